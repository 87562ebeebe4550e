// Stand-in for the ads SDK's reward handed to a rewarded-ad callback.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
