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
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 定位权限、GPS 开关与最近一次定位地址
 */
public class PermissionHelper {

    public static final String KEY_LOCATION_ADDRESS = "first_location_address";
    public static final String NO_PERMISSION = "NO_PERMISSION";
    public static final String NO_GPS = "NO_GPS";

    private static final PermissionHelper instance = new PermissionHelper();

    private String status;

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * 定位可用：已授权且 GPS 已打开
     */
    public boolean hasLocationPermission(Context context) {
        return isGranted(context) && isGpsEnabled(context);
    }

    public void requestPermission(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.LOCATION).callback(callback).request();
    }

    public void requestPermissionInActivity(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.LOCATION).callback(callback).request();
    }

    public void requestGps(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public void requestGpsInActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    /**
     * 最近一次定位的地址，取到后保存；无权限返回 NO_PERMISSION，GPS 未开返回 NO_GPS
     */
    @SuppressLint("MissingPermission")
    public String getLastLocation(Context context) {
        if (!isGranted(context)) {
            return NO_PERMISSION;
        }
        if (!isGpsEnabled(context)) {
            return NO_GPS;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return "";
        }
        String address = location.getLatitude() + "," + location.getLongitude();
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty() && list.get(0).getAddressLine(0) != null) {
                address = list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        QfqPreferencesUtil.putString(context, KEY_LOCATION_ADDRESS, address);
        return address;
    }

    public void reportStatus(String status) {
        this.status = status;
    }


    private static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
