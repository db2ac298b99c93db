package ad.module;

/**
 * Told when an ad asked for in advance has loaded into the cache, or failed to.
 */
public interface AdInfoRequest {

    void onSuccess();

    void onError(int code, String message);
}
