package com.app.main.module.main.activity.identify;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.net.factory.ImageLoader;
import app.ui.base.BaseActivity;
import com.project.identify.AppResources;
import vision.result.GeneralDataBean;

import java.text.DecimalFormat;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the best match of IdentifyCameraActivity's recognition, handed over in the "resultData"
 * extra (its originFilePath is the scanned picture), on the same page layout as AuditResultActivity.
 */
public class IdentifyResultActivity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        GeneralDataBean resultData = getIntent() == null ? null : (GeneralDataBean) getIntent().getSerializableExtra("resultData");
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_index), () -> finish());
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_refresh), () -> finish());
        TextView tvName = findViewById(AppResources.id.tv_name);
        TextView tvSimilarity = findViewById(AppResources.id.tv_similarity_value);
        if (resultData == null) {
            findViewById(AppResources.id.tv_no_result).setVisibility(View.VISIBLE);
            tvName.setText(getString(AppResources.string.pub_identify_unknown));
            tvSimilarity.setText(getString(AppResources.string.pub_identify_empty_similarity_content));
            return;
        }
        findViewById(AppResources.id.tv_no_result).setVisibility(View.INVISIBLE);
        if (!StringUtils.isEmpty(resultData.getOriginFilePath())) {
            Bitmap bitmap = ImageUtils.getBitmap(resultData.getOriginFilePath());
            if (bitmap != null) {
                ((ImageView) findViewById(AppResources.id.iv_original)).setImageBitmap(bitmap);
            }
        }
        if (!StringUtils.isEmpty(resultData.getKeyword())) {
            tvName.setText(resultData.getKeyword());
        }
        tvSimilarity.setText(new DecimalFormat("0.##").format(resultData.getScore() * 100) + "%");
        GeneralDataBean.BaikeInfoBean baikeInfo = resultData.getBaike_info();
        if (baikeInfo != null) {
            if (!StringUtils.isEmpty(baikeInfo.getDescription())) {
                ((TextView) findViewById(AppResources.id.tv_baike_content)).setText(baikeInfo.getDescription());
            }
            if (!StringUtils.isEmpty(baikeInfo.getImage_url())) {
                ImageLoader.with(this).load(baikeInfo.getImage_url()).into((ImageView) findViewById(AppResources.id.iv_baike_img));
            }
        }
    }
}
