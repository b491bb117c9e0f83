/*
 * Loads and shows a rewarded video through the UnityAds SDK and reports the outcome to native code
 * via giveReward or rewardFailed. SetActivity reads the ad id from a string resource and starts
 * loading. The UnityAds callbacks set adLoadStatus, which showUnityAd checks on the UI thread
 * before showing the "rewardedVideo" placement. A load error clears the flag and starts loading
 * again.
 */
package sonar.systems.frameworks.UnityAds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.cpp.AppActivity;

import sonar.systems.frameworks.BaseClass.Framework;

public class UnityAdsRewards extends Framework implements  IUnityAdsListener{
    private Activity activity;
    private String unityAdsId = "";
    /**
     * Set true by onUnityAdsReady and false by onUnityAdsError; showUnityAd will not show an ad
     * while it is false.
     */
    private Boolean adLoadStatus = false;
    private final String _unityAdLogTag = "UnityAdsRewards";

    @Override
    public void SetActivity(Activity appActivity) {
        activity = appActivity;
        // The resource is looked up by name at runtime, and getString throws if no
        // "unity_reward_id" string exists.
        unityAdsId = appActivity.getResources().getString(appActivity.getResources().getIdentifier("unity_reward_id", "string", appActivity.getPackageName()));
        Log.e(_unityAdLogTag, "unity SetActivity");
        // This must come after the id is assigned, because initialize passes unityAdsId.
        this.localFatchUnityAd();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.localFatchUnityAd();
        Log.e(_unityAdLogTag, "unity localFatchUnityAd");
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    public void localFatchUnityAd(){
        UnityAds.initialize(AppActivity.me, unityAdsId, this);
        UnityAds.setListener(this);
        Log.e(_unityAdLogTag, "unity localFatchUnityAd");
        // If the placement is already ready, the flag is set directly so showUnityAd need not wait
        // for a ready callback.
        if(UnityAds.isReady("rewardedVideo")) {
            this.onUnityAdsReady("rewardedVideo");
            Log.e(_unityAdLogTag, "unity onUnityAdsReady");
        }
    }

    /**
     * Implemented in native code through JNI and called here only to report the reward result.
     */
    public static native void giveReward();
    public static native void rewardFailed();

    @Override
    public void showUnityAd() {
        AppActivity.me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both the not-loaded and the not-ready branches call rewardFailed, so the native
                // side hears an outcome even when nothing is shown.
                if(adLoadStatus)
                {
                    if(UnityAds.isReady("rewardedVideo"))
                        UnityAds.show(activity, "rewardedVideo");
                    else {
                        Log.e(_unityAdLogTag, "unity ad not available");
                        rewardFailed();
                    }
                }else {
                    Log.e(_unityAdLogTag, "unity ad not available");
                    rewardFailed();
                }
            }
        });
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.e(_unityAdLogTag, "unity ad load complete");
        adLoadStatus = true;
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        Log.e(_unityAdLogTag, "unity ad load failed");
        adLoadStatus = false;
        // Reloads at once after every error, with no retry limit or delay.
        this.localFatchUnityAd();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.e(_unityAdLogTag,placementId);
        // Only COMPLETED grants the reward; ERROR reports a failure.
        if (finishState == UnityAds.FinishState.SKIPPED) {
            // A skipped video calls neither giveReward nor rewardFailed.
            Log.d(_unityAdLogTag, "Video was skipped!");
        } else if (finishState == UnityAds.FinishState.ERROR) {
            rewardFailed();
        } else {
            Log.e(_unityAdLogTag, "Video Completed!");
            this.giveReward();
        }
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d(_unityAdLogTag, "Video Started!");
    }
}
