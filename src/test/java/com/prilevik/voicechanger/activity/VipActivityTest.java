/*
 * Robolectric tests that drive VipActivity with the stub ad and billing libraries. The ad banner
 * is inserted even though the stub AdView never fills, and the close button appears only after a
 * delay that the tests reach by advancing the main looper. Closing or going back leads to
 * BeginActivity or just finishes, depending on the "id" extra. A failed subscribe shows a toast, a
 * reported purchase writes the VIP flags through MySetting, and a remove-ads flag set beforehand
 * hides the banner.
 */
package com.prilevik.voicechanger.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.prilevik.voicechanger.R;
import com.prilevik.voicechanger.tinhlinh.MySetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the layout and banner exist on return; a null
     * intent means no "id" extra.
     */
    private VipActivity start(Intent intent) {
        return Robolectric.buildActivity(VipActivity.class, intent).setup().get();
    }

    /**
     * Runs posted main-looper work due within 1.5 s, which includes the delayed reveal of the
     * close button.
     */
    private void waitForClose() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void showsBannerAndCloseAfterDelayThenClosesToHome() {
        VipActivity activity = start(null);
        LinearLayout banner = activity.findViewById(R.id.lnNative);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        View close = activity.findViewById(R.id.bt_close_free_trial);
        assertEquals(View.INVISIBLE, close.getVisibility());

        waitForClose();
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(activity.isFinishing());
        // Opened without the "id" extra, closing starts BeginActivity as well as finishing.
        assertEquals(BeginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWorksOnlyOnceCloseIsShownAndReturnsToMainWhenOpenedFromIt() {
        // Back is ignored while close is still invisible; with "id" true, back finishes without
        // starting any activity.
        VipActivity activity = start(new Intent(app, VipActivity.class).putExtra("id", true));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        waitForClose();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void freeTrialAnswersUnpaidAndAPurchaseSubscribesRemovesAdsAndAddsGems() {
        VipActivity activity = start(null);
        activity.findViewById(R.id.bt_start_free_trial).performClick();
        // The billing stub answers subscribe with error 3, and the activity reports this as the
        // toast checked here.
        assertEquals("Unable to process billing", ShadowToast.getTextOfLatestToast());
        assertFalse(MySetting.isSubscription(app));

        // As the store would answer a completed purchase.
        activity.onProductPurchased("vip_subscription", null);
        // A purchase sets the subscription and remove-ads flags and sets the gem count to 999.
        assertTrue(MySetting.isSubscription(app));
        assertTrue(MySetting.isRemoveAds(app));
        assertEquals(999, MySetting.getGems(app));
    }

    @Test
    public void removedAdsHideTheBanner() {
        // Set before start so the activity's creation already sees the flag.
        MySetting.putRemoveAds(app, true);
        LinearLayout banner = start(null).findViewById(R.id.lnNative);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }
}
