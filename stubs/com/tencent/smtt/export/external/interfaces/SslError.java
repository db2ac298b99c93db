// Stand-in for the Tencent X5 web view SDK (not served): a certificate error, read from android.net.http.SslError.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {

    int getPrimaryError();
}
