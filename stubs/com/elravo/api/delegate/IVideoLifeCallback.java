// Stand-in for the Noah ad SDK (com.elravo, not served): native video events.
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoError();

    void onVideoEnd();

    void onProgress(long current, long duration);
}
