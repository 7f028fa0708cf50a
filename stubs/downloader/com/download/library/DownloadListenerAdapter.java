// Stand-in for Downloader (com.download.library), written from this app's calls; not the library's code.
package com.download.library;

import android.net.Uri;

/** Callbacks of a download, called on the main thread. */
public class DownloadListenerAdapter {

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** throwable is null on success; path is the target file. Returns whether the result was handled. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
