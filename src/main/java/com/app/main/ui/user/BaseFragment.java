package com.app.main.ui.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.app.main.R;

import app.checkin2.MenuItem;

/**
 * 设置页 Fragment 基类：按 menuItems 生成设置项，点击交给 onMenuItemClick
 */
public abstract class BaseFragment extends app.ui.base.BaseFragment {
    public final List<MenuItem> menuItems = new ArrayList<>();

    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public Context getApplicationContext() {
        return requireContext().getApplicationContext();
    }

    /**
     * 加载设置项，子类在此追加
     */
    public void loadMenuItems() {
        menuItems.clear();
    }

    /**
     * 设置项点击，已处理时返回 true
     */
    public boolean onMenuItemClick(String code) {
        return false;
    }

    /**
     * 生成设置项列表
     */
    public void initSettingItems() {
        ViewGroup container = findViewById(R.id.rv_item);
        if (container == null) {
            return;
        }
        loadMenuItems();
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (MenuItem item : menuItems) {
            View itemView = inflater.inflate(getItemLayoutId(), container, false);
            TextView title = itemView.findViewById(R.id.tv_setting);
            if (title != null) {
                title.setText(item.title);
            }
            ImageView icon = itemView.findViewById(R.id.iv_setting);
            if (icon != null && item.iconRes != 0) {
                icon.setImageResource(item.iconRes);
            }
            itemView.setOnClickListener(v -> onMenuItemClick(item.key));
            container.addView(itemView);
        }
    }
}
