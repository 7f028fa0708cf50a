package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material的TabLayout，标签与监听为本类的类型，页面可直接使用TabLayout.Tab
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(@NonNull Context context) {
        super(context);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every tab of this layout is made here, so each tab handed to a listener is a TabLayout.Tab.
     */
    @NonNull
    @Override
    protected Tab createTabFromPool() {
        return new Tab();
    }

    @NonNull
    @Override
    public Tab newTab() {
        return (Tab) super.newTab();
    }

    @Nullable
    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }

    public static class Tab extends com.google.android.material.tabs.TabLayout.Tab {
    }

    public interface BaseOnTabSelectedListener<T extends Tab> extends com.google.android.material.tabs.TabLayout.BaseOnTabSelectedListener<T> {
        @Override
        void onTabSelected(T tab);

        @Override
        void onTabUnselected(T tab);

        @Override
        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }
}
