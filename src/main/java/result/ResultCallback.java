package result;

import android.content.Intent;

/**
 * 页面返回结果回调
 */
public interface ResultCallback {
    void handleResult(int resultCode, Intent data);
}
