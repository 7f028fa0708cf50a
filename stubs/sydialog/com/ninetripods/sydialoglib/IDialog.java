// Stand-in for SYDialog (com.ninetripods.sydialoglib), written from this app's calls; not the library's code.
package com.ninetripods.sydialoglib;

import android.view.View;

public interface IDialog {
    void dismiss();

    /** Called once the dialog's view is made: view is the inflated layoutRes (0 for the built-in one). */
    interface OnBuildListener {
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }

    /** A button of the built-in title and content dialog was tapped. */
    interface OnClickListener {
        void onClick(IDialog dialog);
    }
}
