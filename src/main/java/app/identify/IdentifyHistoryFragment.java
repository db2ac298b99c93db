/*
 * Builds a home-screen fragment that shows a history entry row, embeds an IdentifyFunctionFragment
 * in a child container and fills a feed ad view, styled by an index number passed in its
 * arguments. onCreateView reads the arguments, then looks up views, wires the history click,
 * subscribes to a ScanManager flag, applies the style and adds the child fragment, in that order,
 * because the later steps use views and fields the earlier ones set. The isAIModule flag decides
 * which ScanManager flag is observed and later removed, which ad code is used, whether the history
 * row shows, and whether a delayed widget tip dialog may appear on the first resume.
 */
package app.identify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.RomUtils;

import app.main.identify.AppResources;
import app.widget.PinWidgetProvider;
import app.scanner.identify.module.identify.activity.HistoryActivity;
import app.identify.dialog2.AppWidgetTipDialog;
import pub.sdk.ui.widget.FeedAdView;
import app.ui.base.BaseFragment;

import app.identify2.ScanManager;
import app.identify2.IdentifyFunctionConfig;

import app.adloader.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyHistoryFragment extends BaseFragment {

    private static final String TAG = IdentifyHistoryFragment.class.getSimpleName();
    private ConstraintLayout rootLayout;
    /**
     * Style index that applyStyle maps to colours and drawables; 2 is used both here and when the
     * argument is missing.
     */
    private int indexStyleType = 2;
    private ImageView historyIcon;
    private TextView historyContent;
    private LinearLayout historyRecordLayout;
    private FrameLayout frameContainer;
    private ConstraintSet constraintSet;
    private String typeIds;
    private boolean isAIModule = false;
    private FeedAdView feedAdView;
    private Observer<Boolean> dataObserver;
    /**
     * Ad code handed to feedAdView; initViews overwrites it from isAIModule before loadFeedAd
     * first reads it.
     */
    private String topFeedType = "top_home_feed";


    /**
     * Packs the three values into the arguments Bundle; the keys must match the ones onCreateView
     * reads back.
     */
    public static IdentifyHistoryFragment newInstance(int indexType, String typeIds, boolean isAIModule) {
        Bundle args = new Bundle();
        IdentifyHistoryFragment fragment = new IdentifyHistoryFragment();
        args.putInt("indexStyleType", indexType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAIModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the field defaults stay: style 2, null typeIds and isAIModule false.
        if (getArguments() != null) {
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isAIModule = getArguments().getBoolean("isAIModule");
        }
        initViews();
        setHistoryClick();
        observeData();
        applyStyle();
        addFeedFragment();
    }

    private void setHistoryClick() {
        QfqFunctionUtil.setClickEvent(historyRecordLayout, () -> {
            openHistory();
        });
    }


    private void addFeedFragment() {

        if (isAdded()) {
            // The child is created with isAIModule false whatever this fragment's own flag is, and
            // goes into frameContainer, so initViews must have run first.
            IdentifyFunctionFragment fragment = IdentifyFunctionFragment.newInstance(indexStyleType, typeIds, false);
            FragmentUtils.add(getChildFragmentManager(), fragment, frameContainer.getId());
        }
    }

    private void openHistory() {

        Intent intent = new Intent(getContext(), HistoryActivity.class);
        startActivity(intent);

    }


    private void initViews() {

        Button testAdBtn = (Button) findViewById(AppResources.id.btn);
        testAdBtn.setVisibility(View.GONE);
        testAdBtn.setOnClickListener(v -> {
        });
        feedAdView = (FeedAdView) findViewById(AppResources.id.pub_feed_ad_view);


        historyIcon = (ImageView) findViewById(AppResources.id.iv_history_icon);
        historyContent = (TextView) findViewById(AppResources.id.tv_history_content);
        rootLayout = (ConstraintLayout) findViewById(AppResources.id.cl_parent);
        // Snapshots the root's constraints, which are written back to the root at the end of
        // initViews.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        frameContainer = (FrameLayout) findViewById(AppResources.id.frame_container);
        historyRecordLayout = (LinearLayout) findViewById(AppResources.id.ll_history_record);

        // AI mode hides the history row and uses the top_feed ad code; otherwise the row shows and
        // top_home_feed is used.
        if (isAIModule) {
            topFeedType = "top_feed";
            historyRecordLayout.setVisibility(View.GONE);
        } else {
            topFeedType = "top_home_feed";
            historyRecordLayout.setVisibility(View.VISIBLE);

        }

        constraintSet.applyTo(rootLayout);
    }

    private void loadFeedAd() {

        // The ad code is only set when the shared config enables the homepage ad; otherwise the ad
        // view is left untouched.
        if (IdentifyFunctionConfig.getInstance().isHomepageAd()) {
            try {
                if (feedAdView != null) {
                    feedAdView.setAdCode(topFeedType);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    private void observeData() {
        // The ad is loaded once up front; the observer below reloads it each time the watched flag
        // turns true.
        loadFeedAd();
        try {
            // Both branches differ only in which ScanManager flag they watch and reset:
            // permissionFlag in AI mode, scanFlag otherwise.
            if (isAIModule) {
                // The observer is built once per fragment instance and reused if the view is
                // created again.
                if (dataObserver == null) {
                    dataObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                // Resetting the flag to false before reloading makes one true
                                // signal cause one reload; the false value it then receives fails
                                // the null-and-true check and is ignored.
                                ScanManager.getInstance().permissionFlag.setValue(false);
                                loadFeedAd();
                            }
                        }
                    };
                }
                // Bound to the view lifecycle owner, so updates arrive only while the view exists.
                ScanManager.getInstance().permissionFlag.observe(getViewLifecycleOwner(), dataObserver);
            } else {
                if (dataObserver == null) {
                    dataObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                ScanManager.getInstance().scanFlag.setValue(false);
                                loadFeedAd();
                            }
                        }
                    };
                }
                ScanManager.getInstance().scanFlag.observe(getViewLifecycleOwner(), dataObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps indexStyleType to text colour, row background, icon and root background; styles 1, 2
     * and any unlisted value get one identical set, while 5 and 6 share another.
     */
    private void applyStyle() {

        int color;
        Drawable drawable;
        int drawableRes;

        switch (indexStyleType) {
            case 1:

                color = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                drawableRes = AppResources.drawable.pub_identify_4_history_icon_v2;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
                break;
            case 2:
                color = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                drawableRes = AppResources.drawable.pub_identify_4_history_icon_v2;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

                break;

            case 3:

                color = getResources().getColor(AppResources.color.pub_identify_ff5a5a5a);
                drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
                drawableRes = AppResources.drawable.pub_identify_4_history_icon_v3;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

                break;
            case 4:

                color = getResources().getColor(AppResources.color.pub_identify_ff2a2b2b);
                drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
                drawableRes = AppResources.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));

                break;
            case 5:
            case 6:
                color = getResources().getColor(AppResources.color.pub_identify_ff222222);
                drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_ffffff_bg);
                drawableRes = AppResources.drawable.pub_identify_4_history_icon_v4;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_fff2f7ff));

                break;
            default:
                color = getResources().getColor(AppResources.color.pub_identify_ffffffff);
                drawable = getResources().getDrawable(AppResources.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
                drawableRes = AppResources.drawable.pub_identify_4_history_icon_v2;
                rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        }
        // An exception while applying the three values is printed and view setup continues with
        // the child fragment.
        try {
            historyRecordLayout.setBackground(drawable);
            historyContent.setTextColor(color);
            historyIcon.setImageResource(drawableRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Removal must target the same flag observe was called on, so it branches on isAIModule
        // exactly as observeData does.
        try {
            if (dataObserver != null) {
                if (isAIModule) {
                    ScanManager.getInstance().permissionFlag.removeObserver(dataObserver);
                } else {
                    ScanManager.getInstance().scanFlag.removeObserver(dataObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();


    }

    // The widget tip is only considered on the first resume
    private boolean hasResumed = false;

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes return here, so the tip check runs at most once per fragment instance.
        if (hasResumed) {
            return;
        }
        hasResumed = true;

        maybeShowWidgetTip();

    }

    private void maybeShowWidgetTip() {

        // The tip is skipped in AI mode, when no SDK info is available, when the SDK disables it,
        // or on Vivo and Xiaomi ROMs.
        if (isAIModule) {
            return;
        }

        if (SdkManager.getSdkInfo() == null) {
            return;
        }
        if (!SdkManager.getSdkInfo().isWidgetTipEnabled() || RomUtils.isVivo() || RomUtils.isXiaomi()) {
            return;
        }

        showWidgetTipDelayed(getContext());


    }


    private AppWidgetTipDialog tipDialog;

    private void showWidgetTipDelayed(Context context) {
        // Nothing is scheduled when the widget is already added; otherwise the dialog is posted
        // 3000 ms later.
        if (!PinWidgetProvider.isWidgetAdded(context)) {

            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The dialog instance is reused, and the check below stops a second show while
                    // it is attached or once the child fragment manager is destroyed.
                    if (tipDialog == null) {
                        tipDialog = new AppWidgetTipDialog();
                    }
                    if (!getChildFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
                        tipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }

                }
            }, 3000);
        }

    }


}
