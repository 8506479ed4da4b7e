/*
 * Checks the splash screen's delayed hand-off. Without a stored flag it opens MainActivity, with
 * "guide me" set to true it opens GuideMe, and destroyed early it opens nothing. Coming back to it
 * after the hand-off finishes it.
 */
package com.elrarex.jamagametogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import com.elrarex.jamagametogo.activities.GuideMe;
import com.elrarex.jamagametogo.activities.MainActivity;
import com.elrarex.jamagametogo.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static String opensAfterSplash(ActivityController<SplashScreen> splash) {
        // Advances the main looper 1500 ms so the splash's delayed runnable has fired, then reads
        // the screen it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchOpensMainScreenAndComingBackClosesSplash() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals(MainActivity.class.getName(), opensAfterSplash(splash));
        // Pausing, stopping and restarting stands for the user coming back to the splash, which
        // must then be finishing.
        splash.pause().stop().restart();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void splashDestroyedBeforeItsDelayOpensNothing() {
        // Destroyed before the delay passes, so the pending start must be dropped and no intent
        // recorded.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void storedGuideMeOpensGuide() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("guide me", true).commit();
        assertEquals(GuideMe.class.getName(), opensAfterSplash(Robolectric.buildActivity(SplashScreen.class).setup()));
    }
}
