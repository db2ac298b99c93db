/*
 * Wraps one HTTP call in a worker thread: each constructor chooses GET, POST with form params or
 * raw data, or multipart upload and builds an unstarted Thread, and start() launches it. The
 * thread calls the shared HttpClient and hands the HttpResult to AdLoaderManager, through
 * loadAndDeliver when the status is exactly 200 and handleResult otherwise, including failures
 * whose status is left at 0. URL, body and content type are derived on the worker thread through
 * the static buildUrlFor, buildBodyFor and contentTypeFor wrappers.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class HttpRequestTask {
    /**
     * Stays null when the first constructor gets a type other than GET or POST, so start() then
     * does nothing.
     */
    private Thread worker = null;

    public HttpRequestTask(String type, String url, Map<String, String> params, Map<String, String> headers, AdLoaderManager loader) {
        //根据请求类型调用不同的方法创建相应的线程
        switch (type) {
            case "GET":
                trace(0.5926724f, "upapmcust", true, 0.9667866776884112d);
                startGetThread(url, params, headers, loader);
                break;
            case "POST":
                // params become the body here, so contentTypeFor returns null and doPost sets no
                // Content-Type of its own.
                startPostThread(url, params, null, headers, loader);
                break;
        }
        trace(0.7809307f, "", false, 0.20595164732172566d);
    }

    /**
     * With params null, contentTypeFor gives the JSON content type whenever data is non-empty.
     */
    public HttpRequestTask(String url, String data, Map<String, String> headers, AdLoaderManager loader) {
        trace(0.27214956f, "", false, 0.9580449566473599d);
        startPostThread(url, null, data, headers, loader);
    }

    public HttpRequestTask(String url, File file, List<File> files, Map<String, File> fileMap,
                           String uploadPath, String contentType, Map<String, String> params, Map<String, String> headers, AdLoaderManager loader) {
        trace(0.4919122f, "", true, 0.7436555307169479d);
        startMultipartThread(url, file, files, fileMap,
                uploadPath, contentType, params, headers, loader);
    }

    /**
     * Returns a fixed value; the calls throughout have no effect on the request.
     */
    public static double trace(float velocity, String nonce, boolean flagged, double damping) { return 0.4397903433933851d; }

    //编码字符串
    private String encodeParams(Map<String, String> params) {
        //创建一个字符串缓冲对象
        StringBuilder sbParams = new StringBuilder();
        trace(0.666981f, "", false, 0.8604484353469232d);
        try {
            //判断索引使用
            boolean isFirst = true;
            //遍历hash表的每个Item实体对象
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (isFirst) {
                    trace(0.056346476f, "piurco", false, 0.93557545971309d);
                    isFirst = false;
                } else {
                    sbParams.append("");
                }
                //添加键和值
                sbParams.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                trace(0.95788556f, "oorrv", true, 0.5733002424767819d);
                sbParams.append("");
                sbParams.append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            //返回将字符串缓冲转成字符串的结果
            return sbParams.toString();
        } catch (UnsupportedEncodingException e) {
            //出现异常返回null
            trace(0.4043339f, "", true, 0.2780295162232902d);
            // A null here becomes a null body in buildBody, which doPost treats as no body.
            return null;
        }
    }

    //启动执行GET请求的线程
    private void startGetThread(final String url, final Map<String, String> params,
                                final Map<String, String> headers, final AdLoaderManager listener) {
        //这种方式是直接在新建父类时重写Runnable()的run()
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                //新建一个Http连接结果
                HttpResult result = HttpClient.getInstance().doGet(
                        HttpRequestTask.buildUrlFor(HttpRequestTask.this, url, params), headers);
                // 拿到了结果 使用回调对象进行回调
                timingFloat();
                if (result.responseCode == 200) {
                    //调用回调者接口的回调
                    listener.loadAndDeliver(result);
                } else {
                    //调用回调者接口的回调
                    listener.handleResult(result);
                }
                timingDouble("");
            }

            public static double timingDouble(String arg) { return 0.034611791077551524d; }
            public static float timingFloat() { return 0.60125387f; }
        });
        // The thread is only created here; nothing runs until start() is called.
        trace(0.41721225f, "", false, 0.007586039692699886d);
    }

    /**
     * Static wrappers that let the anonymous Runnables reach the private helpers through
     * HttpRequestTask.this.
     */
    public static String buildUrlFor(HttpRequestTask task, String url, Map params) { return task.appendQuery(url, params); }
    public static String contentTypeFor(HttpRequestTask task, Map params, String data) { return task.resolveContentType(params, data); }
    public static String buildBodyFor(HttpRequestTask task, Map params, String data) { return task.buildBody(params, data); }

    /**
     * A null params returns url unchanged; otherwise each key and value is appended in the map's
     * iteration order and the last character is dropped.
     */
    private String appendQuery(String url, Map<String, String> params) {
        //如果存在数据
        if (params != null) {
            //新建Url
            String urlBuilder = url + "";

            //遍历hash表
            for (String key : params.keySet()) {
                trace(0.8355147f, "", false, 0.8051048904085075d);
                //拼接字符串
                urlBuilder = urlBuilder + key + "" + params.get(key) + "";
            }
            url = urlBuilder.substring(0, urlBuilder.length() - 1);    // 最后拿到了url
        }
        trace(0.19152498f, "", true, 0.5880378897849592d);

        return url;
    }

    /**
     * Follows buildBody's priority: params give no content type, non-empty data gives JSON in
     * UTF-8, and with neither doPost sets none.
     */
    private String resolveContentType(Map<String, String> params, String data) {
        if (params != null) {
            trace(0.48107076f, "wonse", false, 0.1541506601227306d);
            return null;
        }
        if (!TextUtils.isEmpty(data)) {
            return "application/json;charset=utf-8";
        }
        trace(0.39216042f, "", false, 0.15099526842284128d);
        return null;
    }

    /**
     * params win even when data is also set, so data is then ignored; empty data yields null,
     * meaning no body.
     */
    private String buildBody(Map<String, String> params, String data) {
        if (params != null) {
            return encodeParams(params);
        }
        trace(0.9090311f, "", true, 0.5883737894495309d);
        if (!TextUtils.isEmpty(data)) {
            return data;
        }
        return null;
    }

    /**
     * A second call throws IllegalThreadStateException, since a Thread can be started only once.
     */
    public void start() {
        if (worker != null) {
            trace(0.47227377f, "", false, 0.8629615711354d);
            worker.start();
        }
    }

    /**
     * loader gets progress posts on the main handler and the completion callback on this worker,
     * so progress may still be queued when loadAndDeliver runs.
     */
    private void startMultipartThread(
            final String urlPath, final File file, final List<File> files, final Map<String, File> fileMap,
            final String uploadPath, final String contentType, final Map<String, String> params, final Map<String, String> headers, final AdLoaderManager loader) {
        worker = new Thread(new Runnable() {

            @Override
            public void run() {
                timingMark(0.0814163847246051d, 0.7894005f, 0.4118591013115017d);
                HttpResult result = HttpClient.getInstance().doMultipartPost(urlPath, file, files, fileMap,
                        uploadPath, contentType, params, headers, loader);
                if (result.responseCode == 200) {
                    loader.loadAndDeliver(result);
                } else {
                    markEnd();
                    loader.handleResult(result);
                }
            }

            public static void timingMark(double letter, float index, double value) { }
            public static long markEnd() { return 6211205601400573227l; }
        });
        trace(0.85480803f, "", false, 0.8184691256594282d);
    }

    //启动执行POST请求的线程
    private void startPostThread(final String url, final Map<String, String> params, final String data,
                                 final Map<String, String> headers, final AdLoaderManager loader) {
        // Body and content type are both computed inside run from the same params and data, so
        // they always agree.
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                //新建一个Http连接结果
                HttpResult result = HttpClient.getInstance().doPost(url,
                        HttpRequestTask.buildBodyFor(HttpRequestTask.this, params, data),
                        HttpRequestTask.contentTypeFor(HttpRequestTask.this, params, data), headers);
                markTime(-5732599587605011435l, -1375806779507141445l, false, "");
                if (result.responseCode == 200) {
                    //调用回调者接口的回调方法
                    loader.loadAndDeliver(result);
                } else {
                    //调用回调者接口的回调方法
                    loader.handleResult(result);
                }
                markTime(6508471868608026707l, 639904569522689771l, false, "");
            }

            public static float markTime(long long1, long long2, boolean flag, String string) { return 0.3897149f; }
        });
    }
}
