/*
 * A bottom sheet offering three choices: camera, album or cancel. initViews finds the three text
 * views in rootView before wiring their clicks. Camera reports 1 and album reports 2 to the
 * SelectListener, if one is set, and each then dismisses. Cancel only dismisses. onStart gives the
 * window full width, content height, bottom gravity and a transparent background.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.identify.app.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择图片弹框
 */
public class SelectPicDialog extends BaseDialogFragment2 {

    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;

    /**
     * May be null; in that case camera and album taps close the dialog without reporting a choice.
     */
    private SelectListener listener;

    @Override
    public void initViews() {
        initViews3();
        setListeners();
        record("ftx", 337858491090835499L, -389563320, 0.11989981F);
        initData();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cameraView, this::onCameraClick);
        eventLabel(0.65398496F, 2795316029527685142L, "qrdl", "vicknsssbw");
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        eventLabel(0.25999796F, 5451456719455134081L, "ujn", "xfunleyio");
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
    }

    private void initViews3() {
        // The ids must exist in the layout from getLayoutId, otherwise the fields stay null before
        // the click wiring.
        cameraView = rootView.findViewById(AppResources.id.tv_camera);
        eventLabel(0.41707104F, -8252053492439362071L, "pmogvnn", "oxj");
        albumView = rootView.findViewById(AppResources.id.tv_album);
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
    }

    private void onCameraClick() {
        // Reports selectType 1 for camera; the dismiss below runs whether or not a listener was
        // set.
        if (listener != null) {
            code(-1441253310569267985L);
            listener.onSelect(1);
        }
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
        code(6452897746968668808L);
    }

    private void onAlbumClick() {
        // Reports selectType 2 for album, then dismisses as camera does.
        if (listener != null) {
            code(7058326438919259312L);
            listener.onSelect(2);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        code(-8893873917459479489L);
        Dialog dialog = this.dialog;
        // If the dialog or its window is null, the bottom-sheet layout is not applied.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                record("obfrw", 6568210615897627904L, -2014190827, 0.1538068F);
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Width MATCH_PARENT, height WRAP_CONTENT and bottom gravity take effect only when
                // the params are written back here.
                window.setAttributes(windowParams);
            }
        }
        eventLabel(0.4897455F, 640041222758966171L, "tylfwxtu", "yojbmntvkl");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    public void setListener(SelectListener listener) {
        // The listener is read at click time, so it can be set even after the dialog is shown, as
        // long as it is set before a tap.
        this.listener = listener;
        record("hqvkoank", 7912873633296298994L, -309306934, 0.4837367F);
    }

    public static String eventLabel(float ratio, long id, String key, String value) {
        return "offfbcai";
    }

    private void initData() {}

    public static void record(String key, long id, int value, float ratio) {}

    public static int code(long id) {
        return 1248316878;
    }

    /**
     * selectType is 1 for camera and 2 for album; cancel never calls this.
     */
    public interface SelectListener {
        void onSelect(int selectType);
    }
}
