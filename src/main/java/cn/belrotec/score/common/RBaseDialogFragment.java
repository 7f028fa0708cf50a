/*
 * A base dialog that inflates a subclass's layout, through data binding when it can, and hands the
 * root view to initViews. On each start it places and sizes the dialog window. Subclasses supply
 * getLayoutId and initViews. setGravity, setWidth and setMargerY only store values, which take
 * effect at the next onStart.
 */
package cn.belrotec.score.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment封装基类
 *
 * @param <V> 数据绑定类
 */
public abstract class RBaseDialogFragment<V extends ViewDataBinding> extends DialogFragment {
    /**
     * 布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化视图，视图创建后调用
     */
    protected abstract void initViews(View view);

    /**
     * This stays null when the layout has no binding, so getDataBinding returns null for such
     * dialogs and callers must check.
     */
    private V dataBinding;
    /**
     * Window gravity, width and y offset, applied each time the dialog starts. Until they are set
     * the dialog spans the width at the bottom.
     */
    private int gravity = Gravity.BOTTOM;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int margerY = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // A dialog without a binding type (the trend filters) has a plain layout, read by its ids.
        if (dataBinding == null) {
            View view = inflater.inflate(getLayoutId(), container, false);
            initViews(view);
            return view;
        }
        // The owner lets LiveData used in the layout's expressions update the views while this
        // fragment's lifecycle is active.
        dataBinding.setLifecycleOwner(this);
        View view = dataBinding.getRoot();
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog. In that case no window
        // is styled.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window == null) {
            return;
        }
        // The transparent background drops the default dialog frame, so the layout's own shape and
        // corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        params.width = width;
        // The height always wraps the content. Only gravity, width and y offset can be changed.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The y value is an offset from the edge named by gravity. With BOTTOM, a positive value
        // lifts the window up from the bottom edge.
        params.y = margerY;
        window.setAttributes(params);
    }

    public V getDataBinding() {
        return dataBinding;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMargerY(int margerY) {
        this.margerY = margerY;
    }
}
