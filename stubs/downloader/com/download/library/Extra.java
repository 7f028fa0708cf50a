// Stand-in for Downloader (com.download.library), written from this app's calls; not the library's code.
package com.download.library;

import java.io.File;

/** What a download was asked for: handed back to the listener with the result. */
public class Extra {
    protected File file;
    protected String url;
}
