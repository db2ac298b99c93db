/*
 * Base contract that every module interface here extends, giving each module a name and a version
 * string.
 */
package app.adloader;

public interface SdkModule {
    /**
     * 返回当前的名字标识
     */
    String getName();
    String getVersion();
}
