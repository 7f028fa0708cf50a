/*
 * Declares the three view references of fragment_match_main_common, namely a marquee notice, a
 * refresh container and the match list, with static factories that inflate or bind that layout.
 * The constructor stores the views it receives, so the subclass must find them and pass them in
 * order. Overloads without a component argument substitute DataBindingUtil's default component and
 * forward to the component-taking version, which works through ViewDataBinding and casts the
 * result to this type.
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
import cn.belrotec.score.widget.MarqueeNoticeView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchMainCommonBinding extends ViewDataBinding {

    public final MarqueeNoticeView nvNotice;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvMatchList;

    /**
     * The views are stored as given, and the local field count goes to ViewDataBinding unchanged.
     */
    protected FragmentMatchMainCommonBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, MarqueeNoticeView nvNotice,
                                             SmartRefreshLayout refreshLayout, RecyclerView
                                                     rvMatchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nvNotice = nvNotice;
        this.refreshLayout = refreshLayout;
        this.rvMatchList = rvMatchList;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the caller attaches the view.
     */
    public static FragmentMatchMainCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchMainCommonBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // Throws ClassCastException if the binding produced for this layout is not a
        // FragmentMatchMainCommonBinding.
        return ((FragmentMatchMainCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_match_main_common, root, attachToRoot, component));
    }

    /**
     * Inflates without a parent, so the result is never attached.
     */
    public static FragmentMatchMainCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchMainCommonBinding inflate(LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ((FragmentMatchMainCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_match_main_common, null, false, component));
    }

    /**
     * Binds a tree already inflated from fragment_match_main_common rather than inflating a new
     * one.
     */
    public static FragmentMatchMainCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchMainCommonBinding bind(View view, @Nullable Object component) {
        return (FragmentMatchMainCommonBinding) bind(component, view,
                R.layout.fragment_match_main_common);
    }
}
