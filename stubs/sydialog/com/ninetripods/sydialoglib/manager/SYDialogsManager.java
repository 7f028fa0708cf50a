// Stand-in for SYDialog (com.ninetripods.sydialoglib), written from this app's calls; not the library's code.
package com.ninetripods.sydialoglib.manager;

import com.ninetripods.sydialoglib.SYDialog;

import java.util.ArrayDeque;

/** Shows requested dialogs one at a time: the next one once the shown one is dismissed. */
public class SYDialogsManager {
    private static final SYDialogsManager INSTANCE = new SYDialogsManager();
    private final ArrayDeque<DialogWrapper> mQueue = new ArrayDeque<>();
    private boolean mShowing;

    public static SYDialogsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestShow(DialogWrapper wrapper) {
        mQueue.add(wrapper);
        if (!mShowing) {
            showNext();
        }
    }

    private synchronized void showNext() {
        DialogWrapper next = mQueue.poll();
        mShowing = next != null;
        if (next != null) {
            SYDialog dialog = next.builder.show();
            dialog.setOnDismissListener(d -> showNext());
        }
    }
}
