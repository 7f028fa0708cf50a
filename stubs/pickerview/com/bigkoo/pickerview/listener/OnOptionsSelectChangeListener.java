// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from this app's calls; not the library's code.
package com.bigkoo.pickerview.listener;

/** Called each time the wheel settles on another option. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
