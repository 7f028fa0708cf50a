// Stand-in for FlycoTabLayout (com.flyco.tablayout), written from this app's calls; not the library's code.
package com.flyco.tablayout.listener;

import androidx.annotation.DrawableRes;

/** One tab of a CommonTabLayout: its title and its icons when selected and unselected. */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
