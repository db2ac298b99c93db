/*
 * Handles one named page request, replying through the supplied Callback2; may throw.
 */
package app.webbridge;

import java.util.Map;

/**
 * 请求处理接口
 */
public interface RequestHandler {
    void handle(Map<String,Object> args, Callback2 callback) throws Throwable;
}
