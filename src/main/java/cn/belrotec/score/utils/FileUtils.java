/*
 * Reads text from the app's assets and saves views as PNG screenshots. getJsonFile reads through
 * the application context. Both screenshot methods paint onto a white ARGB_8888 bitmap and return
 * the path from saveToCache, which writes into the cache's screenshot folder. screenShotScroll
 * also sends the same bitmap to saveToAlbum when asked and the cache write worked. Errors are
 * logged under TAG and end as an empty string, null or a silent return.
 */
package cn.belrotec.score.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import cn.belrotec.score.app.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件工具：读取assets中的文本，保存截图
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * 读取assets下的文本文件，例如"example/VipGetKelly.json"；文件不存在时返回空串
     */
    public static String getJsonFile(String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BaseApplication.getConText().getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Every line, the last included, gets a newline, whatever line ending the file
                // used: a file with the two lines "a" and "b" gives "a\nb\n".
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            // A missing file leaves the builder empty; an error partway through returns the lines
            // read up to that point.
            Log.e(TAG, "getJsonFile " + fileName, e);
        }
        return builder.toString();
    }

    /**
     * 截取控件的画面，保存为缓存目录下的PNG，返回文件路径；失败时返回null
     */
    public static String screenShot(View view) {
        // Math.max keeps both sides at least 1 pixel, since createBitmap rejects a zero size, as
        // happens with a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes in first, so transparent parts of the view come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return saveToCache(bitmap);
    }

    /**
     * 截取滚动控件的全部内容（不只是可见部分）。toAlbum为true时另存入相册，返回缓存文件路径；失败时返回null
     */
    public static String screenShotScroll(Activity activity, NestedScrollView scrollView, boolean toAlbum) {
        int height = 0;
        // The bitmap height is the sum of the children's heights. For example, a 3000 px child
        // inside a 1200 px scroll view gives a 3000 px bitmap, so content scrolled out of sight
        // has room.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(scrollView.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        String path = saveToCache(bitmap);
        // The album copy is only written after the cache file succeeded, and its outcome does not
        // change the returned path.
        if (path != null && toAlbum) {
            saveToAlbum(activity, bitmap);
        }
        return path;
    }

    private static String saveToCache(Bitmap bitmap) {
        File dir = new File(BaseApplication.getConText().getCacheDir(), "screenshot");
        // mkdirs runs only when the folder is missing, and if it fails, null is returned before
        // any file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The millisecond timestamp in the name keeps successive shots apart; two shots in the
        // same millisecond would write the same file.
        File file = new File(dir, "screen_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "saveToCache", e);
            return null;
        }
    }

    private static void saveToAlbum(Activity activity, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "screen_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert gives null when the media store refuses the entry; nothing is written then and no
        // error is logged.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            // openOutputStream can return null, and the inserted entry is then left without image
            // data.
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            Log.e(TAG, "saveToAlbum", e);
        }
    }
}
