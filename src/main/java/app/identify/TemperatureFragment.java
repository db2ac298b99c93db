/*
 * Hosts a ThermometerView and pushes temperature and body-feeling text into it from outside
 * callers. setTemperature parses the text as an int and updates the view only while the fragment
 * is not hidden; while hidden it keeps the text and marks it pending, and onHiddenChanged applies
 * it when the fragment is shown again.
 */
package app.identify;

import android.os.Bundle;

import app.main.identify.AppResources;
import app.identify.thermometer.ThermometerView;
import app.ui.base.BaseFragment;

public class TemperatureFragment extends BaseFragment {

    private ThermometerView temperatureView;
    private String temperatureText;
    // Set when a temperature arrives while the fragment is hidden
    private boolean pendingUpdate = false;
    /**
     * Holds the inverse of the last onHiddenChanged value; it starts true so temperatures set
     * before any hide apply at once.
     */
    private boolean visible2 = true;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        loadData();
    }

    private void initViews() {

        temperatureView = (ThermometerView) findViewById(AppResources.id.thermometer_parent_view);
    }

    private void setupListeners() {

    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String message = "\u6e29\u5ea6\u8ba1onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "\u6c14\u6e29onHiddenChanged--->" + hidden;
        visible2 = !hidden;


        // 只有当Fragment变为可见且有待更新的温度时才更新UI
        if (visible2 && pendingUpdate) {
            pendingUpdate = false;
            if (temperatureView != null) {
                try {

                    // Parses the last stored text, so only the newest value set while hidden is
                    // shown; text such as "21.5" throws on parseInt, is printed, and leaves the
                    // view as it was.
                    int temperature = Integer.parseInt(temperatureText);
                    temperatureView.setTemperatureValue(temperature);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadData() {

    }


    public void setBodyFeeling(String content) {


        // Unlike setTemperature, this ignores visibility and drops the value when the view has not
        // been found yet.
        if (temperatureView != null) {
            temperatureView.setBodyFeelingTemperature(content);
        }
    }

    public void setTemperature(String temperature) {
        this.temperatureText = temperature;

        if (visible2) {
            if (temperatureView != null) {
                try {
                    int temp = Integer.parseInt(this.temperatureText);
                    temperatureView.setTemperatureValue(temp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The text is already stored above, so a later call while hidden simply replaces what
            // will be shown.
            pendingUpdate = true;
        }

    }


}
