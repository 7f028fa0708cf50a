/*
 * Shows a prize popup whose confirm button displays an image loaded from a URL argument and whose
 * text shows the point value from a BannerBean. Showing goes through DialogManageUtils: show()
 * stores the bean and registers the dialog with addDialog. The close button, the back key and a
 * cancel all call onDismiss(), which only calls removeDialog. When the framework really dismisses
 * the dialog, onDismiss(DialogInterface) clears the init flag and calls nextDialog. The init flag
 * is true from onViewCreated until that dismissal, and show() does nothing while it is set.
 */
package cn.belrotec.score.module.expert.model.arena;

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
import android.widget.TextView;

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

/**
 * Listens for its own button clicks, key events and cancel, and sends each close path through the
 * no-argument onDismiss().
 */
public class ArenaPrizeDialog extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener, DialogInterface.OnCancelListener {

    /**
     * btSure receives the loaded bitmap and is made visible only when Glide delivers one; btCancel
     * gets its padding from the type argument.
     */
    private ImageView btSure, btCancel;
    private TextView tvPoint;
    /**
     * True from onViewCreated until the framework dismisses the dialog; while it is true, show()
     * will not register this instance again.
     */
    private boolean init = false;
    /**
     * Set by show() before registration, so it is already present when onCreateView fills tvPoint
     * and when onClick opens the target.
     */
    private BannerBean bannerBean;
    private Context context;

    /**
     * Stays null when the no-argument constructor is used, so the confirm click then skips the
     * callback.
     */
    private OnDismissClickListener onDismissClickListener;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ArenaPrizeDialog() {
    }

    public ArenaPrizeDialog(OnDismissClickListener onDismissClickListener) {
        this.onDismissClickListener = onDismissClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AlertDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws NullPointerException if there is no dialog or window, so this view only works
        // when the fragment is shown as a dialog.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        // Title removal must be requested before the dialog gets its content; onCreateView runs
        // before that happens.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.arena_prize_dialog, container);
        btSure = (ImageView) view.findViewById(R.id.iv_sure);
        btCancel = (ImageView) view.findViewById(R.id.iv_close);
        tvPoint = (TextView) view.findViewById(R.id.tv_point);
        btSure.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        getDialog().setOnKeyListener(this);
        getDialog().setOnCancelListener(this);
        // Arguments carry the layout type and the image URL; with no bundle, neither the padding
        // nor the image is applied.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int type = bundle.getInt("ALERTDIALG_TYPE");
            // getInt returns 0 for a missing key, so only an explicit 1 gets the 5dp top padding;
            // every other value gets 10dp top and right.
            if (type == 1) {
                // Posted so the padding is applied once the view is attached and getContext() can
                // resolve the density.
                btCancel.post(new Runnable() {
                    @Override
                    public void run() {
                        int paddingTop = ScreenUtils.dip2px(getContext(), 5);
                        btCancel.setPadding(0, paddingTop, 0, 0);
                    }
                });
            } else {
                btCancel.post(new Runnable() {
                    @Override
                    public void run() {
                        int paddingTop = ScreenUtils.dip2px(getContext(), 10);
                        btCancel.setPadding(0, paddingTop, paddingTop, 0);
                    }
                });
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.pop_jingcai) //圖片加載出來前，顯示的圖片
                    .fallback(R.drawable.pop_jingcai) //url為空的時候,顯示的圖片
                    .error(R.drawable.pop_jingcai); //圖片加載失敗後，顯示的圖片
            // Both listener methods return false, so Glide still sets the result or the error
            // drawable on the target.
            Glide.with(getActivity()).asBitmap().load(bundle.getString("ALERTDIALG_URL")).apply(options).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                    // Runs only on success; after a failed load the button keeps the visibility
                    // from the layout while showing the error drawable.
                    btSure.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(new TransformationUtils(btSure));
        }
        // The point text is filled only if show() supplied a bean before this view was built.
        if (bannerBean != null) {
            tvPoint.setText(bannerBean.getExtraBean().getPoint());
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Stretches the dialog to full width once it is shown; any exception, such as from a
            // missing dialog, is swallowed and the default size stays.
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view as built so that a further show() call is ignored until the dialog is
        // dismissed.
        init = true;
    }

    @Override
    public void onClick(View view) {
        if (view == btSure) {
            //确定
            try {
                // The callback runs before the bean check, so it fires even when there is nothing
                // to open.
                if (onDismissClickListener != null)
                    onDismissClickListener.setOnDismissListener();
                // Returning here skips onDismiss(), so with no bean the confirm click leaves the
                // dialog open.
                if (bannerBean == null)
                    return;
                // An IndexOutOfBoundsException from openType is swallowed, and the dialog is still
                // dismissed afterwards.
                OpenTypeUtils.openType(bannerBean, requireActivity());
            } catch (IndexOutOfBoundsException ignored) {

            }
            onDismiss();
        }
        if (view == btCancel) {
            //取消
            onDismiss();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default cancel does not also run; all other
        // keys go on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击了手机返回按键
            onDismiss();
            return true;
        }
        return false;
    }

    /**
     * Stores the bean, then removes and re-adds this instance with the dialog manager; the manager
     * is given the tag and the value 1.
     */
    public void show(Context context, FragmentManager manager, String tag, BannerBean bean) {
        bannerBean = bean;
        try {
            if (this.context != null && context != this.context) {
                onDismiss();
                return;
            }
        } catch (Exception e) {
        }
        // Skipped while the view exists, so repeated calls on an open dialog only replace
        // bannerBean.
        if (!init) {
            DialogManageUtils.getInstance().removeDialog(this);
            DialogManageUtils.getInstance().addDialog(this, 1, manager, tag);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Clears init so show() can register the dialog again, then tells the manager to move on
        // with nextDialog.
        super.onDismiss(dialog);
        init = false;
        DialogManageUtils.getInstance().nextDialog();
    }

    /**
     * Does not dismiss the dialog itself; it only asks the manager to remove this instance.
     */
    public void onDismiss() {
        DialogManageUtils.getInstance().removeDialog(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached by an outside touch (enabled in onCreateView) and is routed to the same removal
        // as the close button.
        onDismiss();
    }


    /**
     * Called on the confirm click before the banner target is opened.
     */
    public interface OnDismissClickListener {
        void setOnDismissListener();
    }

}
