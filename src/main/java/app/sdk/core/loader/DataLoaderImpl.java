/*
 * Answers data queries with fixed values: false for install expiry and for manual ad opening.
 * getConfig returns VelmeTro's cached token.
 */
package app.sdk.core.loader;

import app.ads.VelmeTro;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    /**
     * 是否是手动点击广告的配置
     */
    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public String getConfig() {
        return VelmeTro.getCachedToken();
    }

}
