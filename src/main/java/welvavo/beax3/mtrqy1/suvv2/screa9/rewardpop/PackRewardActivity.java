package welvavo.beax3.mtrqy1.suvv2.screa9.rewardpop;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.codec3.StringDecoder;

import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.DialogInfo;

/**
 * 红包弹窗基类：从 intent 取弹窗数据，打开按钮回传按钮数据，关闭按钮按配置显示
 */
public abstract class PackRewardActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView titleText;
    public RelativeLayout rootLayout;
    public ImageView closeImage;
    public DialogInfo packInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        packInfo = (DialogInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        initViews();
        initData();
        if (packInfo != null && packInfo.closeButton != null && closeImage != null) {
            closeImage.setVisibility(packInfo.closeButton.visible == 1 ? View.VISIBLE : View.INVISIBLE);
            if (packInfo.closeButton.time > 0) {
                closeImage.postDelayed(() -> closeImage.setVisibility(View.VISIBLE), packInfo.closeButton.time * 1000L);
            }
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    // 标题字号按倍数放大，宽度限制为 maxWidthDp
    public void applyTitleSize(float scale, int maxWidthDp) {
        if (titleText == null) return;
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * scale);
        titleText.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthDp, getResources().getDisplayMetrics()));
        if (packInfo != null && packInfo.title != null) {
            titleText.setText(packInfo.title);
        }
    }

    public void setVideoIcon(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_play, 0, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == closeImage) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            if (packInfo != null && packInfo.topButtonInfo != null) {
                data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), packInfo.topButtonInfo.data);
            }
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
