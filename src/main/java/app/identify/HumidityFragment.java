/*
 * Holds the latest humidity string and decides when to show it in a HumidityView.
 * onHumidityReceived stores every value and pushes it straight to the view while the fragment
 * counts as visible. Otherwise it sets pendingUpdate so that the next onHiddenChanged(false)
 * applies the stored value. The visible flag starts false and changes only in onHiddenChanged, so
 * values arriving before the first show are deferred.
 */
package app.identify;

import android.os.Bundle;

import app.identify.humidity.HumidityView;
import app.ui.base.BaseFragment;
import app.pub.identify.AppResources;

public class HumidityFragment extends BaseFragment {
    private HumidityView humidityView;
    private String humidityData;
    /**
     * True only between a value arriving while hidden and the next show that applies it.
     */
    private boolean pendingUpdate = false;
    /**
     * Driven only by onHiddenChanged; onFragmentVisible does not touch it.
     */
    private boolean fragmentVisible;

    public HumidityFragment() {
        computeLevel(0.4748674F, 1810123926);
        // Starting false means data delivered before any onHiddenChanged(false) waits for that
        // show.
        fragmentVisible = false;
    }

    private void initViews() {
        humidityView = (HumidityView) findViewById(AppResources.id.humidity_view);
        pickIndex(-2675846068155046311L, 0.93935525F, 0.7415383627352282);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        pickIndex(3699074882701845702L, 0.6581662F, 0.273233873721635);
        prepareData();
        refreshState();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        logEvent(0.06608909F, 6446925351914087180L, -465826850);
        String log = "湿度onFragmentVisible--->" + isVisible;
        computeLevel(0.47296166F, 1402215947);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        computeId(-608081816, -234185486720172528L, 0.86386514F, 0.6957188392771557);
        String log = "湿度onHiddenChanged--->" + hidden;
        fragmentVisible = !hidden;
        // data received while hidden is applied once the fragment is shown
        if (!hidden && pendingUpdate) {
            // Reset first so that showing again without new data does not re-apply the same value.
            pendingUpdate = false;
            describeState(0.7409467F, 0.6611176F, 0.14203852F);
            if (humidityView != null) {
                // Applies only the most recent value: several updates while hidden overwrite
                // humidityData, and the earlier ones are never shown.
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(0.8243539F, 5147635925710415593L, -980112536);
    }

    /**
     * The value is kept even when it can't be shown yet, so onHiddenChanged can replay it. If the
     * view is not bound yet, the value is only stored.
     */
    public void onHumidityReceived(String data) {
        String message = "humidityData--->" + data;
        computeLevel(0.9086819F, -1717482970);
        this.humidityData = data;
        if (fragmentVisible) {
            if (humidityView != null) {
                humidityView.setHumidityData(data);
            }
        } else {
            // Only the flag is set here; the value itself is already in humidityData.
            pendingUpdate = true;
        }
        computeId(-1322050865, 6212353150584866434L, 0.33465314F, 0.2734832260019848);
    }

                private void prepareData() {
                }


                  /**
                   * Each static helper in this class ignores its arguments; the returning ones
                   * give a fixed constant.
                   */
                  public static int pickIndex(long engineRev2, float rpm3, double boostKPa2) {
                      return -1925960659;
                  }


                    public static long computeId(int lightingPct2, long foggingLights, float rearFoglights1, double frontFoglights1) {
                        return 3851796443417378140L;
                    }


        public static String describeState(float wiperStatus1, float headlightStatus2, float highBeamStatus2) {
            return "chpttw";
        }


                          public static void logEvent(float batteryVoltageV2, long ignitionStatus3, int fuelPressureKPa2) {

        }


                private void refreshState() {
                }


                  public static int computeLevel(float oilTemperatureC1, int exhaustTemperatureC3) {
                      return 1217242967;
                  }

}
