/*
 * Hosts the app's bottom-tab screen. It builds four or five tab fragments, switches between them
 * on tab taps or bus messages, and shows or hides tabs to match the simple-mode flag. On a fresh
 * start it requests a sign token. A successful sign reply sets up the live-score socket, banner
 * data and app mode, then starts the user data request, and when that request ends any launch
 * "bean" extra is routed to a detail screen. Observers on the Match.MatchMain message channel and
 * LiveDataBus keys feed goal alerts, re-signs, user reloads, update dialogs and tab switches back
 * into this activity.
 */
package cn.belrotec.score.module;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.belrotec.score.R;
import cn.belrotec.score.app.AppStateMonitor;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId.MatchDataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId.Match;
import cn.belrotec.score.core.messageManager.MesssageId.MatchEvent;
import cn.belrotec.score.core.messageManager.MesssageId.UpdateEvent;
import cn.belrotec.score.core.messageManager.MesssageId.UserEvent;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityMainBinding;
import cn.belrotec.score.entity.TabEntity;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.model.ExpertMainFragment;
import cn.belrotec.score.module.home.model.HomeFragment;
import cn.belrotec.score.module.main.model.MatchCenterFragment;
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.main.observer.UpdateVersionObserver;
import cn.belrotec.score.module.mine.model.MineFragment;
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.module.worldcup.WorldCupFragment;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
import cn.belrotec.score.utils.AppUtils;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.UmPushHelper;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.DownLoadDialog;
import cn.belrotec.score.view.FootballLiveScoreGoalWindow;
import cn.belrotec.score.view.NewDownLoadDialog;
import cn.belrotec.score.webview.WebViewActivity;
import cn.belrotec.score.widget.MainMaskDialog;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment list follows the tab order: match, world cup, home, optional expert, mine. A tab
 * position therefore indexes mFragmentList directly. ClockUtil ticks arrive through onTick.
 */
public class MainActivity extends RBaseActivity<ActivityMainBinding> implements ClockUtil.OnTickListener {
    /**
     * Bundle key for the selected tab index. onSaveInstanceState writes it and
     * restoreFragmentInstance reads it back.
     */
    private static final String EXTRA_SAVE_INDEX = "SaveIndex";
    /**
     * Indexed by tab position. It holds five fragments, or four when DeviceUtil.getHideCaiWang
     * leaves out the expert fragment.
     */
    private ArrayList<RBaseFragment> mFragmentList = new ArrayList<>();
    private RBaseFragment matchFragment, worldCupFragment, homeFragment, expertMainFragment, mineFragment;
    private static final int PERMISSION_REQUEST = 1001;
    /**
     * Static, so it outlives this instance. A successful user data reply sets it true and a code
     * 2000 fault sets it false, so the logged-out refresh messages go out only on the first such
     * fault. onDestroy resets it to true.
     */
    public static boolean bLoginAccount = true;
    /**
     * Checked by initPermissions; only the ones not yet granted are copied into permissionsList
     * and requested.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    List<String> permissionsList = new ArrayList<String>();

    /**
     * Filled by initBnb from the title and icon arrays below.
     */
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private MainMaskDialog mainMaskDialog;
    /**
     * Titles for the five-tab layout used when the expert tab is present. Each index pairs with
     * the same index of mIconSelectIds and mIconUnselectIds, so the three arrays must keep the
     * same length.
     */
    private String[] mTitles = {"比 赛", "直 播", "决 策", "竞 猜", "我 的"};
    /**
     * Titles for the four-tab layout used when getHideCaiWang is true. They pair by index with the
     * mSuper icon arrays, and the count must match the four-fragment list.
     */
    private String[] mSuperTitles = {"比 赛", "数 据", "专 家", "我 的"};
    private final int[] mIconSelectIds = {
            R.drawable.main_button1_l, R.drawable.main_button2_l, R.drawable.main_button17_l,  R.drawable.main_button3_l, R.drawable.main_button4_l};
    private final int[] mIconUnselectIds = {
            R.drawable.main_button1, R.drawable.main_button2, R.drawable.main_button17, R.drawable.main_button3, R.drawable.main_button4};
    private final int[] mSuperIconSelectIds = {
            R.drawable.main_button1_l, R.drawable.main_button2_l, R.drawable.main_button17_l, R.drawable.main_button4_l};
    private final int[] mSuperIconUnselectIds = {
            R.drawable.main_button1, R.drawable.main_button2, R.drawable.main_button17, R.drawable.main_button4};
    /**
     * Current tab position; -1 means no tab is chosen yet. initEventAndData skips its first switch
     * when a restore leaves it at -1.
     */
    private int selectTag = -1;
    /**
     * Tab shown on a fresh start. It is also the fallback when a restored bundle has no saved
     * index.
     */
    private int defaultValue = 0;

    private View countDownView;
    private boolean bFirst = true;
    public static boolean bForcedUpgrade;
    /**
     * Set by showMainMaskDialog, so its reload runs at most once per activity instance.
     */
    private boolean bShowDialog = false;
    /**
     * Counts onTick calls and wraps back to 0 on the sixth.
     */
    private int tickCount = 0;


    /**
     * Runs the setup in a fixed order: preferences, then the fragments (restored or new), then the
     * tab strip, then tab visibility. Each later step reads state that an earlier step set.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        Log.e(TAG, "initEventAndData");
        // Set to 0 while the activity is alive; the exit path in onBackPressed and onDestroy set
        // it to -1.
        BaseApplication.flag = 0;
        // Data_type becomes 0 when the expert tab is hidden. When simple_app is false, the next
        // block writes 1 over it, so the full app always ends with Data_type 1.
        if (DeviceUtil.getHideCaiWang(this)) {
            SPUtils.put("Data_type", 0);
        }
        if (!BaseApplication.simple_app) {
            SPUtils.put("Data_type", 1);
            SPUtils.put("Schedule_type", 1);
        }

        // After a configuration change or process restart the fragment manager may still hold the
        // tab fragments. Reusing them avoids adding a second copy of each.
        if (savedInstanceState != null) {
            restoreFragmentInstance(savedInstanceState);
            if (selectTag != -1) {
                switchFragment(mFragmentList.get(selectTag), selectTag);
            }
        } else {
            // A "bean" extra means the activity was opened to reach another screen. The guide mask
            // is skipped here, and showMainMaskDialog skips its reload for the same reason.
            ExtraBean extraBean = (ExtraBean) getIntent().getSerializableExtra("bean");
            // Read before the flag is cleared further down, so the first launch after the splash
            // does not show the mask here.
            boolean isfirstsplash = MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstsplash();
            if (extraBean == null && !isfirstsplash) {
                if (mainMaskDialog == null) {
                    mainMaskDialog = new MainMaskDialog();
                }
                //主页是否引导
                mainMaskDialog.show(BaseApplication.getConText(), getSupportFragmentManager());
            }
            // true marks the first sign, which on success also runs the update check, the update
            // notice and the first match load.
            getFootballSign(true);
            //初始化首个选择的fragment
            selectTag = defaultValue;
            // The fragments must exist before switchFragment reads mFragmentList at selectTag.
            initFragment();
            switchFragment(mFragmentList.get(selectTag), selectTag);
        }
        // Runs after both branches, so selectTag is settled before initBnb passes it to
        // setCurrentTab.
        initBnb();
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstsplash()) {

            // Posting with a 1 ms delay runs the message on a later pass of the main thread's
            // loop, after this method has returned.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MatchEvent.ALL_SHOW_MATCH_TYPE;
                    //用来显示视图
                    MessageManagerCenter.getInstance().sendMessage(Match.MatchMain, stoneMessage);
                }
            }, 1);

        }
        // Cleared after both reads above, so only this launch is treated as the first after the
        // splash.
        MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstsplash(false);
        // Must follow initBnb because it shows and hides the tab views that setTabData created.
        updateSimpleLayout();
        DeviceUtil.isApkInDebug(this);
    }

    /**
     * Each call adds one to tickCount. On the sixth call it builds a LiveScoreBean with a fixed
     * schedule id and kind 1, shows the goal window and resets the count, so the window appears on
     * ticks 6, 12, 18 and so on.
     */
    @Override
    public void onTick() {
        if (++tickCount == 6) {
            LiveScoreBean item = new LiveScoreBean();
            item.setSchedule_id(2344174);
            item.setKind(1);
            showGoalAlert(item);
            tickCount = 0;
        }
    }

    @Override
    protected void initTheme() {
        // From Lollipop on, the layout extends under a transparent status bar whose background the
        // window draws. Older releases instead OR the translucent-status flag into the existing
        // window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.e(TAG, "onNewIntent");
        super.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.e(TAG, "onSaveInstanceState");
        //保存当前显示的tab下标
        outState.putInt(EXTRA_SAVE_INDEX, selectTag);
        super.onSaveInstanceState(outState);
    }

    /**
     * Rebuilds mFragmentList from the fragments the manager kept, found by tags "0" to "4", which
     * follow the list order built below. A new fragment is created for any tag that is missing.
     * The list ends up in the same order as initFragment builds it.
     */
    private void restoreFragmentInstance(Bundle savedInstanceState) {
        Log.e(TAG, "restoreFragmentInstance");
        if (savedInstanceState != null) {
            // Falls back to defaultValue (0) when the bundle has no saved index.
            selectTag = savedInstanceState.getInt(EXTRA_SAVE_INDEX, defaultValue); //必须初始化
            FragmentManager fm = getSupportFragmentManager();
            Fragment exHomeFragment = fm.findFragmentByTag("0");
            Fragment exWorldCupFragment = fm.findFragmentByTag("1");
            Fragment exScoreFragment = fm.findFragmentByTag("2");
            Fragment exExpertFragment = fm.findFragmentByTag("3");
            Fragment exMineFragment = fm.findFragmentByTag("4");
            if (exHomeFragment != null) {
                matchFragment = (RBaseFragment) exHomeFragment;
            } else {
                matchFragment = new MatchCenterFragment();
            }

            if (exWorldCupFragment != null) {
                worldCupFragment = (RBaseFragment) exWorldCupFragment;
            } else {
                worldCupFragment = new WorldCupFragment();
            }

            if (exScoreFragment != null) {
                homeFragment = (RBaseFragment) exScoreFragment;
            } else {
                homeFragment = new HomeFragment();
            }

            // When the expert tab is hidden the list has only four entries, so the fragment found
            // under tag "3" is the mine fragment. Any fragment under tag "4" is then ignored.
            if (!DeviceUtil.getHideCaiWang(mContext)) {
                if (exExpertFragment != null) {
                    expertMainFragment = (RBaseFragment) exExpertFragment;
                } else {
                    expertMainFragment = new ExpertMainFragment();
                }
            } else {
                // 没有专家页时，"我的"位于下标3
                exMineFragment = exExpertFragment;
            }

            if (exMineFragment != null) {
                mineFragment = (RBaseFragment) exMineFragment;
            } else {
                mineFragment = new MineFragment();
            }

            mFragmentList.add(matchFragment);
            mFragmentList.add(worldCupFragment);
            mFragmentList.add(homeFragment);
            // expertMainFragment stays null when that tab is hidden. The list then has four
            // entries, and mine sits at index 3 instead of 4.
            if (expertMainFragment != null) {
                mFragmentList.add(expertMainFragment);
            }
            mFragmentList.add(mineFragment);

            currentFragment = homeFragment;
        }
    }

    /**
     * Creates new fragments in tab order and only appends to the list, so it runs once, on a fresh
     * start. restoreFragmentInstance fills the list after a restore.
     */
    private void initFragment() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        matchFragment = new MatchCenterFragment();
        mFragmentList.add(matchFragment);
        worldCupFragment = new WorldCupFragment();
        mFragmentList.add(worldCupFragment);
        homeFragment = new HomeFragment();
        mFragmentList.add(homeFragment);

        if (!DeviceUtil.getHideCaiWang(mContext)) {
            expertMainFragment = new ExpertMainFragment();
            mFragmentList.add(expertMainFragment);
        }

        mineFragment = new MineFragment();
        mFragmentList.add(mineFragment);
    }

    /**
     * Builds one TabEntity per title from the same getHideCaiWang check that shaped the fragment
     * list. This keeps the number of tabs and fragments equal and their positions aligned.
     */
    private void initBnb() {
        if (DeviceUtil.getHideCaiWang(mContext)) {
            for (int i = 0; i < mSuperTitles.length; i++) {
                mTabEntities.add(new TabEntity(mSuperTitles[i], mSuperIconSelectIds[i], mSuperIconUnselectIds[i], MainActivity.this));
            }
        } else {
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i], MainActivity.this));
            }
        }
        mBinding.bnbHome.setTabData(mTabEntities);
        mBinding.bnbHome.setIconMargin(-2.5f);
        mBinding.bnbHome.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position is used directly as the list index. This is valid because both
                // the tab set and the fragment set follow the same four-or-five choice.
                selectTag = position;
                Log.e(TAG, "onTabSelected: " + position);
                switchFragment(mFragmentList.get(position), position);
                updateSelectTab();
                // Position 1 is the second tab, the world-cup fragment in the list; selecting it
                // logs an analytics event.
                if (position == 1) {
                    MobclickAgent.onEvent(BaseApplication.getConText(), "app_live_zhibo");
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Highlights the tab for the selectTag chosen or restored in initEventAndData.
        mBinding.bnbHome.setCurrentTab(selectTag);
        updateSelectTab();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return R.id.fl_home_container;
    }

    @Override
    protected void registerMessageReceiver() {
        // All three observers listen on the Match.MatchMain channel. unRegisterMessageReceiver
        // removes the same three instances, so the field objects must not be replaced between the
        // two calls.
        MessageManagerCenter.getInstance().registerMessageReceiver(Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().registerMessageReceiver(Match.MatchMain, updateVersion);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(Match.MatchMain, matchInfo);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(Match.MatchMain, updateVersion);
    }

    private void initPermissions() {
        // Cleared on each call, so permissions granted since the last call are not requested
        // again. When every permission is already granted, no request is made.
        permissionsList.clear();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 进入到这里代表没有权限.
                permissionsList.add(permission);
            }
        }
        // 申请权限
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            permissions[i])) {
                        initPermissions();
                        break;
                    } else {
                        // 显示警告对话框
                        AlertDialog alertDialog = new AlertDialog(this).builder();
                        alertDialog.setTitle("系统提示")
                                .setMsg("应用需要获取存取权限,请允许")
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent localIntent = new Intent();
                                        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        localIntent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivity(localIntent);
                                    }
                                }).show();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Shows the goal window over whichever activity ActivityCollector reports on top, not only
     * this one. That activity must be a FragmentActivity for the two casts. Nothing is shown when
     * no activity is on top.
     */
    private void showGoalAlert(LiveScoreBean info) {
        Activity activity = ActivityCollector.getTopActivity();
        if (activity != null) {
            FootballLiveScoreGoalWindow
                    .getInstance(info)
                    .show((FragmentActivity) activity, ((FragmentActivity) activity).getSupportFragmentManager(), info);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 隐藏所有Fragment
     */
    @SuppressLint("CommitTransaction")
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks matter for the expert fragment, which is never created when its tab is
        // hidden.
        if (matchFragment != null) {
            transaction.hide(matchFragment);
        }
        if (worldCupFragment != null) {
            transaction.hide(worldCupFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (expertMainFragment != null) {
            transaction.hide(expertMainFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    private void switchFragment(Fragment fragment, int position) {
        // A null target only logs and returns. Otherwise every tab fragment is hidden on a new
        // transaction, and the target and its position go to the base class showFragment.
        if (fragment == null) {
            Log.i(TAG, "为空");
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        showFragment((RBaseFragment) fragment, position, false);
    }

    private long timeMillis = 0;

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit the app. Example: with timeMillis 0, a press at 10,000
        // ms shows the toast and sets timeMillis to 10,000. A press at 11,500 ms is 1,500 ms
        // later, which is not over 2,000, so it clears managed dialogs, finishes all activities
        // and sets flag to -1. A press at 12,500 ms would show the toast again instead.
        long cur = System.currentTimeMillis();
        if (cur - timeMillis > 2 * 1000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            timeMillis = System.currentTimeMillis();
        } else {
            DialogManageUtils.getInstance().removeAll();
            ActivityCollector.finishAll();
            BaseApplication.flag = -1;
        }
    }

    @Override
    protected void onDestroy() {
        // These statics outlive this instance, so they are reset here for the next MainActivity.
        BaseApplication.flag = -1;
        bLoginAccount = true;
        super.onDestroy();
    }

    // 根据启动时携带的 "bean" 跳转到对应页面
    private void jumpActivity() {
        // Called from the user data request's onEnd, so the user.guess branch reads user info only
        // after that request has ended.
        ExtraBean extraBean = (ExtraBean) getIntent().getSerializableExtra("bean");

        if (extraBean == null) return;

        String type = extraBean.getType();
        String id = extraBean.getId();
        String url = extraBean.getUrl();
        int play_type = extraBean.getPlay_type();
        // Football event types open the football match detail; the same types with the "bsk."
        // prefix open the basketball match detail.
        if ("match.start".equals(type) || "match.end".equals(type) || "match.half".equals(type) || "event.goal".equals(type)) {
            MatchDetailActivity.start(this, this, id);
        } else if ("bsk.match.start".equals(type) || "bsk.match.end".equals(type) || "bsk.match.half".equals(type) || "bsk.event.goal".equals(type)) {
            MatchBasketBallDetailActivity.start(this, this, id);
        } else if ("match.expert".equals(type)) {
            MatchDetailActivity.start(this, this, id, "3");
        } else if ("plan.publish".equals(type) || "plan.buy".equals(type)) {
            // play_type 2 opens the rope plan detail; any other value opens the normal plan
            // detail.
            if (play_type == 2) {
                ExpertRopePlanDetailActivity.start(this, this, id);
            } else {
                ExpertPlanDetailActivity.start(this, this, id);
            }
        } else if ("user.guess".equals(type)) {
            // If no user bean is held, or it has an empty phone, the user is sent to login with
            // "UserGuessMainActivity" passed as the target.
            DataUserInfo dataUserInfo = getBaseData(MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                LoginActivity.start(this, this, "0", "UserGuessMainActivity");
            } else {
                UserGuessMainActivity.start(this, this);
            }
        } else if ("university.info".equals(type)) {
            UserUniversityDetailActivity.start(this, this, url);
        } else if ("information.info".equals(type)) {
            UserRealInfoDetailActivity.start(this, this, url);
        } else if ("cw.expert".equals(type)) {
            ExpertPersonDetailActivity.start(this, this, id);
        } else if ("cw.rank".equals(type)) {
            // Shows position 3 with panel 0 and type 1. When the expert tab is hidden, position 3
            // is the mine fragment, and switchFragment skips the expert argument step.
            this.switchFragment(3, 0, 1);
        } else {
            if ("free.cfg".equals(type)) {
                // For "free.cfg": ctype 2 opens ctarget in the in-app WebView, 3 opens it through
                // a browser chooser, and 4 maps named targets to screens. Other ctype values open
                // nothing.
                if (extraBean.getCtype() == 2) {
                    WebViewActivity.start(this, this, extraBean.getCtarget());
                } else if (extraBean.getCtype() == 3) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(extraBean.getCtarget()));
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                } else if (extraBean.getCtype() == 4) {
                    String ctarget = extraBean.getCtarget();
                    if ("win.unlimitedWin".equals(ctarget) || "win.plan".equals(ctarget)) {
                        // "win.unlimitedWin" passes "2" and "win.plan" passes "0". The rope page
                        // is chosen when play_type is above 5, a different test from the check for
                        // 2 in the "plan.publish" branch.
                        String cro = "2";
                        if ("win.plan".equals(ctarget)) {
                            cro = "0";
                        }
                        if (play_type > 5) {
                            ExpertRopePlanDetailActivity.start(this, this, id, cro);
                        } else {
                            ExpertPlanDetailActivity.start(this, this, id, cro);
                        }
                    } else if ("win.guess".equals(ctarget)) {
                        UserGuessMainActivity.start(this, this, extraBean);
                    } else if ("user.home.pay.coin".equals(ctarget)) {
                        UserCoinDetailActivity.start(this, this);
                    }
                }
            }
        }
        //只跳一次
        this.getIntent().removeExtra("bean");
    }

    public static void start(Context context, Activity activity) {
        // Opening goes through toNextActivity from the base class, with the calling activity
        // passed along.
        toNextActivity(context, MainActivity.class, activity);
    }

    /**
     * The bFirst parameter hides the field of the same name; the callback reads only this
     * parameter.
     */
    public void getFootballSign(final boolean bFirst) {
        // Handed to the socket worker as its socket type after each successful sign.
        String socket_dolz = "zq";
        // The default " " is sent when no sign has been stored yet, or after onFault removed it.
        String signNumber = (String) SPUtils.get("LAST_SGIN", " ");
        String deviceId = DeviceUtil.getUUID(mContext);
        String sysVersion = DeviceUtil.getVersion(mContext);
        DataRepository.getInstance().registerFootballLoginCheck(
                signNumber, deviceId, sysVersion, 1,
                new OnSuccessAndFaultSub(
                        new OnSuccessAndFaultListener() {
                            @Override
                            public void onSuccess(String result) throws JSONException {
                                LoginSignBean bean = GsonUtils.fromJson(result, LoginSignBean.class);
                                // The new sign is saved first, so later requests in this callback,
                                // such as doGetUserDataRequest, send it.
                                SPUtils.put("LAST_SGIN", bean.getSign());
                                LiveScoreWebSocketWorker.getInstance().setUrl(bean.getSocket_ip(),bean.getSocket_port());
                                LiveScoreWebSocketWorker.getInstance().setSocketType(socket_dolz);
                                MatchBannerInfoUtils.getInstance().setFocuse_count(bean.getFocuse_count());
                                MatchBannerInfoUtils.getInstance().setBasket_focuse_count(bean.getBasketball_focuse_count());
                                MatchBannerInfoUtils.getInstance().setAppUpdateBean(bean.getApp_update());

                                MatchBannerInfoUtils.getInstance().setMatchBanerInfo(bean);
                                // Only when simple_check is on: a show flag of 0 in the reply
                                // means simple mode. Example: simple_app false and flag 0 gives
                                // isSimple true, so simple_app becomes true and APPTYPE posts
                                // false. Its observer then runs updateSimpleLayout, which hides
                                // tabs 1 and 3. Nothing is posted when the mode does not change.
                                if (BaseApplication.simple_check) {
                                    boolean isSimple = bean.getSamsung_show() == 0;
                                    if (BaseApplication.simple_app != isSimple) {
                                        BaseApplication.simple_app = isSimple;
                                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!isSimple);
                                    }
                                }

                                // showMainMaskDialog then checks its own conditions: no launch
                                // extra and no earlier reload.
                                showMainMaskDialog();

                                // Runs after every successful sign, so the user data request
                                // always uses the sign just stored.
                                doGetUserDataRequest();
                                UmPushHelper.getInstance().doSendDeviceTkoenRequest();

                                // Runs only for the sign from initEventAndData. Re-signs from
                                // onCheckSign and retries from onFault pass false and skip these
                                // steps.
                                if (bFirst) {
                                    MatchinfoUtils.getInstance().checkUpdateInfo();
                                    // A new version in the answer goes to the update notice.
                                    if (bean.getApp_update() != null && bean.getApp_update().getGreen() != null) {
                                        StoneMessage updateMessage = new StoneMessage();
                                        updateMessage.messageId = UpdateEvent.UPDATE_VERSION;
                                        updateMessage.param = bean.getApp_update().getGreen();
                                        MessageManagerCenter.getInstance().sendMessage(Match.MatchMain, updateMessage);
                                    }
                                    //标记程序在前台还是在后台
                                    AppStateMonitor.setAppState();
                                    DataMatchList.getInstance().getFootballMatchData();
                                }
                                // Sent after every successful sign, through both the message
                                // channel and LiveDataBus, so listeners of either kind learn the
                                // sign changed.
                                StoneMessage stoneMessage = new StoneMessage();
                                stoneMessage.messageId = UserEvent.UpdateSignCallBack;
                                MessageManagerCenter.getInstance().sendMessage(Match.MatchMain, stoneMessage);
                                LiveDataBus.INSTANCE.with(UserEvent.UpdateSignCallBack, String.class).postData("");
                            }

                            @Override
                            public boolean onFault(String errmsg) {
                                // Drops the stored sign so the retry sends the " " default.
                                SPUtils.remove("LAST_SGIN");
                                try {
                                    JSONObject obj = new JSONObject(errmsg);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                } finally {
                                    // In finally, so the retry happens whether or not errmsg
                                    // parses as JSON. It passes false, so a later success skips
                                    // the first-run steps. Each fault starts another request.
                                    getFootballSign(false);
                                    showMainMaskDialog();
                                }
                                return true;
                            }

                            @Override
                            public void onEnd() {
                            }
                        }, this, bFirst)
        );
    }

    /**
     * If a logout was flagged, cached login state is cleared first. The user data request is then
     * made with the stored sign.
     */
    public void doGetUserDataRequest() {
        Boolean isExit = (Boolean) SPUtils.get("EXIT_LOGIN", false);
        // When EXIT_LOGIN is true the flag is reset before the recursive call, so that call goes
        // straight to the request branch; the recursion goes only one level deep.
        if (isExit) {
            SPUtils.put("EXIT_LOGIN", false);
            DataUserInfo dataUserInfo = getBaseData(MatchDataId.user_infoData, DataUserInfo.class);
            dataUserInfo.setUserInfoDataBean(null);

            DataMatchList dataMatchList = getBaseData(MatchDataId.football_allData, DataMatchList.class);
            List focuseList = dataMatchList.getFocuseList();
            if (focuseList != null) {
                // Calling removeAll with the list itself empties it in place, so any other holder
                // of the same list also sees it empty.
                focuseList.removeAll(focuseList);
            }
            DataBasketBallMatchList dataBasketBallMatchList = getBaseData(MatchDataId.basketball_allData, DataBasketBallMatchList.class);
            focuseList = dataBasketBallMatchList.getFocuseList();
            if (focuseList != null) {
                focuseList.removeAll(focuseList);
            }
            doGetUserDataRequest();
        } else {
            String signNumber = (String) SPUtils.get("LAST_SGIN", " ");
            DataRepository.getInstance().registerGetUserData(
                    signNumber, new OnSuccessAndFaultSub(
                            new OnSuccessAndFaultListener() {
                                @Override
                                public void onSuccess(final String result) throws JSONException {
                                    // Setting this true makes onFault's logout messages go out
                                    // again on the next code 2000 fault.
                                    bLoginAccount = true;
                                    UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(result, UserInfoDataBean.class);
                                    DataUserInfo dataUserInfo = getBaseData(MatchDataId.user_infoData, DataUserInfo.class);
                                    UserInfoDataBean originUserInfoDataBean = dataUserInfo.getUserInfoDataBean();
                                    // The account counts as the same when a previous bean exists
                                    // and both phones are null or equal. Example: stored phone "A"
                                    // and reply phone "A" only refreshes user info. No stored
                                    // bean, reply phone "B", or a null reply phone against a
                                    // stored phone also clears the football and basketball focus
                                    // lists and sends RefrashDataInfo.
                                    if (originUserInfoDataBean != null && ((userInfoDataBean.getPhone() == null && originUserInfoDataBean.getPhone() == null) || (userInfoDataBean.getPhone() != null && userInfoDataBean.getPhone().equals(originUserInfoDataBean.getPhone())))) {
                                        dataUserInfo.setUserInfoDataBean(userInfoDataBean);
                                        StoneMessage stoneMessage = new StoneMessage();
                                        stoneMessage.messageId = UserEvent.RefrashUserInfo;
                                        MessageManagerCenter.getInstance().sendMessage(Match.MatchMain, stoneMessage);
                                    } else {
                                        dataUserInfo.setUserInfoDataBean(userInfoDataBean);
                                        StoneMessage stoneMessage = new StoneMessage();
                                        stoneMessage.messageId = UserEvent.RefrashUserInfo;
                                        MessageManagerCenter.getInstance().sendMessage(Match.MatchMain, stoneMessage);

                                        DataMatchList dataMatchList = getBaseData(MatchDataId.football_allData, DataMatchList.class);
                                        List focuseList = dataMatchList.getFocuseList();
                                        if (focuseList != null) {
                                            focuseList.removeAll(focuseList);
                                        }
                                        DataBasketBallMatchList dataBasketBallMatchList = getBaseData(MatchDataId.basketball_allData, DataBasketBallMatchList.class);
                                        focuseList = dataBasketBallMatchList.getFocuseList();
                                        if (focuseList != null) {
                                            focuseList.removeAll(focuseList);
                                        }
                                        stoneMessage = new StoneMessage();
                                        stoneMessage.messageId = UserEvent.RefrashDataInfo;
                                        MessageManagerCenter.getInstance().sendMessage(Match.MatchMain, stoneMessage);
                                    }
                                    // A non-empty VIP expiry tip posts reChangMember; its observer
                                    // in createObserve may then show the new-people dialog.
                                    if (!TextUtils.isEmpty(userInfoDataBean.getVip_expire_tips())) {
                                        LiveDataBus.INSTANCE.with("reChangMember", Boolean.class).postData(true);
                                    }
                                    LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).postData(true);
                                    // A logged-in user always gets the full layout. The APPTYPE
                                    // post makes updateSimpleLayout show the tabs again.
                                    if (BaseApplication.simple_app) {
                                        BaseApplication.simple_app = false;
                                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(false);
                                    }
                                    YSFUserInfoUtils.login();
                                }

                                @Override
                                public boolean onFault(String errmsg) throws JSONException {
                                    JSONObject obj;
                                    // If errmsg is not JSON the fault counts as handled, and
                                    // nothing is cleared.
                                    try {
                                        obj = new JSONObject(errmsg);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        return true;
                                    }
                                    // Code 2000 logs the user out: the chat login is ended, the
                                    // user bean is dropped and both focus lists are emptied.
                                    if (obj.getInt("code") == 2000) {
                                        YSFUserInfoUtils.logout();
                                        SPUtils.put("EXIT_LOGIN", false);
                                        DataUserInfo dataUserInfo = getBaseData(MatchDataId.user_infoData, DataUserInfo.class);
                                        dataUserInfo.setUserInfoDataBean(null);

                                        DataMatchList dataMatchList = getBaseData(MatchDataId.football_allData, DataMatchList.class);
                                        List focuseList = dataMatchList.getFocuseList();
                                        if (focuseList != null) {
                                            focuseList.removeAll(focuseList);
                                        }
                                        DataBasketBallMatchList dataBasketBallMatchList = getBaseData(MatchDataId.basketball_allData, DataBasketBallMatchList.class);
                                        focuseList = dataBasketBallMatchList.getFocuseList();
                                        if (focuseList != null) {
                                            focuseList.removeAll(focuseList);
                                        }
                                        // The refresh messages and the logged-out state are posted
                                        // only while bLoginAccount is true. It is set false just
                                        // after, so repeated code 2000 faults skip them until a
                                        // success sets it true again.
                                        if (bLoginAccount) {
                                            StoneMessage stoneMessage = new StoneMessage();
                                            stoneMessage.messageId = UserEvent.RefrashUserInfo;
                                            MessageManagerCenter.getInstance().sendMessage(Match.MatchMain, stoneMessage);

                                            stoneMessage = new StoneMessage();
                                            stoneMessage.messageId = UserEvent.RefrashDataInfo;
                                            MessageManagerCenter.getInstance().sendMessage(Match.MatchMain, stoneMessage);

                                            LiveDataBus.INSTANCE.with("USERLOGINSTATE", Boolean.class).postData(false);
                                            // When the application meta type is "1006" and no user
                                            // bean remains, the login screen is opened.
                                            if ("1006".equals(DeviceUtil.getApplicationMetaType(mContext))) {
                                                DataUserInfo dataInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(MatchDataId.user_infoData);
                                                if (dataInfo != null) {
                                                    UserInfoDataBean dataBean = dataInfo.getUserInfoDataBean();
                                                    if (dataBean == null) {
                                                        LoginActivity.start(MainActivity.this, MainActivity.this, "0");
                                                    }
                                                }
                                            }
                                        }
                                        bLoginAccount = false;
                                    }
                                    return true;
                                }

                                // Routing of the launch extra waits until the request ends, so
                                // branches that read the user bean see the reply's result.
                                @Override
                                public void onEnd() {
                                    jumpActivity();
                                }
                            }, this, false)
            );
        }
    }

    /**
     * Registered on Match.MatchMain. Live-score updates arrive as a LiveScoreBean and are shown as
     * a goal window.
     */
    private MatchInfo matchInfo = new MatchInfo();

    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onUpdateLiveScore(Object o) {
            showGoalAlert((LiveScoreBean) o);
        }
    }

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Lets other code ask for a re-sign, which skips the first-run steps, or for a reload of user
     * data.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onCheckSign() {
            getFootballSign(false);
        }

        @Override
        public void onGetUserInfo() {
            doGetUserDataRequest();
        }
    }

    private UpdateVersion updateVersion = new UpdateVersion();

    /**
     * Forwards update notices to the private onUpdateVersion below.
     */
    private class UpdateVersion extends UpdateVersionObserver {
        @Override
        public void onUpdateVersion(Object o) {
            MainActivity.this.onUpdateVersion(o);
        }
    }

    /**
     * Returns early for a null bean. In simple mode a cliparam times value delays the dialog.
     * Example: with times 3, a stored IS_STARTAPPCOUNT of 1 returns early and a count of 3 shows
     * the dialog. In full mode the count is not checked.
     */
    private void onUpdateVersion(Object o) {
        // 检测到apk新版本
        final CheckUpdateBean bean = (CheckUpdateBean) o;
        if (bean == null) {
            return;
        } else {
            if (bean != null) {
                if (bean.getCliparam() != null) {
                    int times = bean.getCliparam().getTimes();
                    int startCount = (int) SPUtils.get("IS_STARTAPPCOUNT", 0);
                    if (BaseApplication.simple_app) {
                        if (startCount < times) {
                            return;
                        }
                    }
                }
            }
        }

        // A null apkinfo leads to NewDownLoadDialog filled from apkinfonew; otherwise
        // DownLoadDialog is filled from apkinfo. Missing version info gives a plain title, and the
        // message falls back to the bean's title.
        CheckUpdateBean.ApkinfoDTO apkinfo = bean.getApkinfo();
        if (apkinfo == null) {
            NewDownLoadDialog newDownLoadDialog = new NewDownLoadDialog(ActivityCollector.getTopActivity(), bean);
            newDownLoadDialog.setTitle(bean.getApkinfonew() != null ? "发现新版本" + bean.getApkinfonew().getVersion() : "发现新版本");
            newDownLoadDialog.setMsg(bean.getApkinfonew() != null ? bean.getApkinfonew().getNote() : bean.getTitle());
            // The button label is fixed when the dialog is built. The click checks again because
            // the package may have been installed since.
            boolean bCheckPackName = AppUtils.checkPackInfo(this, C.sPackName);
            newDownLoadDialog.setPositiveButton(bCheckPackName ? "打开应用" : "立即更新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.checkPackInfo(MainActivity.this, C.sPackName)) {
                        AppUtils.openPackage(MainActivity.this, C.sPackName);
                    } else {
                        if (bean.getApkinfonew() != null) {

                        } else {
                            // Reached only without apkinfonew details: the bean's Android URL is
                            // opened through a browser chooser.
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri uri = Uri.parse(bean.getAndroid());
                            intent.setData(uri);
                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        }
                    }
                }
            });
            newDownLoadDialog.setCancelable(false);//点击其他区域不消失
            newDownLoadDialog.setDismissable(false);
            newDownLoadDialog.show(getSupportFragmentManager());
        } else {
            DownLoadDialog downLoadDialog = new DownLoadDialog(ActivityCollector.getTopActivity(), bean);
            downLoadDialog.setTitle(bean.getApkinfo() != null ? "发现新版本" + bean.getApkinfo().getVersion() : "发现新版本");
            downLoadDialog.setMsg(bean.getApkinfo() != null ? bean.getApkinfo().getNote() : bean.getTitle());
            boolean bCheckPackName = AppUtils.checkPackInfo(this, C.sPackName);
            downLoadDialog.setPositiveButton(bCheckPackName ? "打开应用" : "立即更新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.checkPackInfo(MainActivity.this, C.sPackName)) {
                        AppUtils.openPackage(MainActivity.this, C.sPackName);
                    } else {
                        if (bean.getApkinfo() != null) {

                        } else {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri uri = Uri.parse(bean.getAndroid());
                            intent.setData(uri);
                            startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        }
                    }
                }
            });
            downLoadDialog.setCancelable(false);//点击其他区域不消失
            downLoadDialog.setDismissable(false);
            downLoadDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Public entry used by the bus observers and jumpActivity. For the expert tab, EXPERT_TAB_ID
     * gets typeId, EXPERT_PANEL_ID is always "2", and EXPERT_TYPE_ID gets panelId. Example:
     * switchFragment(3, 4, 3) gives tab "3", panel "2" and type "4".
     */
    public void switchFragment(int postion, int panelId, int typeId) {
        selectTag = postion;
        Log.e(TAG, "switchFragment: " + postion);
        // 3 专家 panel 设置为 2
        if (postion == 3 && expertMainFragment != null) {
            Bundle bb = new Bundle();
            bb.putString("EXPERT_TAB_ID", "" + typeId);
            bb.putString("EXPERT_PANEL_ID", "2");
            bb.putString("EXPERT_TYPE_ID", "" + panelId);
            // Existing arguments are replaced in place, because a fragment refuses setArguments
            // once its state is saved. With no arguments and saved state, the page is updated
            // directly instead.
            if (expertMainFragment.getArguments() != null) {
                expertMainFragment.getArguments().clear();
                expertMainFragment.getArguments().putAll(bb);
            } else {
                if (!expertMainFragment.isStateSaved()) {
                    expertMainFragment.setArguments(bb);
                } else {
                    ((ExpertMainFragment) expertMainFragment).updatePageView("" + typeId, "2", "" + panelId);
                }
            }
        }
        // The match fragment is always created, so position 0 needs no null check. Its panel
        // argument follows the same three-way rule as the expert fragment's.
        if (postion == 0) {
            Bundle bb = new Bundle();
            bb.putString("MATCHSWITCH_PANEL_ID", "" + panelId);
            if (matchFragment.getArguments() != null) {
                matchFragment.getArguments().clear();
                matchFragment.getArguments().putAll(bb);
            } else {
                if (!matchFragment.isStateSaved()) {
                    matchFragment.setArguments(bb);
                } else {
                    ((MatchCenterFragment) matchFragment).updatePanel("" + panelId);
                }
            }
        }
        // Highlights the tab here as well, so the strip matches when the switch comes from code
        // rather than a tap.
        switchFragment(mFragmentList.get(postion), postion);
        updateSelectTab();
        mBinding.bnbHome.setCurrentTab(postion);
    }

    public void switchFragment(int postion) {
        // Defaults to panel 0 and type 1, so an expert target gets EXPERT_TYPE_ID "0" and
        // EXPERT_TAB_ID "1".
        switchFragment(postion, 0, 1);
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // "simple" maps to switchFragment(3, 2, 3), which sets EXPERT_TYPE_ID "2"; any other value
        // maps to type "4".
        LiveDataBus.INSTANCE.with("switchWritePlan", String.class).observe(this, data -> {
            if ("simple".equals(data)) {
                MainActivity.this.switchFragment(3, 2, 3);
            } else {
                MainActivity.this.switchFragment(3, 4, 3);
            }
        });

        LiveDataBus.INSTANCE.with("switchWorldCup", String.class).observe(this, data -> {
            MainActivity.this.switchFragment(1);
        });

        // Shows the new-people dialog only when data is true, CUSTOM_USER is not set, and either
        // no deadline is stored or VeDate.getDays(now, deadline) is positive. The dialog is queued
        // through DialogManageUtils rather than shown directly.
        LiveDataBus.INSTANCE.with("reChangMember", Boolean.class).observe(this, data -> {
            boolean bCustomNewMember = (boolean) SPUtils.get("CUSTOM_USER", false);
            if (data && !bCustomNewMember) {
                String deadline = (String) SPUtils.get("CUSTOM_USER_DATA", "");
                String now = VeDate.getStringDate();
                if (TextUtils.isEmpty(deadline) || VeDate.getDays(now, deadline) > 0) {
                    NewPeopleDialog newPeopleDialog = new NewPeopleDialog(false);
                    DialogManageUtils.getInstance().addDialog(newPeopleDialog, 1, getSupportFragmentManager(), "newPeopleDialog");
                }
            }

        });

        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, data -> {
            updateSimpleLayout();
        });

        // Only in full mode; in simple mode updateSimpleLayout keeps tab 1 hidden whatever isopen
        // says.
        LiveDataBus.INSTANCE.with("REFRESHWORLDCUP", Boolean.class).observe(this, data -> {
            int isOpen = MatchBannerInfoUtils.getInstance().getWorldcupBean().getIsopen();
            // The tab strip's first child is the LinearLayout holding one view per tab, so child 1
            // is the second tab.
            LinearLayout linearLayout = (LinearLayout) mBinding.bnbHome.getChildAt(0);
            if (!BaseApplication.simple_app) {
                if (isOpen == 1) {
                    linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
                } else {
                    linearLayout.getChildAt(1).setVisibility(View.GONE);
                }
            }
        });

        LiveDataBus.INSTANCE.with("SWITCHFRAGMENT", List.class).observe(this, data -> {
            // Finishes every other unfinished activity, matched by simple class name, so
            // MainActivity ends up in front. The list items 0, 1 and 2 are position, panel and
            // type, and must be Integers for the casts.
            for (Activity activity : ActivityCollector.listWeakReference.get()) {
                if (!activity.isFinishing()) {
                    if (!MainActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
                        activity.finish();
                    }
                } else {
                    Log.e(TAG, "finishAll:" + activity.toString());
                }
            }
            MainActivity.this.switchFragment((int) data.get(0), (int) data.get(1), (int) data.get(2));
        });
    }

    private void updateSimpleLayout() {
        // Simple mode hides tabs 1 and 3. Full mode shows tab 3, and shows tab 1 only when the
        // world cup bean's isopen is 1.
        LinearLayout linearLayout = (LinearLayout) mBinding.bnbHome.getChildAt(0);
        if (!BaseApplication.simple_app) {
            // Any exception while reading the world cup state leaves tab 1 as it was, and tab 3 is
            // still made visible.
            try {
                int isOpen = MatchBannerInfoUtils.getInstance().getWorldcupBean().getIsopen();
                linearLayout.getChildAt(1).setVisibility(isOpen == 1 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {

            }
            linearLayout.getChildAt(3).setVisibility(View.VISIBLE);
        } else {
            linearLayout.getChildAt(1).setVisibility(View.GONE);
            linearLayout.getChildAt(3).setVisibility(View.GONE);
        }
    }

    private void showMainMaskDialog() {
        // Does nothing while the launch extra is present; jumpActivity removes it, after which a
        // later call can pass.
        ExtraBean extraBean = (ExtraBean) this.getIntent().getSerializableExtra("bean");

        if (extraBean != null) {
            return;
        }

        if (bShowDialog) {
            return;
        }

        bShowDialog = true;

        // mainMaskDialog is created only in initEventAndData, so the reload happens only when the
        // guide mask was shown at start.
        if (mainMaskDialog != null) {
            mainMaskDialog.reloadPage();
        }

    }

    private void updateSelectTab() {

    }

}
