/*
 * Holds one app's download and install record. The public fields are named exactly as they appear,
 * and the click, download and install times are kept as strings. Of the static helpers, resetFlags
 * and logEvent do nothing, and the others return constants.
 */
package app.reward.data.model.download;

public class AppDownloadRecord {
    public int Id;//主键
    public String MemberId;//用户ID
    public String Name;//APP名称
    public String Package;//安装包名
    public String Date;//日期
    public String ClickTime;//第一点击时间
    public String DownloadTime;//下载完成时间
    public String InstalledTime;//应用安装完成时间
    /**
     * Defaults to false until set, even when InstalledTime holds a value.
     */
    public boolean IsInstalled;//是否安装了
    public String Channel;//渠道
    public String AppId;//APP编号
    public String File_Address;//文件存储地址

    /**
     * Has no effect for any arguments.
     */
    public static void resetFlags(boolean a , int b , boolean c){
        // nothing
    }

    public static double scaleFactor(){
        return 0.7244354727233252;
    }

    /**
     * Returns the same value whatever number is passed.
     */
    public static long toMillis(double a){
        return -6829764508883032614L;
    }

    public static String formatKey(String a , long b , int c){
        return "twcbwj";
    }

    /**
     * Does nothing with its arguments.
     */
    public static void logEvent(double a , String b , float c){
        // nothing
    }
}
