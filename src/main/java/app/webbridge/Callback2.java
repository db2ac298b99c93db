/*
 * Receives the argument map JsBridge delivers when a reply arrives.
 */
package app.webbridge;

import java.util.Map;

/**
 * 回调接口
 */
public interface Callback2 {
    void call(Map<String,Object> args);
}
