package cn.belrotec.score.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import cn.belrotec.score.core.dataManager.DataManagerCenter;

/**
 * 页面封装基类：一个可直接加入布局的View，内容布局由数据绑定加载
 *
 * @param <V> 数据绑定类
 */
public abstract class RNewBasePage<V extends ViewDataBinding> extends FrameLayout {
    /**
     * 加载内容布局，在其中调用setUiContentView
     */
    protected abstract void loadViewLayout();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化视图
     */
    protected abstract void renderView();

    /**
     * 注册命令接收器等操作，由子类实现
     */
    protected abstract void registerMessageReceiver();

    /**
     * 取消注册命令接收器等操作，由子类实现
     */
    protected abstract void unRegisterMessageReceiver();

    /**
     * 页面参数，构造时或setObjectParame传入
     */
    protected Object objectParame;
    /**
     * 具体UI布局的数据绑定类
     */
    public V mBinding;

    private final LifecycleOwner lifecycleOwner;
    /**
     * Default value until setFlags is called.
     */
    private int flags = 2;
    /**
     * The page is built on its first attach, after the subclass's own fields are initialised.
     */
    private boolean initialized;

    public RNewBasePage(Context context) {
        this(context, null);
    }

    public RNewBasePage(Context context, Object objectParame) {
        this(context, objectParame, null);
    }

    /**
     * The fragment manager is taken for the pages built inside a fragment; the page itself needs
     * only the lifecycle owner.
     */
    public RNewBasePage(Context context, Object objectParame, FragmentManager fragmentManager) {
        this(context, objectParame, fragmentManager, null);
    }

    public RNewBasePage(Context context, Object objectParame, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
        this.objectParame = objectParame;
    }

    /**
     * 加载内容布局到本页面，布局有数据绑定时mBinding为其绑定类，否则为null
     */
    protected void setUiContentView(int layoutResID) {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, this, true);
        if (mBinding != null && lifecycleOwner != null) {
            mBinding.setLifecycleOwner(lifecycleOwner);
        }
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    /**
     * 参数改变时调用，需要的子类复写
     */
    protected void onDataSetChanged() {
    }

    public Object getObjectParame() {
        return objectParame;
    }

    /**
     * 设置新的参数并刷新页面
     */
    public void setObjectParame(Object objectParame) {
        this.objectParame = objectParame;
        if (initialized) {
            onDataSetChanged();
        }
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public <T> T getBaseData(String key, Class<T> cls) {
        Object object = DataManagerCenter.getInstance().GetData(key);
        if (cls.isInstance(object)) {
            return cls.cast(object);
        } else {
            return null;
        }
    }

    /**
     * The first attach builds the page: the parameter is already set, so initData and renderView
     * can read it, and a page with a parameter gets onDataSetChanged once its views exist. Each
     * attach registers the receivers that the detach removes.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            loadViewLayout();
            initData();
            renderView();
            if (objectParame != null) {
                onDataSetChanged();
            }
        }
        registerMessageReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unRegisterMessageReceiver();
    }
}
