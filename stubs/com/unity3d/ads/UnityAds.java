// Stand-in for the Unity Ads SDK (3.x API), which is not served here: plays no video. A placement is
// ready once initialized with a non-empty game id; show reports a start and a completed finish.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError {}

    private static String gameId = "";
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener) {
        UnityAds.gameId = gameId;
        UnityAds.listener = listener;
    }

    public static void setListener(IUnityAdsListener listener) {
        UnityAds.listener = listener;
    }

    /**
     * The placement id is ignored here, unlike the real SDK, which reports readiness per
     * placement.
     */
    public static boolean isReady(String placementId) {
        return !gameId.isEmpty();
    }

    public static void show(Activity activity, String placementId) {
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
