package app.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 定位权限、GPS 开关与定位地址；地址或失败状态通过 LiveData 交给页面
 */
public class PermissionHelper {

    public static final String KEY_LOCATION_ADDRESS = "first_location_address";
    public static final String NO_PERMISSION = "NO_PERMISSION";
    public static final String NO_GPS = "NO_GPS";

    private static final PermissionHelper instance = new PermissionHelper();

    private final MutableLiveData<String> location = new MutableLiveData<>();

    public static PermissionHelper getInstance() {
        return instance;
    }

    public boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void requestPermission(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(callback).request();
    }

    public void requestPermissionInActivity(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission(PermissionConstants.LOCATION).callback(callback).request();
    }

    /**
     * 打开 GPS 设置页，结果回到 onActivityResult(requestCode)
     */
    public void requestGps(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public void requestGpsInActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /**
     * 最近一次定位的地址，取到后保存并通知观察者；无权限返回 NO_PERMISSION，GPS 未开返回 NO_GPS
     */
    @SuppressLint("MissingPermission")
    public String getLastLocation(Context context) {
        if (!checkPermission(context)) {
            return NO_PERMISSION;
        }
        if (!isGpsEnabled(context)) {
            return NO_GPS;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last == null) {
            last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return last == null ? "" : onLocation(context, last);
    }

    /**
     * 请求一次定位，地址通过观察者送达
     */
    @SuppressLint("MissingPermission")
    public void startLocation(Context context) {
        if (!checkPermission(context)) {
            reportStatus("PERMISSION_DENIED");
            return;
        }
        if (!isGpsEnabled(context)) {
            reportStatus("GPS_DENIED");
            return;
        }
        Context app = context.getApplicationContext();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        manager.requestSingleUpdate(LocationManager.GPS_PROVIDER, loc -> onLocation(app, loc), Looper.getMainLooper());
    }

    public void reportStatus(String status) {
        location.postValue(status);
    }

    public void addObserver(LifecycleOwner owner, Observer<String> observer) {
        location.observe(owner, observer);
    }

    public void unregister(LifecycleOwner owner) {
        location.removeObservers(owner);
    }

    private String onLocation(Context context, Location loc) {
        String address = loc.getLatitude() + "," + loc.getLongitude();
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
            if (list != null && !list.isEmpty() && list.get(0).getAddressLine(0) != null) {
                address = list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        QfqPreferencesUtil.putString(context, KEY_LOCATION_ADDRESS, address);
        location.postValue(address);
        return address;
    }
}
