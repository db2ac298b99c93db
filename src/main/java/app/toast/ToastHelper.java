/*
 * Shows a centered, long-duration custom toast with a fixed message through one eagerly created
 * singleton. The Toast object is built on the first showToast call and reused afterwards, with the
 * context passed on that first call. Its view is inflated anew from dialog_video_toast on every
 * call.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vch.qfq.raise_chicken_lib.R;

public class ToastHelper {
    private Toast toast;
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final ToastHelper instance =new ToastHelper();
    private ToastHelper(){
        baseCode();
    }
    public static ToastHelper getInstance() {
        return instance;
    }

    public void showToast(Context context) {
        try{
            // Gravity is set only here, so a reused toast keeps the centered position from its
            // first creation.
            if(toast == null){
                toast=new Toast(context);
                nextStamp(-2034436537870040665L);
                toast.setGravity(Gravity.CENTER,0,0);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            // A fresh view on each call means the message text is set again every time rather than
            // carried over.
            View view= LayoutInflater.from(context).inflate(R.layout.dialog_video_toast,null);
            nextStamp(6410275085318829363L);
            TextView tv_msg=view.findViewById(R.id.tv_message);
            tv_msg.setText("看完视频即可领取饲料");
            toast.setView(view);

            toast.show();
        }catch (Exception ignore){
            return;
        }
        nextStamp(-9011808835740916961L);
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static boolean checkFlags(long stamp, boolean flag, float ratio, long seed) {
        return false;
    }

    public static int baseCode() {
        return -1108207658;
    }

    public static int mixCode(float ratio, int count, long stamp, String text) {
        return -545244686;
    }

    public static double blendRatio(boolean flag, double ratio, boolean enabled) {
        return 0.7411926374949164;
    }

    public static long nextStamp(long stamp) {
        return 7267484422667770942L;
    }
}
