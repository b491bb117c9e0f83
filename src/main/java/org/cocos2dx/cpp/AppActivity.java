/*
 * Builds the ads bridge when the activity is created and keeps static handles to the activity and
 * the bridge, so static callers can request a video without an instance.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import sonar.systems.frameworks.UnityAds.UnityAdsRewards;

/**
 * The game's activity: starts the bridge and lets native code ask it for a video.
 */
public class AppActivity extends Activity {
    public static AppActivity me;
    static UnityAdsRewards unityAdsRewards;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        unityAdsRewards = new UnityAdsRewards();
        unityAdsRewards.SetActivity(this);
        unityAdsRewards.onCreate(savedInstanceState);
    }

    /**
     * Before the first onCreate the bridge field is still null, so this throws a
     * NullPointerException.
     */
    public static void showUnityAd() {
        unityAdsRewards.showUnityAd();
    }
}
