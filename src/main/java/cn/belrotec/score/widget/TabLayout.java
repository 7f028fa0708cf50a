/*
 * Wraps the Material TabLayout so that pages work with this class's own Tab and listener types.
 * Every tab is created as this class's Tab, so the casts in newTab, getTabAt and the listener
 * adapter hold. Each page listener is wrapped in a Material listener, and the wrapper is kept in a
 * map so that the same listener can later be removed.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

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
        // Tabs come from here rather than from the Material pool.
        return new Tab();
    }

    @NonNull
    @Override
    public Tab newTab() {
        // The cast holds because createTabFromPool makes every tab.
        return (Tab) super.newTab();
    }

    @Nullable
    @Override
    public Tab getTabAt(int index) {
        return (Tab) super.getTabAt(index);
    }

    /**
     * The pages' listener, over a material listener that hands on this layout's tabs.
     */
    public void addOnTabSelectedListener(@NonNull BaseOnTabSelectedListener listener) {
        // Removing first means adding the same listener twice still delivers each event once.
        removeOnTabSelectedListener(listener);
        OnTabSelectedListenerAdapter adapter = new OnTabSelectedListenerAdapter(listener);
        // The map key is the page listener, so removal can find its wrapper.
        listeners.put(listener, adapter);
        addOnTabSelectedListener(adapter);
    }

    public void removeOnTabSelectedListener(@NonNull BaseOnTabSelectedListener listener) {
        // A listener that was never added does nothing here.
        OnTabSelectedListenerAdapter adapter = listeners.remove(listener);
        if (adapter != null) {
            removeOnTabSelectedListener(adapter);
        }
    }

    /**
     * Sets the one listener set this way, in place of the one set before.
     */
    public void setOnTabSelectedListener(@Nullable BaseOnTabSelectedListener listener) {
        // The previous listener set this way is unregistered. Listeners added through
        // addOnTabSelectedListener stay registered.
        if (selectedListener != null) {
            removeOnTabSelectedListener(selectedListener);
        }
        selectedListener = listener;
        if (listener != null) {
            addOnTabSelectedListener(listener);
        }
    }

    /**
     * Maps each page listener to the Material wrapper registered for it.
     */
    private final Map<BaseOnTabSelectedListener, OnTabSelectedListenerAdapter> listeners = new HashMap<>();
    private BaseOnTabSelectedListener selectedListener;

    /**
     * Forwards the three Material tab callbacks to one page listener, casting each tab to this
     * class's Tab.
     */
    private static class OnTabSelectedListenerAdapter implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
        private final BaseOnTabSelectedListener listener;

        OnTabSelectedListenerAdapter(BaseOnTabSelectedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
            listener.onTabSelected((Tab) tab);
        }

        @Override
        public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            listener.onTabUnselected((Tab) tab);
        }

        @Override
        public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
            listener.onTabReselected((Tab) tab);
        }
    }

    public static class Tab extends com.google.android.material.tabs.TabLayout.Tab {
    }

    /**
     * Page-side listener, typed by the tab class it receives.
     */
    public interface BaseOnTabSelectedListener<T extends Tab> {
        void onTabSelected(T tab);

        void onTabUnselected(T tab);

        void onTabReselected(T tab);
    }

    public interface OnTabSelectedListener extends BaseOnTabSelectedListener<Tab> {
    }
}
