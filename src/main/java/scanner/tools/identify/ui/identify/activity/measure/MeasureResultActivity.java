/*
 * Displays a finished measurement: five strings arrive as intent extras, the measured height fills
 * the large value text, and the other four become a two-column grid of Tab items. init also logs a
 * statistics event and asks the reward module for an ad when the use counter returns true. The
 * back and measure-again buttons both log a statistics event when a title is available and then
 * finish the activity. The error link opens MeasureErrorActivity.
 */
package scanner.tools.identify.ui.identify.activity.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import scanner.tools.identify.R;
import app.adapter.MeasureResultAdapter;
import zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure.MeasureErrorDialog;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import ads.model.AdRequest;

import app.identify2.ScanManager;
import app.identify2.UseCounter;

import annotation.NonNull2;

import app.adloader.SdkManager;

import app.model4.Tab;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity {

    /**
     * These five values are read straight from the intent extras and stay null when an extra is
     * absent.
     */
    private String measureHeight;//测量高度
    private String measureDistance;//直线距离
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;
    private TextView valueText;
    private RecyclerView resultList;
    private LinearLayout errorLayout;
    private MeasureErrorDialog resultInfo;

    /**
     * Matched by index with values and resultIconResIds: slot 0 is distance, 1 body height, 2 look
     * up, 3 look down.
     */
    private int[] titleResIds = {
            R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down,
    };
    private String[] values;
    private List<Tab> items;
    private ImageView backButton;
    private TextView againButton;
    private int[] backgroundResIds = {
            R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };

    private int[] iconResIds = {
            R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon
    };

    private int[] resultIconResIds = {
            R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon
    };

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requires API 23; together with LAYOUT_FULLSCREEN, the
        // content is laid out behind the status bar and the bar uses dark icons.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getWindow().getDecorView();
            int options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(options);
        }

        // Extras are read before init, because init copies these fields into the grid and the
        // value text.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }

        bindViews();
        setListeners();
        init();
    }

    private void init() {
        QfqStatistics.create("measure_function").params("measure_function", "result").send();

        // The ad is requested only when countUse returns true for this pair of counter keys; a
        // null second argument is passed to showAd.
        if (UseCounter.getInstance().countUse("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            //展示广告
            AdRequest adRequest = new AdRequest(this);
            adRequest.setUrl("ranging_result_interaction");
            SdkManager.getRewardModule().showAd(adRequest, null);
        }

        // A null or empty height is shown as "0" rather than as blank text.
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }
        // 测量距离 人体高度 仰角调整 俯角调整
        if (values == null) {
            // The four slots follow the order of titleResIds. Any of them may be null if the
            // matching extra was missing.
            values = new String[4];
        }
        values[0] = measureDistance;
        values[1] = bodyHeight;
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;

        if (items == null) {
            items = new ArrayList<>();
        }
        // Clears the reused list so a repeat call of init does not append a second set of tabs.
        items.clear();

        // Builds one Tab per slot. Example: for i = 2 the title is lookUpAngle, the subtitle is
        // the look-up string and the index holds the look-up icon drawable id.
        for (int i = 0; i < values.length; i++) {
            Tab tab = new Tab();
            tab.setTitle(values[i]);
            tab.setSubtitle(getResources().getString(titleResIds[i]));
            tab.setIndex(resultIconResIds[i]);
            items.add(tab);
        }

        // Two columns, so the four tabs fill two rows.
        resultList.setLayoutManager(new GridLayoutManager(this, 2));
        MeasureResultAdapter resultAdapter = new MeasureResultAdapter(items,this);
        resultList.setAdapter(resultAdapter);
        // The decoration's column count of 2 matches the GridLayoutManager span count. The gap is
        // 12 dp converted to pixels.
        resultList.addItemDecoration(
                new EqualGridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);

        // 点击测量异常+看文档
        QfqFunctionUtil.setClickEvent(errorLayout, this ::openErrorDesc);

        QfqFunctionUtil.setClickEvent(againButton, this::measureAgain);

    }

    private void openErrorDesc() {
        Intent errorDesc = new Intent(this, MeasureErrorActivity.class);
        startActivity(errorDesc);
    }

    /**
     * 重新测量改外返回到测量页面
     */
    private void measureAgain() {
        // The statistics event is sent only when a non-empty title comes back for the argument 7;
        // finish runs either way.
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this, 7);
        if (!StringUtils.isEmpty(identifyTitle)) {
            //埋点“测量”
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "measAgain").send();
        }
        // Finishing this activity returns the user to the screen below it in the back stack.
        finish();
    }

    /**
     * 返回按钮
     */
    private void onBackClick() {
        // This is the same pattern as measureAgain, but the event records "clickback4" instead of
        // "measAgain".
        String identifyTitle = ScanManager.getInstance().getIdentifyTitle(this,7);
        if (!StringUtils.isEmpty(identifyTitle)){
            //埋点“测量详情页”
            QfqStatistics.create("scan_use_function").params("use_function_category",identifyTitle).params("measure_desc","clickback4").send();
        }
        finish();
    }

    private void showInteractionAd() {
        // Checks the reward module for null before building the same "ranging_result_interaction"
        // request that init uses.
        if (SdkManager.getRewardModule() != null) {
            AdRequest adRequest = new AdRequest(this);
            adRequest.setUrl("ranging_result_interaction");
            SdkManager.getRewardModule().showAd(adRequest, null);
        }
    }

    private void bindViews() {

        // Every view used by setListeners and init is looked up here, so this method must run
        // before them.
        backButton = findViewById(R.id.iv_back);
        errorLayout = findViewById(R.id.ll_error);
        resultList = findViewById(R.id.rv_result);//结果

        againButton = findViewById(R.id.tv_again);//重新测量

        valueText = findViewById(R.id.tv_value);
    }
}
