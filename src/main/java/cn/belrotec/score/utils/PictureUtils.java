package cn.belrotec.score.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import cn.belrotec.score.app.BaseApplication;

/**
 * The folder the app saves its pictures in, and the system picture picker.
 */
public class PictureUtils {

    public static File getMyRootDirectory() {
        Context context = BaseApplication.getConText();
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(pictures != null ? pictures : context.getFilesDir(), "score");
    }

    public static void mkdirMyPetRootDirectory() {
        File dir = getMyRootDirectory();
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Opens the gallery; the picked image comes back to onActivityResult with requestCode.
     */
    public static void startAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
