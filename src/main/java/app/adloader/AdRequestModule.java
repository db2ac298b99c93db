package app.adloader;

import org.json.JSONObject;

/**
 * 广告请求模块
 */
public interface AdRequestModule extends SdkModule {

    @Override
    String getName();
    
    /**
     * 请求广告数据
     * 
     * @param providerName 广告商名称
     * @param providerType 广告商类型
     * @param params 请求参数
     * @param callback 请求结果回调
     * @param <T> 返回数据类型
     */
    <T> void requestAd(String providerName, String providerType, JSONObject params, 
                       RequestCallback<T> callback);
    
    /**
     * 请求广告数据
     * 
     * @param providerNames 广告商名称
     * @param providerType 广告商类型
     * @param params 请求参数
     * @param callback 请求结果回调
     * @param <T> 返回数据类型
     */
    <T> void requestAdAsync(String providerNames, String providerType, JSONObject params, 
                           RequestCallback<T> callback);
    
    /**
     * 广告请求回调接口
     * 
     * @param <T> 返回数据类型
     */
    interface RequestCallback<T> {
        
        /**
         * 返回原始JSON响应
         */
        default void onResponse(JSONObject response) {
        }
        
        /**
         * Both onError overloads are deprecated. onErrorExt carries the code, the message and
         * extra JSON together.
         */
        @Deprecated
        default void onError(String result) {
        }

        @Deprecated
        default void onError(int errCode,String result) {
            onError(result);
        }

        /**
         * Prefer this over the deprecated overloads; extJson can carry details that the plain
         * message cannot.
         */
        default void  onErrorExt(int errCode ,String message,JSONObject extJson) {
            onError(errCode, message);
        }

        default void onFinish(boolean success) {
        }
        
        /**
         * 返回解析后的对象
         */
        void onSuccess(T result);

        default boolean isFinished() {
            return false;
        }

        default boolean isCancelled() {
            return false;
        }

        /**
         * Receives a JSONObject like onResponse but is a separate hook, so keep the two distinct
         * in implementations.
         */
        default void  onExtResponse(JSONObject response) {
        }

        /**
         * 请求ID
         */
        default String getRequestId() {
            return null;
        }

        /**
        *  广告标识
        * */
        default String getTag() {
            return null;
        }

        /**
         * 获取返回类的Class对象
         */
        Class<T> getClazz();
    }
}
