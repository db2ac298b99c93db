package app.framework.main.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.client.home.pager.PagerLayout;
import com.app.pub.ui.main.BaseTabActivity;

/**
 * 主页面基类：页签即主内容显示后创建的分页布局
 */
public abstract class BaseMainActivity extends BaseTabActivity {
    public PagerLayout tabLayout;

    /**
     * 子类初始化自己的视图
     */
    public abstract void initViews();

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initViews();
    }

    @Override
    public void createTabsView() {
        tabLayout = pager;
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        createTabsView();
    }
}
