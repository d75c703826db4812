package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for Google Mobile Ads' RewardedAd: show() shows nothing and posts
 * onAdShowedFullScreenContent, the reward, then onAdDismissedFullScreenContent.
 */
public class RewardedAd extends FullScreenAdStandIn {

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        postShowed();
        main.post(() -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
        postDismissed();
    }
}
