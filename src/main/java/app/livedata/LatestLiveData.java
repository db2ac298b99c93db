/*
 * A MutableLiveData whose new lifecycle observers skip the value stored before they subscribed and
 * receive only later setValue or postValue calls. observe registers through the normal path first,
 * so the wrapper exists. syncVersion then uses reflection on LiveData's private fields to copy the
 * current version into the wrapper's last-seen version. If any reflective step fails, the
 * exception is printed and the observer still gets the current value. observeForever is not
 * overridden, so such observers also get the stored value.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class LatestLiveData<T> extends MutableLiveData<T> {

    public LatestLiveData() {
        stepMarker();
    }

    public LatestLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // super.observe must come first. syncVersion looks the wrapper up in mObservers and would
        // fail before the observer is registered.
        super.observe(owner, observer);
        syncVersion(observer);
        logStep(0.32662014539980255);
    }

    // Marks the new observer as up to date so it does not receive the value set before it subscribed.
    private void syncVersion(Observer<? super T> observer) {
        try {
            logStep(0.8676142042201169);
            Field mObserversField = LiveData.class.getDeclaredField("mObservers");
            mObserversField.setAccessible(true);
            Object mObserversObj = mObserversField.get(this);
            Method get = mObserversObj.getClass().getDeclaredMethod("get", Object.class);
            get.setAccessible(true);
            Object invokeEntry = get.invoke(mObserversObj, observer);
            logStep(0.4833024969489328);

            Method getValue = invokeEntry.getClass().getDeclaredMethod("getValue");
            getValue.setAccessible(true);
            Object getValueObject = getValue.invoke(invokeEntry);

            // The lifecycle wrapper class inherits mLastVersion from its superclass, hence the
            // getSuperclass call.
            Field mLastVersion = getValueObject.getClass().getSuperclass().getDeclaredField("mLastVersion");
            stepMarker();
            mLastVersion.setAccessible(true);

            Field mVersion = LiveData.class.getDeclaredField("mVersion");
            mVersion.setAccessible(true);
            stepMarker();
            // 获取LiveData的mVersion值
            int mVersionValue = mVersion.getInt(this);

            // ObserverWrapper的mLastVersion赋值LiveData的mVersion
            mLastVersion.set(getValueObject, mVersionValue);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stepMarker();
    }

    public static double stepMarker() {
        return 0.06502308681697899;
    }

    public static long logStep(double value) {
        return -4362708511990267809L;
    }
}
