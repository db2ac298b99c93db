/*
 * Shows weather readings for a location in three tabs (temperature, air pressure, humidity) plus a
 * banner of weather indexes. On start it adds the three tab fragments to one container and
 * requests weather for default coordinates. updateWeatherViews then fills the fragments, the area
 * label and the banner from the stored response. Picking a city in SearchCityActivity comes back
 * through onActivityResult, which fetches again without showing the loading overlay and refreshes
 * the same views. Back and re-measure both leave for TemperatureMeasureActivity and finish this
 * screen.
 */
package app.measure.identify.ui.identify.page.temperature;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;

import app.weather.main.AppResources;
import app.identify.TemperatureFragment;
import app.identify.HumidityFragment;
import app.identify.AirPressureFragment;
import app.adapter.WeatherIndexAdapter2;
import app.dialog.location.WeatherIndexDialog;
import app.identify.model.WeatherResponse;
import app.identify.model.WeatherIndexItem;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.identify2.WeatherForecastApi;

import annotation.NullableValue;

import app.adloader.AdRequestModule;

import app.util11.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureResultActivity extends BaseActivity {
    private static final String TAG = "TemperatureResult";
    /**
     * Coordinates for the first fetch. A type 1 result from SearchCityActivity overwrites them,
     * and they are passed to that activity each time it opens.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    private ImageView backIcon;
    private TextView areaText;
    private TextView changeText;
    private RadioGroup radioGroup;

    private RadioButton rbThermometer;

    private RadioButton rbAirPressure;

    private RadioButton rbHumidity;
    private FrameLayout flContainer;
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;
    private Banner weatherIndexBanner;
    private WeatherIndexAdapter2 adapter;
    private TextView remeasureText;
    /**
     * Last city name received from SearchCityActivity. Only onActivityResult sets it, because
     * updateWeatherViews builds its label in a local variable of the same name.
     */
    private String cityName;
    private boolean flagInit = false;
    /**
     * Location id as text. It is set from every weather response and from type 2 or 3 picks, and
     * it is compared with the next pick to skip refetching the same location.
     */
    private String locationId;
    /**
     * Set after a type 2 or 3 fetch so that the next type 1 result refetches even when its name
     * equals cityName. That refetch clears it.
     */
    private boolean forceRefresh = false;
    private WeatherResponse weatherResponse;
    /**
     * Up to three index items for the banner; dialogItems holds up to seven for the dialog.
     */
    private List<WeatherIndexItem> indexItems;
    private List<WeatherIndexItem> dialogItems;
    private WeatherIndexDialog indexDialog;

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onInitView(@Nullable @NullableValue Bundle savedInstanceState) {
        // Views must be bound before the listeners and init use them.
        bindViews();
        setClickListeners();
        init();
    }

    private void bindViews() {
        backIcon = findViewById(AppResources.id.iv_back);
        areaText = findViewById(AppResources.id.tv_area);
        changeText = findViewById(AppResources.id.tv_change);
        radioGroup = findViewById(AppResources.id.rg_group);
        rbThermometer = findViewById(AppResources.id.rb_thermometer);
        rbAirPressure = findViewById(AppResources.id.rb_air_pressure);
        rbHumidity = findViewById(AppResources.id.rb_humidity);
        flContainer = findViewById(AppResources.id.fl_container);
        weatherIndexBanner = findViewById(AppResources.id.weather_index_banner);
        remeasureText = findViewById(AppResources.id.tv_remeasure);
    }

    private void init() {
        // indexItems is still unset at this point. The adapter receives its list later through
        // setDatas in updateWeatherViews.
        adapter = new WeatherIndexAdapter2(indexItems);
        weatherIndexBanner.setAdapter(adapter);
        adapter.setClickListener(this::openIndexDialog);
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        // The list is reused and cleared so that a repeated init never holds duplicate fragments.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        // The list order must match the positions 0, 1 and 2 that the radio listener assigns to
        // the thermometer, air pressure and humidity buttons.
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);

        // Adds all tab fragments and shows the first one
        FragmentUtils.add(getSupportFragmentManager(), fragments, flContainer.getId(), 0);

        showLoading();
        // Passing refreshUi as true makes updateWeatherViews add a fixed prefix to the label and
        // prefer the city over the area.
        fetchWeather(null, null, null, latitude, longitude, true);
    }

    private void openIndexDialog() {
        // One dialog instance is created lazily and reused on every banner tap.
        if (indexDialog == null) {
            indexDialog = new WeatherIndexDialog();
        }
        // Skipping when the manager is destroyed or the dialog is already added avoids showing it
        // twice or after teardown.
        if (getSupportFragmentManager().isDestroyed() || indexDialog.isAdded()) {
            return;
        }
        indexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", dialogItems);
    }

    private void setClickListeners() {
        // The area label and the change text both open the city picker; back and re-measure both
        // go to the measure screen.
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClick);

        QfqFunctionUtil.setClickEvent(changeText, this::onChangeCityClick);

        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClick);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Enlarges the text of the checked tab
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton childBtn = (RadioButton) child;
                            if (childBtn.getId() == checkedId) {
                                childBtn.setTextSize(18f);
                            } else {
                                childBtn.setTextSize(16f);
                            }
                        }
                    }
                }

                // Shows the fragment that belongs to the checked tab
                int position = -1;
                // A checked id outside the three known buttons leaves position at -1, so no
                // fragment switch happens.
                if (checkedId == AppResources.id.rb_thermometer) {
                    position = 0;
                } else if (checkedId == AppResources.id.rb_air_pressure) {
                    position = 1;
                } else if (checkedId == AppResources.id.rb_humidity) {
                    position = 2;
                }
                // The size check keeps showHide from indexing past the list, for example if init
                // has not yet filled it.
                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }
                QfqStatistics
                        .create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureText, this::onRemeasureClick);
    }

    /**
     * This logs a different event from onBackClick but otherwise behaves the same.
     */
    private void onRemeasureClick() {
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();
        navigateToMeasure();
    }

    private void onChangeCityClick() {
        openSearchCity();
    }

    private void openSearchCity() {
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();
        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd",true);
        intent.putExtra("currentLocationCityName", cityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // Request code 5000 is the only one onActivityResult accepts.
        startActivityForResult(intent, 5000);
    }

    private void onAreaClick() {
        openSearchCity();
    }

    private void onBackClick() {
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        navigateToMeasure();
    }

    /**
     * Starts a fresh measure screen and finishes this one, so returning never stacks result
     * screens.
     */
    private void navigateToMeasure() {
        Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd",true);
        startActivity(intent);
        finish();
    }


    /**
     * Passes refreshUi as false, so the label uses the area or location name without the prefix.
     * Unlike init, it does not show the loading overlay first.
     */
    private void fetchWeatherSilently(String locationId, String city, String cityType, String latitude, String longitude) {
        fetchWeather(locationId, city, cityType, latitude, longitude, false);
    }

    /**
     * Both callbacks call hideLoading, so the overlay from init closes whether the request
     * succeeds or fails.
     */
    private void fetchWeather(String locationId, String city, String cityType, String latitude, String longitude, boolean refreshUi) {
        WeatherForecastApi.getInstance().fetchWeatherByLocation(locationId, city, cityType, latitude, longitude,
                new AdRequestModule.RequestCallback<WeatherResponse>() {
                    @Override
                    public void onSuccess(WeatherResponse weatherResponse) {
                        // A null response keeps the previous weatherResponse and leaves the views
                        // unchanged.
                        if (weatherResponse != null) {
                            TemperatureResultActivity.this.weatherResponse = weatherResponse;
                            updateWeatherViews(refreshUi);
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(String msg) {
                        hideLoading();
                        // Empty error messages are dropped rather than shown as a blank toast.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        }
                    }

                    @Override
                    public Class<WeatherResponse> getClazz() {
                        return WeatherResponse.class;
                    }
                });
    }

    /**
     * Rebuilds every result view from the stored weatherResponse. With the flag set, the label is
     * the prefix plus the city, falling back to the area. Without it, the label is the area,
     * falling back to the response's location name. The index lists update only when the result
     * has an index map.
     */
    private void updateWeatherViews(boolean setDefaultCityName) {
        if (weatherResponse != null) {
            // This keeps locationId in step with what is displayed, so onActivityResult skips
            // picks of the currently shown id.
            locationId = weatherResponse.getLocationId();
            StringBuilder cityName = new StringBuilder();
            if (setDefaultCityName) {
                cityName.append("\u9ed8\u8ba4\u57ce\u5e02\uff1a");
            }

            if (weatherResponse.getResult() != null) {

                if (setDefaultCityName) {
                    if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                        cityName.append(weatherResponse.getResult().getCity());
                    } else if (!StringUtils.isEmpty(weatherResponse.getResult().getArea())) {
                        cityName.append(weatherResponse.getResult().getArea());
                    }
                } else {
                    if (!StringUtils.isEmpty(weatherResponse.getResult().getArea())) {
                        cityName.append(weatherResponse.getResult().getArea());
                    } else if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                        cityName.append(weatherResponse.getLocationName());
                    }

                }
                // If the chosen source is empty, the label is only the prefix, or blank when the
                // prefix is off.
                areaText.setText("" + cityName.toString());

                // Each fragment is updated only when it is attached; a detached fragment keeps its
                // old value.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setPressureData(weatherResponse.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.onHumidityReceived(weatherResponse.getResult().getHumidity());
                }
            }
            // The real-feel value comes from a separate nested section that can be missing at any
            // level independently of the result.
            if (weatherResponse.getWeatherFacts() != null &&
                    weatherResponse.getWeatherFacts().getData() != null &&
                    weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeeling(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeeling(null);
            }
        }

        // The banner shows the first three indexes, the dialog the first seven
        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {
            // Each map key is copied into its item via setKey so the item knows which index it
            // represents. Null items are still added, just without a key.
            List<WeatherIndexItem> indexItem = new ArrayList<>();
            Map<String, WeatherIndexItem> index = weatherResponse.getResult().getIndex();
            Iterator<Map.Entry<String, WeatherIndexItem>> iterator = index.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, WeatherIndexItem> entry = iterator.next();
                WeatherIndexItem item = entry.getValue();
                if (item != null) {
                    item.setKey(entry.getKey());
                }
                indexItem.add(item);
            }

            if (indexItems == null) {
                indexItems = new ArrayList<>();
            }
            indexItems.clear();
            if (dialogItems == null) {
                dialogItems = new ArrayList<>();
            }
            dialogItems.clear();
            // Items follow the map's iteration order. With 10 entries, the banner gets items 0 to
            // 2 and the dialog gets items 0 to 6. With 2 entries, both get the same two items.
            for (int i = 0; i < indexItem.size(); i++) {
                if (i < 3) {
                    indexItems.add(indexItem.get(i));
                }
                if (i < 7) {
                    dialogItems.add(indexItem.get(i));
                }
            }

            // The existing dialog is not refreshed here; it reads dialogItems the next time
            // openIndexDialog shows it.
            if (adapter != null) {
                adapter.setDatas(indexItems);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles the city picked in SearchCityActivity: type 1 carries coordinates,
     * types 2 and 3 carry a location id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableValue Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 5000 and result code 5001 that carry data are handled. A
        // missing type or locationId extra reads as -1.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            int locationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");
            if (type == 1) {
                // Type 1 needs both coordinates; without them, the stored coordinates and the name
                // are left unchanged.
                if (StringUtils.isEmpty(latitude) || StringUtils.isEmpty(longitude)) {
                    return;
                }
                this.latitude = latitude;
                this.longitude = longitude;
                // The first type 1 result always fetches. Later ones fetch only when a non-empty
                // name differs from cityName or forceRefresh is set. Coordinates are stored either
                // way.
                if (StringUtils.isEmpty(cityName)) {
                    cityName = locationName;
                    fetchWeatherSilently(null, null, null, latitude, longitude);
                } else if (!StringUtils.isEmpty(locationName) && (!cityName.equals(locationName) || forceRefresh)) {
                    forceRefresh = false;
                    cityName = locationName;
                    fetchWeatherSilently(null, null, null, latitude, longitude);
                }
            } else if (type == 2 || type == 3) {
                // A -1 id means the result carried no location, so nothing changes.
                if (locationId == -1) {
                    return;
                }
                if (StringUtils.isEmpty(this.locationId)) {
                    this.locationId = locationId + "";
                    forceRefresh = true;
                    fetchWeatherSilently(this.locationId, locationName, null, null, null);
                } else {
                    String value = locationId + "";
                    // Picking the id already stored, for example stored "101" and picked 101,
                    // returns without fetching.
                    if (this.locationId.equals(value)) {
                        return;
                    }
                    this.locationId = value;
                }
                // forceRefresh is set here so that a following type 1 pick refetches even if its
                // name matches the old cityName.
                forceRefresh = true;
                fetchWeatherSilently(this.locationId, locationName, null, null, null);
            }
        }
    }

}
