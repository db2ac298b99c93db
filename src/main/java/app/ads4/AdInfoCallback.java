package app.ads4;

import androidx.annotation.NonNull;

import ad.module.AdInfoRequest;

/**
 * 广告信息回调
 */
public interface AdInfoCallback {

    /**
     * 设置广告信息回调
     */
    void setAdInfoListener(@NonNull final AdInfoRequest adRequest);
}
