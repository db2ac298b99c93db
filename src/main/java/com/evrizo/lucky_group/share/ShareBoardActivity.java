/*
 * Shows a sharing panel with the user's avatar, a greeting built from their name, and an image
 * fetched for this device, and lets the user pick one of three channels. The choice lives in
 * shareChannel: the panel click handlers change it and the bottom buttons read it. Sharing to
 * either image channel snapshots the panel as a bitmap and passes it to WeChatShareManager, while
 * the copy channel puts formatted text on the clipboard. Every share attempt then fires a stats
 * request and closes the screen.
 */
package com.evrizo.lucky_group.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adloader.SdkManager;

import app.ui.base.BaseActivity;

import app.util9.ToastHelper;

import app.base.core.http.HttpRequest;

import org.json.JSONObject;


import annotation.NonNull2;

import ads3.UrlConfig;


import app.net.factory.ImageLoader;

import app.wechat.WeChatShareManager;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {

    public ShareBoardActivity() {
        super();
        // Starts on the wechat panel, so the first tap on the share button works even if no panel
        // was picked.
        this.shareChannel = "wechat";
    }

    /**
     * Holds one of the tag strings given to the panels in onInitView and is never null, which the
     * switch in shareByChannel relies on.
     */
    private String shareChannel;

    private void onHandClick() {
        shareByChannel();
    }

    private void shareScreenshot(int imageShareChannel) {
        // The panel must already be laid out, because captureView sizes the bitmap from its
        // current width and height.
        Bitmap bitmap = captureView( findViewById(R.id.share_board_pnl));
        WeChatShareManager.getInstance().shareImage(ShareBoardActivity.this, bitmap, imageShareChannel);
        finish();
    }


    private void onShareButtonClick() {
        shareByChannel();
    }

    private void onCloseClick() {
        finish();
    }

    private void shareByChannel() {
        // String.format fills any placeholder in the decoded template with the SHARE_URL extra,
        // and a missing extra is written as the text null.
        String str = Base64Utils.decodeStr("5Zyo5ZCX77yM5b+r5p2l6aKG5Y+W5oiR5Y+R55qE57qi5YyF5ZCnCuesrDHmraXvvJrngrnlh7vlnKjmtY/op4jlmajkuIvovb3jgJAlc+OAkQrnrKwy5q2l77ya55m75b2V6aKG5Y+W57qi5YyFCue6ouWMhemihuS4jeWujO+8jOaPkOeOsOenkuWIsOi0pn4=");
        String shareTip = String.format(str,
                getIntent().getStringExtra("SHARE_URL"));
        switch (shareChannel) {
            case "circle":
                shareScreenshot(200);
                break;
            case "wechat":
                shareScreenshot(100);
                break;
            case "copylink": {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, shareTip);
                cm.setPrimaryClip(mClipData);
                // The text is set twice, once through ClipData and once through the older setText
                // call, with the same value.
                cm.setText(shareTip);

                ToastHelper.showShort(ShareBoardActivity.this, "复制成功");
                finish();
                break;
            }
            // An unknown channel shares nothing but still falls through to the stats report below.
            default:
                break;
        }

        // Runs after finish() too, because finish only schedules the close, so every listed
        // channel is reported as a successful share.
        reportShareStat();
    }

    private void updateChannelSelection(LinearLayout channelPnl) {
        // A panel whose tag is not set yet never matches, so it starts unselected.
        boolean isSelected = shareChannel.equals(channelPnl.getTag());
        channelPnl.findViewById(R.id.dot_iv).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        channelPnl.setBackgroundResource(isSelected ? R.drawable.bg_one_key_share_selected : R.color.transparent);
    }

    private void selectChannel(String channel) {
        shareChannel = channel;
        // Refreshes all three panels so that only the panel whose tag equals the new channel shows
        // the dot and the highlight.
        updateChannelSelection((LinearLayout) findViewById(R.id.share_wechat_pnl));
        updateChannelSelection((LinearLayout) findViewById(R.id.share_circle_pnl));
        updateChannelSelection((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    private void setupChannelPanel( int pnlId, String channel, String channelName, int imgId) {
        LinearLayout channelPnl = findViewById(pnlId);
        // The tag must be set before updateChannelSelection below, which compares against it.
        channelPnl.setTag(channel);

        TextView textView = channelPnl.findViewById(R.id.title_tv);
        textView.setText(channelName);

        Drawable drawable = getResources().getDrawable(imgId);
        // setCompoundDrawables draws with the bounds already on the drawable, so without this it
        // would draw at zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, drawable, null, null);

        updateChannelSelection(channelPnl);
        QfqFunctionUtil.setClickEvent(channelPnl, () -> selectChannel(channel));
    }

    private void reportShareStat() {
        HttpRequest.getRequest(UrlConfig.getBaseUrl(), "home/share-stat-data")
                .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", data.optInt("registerCount", -1))
                                .params("activited_number", data.optInt("activateCount", -1))
                                .send();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", "-1")
                                .params("activited_number", "-1")
                                .send();
                    }
                });
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        String name = SdkManager.getUserModule().getUserInfo().userName;
        ImageLoader.with(getApplicationContext())
                .load(SdkManager.getUserModule().getUserInfo().avatarUrl)
                .into((ImageView) findViewById(R.id.header_iv));

        setTextView(R.id.desc_tv, String.format(Base64Utils.decodeStr("SGnvvIzmiJHmmK8gJXPvvIzov5nkuKrnvqTnnJ/nmoTlnKjlj5HnuqLljIXvvIzmiJHlt7LpooYxMOWFg++8jOivleivleS9oOiDvemihuWkmuWwkQ=="), name));

        String channel = null;
        if (SdkManager.getInstance() != null && SdkManager.getInstance().getConfig() != null){
            if (SdkManager.getInstance().getConfig().getExtras() != null){
                JSONObject json = SdkManager.getInstance().getConfig().getExtras();
                try {
                    // getString throws when flavor is absent, leaving channel null, so the alias
                    // parameter is sent as the text null.
                    channel = json.getString("flavor");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        StringBuilder sb = new StringBuilder(UrlConfig.getBaseUrl() + "home/share-code");
        sb.append("?id=")
                .append(SdkManager.getSdkInfo().getDeviceId());
        sb.append("&alias=")
                .append(channel);
        String targetUrl = sb.toString();
        ImageLoader.with(getApplicationContext())
                .load(targetUrl)
                .into((ImageView) findViewById(R.id.share_board_zing_iv));

        setupChannelPanel(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        setupChannelPanel(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannelPanel(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> onShareButtonClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> onHandClick());
    }


    //  截屏
    public Bitmap captureView(View view) {
        // A view that has not been laid out has zero width or height, and createBitmap throws for
        // that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_share_board;
    }
}
