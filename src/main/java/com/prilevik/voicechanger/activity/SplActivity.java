/*
 * Shows a splash screen with a spinning loading image and the app version, then after three
 * seconds opens one of three screens based on permission state and the stored subscription flag.
 * onCreate reads the runtime-permission and write-settings state into two flags and copies two
 * remote config values into stored settings. It then starts the timed navigation and begins
 * loading a Google interstitial; a Facebook interstitial is created only if that load fails. Both
 * ads are held in static fields, so other screens can call showInterstitial after this activity
 * has finished. On destroy it detaches the ad listeners and schedules or starts the background
 * changer service.
 */
package com.prilevik.voicechanger.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.prilevik.voicechanger.R;
import com.prilevik.voicechanger.tinhlinh.Ads;
import com.prilevik.voicechanger.tinhlinh.Helper;
import com.prilevik.voicechanger.tinhlinh.MySetting;
import com.prilevik.voicechanger.tinhlinh.changervoice.ChangerConfigs;
import com.prilevik.voicechanger.tinhlinh.changervoice.ChangerJobSer;
import com.prilevik.voicechanger.tinhlinh.changervoice.ChangerSer;
import com.prilevik.voicechanger.tinhlinh.changervoice.ChangerSettings;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class SplActivity extends AppCompatActivity {

    ImageView imgLoading;
    ImageView imgSplash;
    //Animation
    Animation rotate;
    //Permission
    static String[] listPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * Both flags start false and are set to true only by the two check methods called from
     * onCreate; init's delayed task reads them.
     */
    boolean isRuntimePermissionSet = false;
    boolean isWriteSettingsSet = false;
    /**
     * Count of entries in listPermission that are not granted, reset to zero at the start of each
     * check.
     */
    int numberPermissionDenied;
    //Fb and GG Ad
    public static InterstitialAd fbInterstitialAd;
    /**
     * Static so VipActivity can show it through showInterstitial once this screen is gone; each
     * new SplActivity replaces it.
     */
    public static com.google.android.gms.ads.InterstitialAd ggInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spl);

        //Set Color for StatusBar
        Helper.setColorStatusBar(this, R.color.status_bar);

        BeginActivity.isLive = true;
        //Set State Permission
        checkRuntimePermission(false);
        // Both checks run before init, so the flags are settled by the time the delayed task reads
        // them; passing false means the current state is only read and nothing is requested from
        // the user.
        checkWriteSettings(false);
        //Get ConfigGgFb
        getConfigGgFb();
        //Get ConfigMoregame
        getConfigMoregame();
        //start
        init();
        //initInterstitialAd
        initInterstitialAd();

    }

    private void getConfigMoregame() {
        try {
            // Any exception from reading the config is printed, and the stored setting then keeps
            // its previous value.
            String config_moregame = ChangerConfigs.getInstance().getConfig().getString("config_moregame");
            //kiem tra xem config_moregame co khong neu khong co(lay ve false) thi dat false
            if (!config_moregame.equals("false")){
                MySetting.putConfigMoregame(SplActivity.this,config_moregame);
            } else {
                MySetting.putConfigMoregame(SplActivity.this,"false");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getConfigGgFb() {
        try {
            // The long is narrowed to int for storage, so a value outside int range would wrap.
            long config_gg_fb = ChangerConfigs.getInstance().getConfig().getLong("config_gg_fb");
            MySetting.putConfigGgFb(SplActivity.this, (int) config_gg_fb);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Back does nothing, so the splash stays until the timed task finishes it.
     */
    @Override
    public void onBackPressed() {
        //NoThing
    }

    private void init() {
        // Runs on the main thread 3000 ms later. When both flags are true it opens BeginActivity
        // for subscribers and VipActivity otherwise. When any permission or write-settings access
        // is missing it opens PermissActivity, whatever the subscription flag says.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRuntimePermissionSet && isWriteSettingsSet){
                    if (MySetting.isSubscription(SplActivity.this)){
                        startActivity(new Intent(SplActivity.this, BeginActivity.class));
                    } else {
                        startActivity(new Intent(SplActivity.this, VipActivity.class));
                    }
                } else {
                    startActivity(new Intent(SplActivity.this, PermissActivity.class));
                }
                // Finishing leads to onDestroy, which is where the background changer service gets
                // scheduled.
                finish();
            }
        }, 3000);
        try {
            // A failed package lookup only leaves the version label unset.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),0);
            TextView tvVersion = findViewById(R.id.tvVersion);
            tvVersion.setText("Version "+ packageInfo.versionName);
        } catch (Exception e){
            e.printStackTrace();
        }


        imgLoading = findViewById(R.id.imgLoading);
        imgSplash = findViewById(R.id.imgSplash);


        // The rotation keeps running until onDestroy clears it.
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        imgLoading.startAnimation(rotate);
    }

    private void checkWriteSettings(boolean request) {
        // Before API 23 there is no WRITE_SETTINGS runtime grant, so the flag is set outright.
        // From API 23 on it depends on Settings.System.canWrite.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // Marshmallow+
            if (Settings.System.canWrite(this)) {
                isWriteSettingsSet = true;
            }
        } else {
            // Pre-Marshmallow
            isWriteSettingsSet = true;
        }
    }

    private void checkRuntimePermission(boolean request) {
        if (!request) {
            checkStateRuntimePermission();
        }
    }

    /**
     * For example, storage granted but phone state and audio denied gives a count of 2, which
     * leaves the flag false and sends the user to PermissActivity.
     */
    private void checkStateRuntimePermission() {
        numberPermissionDenied = 0;
        for (int i = 0; i < listPermission.length; i++) {
            if (ContextCompat.checkSelfPermission(this, listPermission[i]) != PackageManager.PERMISSION_GRANTED) {
                numberPermissionDenied++;
            }
        }
        isRuntimePermissionSet = numberPermissionDenied == 0;
    }



    private void initInterstitialAd() {
        try {
            // Built with the application context, so the ad object does not hold a reference to
            // this activity.
            ggInterstitialAd = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
            ggInterstitialAd.setAdUnitId(getString(R.string.INTER_G));
            ggInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded();
                }
                // The Facebook interstitial is created only from this failure callback, so it is
                // never created when the Google request loads.
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(errorCode);
                    try {
                        initFbInterstitialAd();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                    super.onAdOpened();
                }
                @Override
                public void onAdClosed() {
                    // Code to be executed when the interstitial ad is closed.
                }
            });
            requestNewInterstitial();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initFbInterstitialAd() {
        try {
            fbInterstitialAd = new InterstitialAd(getApplicationContext(), getString(R.string.INTER_FB));
            // Every callback here is empty. showInterstitial relies on isAdLoaded, not on these
            // events.
            fbInterstitialAd.setAdListener(new InterstitialAdExtendedListener() {
                @Override
                public void onInterstitialActivityDestroyed() {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }
            });

            requestNewFBInterstitial();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void requestNewFBInterstitial() {
        try {
            // Once ads are removed (set on purchase in VipActivity) nothing is loaded, so
            // isAdLoaded stays false and showInterstitial shows nothing.
            if (!MySetting.isRemoveAds(this)) {
                fbInterstitialAd.loadAd();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void requestNewInterstitial() {
        try {
            if (!MySetting.isRemoveAds(this)) {
                AdRequest adRequest;
                // Non-personalized extras are added only when consent is not PERSONALIZED and the
                // user is in the EEA or the location is unknown. For example, a user outside the
                // EEA who has not consented still gets a plain request.
                if (!ConsentInformation.getInstance(this).getConsentStatus().equals(ConsentStatus.PERSONALIZED) && ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown()) {
                    adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, Ads.getNonPersonalizedAdsBundle())
                            .build();
                } else {
                    adRequest = new AdRequest.Builder().build();
                }
                ggInterstitialAd.loadAd(adRequest);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The Google ad takes priority. The Facebook ad is shown only when the Google one is null or
     * not loaded, and if neither is loaded nothing happens.
     */
    public static void showInterstitial() {
        try {
            if (ggInterstitialAd!=null && ggInterstitialAd.isLoaded()) {
                ggInterstitialAd.show();
            } else {
                if (fbInterstitialAd!=null && fbInterstitialAd.isAdLoaded()){
                    fbInterstitialAd.show();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            imgLoading.clearAnimation();
            imgSplash.clearAnimation();
        } catch (Exception e){
            e.printStackTrace();
        }
        // The ads outlive this screen; their listeners would keep it in memory.
        if (ggInterstitialAd != null) {
            ggInterstitialAd.setAdListener(null);
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.setAdListener(null);
        }
        try {
            // From API 26, background service starts are restricted, so on those versions a
            // recurring job is scheduled instead of starting ChangerSer directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
                    // A recurring job that persists across reboots and runs within 0 to 15 seconds
                    // of each window. setReplaceCurrent with a fixed tag keeps repeated splashes
                    // from stacking duplicate jobs.
                    Job job = dispatcher.newJobBuilder()
                            .setService(ChangerJobSer.class) // the JobService that will be called
                            .setLifetime(Lifetime.FOREVER)
                            .setTag("ChangerJobSer")
                            .setRecurring(true)
                            .setTrigger(Trigger.executionWindow(0, 15))
                            .setReplaceCurrent(true)
                            .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                            .build();
                    // mustSchedule throws when scheduling fails, which skips saveLastTimeShow
                    // below.
                    dispatcher.mustSchedule(job);
                    ChangerSettings.saveLastTimeShow(this);
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                try {
                    if (!ChangerSer.isLive) {
                        startService(new Intent(this, ChangerSer.class));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
