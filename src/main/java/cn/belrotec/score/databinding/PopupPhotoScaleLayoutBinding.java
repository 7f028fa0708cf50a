/*
 * Exposes the single PhotoView of popup_photo_scale_layout as expandedPhotoView and provides
 * static inflate and bind methods that create or attach a binding for that layout. Overloads
 * without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PopupPhotoScaleLayoutBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView expandedPhotoView;

    /**
     * PopupPhotoScaleLayoutBindingImpl passes 0 for _localFieldCount, so no fields are observed.
     */
    protected PopupPhotoScaleLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PhotoView expandedPhotoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandedPhotoView = expandedPhotoView;
    }

    @NonNull
    public static PopupPhotoScaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupPhotoScaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<PopupPhotoScaleLayoutBinding>inflateInternal(inflater, R.layout.popup_photo_scale_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PopupPhotoScaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupPhotoScaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned tree is detached.
        return ViewDataBinding.<PopupPhotoScaleLayoutBinding>inflateInternal(inflater, R.layout.popup_photo_scale_layout, null, false, component);
    }

    public static PopupPhotoScaleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPhotoScaleLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding stored on view or maps the existing tree, cast to this type.
        return (PopupPhotoScaleLayoutBinding)bind(component, view, R.layout.popup_photo_scale_layout);
    }
}
