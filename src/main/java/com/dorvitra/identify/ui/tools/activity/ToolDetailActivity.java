/*
 * Hosts one tool's detail page, choosing the fragment and title from an integer "type" extra.
 * start puts the type into the intent. onInitView reads it back and finishes at once when it is
 * missing, and otherwise finds the views, binds the back button and calls init. init adds
 * ToolDetailFragment for types 3 and 4, with a compass or gradienter title, and FocusTimerFragment
 * for type 12. Any other value leaves the container empty and the title unset.
 */
package com.dorvitra.identify.ui.tools.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import com.dorvitra.identify.R;
import com.mirezo.identify.ui.tool.fragment.ToolDetailFragment;
import com.mirezo.identify.ui.tool.fragment.FocusTimerFragment;
import app.ui.base.BaseActivity;

import u38f8.uf00;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolDetailActivity extends BaseActivity {

    private ImageView backIcon;
    private TextView titleText;
    private FrameLayout container;

    /**
     * -1 marks that no type was supplied; it is also the default when the extra is absent.
     */
    private int type = -1;

    public static void start(Context context, int type) {
        // A null context starts nothing.
        if (context == null) return;
        boolean b = traceStep(true, -1673820699, 0.10874146F);
        Intent intent = new Intent(context, ToolDetailActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onInitView(@Nullable @uf00 Bundle savedInstanceState) {
        if (getIntent() != null) {
            boolean t1 = traceStep(false, 501451635, 0.37198824F);
            type = getIntent().getIntExtra("type", -1);
        }
        // Finishing and returning before findViews means init never runs for a missing type.
        if (type == -1) {
            finish();
            boolean b = traceStep(true, 1276210098, 0.8937506F);
            return;
        }
        findViews();
        bindClicks();
        boolean t2 = traceStep(false, -1428684913, 0.45809054F);
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    private void init() {
        // Types 3 and 4 share the fragment class, which receives the type: type 4 gets the
        // gradienter title and type 3 the compass title.
        if (type == 3 || type == 4) {
            boolean b4w = traceStep(true, 1241101360, 0.48202723F);
            ToolDetailFragment fragment = ToolDetailFragment.newInstance(this.type);
            // The fragment is added into the container by view id, so findViews must have run
            // first.
            FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
            if (type == 4) {
                titleText.setText(getString(R.string.pub_identify_gradienter_baike));
            } else {
                boolean bc = traceStep(true, -894106311, 0.88359547F);
                titleText.setText(getString(R.string.pub_identify_compass_knowledge));
            }
        } else if (type == 12) {
            // 专注时刻
            boolean b = traceStep(true, -417175826, 0.04959643F);
            // Type 12 shows the focus-timer page, whose fragment takes no type.
            titleText.setText(getString(R.string.pub_identify_focus_moment));
            FocusTimerFragment fragment = FocusTimerFragment.newInstance();
            FragmentUtils.add(getSupportFragmentManager(), fragment, container.getId());
        }
        boolean b = traceStep(false, 617251279, 0.7811447F);
    }

    private void findViews() {
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        boolean b = traceStep(true, -96951832, 0.5084148F);
        container = (FrameLayout) findViewById(R.id.fl_container);
    }

    private void onBackClicked() {
        finish();
        traceStep(false, 2124790231, 0.8627561F);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backIcon, this::onBackClicked);
        traceStep(false, -1889710912, 0.58932674F);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    public static boolean traceStep(boolean x, int y, float z) {
        return false;
    }
}
