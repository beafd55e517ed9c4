/*
 * Checks, on Robolectric, that the launcher intent opens MainActivity and that the activity's ad
 * timing runs on the main looper's clock. The tests move simulated time forward in steps and judge
 * timing only by which Unity-tagged log prefixes have appeared so far.
 */
package com.example.admin.unityadmin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * True if any line logged so far under tag Unity starts with the prefix; earlier lines keep
     * counting, so within a test a check can only change from false to true as time advances.
     */
    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("Unity").stream().anyMatch(item -> item.msg.startsWith(message));
    }

    @Test
    public void launcherStartsMainActivity() {
        // Resolves the intent a launcher would use, found by package name, instead of naming
        // MainActivity directly.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.admin.unityadmin");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startingShowsAnAdAt30sAndAnotherWithinFourMinutes() {
        // setup runs create, start and resume, after which onUnityAdsReady must already be logged
        // without any idling.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(logged("onUnityAdsReady:"));
        // Idling 29 s and then 1 s more pins the first show to exactly the 30 s mark.
        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS);
        assertFalse(logged("ready show first:"));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(logged("ready show first:"));
        // At 59 s in total there is still no periodic show; 181 s more makes 240 s, by which both
        // prefixes must appear.
        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.SECONDS);
        assertFalse(logged("show ads:"));
        shadowOf(Looper.getMainLooper()).idleFor(181, TimeUnit.SECONDS);
        assertTrue(logged("show ads:"));
        assertTrue(logged("ready show:"));
    }

    @Test
    public void leavingTheActivityCancelsItsAds() {
        // Destroyed straight after setup, the activity must log no show through a full 240 s of
        // idling.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(240, TimeUnit.SECONDS);
        assertFalse(logged("ready show first:"));
        assertFalse(logged("show ads:"));
    }
}
