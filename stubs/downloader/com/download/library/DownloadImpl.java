// Stand-in for Downloader (com.download.library), written from this app's calls; not the library's code.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Downloads a URL to a file on a background thread, reporting progress and the result on the main thread. */
public final class DownloadImpl {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private DownloadImpl() {
    }

    public static Request with(Context context) {
        // The context is not used by this stub; the library uses it for its own storage and
        // notifications.
        return new Request();
    }

    public static final class Request extends Extra {
        private final Handler main = new Handler(Looper.getMainLooper());

        public Request target(File file) {
            this.file = file;
            return this;
        }

        public Request url(String url) {
            this.url = url;
            return this;
        }

        public void enqueue(DownloadListenerAdapter listener) {
            EXECUTOR.execute(() -> {
                Throwable error = null;
                try {
                    download(listener);
                } catch (IOException | RuntimeException e) {
                    file.delete();
                    error = e;
                }
                Throwable result = error;
                main.post(() -> listener.onResult(result, Uri.fromFile(file), url, this));
            });
        }

        private void download(DownloadListenerAdapter listener) throws IOException {
            long start = SystemClock.elapsedRealtime();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                long length = connection.getContentLengthLong();
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                // The file is written from its start on every download; the library can resume a
                // partial download instead.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    long reported = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long now = SystemClock.elapsedRealtime();
                        if (now - reported >= 200 || done == length) {
                            reported = now;
                            long downloaded = done;
                            main.post(() -> listener.onProgress(url, downloaded, length, now - start));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
