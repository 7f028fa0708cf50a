// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from this app's calls; not the library's code.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
