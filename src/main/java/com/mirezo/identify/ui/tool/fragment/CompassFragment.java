/*
 * Shows a compass heading and the name of the current region. Accelerometer and magnetometer
 * events are smoothed into `gravity` and `geomagnetic` and turned into an azimuth of 0 to 360
 * degrees. Each new azimuth is posted to the UI thread, where the needle image turns from the
 * previous angle to the new one and the text shows the whole degrees and a Chinese direction
 * label. The sensor listeners are registered in `onResume` and removed in `onPause`. Location
 * updates start at once only when fine-location permission is granted and GPS is enabled;
 * otherwise they start from the permission dialog's callback. The first fix is reverse-geocoded on
 * an IO thread into province and city text.
 */
package com.mirezo.identify.ui.tool.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.module.identify.R;
import app.tools.identify.module.measure.dialog.LocationPermissionDialog;

import java.util.List;
import java.util.Locale;

import app.callback.Listener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CompassFragment extends BaseToolFragment implements SensorEventListener {

    private ImageView ivCompassNeedle;
    private TextView tvData;
    private TextView tvLocation;
    private TextView tvAuthorize;
    private SensorManager sensorManager;
    private LocationManager locationManager;
    private LocationListener locationListener;

    private LocationPermissionDialog permissionDialog;
    private boolean permissionDenied;

    /**
     * Filter state shared by both sensor branches and guarded by `synchronized (this)`. Each event
     * updates only one of the two arrays, but the rotation matrix is rebuilt from both each time.
     * Both start at zero, so early readings climb gradually toward the real values.
     */
    private float[] gravity = new float[3];
    private float[] geomagnetic = new float[3];

    // 方向角（0~360）
    private float azimuth = 0f;
    // 上一次角度，用于动画
    private float lastAzimuth = 0f;


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        initSensors();
    }

    private void initViews() {
        ivCompassNeedle = (ImageView) findViewById(R.id.iv_compass_needle);
        tvData = (TextView) findViewById(R.id.tv_data);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        tvAuthorize = (TextView) findViewById(R.id.tv_authorize);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tvAuthorize, this::onAuthorizeClick);
    }

    private void onAuthorizeClick() {
        showPermissionDialog();
    }

    /**
     * Runs once from `onCreateView`. A missing sensor only triggers a toast; the managers are
     * still obtained, and `onResume` re-checks the sensors before registering.
     */
    private void initSensors() {
        boolean available = checkSensorsAvailable();
        if (!available) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        //注册定位服务
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The ternary asks about the GPS provider only after the permission check passes. `c` is
        // false without permission or with GPS disabled, and that case shows the dialog.
        boolean c = PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION") ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
        if (c) {
            startLocationUpdates();
        } else {
            showPermissionDialog();
            if (!permissionDenied) {
                tvAuthorize.setVisibility(View.VISIBLE);
            }
        }
    }


    private boolean checkSensorsAvailable() {
        return isSensorAvailable(Sensor.TYPE_ACCELEROMETER) && isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener removes itself after its first fix, so this matters only when no fix
        // arrived before the view went away.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sensors are registered with this same listener, so `onSensorChanged` tells them
        // apart by sensor type.
        if (checkSensorsAvailable()) {
            //注册加速度传感器
            Sensor sensor1 = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor1, SensorManager.SENSOR_DELAY_GAME);
            //注册磁场传感器
            Sensor sensor2 = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensor2, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Serialises updates to the filter arrays and `azimuth` if events arrive concurrently.
        synchronized (this) {
            // 使用低通滤波器平滑加速度计和磁力计数据
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // 使用低通滤波器平滑加速度计数据
                gravity[0] = 0.97f * gravity[0] + 0.029999971f * event.values[0];
                gravity[1] = 0.97f * gravity[1] + 0.029999971f * event.values[1];
                gravity[2] = 0.97f * gravity[2] + 0.029999971f * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // 使用低通滤波器平滑磁力计数据
                geomagnetic[0] = 0.97f * geomagnetic[0] + 0.029999971f * event.values[0];
                geomagnetic[1] = 0.97f * geomagnetic[1] + 0.029999971f * event.values[1];
                geomagnetic[2] = 0.97f * geomagnetic[2] + 0.029999971f * event.values[2];
            }


            // Fresh output arrays on every event; `getRotationMatrix` fills them.
            float[] R = new float[9];
            float[] I = new float[9];
            // Returns false when the gravity vector is too small, for example while the filtered
            // gravity is still close to its zero start. In that case no heading is shown for the
            // event.
            boolean success = SensorManager.getRotationMatrix(R, I, gravity, geomagnetic);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);

                // orientation[0] 表示方向角（azimuth） - 返回的是弧度
                azimuth = (float) Math.toDegrees(orientation[0]); // 转换为度数

                // 将角度转换为正数，范围是0到360度
                azimuth = (azimuth + 360) % 360;

                // Views must be changed on the UI thread. `runOnUiThread` runs the update
                // immediately if the call is already on it.
                ThreadUtils.runOnUiThread(() -> updateNeedle());
            }
        }
    }

    private void updateNeedle() {
        rotateNeedle();
    }


    private void rotateNeedle() {
        // Pivots at the centre of the needle image (0.5 of its own width and height).
        Animation animation = new RotateAnimation(
                lastAzimuth,
                azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );

        lastAzimuth = azimuth;
        // The `int` cast truncates, so 359.7 shows as 359. The label comes from the full float
        // value.
        tvData.setText((int) azimuth + getString(R.string.pub_identify_angle) + getDirectionText());

        animation.setDuration(200);
        animation.setRepeatCount(0);
        // Keeps the needle at the end angle after the 200 ms animation instead of snapping back.
        animation.setFillAfter(true);
        ivCompassNeedle.startAnimation(animation);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 可忽略
    }

    /**
     * The arguments bundle is empty; only the back-button flag is configured.
     */
    public static CompassFragment newInstance(boolean isShow) {
        Bundle args = new Bundle();
        CompassFragment fragment = new CompassFragment();
        fragment.setShowBackButton(isShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }


    /**
     * Reuses one dialog instance but replaces its listener on each call. It is shown only while
     * the fragment is attached, the child manager is alive and the dialog is not already added, so
     * repeated taps do not stack dialogs.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialog();
        }
        permissionDialog.setListener(new Listener() {
            @Override
            public void onStateChanged(boolean enable) {
                // On approval, location updates begin and the authorize prompt is hidden. On
                // refusal, the prompt stays visible so the user can ask again.
                if (enable) {
                    startLocationUpdates();
                    tvAuthorize.setVisibility(View.INVISIBLE);
                } else {
                    if (!permissionDenied) {
                        tvAuthorize.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded())
            permissionDialog.showIn(getChildFragmentManager());
    }

    private String getDirectionText() {
        // Each boundary belongs to the nearer cardinal direction: 15 and 345 count as north, 75 to
        // 105 inclusive as east, and so on. For example, 100.5 gives 东 and 120 gives 东南.
        if (azimuth <= 15 || azimuth >= 345) {
            return "北";
        } else if (15 < azimuth && azimuth < 75) {
            return "东北";
        } else if (75 <= azimuth && azimuth <= 105) {
            return "东";
        } else if (105 < azimuth && azimuth < 165) {
            return "东南";
        } else if (165 <= azimuth && azimuth <= 195) {
            return "南";
        } else if (195 < azimuth && azimuth < 255) {
            return "西南";
        } else if (255 <= azimuth && azimuth <= 285) {
            return "西";
        } else if (285 < azimuth && azimuth < 345) {
            return "西北";
        }
        return null;
    }


    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {

        // Considers only enabled providers. When GPS and network are both enabled, the second
        // assignment lets network win; when neither is enabled, the provider name stays an empty
        // string.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = providers.contains(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : "";
        locationProvider = providers.contains(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : locationProvider;

        // Removes itself after the first callback, turning continuous updates into a single fix.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@androidx.annotation.NonNull Location location) {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    reverseGeocode(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(@androidx.annotation.NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@androidx.annotation.NonNull String provider) {

            }
        };
        // 请求单次定位
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }


    private void reverseGeocode(Location location) {
        if (location == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {

            @Override
            public List<Address> doInBackground() throws Throwable {
                // Runs on an IO thread because `getFromLocation` blocks; at most one address is
                // requested.
                Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                // 获取逆地址解析的Address对象
                List<Address> addresses = null;
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                return addresses;
            }

            @Override
            public void onSuccess(List<Address> addressList) {
                // The fragment may detach while the lookup runs, and resources and views are then
                // unusable.
                if (!isAdded()) {
                    return;
                }
                if (addressList != null && addressList.size() > 0) {
                    Address address = addressList.get(0);
                    if (address != null) {
                        String msg = "address--->" + address.toString();
                        String province = address.getAdminArea();
                        String city = address.getLocality();
                        // Both parts present gives province followed by city. If only one is
                        // present, that one is shown. If both are empty, the first branch sets the
                        // city value, which is empty.
                        if (StringUtils.isEmpty(province) || StringUtils.isEmpty(city)) {
                            if (StringUtils.isEmpty(province)) {
                                tvLocation.setText(city);
                            } else if (StringUtils.isEmpty(city)) {
                                tvLocation.setText(province);
                            }
                        } else {
                            tvLocation.setText(province + city);
                        }
                        return;
                    }
                }
                // Reached when the list is null or empty, or its first entry is null.
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (!isAdded()) {
                    return;
                }
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            }
        });
    }
}
