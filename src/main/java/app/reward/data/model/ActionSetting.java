/*
 * Holds the settings of a task action: a name, a URL, a package name that Gson fills from the JSON
 * key "package" (a Java keyword, so it cannot be the field name), and an extra JSON object.
 */
package app.reward.data.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

    public class ActionSetting {

        public String name;

        public String url;
        @SerializedName("package")
        public String packageName;

        public JSONObject ext;
        public ActionSetting() {

        }

        public static String getLabel() {
            return  "";
        }
        public static boolean isEnabledAction() {
            return true;
        }


    }
