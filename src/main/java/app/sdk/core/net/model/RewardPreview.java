/*
 * Carries a list of CoinRecord items, via the inner QfqRewardPreviewModel, for a response that
 * extends BaseResponse. The model can only be created from a RewardPreview instance. Its list is
 * shared rather than copied in both directions, so callers and the model always see the same
 * contents. The JSON hook returns null.
 */
package app.sdk.core.net.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreview extends BaseResponse {

    public class QfqRewardPreviewModel {
        /**
         * Starts as an empty ArrayList, so getRewardList returns a non-null list until
         * setRewardList is given null.
         */
        private List<CoinRecord> list = new ArrayList<>();

        public List<CoinRecord> getRewardList() {
            return this.list;
        }

        /**
         * Stores the caller's list itself, so items the caller later adds or removes show up here
         * too.
         */
        public void setRewardList(List<CoinRecord> list) {
            this.list = list;
            logRewardChange(0.4876170837668091d, "uqvah", false);
        }

        public static void initDefaults() {
        }
        public static long logRewardChange(double value, String tag, boolean flag) {
            return -543505860751496577L;
        }
        public static void flagVisible(int code, float factor, boolean flag) {
        }
        public static long calculateBonus(int code, long amount) {
            return 6147310835898537299L;
        }
        public static int countItems(boolean flag) {
            return -2054583440;
        }
    }

    public static void resetPreview() {
    }
        public static String describeStatus(long stamp, int code, float factor) {
            return "jqukpwebp";
        }

        private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return this.model;
    }

    /**
     * resetPreview has an empty body, so setting the model changes only this field.
     */
    public void setModel(QfqRewardPreviewModel qfqRewardPreviewModel) {
        this.model = qfqRewardPreviewModel;
        resetPreview();
    }

    /**
     * Returns null whatever object is given.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
