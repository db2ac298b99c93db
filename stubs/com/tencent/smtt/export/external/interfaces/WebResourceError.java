// Stand-in for the Tencent X5 web view SDK (not served): a load error, read from android.webkit.WebResourceError.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {

    int getErrorCode();
}
