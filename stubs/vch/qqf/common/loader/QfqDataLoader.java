// Stand-in for the maker's shared library vch.qqf.common (not served): the app's data answers.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    boolean isInstallExpired();

    boolean isManualAdOpen();

    String getConfig();
}
