// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from this app's calls; not the library's code.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Decides whether the content is at the edge where a pull may start. */
public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
