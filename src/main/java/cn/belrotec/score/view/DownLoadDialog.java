/*
 * Shows an update prompt whose single button first runs the caller's listener and then either
 * downloads the package inside the window or closes it. The caller fills title, text, button and
 * dismiss rule through the setters before show. onSaveInstanceState writes those values, plus the
 * version info as JSON, and onCreate reads them back when the system re-creates the window. A
 * download disables the button, shows the bar and the percentage, and saves update.apk in the
 * app's external downloads folder. On success the button turns into an install button and the
 * installer opens once by itself.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.utils.AppUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;

import java.io.File;

/**
 * 新版本提示：标题、更新说明和一个按钮。按钮先交给调用方的监听；新版应用未安装且有版本信息时，
 * 在本窗口中下载安装包（显示进度），下载完成后打开安装
 */
public class DownLoadDialog extends DialogFragment {
    /**
     * Used for the package check, the download and the installer; when the window is re-created it
     * is set again from requireActivity().
     */
    protected Activity activity;
    protected CheckUpdateBean bean;
    private String title;
    private CharSequence msg;
    private String positiveText;
    private View.OnClickListener positiveListener;
    /**
     * false: the button leaves the window open, so a forced update cannot be passed by. A button
     * that starts the download leaves it open either way, to show the progress.
     */
    private boolean dismissable = true;
    private TextView tvPositive;
    private ProgressBar pbDownload;
    private TextView tvProgress;

    public DownLoadDialog(Activity activity, CheckUpdateBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    /**
     * For the system, which re-creates a shown window (rotation, process restore) and gives it back
     * what onSaveInstanceState kept. The caller's button listener is not kept.
     */
    public DownLoadDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            activity = requireActivity();
            // onSaveInstanceState stores the bean as JSON text, so it is parsed back here with the
            // same helper.
            bean = GsonUtils.fromJson(savedInstanceState.getString("bean"), CheckUpdateBean.class);
            title = savedInstanceState.getString("title");
            msg = savedInstanceState.getCharSequence("msg");
            positiveText = savedInstanceState.getString("positiveText");
            dismissable = savedInstanceState.getBoolean("dismissable");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bean", GsonUtils.toJson(bean));
        outState.putString("title", title);
        outState.putCharSequence("msg", msg);
        outState.putString("positiveText", positiveText);
        outState.putBoolean("dismissable", dismissable);
    }

    protected int getLayoutId() {
        return R.layout.dialog_download;
    }

    /**
     * The version this window downloads; null when there is none to download.
     */
    protected CheckUpdateBean.ApkinfoDTO getDownloadInfo() {
        // Subclasses read another field of the same bean. A null here stops the download: the
        // button then only closes the window when dismissable is true.
        return bean.getApkinfo();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMsg(CharSequence msg) {
        this.msg = msg;
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void show(FragmentManager manager) {
        // The simple class name becomes the fragment tag, so DownLoadDialog and NewDownLoadDialog
        // are tagged differently.
        show(manager, getClass().getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ((TextView) view.findViewById(R.id.tv_update_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_update_msg)).setText(msg);
        pbDownload = view.findViewById(R.id.pb_update_download);
        tvProgress = view.findViewById(R.id.tv_update_progress);
        tvPositive = view.findViewById(R.id.tv_update_positive);
        tvPositive.setText(positiveText);
        // Every tap goes through onPositiveClick until a finished download replaces this listener
        // with one that installs.
        tvPositive.setOnClickListener(this::onPositiveClick);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Removes the default dialog background so that only the inflated layout is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void onPositiveClick(View v) {
        if (positiveListener != null) {
            positiveListener.onClick(v);
        }
        // Example: with the C.sPackName package already installed, no download happens, and the
        // window closes only if dismissable is true. A non-empty Android URL and non-null version
        // info are also required.
        if (!AppUtils.checkPackInfo(activity, C.sPackName) && getDownloadInfo() != null && !TextUtils.isEmpty(bean.getAndroid())) {
            download();
        } else if (dismissable) {
            dismissAllowingStateLoss();
        }
    }

    private void download() {
        // Keeps a second tap from enqueueing another download into the same file while this one
        // runs.
        tvPositive.setEnabled(false);
        tvPositive.setText("正在下载");
        pbDownload.setVisibility(View.VISIBLE);
        tvProgress.setVisibility(View.VISIBLE);
        // A fixed name in the app's own external files folder; install() later opens this same
        // File.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        DownloadImpl.with(activity)
                .target(file)
                .url(bean.getAndroid())
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        // A length of 0 or less means the size is unknown, which also avoids
                        // dividing by zero. Example: 3,500,000 of 7,000,000 bytes gives
                        // 350,000,000 / 7,000,000 = 50, shown as "50%".
                        if (length > 0) {
                            int percent = (int) (downloaded * 100 / length);
                            pbDownload.setProgress(percent);
                            tvProgress.setText(String.format("%d%%", percent));
                        }
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        // Re-enabled on both outcomes. After a failure the button gets its
                        // original text back, and a tap runs onPositiveClick again, which starts a
                        // new download.
                        tvPositive.setEnabled(true);
                        if (throwable != null) {
                            tvPositive.setText(positiveText);
                            ToastUtils.showShortToast("下载失败，请稍后重试");
                            return true;
                        }
                        // From now on the button only installs the downloaded file, so a closed
                        // installer can be reopened without downloading again.
                        tvPositive.setText("安装");
                        tvPositive.setOnClickListener(v -> install(file));
                        install(file);
                        return true;
                    }
                });
    }

    /**
     * The package is handed to the system installer through the app's file provider.
     */
    private void install(File file) {
        // The authority is the package name plus ".fileprovider" and must match a provider the app
        // declares; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK starts it in a task
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("无法打开安装程序");
        }
    }
}
