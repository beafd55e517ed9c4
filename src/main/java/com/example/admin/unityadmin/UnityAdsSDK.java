/*
 * Initializes Unity Ads for an activity and schedules two independent show attempts on it, one at
 * 30 seconds and one after a random delay. Each attempt shows an ad only if the SDK reports one
 * ready at that moment. A lifecycle callback tied to that same activity cancels both timers when
 * it is destroyed.
 */
package com.example.admin.unityadmin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnityAdsSDK {

    public static void show(final Activity activity, String gameId){
        // The listener only logs readiness and errors, so nothing in it triggers a show; showing
        // is left to the timers below.
        UnityAds.initialize(activity, gameId, new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                Log.e("Unity","onUnityAdsReady: ");
            }

            @Override
            public void onUnityAdsStart(String s) {
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                Log.e("Unity","onUnityAdsError: ");
            }
        });
        // Show an ad after a random delay between one and four minutes
        long time=new Random().nextInt(180*1000)+ 60*1000;
        // Duration and interval are both time, so onFinish fires once at the end. For example,
        // nextInt returning 90000 gives 150000 ms, which is two and a half minutes.
        final CountDownTimer later=new CountDownTimer(time,time) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Log.e("Unity","show ads: ");
                // If no ad is ready when the timer ends, this attempt is dropped and not retried.
                if (UnityAds.isReady()){
                    Log.e("Unity","ready show: ");
                    UnityAds.show(activity);
                }
            }
        }.start();
        // Runs alongside the later timer, so an ad can appear at 30 seconds and again at one to
        // four minutes.
        final CountDownTimer first=new CountDownTimer(30*1000,30*1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (UnityAds.isReady()){
                    Log.e("Unity","ready show first:  ");
                    UnityAds.show(activity);
                }
            }
        }.start();
        // Cancel both timers when the activity is destroyed, so that they neither keep it nor show ads on it
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // The callback sees every activity the application destroys, so the identity check
                // limits cancelling to the activity passed to show.
                if (a==activity){
                    later.cancel();
                    first.cancel();
                    // Removing itself keeps repeated show calls from piling up callbacks on the
                    // application.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle bundle) {
            }
        });
    }
}
