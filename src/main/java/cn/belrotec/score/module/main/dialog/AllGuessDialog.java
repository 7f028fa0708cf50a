/*
 * Shows a full-width dialog whose confirm button is an image that Glide loads from the
 * "ALERTDIALG_URL" argument, and whose close button gets padding chosen by the "ALERTDIALG_TYPE"
 * argument. Tapping confirm calls the optional dismiss listener and then opens the stored
 * BannerBean through OpenTypeUtils. Confirm, close, the back key and cancel all end in
 * onDismiss(), which only removes this instance from the DialogManageUtils singleton. show() does
 * not display the dialog itself; it stores the banner and registers the dialog with
 * DialogManageUtils. The framework's dismiss callback clears init and calls nextDialog, so a later
 * show() can register it again.
 */
package cn.belrotec.score.module.main.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.OpenTypeUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.TransformationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.Objects;

public class AllGuessDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener, DialogInterface.OnCancelListener{
    private Context context;
    private ImageView btSure;
    private ImageView btCancel;
    /**
     * Set true in onViewCreated and false in the framework dismiss callback; show() registers the
     * dialog only while it is false.
     */
    private boolean init = false;
    private OnDismissClickListener onDismissClickListener;
    /**
     * Assigned by every show() call; when null, confirm notifies the listener but opens nothing.
     */
    private BannerBean bannerBean;

    /**
     * Invoked when confirm is tapped, before the banner is opened.
     */
    public interface OnDismissClickListener {
        void setOnDismissListener();
    }

    /**
     * Fragments need a public no-argument constructor for recreation; with this constructor the
     * dismiss listener stays null.
     */
    public AllGuessDialog() {
    }

    public AllGuessDialog(OnDismissClickListener onDismissClickListener) {
        this.onDismissClickListener = onDismissClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates its Dialog before onCreateView, so getDialog() is normally
        // non-null here; requireNonNull throws instead of failing later.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.all_guess_dialog, container);
        btSure = view.findViewById(R.id.iv_sure);
        btCancel = view.findViewById(R.id.iv_close);

        btSure.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        getDialog().setOnKeyListener(this);
        getDialog().setOnCancelListener(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Type 1 gives the close button padding (0, 5dp, 0, 0); any other value, including a
            // missing key (0), gives (0, 10dp, 10dp, 0). The change is posted so it runs after the
            // view is attached.
            if (bundle.getInt("ALERTDIALG_TYPE") == 1) {
                btCancel.post(new Runnable() {
                    @Override
                    public void run() {
                        int dp = ScreenUtils.dip2px(getContext(),5);
                        btCancel.setPadding(0,dp,0,0);
                    }
                });
            } else {
                btCancel.post(new Runnable() {
                    @Override
                    public void run() {
                        int dp = ScreenUtils.dip2px(getContext(),10);
                        btCancel.setPadding(0,dp,dp,0);
                    }
                });
            }

            // One drawable serves as placeholder, as fallback for a null URL and as error image,
            // so the confirm slot always shows something.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.pop_jingcai)
                    .fallback(R.drawable.pop_jingcai)
                    .error(R.drawable.pop_jingcai);

            Glide.with(getActivity())
                    .asBitmap()
                    .load(bundle.getString("ALERTDIALG_URL"))
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to apply the error drawable to the
                            // target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The confirm button is made visible only once a real bitmap has
                            // arrived; returning false still lets the target receive that bitmap.
                            btSure.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(new TransformationUtils(btSure));
        }

        // With no arguments bundle, no image is requested and the padding is left unchanged.
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after super.onStart so the attributes apply to the shown window: full width, height
        // wrapping the content. Any exception, such as getDialog() returning null, is swallowed.
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init = true;
    }

    @Override
    public void onClick(View v) {
        // Order on confirm: listener, then banner, then onDismiss(). An IndexOutOfBoundsException
        // from openType is ignored so that onDismiss() still runs. When bannerBean is null, the
        // early return skips onDismiss().
        if (v == btSure) {
            try {
                if (onDismissClickListener != null) {
                    onDismissClickListener.setOnDismissListener();
                }
                if (bannerBean == null) return;
                OpenTypeUtils.openType(bannerBean, requireActivity());
            } catch (IndexOutOfBoundsException ignored) {
            }

            onDismiss();
        }
        if (v == btCancel) onDismiss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The back key is consumed (true), so the default cancel handling does not run; all other
        // keys return false and keep their default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onDismiss();
            return true;
        } else {
            return false;
        }
    }

    public void show(@NonNull Context context, @NonNull FragmentManager manager, String tag, BannerBean bannerBean){
        // The banner is stored before any check, so it is replaced even when the method returns
        // early.
        this.bannerBean = bannerBean;

        try {
            if(this.context != null && context != this.context){
                onDismiss();
                return;
            }
        } catch (Exception ignored) {
        }

        // Any earlier registration of this instance is removed before it is added again with 1,
        // the manager and the tag, so repeated calls keep at most one entry.
        if(!init){
            DialogManageUtils.getInstance().removeDialog(this);
            DialogManageUtils.getInstance().addDialog(this, 1, manager, tag);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogManageUtils.getInstance().removeDialog(this);
        init = false;
        DialogManageUtils.getInstance().nextDialog();
    }

    /**
     * Only unregisters from DialogManageUtils; it does not call dismiss() itself.
     */
    public void onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        onDismiss();
    }
}
