package app.ads6;

/**
 * Checks a load response before it goes into the cache. isValid answers whether the response must
 * be turned down: nothing loaded, or a holder that holds no ad.
 */
final class ResponseValidator {

    private ResponseValidator() {
    }

    static boolean isValid(Object response) {
        return response == null || (response instanceof AdHolder && ((AdHolder<?>) response).getAd() == null);
    }
}
