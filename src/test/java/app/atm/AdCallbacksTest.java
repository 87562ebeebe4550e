/*
 * Calls each of the three callback methods on four callback classes in turn; the test has no
 * assertions, so it passes only if no call throws.
 */
package app.atm;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import org.junit.Test;

public class AdCallbacksTest {

    @Test
    public void everyAdEventIsReceivedAndIgnored() {
        for (RewardedAdCallback callback : new RewardedAdCallback[] {new EmptyCallback(), new IdleCallback(), new NoOpCallback(), new SilentCallback()}) {
            callback.onRewardedAdOpened();
            callback.onRewardedAdClosed();
            callback.onUserEarnedReward(new RewardItem() {});
        }
    }
}
