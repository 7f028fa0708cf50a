package cn.belrotec.score.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks picked photos for upload: each is decoded at most about 1280 px on its longer side and
 * written as a JPEG into the cache folder, off the main thread; the call back gets the new files
 * on the main thread. A photo that can't be read keeps its own path.
 */
public class CompressPhotoUtils {

    private static final int MAX_SIDE = 1280;

    public void CompressPhoto(final Activity activity, final List<String> paths, final CompressCallBack callBack) {
        new Thread(() -> {
            final List<String> files = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                files.add(compress(activity, paths.get(i), i));
            }
            activity.runOnUiThread(() -> callBack.success(files));
        }).start();
    }

    private String compress(Activity activity, String path, int index) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File file = new File(activity.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return path;
        }
        return file.getAbsolutePath();
    }

    public interface CompressCallBack {
        void success(List<String> files);
    }
}
