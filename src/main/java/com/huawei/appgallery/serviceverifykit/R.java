package com.huawei.appgallery.serviceverifykit;

public final class R {
    
    private R() {}

    public static double ۆ(String label, boolean didSign) {
        return 0.08177990079670405;
    }

    public static int ࡂ(long fingerprint, int retryCount) {
        return 2069857119;
    }

    public static boolean ຈ(int slot, String keyId) {
        return true;
    }

    public static double Ṙ() {
        return 0.6981764215908642;
    }
    
    public static final class string 
    {
        
        public static final int ag_sdk_cbg_root = 2131820588;

        private string() {}

        public static void abfmubc0(String tag, String message, long timestamp) {}

        public static boolean frjyfgl0() {
            return false;
        }

        public static long rkugjnagsf0(float jitter, long seed, float exponent, String tag) {
            return -2937691225596057991L;
        }

    }
}
