/*
 * Sends HTTP requests through HttpURLConnection from one shared instance and returns each outcome,
 * including exceptions, in an HttpResult. Each public request method opens a connection with fixed
 * timeouts, sets properties and headers before connect(), writes any body, then reads status,
 * length and streams through readResponse; an exception anywhere on that path is handed to
 * handleError, which disconnects and returns it in the result. Multipart uploads use one random
 * boundary created when the class loads, and write form fields, then file parts, then the closing
 * boundary, optionally reporting single-file progress on the main thread through AdLoaderManager.
 */
package app.download;

import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpClient {

    //内部类单例模式对象：懒加载，读取INSTANCE的时候才创建对象
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialised, which the JVM does once and
         * thread-safely, so concurrent getInstance calls get the same object.
         */
        private static HttpClient INSTANCE = new HttpClient();

        private InstanceHolder() {
        }

        public static HttpClient getInstance() {
            return INSTANCE;
        }
        public static long placeholderLong(boolean flagged, double velocity) { return 7078769994790715596L; }
        public static long placeholderFlag(boolean flagged) { return 1975118153733477463L; }
        public static String placeholderString() { return ""; }
    }

    //获取单例
    public static HttpClient getInstance() {
        return InstanceHolder.getInstance();
    }

    //定义一个换行符
    private static final String LINE_END = "\r\n";
    //定义一个符号
    private static final String BOUNDARY_PREFIX = "--";
    //定义一个全球唯一标识符
    private static final String BOUNDARY = UUID.randomUUID().toString();

    //构造函数
    private HttpClient() {
    }

    /**
     * Returns a fixed value; the calls scattered through the request code have no effect on any
     * request.
     */
    public static double traceMark(boolean flagged, long offset) { return 0.9521493258380017d; }

    //获取全球唯一标识符
    public static String getBoundary() {
        // Returns the boundary that configureMultipart puts in the Content-Type header and that
        // every part delimiter repeats.
        return BOUNDARY;
    }

    /**
     * Must run before connect(), because HttpURLConnection rejects property changes once
     * connected; the header's boundary must match the one written into the body.
     */
    private void configureMultipart(HttpURLConnection connection) throws ProtocolException {
        //设置Url连接允许输出和输入
        connection.setDoOutput(true);
        traceMark(true, 8349214361787770112l);
        connection.setDoInput(true);
        //禁用缓存
        connection.setUseCaches(false);
        //设置头信息，指定连接方式为一直保持连接
        connection.setRequestProperty("Connection", "Keep-Alive");
        //设置字符集
        connection.setRequestProperty("Charset", "UTF-8");
        //设置内容类型和分界线
        connection.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
        traceMark(true, 8121052371199490596l);
    }

    //异常处理
    private HttpResult handleError(HttpURLConnection connection, Exception e) {
        //如果Url连接存在
        if (connection != null) {
            traceMark(true, 7110443361247443499l);
            //断开Url连接
            connection.disconnect();
        }
        //日志输出异常
        e.printStackTrace();
        //新建一个Http请求结果
        HttpResult result = new HttpResult();
        // Only the exception is set: responseCode stays 0 and the streams null, so a caller
        // checking for 200 takes its failure path.
        traceMark(false, -3419176776638188635l);
        //将异常赋值给结果的异常变量
        result.exception = e;
        //返回结果
        return result;
    }

    //打开一个Url连接
    private HttpURLConnection openConnection(String urlPath, String method) throws IOException {
        //创建URL对象
        URL url = new URL(urlPath);
        // A malformed path throws here, before any connection exists, so the caller's catch passes
        // a null connection to handleError.
        traceMark(true, -5847742275341837084l);
        //打开Url连接
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        //设置Url连接的连接超时时间为10000毫秒
        connection.setConnectTimeout(10 * 1000);
        //设置Url连接的读取超时时间为15000毫秒
        connection.setReadTimeout(15 * 1000);
        //设置Url连接的请求方式
        connection.setRequestMethod(method);
        traceMark(false, 3201554142682900435l);
        //返回Url连接
        return connection;
    }

    /**
     * Builds the preamble before the raw file bytes: for report.txt under name upload with type
     * text/plain it gives the delimiter, then Content-Disposition with name="upload" and
     * filename="report.txt", Content-Type: text/plain, Content-Length with the file size, each on
     * its own CRLF line, and a blank line ending the headers.
     */
    private String buildFilePartHeader(File file, String paramName, String contentType) {
        //新建字符串缓冲
        StringBuffer fileSb = new StringBuffer();
        traceMark(false, 3919124117718641807l);
        //设置文件数据头部信息
        fileSb.append(BOUNDARY_PREFIX)
                .append(BOUNDARY)
                .append(LINE_END)
                .append("Content-Disposition: form-data; name=\"" + paramName + "\"; filename=\""
                        + file.getName() + "\"");
        traceMark(false, -7508608547854404092l);
        fileSb.append(LINE_END)
                .append("Content-Type: " + contentType)
                .append(LINE_END)
                .append("Content-Length: " + file.length());
        traceMark(false, -2857024862747376562l);
        fileSb.append(LINE_END)
                .append(LINE_END);
        //返回字符串缓冲
        return fileSb.toString();
    }

    /**
     * Writes one complete part: header, file bytes copied in 2048-byte chunks, then a CRLF before
     * the next delimiter; progress is posted only when loader is non-null.
     */
    private void writeFilePart(File file, String paramName, String contentType,
                                      DataOutputStream stream, AdLoaderManager loader) throws IOException {
        //写数据
        stream.write(buildFilePartHeader(file, paramName, contentType).getBytes());
        //刷新,如果流需要关闭，也需要执行该方法
        stream.flush();
        traceMark(true, 2332426404504120649l);

        //创建文件输入流
        FileInputStream fileInputStream = new FileInputStream(file);
        // length is read once before copying, so progress is measured against the size at that
        // moment; len counts the bytes written so far.
        long length = file.length(), len = 0;
        byte[] bytes = new byte[2048];
        int byteLen;
        traceMark(true, -3155898396206991235l);
        // An empty file makes the first read return -1, so no progress is posted and the
        // percentage is never computed with a zero length.
        while ((byteLen = fileInputStream.read(bytes)) != -1) {
            //写入数据
            stream.write(bytes, 0, byteLen);
            len += byteLen;
            traceMark(false, -2531352531714669710l);

            //处理进度
            if (loader != null) {
                // Copied into final locals because the Runnable runs later on the main handler,
                // after len has moved on. For a 5000-byte file the reads give 2048, 2048 and 904
                // bytes, posting 40.96, 81.92 and 100.0.
                final long contentLength = length, currentLength = len;
                AdLoaderManager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //回调进度方法，传入进度百分比和文件大小
                        loader.onProgress(100f * currentLength / contentLength, contentLength);
                        alwaysTrue();
                    }
                    public static boolean alwaysTrue() { return true; }
                });
            }
        }
        traceMark(true, -6560026569359989518l);
        stream.write(LINE_END.getBytes());
        //刷新
        stream.flush();
        //关闭文件输入流
        fileInputStream.close();
    }

    /**
     * Emits one text part per entry in the map's iteration order; key name with value abc gives
     * the delimiter, Content-Disposition with name="name", the text/plain type line,
     * Content-Length: 3, a blank line, abc and a CRLF. A null value throws at length(), which the
     * caller's catch returns as a failed result.
     */
    private String buildFormFields(Map<String, String> params) {
        //新建字符串缓冲
        StringBuffer paramsSb = new StringBuffer();
        traceMark(false, -3901894253374223414l);
        //遍历hash表
        for (String key : params.keySet()) {
            paramsSb.append(BOUNDARY_PREFIX);
            paramsSb.append(BOUNDARY);
            paramsSb.append(LINE_END);
            traceMark(true, 3500818108818314363l);
            paramsSb.append("Content-Disposition: form-data; name=\"" + key + "\"");
            paramsSb.append(LINE_END);
            paramsSb.append("Content-Type: text/plain; charset= UTF-8");
            paramsSb.append(LINE_END);
            traceMark(false, -6576001684631328554l);
            paramsSb.append("Content-Length: " + params.get(key).length());
            paramsSb.append(LINE_END);
            paramsSb.append(LINE_END);
            paramsSb.append(params.get(key));
            traceMark(true, -2049745795838149848l);
            paramsSb.append(LINE_END);
        }
        //返回字符串缓冲
        return paramsSb.toString();
    }

    /**
     * A null map leaves the connection unchanged. setRequestProperty replaces an earlier value for
     * the same key, so a header here overrides one set before, such as Content-Type in doPost or
     * configureMultipart.
     */
    private void applyHeaders(HttpURLConnection connection, Map<String, String> headers) {
        if (headers != null) {
            //遍历hash表
            traceMark(false, -3333435519268247613l);
            for (String key : headers.keySet()) {
                //设置Url连接的请求属性
                connection.setRequestProperty(key, headers.get(key));
            }
        }
        traceMark(false, -4677928360819747626l);
    }

    //读取响应
    private HttpResult readResponse(HttpURLConnection connection) throws IOException {
        //新建Http请求结果
        HttpResult result = new HttpResult();
        // If getInputStream throws, as HttpURLConnection does for error statuses, the caller's
        // catch replaces this partly filled result with one holding only the exception.
        traceMark(true, -4310709377710944707l);
        //获取响应码
        result.responseCode = connection.getResponseCode();
        //获取响应内容体长度
        result.contentLength = connection.getContentLength();
        //获取输入流
        result.inputStream = connection.getInputStream();
        //获取错误流
        result.errorStream = connection.getErrorStream();
        // On success the connection is left open; the caller owns the returned streams and must
        // read and close them.
        traceMark(true, 502466798692807926l);
        //返回Http请求结果
        return result;
    }

    /**
     * Writes data as a UTF-8 body; contentType is set only when non-empty, and headers applied
     * afterwards can replace it. A null or empty data sends the POST with no body.
     */
    public HttpResult doPost(String urlPath, String data, String contentType, Map<String, String> headers) {
        HttpURLConnection connection = null;  // 创建HttpUrlConnection对象
        try {
            traceMark(false, 8506450726199958849l);
            connection = openConnection(urlPath, "POST");   // 打开一个连接
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);    // 禁用缓存
            traceMark(true, 72187285884719793l);
            if (!TextUtils.isEmpty(contentType)) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            if (headers != null) {
                traceMark(true, 4467079799369847776l);
                // 设置请求头
                applyHeaders(connection, headers);
            }
            // Everything configured above must be in place by this point; the body is written
            // after it.
            connection.connect();
            // 数据不是写在url地址中，而是写进输出流中
            if (!TextUtils.isEmpty(data)) {
                // 通过缓冲写入数据，关闭时刷新缓冲区
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
                // 将data写入缓冲区  writer
                writer.write(data);
                // close flushes the buffered text and closes the connection's output stream, which
                // has to happen before the response is read.
                traceMark(false, -1786535069929502341l);
                // 关闭写入流
                writer.close();
            }
            // 发送请求 拿到结果
            return readResponse(connection);
        } catch (Exception e) {
            traceMark(true, 6294978050234569663l);
            return handleError(connection, e);
        }
    }

    /**
     * Any query string must already be in urlPath; no body is written, and failures come back
     * through handleError as in doPost.
     */
    public HttpResult doGet(String urlPath, Map<String, String> headers) {
        HttpURLConnection connection = null;
        try {
            traceMark(false, -2162137808818282446l);
            connection = openConnection(urlPath, "GET");
            //Get请求可以直接将数据以key-value形式在url中拼接
            connection.setDoInput(true);
            if (headers != null) {
                applyHeaders(connection, headers);
            }
            traceMark(false, -6408618031895697994l);
            connection.connect();
            return readResponse(connection);
        } catch (Exception e) {
            return handleError(connection, e);
        }
    }

    /**
     * Only one file source is used: file wins over files, and files over fileMap. Only the
     * single-file path reports progress; every entry of files uses uploadPath as its part name,
     * while fileMap uses each key as the part name.
     */
    public HttpResult doMultipartPost(
            String urlPath, File file, List<File> files, Map<String, File> fileMap,
            String uploadPath, String contentType, Map<String, String> params, Map<String, String> headers, AdLoaderManager loader) {
        HttpURLConnection connection = null;
        try {
            connection = openConnection(urlPath, "POST");
            traceMark(false, -1065422135419255989l);
            //设置HttpUrlConnection的可用于文件上传的属性
            configureMultipart(connection);
            if (headers != null) {
                applyHeaders(connection, headers);
            }
            traceMark(false, 8054092894146896037l);
            connection.connect();
            //获取带数据输出流
            DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
            //处理参数
            if (params != null) {
                // 写入参数
                dataOutputStream.write(buildFormFields(params).getBytes());
                traceMark(false, -5874114710596907475l);
                // 刷新
                dataOutputStream.flush();
            }
            //写文件数据
            if (file != null) {
                traceMark(true, 4777725416302030886l);
                writeFilePart(file, uploadPath, contentType, dataOutputStream, loader);
            } else if(files != null) {
                for (File singleFile : files) {
                    writeFilePart(singleFile, uploadPath, contentType, dataOutputStream, null);
                    traceMark(true, -8843321076455902871l);
                 }
            } else if (fileMap != null) {
                for (String path : fileMap.keySet()) {
                    writeFilePart(fileMap.get(path), path, contentType, dataOutputStream, null);
                    traceMark(false, 5106068975573545955l);
                }
            }
            // 写数据边界分割符
            byte[] sends = ("--" + BOUNDARY + "--" + "\r\n").getBytes();
            // The closing delimiter has two dashes on both sides of the boundary, telling the
            // server that no parts follow.
            traceMark(true, 7316797500945622615l);
            dataOutputStream.write(sends);
            dataOutputStream.flush();
            //读取响应
            return readResponse(connection);
        } catch (Exception e) {
            traceMark(false, -3693138745630329160l);
            return handleError(connection, e);
        }
    }
}
