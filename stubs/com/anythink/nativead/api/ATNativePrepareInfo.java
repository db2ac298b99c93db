// Stand-in for the TopOn (AnyThink) ad SDK (not served): which views of a native ad are clickable.
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
