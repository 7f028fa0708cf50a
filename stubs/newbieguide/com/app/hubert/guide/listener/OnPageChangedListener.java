// Stand-in for NewbieGuide (com.app.hubert.guide), written from this app's calls; not the library's code.
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    /** The page at this index (from 0) is now shown. */
    void onPageChanged(int page);
}
