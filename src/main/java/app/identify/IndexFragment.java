/*
 * Builds the home screen of the identify feature and routes taps on its entries to features, ads
 * and one-time onboarding flows. onCreateView registers for EventBus, binds views, wires click
 * handlers and calls loadContent, which fills the banner and four grid lists and starts the
 * carousel and access-token requests. The first onResume then runs startup tasks for logged-in
 * users: the membership page and the newcomer welfare dialog. Closing the welfare dialog can lead
 * to a one-time measure guide, then an ad, a camera permission check and finally the measuring
 * screen. Two one-shot MMKV flags keep the welfare dialog and the guide from showing twice.
 */
package app.identify;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.app.identify.R;
import app.index.adapter.IndexCountAdapter;
import app.index.adapter.IndexToolAdapter;
import app.index.adapter.IndexTopAdapter;
import app.scanner.core.module.core.ui.member.VipMemberActivity;
import scanner.tools.identify.ui.identify.activity.measure.MeasureHeightActivity;
import app.dialog.storage.MessageDialog;
import app.dialog.newcomer.NewcomerWelfareDialog;
import app.ui.loading.LoadingDialogFragment2;
import app.identify.core.module.feature.dialog.signin.CheckInDialog;
import app.identify.measureguide.MeasureEnterGuideView;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.identify.ui.SignInEntranceView;
import app.home.model.BannerConfig;
import app.home.model.IntroPage;
import app.ui.base.BaseFragment;
import ads.model.AdRequest;
import adlistener.AdListeners;
import app.prefs.PrefKeys;
import app.events.EventNames;
import app.identify2.ScanManager;
import app.identify2.FeatureRouter;
import app.identify2.IdentifyFunctionConfig;
import app.identify2.AccessTokenManager;
import app.util7.OnToggleListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.adloader.AdRequestModule;
import app.adloader.SdkManager;
import app.net.factory.ImageLoader;
import app.util11.RequestBuilder;
import app.util11.ToastHelper;
import listener.DialogCloseListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 首页 Fragment
 */
public class IndexFragment extends BaseFragment {

    /**
     * Log tag for this class; used only when logging the guide target rectangle.
     */
    private final String TAG = IndexFragment.class.getSimpleName();

    private NestedScrollView scrollView;
    private ConstraintLayout parentLayout;
    private ImageView vipEnterView;
    /**
     * Cloned from parentLayout in bindViews; loadContent edits visibility on this copy and pushes
     * it back with applyTo, so the clone must exist before loadContent runs.
     */
    private ConstraintSet parentConstraints;
    private ConstraintLayout contentLayout;
    /**
     * Copy of contentLayout's constraints, used by updateBannerVisibility to show or collapse the
     * banner.
     */
    private ConstraintSet contentConstraints;
    private Banner banner;
    private RecyclerView topRecyclerView;
    private RecyclerView toolRecyclerView;
    private RecyclerView countRecyclerView;
    private RecyclerView gameplayEffectsView;
    /**
     * Stays null until the carousel request succeeds; then holds the list from
     * BannerConfig.getList().
     */
    private List<BannerConfig.BannerItemData> bannerItems;
    private BannerAdapter bannerAdapter;
    private TextView titleView;

    private SignInEntranceView signInEntranceView;
    private ImageView redPacketEntryView;
    private Group redPacketGroup;
    private MessageDialog cameraPermissionDialog;
    private LoadingDialogFragment2 processingDialog;
    private CheckInDialog newcomerPanelDialog;

    /**
     * Counts taps on the title so that each processing dialog is shown under its own tag: the
     * first tap uses suffix 0, the second suffix 1, and so on.
     */
    private int loadingCount = 0;
    /**
     * Set on the first onResume so that later resumes of the same instance skip runStartupTasks.
     */
    private boolean initialized = false;

    /**
     * The arguments Bundle is empty; it exists only so that setArguments has been called.
     */
    public static IndexFragment newInstance() {
        Bundle bundle = new Bundle();
        IndexFragment fragment = new IndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    /**
     * Order matters: views must be bound before the click handlers and content setup use them. The
     * isRegistered guard stops a second register call if this hook runs again on the same
     * instance.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindViews();
        bindClickListeners();
        loadContent();
    }

    /**
     * Unregisters before calling super so that no further event reaches eventMessage after
     * destruction begins.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Startup work runs after super.onResume and only once per instance, because the flag is set
     * before the tasks are handed off.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (initialized) {
            return;
        }
        initialized = true;
        runStartupTasks();
    }

    // ================== 初始化相关方法 ==================

    private void bindViews() {
        // Every view looked up here is used unchecked by the setup methods, so each id must exist
        // in pub_identify_4_fragment_new_index.
        scrollView = (NestedScrollView) findViewById(R.id.nested_scroll_view);
        vipEnterView = (ImageView) findViewById(R.id.iv_vip_enter);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        banner = (Banner) findViewById(R.id.banner);
        topRecyclerView = (RecyclerView) findViewById(R.id.rv_top);
        toolRecyclerView = (RecyclerView) findViewById(R.id.rv_tool);
        countRecyclerView = (RecyclerView) findViewById(R.id.rv_count);
        gameplayEffectsView = (RecyclerView) findViewById(R.id.rv_gameplay_effects);
        titleView = (TextView) findViewById(R.id.tv_title);
        signInEntranceView = (SignInEntranceView) findViewById(R.id.sign_in_entrance_view);
        redPacketEntryView = (ImageView) findViewById(R.id.iv_red_packet_entrance);
        redPacketGroup = (Group) findViewById(R.id.red_packet_entrance_group);
        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);

        // Cloning captures the layout's current constraints. Applying the set later rewrites the
        // constraints of every child that the set contains, not only the views whose visibility
        // changed.
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);

        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(vipEnterView, this::onVipEnterClick);
        titleView.setOnClickListener(view -> {
            showProcessingDialog(view);
        });
        // The red-packet entry opens the feature with id 13 through openMeasureShortcut.
        QfqFunctionUtil.setClickEvent(redPacketEntryView, this::openMeasureShortcut);
    }

    private void loadContent() {
        // Without SDK info, or when the user is not logged in, the VIP entry and the red-packet
        // group become INVISIBLE rather than GONE. They keep their space, so the views constrained
        // to them do not move.
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isLoggedIn()) {
            parentConstraints.setVisibility(vipEnterView.getId(), View.VISIBLE);
            parentConstraints.setVisibility(redPacketGroup.getId(), View.VISIBLE);
        } else {
            parentConstraints.setVisibility(vipEnterView.getId(), View.INVISIBLE);
            parentConstraints.setVisibility(redPacketGroup.getId(), View.INVISIBLE);
        }
        parentConstraints.applyTo(parentLayout);
        // 1.banner控件轮播
        setupBanner();
        // 2.顶部快捷功能列表
        setupTopList();
        // 3.工具列表
        setupToolList();
        // 4.个数识别列表
        setupCountList();
        // 5.趣味特效页列表
        setupCartoonList();

        // The sign-in entrance gets this fragment and the child FragmentManager only for logged-in
        // users. Otherwise it is left as inflated.
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isLoggedIn()) {
            if (signInEntranceView != null) {
                signInEntranceView.setSignData(this);
                signInEntranceView.setFragmentManager(getChildFragmentManager());
            }
        }
        // banner轮播
        requestCarouselData(8);
        // Each of the token types 1, 2 and 3 is fetched only when missing or expired, with no
        // callback, so the fetches run in the background and nothing here waits for them.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, null);
        }
    }

    // ================== 首页启动 ==================
    private void runStartupTasks() {
        // None of the startup tasks runs for a user who is not logged in. For a logged-in user,
        // the static PrefKeys switches can suppress each task on its own, and the membership page
        // also needs the config flag isMembershipPage.
        if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isLoggedIn()) {
            if (!PrefKeys.skipVipCenter) {
                if (IdentifyFunctionConfig.getInstance().isMembershipPage()) {
                    postTask(this::openVipCenter);
                }
            }
            // 新人专享面板弹窗
            if (!PrefKeys.skipNewcomerWelfare) {
                postTask(this::checkNewcomerWelfare);
            }
        }
    }

    /**
     * The adapter is built from bannerItems, which is normally still null at this point. Real data
     * arrives later through banner.setDatas in updateBannerVisibility.
     */
    private void setupBanner() {
        bannerAdapter = new BannerImageAdapter<BannerConfig.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerConfig.BannerItemData data, int position, int size) {
                // An item with a null or empty picture is left unbound, so the holder's image view
                // keeps whatever it already shows.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    ImageLoader.with(getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerConfig.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerConfig.BannerItemData data, int position) {
                if (data == null) {
                    return;
                }
                // The banner's url field is passed to FeatureRouter.navigateByTitle. A null item
                // or an empty url makes the click do nothing.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureRouter.getInstance().navigateByTitle(getActivity(), data.getUrl());
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext()));
        // Sizes are in dp and converted to pixels: 10 for the corner radius, 7 wide for the
        // selected dot, 6 wide for the others and 7 high for all of them.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff).setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7)).setIndicatorNormalWidth(SizeUtils.dp2px(6)).setIndicatorHeight(SizeUtils.dp2px(7));
    }

    // ================== 设置常用功能模块 ==================

    private void setupTopList() {
        // Two columns with 12dp spacing. Because the decoration is added on every call, calling
        // this setup twice would add the spacing twice.
        topRecyclerView.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexTopAdapter adapter = new IndexTopAdapter();
        // Each adapter hands the clicked item's page id to a handler, and each handler forwards it
        // unchanged to openFeature.
        adapter.setOnItemClickListener(this::onTopItemClick);
        topRecyclerView.setAdapter(adapter);

        // List order is display order, so id 7 is the first child of topRecyclerView;
        // showMeasureGuideOverlay depends on that position for its highlight. Each entry names a
        // Lottie JSON file and its images folder under assets.
        List<IntroPage> dataList = new ArrayList<>();
        dataList.add(new IntroPage(7, getResources().getString(R.string.pub_identify_measure), "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images"));
        dataList.add(new IntroPage(2, getResources().getString(R.string.pub_identify_word_identify), "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));
        adapter.setItems(dataList);
    }

    // ================== 设置识别工具模块 ==================

    private void setupToolList() {
        toolRecyclerView.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        toolRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setOnItemClickListener(this::onToolItemClick);
        toolRecyclerView.setAdapter(adapter);

        // Five tool cards, each with a title, a description and a Lottie asset pair. The ids in
        // the first argument are what FeatureRouter receives on click.
        List<IntroPage> dataList = new ArrayList<>();
        dataList.add(new IntroPage(5, getString(R.string.pub_identify_animal_identify), getString(R.string.pub_identify_identify_animal_desc), "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));
        dataList.add(new IntroPage(4, getString(R.string.pub_identify_plant_identify), getString(R.string.pub_identify_identify_plant_desc), "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));
        dataList.add(new IntroPage(6, getString(R.string.pub_identify_car_identify), getString(R.string.pub_identify_identify_car_desc), "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));
        dataList.add(new IntroPage(3, getString(R.string.pub_identify_fruit_identify), getString(R.string.pub_identify_identify_fruit_desc), "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));
        dataList.add(new IntroPage(1, getString(R.string.pub_identify_scan_qrcode), getString(R.string.pub_identify_scan_qrcode_desc), "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));
        adapter.setItems(dataList);
    }

    // ================== 个数识别模块 ==================

    private void setupCountList() {
        // Three columns with 10dp spacing, unlike the two-column, 12dp layout of the other lists.
        countRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        countRecyclerView.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setOnItemClickListener(this::onCountItemClick);
        countRecyclerView.setAdapter(adapter);

        List<IntroPage> dataList = new ArrayList<>();
        // The first entry uses the Lottie constructor; the other two pass a drawable resource as a
        // static sample image.
        dataList.add(new IntroPage(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));
        dataList.add(new IntroPage(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));
        dataList.add(new IntroPage(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(dataList);
    }

    // ================== 趣味特效页 ==================

    private void setupCartoonList() {
        // Reuses IndexToolAdapter, so these cards share the tool cards' layout, with titles and
        // descriptions.
        gameplayEffectsView.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        gameplayEffectsView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setOnItemClickListener(this::onCartoonItemClick);
        gameplayEffectsView.setAdapter(adapter);

        List<IntroPage> dataList = new ArrayList<>();
        dataList.add(new IntroPage(10, getString(R.string.pub_identify_cartoon_face), getString(R.string.pub_identify_cartoon_header), "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));
        dataList.add(new IntroPage(9, getString(R.string.pub_identify_age_change), getString(R.string.pub_identify_different_age_profile), "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));
        adapter.setItems(dataList);
    }
    // ================== 事件处理 ==================

    private void onCountItemClick(int pageId) {
        openFeature(pageId);
    }

    private void onCartoonItemClick(int pageId) {
        openFeature(pageId);
    }

    private void onTopItemClick(int pageId) {
        openFeature(pageId);
    }

    private void onToolItemClick(int pageId) {
        openFeature(pageId);
    }

    private void onVipEnterClick() {
        VipMemberActivity.start(getContext());
    }

    /**
     * All grid clicks, and the red-packet entry, go through FeatureRouter with the current
     * activity and a numeric feature id. Nothing checks the id here.
     */
    private void openFeature(int featId) {
        FeatureRouter.getInstance().openFeature(getActivity(), featId);
    }

    // ================== 新人福利 + 首页新手引导 ==================

    private void checkNewcomerWelfare() {
        // With the newcomer gift disabled, only the measure guide can follow. With it enabled but
        // the MMKV flag already true, nothing happens at all: no dialog and no guide.
        if (IdentifyFunctionConfig.getInstance().isNewPeopleGift()) {
            // Example: on first launch the flag reads false (its default), so both welfare actions
            // fire, the flag becomes true and the dialog opens. A later call, including one from
            // retryNewcomerWelfare, reads true and does nothing.
            if (!MMKV.defaultMMKV().decodeBool("IS_SHOW_NEWCOMER_WELFARE", false)) {
                // 新人福利广告
                dispatchWelfareAction(IdentifyFunctionConfig.getInstance().getNewPeopleGiftAd(), IdentifyFunctionConfig.getInstance().getNewPeopleGiftText());
                // 识别体验广告
                int experienceFunctionAdId = IdentifyFunctionConfig.getInstance().getExperienceFunctionAd();
                // A second action uses the experience-function ad type and text; types other than
                // 1, 2 and 3 make dispatchWelfareAction do nothing.
                dispatchWelfareAction(experienceFunctionAdId, IdentifyFunctionConfig.getInstance().getExperienceFunctionText());
                // The flag is written before the dialog is shown. If the dialog is then skipped
                // because the fragment is detached, it is still never offered again.
                MMKV.defaultMMKV().encode("IS_SHOW_NEWCOMER_WELFARE", true);

                NewcomerWelfareDialog welfareDialog = new NewcomerWelfareDialog();
                welfareDialog.setRewardAd(new DialogCloseListener() {
                    @Override
                    public void close() {
                        // The toast shows only while the fragment still has a context. The string
                        // resource is passed through Base64Utils.decodeStr before display.
                        if (getContext() != null) {
                            ToastHelper.showToast(Base64Utils.decodeStr(getString(R.string.pub_identify_get_the_success)));
                        }
                        scheduleQueueRun();
                        if (IdentifyFunctionConfig.getInstance().isExperienceFunction()) {
                            // The guide follows the dialog's close only when the experience
                            // function is enabled in the config.
                            maybeShowMeasureGuide();
                        }
                    }
                });
                // The dialog is shown only while the fragment is attached, its child
                // FragmentManager is not destroyed and the dialog has not already been added. In
                // any other case nothing is shown.
                if (!isAdded() || getChildFragmentManager().isDestroyed() || welfareDialog.isAdded()) {
                } else {
                    welfareDialog.showIn(getChildFragmentManager());
                }
            }
        } else {
            if (IdentifyFunctionConfig.getInstance().isExperienceFunction()) {
                maybeShowMeasureGuide();
            }
        }
    }

    /**
     * Maps an action type to a video-module entry point: 1 opens the welfare task, 2 the reward
     * and 3 the bonus, each with the given text. Any other value, such as 0, is ignored.
     */
    private void dispatchWelfareAction(int actionType, String text) {
        switch (actionType) {
            case 1:
                SdkManager.getVideoModule().openWelfareTask(getActivity(), text);
                break;
            case 2:
                SdkManager.getVideoModule().openWelfareReward(getActivity(), text);
                break;
            case 3:
                SdkManager.getVideoModule().openWelfareBonus(getActivity(), text);
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for the newcomer-welfare event; the MMKV flag inside checkNewcomerWelfare
     * decides whether anything is shown.
     */
    private void retryNewcomerWelfare() {
        checkNewcomerWelfare();
    }

    // ================== 快速测量 ==================

    private void openMeasureShortcut() {
        openFeature(13);
    }

    private void openMeasureActivity() {
        // The measuring screen starts only if ScanManager reports motion sensors. Otherwise the
        // user gets a decoded error toast instead.
        if (ScanManager.getInstance().hasMotionSensors(getContext())) {
            Intent intent = new Intent(getContext(), MeasureHeightActivity.class);
            // Both extras are set to true for this entry path, and MeasureHeightActivity reads
            // them under these exact keys.
            intent.putExtra("isGroundMode", true);
            intent.putExtra("isExperience", true);
            getContext().startActivity(intent);
        } else {
            ToastHelper.showToast(Base64Utils.decodeStr(getContext().getResources().getString(R.string.pub_identify_senor_error_message)));
        }
    }

    private void checkCameraPermission() {
        // Without the camera permission, a tip dialog opens with source 7 instead of the measuring
        // screen. Its confirm callback opens the screen for that source.
        if (!PermissionUtils.isGranted("CAMERA")) {
            showCameraPermissionTip(7);
        } else {
            openMeasureActivity();
        }
    }

    // ================== 引导 ==================

    private void maybeShowMeasureGuide() {
        // Runs at most once per install. The flag is set before the overlay is built, so a failed
        // overlay is not retried.
        boolean flag = MMKV.defaultMMKV().decodeBool("IS_SHOW_MEASURE_GUIDE_VIEW", false);
        if (flag) return;
        MMKV.defaultMMKV().encode("IS_SHOW_MEASURE_GUIDE_VIEW", true);
        // Scrolling to the top brings the first top-list card into view. Posting to
        // topRecyclerView defers the overlay until after the pending layout pass, so the card's
        // on-screen rectangle is measured after the scroll.
        if (scrollView != null) scrollView.scrollTo(0, 0);
        topRecyclerView.post(() -> showMeasureGuideOverlay());
    }

    private void showMeasureGuideOverlay() {
        // Child 0 is the first top-list card, the entry with id 7, and its global visible
        // rectangle tells the guide where to draw its highlight.
        View targetView = topRecyclerView.getChildAt(0);
        Rect rect = new Rect();
        targetView.getGlobalVisibleRect(rect);
        Log.e(TAG, "rect--->" + rect);
        MeasureEnterGuideView guideView = new MeasureEnterGuideView(getContext());
        if (getActivity() != null) {
            // The guide is attached to the activity's content view, so it overlays the whole
            // screen rather than only this fragment.
            guideView.show(
                    (ViewGroup) getActivity().findViewById(android.R.id.content),
                    rect,
                    new MeasureEnterGuideView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            ToastHelper.showToast(getString(R.string.pub_identify_watch_video_to_experience_function));
                            int experienceFunctionAd = IdentifyFunctionConfig.getInstance().getExperienceFunctionAd();
                            AdRequest request = new AdRequest(getActivity());
                            // Ad type 1 uses the full-screen placement with its dialog enabled,
                            // and type 3 the interaction placement. Any other value uses the
                            // reward placement with the dialog off; for example, type 2 takes the
                            // default branch.
                            switch (experienceFunctionAd) {
                                case 1:
                                    // 激励全屏
                                    request.setUrl("experienceFunction_fullscreen");
                                    request.setDialogEnabled(true);
                                    break;
                                case 3:
                                    // 插屏
                                    request.setUrl("experienceFunction_interaction");
                                    break;
                                default:
                                    // 激励视频
                                    request.setUrl("experienceFunction_reward");
                                    request.setDialogEnabled(false);
                                    break;
                            }
                            // Type 3 goes through showInteractionAd; every other type goes through
                            // showRewardAd. Both callbacks go on to the camera check whatever isOk
                            // says, so a failed ad still leads on to measuring.
                            if (experienceFunctionAd == 3) {
                                SdkManager.getRewardModule().showInteractionAd(request, new AdListeners.AdErrorListener() {
                                    @Override
                                    public void onComplete(boolean isOk) {
                                        checkCameraPermission();
                                    }
                                });
                            } else {
                                SdkManager.getRewardModule().showRewardAd(request, new AdListeners.AdCallback() {
                                    @Override
                                    public void onResponse(boolean isOk, String msg) {
                                        checkCameraPermission();
                                    }
                                });
                            }
                        }
                    }
            );
        }
    }

    private void showCameraPermissionTip(int source) {
        // One dialog instance is reused across calls. The callback is replaced on every call, so
        // it always captures the latest source.
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new MessageDialog();
        }
        cameraPermissionDialog.setResultCallback(new OnToggleListener() {
            @Override
            public void onToggle(boolean isConfirm) {
                if (isConfirm) {
                    // Only source 7 has an action on confirm; cancelling, or any other source,
                    // closes the tip with no effect.
                    if (source == 7) {
                        openMeasureActivity();
                    }
                }
            }
        });

        // Same guard as for the welfare dialog. The fixed tag "cameraPermissionTip" identifies it
        // in the child FragmentManager.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || cameraPermissionDialog.isAdded()) {
        } else {
            cameraPermissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    // ================== 显示轮播 ==================

    private void updateBannerVisibility() {
        // The list is filtered through FeatureRouter first. The banner is then shown with the list
        // if it still has items; if it is null or empty, the banner becomes GONE, and its space
        // collapses.
        FeatureRouter.getInstance().filterBanners(getContext(), bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        }
        // Applying the set pushes all of contentConstraints onto contentLayout, not only the
        // banner's visibility.
        contentConstraints.applyTo(contentLayout);
    }

    // ================== 网络请求 ==================

    private void requestCarouselData(int position) {
        // The request goes to the ad module's base URL with a position parameter. getClazz tells
        // the request layer to parse the response into BannerConfig.
        RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "application/carousel-chart-list")
                .addParam("position", position)
                .request(new AdRequestModule.RequestCallback<BannerConfig>() {
                    @Override
                    public Class<BannerConfig> getClazz() {
                        return BannerConfig.class;
                    }

                    @Override
                    public void onSuccess(BannerConfig result) {
                        // A null result leaves bannerItems and the banner as they were. A non-null
                        // result replaces the list even when it is empty, which hides the banner.
                        if (result != null) {
                            bannerItems = result.getList();
                            updateBannerVisibility();
                        }
                    }
                });
    }

    // ================== 首页名称点击事件 ==================

    private void showProcessingDialog(View view) {
        // One dialog instance is reused. Each show uses a new tag built from loadingCount, and the
        // count then goes up by one.
        if (processingDialog == null) {
            processingDialog = new LoadingDialogFragment2();
        }
        processingDialog.show(getChildFragmentManager(), "正在处理" + loadingCount);
        loadingCount++;
    }


    // ================== 打开会员中心 ==================

    private void openVipCenter() {
        VipMemberActivity.start(getContext());
        scheduleQueueRun();
    }

    // ================== 事件总线 ==================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(EventNames eventNames) {
        if (eventNames != null) {
            if (!StringUtils.isEmpty(eventNames.key)) {
                if (eventNames.key.equals("OPEN_NEWCOMER_WELFARE_EVENT")) {
                    if (SdkManager.getSdkInfo().isLoggedIn()) {
                        postTask(this::retryNewcomerWelfare);
                    }
                }
            }
        }
    }

}
