/*
 * Shows one saved identification record: a header cover image decoded from the file path in the
 * record's description, and a ViewPager2 of result pages built from that record. The record
 * arrives through SimpleCache under "HISTORY_DETAIL_DATA", so the caller must store a UserEntity
 * there before starting this screen, or it closes at once. onInitView runs initViews, bindEvents
 * and init in that order, because the listeners and the page building use the views and the
 * FragmentListAdapter that initViews creates. The app bar's last settled state is shared between
 * its offset listener and the status button, and deleting writes the record back on an IO thread
 * and then notifies other screens over EventBus.
 */
package app.scanner.identify.module.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.scanner.identify.R;
import app.identify.IdentifyResultFragment;
import app.identify.WordResultFragment;
import app.adapter.FragmentListAdapter;
import app.identify.ui.AppBarStateListener;
import app.identify.ui.IndicatorView;
import app.identify.model.SearchResultBean;
import app.ui.base.BaseActivity;

import app.image.request.CacheOptions;

import app.events.EventNames;

import app.identify2.HistoryStore;

import app.helper.SimpleCache;

import annotation.NullableParam;

import app.net.factory.ImageLoader;

import app.dao.UserEntity;
import app.dao.ContactEntity;

import app.model4.Badge;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别历史详情页面
 */
public class HistoryDetailActivity extends BaseActivity {

    private ImageView backButton;
    private TextView deleteText;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private ImageView coverImage;
    private ViewPager2 viewPager;
    private IndicatorView indicatorView;

    private UserEntity record;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout toolbarLayout;
    private FragmentListAdapter pagerAdapter;
    /**
     * Last settled app bar state. Only the offset listener writes it, and only with EXPANDED or
     * COLLAPSED; toggleAppBar reads it. It holds EXPANDED until the first callback arrives.
     */
    private AppBarStateListener.State currentState = AppBarStateListener.State.EXPANDED;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public void onInitView(@Nullable @NullableParam Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. The layout-fullscreen flag lets the
        // header draw under the transparent status bar, which is why initViews pushes the back
        // button down by the status bar height.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Anything other than a UserEntity under this key, including null, leaves record null, so
        // the activity finishes before any view lookup or listener setup.
        Object data = SimpleCache.getInstance().get("HISTORY_DETAIL_DATA");
        if (data instanceof UserEntity) {
            record = (UserEntity) data;
        }
        if (record == null) {
            finish();
            return;
        }
        initViews();
        bindEvents();
        init();
    }

    /**
     * Builds the pages. Type 2 gives a single WordResultFragment from the record's tag, and any
     * other non-null type gives one IdentifyResultFragment per ContactEntity item. A null type
     * adds no pages and leaves the indicator untouched. For example, a type 1 record with three
     * items yields three pages and an indicator count of 3.
     */
    private void init() {
        if (record != null) {
            if (!StringUtils.isEmpty(record.getDescription())) {
                try {
                    // The description is used as an image file path. decodeFile returns null for a
                    // missing or undecodable file, and the cover is then left as it is.
                    Bitmap bitmap = BitmapFactory.decodeFile(record.getDescription());
                    if (bitmap != null) {
                        // Only types other than 2 switch to CENTER_CROP. Type 2 records keep the
                        // scale type set in the layout.
                        if (record.getType() != null && record.getType() != 2) {
                            coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        CacheOptions options = new CacheOptions();
                        ImageLoader.with(this).load(bitmap).apply(options).into(coverImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (record.getType() != null) {
                if (record.getType() == 2) {
                    pagerAdapter.addFragment(WordResultFragment.newInstance(record.getTag()));
                } else {
                    // An exception partway through the loop stops further pages from being added.
                    // Pages already added stay, and the indicator below still counts them.
                    try {
                        if (record.getItems() != null && record.getItems().size() > 0) {
                            for (ContactEntity entity : record.getItems()) {
                                SearchResultBean results = new SearchResultBean();
                                // Each non-empty entity field is copied into the bean: nickname to
                                // name, rating to score and phone to year. City, address and email
                                // go into the baike info as image URL, baike URL and description.
                                // Empty or null fields leave the bean's defaults.
                                if (!StringUtils.isEmpty(entity.getNickname())) {
                                    results.setName(entity.getNickname());
                                }
                                if (entity.getRating() != null) {
                                    results.setScore(entity.getRating());
                                }
                                if (!StringUtils.isEmpty(entity.getPhone())) {
                                    results.setYear(entity.getPhone());
                                }
                                SearchResultBean.BaikeInfoBean info = new SearchResultBean.BaikeInfoBean();
                                if (!StringUtils.isEmpty(entity.getCity())) {
                                    info.setImage_url(entity.getCity());
                                }
                                if (!StringUtils.isEmpty(entity.getAddress())) {
                                    info.setBaike_url(entity.getAddress());
                                }
                                if (!StringUtils.isEmpty(entity.getEmail())) {
                                    info.setDescription(entity.getEmail());
                                }
                                results.setBaike_info(info);
                                // The record's type and the entity's company are passed with the
                                // bean to each page.
                                pagerAdapter.addFragment(IdentifyResultFragment.newInstance(record.getType(), results, entity.getCompany()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // The indicator's count is set directly from the adapter once all pages exist, and
                // refresh then redraws it.
                indicatorView.count = pagerAdapter.getItemCount();
                indicatorView.refresh();
            }
        }
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        QfqFunctionUtil.setClickEvent(deleteText, () -> deleteRecord());
        QfqFunctionUtil.setClickEvent(scanStatusIcon, () -> toggleAppBar());
        // Intermediate states are ignored, so currentState only ever holds a settled position.
        // When expanded, the label and icon show the full-screen string and icon; when collapsed,
        // they show the half-screen string and the close icon.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                String message = "state--->" + state;
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    currentState = state;
                    if (currentState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetChange(AppBarLayout appBarLayout, int i) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                String message = "position--->" + position;
                // The indicator's current index follows the selected page, and invalidate redraws
                // it.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(coverImage, () -> openImagePreview());
    }

    /**
     * Sets rank to 1 on the UI thread, then saves the record through HistoryStore.updateHistory on
     * an IO thread. Any exception there becomes a false result. The in-memory record keeps rank 1
     * even if the save fails.
     */
    private void deleteRecord() {
        if (record != null) {
            record.setRank(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    try {
                        HistoryStore.getInstance().updateHistory(record);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }

                @Override
                public void onSuccess(Boolean result) {
                    // On success, this posts a Badge carrying the record's name and entity id with
                    // type 1, plus a REFRESH_RECORD_DATA event, so subscribers can update; then
                    // the screen closes. On failure only a toast is shown and the screen stays
                    // open.
                    if (result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        Badge badge = new Badge();
                        badge.setName(record.getName());
                        badge.setCode(record.getEntityId());
                        badge.setType(1);
                        EventBus.getDefault().post(badge);
                        EventBus.getDefault().post(new EventNames("REFRESH_RECORD_DATA", null));
                        finish();
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }
            });
        }
    }

    private void closeActivity() {
        finish();
    }

    private void openImagePreview() {
        // The preview opens only when the description is non-empty. It is passed to
        // PhotoViewActivity as the "filePath" extra.
        if (record != null && !StringUtils.isEmpty(record.getDescription())) {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("filePath", record.getDescription());
            startActivity(intent);
        }
    }

    private void toggleAppBar() {
        // The action is chosen from the last settled state, so a bar caught mid-scroll moves
        // according to where it last rested.
        if (currentState == AppBarStateListener.State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void initViews() {
        coverImage = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteText = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        // The cast assumes the back button sits in a RelativeLayout. Its top margin is the status
        // bar height plus 14dp, both in pixels. For example, at density 3 a 72px status bar plus
        // 42px gives 114px.
        RelativeLayout.LayoutParams layoutPs = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutPs.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(layoutPs);

        // The collapsed toolbar keeps at least the status bar's height, so content does not slide
        // under the status bar.
        toolbarLayout.setMinimumHeight(BarUtils.getStatusBarHeight());
        // The adapter is created here and kept in pagerAdapter, and init later fills it with
        // pages.
        viewPager.setAdapter(pagerAdapter = new FragmentListAdapter(this));
    }
}
