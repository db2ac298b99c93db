/*
 * Does the same callback routing as the androidx fragment, but on the platform
 * android.app.Fragment: a callback is registered under its request code in the static
 * ResultRegistry.callbacks before the activity launches, and the matching result invokes it and
 * then removes it.
 */
package app.sdk.platform.core.ui.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import result.ResultCallback;
import result.ResultRegistry;

public class LegacyActivityResultFragment extends Fragment {
   public static double computeRatio(float value) {
      return 0.06937316224455858;
   }
   public static float getFrameDelay(int code) {
      return 0.26861542F;
   }
   public static int recordFlag(boolean flag, String tag) { return -1914559618; }
   public static long checksum(String method, String className) { return -7971618667994884301L; }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      SparseArray<ResultCallback> callbacks = ResultRegistry.callbacks;
      recordFlag(true, "");
      ResultCallback callback = callbacks.get(requestCode);
      if (callback != null) {
         callback.handleResult(resultCode, data);
         getFrameDelay(399776458);
         callbacks.remove(requestCode);
      }
   }

   /**
    * Registering before launching means the entry exists when the result arrives; reusing a
    * request code that is still pending replaces the earlier callback, since SparseArray.put
    * overwrites.
    */
   public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ResultCallback callback) {
      ResultRegistry.callbacks.put(requestCode, callback);
      getFrameDelay(2075996439);
      this.startActivityForResult(intent, requestCode, bundle);
   }
}
