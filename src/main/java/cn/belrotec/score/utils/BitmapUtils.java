package cn.belrotec.score.utils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures made small enough to upload.
 */
public class BitmapUtils {

    /**
     * Writes the bitmap as a JPEG of at most maxBytes (lower quality first, then half the size)
     * into the app's picture folder, and returns the file's path; "" when it can't be written.
     */
    public static String scaleAndCompressImage(Bitmap bitmap, int maxBytes) {
        if (bitmap == null) {
            return "";
        }
        Bitmap image = bitmap;
        int quality = 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && image.getWidth() > 1 && image.getHeight() > 1) {
            if (quality > 30) {
                quality -= 20;
            } else {
                image = Bitmap.createScaledBitmap(image, image.getWidth() / 2, image.getHeight() / 2, true);
            }
            out.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        PictureUtils.mkdirMyPetRootDirectory();
        File file = new File(PictureUtils.getMyRootDirectory(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fileOut = new FileOutputStream(file)) {
            out.writeTo(fileOut);
        } catch (IOException e) {
            Log.e("BitmapUtils", e.toString());
            return "";
        }
        return file.getAbsolutePath();
    }
}
