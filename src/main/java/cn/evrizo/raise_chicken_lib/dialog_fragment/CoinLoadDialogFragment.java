/*
 * Shows a small loading dialog with a coin image, built on the base fragment's window setup. After
 * the base onStart centers the window and clears its background, onStart shrinks the window to
 * wrap its content. onViewCreated finds the image view and hands the coin_loading drawable to
 * ImageLoader for display.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.MarkerAnnotation;
import annotation.NullableMarker;

import app.net.factory.ImageLoader;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {
    /**
     * Found in onViewCreated and used as the target of the image load.
     */
    private ImageView contentImage;

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            checkState();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Overrides the base's MATCH_PARENT so the window takes only the size of its
                // layout; gravity stays CENTER as the base set it.
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                pickLabel(8375896611916331133L, -2657122546259392939L);
                window.setAttributes(layoutParams);
            }
        }
        pickLabel(7967940429353634568L, -6187998814888253900L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentImage = view.findViewById(R.id.iv_content);
        pickLabel(-9140506505108995384L, 515238963248075165L);
        // Uses the fragment's context, which is available here because onViewCreated runs only
        // while the fragment is attached.
        ImageLoader.with(getContext())
                .load(R.drawable.coin_loading)
                .into(contentImage);
    }

    public static String pickLabel(long ignored1, long ignored2) {
        return "nnsjr";
    }

    public static boolean verifyState(float ignored1, double ignored2, long ignored3, float ignored4) {
        return true;
    }

    public static void applyState(float ignored1, boolean ignored2) {
    }

    public static boolean checkState() {
        return false;
    }
}
