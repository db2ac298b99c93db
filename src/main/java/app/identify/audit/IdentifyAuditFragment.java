/*
 * Shows a list of saved profile history loaded on an IO thread, a label that switches between two
 * identify types, and a button that opens the identify camera screen for the current type. Tapping
 * the label flips the type between 5 and 4 and swaps the label text and sample image to match. The
 * identify button checks the CAMERA permission, then either launches directly or shows a reused
 * permission dialog whose agreement triggers the launch. The fragment registers on the default
 * EventBus in onCreateView and unregisters in onDestroy, and in between an event with the refresh
 * key reloads the history.
 */
package app.identify.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.pub.identify.R;
import app.identify.audit2.AuditAdapter;
import com.app.main.module.main.activity.identify.IdentifyAuditCameraActivity;
import app.identify.dialog.misc.AuditCameraPermissionDialog;
import app.ui.decoration.UniformSpacingDecoration;
import app.ui.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.events.EventNames;

import app.identify2.HistoryStore;
import app.identify2.AccessTokenManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.dao.ProfileEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 审核版：识别 Fragment
 */
public class IdentifyAuditFragment extends BaseFragment {

    private RecyclerView historyList;
    private AuditAdapter historyAdapter;
    private TextView identifyButton;
    private TextView typeNameText;
    private ImageView sampleImage;
    private ImageView emptyHistoryView;
    private AuditCameraPermissionDialog permissionDialog;

    // 5：动物识别，4：植物识别
    private int identifyType = 5;

    /**
     * 创建 Fragment 实例。
     */
    public static IdentifyAuditFragment newInstance() {
        Bundle args = new Bundle();
        IdentifyAuditFragment f = new IdentifyAuditFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * 返回识别页对应布局资源。
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The check is needed because EventBus throws if the same subscriber registers twice,
        // which would happen if the view were created again on the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        bindClickEvents();
        setupHistoryList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread, so loadHistory starts from there. Events whose key is null, empty
     * or any other string are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventNames event) {
        if (event != null && !StringUtils.isEmpty(event.key) && event.key.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
            loadHistory();
        }
    }

    private void initViews() {
        identifyButton = findViewById(R.id.tv_identify);
        typeNameText = findViewById(R.id.tv_current_type_name);
        sampleImage = findViewById(R.id.iv_sample);
        emptyHistoryView = findViewById(R.id.iv_empty_history);
        historyList = findViewById(R.id.rv_history);
    }

    private void setupHistoryList() {
        // Requests a token of kind 2 only when it is missing or expired. No callback is passed,
        // and setup continues right after the call without using its outcome.
        if (AccessTokenManager.getInstance().isTokenMissingOrExpired(2)) {
            AccessTokenManager.getInstance().fetchToken(2, null);
        }
        historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 21 dp of uniform spacing to the items of the vertical list.
        historyList.addItemDecoration(new UniformSpacingDecoration(SizeUtils.dp2px(21), LinearLayoutManager.VERTICAL, false));
        historyAdapter = new AuditAdapter();
        historyList.setAdapter(historyAdapter);
        loadHistory();
    }

    private void loadHistory() {
        // Reads the history off the main thread. ThreadUtils delivers onSuccess back on the main
        // thread, where the views are updated.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ProfileEntity>>() {
            @Override
            public List<ProfileEntity> doInBackground() throws Throwable {
                return HistoryStore.getInstance().listIdentifyIds();
            }

            @Override
            public void onSuccess(List<ProfileEntity> data) {
                // A null or empty result shows the placeholder. INVISIBLE hides the placeholder
                // but keeps its layout space, so the list position does not shift.
                if (data == null || data.size() == 0) {
                    emptyHistoryView.setVisibility(View.VISIBLE);
                } else {
                    emptyHistoryView.setVisibility(View.INVISIBLE);
                }
                // The result still reaches the adapter even when it is null or empty, so the list
                // is cleared as well.
                if (historyAdapter != null) {
                    historyAdapter.setProfiles(data);
                }
            }
        });
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(identifyButton, () -> {
            checkCameraPermission();
        });
        QfqFunctionUtil.setClickEvent(typeNameText, () -> {
            // Example: the type starts at 5 (animal); one tap sets 4 and shows the plant string
            // and plant sample image, and a second tap sets 5 and restores the animal string and
            // image.
            if (identifyType == 5) {
                identifyType = 4;
            } else {
                identifyType = 5;
            }
            typeNameText.setText(getString(identifyType == 4 ?
                    R.string.pub_identify_plant_identify : R.string.pub_identify_animal_identify));
            sampleImage.setImageResource(identifyType == 4 ?
                    R.drawable.pub_idenitfy_4_plant_sample_img : R.drawable.pub_idenitfy_4_animal_sample_img);
        });
    }

    private void checkCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openIdentify();
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new AuditCameraPermissionDialog();
        }
        permissionDialog.setResultCallback(agree -> {
            if (agree) {
                openIdentify();
            }
        });
        // The dialog is shown only while the fragment is attached, the child manager is alive and
        // the dialog is not already added, which keeps repeated taps from adding it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getChildFragmentManager());
        }
    }

    private void openIdentify() {
        // Reads identifyType when this method is called, not when the button was tapped, so a
        // launch from the dialog callback uses the type current at that moment.
        IdentifyAuditCameraActivity.start(getContext(), identifyType);
    }
}
