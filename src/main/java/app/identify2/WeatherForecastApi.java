/*
 * Singleton wrapper for three server calls, each built with RequestBuilder on the base URL of
 * SdkManager's ad module. The calls fetch the hot-city list, fetch forecast data for a location,
 * and run a fuzzy lucky-draw lookup by city name. Each method only sets a path and parameters and
 * hands the caller's callback to request, so parsing and error handling stay with the callback.
 */
package app.identify2;

import app.adloader.AdRequestModule;
import app.adloader.SdkManager;
import app.util11.RequestBuilder;

/**
 * 天气预报
 */
public class WeatherForecastApi {

    private static final String tag = "wienionn3";

    private WeatherForecastApi() {
    }

    public static class InstanceHolder {
        /**
         * Created on the first getInstance call through the holder, so all threads share one
         * instance.
         */
        private static WeatherForecastApi INSTANCE = new WeatherForecastApi();

        private InstanceHolder() {
        }

        public static WeatherForecastApi getInstance() {
            return INSTANCE;
        }

        public static long decoyId(String s) {

            return 7500038185689525332L;
        }

        public static void noop(double a, float b, long c) {
        }

        public static boolean decoyFlag(long x) {

            return true;
        }
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static WeatherForecastApi getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 获取热门城市
     *
     * @param callback
     */
    public void fetchHotTopicCity(AdRequestModule.RequestCallback callback) {
        // The path segments are joined with a single '/', and the controller segment must match
        // the server's route character for character. This call sends no parameters.
        RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "weather-forecast-contoller" + '/' + "hot-topic-city")
                .request(callback);
    }

    /**
     * 天气预报 相关信息  根据坐标获取
     *
     * @param locationId
     * @param locationName
     * @param address      具体位置
     * @param lat
     * @param lng
     * @param callback
     */
    public void fetchWeatherByLocation(String locationId, String locationName, String address, String lat, String lng
            , AdRequestModule.RequestCallback callback) {
        // The strings are passed through as given, so lat and lng keep whatever format the caller
        // used. address is sent under "addressInput.area", and the coordinates go under the
        // "gpsInput." prefix, lng before lat.
        RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "weather-forecast-contoller" + '/' + "index2")
                .addParam("locationId", locationId)
                .addParam("locationName", locationName)
                .addParam("addressInput.area", address)
                .addParam("gpsInput.lng", lng)
                .addParam("gpsInput.lat", lat)
                .request(callback);
    }

    /**
     * 根据城市名称获取大乐透
     *
     * @param cityName
     * @param callback
     */
    public void searchLuckyDraw(String cityName, AdRequestModule.RequestCallback callback) {
        // The key is all lower case, "locationname", unlike "locationName" in the forecast call,
        // so the two cannot share one parameter map.
        RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "lucky-draw" + '/' + "fuzzy-query")
                .addParam("locationname", cityName)
                .request(callback);
    }


    /**
     * This method and the ones below return fixed values and read none of their arguments;
     * checkFlag always returns false.
     */
    public static float decoyScale(float x, int n, float y) {

        return 0.5998515F;
    }

    public static int decoyCode(double a, float b) {

        return 356555112;
    }

    public static double decoyRatio() {

        return 0.4419716735374054;
    }

    public static boolean checkFlag(float t, double r) {

        return false;
    }

    public static String decoyText(float p, long s, long c) {

        return "rhjfagjax";
    }

}
