/*
 * Shows the result of an image identification for type 4 or 5: the photo whose path comes in the
 * intent, and the first match from a result list read from SimpleCache, with its name, similarity
 * percentage, description and image. start builds the intent whose extras init reads back.
 * onInitView binds the views before wiring clicks and filling them, because both later steps use
 * the view fields. When a cached result list is found, one history record is inserted through
 * HistoryStore and a refresh event is posted on EventBus. The index button posts a navigation
 * event and closes the screen, while the refresh button only closes it.
 */
package com.app.main.module.main.activity.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import annotation.NonNull2;
import org.greenrobot.eventbus.EventBus;
import app.dao.ProfileEntity;
import app.events.EventNames;
import app.helper.SimpleCache;
import app.identify.model.SearchResultBean;
import app.identify2.HistoryStore;
import app.net.factory.ImageLoader;
import app.ui.base.BaseActivity;
import com.project.identify.AppResources;
import vision.result.ResultListBean;

import java.text.DecimalFormat;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditResultActivity extends BaseActivity {
    private ImageView ivOriginal;
    private TextView tvName, tvSimilarity,tvBaikeDesc,tvNoResult;
    private ImageView ivBaikeImg,ivIndex,ivRefresh;


    /**
     * -1 means no type was given; init accepts only 4 and 5 and closes the screen for anything
     * else.
     */
    private int identifyType = -1;
    private String originalFilePath = null;

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        setClickListeners();
        init();

    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * Both extras are read before any view is filled, so an unsupported type ends the screen
     * before the cache is read or history is written.
     */
    private void init() {
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identifyType != 4 && identifyType != 5) {
            //未知类型，直接关闭
            finish();
            return;
        }
        // An empty path, or a file that does not decode to a bitmap, leaves the original image
        // view as the layout defines it.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                ivOriginal.setImageBitmap(bitmap);
            }
        }

        // Anything other than a ResultListBean under this key, null included, leaves the result
        // views untouched and saves no history.
        Object object = SimpleCache.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        if (object instanceof ResultListBean) {
            SearchResultBean searchResultBean = null;
            ResultListBean resultListBean = (ResultListBean) object;
            // A null or empty list shows the placeholder image, name and similarity text and
            // leaves searchResultBean null, so the saved record has no name or score.
            if (resultListBean.getResult() == null || resultListBean.getResult().size() <= 0) {
                tvBaikeDesc.setText("");
                tvNoResult.setVisibility(View.VISIBLE);
                ivBaikeImg.setImageResource(AppResources.drawable.pub_identify_4_defalut_img);
                tvName.setText(getString(AppResources.string.pub_identify_unknown));
                tvSimilarity.setText(getString(AppResources.string.pub_identify_empty_similarity_content));
            } else {
                //识别出图片数据返回，使用第一条数据
                searchResultBean = resultListBean.getResult().get(0);
                tvNoResult.setVisibility(View.INVISIBLE);

                // An empty name keeps whatever text tvName already has.
                if (!StringUtils.isEmpty(searchResultBean.getName())) {
                    tvName.setText(searchResultBean.getName());
                }
                // The score is treated as a fraction. For example, 0.87654 × 100 = 87.654, which
                // is formatted with at most two decimals as "87.65" and shown as "87.65%". A score
                // of 0.9 becomes "90%".
                DecimalFormat df = new DecimalFormat("0.##");
                String result = df.format(searchResultBean.getScore() * 100);
                tvSimilarity.setText(result + "%");
                if (searchResultBean.getBaike_info() != null) {
                    SearchResultBean.BaikeInfoBean baikeInfoBean = searchResultBean.getBaike_info();
                    if (!StringUtils .isEmpty(baikeInfoBean.getDescription())) {
                        tvBaikeDesc.setText(baikeInfoBean.getDescription());
                    }
                    if (!StringUtils.isEmpty(baikeInfoBean.getImage_url())) {
                        ImageLoader.with(this).load(baikeInfoBean.getImage_url()).into(ivBaikeImg);
                    }
                }
            }
            //存储数据
            saveHistory(searchResultBean);
        }
    }

    private void initViews() {
        ivOriginal = findViewById(AppResources.id.iv_original);
        ivIndex = findViewById(AppResources.id.iv_index);
        ivRefresh = findViewById(AppResources.id.iv_refresh);
        ivBaikeImg= findViewById(AppResources.id.iv_baike_img);
        tvName = findViewById(AppResources.id.tv_name);
        tvSimilarity = findViewById(AppResources.id.tv_similarity_value);
        tvBaikeDesc = findViewById(AppResources.id.tv_baike_content);
        tvNoResult= findViewById(AppResources.id.tv_no_result);


    }


    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(ivIndex,()->{
            onClickIndex();
        });
        QfqFunctionUtil.setClickEvent(ivRefresh,()->{
           closeActivity();
        });
    }

    //返回到首页
    private void onClickIndex() {
        EventNames eventNames =new EventNames("IDENTIFY_AUDIT_TO_INDEX",null);
        EventBus.getDefault().post(eventNames);
        finish();
    }

    /**
     * 打开识别结果页面
     *
     * @param context
     * @param text    原图文件路径
     * @param type    识别类型
     */
    public static void start(Context context, String text, int type) {
        // A null context returns without opening anything. The two extra keys must match the ones
        // init reads, and type must be 4 or 5 or the screen closes at once.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AuditResultActivity.class);
        intent.putExtra("originalFilePath", text);
        intent.putExtra("IDENTIFY_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Record fields are used as they stand: level holds the identify type, nickname the photo path
     * and groupId the current time in milliseconds. avatarUrl and score hold the top match's name
     * and score when there is one.
     */
    private void saveHistory(SearchResultBean searchResultBean) {
        ProfileEntity entity = new ProfileEntity();
        entity.setLevel(identifyType);
        entity.setNickname(originalFilePath);
        entity.setGroupId(TimeUtils.getNowMills());
        if (searchResultBean != null) {
            entity.setAvatarUrl(searchResultBean.getName());
            entity.setScore(searchResultBean.getScore());
        }
        try {
            // With no DAO the insert is skipped, but the refresh event is still posted. Any
            // exception from the insert or the post is logged and swallowed, so the screen keeps
            // showing the result.
            if (HistoryStore.getInstance().getIdentifyDao() != null) {
                HistoryStore.getInstance().getIdentifyDao().insert(entity);
            }
            //刷新列表数据
            EventNames eventNames =new EventNames("IDENTIFY_AUDIT_REFRESH_HISTORY",null);
            EventBus.getDefault().post(eventNames);
        } catch (Exception e) {
            Log.e("TAG", "e.getMessage---->" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void closeActivity(){
       finish();
    }
}
