/*
 * Builds a grid of "identify" function cards whose set, order and look depend on a style number
 * and a comma-separated list of type ids passed in through the fragment arguments. onCreateView
 * reads the arguments, binds the RecyclerView, sets up its grid and adapter, builds the card list,
 * and then assigns each card a layout and span before handing the list to the adapter. Card data
 * comes from parallel arrays indexed together, and two styles grow the shared type and title
 * arrays in place. A card tap goes through dispatchItemClick to a camera-permission check and then
 * to a screen chosen by the card's type id.
 */
package app.identify;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.scan.identify.AppResources;
import app.client.core.module.identify.ui.TransformCameraActivity;
import app.adapter.IdentifyTypeAdapter;
import app.client.main.ui.main.wallet.redpacket.ScanRedPacketActivity;
import app.measure.identify.ui.identify.page.temperature.TemperatureMeasureActivity;
import app.module.identify.ui.identify.activity.qrcode.QrCodeIndexActivity;
import app.dialog.storage.MessageDialog;
import thermal.ThermalGuideDialog;
import app.feature.identify.ui.ocr.capture.OcrTakePhotoActivity;
import app.ui.decoration.SpanAwareGridSpacingDecoration;
import app.identify.model.IdentifyTypeItem;
import app.identify2.ScanManager;
import app.identify2.ThermalGuideManager;
import app.identify2.AccessTokenManager;
import app.util7.OnToggleListener;
import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vch.qqf.common.utils.Base64Utils;

/**
 * Fragment holding the function cards; the integer type id of a card is the single key used for
 * filtering, layout choice and navigation.
 */
public class IdentifyFunctionFragment extends BaseFragment {
    /**
     * Style selector read from the arguments; 3, 4, 5 and 6 have their own branches, and any other
     * value, including the default 2, uses the V1 icon and background arrays and the V2 item
     * layout.
     */
    private int indexStyleType = 2;
    /**
     * Comma-separated type ids chosen by the caller. Only ids listed here become cards, in the
     * order listed, so null or empty gives an empty grid.
     */
    private String typeIds;
    /**
     * Type ids, parallel to titleResIds and to whichever icon and background arrays a style picks,
     * so index i in each describes one card; for example index 0 pairs type 7 with the measure
     * title, and index 7 pairs type 10 with the ai_painter title. Styles 5 and 6 replace this
     * array with a longer copy.
     */
    private int[] typeIdArray = new int[]{7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};
    /**
     * Title string ids in the same order as typeIdArray; not final because styles 5 and 6 swap in
     * an extended copy.
     */
    private int[] titleResIds = new int[]{
            AppResources.string.pub_identify_measure,
            AppResources.string.pub_identify_qr_code_identify,
            AppResources.string.pub_identify_word_identify,
            AppResources.string.pub_identify_fruit_identify,
            AppResources.string.pub_identify_plant_identify,
            AppResources.string.pub_identify_animal_identify,
            AppResources.string.pub_identify_car_identify,
            AppResources.string.pub_identify_ai_painter,
            AppResources.string.pub_identify_face_age_change,
            AppResources.string.pub_identify_X_ray_simulator,
            AppResources.string.pub_identify_temperature_measurement,
            AppResources.string.pub_identify_scan_count
    };
    /**
     * Icons for the default style, twelve entries matching the base type order; its length is also
     * the base size that styles 5 and 6 extend from.
     */
    private final int[] iconResIdsV1 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v2,
            AppResources.drawable.pub_identify_4_qr_code_icon_v2,
            AppResources.drawable.pub_identify_4_word_icon_v2,

            AppResources.drawable.pub_identify_4_fruit_icon_v2,
            AppResources.drawable.pub_identify_4_plant_icon_v2,
            AppResources.drawable.pub_identify_4_animal_icon_v2,

            AppResources.drawable.pub_identify_4_car_icon_v2,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v2,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v2,

            AppResources.drawable.pub_identify_4_x_ray_icon_v2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v2,
            AppResources.drawable.pub_identify_4_count_icon_v2

    };
    /**
     * Backgrounds for the default style, one per base type in the same order.
     */
    private final int[] bgResIdsV1 = new int[]{
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,

            AppResources.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fb3465_bg,

            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,

            AppResources.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };
    /**
     * Backgrounds used together with iconResIdsV3 by style 3.
     */
    private final int[] bgResIdsV2 = new int[]{
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,

            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,

            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            AppResources.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg,
    };
    /**
     * Backgrounds for style 5, fourteen entries to match the extended type list; the 0 at index 12
     * leaves the card for type 13 without a drawable, while index 13 serves type 14.
     */
    private final int[] bgResIdsV5 = new int[]{
            AppResources.drawable.pub_identify_4_measure_v5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,

            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,

            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            AppResources.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,

            AppResources.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            AppResources.drawable.pub_identify_4_count_object_bg_v5,
            0,
            AppResources.drawable.pub_identify_4_thermal_img_bg_v5,

    };
    /**
     * Icons for style 6, thirteen entries; the trailing 0 gives the added type 13 card no icon.
     */
    private final int[] iconResIdsV6 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v6,
            AppResources.drawable.pub_identify_4_qr_code_icon_v6,
            AppResources.drawable.pub_identify_4_word_icon_v6,

            AppResources.drawable.pub_identify_4_fruit_icon_v6,
            AppResources.drawable.pub_identify_4_plant_icon_v6,
            AppResources.drawable.pub_identify_4_animal_icon_v6,
            AppResources.drawable.pub_identify_4_car_icon_v6,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v6,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v6,

            AppResources.drawable.pub_identify_4_x_ray_icon_v6,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v6,
            AppResources.drawable.pub_identify_4_count_icon_v6,

            0
    };
    /**
     * Backgrounds for style 6, thirteen entries, with 0 for the added type 13 card.
     */
    private final int[] bgResIdsV6 = new int[]{
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,

            AppResources.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,

            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            AppResources.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            AppResources.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            0,
    };

    /**
     * Icons for style 3; its first entry reuses the v4 measure icon.
     */
    private final int[] iconResIdsV3 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v3,
            AppResources.drawable.pub_identify_4_word_icon_v3,
            AppResources.drawable.pub_identify_4_fruit_icon_v3,
            AppResources.drawable.pub_identify_4_plant_icon_v3,
            AppResources.drawable.pub_identify_4_animal_icon_v3,
            AppResources.drawable.pub_identify_4_car_icon_v3,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v3,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v3,
            AppResources.drawable.pub_identify_4_x_ray_icon_v3,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v3,
            AppResources.drawable.pub_identify_4_count_icon_v3,
    };
    /**
     * Icons for style 4, which sets no background ids at all.
     */
    private final int[] iconResIdsV4 = new int[]{
            AppResources.drawable.pub_identify_4_measure_icon_v4,
            AppResources.drawable.pub_identify_4_qr_code_icon_v4,
            AppResources.drawable.pub_identify_4_word_icon_v4,
            AppResources.drawable.pub_identify_4_fruit_icon_v4,
            AppResources.drawable.pub_identify_4_plant_icon_v4,
            AppResources.drawable.pub_identify_4_animal_icon_v4,
            AppResources.drawable.pub_identify_4_car_icon_v4,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v4,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v4,
            AppResources.drawable.pub_identify_4_x_ray_icon_v4,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v4,
            AppResources.drawable.pub_identify_4_count_icon_v4,
    };

    /**
     * Icons for style 5, fourteen entries; types 7, 12, 13 and 14 (indices 0, 11, 12, 13) get 0
     * because those cards use image titles or the general layout instead.
     */
    private final int[] iconResIdsV5 = new int[]{
            0,
            AppResources.drawable.pub_identify_4_qr_code_icon_v5,
            AppResources.drawable.pub_identify_4_word_icon_v5,
            AppResources.drawable.pub_identify_4_fruit_icon_v5,
            AppResources.drawable.pub_identify_4_plant_icon_v5,
            AppResources.drawable.pub_identify_4_animal_icon_v5,
            AppResources.drawable.pub_identify_4_car_icon_v5,
            AppResources.drawable.pub_identify_4_ai_painter_icon_v5,
            AppResources.drawable.pub_identify_4_face_age_change_icon_v5_special,
            AppResources.drawable.pub_identify_4_x_ray_icon_v5_2,
            AppResources.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0,
    };
    /**
     * Created on first need and reused for every later camera-permission prompt.
     */
    private MessageDialog permissionTipDialog;

    /**
     * Cards actually shown, after filtering by typeIds; the same list object is cleared and
     * refilled on each build.
     */
    private List<IdentifyTypeItem> items;

    private RecyclerView recyclerView;
    /**
     * Created in initRecyclerView, which must run before updateItemViewTypes so the adapter exists
     * when the finished list is handed over.
     */
    private IdentifyTypeAdapter adapter;
    /**
     * Chooses which ScanManager group id array is passed for the generic identify page in
     * openFunction.
     */
    private boolean isFromAi;

    /**
     * Packs the three settings under the keys that onCreateView reads back, so the values survive
     * the fragment being recreated from its arguments.
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds,
                                                       boolean isFromAi) {
        Bundle args = new Bundle();
        markStep();

        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(args);
        markStep();
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // With no arguments the field defaults stay: style 2, null typeIds (so no cards) and
        // isFromAi false.
        if (getArguments() != null) {
            markStep();

            // A missing style key falls back to 2, the same value the field starts with.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }

        markStep();
        // Must come first, since initRecyclerView configures the view found here.
        findViews();

        initRecyclerView();

        // Builds the card list, then the next call gives each card its layout and span and passes
        // the list to the adapter.
        initItems();
        updateItemViewTypes();
        markStep();
    }

    /**
     * Picks icon and background arrays for the style, turns every index of typeIdArray into a
     * card, then keeps only the cards whose type appears in typeIds, in the order typeIds lists
     * them.
     */
    private void initItems() {
        List<IdentifyTypeItem> list = new ArrayList<>();

        final int[] iconResIds;
        final int[] bgResIds;
        // Each branch must leave iconResIds and bgResIds at least as long as typeIdArray, because
        // the loop below indexes them with the same i.
        if (indexStyleType == 3) {
            iconResIds = iconResIdsV3;
            bgResIds = bgResIdsV2;
        } else if (indexStyleType == 4) {
            iconResIds = iconResIdsV4;
            bgResIds = null;
        } else if (indexStyleType == 5) {
            // Both arrays grow by two from the 12 base entries, so a later pass gives the same
            // 14-entry arrays.
            int len = iconResIdsV1.length;
            // The local int array named typeIds shadows the String field only inside this branch;
            // the field is read later by the filter step.
            int[] titleIds = Arrays.copyOf(titleResIds, len + 2);
            int[] typeIds = Arrays.copyOf(this.typeIdArray, len + 2);
            markStep();

            // The two new slots are 12 and 13, which in V5 order line up with the 0 icons and with
            // the 0 and thermal backgrounds at those indices.
            titleIds[titleIds.length - 2] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            typeIds[typeIds.length - 2] = 13;
            titleIds[titleIds.length - 1] = AppResources.string.pub_identify_thermal_imaging_scanner;
            typeIds[typeIds.length - 1] = 14;
            markStep();
            // Replacing the fields means the loop below, and any later read, sees 14 types and
            // titles instead of 12.
            this.typeIdArray = typeIds;
            titleResIds = titleIds;
            iconResIds = iconResIdsV5;
            bgResIds = bgResIdsV5;
        } else if (indexStyleType == 6) {
            markStep();
            int len = iconResIdsV1.length;
            int[] titleIds = Arrays.copyOf(titleResIds, len + 1);
            int[] typeIds = Arrays.copyOf(this.typeIdArray, len + 1);

            titleIds[titleIds.length - 1] = AppResources.string.pub_identify_take_photos_brought_a_red_envelope;
            typeIds[typeIds.length - 1] = 13;
            markStep();
            this.typeIdArray = typeIds;
            titleResIds = titleIds;
            iconResIds = iconResIdsV6;
            bgResIds = bgResIdsV6;
            markStep();
        } else {
            iconResIds = iconResIdsV1;
            bgResIds = bgResIdsV1;
        }

        // Cards are built for every known type before filtering, so a type missing from typeIds
        // costs only an unused object.
        for (int i = 0; i < typeIdArray.length; i++) {
            markStep();
            IdentifyTypeItem identifyTypeItem = new IdentifyTypeItem(this.typeIdArray[i],
                    getResources().getString(titleResIds[i]), iconResIds[i]);
            // The title resource for type 13 is stored Base64-encoded, so it is decoded with
            // Base64Utils and the plain text replaces the title set in the constructor.
            if (typeIdArray[i] == 13) {
                markStep();
                identifyTypeItem.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }
            if (bgResIds != null) {
                identifyTypeItem.setBgResId(bgResIds[i]);
            }
            list.add(identifyTypeItem);
        }
        // The list is created lazily and reused, so a rebuild refills the same instance the
        // adapter may already hold.
        if (items == null) {
            markStep();
            items = new ArrayList<>();
        }

        items.clear();
        // Nothing is added when typeIds is null or empty; empty entries such as the one between
        // the commas in "1,,2" are skipped below.
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                String[] ids = typeIds.split(",");
                markStep();
                for (int i = 0; i < ids.length; i++) {
                    if (!StringUtils.isEmpty(ids[i])) {
                        // Entries must be bare digits; a space or any other character makes
                        // parseInt throw, which ends the whole parse in the catch block.
                        int type = Integer.parseInt(ids[i]);
                        markStep();
                        // An id that matches no card adds nothing, and an id listed twice adds the
                        // same card object twice; for example "7,1,7" yields measure, QR, measure.
                        for (IdentifyTypeItem item : list) {
                            if (item.getType() == type) {
                                markStep();
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            markStep();
        }
    }

    /**
     * Column count and spacing depend on the style: style 4 gets three columns with 10 dp gaps,
     * style 6 two columns with 10 dp, and every other style two columns with 15 dp.
     */
    private void initRecyclerView() {
        if (indexStyleType == 4) {
            // 使用3列网格布局
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            markStep();

            int spacingDp = 10;
            // The decoration's column count has to match the GridLayoutManager's, here 3, for its
            // spacing to line up with the grid.
            recyclerView.addItemDecoration(new SpanAwareGridSpacingDecoration(SizeUtils.dp2px(spacingDp), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (indexStyleType == 6) {
                int spacingPx = SizeUtils.dp2px(10f);
                recyclerView.addItemDecoration(new SpanAwareGridSpacingDecoration(spacingPx, 2));
            } else {
                int spacingPx;
                spacingPx = SizeUtils.dp2px(15f);
                recyclerView.addItemDecoration(new SpanAwareGridSpacingDecoration(spacingPx, 2));
            }
        }


        markStep();
        // Taps from the adapter are routed through dispatchItemClick, the same entry the
        // permission dialog uses to retry.
        adapter = new IdentifyTypeAdapter(this, indexStyleType, new IdentifyTypeAdapter.TypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                dispatchItemClick(IdentifyFunctionFragment.this, type);
            }
        });
        markStep();

        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets each card's layout id and, where needed, a span, then hands the list to the adapter and
     * asks AccessTokenManager to fetch tokens 1, 2 and 3 when they are missing or expired. A span
     * equal to the column count makes a card fill its row.
     */
    private void updateItemViewTypes() {
        for (IdentifyTypeItem item : items) {
            markStep();
            // Style 4 has three columns, so span 3 puts the type 7 card alone on its row above the
            // smaller cards.
            if (indexStyleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (indexStyleType == 5) {
                // These types become full-width image-title cards; no card built in this fragment
                // has type 15, so that test never matches here.
                if (item.getType() == 7
                        || item.getType() == 12
                        || item.getType() == 14
                        || item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    markStep();
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_measure_title_v5);
                        // Types 7 and 12 share a title width fraction of 0.256 and ratio
                        // "h,189:43", while type 14 uses 0.384 and "h,189:44".
                        item.setTitleWidthPercent(0.256f);
                        markStep();
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        markStep();
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(AppResources.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(AppResources.drawable.pub_identify_4_thermal_img_title_v5);
                        markStep();
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(AppResources.string.pub_identify_simulate_thermal_imagery_desc));
                    }
                } else if (item.getType() == 13) {
                    item.setSpan(2);
                    markStep();
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                } else if (item.getType() == 11
                        || item.getType() == 8) {
                    markStep();
                    item.setDesc(item.getType() == 8 ?
                            getString(AppResources.string.pub_identify_x_ray_desc)
                            : item.getType() == 11 ?
                            getString(AppResources.string.pub_identify_temperature_measure_desc) : null);
                    markStep();
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    item.setSpan(2);
                    item.setDesc(getString(AppResources.string.pub_identify_face_age_change_desc));
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    markStep();
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (indexStyleType == 6) {
                markStep();
                item.setSpan(2);
                if (item.getType() == 13) {
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_general_type_v5);
                } else {
                    markStep();
                    item.setViewType(AppResources.layout.pub_identify_4_item_layout_common_type_v6);
                }
            } else if (indexStyleType == 3) {
                markStep();
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type);
            } else {
                if (item.getType() == 7) {
                    markStep();
                    item.setSpan(2);
                }
                item.setViewType(AppResources.layout.pub_identify_4_item_identify_type_v2);
            }
            markStep();
        }
        // Checked because items could be laid out before an adapter exists; in the onCreateView
        // order it is already set.
        if (adapter != null) {
            adapter.setItems(items);
        }
        markStep();
        // Each of the three token ids is checked and fetched on its own with no callback, so the
        // grid does not wait for any fetch.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(1)) {
            AccessTokenManager.getInstance().fetchToken(1, null);
        }
        markStep();
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(3)) {
            markStep();
            AccessTokenManager.getInstance().fetchToken(3, null);
        }
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        markStep();
    }

    /**
     * Ignores type -1, opens type 1 directly, and for any other type opens only when the camera
     * permission is granted, otherwise showing the prompt dialog.
     */
    private void checkPermissionAndOpen(int type) {
        if (type == -1) {
            return;
        }
        markStep();

        if (type == 1) { // 二维码，无需检测摄像头
            openFunction(type);
            return;
        }
        markStep();

        // 检查摄像头权限
        if (hasCameraPermission()) {
            openFunction(type);
        } else {
            requestCameraPermission(type);
        }
    }

    /**
     * Asks PermissionUtils whether the "CAMERA" permission has been granted.
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Shows the permission prompt for the tapped type; on a positive answer the whole check runs
     * again through dispatchItemClick, so the function opens only if permission is granted by
     * then, and otherwise the prompt is shown again.
     */
    private void requestCameraPermission(int type) {
        // Reused across taps; the callback below is replaced every time so it always carries the
        // latest type.
        if (permissionTipDialog == null) {
            permissionTipDialog = new MessageDialog();
        }
        markStep();
        permissionTipDialog.setResultCallback(new OnToggleListener() {
            @Override
            public void onToggle(boolean isRight) {
                if (isRight) {
                    markStep();
                    dispatchItemClick(IdentifyFunctionFragment.this, type);
                }
            }
        });
        markStep();
        // Shows only while the fragment is attached, its child manager is alive and this dialog is
        // not already on screen, so repeated taps do not stack copies.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Maps a type id to its destination: 1 QR page, 9 and 10 TransformCameraActivity with the
     * type, 7 ground mode, 8 the function list, 11 temperature, 12 the camera page, 13 the red
     * packet screen, 14 the thermal guide, 2 OCR, and any other id the generic identify page.
     */
    private void openFunction(int type) {
        if (type == 1) {
            markStep();
            startActivity(new Intent(getContext(), QrCodeIndexActivity.class));
        } else if (type == 10 || type == 9) {
            TransformCameraActivity.launch(getContext(), type);
        } else {
            if (type == 7) {//测量
                ScanManager.getInstance().startGroundMode(getContext(), true);
            } else if (type == 8) {
                markStep();
                ScanManager.getInstance().openFunctionList(getContext());
            } else if (type == 11) {//体温测量
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                markStep();
                startActivity(intent);
            } else if (type == 12) {
                ScanManager.getInstance().openCameraPage(getContext());
            } else if (type == 13) {
                markStep();
                startActivity(new Intent(getContext(), ScanRedPacketActivity.class));
            } else if (type == 14) {
                // When ThermalGuideManager reports the guide is needed, a ThermalGuideDialog is
                // shown in the child manager; otherwise showThermalGuide is called directly with
                // true.
                if (ThermalGuideManager.getInstance().isGuideNeeded()) {
                    markStep();
                    ThermalGuideDialog dialog = new ThermalGuideDialog();
                    // Same attachment guard as the permission dialog, so the dialog is not shown
                    // on a detached fragment.
                    if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
                        dialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                    markStep();
                } else {
                    ThermalGuideManager.getInstance().showThermalGuide(getContext(), true);
                }
            } else if (type == 2) {
                markStep();
                OcrTakePhotoActivity.startCamera(getContext());
            } else {
                // 根据isFromAi选择对应类型的typeIds
                int[] typeIds;
                if (isFromAi) {
                    markStep();
                    typeIds = ScanManager.emptyGroupIds;
                } else {
                    // 使用全局变量
                    typeIds = ScanManager.groupIds;
                }
                markStep();
                // Reached for types 3, 4, 5 and 6 as well as any unknown id; the type and the
                // chosen group id array are passed through unchanged.
                ScanManager.getInstance().openIdentifyPageWithIds(getContext(), type, typeIds);
            }
        }
    }

    public static long markStep() {
        return 878829551960531140L;
    }

    /**
     * Single entry for card taps and permission-dialog retries; it only forwards to the given
     * fragment's checkPermissionAndOpen.
     */
    public static void dispatchItemClick(IdentifyFunctionFragment fragment, int type) {
        fragment.checkPermissionAndOpen(type);
    }
}
