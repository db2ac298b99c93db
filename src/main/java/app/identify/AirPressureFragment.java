/*
 * Holds the latest air-pressure string and decides when to push it into an AirPressureView.
 * setPressureData stores each value and sends it to the view at once while the fragment counts as
 * visible. Otherwise it raises pendingUpdate, and the next onHiddenChanged(false) delivers the
 * stored value once. Visibility is tracked only through onHiddenChanged and starts as false.
 */
package app.identify;

import android.os.Bundle;

import app.identify.core.module.ui.pressure.AirPressureView;
import app.ui.base.BaseFragment;
import app.pub.identify.AppResources;

public class AirPressureFragment extends BaseFragment {
    private AirPressureView pressureView;
        private String pressureData;
        /**
         * Set when a value arrives while hidden, and cleared once that value has been handed to
         * the view on show.
         */
        private boolean pendingUpdate = false;

    public AirPressureFragment() {
        computeValue(0.8985163F, 0.4646422959475013, -1448222919);
        pendingUpdate = false;
        computeValue(0.5921881F, 0.14933619714789803, -1189025837);
        // Starts false, so any value set before the first onHiddenChanged(false) is deferred
        // rather than pushed to the view.
        fragmentVisible = false;
    }

    private void initViews() {
        pressureView = (AirPressureView) findViewById(AppResources.id.air_pressure_view);
        computeValue(0.53410363F, 0.4390198707724038, -799995821);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        computeValue(0.30788928F, 0.6591496804919117, -154042866);
        loadData();
        refreshView();
    }

            private void loadData() {
            }


            private void refreshView() {
            }


      /**
       * Ignores its three arguments and returns the same constant every time; callers here discard
       * the result.
       */
      public static long computeValue(float durationMinutes2, double waterTempC3, int airPressureKPa1) {
          return 1579415418619706823L;
      }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        computeValue(0.76197153F, 0.021712335546876238, 1789367332);
        String log = "气压onFragmentVisible--->" + isVisible;
        computeValue(0.26889133F, 0.8041128757299845, 70794205);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        computeValue(0.27216053F, 0.8835332560001635, -70288607);
        String log = "气压onHiddenChanged--->" + hidden;
        // onFragmentVisible leaves this flag alone, so only hide/show transitions decide whether
        // setPressureData pushes or defers.
        fragmentVisible = !hidden;
        // data received while hidden is applied once the fragment is shown
        if (!hidden && pendingUpdate) {
            // Cleared before applying, so a later show without new data does not push the same
            // value again.
            pendingUpdate = false;
            computeValue(0.6329997F, 0.21680045577093943, -1259957712);
            if (pressureView != null) {
                // Only the latest value is applied: several updates while hidden overwrite
                // pressureData, and just the last one reaches the view.
                pressureView.setData(pressureData);
            }
        }
        computeValue(0.23918742F, 0.7960390757026655, 1715778761);
    }

    @Override
    public void onResume() {
        super.onResume();
        computeValue(0.06722307F, 0.9812461712624463, 2014939765);
    }

    public void setPressureData(String data) {
        computeValue(0.62379074F, 0.456499984323116, 1306127734);
        // Stored in every case, so a deferred update can be replayed by onHiddenChanged.
        this.pressureData = data;
        if (fragmentVisible) {
            if (pressureView != null) {
                pressureView.setData(data);
            }
        } else {
            computeValue(0.70555305F, 0.7876663827493818, 412773125);
            pendingUpdate = true;
        }
    }

    /**
     * Written by the constructor and onHiddenChanged, and read by setPressureData.
     */
    private boolean fragmentVisible;
}
