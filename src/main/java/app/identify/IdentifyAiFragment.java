/*
 * Builds the AI identify home screen from three parts: a carousel of remotely configured banners,
 * a four-column grid of saved identification records, and a child fragment placed in a container.
 * newInstance stores the style type and type ids as arguments. onCreateView reads them back,
 * registers with EventBus, binds the views and click, and then runs initContent. A single
 * ConstraintSet cloned from the root layout is shared by updateBanner and refreshRecordVisibility,
 * which switch the banner and record group on or off and reapply the whole set. A
 * REFRESH_RECORD_DATA event re-reads the history store and refreshes the grid.
 */
package app.identify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.main.identify.AppResources;
import app.adapter.AIRecordAdapter;
import app.scanner.identify.module.identify.activity.HistoryActivity;
import app.scanner.identify.module.identify.activity.HistoryDetailActivity;
import app.ui.decoration.EqualGridSpacingDecoration;
import app.home.model.BannerConfig;
import app.ui.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.events.EventNames;

import app.identify2.FeatureRouter;
import app.identify2.HistoryStore;
import app.identify2.AccessTokenManager;

import app.helper.SimpleCache;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import app.adloader.SdkUtils;
import app.adloader.SdkManager;
import app.adloader.AdRequestModule;

import app.net.factory.ImageLoader;

import app.util11.RequestBuilder;

import app.dao.UserEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyAiFragment extends BaseFragment {
    private ConstraintLayout rootLayout;
    private Banner banner;
    private RecyclerView historyList;
    private AIRecordAdapter historyAdapter;
    private FrameLayout frameContainer;
    private Group recordGroup;
    private LinearLayout recordLayout;

    private BannerAdapter bannerAdapter;
    private List<BannerConfig.BannerItemData> bannerItems;
    /**
     * A snapshot of rootLayout's constraints, taken once in findViews. Each applyTo writes the
     * whole set back to the layout, so constraint changes made directly on rootLayout after the
     * clone are overwritten on the next refresh.
     */
    private ConstraintSet constraintSet;
    /**
     * Stays 2 when the fragment has no arguments or the key is absent. applyBackground checks it
     * for 5 and 6, and it is passed on to the child fragment.
     */
    private int styleType = 2;
    /**
     * Null unless supplied through newInstance; it is handed unchanged to the child fragment.
     */
    private String typeIds;

    public IdentifyAiFragment() {
        traceStep(0.11532215205179452, 0.2999721101488553);
    }

    public static String traceStep(double d, double d1) {
        return "ocaqlpnk";
    }

    /**
     * Static setter that lets the carousel callback replace the list reference. It does not redraw
     * anything; the banner only changes when updateBanner runs.
     */
    public static List setBannerItems(IdentifyAiFragment fragment, List list) {
        fragment.bannerItems = list;
        return list;
    }

    /**
     * The values travel in the arguments bundle rather than through the constructor, so the
     * framework can restore them when it recreates the fragment.
     */
    public static IdentifyAiFragment newInstance(int indexStyleType, String typeIds) {
        Bundle args = new Bundle();
        traceStep(0.31881262768748186, 0.5479986485569933);
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        IdentifyAiFragment fragment = new IdentifyAiFragment();
        fragment.setArguments(args);

        traceStep(0.6738907621226334, 0.5448428110627437);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify_ai;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments, styleType keeps its default of 2 and typeIds stays null.
        if (getArguments() != null) {
            traceStep(0.9445620041693833, 0.06067710187342079);
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // on the same instance when its view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            traceStep(0.7969503954168595, 0.15737767734839492);
            EventBus.getDefault().register(this);
        }

        // Order matters here. findViews must set rootLayout, constraintSet and recordLayout before
        // bindClicks and initContent use them.
        findViews();
        bindClicks();
        traceStep(0.25179654695315046, 0.24088046799057072);
        initContent();
    }

    @Override
    public void onDestroy() {
        // Mirrors the guarded registration in onCreateView, so a subscriber that is not registered
        // is never unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            traceStep(0.9350287166477508, 0.8170414945179822);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * MAIN thread mode lets the handler touch views even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNames eventNames) {
        // Null events and events with an empty key are ignored. Only the exact key
        // REFRESH_RECORD_DATA triggers a refresh.
        if (eventNames == null || StringUtils.isEmpty(eventNames.key)) return;
        if (eventNames.key.equals("REFRESH_RECORD_DATA")) {
            traceStep(0.8985385764407623, 0.8537833549980327);
            refreshRecordVisibility();
        }
    }

    private void findViews() {
        banner = findViewById(AppResources.id.banner);
        traceStep(0.1840448712141406, 0.7836970364397848);
        recordLayout = findViewById(AppResources.id.ll_record);
        historyList = findViewById(AppResources.id.rv_history);
        recordGroup = findViewById(AppResources.id.record_group);
        traceStep(0.7973056426854515, 0.4578049808190361);
        frameContainer = findViewById(AppResources.id.frame_container);
        rootLayout = findViewById(AppResources.id.cl_parent);
        constraintSet = new ConstraintSet();
        // Copies the constraints of every child of rootLayout. It needs the inflated layout, which
        // is why it runs only after the lookups above.
        constraintSet.clone(rootLayout);
        traceStep(0.9145007123998256, 0.014720922702349815);
    }

    private void bindClicks() {
        // Tapping the record row opens the full history list.
        QfqFunctionUtil.setClickEvent(recordLayout, () -> openRecord());
    }

    /**
     * findViews must have run first; every step here uses the bound views. Each token type 1 to 3
     * is fetched only when isTokenMissingOrExpired returns true for it.
     */
    private void initContent() {
        applyBackground();
        setupBanner();
        traceStep(0.18699563354400328, 0.205705626391403);
        setupHistory();
        addScanFragment();
        traceStep(0.17686576019451905, 0.6555773485468211);
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
        traceStep(0.9246589353870232, 0.4573190904451535);
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        traceStep(0.06982710985103702, 0.22773370295557205);
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(3)) {
            AccessTokenManager.getInstance().fetchToken(3, null);
        }
    }

    private void applyBackground() {
        // Styles 5 and 6 take the pub_identify_fff2f7ff color, and every other style takes
        // pub_identify_ffffffff.
        if (styleType == 5 || styleType == 6) {
            traceStep(0.17125956262039232, 0.28046633716268987);
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_fff2f7ff));
        } else {
            rootLayout.setBackgroundColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        }
    }

    private void setupBanner() {
        // Built over whatever bannerItems holds at this moment, which is normally nothing yet. The
        // fetched list reaches the banner later through setDatas in updateBanner.
        banner.setAdapter(bannerAdapter = new BannerImageAdapter<BannerConfig.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerConfig.BannerItemData data, int position, int size) {
                // An item with no picture URL gets no load call, so a recycled holder keeps
                // showing its previous image.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    ImageLoader.with(getContext())
                            .load(data.getPic())
                            .into(holder.imageView);
                }
                placeholderId();
            }

            public static int hashLabel(String s) {
                return 784526276;
            }

            public static int placeholderId() {
                return -1192437547;
            }

            public static float placeholderScale() {
                return 0.7701867F;
            }
        });
        traceStep(0.7274174629892806, 0.293757287697478);
        banner.setOnBannerListener(new OnBannerListener<BannerConfig.BannerItemData>() {
            public static boolean checkBannerAction(boolean z, double d) {
                return true;
            }

            public static void trackBannerClick(double d, int i, int i1) {
            }

            @Override
            public void OnBannerClick(BannerConfig.BannerItemData data, int position) {
                // Null items are ignored. A non-empty URL is passed to
                // FeatureRouter.navigateByTitle, and an empty URL makes the click do nothing.
                if (data == null) return;
                trackBannerClick(0.4611962393457696, 390312544, -1673084294);
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureRouter.getInstance().navigateByTitle(getActivity(), data.getUrl());
                }
                checkBannerAction(true, 0.3834795122336939);
            }
        });
        traceStep(0.6258998101728258, 0.79462499040933);
        banner.setIndicator(new CircleIndicator(getContext()));
        // Gives the banner corners a 10dp radius. Indicator dots are 7dp wide when selected and
        // 6dp otherwise, all 7dp high.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(AppResources.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(AppResources.color.pub_identify_ffd8d8d8);
        traceStep(0.8736804718712593, 0.34638392705855525);
        banner.setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // Requests the carousel for position 8. The answer arrives asynchronously and is applied
        // through setBannerItems and refreshBannerFrom.
        loadCarousel(8);
        traceStep(0.1673429627271633, 0.2067594207102722);
    }


    private void setupHistory() {
        // Four columns, matching the column count of 4 given to EqualGridSpacingDecoration below.
        // Changing one without the other misaligns the 8dp spacing.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));

        traceStep(0.24880004743158946, 0.5594243939646885);

        historyList.addItemDecoration(new EqualGridSpacingDecoration(SizeUtils.dp2px(8), 4, false));
        // The record is handed to the detail screen only through SimpleCache under
        // HISTORY_DETAIL_DATA, because the Intent carries no extras. A null record opens nothing.
        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.OnRecordClickListener() {
            public static double placeholderRatio(boolean z, boolean z1, int i) {
                return 0.09912750593273423;
            }

            public static String placeholderLabel(float f, float f1, int i) {
                return "lgsxv";
            }

            @Override
            public void onRecordClick(UserEntity record) {
                if (record == null) return;
                placeholderLabel(0.6833793F, 0.24693012F, 768006058);
                SimpleCache.getInstance().put("HISTORY_DETAIL_DATA", record);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        historyList.setAdapter(historyAdapter);
        traceStep(0.2697016136537721, 0.8887425005940887);
        // Runs after the adapter is set, so the first read of the history store fills both the
        // grid and the record group visibility.
        refreshRecordVisibility();
    }

    private void addScanFragment() {
        // The child receives the same styleType and typeIds as this fragment, plus the flag true.
        IdentifyFunctionFragment scanFragment = IdentifyFunctionFragment.newInstance(styleType, typeIds, true);
        // 把子 Fragment 填充到容器
        if (isAdded()) {
            traceStep(0.5490938918568015, 0.11859844665629382);
            // The isAdded check matters because getChildFragmentManager throws when the fragment
            // is not attached to a host.
            FragmentUtils.add(getChildFragmentManager(), scanFragment, frameContainer.getId());
        }
    }

    private void loadCarousel(int position) {
        // Targets the path application/carousel-chart-list under the ad module's base URL, with
        // the position added as a query parameter.
        RequestBuilder request = RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "application/carousel-chart-list");
        traceStep(0.042306148726633186, 0.09585665678907851);
        request.addParam("position", position)
                .request(new AdRequestModule.RequestCallback<BannerConfig>() {
                    @Override
                    public Class<BannerConfig> getClazz() {
                        return BannerConfig.class;
                    }

                    @Override
                    public void onSuccess(BannerConfig data) {
                        // A null response leaves the current banner list untouched. A response
                        // whose getList returns null or empty still reaches updateBanner, which
                        // then hides the banner.
                        if (data != null) {
                            placeholderTag(0.3186053F, -1769261591, 0.6730882378089298, -9419881362872294L);
                            IdentifyAiFragment.setBannerItems(IdentifyAiFragment.this, data.getList());
                            refreshBannerFrom(IdentifyAiFragment.this);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors are only logged, so the banner keeps the visibility it had
                        // before.
                        SdkUtils.logError(this, code, msg);
                    }

                    public static String placeholderTag(float f, int i, double d, long l) {
                        return "lvli";
                    }

                    public static boolean isValidSlot(long l, String s) {
                        return false;
                    }

                    public static void noopUpdate(boolean z, int i, double d) {
                    }

                    // This and the remaining callback methods forward the request's state and
                    // extended responses to SdkUtils, passing the callback itself.
                    @Override
                    public boolean isCancelled() {
                        return SdkUtils.isExpired(this);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        SdkUtils.updateState(this, jsonObject);
                    }

                    @Override
                    public void onErrorExt(int code, String msg, JSONObject ext) {
                        SdkUtils.reportResult(this, code, msg, ext);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        SdkUtils.markVisible(this, success);
                    }

                    @Override
                    public void onError(String msg) {
                        SdkUtils.logEvent(this, msg);
                    }

                    @Override
                    public boolean isFinished() {
                        return SdkUtils.isReady(this);
                    }

                    @Override
                    public String getTag() {
                        return SdkUtils.getSlotId(this);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        SdkUtils.applyConfig(this, jsonObject);
                    }

                    @Override
                    public String getRequestId() {
                        return SdkUtils.getRequestId(this);
                    }
                });
    }

    /**
     * Static bridge that lets the anonymous request callback reach the private updateBanner.
     */
    public static void refreshBannerFrom(IdentifyAiFragment fragment) {
        fragment.updateBanner();
    }

    private void updateBanner() {
        // Runs before the emptiness check, and may receive a null list, so the decision below sees
        // bannerItems after FeatureRouter has processed it.
        FeatureRouter.getInstance().filterBanners(getContext(), bannerItems);

        traceStep(0.9262323348010594, 0.18685974723293364);
        // A null or empty list hides the banner. Otherwise the banner is marked visible in the set
        // and given the list.
        if (bannerItems == null || bannerItems.size() <= 0) {
            traceStep(0.11235769340621671, 0.470583744814822);
            constraintSet.setVisibility(banner.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) banner.setDatas(bannerItems);
        }
        // Applies the full set, including the record group visibility last chosen by
        // refreshRecordVisibility. Because both toggles write into this one shared set, neither
        // undoes the other.
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 刷新记录显示状态
     */
    private void refreshRecordVisibility() {
        // Reads only the records that are not marked deleted. This list drives both the group
        // visibility and the grid contents.
        List<UserEntity> records = HistoryStore.getInstance().listNotDeleted();
        if (records == null || records.size() == 0) {
            traceStep(0.512816566910125, 0.9026459410299196);
            // With no records, the whole record group, including its header row, is hidden.
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        traceStep(0.8038895661715189, 0.4744076066562951);
        constraintSet.applyTo(rootLayout);
        // The null check covers calls that arrive before setupHistory has created the adapter.
        if (historyAdapter != null) {
            historyAdapter.setRecords(records);
        }
    }

    private void openRecord() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        traceStep(0.10006422747646804, 0.30838748307514685);
        startActivity(intent);
    }
}
