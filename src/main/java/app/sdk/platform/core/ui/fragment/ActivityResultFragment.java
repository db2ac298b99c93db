/*
 * Routes activity results to per-request callbacks held in the static ResultRegistry.callbacks
 * map, keyed by request code. startActivityForResult registers the callback and then launches, and
 * onActivityResult looks the code up, invokes the callback and removes it.
 */
package app.sdk.platform.core.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import result.ResultCallback;
import result.ResultRegistry;

public class ActivityResultFragment extends Fragment {
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      SparseArray<ResultCallback> callbacks = ResultRegistry.callbacks;
      ResultCallback callback = callbacks.get(requestCode);
      logTrace(0.2514537977421968, -658816440, false, "");
      if (callback != null) {
         callback.handleResult(resultCode, data);
         // Removing the entry after the call makes each callback fire at most once; a result whose
         // code has no entry is passed to super only.
         callbacks.remove(requestCode);
      }
      logTrace(0.26760278393891945, 1634334851, false, "");
   }

   public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ResultCallback callback) {
      ResultRegistry.callbacks.put(requestCode, callback);
      this.startActivityForResult(intent, requestCode, bundle);
      logTrace(0.7302344941211951, 737166761, false, "");
   }
   public static void logTrace(double val1, int val2, boolean val3, String val4) {}
}
