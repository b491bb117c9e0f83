/*
 * Runs AppActivity under Robolectric against the Unity Ads stub, with the bridge's static
 * giveReward and rewardFailed replaced by counters, and checks which request and finish outcomes
 * reach each counter.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;

import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import sonar.systems.frameworks.UnityAds.UnityAdsRewards;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.NativeGame.class)
public class AppActivityTest {
    /** The game's C++ side: counts rewards and failures. */
    @Implements(UnityAdsRewards.class)
    public static class NativeGame {
        /**
         * These are static, so they keep their values between tests, which is why start zeroes
         * them.
         */
        static int rewards, failures;

        @Implementation
        protected static void giveReward() { rewards++; }

        @Implementation
        protected static void rewardFailed() { failures++; }
    }

    UnityAdsRewards bridge;

    @Before
    public void start() {
        NativeGame.rewards = NativeGame.failures = 0;
        // setup runs onCreate, so the static field then holds the bridge this activity built.
        Robolectric.buildActivity(AppActivity.class).setup();
        bridge = AppActivity.unityAdsRewards;
    }

    @Test
    public void startAndShowGivesEachRequestAReward() {
        AppActivity.showUnityAd();
        AppActivity.showUnityAd();
        assertEquals(2, NativeGame.rewards);
        assertEquals(0, NativeGame.failures);
    }

    @Test
    public void requestWithNoVideoReadyFails() {
        // A bridge that was never given SetActivity or onCreate is expected to count one failure.
        new UnityAdsRewards().showUnityAd();
        // An empty game id makes the stub report no ready placement, so the activity's own bridge
        // should fail its request too.
        UnityAds.initialize(AppActivity.me, "", bridge);
        AppActivity.showUnityAd();
        assertEquals(0, NativeGame.rewards);
        assertEquals(2, NativeGame.failures);
    }

    @Test
    public void onlyCompletedFinishGivesAReward() {
        // A skip counts as neither a reward nor a failure; only the error counts one.
        bridge.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.SKIPPED);
        bridge.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.ERROR);
        assertEquals(0, NativeGame.rewards);
        assertEquals(1, NativeGame.failures);
        bridge.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.COMPLETED);
        assertEquals(1, NativeGame.rewards);
    }
}
