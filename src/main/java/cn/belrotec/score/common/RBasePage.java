/*
 * A variant of RNewBasePage that fixes the binding type to ViewDataBinding, so subclasses cast
 * mBinding to their own binding class. Each constructor forwards its arguments unchanged to the
 * matching superclass constructor.
 */
package cn.belrotec.score.common;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * 页面封装基类，mBinding不指定类型，使用时由子类转换
 */
public abstract class RBasePage extends RNewBasePage<ViewDataBinding> {

    public RBasePage(Context context) {
        super(context);
    }

    public RBasePage(Context context, Object objectParame) {
        super(context, objectParame);
    }

    public RBasePage(Context context, Object objectParame, FragmentManager fragmentManager) {
        super(context, objectParame, fragmentManager);
    }

    public RBasePage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context, objectParame, fragmentManager, lifecycleOwner);
    }
}
