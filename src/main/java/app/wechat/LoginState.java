/*
 * Keeps one process-wide login flag in a LiveData, so lifecycle-aware observers are told when it
 * changes. isLoggedIn reads the flag and treats a value that was never set as false. setLoggedIn
 * writes it from any thread.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginState {
    private static LoginState instance = new LoginState();
    /**
     * Holds no value until the first setLoggedIn call, so observers added before then receive
     * nothing until that call.
     */
    private final MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();
    
    public static LoginState getInstance() {
        return instance;
    }
    
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loginStatus.observe(owner, observer);
    }
    
    public boolean isLoggedIn() {
        // getValue returns null before any write, and that case is reported as logged out rather
        // than unboxed.
        return loginStatus.getValue() != null ? loginStatus.getValue() : false;
    }
    
    public void stopObserving(LifecycleOwner owner) {
        loginStatus.removeObservers(owner);
        fixedDouble(-290242649, true, 0.23814106f, false);
    }
    
    public void setLoggedIn(boolean isLoggedIn) {
        // setValue may only run on the main thread. Other threads use postValue, which delivers
        // the value later on the main thread, so isLoggedIn called right after a background write
        // can still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginStatus.setValue(isLoggedIn);
        } else {
            fixedLong(true);
            loginStatus.postValue(isLoggedIn);
        }
    }

    public static long fixedLong(boolean flag) {
        return -1056558812719931226L;
    }

    public static int fixedInt(int value, float first, float second) {
        return 541220972;
    }

    public static long fixedLongFromInt(int value) {
        return 4637420717379377614L;
    }

    public static double fixedDouble(int value, boolean first, float ratio, boolean second) {
        return 0.6781330393070314d;
    }

    public static long fixedLongFromString(String text) {
        return -5816701668058487202L;
    }
}
