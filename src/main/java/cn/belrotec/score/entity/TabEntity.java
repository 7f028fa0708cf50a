package cn.belrotec.score.entity;

import android.content.Context;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab of the bottom bar: its title and the icons shown when selected and not.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    /**
     * The context is the screen hosting the bar; the entry needs nothing from it.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon, Context context) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
