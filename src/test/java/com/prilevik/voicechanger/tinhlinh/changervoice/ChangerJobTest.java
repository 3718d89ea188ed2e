/*
 * Robolectric tests of the background job chain. Closing the splash schedules ChangerJobSer, and
 * the stub job driver starts it at once. The job starts ChangerSer only while ChangerSer.isLive is
 * false. The service stores a new last-shown time only when ChangerSettings.INTERVAL_SHOW has
 * passed and ads are not removed.
 */
package com.prilevik.voicechanger.tinhlinh.changervoice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.prilevik.voicechanger.activity.SplActivity;
import com.prilevik.voicechanger.tinhlinh.MySetting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangerJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * isLive is static and outlives a test, so a ChangerSer created in one test would block the
     * job in the next; it is reset before each test.
     */
    @Before
    public void notLive() {
        ChangerSer.isLive = false;
    }

    /**
     * The stub JobService turns startCommand into onStartJob; the result is the next service the
     * job started, or null if it started none.
     */
    private Intent runJob() {
        Robolectric.buildService(ChangerJobSer.class).create().startCommand(0, 1);
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void closingTheSplashSchedulesTheJobWhichStartsTheService() {
        // Destroying the splash schedules the job; the stub driver starts the job service
        // immediately, so it can be read back right away.
        Robolectric.buildActivity(SplActivity.class).setup().destroy();

        Intent job = shadowOf(app).getNextStartedService();
        assertEquals(ChangerJobSer.class.getName(), job.getComponent().getClassName());
        assertTrue(ChangerSettings.getLastTimeShow(app) > 0);
        assertEquals(ChangerSer.class.getName(), runJob().getComponent().getClassName());
    }

    @Test
    public void jobDoesNotStartTheServiceWhileItIsLive() {
        // Creating the service alone makes it live, so the job must not start a second one.
        Robolectric.buildService(ChangerSer.class).create();
        assertNull(runJob());
    }

    // Stores the last shown time, runs the service once, and returns the time stored then.
    private long timeAfterServiceRuns(long lastShown) {
        // The preference file and key must match those ChangerSettings reads, or the seeded time
        // would be ignored.
        app.getSharedPreferences("changer_settings", 0).edit().putLong("last_time_show", lastShown).commit();
        Robolectric.buildService(ChangerSer.class).create().startCommand(0, 1);
        return ChangerSettings.getLastTimeShow(app);
    }

    @Test
    public void serviceSavesTheTimeOnlyWhenTheIntervalHasPassedAndAdsAreShown() {
        long recent = System.currentTimeMillis() - 1000;
        assertEquals(recent, timeAfterServiceRuns(recent));
        // Here the interval has just passed and the time is replaced; "recent", only 1000 ms old,
        // is kept.
        long old = System.currentTimeMillis() - ChangerSettings.INTERVAL_SHOW;
        assertTrue(timeAfterServiceRuns(old) > old);

        // With ads removed, the time stays unchanged even though the interval has passed.
        MySetting.putRemoveAds(app, true);
        assertEquals(old, timeAfterServiceRuns(old));
    }
}
