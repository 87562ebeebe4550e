/*
 * Rewarded-ad callback whose three overridden event handlers all have empty bodies, so it takes no
 * action on any event.
 */
package app.atm;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class NoOpCallback extends RewardedAdCallback {

    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onRewardedAdClosed() {
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
    }
}
