/*
 * Shows the fields read from a scanned ID card or bank card as a labelled list, lets the user copy
 * them to the clipboard, and starts a new scan if the daily quota allows it. onInitView reads the
 * card type from the intent, then builds the views and the adapter, wires the click handlers and
 * finally calls init. init takes the recognised result object out of SimpleCache, removing it so
 * it is read only once. It turns that object into DescribedContent rows, which both the adapter
 * and copyContent use.
 */
package com.solmevio.identify.ui.identify.scan.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import zenbefen.wtsnx0.hnxejujo5.AppResources;
import app.adapter.CertificateResultAdapter;
import app.identify.dialog2.LimitReachedDialog;
import app.ui.decoration.UniformSpacingDecoration;
import app.identify.model.DescribedContent;
import vision.result.BankCardInfo;
import vision.result.IdCardInfo;
import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.identify2.ScanManager;

import app.helper.SimpleCache;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseActivity {

    /**
     * Card type code from the intent extra; it is -1 when the extra is absent, which makes init
     * close the screen.
     */
    private int certificateType;
    private CertificateResultAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Rows shown in the list and copied to the clipboard; they stay null when the cache held no
     * result object of the expected class.
     */
    private List<DescribedContent> contents;
    private String[] idCardLabels;
    private String[] bankCardLabels;
    private ImageView backView;
    private TextView copyButton;
    private TextView continueButton;
    private IdCardInfo idCardInfo;
    private BankCardInfo bankCardInfo;

    /**
     * Created on the first refused continue and reused after that.
     */
    private LimitReachedDialog limitDialog;

    // 100: ID card, 101: bank card; any other type closes the screen
    private void init(){
        if (certificateType == 100) {
            idCardLabels = new String[]{getResources().getString(AppResources.string.pub_identify_name ), getResources().getString(AppResources.string.pub_identify_sex ), getResources().getString(AppResources.string.pub_identify_national ), getResources().getString(AppResources.string.pub_identify_birth ),
                    getResources().getString(AppResources.string.pub_identify_address ), getResources().getString(AppResources.string.pub_identify_id_card_number )};
            // The cache entry is removed right after reading, so reopening the screen without a
            // new scan finds nothing and leaves contents null.
            Object obj = SimpleCache.getInstance().get("IDENTIFY_ID_CARD_DATA");
            SimpleCache.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            if (obj instanceof IdCardInfo){
                idCardInfo = (IdCardInfo) obj;
                contents = new ArrayList<>();
                for (String label : idCardLabels){
                    DescribedContent content = new DescribedContent();
                    content.setDesc(label);
                    String data = null;
                    // Each localized label is compared against fixed literal texts; a label that
                    // matches no case gives its row null content. Rows keep the order of
                    // idCardLabels.
                    switch (label){
                        case "姓名":
                            data = idCardInfo.getName();
                            break;
                        case "出生":
                            data = idCardInfo.getBirthday();
                            break;
                        case "性别":
                            data = idCardInfo.getGender();
                            break;
                        case "民族":
                            data = idCardInfo.getEthnic();
                            break;
                        case "公民身份证号码":
                            data = idCardInfo.getIdNumber();
                            break;
                        case "住址":
                            data = idCardInfo.getAddress();
                            break;
                    }
                    content.setContent(data);
                    contents.add(content);
                }
            }
        } else if (certificateType == 101) {
            bankCardLabels = new String[]{getResources().getString(AppResources.string.pub_identify_bank_card_number ), getResources().getString(AppResources.string.pub_identify_expiry_date ), getResources().getString(AppResources.string.pub_identify_bank_name ), getResources().getString(AppResources.string.pub_identify_bank_card_type ),
                    getResources().getString(AppResources.string.pub_identify_holder_name )};
            Object obj = SimpleCache.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            SimpleCache.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
            if (obj instanceof BankCardInfo){
                bankCardInfo = (BankCardInfo) obj;
                contents = new ArrayList<>();
                for (String label : bankCardLabels){
                    DescribedContent content = new DescribedContent();
                    content.setDesc(label);
                    String data = null;
                    switch (label){
                        case "银行卡卡号":
                            data = bankCardInfo.getBankCardNumber();
                            break;
                        case "有效期":
                            data = bankCardInfo.getValidDate();
                            break;
                        case "银行名称":
                            data = bankCardInfo.getBankName();
                            break;
                        case "银行卡类型":
                            // Credit and Debit map to fixed texts; any other value, including
                            // null, gets the fallback text.
                            BankCardInfo.BankCardType type = bankCardInfo.getBankCardType();
                            if (type == BankCardInfo.BankCardType.Credit){
                                data = "信用卡";
                            }else if (type == BankCardInfo.BankCardType.Debit){
                                data = "借记卡";
                            }else data = "未知";
                            break;
                        case "持卡人":
                            data = bankCardInfo.getHolderHame();
                            break;
                    }
                    content.setContent(data);
                    contents.add(content);
                }
            }
        } else {
            // The early return skips adapter.setItems, so the list is never filled for an
            // unsupported type.
            finish();
            return;
        }
        // Needs initViews to have created the adapter already; contents can be null here when the
        // cached object was missing or of another class.
        adapter.setItems(contents);
    }

    private void initViews(){
        backView = findViewById(AppResources.id.iv_back);
        recyclerView = findViewById(AppResources.id.rv_content);
        copyButton = findViewById(AppResources.id.tv_copy);
        continueButton = findViewById(AppResources.id.tv_continue);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10 dp of uniform vertical spacing between rows, converted to pixels for the current
        // screen density.
        recyclerView.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(10), RecyclerView.VERTICAL, false));
        adapter = new CertificateResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(copyButton, this::copyContent);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClicked);
    }

    private void onBackClicked(){
        finish();
    }

    private void onContinueClicked(){
        // The quota is checked per card type. When it allows a scan, the scanner is reopened with
        // the same type and this screen closes, so the back stack does not grow.
        if (ScanManager.getInstance().canUseToday(certificateType)) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            finish();
        } else {
            if (limitDialog == null){
                limitDialog = new LimitReachedDialog();
            }
            // Stops the dialog from being shown on a destroyed fragment manager, or shown a second
            // time while it is already added.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()){
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
    }

    private void copyContent() {
        // Nothing is copied and no toast appears when no result was loaded.
        if (contents != null){
            StringBuilder builder = new StringBuilder();
            for (DescribedContent content : contents){
                // Each row adds its getData text plus a newline, so rows "a" and "b" give
                // "a\nb\n", ending with a line break.
                builder.append(content.getData() + "\n");
            }
            ClipboardUtils.copyText(builder);
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // A missing intent closes the screen before any view setup.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificateType", -1);
            // Order matters here: init calls adapter.setItems, so initViews must run before it.
            initViews();
            setListeners();
            init();
        }else finish();
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(AppResources.color.pub_identify_ffeeeff3);
    }
}
