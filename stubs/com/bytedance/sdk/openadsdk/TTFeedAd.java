// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): a feed (native) ad.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
