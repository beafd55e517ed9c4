// Stand-in for Unity Ads (com.unity3d.ads), an ad service that is not rebuilt here. It fetches no ads:
// any non-empty game id is taken and ready at once, an empty one is refused, and show() plays nothing.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {

    public enum FinishState { COMPLETED }

    public enum UnityAdsError { INVALID_ARGUMENT }

    private static IUnityAdsListener listener;
    private static String gameId;
    private static boolean ready;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.listener = listener;
        UnityAds.gameId = gameId;
        // Ready at once here; real Unity Ads reports readiness later.
        ready = gameId != null && !gameId.isEmpty();
        if (ready)
            listener.onUnityAdsReady(gameId);
        else
            listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "game id is empty");
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        listener.onUnityAdsStart(gameId);
        listener.onUnityAdsFinish(gameId, FinishState.COMPLETED);
    }
}
