// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from this app's calls; not the library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the picker's custom header layout once it is inflated, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
