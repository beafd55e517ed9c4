/*
 * Checks UnityAdsSDK.show with an empty game id: the refusal is logged at once, and the timed
 * shows still run without a ready ad.
 */
package com.example.admin.unityadmin;

import static com.example.admin.unityadmin.MainActivityTest.logged;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsSDKTest {

    @Test
    public void refusedGameIdLogsTheErrorAndShowsNoAd() {
        // The empty id must be refused, logged as onUnityAdsError before show returns.
        UnityAdsSDK.show(Robolectric.buildActivity(Activity.class).setup().get(), "");
        assertTrue(logged("onUnityAdsError:"));
        // By 30 s there is no first show; by 240 s the periodic show fires, yet "ready show:"
        // never follows.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertFalse(logged("ready show first:"));
        shadowOf(Looper.getMainLooper()).idleFor(210, TimeUnit.SECONDS);
        assertTrue(logged("show ads:"));
        assertFalse(logged("ready show:"));
    }
}
