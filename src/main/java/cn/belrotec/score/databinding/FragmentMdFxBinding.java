/*
 * Declares the fragment_md_fx layout's three view references, a refresh container, a suspend
 * switch view and a list, and the static factories that inflate or bind that layout. The
 * constructor stores the views it is handed, so the subclass must find them in the tree and pass
 * them in parameter order. Overloads without a component argument substitute DataBindingUtil's
 * default component and forward to the component-taking version, which calls ViewDataBinding and
 * casts the result.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.SuspendSwitchView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMdFxBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final SuspendSwitchView svSuspend;
    public final RecyclerView zhiboList;

    /**
     * The views are stored as passed, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentMdFxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  SmartRefreshLayout refreshLayout, SuspendSwitchView svSuspend,
                                  RecyclerView zhiboList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.svSuspend = svSuspend;
        this.zhiboList = zhiboList;
    }

    /**
     * With attachToRoot false, root only provides layout parameters.
     */
    public static FragmentMdFxBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMdFxBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is not a FragmentMdFxBinding.
        return ((FragmentMdFxBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_md_fx, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    public static FragmentMdFxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMdFxBinding inflate(LayoutInflater inflater,
                                              @Nullable Object component) {
        return ((FragmentMdFxBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_md_fx, null, false, component));
    }

    /**
     * Binds an existing tree inflated from fragment_md_fx instead of inflating a new one.
     */
    public static FragmentMdFxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMdFxBinding bind(View view, @Nullable Object component) {
        return (FragmentMdFxBinding) bind(component, view, R.layout.fragment_md_fx);
    }
}
