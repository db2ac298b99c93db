// Stand-in for the maker's shared library vch.qqf.common (not served): ad switches of the SDK.
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Set<String> ignoredAds = new HashSet<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Whether ads of the given kind are switched off; none are unless the SDK was told so. */
    public boolean isIgnoreAd(String adKind) {
        return ignoredAds.contains(adKind);
    }
}
