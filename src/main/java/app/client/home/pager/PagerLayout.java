package app.client.home.pager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import app.modules.loader.ModuleLoader;
import app.stats.StatUtil;

import vch.qqf.common.module.IQfqModule;

/**
 * 主页面的分页布局：上方显示当前模块的页面，下方为按模块配置生成的页签（显示服务端下发的标题）
 */
public class PagerLayout extends LinearLayout {
    private final FrameLayout pageContainer;
    private final LinearLayout tabBar;
    private final List<IQfqModule> pages = new ArrayList<>();
    private FragmentActivity activity;
    private int curPageIndex = -1;
    private OnTabSelectedListener onTabSelectedListener;

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public PagerLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        pageContainer = new FrameLayout(context);
        pageContainer.setId(View.generateViewId());
        addView(pageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabBar = new LinearLayout(context);
        tabBar.setOrientation(HORIZONTAL);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 按模块配置生成页面与页签，显示默认页
     */
    public void attachTo(FragmentActivity activity) {
        this.activity = activity;
        ModuleLoader loader = ModuleLoader.getInstance();
        loader.init(activity);
        pages.clear();
        pages.addAll(loader.getModules());
        tabBar.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(pages.get(i).getConfig().getTitle());
            tab.setOnClickListener(v -> selectTab(index));
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        curPageIndex = -1;
        if (!pages.isEmpty()) {
            int current = loader.getCurrentIndex();
            setCurPage(current >= 0 && current < pages.size() ? current : 0);
        }
    }

    private void selectTab(int index) {
        setCurPage(index);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(index);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    /**
     * 显示第 index 个模块的页面，其余页面隐藏
     */
    public void setCurPage(int index) {
        if (activity == null || index < 0 || index >= pages.size() || index == curPageIndex) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            Fragment fragment = pages.get(i).getFragment();
            if (fragment == null) {
                continue;
            }
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(pageContainer.getId(), fragment, pages.get(i).getConfig().getName());
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        curPageIndex = index;
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == index);
        }
        StatUtil.setCurrentPage(pages.get(index).getConfig().getName());
        pages.get(index).onModuleSelected(activity, false, false);
    }

    public IQfqModule getPage(int index) {
        return index >= 0 && index < pages.size() ? pages.get(index) : null;
    }

    public IQfqModule getModuleAt(int index) {
        return getPage(index);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getPageSize() {
        return pages.size();
    }

    /**
     * 按模块名称查找页签位置，没有时为 -1
     */
    public int getTabIndex(String name) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getConfig() != null && name != null && name.equals(pages.get(i).getConfig().getName())) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfPage(String name) {
        return getTabIndex(name);
    }

    public int findPageIndex(String name) {
        return getTabIndex(name);
    }
}
