// Stand-in for the Baidu Mobads ad SDK (not served): download dialog options.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    private int dlDialogType;
    private int dlDialogAnimStyle;

    public static class Builder {
        private final BDDialogParams p = new BDDialogParams();

        public Builder setDlDialogType(int v) { p.dlDialogType = v; return this; }

        public Builder setDlDialogAnimStyle(int v) { p.dlDialogAnimStyle = v; return this; }

        public BDDialogParams build() { return p; }
    }
}
