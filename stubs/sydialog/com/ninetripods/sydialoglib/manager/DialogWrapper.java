// Stand-in for SYDialog (com.ninetripods.sydialoglib), written from this app's calls; not the library's code.
package com.ninetripods.sydialoglib.manager;

import com.ninetripods.sydialoglib.SYDialog;

/** A dialog waiting in SYDialogsManager's queue. */
public class DialogWrapper {
    final SYDialog.Builder builder;

    public DialogWrapper(SYDialog.Builder builder) {
        this.builder = builder;
    }
}
