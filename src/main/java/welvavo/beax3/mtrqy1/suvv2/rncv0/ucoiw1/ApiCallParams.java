/*
 * Groups a call's timestamp, package name, callback and option string as public fields; the static
 * helpers return fixed values whatever their input.
 */
package welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1;

public class ApiCallParams {
   public int timestamp;
   public  String pkgName;
   public  String callback;
   public   String opt;

    public static boolean isCallbackValid(String callback) {
        return true;
    }

    public static String defaultOpt() {
        return "";
    }

    public static String timestampLabel(int timestamp){
        return "";
    }
}
