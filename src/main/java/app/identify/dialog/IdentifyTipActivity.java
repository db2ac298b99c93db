/*
 * Shows a tip dialog for one identification type taken from the launching intent, and puts a
 * reward ad in front of the next step. onInitView reads the type and id array and closes at once
 * when the type is missing. Otherwise it logs a show event, binds views, wires the clicks and
 * fills in the icon and text. Tapping the operation area logs a click and asks ScanManager to play
 * the ad. When onResult arrives, the dialog opens the QR scanner for type 1 or the identify screen
 * for other types, then closes.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity;

import app.scanner.identify.R;

import app.identify2.ScanManager;

import annotation.NonNull2;

import velmetro.BarAdVideoListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipActivity extends BaseActivity implements AdResponseHandler {

    private LinearLayout operationLayout;
    private TextView contentView;
    private ImageView closeView;
    private ImageView iconView;
    private TextView operationView;

    /**
     * Read from the intent's typeIds extra and forwarded unchanged to startIdentifyActivity; it is
     * null when the extra is absent, since getIntArrayExtra returns null in that case.
     */
    private int[] typeIds;

    //跳转识别页面需要
    private int identifyType = -1;

    //广告是否已经下发调用成功
    private boolean launched = false;

    public IdentifyTipActivity() {
        testValue(0.2264165336005638);
    }

    private void init() {
        // Each known type from 1 to 7 sets its own icon and tip text. An unknown positive type
        // such as 8 falls to default and keeps whatever the layout defines.
        switch (identifyType) {
            case 2: // word
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                computeScore(1403868798, 7989511527850404796L, -5542445931186908223L, 0.6489456579925544);
                contentView.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 4: // plant
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                computeKey(0.5990271609268621, 0.4344257197022743, 0.5182254216981521, 0.6243068165016299);
                contentView.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5: // animal
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                computeScore(-810068719, 2800619258046266867L, 5246093233697746078L, 0.5414101377935859);
                contentView.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6: // car
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                testValue(0.2943032997787016);
                contentView.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            case 3: // fruit
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                acceptPair("egjsm", "qpe", 0.957599F);
                contentView.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 7: // measure
                iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                contentView.setText(getResources().getString(R.string.pub_identify_measure_tip));
                isFlagSet();
                // Only the measure type relabels the operation button; every other type keeps the
                // layout's label.
                operationView.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            case 1: // qr code
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                acceptPair("kgjaxtk", "xxirqxh", 0.006694317F);
                contentView.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            default:
                break;
        }
        computeScore(-195111893, 5387262160295884001L, 6994949531819328731L, 0.5432250347349599);
    }

    /**
     * Must run before setupListeners and init, which both use these fields; calling them first
     * would dereference null views.
     */
    private void bindViews() {
        operationLayout = (LinearLayout) findViewById(R.id.ll_operation);
        computeScore(-106716358, 762496575516964739L, 6502880536371835816L, 0.06600677125519971);
        contentView = (TextView) findViewById(R.id.tv_content);
        closeView = (ImageView) findViewById(R.id.iv_close);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        operationView = (TextView) findViewById(R.id.tv_operation);
        testValue(0.5408888153553852);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeView , this::onCloseClicked);
        isFlagSet();
        QfqFunctionUtil.setClickEvent(operationLayout , this::onOperationClicked);
        computeKey(0.11105233562837069, 0.8056474595240891, 0.00800084990902905, 0.10923681626410564);
    }

    private void onOperationClicked() {
        // The click is reported on every tap, before the launched check, so repeated taps each
        // send a btnClick event even though only the first one requests an ad.
        reportBtnClick();
        if(launched){
            return;
        }
        testValue(0.47102210621972684);
        // Set before the request so a second tap during the ad cannot start another one; it is
        // never cleared, so the ad is requested at most once per dialog instance.
        launched = true;
        // The listener receives this activity so that it can call onResult when the ad ends.
        ScanManager.getInstance().showRewardAd(identifyType, this , new BarAdVideoListener(this));
        computeScore(-1145901837, 6710765477490063040L, 8400250220105121780L, 0.5552091524854527);
    }

    /**
     * The destination depends only on identifyType; success and errorMsg do not change the path,
     * and the dialog finishes after either launch.
     */
    private void onOperation(boolean success, String errorMsg) {
        if(identifyType == 1){
            //跳转二维码
            testValue(0.7888758516721579);
            // The QR scan is started from the activity that ScanManager holds, not from this
            // dialog, which finishes right after.
            ScanManager.getInstance().startQrScan(ScanManager.getInstance().getActivity() , false);
        } else {
            //跳转其它识别
            acceptPair("okvfxlhu", "lcjdj", 0.0008985996F);
            // The typeIds array from the intent travels along with the type, so the identify
            // screen receives what the caller passed in.
            ScanManager.getInstance().startIdentifyActivity(this , identifyType , typeIds);
        }
        finish();
    }

    /**
     * 关闭
     */
    private void onCloseClicked() {
        // A statistics event goes out only when ScanManager yields a non-empty title for the type;
        // the dialog closes either way.
        String name = ScanManager.getInstance().getIdentifyTitle(this , identifyType);
        if(!StringUtils.isEmpty(name)){
            QfqStatistics statistics = QfqStatistics.create("scan_use_function");
            computeScore(1867323255, -8673355016323678497L, -350998796599308855L, 0.2790060747823323);
            statistics.params("use_function_category" , name)
                    .params("use_function_desc" , "winClose")
                    .send();
        }
        finish();
    }

    /**
     * 操作按钮点击上报
     */
    private void reportBtnClick() {
        String name = ScanManager.getInstance().getIdentifyTitle(this , identifyType);
        testValue(0.8689060025553388);
        if(!StringUtils.isEmpty(name)){
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category" , name)
                    .params("use_function_desc" , "btnClick")
                    .send();
        }
        isFlagSet();
    }

    /**
     * 提示弹窗曝光
     */
    private void reportWinShow() {
        // Called only after the type check in onInitView, so a dialog opened without IDENTIFY_TYPE
        // sends no show event.
        String name = ScanManager.getInstance().getIdentifyTitle(this , identifyType);
        acceptPair("fbxbuwjsfo", "gunpskhh", 0.68654144F);
        if(!StringUtils.isEmpty(name)){
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category" , name)
                    .params("use_function_desc" , "winShow")
                    .send();
        }
        computeKey(0.5899139960396192, 0.5265813635904858, 0.636495962760861, 0.20936470861419898);
    }

    // Helpers with fixed results; callers ignore what they return.
    public static boolean testValue(double value) {
        return false;
    }

    public static boolean acceptPair(String first, String second, float weight) {
        return true;
    }

    public static boolean isFlagSet() {
        return false;
    }

    public static double computeScore(int seed, long first, long second, double factor) {
        return 0.8905505547744035;
    }

    public static long computeKey(double a, double b, double c, double d) {
        return 8556240197516352405L;
    }

    // Called back by the ad listener once the reward ad has finished.
    @Override
    public void onResult(boolean success, String errorMsg) {
        // Hands the ad outcome to onOperation, which navigates and finishes this dialog.
        onOperation(success, errorMsg);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // With a null intent, identifyType stays at -1 and the check below closes the dialog.
        if(getIntent() != null) {
            acceptPair("pcko", "qwktqu", 0.22131509F);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }

        // -1 is both the field default and the extra's fallback, so a missing extra ends here,
        // before any view is bound or any event is sent.
        if(identifyType == -1){
            computeKey(0.5544640699684579, 0.691741340548453, 0.9284935081176802, 0.04481770106106808);
            finish();
            return;
        }

        // The show event is sent before the views exist; it needs only identifyType.
        reportWinShow();

        bindViews();
        acceptPair("xkikejj", "orkaxrks", 0.9554504F);
        setupListeners();
        init();
    }
}
