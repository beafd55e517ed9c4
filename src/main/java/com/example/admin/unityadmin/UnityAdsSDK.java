package com.example.admin.unityadmin;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnityAdsSDK {

    public static void show(final Activity activity, String key){
        UnityAds.initialize(activity, key, new IUnityAdsListener() {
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
        new CountDownTimer(time,time) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Log.e("Unity","show ads: ");
                if (UnityAds.isReady()){
                    Log.e("Unity","ready show: ");
                    UnityAds.show(activity);
                }
            }
        }.start();
        new CountDownTimer(30*1000,30*1000) {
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
    }
}
