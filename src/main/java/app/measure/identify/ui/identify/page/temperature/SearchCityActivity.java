/*
 * Lets the user pick a city from a three-column grid of popular cities or from keyword search
 * results, and returns the choice through setResult before closing. onInitView reads the intent
 * extras, finds the views, wires the cancel and search controls, builds both lists and starts the
 * popular-city request, and may also show an interstitial ad. A ConstraintSet cloned from the root
 * layout records which panel is showing: searchCity switches to the results panel on success, and
 * cancelSearch either switches back or closes the screen. A grid pick returns type 2 and a
 * search-result pick returns type 3, both with result code 5001.
 */
package app.measure.identify.ui.identify.page.temperature;

import android.content.Intent;
import android.graphics.Color;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.main.AppResources;
import app.adapter.CityAdapter;
import app.adapter.HotCityAdapter;
import app.dialog.location.LocationPermissionDialog;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.identify.model.CityListBean;
import app.identify.model.CityItem;
import app.dialog.BaseSupportDialogFragment;

import java.util.ArrayList;
import java.util.List;

import ads.model.AdRequest;

import adlistener.AdListeners;

import app.math.DataListener;

import app.identify2.WeatherForecastApi;

import app.adloader.SdkManager;
import app.adloader.AdRequestModule;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SearchCityActivity extends BaseSupportDialogFragment {

    private ConstraintLayout rootLayout;
    /**
     * Working copy of the root layout's constraints. cancelSearch decides which panel is showing
     * by reading this set rather than the views, so panel switches must go through it and applyTo
     * to stay in step.
     */
    private ConstraintSet constraintSet;
    private ImageView searchIcon;
    private EditText searchEditText;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecyclerView;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecyclerView;
    private TextView noResultText;

    private List<CityItem> hotCityList;//出行城市列表(热门)
    private CityAdapter searchResultAdapter;
    private HotCityAdapter hotCityAdapter;

    private String currentLocationCityName;//定位的城市
    private String latitude;
    private String longitude;//传入的经纬度
    /**
     * Stays false when the intent lacks the extra or the intent is null, so no interstitial is
     * requested by default.
     */
    private boolean loadInterAd;//是否要加载插屏广告
    /**
     * 定位监听
     */
    private LocationListener locationListener;
    /**
     * 城市
     */
    private LocationPermissionDialog cityData;

    /**
     * rootLayout must be found before the clone, because clone copies its constraints and child
     * visibilities at that moment. Later applyTo calls start from this snapshot.
     */
    private void initViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        searchIcon = findViewById(AppResources.id.iv_search_icon);
        searchEditText = findViewById(AppResources.id.et_search);
        cancelText = findViewById(AppResources.id.tv_cancel);

        hotCityLayout = findViewById(AppResources.id.ll_hot_city);
        hotCityRecyclerView = findViewById(AppResources.id.rv_hot_city);

        searchResultLayout = findViewById(AppResources.id.rl_search_result);
        searchResultRecyclerView = findViewById(AppResources.id.rv_search_result);
        noResultText = findViewById(AppResources.id.tv_no_result);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // With no intent the location strings stay null and loadInterAd stays false.
        if (getIntent() != null) {
            currentLocationCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // initViews must run first, because setListeners and init dereference the views it
        // assigns. init also starts the popular-city load, so the loading indicator appears before
        // any ad request.
        initViews();
        setListeners();
        init();
        if (loadInterAd) {
            showInterstitialAd();
        }
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void setListeners() {
        //取消搜索
        QfqFunctionUtil.setClickEvent(cancelText, this::cancelSearch);
        //点击搜索
        QfqFunctionUtil.setClickEvent(searchIcon, this::submitSearch);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. It is consumed (true) even when
                // the text is empty, so the toast replaces any default action. Any other action
                // returns false and keeps its default behaviour.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText != null) {
                        String keyword = searchEditText.getText().toString().trim();
                        if (!StringUtils.isEmpty(keyword)) {
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCity(keyword);
                        } else {
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        //热门城市
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        hotCityRecyclerView.setLayoutManager(gridLayoutManager);
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new DataListener() {
            @Override
            public void onDataLoaded(CityItem cityItem) {
                if (cityItem != null) {
                    // Only type-2 items are returned. updateHotCityList stamps type 2 on every
                    // loaded item, so in practice every tap on a grid cell returns a result.
                    if (cityItem.getType() == 2) {
                        sendLocationResult(2, cityItem.getLocationId(), cityItem.getLocationName(),
                                null, null);
                    }
                }
            }
        });
        hotCityRecyclerView.setAdapter(hotCityAdapter);
        //添加分割线
        hotCityRecyclerView.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(10), 3, false));

        //搜索结果
        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new CityAdapter();
        searchResultAdapter.setOnCityClickListener(new DataListener() {
            @Override
            public void onDataLoaded(CityItem cityItem) {
                if (cityItem != null) {
                    // Search results are always reported as type 3, whatever type the item
                    // carries. The coordinates are passed as null.
                    sendLocationResult(3, cityItem.getLocationId(), cityItem.getLocationName(),
                            null, null);
                }
            }
        });
        searchResultRecyclerView.setAdapter(searchResultAdapter);
        searchResultRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //加载数据
        loadHotCities();
    }

    /**
     * 点击取消
     */
    private void cancelSearch() {
        // Cancel works in two steps. From the results panel it restores the popular-city panel,
        // empties the results and clears the input. From the popular-city panel it closes the
        // screen.
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            //执行
            constraintSet.applyTo(rootLayout);
            //清除
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEditText.setText("");
        } else {
            finish();
        }
    }

    /**
     * 点击 搜索
     */
    private void submitSearch() {
        String keyword = searchEditText.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(keyword);
    }

    /**
     * 搜索
     *
     * @param keyword
     */
    private void searchCity(String keyword) {
        // Old results are cleared before the request, so a failed search leaves an empty list
        // rather than stale matches.
        showLoading();
        if (searchResultAdapter != null) {
            searchResultAdapter.clearCities();
        }

        WeatherForecastApi.getInstance().searchLuckyDraw(keyword, new AdRequestModule.RequestCallback<CityListBean>() {
            @Override
            public void onSuccess(CityListBean cityListBean) {
                // The panel switch happens on any success, even with zero matches. An empty or
                // null result then shows the no-result text inside the results panel instead of
                // the list.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);

                //执行
                constraintSet.applyTo(rootLayout);
                if (cityListBean != null && cityListBean.getResult() != null && cityListBean.getResult().size() > 0) {
                    searchResultRecyclerView.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchResultAdapter.setCities(cityListBean.getResult());
                } else {
                    searchResultRecyclerView.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }

            @Override
            public void onError(String msg) {
                // On error the panels are left as they were, and the results adapter stays cleared
                // from before the request. A null or empty message shows no toast, and the loading
                // indicator is still hidden.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                hideLoading();
            }

            @Override
            public Class<CityListBean> getClazz() {
                return CityListBean.class;
            }
        });
    }


    /**
     * The same list instance is reused: it is cleared and then refilled. A null bean or an empty
     * result leaves the grid empty. This method also hides the loading indicator that
     * loadHotCities showed.
     */
    private void updateHotCityList(CityListBean cityListBean) {
        if (hotCityList == null) {
            hotCityList = new ArrayList<>();
        }
        hotCityList.clear();

        if (cityListBean != null && cityListBean.getResult() != null && cityListBean.getResult().size() > 0) {
            for (CityItem cityItem : cityListBean.getResult()) {
                // Every item is marked type 2 with the hot-city item layout. The grid's click
                // listener depends on this type to return the item.
                cityItem.setType(2);
                cityItem.setViewType(AppResources.layout.pub_identify_4_item_layout_hot_city);
                hotCityList.add(cityItem);
            }
        }
        hotCityAdapter.setCities(hotCityList);
        hideLoading();
    }

    /**
     * 返回选中的城市
     */
    private void sendLocationResult(int type, int locationId, String locationName, String latitude, String longitude) {
        // The extras carry type, locationId, locationName, latitude and longitude. The callers in
        // this class always pass null for both coordinates, so those two extras are null.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // Result code 5001 is set before finish so the receiver gets the extras. Every selection
        // path in this class uses this code.
        setResult(5001, intent);
        finish();
    }

    /**
     * 插屏广告
     */
    private void showInterstitialAd() {
        // The ad is requested only when the SDK reports it is enabled and a reward module exists.
        // Otherwise nothing happens, and closing the ad triggers no action.
        if (SdkManager.getSdkInfo().isEnabled()) {
            if (SdkManager.getRewardModule() != null) {
                AdRequest adRequest = new AdRequest(this);
                adRequest.setUrl("clickTab_interaction");
                SdkManager.getRewardModule().showAd(adRequest, new AdListeners.AdErrorListener() {
                    @Override
                    public void onClose(boolean clicked) {

                    }
                });
            }
        }
    }

    /**
     * 获取热门城市(出行城市)
     */
    private void loadHotCities() {
        // Both success and error end in updateHotCityList, so the loading indicator shown here is
        // hidden either way. On error the grid is left empty.
        showLoading();
        WeatherForecastApi.getInstance().fetchHotTopicCity(new AdRequestModule.RequestCallback<CityListBean>() {
            @Override
            public void onSuccess(CityListBean cityListBean) {
                updateHotCityList(cityListBean);
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                updateHotCityList(null);
            }

            @Override
            public Class<CityListBean> getClazz() {
                return CityListBean.class;
            }
        });
    }
}
