// Stand-in for the Tencent X5 web view SDK (not served): answers a certificate error through android.webkit.SslErrorHandler.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
