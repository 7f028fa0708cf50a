/*
 * Base activity that wraps every screen in a shared activity_base layout, inflates the subclass's
 * data-bound layout into that layout's content container, and runs a fixed setup order in onCreate
 * that ends with initEventAndData. Values move between screens through the static paramMap:
 * putParmToNextPage stores them, toNextActivity copies them into the next Intent's extras, and the
 * new activity's initValueFromPrePage copies those extras into valueMap. Fragments are switched by
 * showFragment inside the container id from setFragmentContainerResId, and their numeric position
 * tags decide the slide direction. Launches that pass through startActivityForResult to the same
 * target within 500 ms are dropped, and onDestroy clears paramMap and unsubscribes tasks
 * registered under getUiTag.
 */
package cn.belrotec.score.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Toolbar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.belrotec.score.R;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.RxJavaManager;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.databinding.ActivityBaseBinding;
import cn.belrotec.score.module.MainActivity;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.utils.ScreenShotListenManagerUtils;
import cn.belrotec.score.view.BaseToolBar;

import com.orhanobut.logger.Logger;
import com.umeng.message.PushAgent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Activity封装基类
 *
 * @param <V> 数据绑定类
 */
public abstract class RBaseActivity<V extends ViewDataBinding> extends AppCompatActivity {
    /**
     * 初始化数据
     */
    protected abstract void initEventAndData(Bundle savedInstanceState);

    /**
     * 设置Fragment容器Id
     *
     * @return id 返回id
     */
    protected abstract int setFragmentContainerResId();

    /**
     * 上个页面传递过来的参数
     */
    protected HashMap<String, Object> valueMap = new HashMap<>();
    /**
     * 上下文
     */
    protected Activity mContext;
    /**
     * 输出TAG
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * 传递参数Map
     */
    protected static ConcurrentHashMap<String, Object> paramMap = new ConcurrentHashMap<>();
    /**
     * 所有的基础UI数据绑定变量
     */
    protected ActivityBaseBinding baseBinding;
    /**
     * 自定义Toolbar控件
     */
    private View titleBar;
    private Toolbar commonTitleTb;
    protected ArrayMap<String, Integer> mThemeColorMap;
    /**
     * 具体UI布局的数据绑定类
     */
    public V mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity is added to ActivityCollector before super.onCreate and removed in
        // onDestroy only after super.onDestroy.
        ActivityCollector.addActivity(this);
        // Orientation is requested before super.onCreate. Subclasses change it by overriding
        // getOrientation, which defaults to portrait.
        setRequestedOrientation(getOrientation());
        super.onCreate(savedInstanceState);
        mContext = this;
        initTheme();
        // initBaseView must run before setUiContentView, because the subclass layout is inflated
        // into baseBinding.baseContentContainer.
        initBaseView();
        setUiContentView();
        initThemeAttrs();
        setStatusColor();
        // Extras are copied into valueMap before initEventAndData, so subclasses can already read
        // them there with getValueFromPrePage.
        initValueFromPrePage();
        registerMessageReceiver();
        createObserve();
        initEventAndData(savedInstanceState);
        PushAgent.getInstance(mContext).onAppStart();
        // Opening slide animation; finish plays the reverse pair.
        overridePendingTransition(R.anim.fragment_push_right_in, R.anim.fragment_push_left_out);
    }

    protected void protectApp() {
        Log.e("RBaseActivity","-------------------protectApp--------------------------");
        // Only tag 1 forwards the serialized bean extra to MainActivity. Tag 0, which is also the
        // default when the extra is absent, restarts MainActivity without data.
        int tag = getIntent().getIntExtra("tag", 0);
        Intent intent = new Intent(this, MainActivity.class);
        if (tag == 1) {
            ExtraBean extraBean = (ExtraBean) getIntent().getSerializableExtra("bean");
            intent.putExtra("bean", extraBean);
        }
        // CLEAR_TOP removes the activities above an existing MainActivity in the task, and this
        // activity finishes itself right after the launch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    protected void initTheme() {
    }

    protected void initThemeAttrs() {
    }

    @Override
    protected void onDestroy() {
        // Subclass resources are released before super.onDestroy, while the activity is still
        // intact.
        recyleRes();
        super.onDestroy();
        ActivityCollector.finishActivity(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling the getResources override reapplies the fixed-density configuration before the
        // framework handles the change.
        this.getResources();
        super.onConfigurationChanged(newConfig);
        final int uiMode = newConfig.uiMode;
    }

    /**
     * 取消数据注册，注册命令接收器等操作，有需要子类复写
     */
    protected void recyleRes() {
        // paramMap is static and shared by all activities, so destroying any RBaseActivity also
        // discards parameters queued for a next page but not yet sent.
        paramMap.clear();
        Logger.d(getClass().getName() + " onDestroy ");
        unRegisterMessageReceiver();

        // Cancels the RxJavaManager tasks registered under this class's name from getUiTag.
        RxJavaManager.getInstance().unsubscribe(getUiTag());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // Each call rebuilds the configuration from defaults and keeps only the current
        // densityDpi. Settings such as the system font scale therefore go back to their defaults,
        // and text sizes do not follow the system setting.
        configuration.setToDefaults();

        //设置密度不会随系统改变
        configuration.densityDpi = resources.getDisplayMetrics().densityDpi;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * 设置当前界面的状态栏
     */
    protected void setStatusColor() {

    }

    /**
     * 初始化基础视图
     */
    protected void initBaseView() {
        // DataBindingUtil.setContentView installs activity_base as the whole window content and
        // returns its binding.
        baseBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_base);
    }

    /**
     * 初始化内容视图
     */
    protected void setUiContentView() {
        int layoutResID = getLayoutID();
        if (layoutResID != 0) {
            // attachToRoot is true, so the subclass layout becomes a child of
            // baseContentContainer. A layout ID of 0 leaves mBinding null.
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, baseBinding.baseContentContainer, true);
        }

    }

    /**
     * 获取布局ID
     * @return 布局ID
     */
    protected abstract int getLayoutID();

    private ViewStub viewStub;

    /**
     * 初始化ToolBar
     */
    protected void initBaseToolBar() {
        try {
            viewStub = findViewById(R.id.toolbar_stub);
            // A ViewStub can be inflated only once. Later calls depend on getToolBar finding
            // titleBar already set.
            titleBar = viewStub.inflate();
        } catch (Exception e) {
            viewStub.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取ToolBar
     * @return BaseToolBar
     */
    protected BaseToolBar getToolBar() {
        // The toolbar stub is inflated lazily on the first call. Each call returns a new
        // BaseToolBar wrapper around the same cached view.
        if (titleBar == null)
            initBaseToolBar();
        return new BaseToolBar(titleBar);
    }

    /**
     * UI标签,注册登记
     * @return 返回class名称
     */
    public String getUiTag() {
        return getClass().getName();
    }


    private ScreenShotListenManagerUtils screenShotListenManager;
    /**
     * Tracks whether the screenshot listener is running, so start and stop each take effect only
     * once per state change.
     */
    boolean isHasScreenShotListener;
    /**
     * 全局唯一的Fragement管理器
     */
    protected RBaseFragment currentFragment;
    protected FragmentManager fm;

    /**
     * 展示Fragment
     *
     * @param fragment 需要加载的Fragment
     * @param position 所在位置,作为Tag
     */
    protected void showFragment(RBaseFragment fragment, int position) {
        showFragment(fragment, position, true);
    }

    /**
     * Adds the fragment under its position tag on first use, hides the current fragment and shows
     * the new one in a single transaction, then records the new one as current.
     */
    protected void showFragment(RBaseFragment fragment, int position, boolean isAnimControl) {
        if (fm == null)
            fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (!fragment.isAdded()) {// 判断是否被添加，防止同一个Fragment重加或者重叠添加
            ft.add(setFragmentContainerResId(), fragment, "" + position);// 没有被添加则添加到Activity
        }
        // On the first call there is nothing to hide, so current and new are the same fragment and
        // no animation is set.
        if (currentFragment==null){
            currentFragment=fragment;
            isAnimControl=false;
        }
        if (isAnimControl) {
            // Tags must parse as integers, which holds for fragments added here. Example: a
            // current tag "3" and a new tag "1" give 3 >= 1, so the new page slides in from the
            // left; equal tags also take this branch.
            if (Integer.parseInt(currentFragment.getTag()) >= Integer.parseInt(fragment.getTag())) {
                ft.setCustomAnimations(R.anim.fragment_push_left_in, R.anim.fragment_push_right_out);
            } else {
                ft.setCustomAnimations(R.anim.fragment_push_right_in, R.anim.fragment_push_left_out);
            }
        }

        ft.hide(currentFragment).show(fragment);
        // commitAllowingStateLoss lets the switch go ahead even after the activity state has been
        // saved, but the change is not kept if the activity is restored.
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    ////////////////////////////数据页面传递功能///////////////////////////////////

    /**
     * 数据存储Object，外部可提前将数据在这里存放
     *
     * @param key
     * @param value
     */
    public static void putParmToNextPage(String key, Object value) {
        // The value is delivered only when toNextActivity builds the next Intent, and only if it
        // is a String or Serializable.
        paramMap.put(key, value);
    }

    //获取上个页面传递过来的参数
    public Object getValueFromPrePage(String key) {
        return valueMap.get(key);
    }

    //获取上个页面传递过来的字符串
    public String getStringFromPrePage(String key) {
        // Throws ClassCastException if the stored extra is not a String. Returns null when the key
        // is absent.
        return (String) getValueFromPrePage(key);
    }

    /**
     * 初始化页面的参数,从前一个页面的Extras中初始化参数<br>
     * 如果有Activity之间的参数传递,参数可直接调用getValueFromPrePage直接获取<br>
     */
    public void initValueFromPrePage() {
        if (getIntent() != null) {
            if (getIntent().getExtras() == null)
                return;

            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                Set<String> keySets = bundle.keySet();
                String key;
                Object value;
                // Every extra is copied, including null values, which HashMap accepts.
                for (Iterator<String> it = keySets.iterator(); it.hasNext(); ) {
                    key = it.next();
                    if (key == null)
                        continue;
                    value = bundle.get(key);
                    valueMap.put(key, value);
                }
            }
        }
    }


    /**
     * Builds the Intent bundle from paramMap with the given flags and skips values that are
     * neither String nor Serializable. paramMap is not cleared here, so its entries stay until
     * some RBaseActivity is destroyed.
     */
    public static void toNextActivity(Context context, Class<? extends Activity> cls, Activity activity, int Flags) {
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        Set<String> keySets = paramMap.keySet();
        Object object;
        String key, value;
        for (Iterator it = keySets.iterator(); it.hasNext(); ) {

            object = it.next();
            if (object == null)
                continue;
            key = String.valueOf(object);
            object = paramMap.get(key);
            // Strings are checked first, so they go in through putString rather than as
            // Serializable.
            if (object instanceof String) {
                value = (String) object; // 强制类型转换
                bundle.putString(key, value);
            } else if (object instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) object);
            }
        }
        intent.setFlags(Flags);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toNextActivity(Context context, Class<? extends Activity> cls, Activity activity) {
        // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context, which the
        // framework otherwise rejects.
        toNextActivity(context, cls, activity, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    ////////////////////////////数据获取功能///////////////////////////////////
    @Override
    public void finish() {
        super.finish();
        // Reverse of the opening animation in onCreate, so the page slides out to the right.
        overridePendingTransition(R.anim.fragment_push_left_in, R.anim.fragment_push_right_out);
    }


    public <T> T getBaseData(String key, Class<T> cls) {
        // Returns null when the key has no data or the stored object is not an instance of cls,
        // since isInstance(null) is false.
        Object object = DataManagerCenter.getInstance().GetData(key);
        if (cls.isInstance(object)) {
            return cls.cast(object);
        } else {
            return null;
        }
    }

    public V getmBinding() {
        return mBinding;
    }

    protected int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // The launch is dropped when checkDoubleClick reports a repeat.
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    private String mActivityJumpTag;
    private long mClickTime;

    /**
     * A launch is keyed by its target class name, or by its action when there is no component.
     * Intents with neither always pass and leave the stored tag unchanged.
     */
    protected boolean checkDoubleClick(Intent intent) {
        boolean flag = true;
        String tag;
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return flag;
        }
        // Example: the same target at 1000 ms and at 1300 ms gives 1000 >= 800, so the second
        // launch is rejected. Because the time is stored even on rejection, a third at 1700 ms is
        // also rejected (1300 >= 1200). A launch passes only after 500 ms have gone by since the
        // previous attempt.
        if (tag.equals(mActivityJumpTag)
                && mClickTime >= (SystemClock.uptimeMillis() - 500)) {
            flag = !flag;
        }
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return flag;
    }

    private void startScreenShotListen() {
        // The manager is created lazily. If newInstance yields null, start is skipped and the flag
        // stays false.
        if (screenShotListenManager == null) {
            screenShotListenManager = ScreenShotListenManagerUtils.newInstance(this);
        }

        if (!isHasScreenShotListener) {
            if (screenShotListenManager != null) {
                screenShotListenManager.startListen();
                isHasScreenShotListener = true;
            }
        }
    }

    private void stopScreenShotListen() {
        if (isHasScreenShotListener) {
            if (screenShotListenManager != null) {
                screenShotListenManager.stopListen();
                isHasScreenShotListener = false;
            }
        }
    }

    /**
     * 注册命令接收器等操作，有需要子类复写
     */
    protected void registerMessageReceiver() {
    }

    protected void unRegisterMessageReceiver() {
    }

    protected void createObserve() {
    }
}
