// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): an ad that can tell whether it is still valid.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();

    int getECPM();
}
