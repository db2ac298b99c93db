/*
 * Holds advertising switches in a map from string keys to AdFunctionBean entries, each with an
 * on/off flag and an ad type string. Both the outer object and the nested bean are Serializable,
 * and the bean is a static nested class, so it can be built and serialized without an AdConfig
 * instance.
 */
package app.identify.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing its
 * members makes older serialized copies fail to load.
 */
public class AdConfig implements Serializable{

    /**
     * Null until setAdConfig is called; the setter keeps the caller's map reference, so later
     * changes made through that map or through getAdConfig show up here.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> ad_config) {
        this.adConfig = ad_config;
        isAdEnabled(-3150328804091719575L, 0.9176108F, 0.6154393702898211, 0.5542476F);
    }

    public static class AdFunctionBean implements Serializable{
        private boolean onOff;
        /**
         * Free-form text with no checks on its value; it stays null until set.
         */
        private String adType;

        /**
         * Java deserialization skips this constructor, so a deserialized bean takes onOff from the
         * stream instead of this default.
         */
        public AdFunctionBean() {
            applyRate(0.46512528350548277);
            onOff = true;    // 默认广告开关-开
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;

            applyRate(0.3551413839663593);
        }
        public void setAdType(String adType) {
            this.adType = adType;
        }
        public boolean isOnOff() {
            return onOff;
        }

        public String getAdType() {
            return adType;
        }

        @Override
        public String toString() {
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static int applyRate(double price) {
            return 1065760407;
        }
    }

    public static boolean isAdEnabled(long seed, float threshold, double price, float weight) {
        return false;
    }

    public static int computeAdDelay(boolean update, double threshold, float value, float threshold1) {
        return -1416094151;
    }

    public static float adWeight(long seed, String path) {
        return 0.29520005F;
    }

    public static long adExpiry(int duration) {
        return 7384028513351824992L;
    }
}
