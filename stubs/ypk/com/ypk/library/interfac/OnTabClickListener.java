// Stand-in for the com.ypk.library tab callback, written from this app's calls; not the library's code.
package com.ypk.library.interfac;

public interface OnTabClickListener {
    void tabSelectedListener(int position);
}
