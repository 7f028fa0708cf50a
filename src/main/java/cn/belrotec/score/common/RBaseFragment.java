/*
 * Base fragment that inflates its data-bound layout once with ImageTranslucentTheme and reuses
 * that binding when its view is recreated. First-time setup (message receiver, arguments into
 * mValueMap, theme attributes, initView, createObserve) waits for the first onVisible call.
 * onResume, onHiddenChanged and setUserVisibleHint trigger onVisible, and later calls go to
 * onRepeatVisible instead. The hidden state is saved and reapplied on restore, child fragments are
 * switched by numeric position tags, and onDestroy unregisters receivers and unsubscribes tasks
 * tagged with the class name. The host must be an RBaseActivity.
 */
package cn.belrotec.score.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.belrotec.score.R;
import cn.belrotec.score.core.RxJavaManager;
import cn.belrotec.score.core.dataManager.DataManagerCenter;

import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Fragment封装基类
public abstract class RBaseFragment<V extends ViewDataBinding> extends Fragment {
    /**
     * 加载UI
     */
    protected abstract int setFragmentLayoutRes();

    protected abstract int setFragmentContainerResId();


    /**
     * 上下文
     */
    protected RBaseActivity mContext;
    /**
     * 输出TAG
     */
    protected final String TAG = getClass().getSimpleName();


    //当前页面的根View
    protected View mView;
    public V mBinding;

    /**
     * 传递参数Map
     */
    protected ConcurrentHashMap<String, Object> mValueMap = new ConcurrentHashMap<>();
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Any host that is not an RBaseActivity fails the cast and is reported as an
            // IllegalArgumentException.
            mContext = (RBaseActivity) context;
        } catch (Exception e) {
            throw new IllegalArgumentException("这个fragment的父activity必须继承BaseActivity");
        }
    }

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreateView can restore whether this fragment was hidden when the
        // activity is recreated.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //解决Activity被异常回收可能引起的fragment重叠问题
        if (savedInstanceState != null) {
            // On restore, the saved hidden flag is reapplied through a new transaction, so a
            // fragment that was hidden does not show over its siblings.
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                mFragmentTransaction.hide(this);
            } else {
                mFragmentTransaction.show(this);
            }
            mFragmentTransaction.commit();
        }
        this.savedInstanceState = savedInstanceState;
        // The binding is inflated only once. When the view is recreated, the same root is
        // returned, and the flags below are set only on the first inflation.
        if (null == mBinding) {
            // The inflater is cloned with ImageTranslucentTheme layered on the activity context,
            // so the fragment layout is inflated with that theme.
            LayoutInflater layoutInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.ImageTranslucentTheme));
            // attachToRoot is false; the FragmentManager adds the returned root to the container.
            mBinding = DataBindingUtil.inflate(layoutInflater, setFragmentLayoutRes(), container, false);
            // mView is the binding root returned below.
            // getContainerView returns this tree.
            mView = mBinding.getRoot();
            // Marks the fragment as ready and visible, so the next onVisible call performs
            // first-time setup.
            isPrepare = true;
            isVisible = true;
            isFirstInit = true;
            Log.e("RBaseFragment", "onCreateView: " +this.getClass().getName());

        }

        return mBinding.getRoot();
    }

    protected Map<String, Integer> mThemeColorMap;
    /**
     * 是否第一次加载
     */
    private boolean isFirstInit;
    protected Bundle savedInstanceState;


    /**
     * A true hint runs onVisible, which performs first-time setup or calls onRepeatVisible. A
     * false hint calls onInvisible.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;

            Log.e("RBaseFragment", "setUserVisibleHint: " +this.getClass().getName());
            onVisible();
        } else {
            isVisible = false;

            onInvisible();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean isVisible; // 是否可见
    private boolean isPrepare; // 是否准备就绪

    /**
     * 可见的时候调用
     */
    private void onVisible() {
        // Until onCreateView has run, isPrepare is false and nothing happens. Example: the first
        // onResume runs full setup and clears isFirstInit; hiding and then showing the fragment
        // calls onRepeatVisible.
        if (isPrepare && isVisible) {

            if (isFirstInit) {
                registerMessageReceiver();
                // Arguments are copied into mValueMap before initView, so subclasses can read them
                // there.
                initValueFromPrePage();
                initThemeAttrs();
                initView(savedInstanceState);
                createObserve();
                isFirstInit = false;
            }else{
                onRepeatVisible();
            }
        }
    }

    /**
     * 首次可见时执行一次，初始化视图
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 再次可见时调用
     */
    public void onRepeatVisible(){}

    /**
     * 不可见的时候调用
     */
    public void onInvisible() {
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        recyleRes();
        super.onDestroy();

    }

    protected int flags = 2;
    /**
     * True before the first onResume and after each onPause; false while the fragment is resumed.
     */
    protected boolean mPauseFragment = true;

    @Override
    public void onPause() {
        super.onPause();
        mPauseFragment = true;
        Log.e("RBaseFragment", "onPause: " +this.getClass().getName());
        // onPause calls onInvisible without clearing isVisible, so the next onResume reaches
        // onRepeatVisible.
        onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPauseFragment = false;
        Log.e("RBaseFragment", "onResume: "+this.getClass().getName());
        onVisible();
    }

    /**
     * 注册命令接收器等操作，由子类实现
     */
    protected abstract void registerMessageReceiver();

    protected void createObserve(){

    }
    /**
     * 初始化皮肤
     */
    protected void initThemeAttrs() {
    }

    /**
     * 取消注册命令接收器等操作，由子类实现
     */
    protected abstract void unRegisterMessageReceiver();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown, visibility is set, onVisible runs and the page is reported to MobclickAgent
        // as started. When hidden, the page end is reported instead.
        if (!isHidden()) {
            Log.e("RBaseFragment", "onHiddenChanged: Visable" +this.getClass().getName());
            isVisible = true;
            onVisible();
            MobclickAgent.onPageStart(getClass().getName()); //统计页面
        } else {
            Log.e("RBaseFragment", "onHiddenChanged: Disable" +this.getClass().getName());
            isVisible = false;
            onInvisible();
            MobclickAgent.onPageEnd(getClass().getName()); //统计页面
        }
    }

    /**
     * UI标签,注册登记
     * @return 返回class名称
     */
    public String getUiTag() {
        return this.getClass().getName();
    }

    /**
     * 获取上个页面传递过来的字符串
     * @param key key
     * @return String
     */
    public String getValueFromPrePage(String key) {
        // Throws ClassCastException if the argument is not a String. Returns null when the key is
        // absent.
        return (String) mValueMap.get(key);
    }

    /**
     * 获取获取上个页面传递过来的对象
     * @param key key
     * @return Object
     */
    public Object getObjectFromPrePage(String key) {
        return mValueMap.get(key);
    }

    /**
     * 初始化页面的参数,从前一个页面的Extras中初始化参数<br>
     * 如果有Fragment之间的参数传递,参数可直接调用getValueFromPrePage直接获取<br>
     */
    public void initValueFromPrePage() {
        // Copies every non-null fragment argument into mValueMap. Without arguments it does
        // nothing.
        Bundle args = null;
        if (getArguments() != null) {
            args = getArguments();
        }
        if (args != null) {
            for (String key : args.keySet()) {
                if (key == null)
                    continue;
                Object value = args.get(key);
                // ConcurrentHashMap rejects null values, so an argument stored as null is skipped.
                if (value != null)
                    mValueMap.put(key, value);
            }
        }

    }

    /**
     * 获取所在 activtiy
     * @return RBaseActivity
     */
    public RBaseActivity getContainerActivity() {
        return mContext;
    }

    /**
     * 获取所在 view
     * @return
     */
    public View getContainerView() {
        return mView;
    }

    /**
     * 取消数据注册，注册命令接收器等操作，有需要子类复写
     */
    public void recyleRes() {
        // Called from onDestroy: unregisters the subclass receivers first, then cancels the
        // RxJavaManager tasks registered under getUiTag.
        Logger.d(getClass().getName() + " onDestroy ");
        unRegisterMessageReceiver();
        //取消任务
        RxJavaManager.getInstance().unsubscribe(getUiTag());


    }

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
     * Same flow as RBaseActivity.showFragment, but it uses the child fragment manager, so the
     * container id must belong to this fragment's layout.
     */
    protected void  showFragment(RBaseFragment fragment, int position, boolean isAnimControl) {
        if (fm == null)
            fm = this.getChildFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        if (!fragment.isAdded()) {// 判断是否被添加，防止同一个Fragment重加或者重叠添加
            ft.add(setFragmentContainerResId(), fragment, "" + position);// 没有被添加则添加到容器
        }
        // On the first call there is nothing to hide, so no animation is set.
        if (currentFragment==null){
            currentFragment=fragment;
            isAnimControl=false;
        }
        if (isAnimControl) {
            // Tags must parse as integers. A current position higher than or equal to the new one
            // slides the new page in from the left.
            if (Integer.parseInt(currentFragment.getTag()) >= Integer.parseInt(fragment.getTag())) {
                ft.setCustomAnimations(R.anim.fragment_push_left_in, R.anim.fragment_push_right_out);
            } else {
                ft.setCustomAnimations(R.anim.fragment_push_right_in, R.anim.fragment_push_left_out);
            }
        }

        ft.hide(currentFragment).show(fragment);
        ft.commitAllowingStateLoss();
        currentFragment = fragment;

    }

    public <T> T getBaseData(String key, Class<T> cls) {
        // Returns null when the key is missing or holds an object of another type.
        Object object = DataManagerCenter.getInstance().GetData(key);
        if (cls.isInstance(object)) {
            return cls.cast(object);
        } else {
            return null;
        }
    }
    public void setFlags(int flags){
        this.flags=flags;
    }

    public int getFlags(){
        return flags;
    }

}
