// Stand-in for the TopOn (AnyThink) ad SDK (not served): download-confirm facts.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
