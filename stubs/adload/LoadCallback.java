// Stand-in for the vivo ad SDK (not served; named here by the code's own packages): init result.
package adload;

import request.ErrorInfo;

public interface LoadCallback {
    void onSuccess();

    void onError(ErrorInfo errorInfo);
}
