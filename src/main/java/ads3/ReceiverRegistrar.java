package ads3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * 广播注册工具：按是否允许外部发送选择注册标志
 */
public class ReceiverRegistrar {

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        ContextCompat.registerReceiver(context, receiver, filter,
                exported ? ContextCompat.RECEIVER_EXPORTED : ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
