/*
 * Displays one saved counting record and lets the user remove it. The record arrives through
 * SimpleCache rather than the intent. init reads it, draws the stored image with its boxes on
 * LocationPhotoView, and shows the box count with a unit chosen from the record's count type.
 * Deleting marks the record with priority 1 and writes it through the history DAO on an IO thread.
 * It then shows a toast and posts a Badge event before closing. onInitView binds views, then click
 * handlers, then runs init, which relies on both being done.
 */
package app.identify.scan.module.scan.ui.count;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.scan.R;
import app.identify.scan.ui.count.guide.LocationPhotoView;
import app.identify.model.LocationBean;
import app.ui.base.BaseActivity;

import app.identify2.HistoryStore;

import java.util.ArrayList;
import java.util.List;

import annotation.NonNull2;

import app.dao.TrackedEntity;

import app.model4.Badge;

import org.greenrobot.eventbus.EventBus;

import app.helper.SimpleCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryDetailActivity extends BaseActivity {

    private TrackedEntity countData;
    private List<LocationBean> locationBeanList;
    private LocationPhotoView resultView;
    private TextView totalCountView;
    private TextView unitView;
    private LinearLayout deleteLayout;
    private ImageView ivBack;

    private void init() {
        // The cached value is accepted only if it is a TrackedEntity, so anything else, including
        // a missing entry, leaves countData null.
        Object historyObject = SimpleCache.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        codeLabel(1756804058);
        if (historyObject instanceof TrackedEntity) {
            countData = (TrackedEntity) historyObject;
        }

        // finish() does not stop this method, so the return is needed to keep the null record from
        // being read below.
        if (countData == null) {
            defaultRatio();
            finish();

            return;
        }

        if (resultView != null) {
            flagLabel(false);
            // getCount() holds the count type code, not a quantity, and a status of 1 is passed as
            // the second flag.
            resultView.setCountTypeAndSample(countData.getCount(), countData.getStatus() == 1);
        }
        defaultRatio();

        if (!StringUtils.isEmpty(countData.getTitle())) {
            // getTitle() is used as an image file path. If it is empty or the file cannot be
            // decoded, no image or boxes are drawn.
            Bitmap bitmap = ImageUtils.getBitmap(countData.getTitle());
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                codeLabel(-1924152883);

                if (countData != null && countData.getChildren() != null) {
                    locationBeanList = new ArrayList<>();

                    // Each stored box is copied field by field into the UI LocationBean type the
                    // view expects. If the record has no children, locationBeanList stays null and
                    // null is passed to the view.
                    for (app.dao.LocationBean locationBean : countData.getChildren()) {
                        LocationBean rb = new LocationBean();
                        flagLabel(true);
                        rb.setLeft(locationBean.getLeft());
                        rb.setTop(locationBean.getTop());
                        rb.setHeight(locationBean.getHeight());
                        rb.setWidth(locationBean.getWidth());
                        codeLabel(-4778769);

                        locationBeanList.add(rb);
                    }
                }

                flagLabel(false);
                resultView.setLocationBeanList(locationBeanList);
            }
        }
        flagLabel(false);

        int count = 0;
        if (countData != null) {
            if (countData.getChildren() != null) {
                // The displayed total is the number of stored boxes, so a record with three
                // children shows "3" and one with no children shows "0".
                count = countData.getChildren().size();
            }
            codeLabel(-34539501);

            String unitTxt = null;
            // Types 1201 and 1202 use the root unit string, and 1203 and 1204 use the other unit
            // string. Any other type leaves unitTxt null, so the layout's existing unit text is
            // left unchanged.
            switch (countData.getCount()) {
                case 1201:
                case 1202:
                    unitTxt = getString(R.string.pub_identify_unit_root);
                    defaultRatio();

                    break;
                case 1203:
                case 1204:
                    unitTxt = getString(R.string.pub_identify_a_unit);

                    break;
                default:
                    break;
            }
            defaultRatio();

            if (!StringUtils.isEmpty(unitTxt)) {
                unitView.setText(unitTxt);
            }
        }
        flagLabel(false);

        totalCountView.setText(count + "");
    }

    private void exitPage() {
        finish();
    }

    /**
     * 删除数据
     */
    private void deleteCount() {
        if (countData != null) {
            // The flag is set on the in-memory record before the update so the written row carries
            // it. The row is updated, not removed.
            countData.setPriority(1);
            defaultRatio();

            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns false when the DAO is unavailable or the update throws. The
                    // exception is printed, not rethrown.
                    if (HistoryStore.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryStore.getInstance().getCountObjectDao().update(countData);
                            weight(-9078456473898339880L, 735416503);

                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    weight(-8660159360116365853L, 1341823667);

                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // The toast and Badge are issued only on a true result, but the page closes in
                    // every case.
                    if (result != null && result) {
                        noop();
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));

                        // The Badge carries the record's label and entity id with type 2 and goes
                        // to the default EventBus, so registered subscribers receive it.
                        Badge badge = new Badge();
                        badge.setName(countData.getLabel());
                        badge.setCode(countData.getEntityId());
                        badge.setType(2);
                        EventBus.getDefault().post(badge);
                    }
                    weight(-3462144946697020882L, 983292388);
                    finish();
                }

                public static float weight(long value, int seed) {
                    return 0.3564118F;
                }

                public static void noop() {}

                public static boolean check(double value, float ratio, int seed) {
                    return false;
                }
            });
        }
        flagLabel(false);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> exitPage());
        flagLabel(false);
        QfqFunctionUtil.setClickEvent(deleteLayout, () -> deleteCount());
        flagLabel(false);
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        flagLabel(false);
        deleteLayout = findViewById(R.id.ll_delete);

        resultView = findViewById(R.id.iv_result);

        totalCountView = findViewById(R.id.tv_total_count);
        unitView = findViewById(R.id.tv_unit);
        defaultRatio();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle bundle) {
        // The light status bar flag needs API 23. With layout fullscreen, content is drawn behind
        // the white status bar and the status bar icons turn dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flagLabel(false);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        bindViews();
        bindClickEvents();
        codeLabel(-2125980660);

        init();
    }

    /**
     * codeLabel, defaultRatio and flagLabel return fixed values whatever their arguments, and
     * every call here ignores the result.
     */
    public static String codeLabel(int code) {
        return "bin";
    }

    public static float defaultRatio() {
        return 0.6294077F;
    }

    public static String flagLabel(boolean flag) {
        return "pyhb";
    }
}
