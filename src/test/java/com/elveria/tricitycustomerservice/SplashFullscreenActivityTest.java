/*
 * Checks that the launch intent opens SplashFullscreenActivity and that this activity starts
 * Splash_screen and finishes exactly 2100 ms after it is created, not before. launcherIntent is
 * static so that SplashScreenTest reaches the main screen by the same path.
 */
package com.elveria.tricitycustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its launcher does: the splash, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashFullscreenActivityTest {

    /** The slideshow never stops: frames run only as a test moves the clock on, or idling never ends. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashFullscreenActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launcherOpensMainScreenAfterDelayAndFinishes() {
        // Read before setup so the wait below is counted from creation, with any clock time that
        // setup itself used taken off.
        long created = SystemClock.uptimeMillis();
        SplashFullscreenActivity splash =
                Robolectric.buildActivity(SplashFullscreenActivity.class, launcherIntent()).setup().get();
        // Idles to 1 ms short of the 2100 ms mark: if setup moved the clock 0 ms, this idles 2099
        // ms, and the delayed start must not have run yet.
        ShadowLooper.idleMainLooper(created + 2099 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // This last millisecond reaches 2100 ms, so the start and the finish must both happen
        // exactly here.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Splash_screen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The started intent must open a Splash_screen that does not finish itself straight away.
        assertFalse(Robolectric.buildActivity(Splash_screen.class, next).setup().get().isFinishing());
    }
}
