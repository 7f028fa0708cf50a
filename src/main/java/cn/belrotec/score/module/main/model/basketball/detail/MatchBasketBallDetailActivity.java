/*
 * Shows one basketball match: a header with teams, score and clock, a four-page ViewPager2 driven
 * by a tab bar, and a top area that switches between that header, an animated broadcast in a web
 * view and a video player. initEventAndData reads the launch parameters, builds fragments and
 * tabs, registers sensors and requests the match detail; when that arrives, initView fills the
 * header and selects the starting tab. Play actions split a "##"-separated source string and
 * either play it at once or fetch it on a single worker thread, whose result comes back through
 * handler message 2 to getLiveBroadcast and then playUrl or playUrls. The shared fields
 * currentLayout (0 header, 1 animation, 2 video) and currentClick decide the layout, back-key
 * behaviour and whether a late fetch result is still used. Live scores and state arrive through
 * the MatchInfo observer, and ClockUtil ticks repaint the clock and score.
 */
package cn.belrotec.score.module.main.model.basketball.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.Page2FragmentAdapter;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityBasketballDetailBinding;
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.ijkplayer.listener.VideoListener;
import cn.belrotec.score.module.datautils.DataBasketBallMatchList;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.bean.basketball.BasketBallCellInfo;
import cn.belrotec.score.module.main.dialog.SelectKingTypeDialog;
import cn.belrotec.score.module.main.model.basketball.team.BasketTeamInfoActivity;
import cn.belrotec.score.module.main.model.datail.CommentMsgFragment;
import cn.belrotec.score.module.main.model.datail.MatchLiveTeamInfo;
import cn.belrotec.score.module.main.model.datail.ZhuanjiaFragment;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchUnlimitedWinAdapter;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveAniBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveVedioBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.network.BasketBallDataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.basket.BasketLiveScoreBean;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchGuideInfoUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.SoftHideKeyBoardUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ShareCommentWindow;
import cn.belrotec.score.widget.TabLayout;

import com.alibaba.fastjson.JSON;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.indicator.RectangleIndicator;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The activity is its own listener for tab selection, clock ticks, clicks, player callbacks, the
 * play checkbox, web-view touches and source picks; initTab, initListen and initEventAndData
 * attach it to those sources.
 */
public class MatchBasketBallDetailActivity extends RBaseActivity<ActivityBasketballDetailBinding> implements TabLayout.BaseOnTabSelectedListener, ClockUtil.OnTickListener, View.OnClickListener, VideoListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, VideoPlayerControllerPanel.OnClarityChangedListener {

    private RBaseFragment CommentFragment;

    /**
     * Fallback that getZhuanjiaFragment returns when mFragmentList holds no ZhuanjiaFragment.
     */
    private RBaseFragment zhuanjiaFragment;

    private RBaseFragment matchLiveFragment;

    private RBaseFragment huiyaunFragment;

    /**
     * Match detail parsed in getMatchInfo; null until that request succeeds, which is why click
     * handlers and observers test it first. Socket messages and onTick change its score, state and
     * remaining time in place.
     */
    private LiveDetailBean liveDetailBean;

    /**
     * Shared basketball match list from the base data store; setMatchFoucseRequest writes the new
     * follow flag into it so other screens see the change.
     */
    public DataBasketBallMatchList dataMatchList;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_basketball_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Two listeners on the same accelerometer: listener sends angles to handler only while
     * sensor_flag and stretch_flag differ, and listener1 keeps sensor_flag in step with how the
     * device is held.
     */
    private OrientationSensorListener listener;
    private OrientationSensorListener2 listener1;
    private Sensor sensor;
    private Sensor sensor1;
    private SensorManager sm;
    private SensorManager sm1;
    private RBaseFragment exponentFragment;
    /**
     * Tab titles in page order; each title's position must match the fragment at the same index of
     * mFragmentList, because onTabSelected looks fragments up by tab position.
     */
    private final String[] tabList = {"直播", "评论", "分析", "会员"};
    /**
     * Used instead of tabList when DeviceUtil.getHideCaiWang is true; pages still come from
     * mFragmentList by position, so the "方案" tab at index 2 shows the BasketBallExponentFragment
     * page and the ZhuanjiaFragment branch in onTabSelected is not taken for it.
     */
    private final String[] tabQuCaiwangList = {"直播", "分析", "方案", "会员"};
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index of the tab to select once the detail loads; -1 lets initView pick 0 or 2 from the
     * match state, and simple-app mode always forces 0.
     */
    public int tabType = -1;
    public String noticeId = "";              //通知id
    public String tabMemberType = "";        //接收评论直接点击会员tab的数据
    /**
     * Parsed from MATCH_DETAIL_LIVE; any nonzero value makes setPlayLiveVideo start the stream as
     * soon as initView has the detail.
     */
    public int playLiveVideo = 0;              //是否直接播放直播视频

    private Activity preActivity = null;
    private Context preContext = null;

    /**
     * Counts ClockUtil ticks so that onTick repaints the header every 30th tick and then resets to
     * 0.
     */
    private int countTime = 0;

    /**
     * Scroll flags last passed to setCollapsingToolbarLayoutFlag; updateCollapsingLayout reapplies
     * them whenever the header layout (0) comes back.
     */
    private int collapsingType = -1;

    //0头部，1动画直播，2视频播放
    private int currentLayout = 0;
    /**
     * What the user last asked to play: 0 nothing, 1 video, 2 animation. Handler message 2 passes
     * it to getLiveBroadcast as the broadcast type, and onBackPress clears it once the header
     * layout is back, so a fetch that finishes afterwards is dropped.
     */
    private int currentClick = 0;
    /**
     * Created lazily in formatTime with a two-digit pattern.
     */
    private DecimalFormat decimalFormat;

    /**
     * Window size measured by initScreenInfo on every configuration change; landscape sizes
     * layoutVideo to these values.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Connection of the current GET, written and disconnected on the worker thread inside
     * GetByHttpClient.
     */
    private HttpURLConnection connection;
    /**
     * Response body written by the doSMzb worker and read on the main thread when handler message
     * 2 arrives; holds null when the GET fails, which TextUtils.isEmpty treats as empty.
     */
    private String detail = "";
    /**
     * One worker thread, so stream lookups queue and run one after another; shut down in
     * onDestroy.
     */
    ExecutorService singleThreadExecutor;
    /**
     * Orientation the device is physically held in as seen by OrientationSensorListener2: true
     * portrait, false landscape.
     */
    private boolean sensor_flag = true;

    /**
     * Orientation the screen was last switched to by handler message 888; while it equals
     * sensor_flag, OrientationSensorListener sends nothing.
     */
    private boolean stretch_flag = true;
    /**
     * Index into mPlaySource of the URL being played; onError decrements it to try the next one
     * down.
     */
    private int mCurrentIndex = 0;
    /**
     * Allows one automatic jump to the second source on the first playback error; tvLive and
     * setPlayLiveVideo set it back to true for direct sources.
     */
    private boolean bAutoSwitch = true;
    /**
     * Counts reselections of the member tab; onTabSelected resets it, and reaching 2 expands the
     * member list and starts over.
     */
    private int mVipTabCount = 0;
    private CountDownTimer mDismissTopBottomCountDownTimer; // 全屏时隐藏顶部、底部布局的Task
    /**
     * Sources built from live_sp and shown in the controller's source picker; onClarityChanged and
     * onError index into it.
     */
    private List<PlaySourceBean> mCurrentPlayList;
    /**
     * Observer registered with MessageManagerCenter in registerMessageReceiver; it forwards score
     * and state pushes to this activity.
     */
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * Launch parameters are read first because initFragment passes matchId and tabMemberType to
     * the fragments. initTab runs before getMatchInfo so the tabs exist when initView selects one.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        // Every start overload stores a tab type, "-1" by default, so this parse expects a numeric
        // string.
        tabType = Integer.parseInt(getStringFromPrePage("LIVE_MATCH_TYPE"));
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_FROM_TYPE"))) {
            noticeId = getStringFromPrePage("MATCH_FROM_TYPE");
        }
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_DETAIL_MEMBER_TYPE"))) {
            tabMemberType = getStringFromPrePage("MATCH_DETAIL_MEMBER_TYPE");
        }

        // Loaded before any request so setMatchFoucseRequest can update follow flags later.
        dataMatchList = getBaseData(DataId.MatchDataId.basketball_allData, DataBasketBallMatchList.class);

        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_DETAIL_LIVE"))) {
            playLiveVideo = Integer.parseInt(getStringFromPrePage("MATCH_DETAIL_LIVE"));
        }
        // Simple-app mode always opens on the first tab, whatever the caller asked for.
        if (BaseApplication.simple_app) {
            tabType = 0;
        }
        ((ActivityBasketballDetailBinding) mBinding).rlContainer.setImageResource(R.drawable.basket_broadcast_pic1);
        initFragment();

        initTab();

        initSenorListener();

        initButton();

        initOffsetChangedListener();

        getMatchInfo();

        initListen();

        // Removed again in onDestroy; until then onTick runs on every clock tick.
        ClockUtil.getInstance().addOnTickListener(this);

        setWindowKeepScreen();
        // Created last; doSMzb submits to it only after a user action or after the match detail
        // has loaded.
        singleThreadExecutor = Executors.newFixedThreadPool(1);
    }

    /**
     * Main-thread handler for two kinds of message: 888 carries a device angle in arg1 from
     * OrientationSensorListener, and 2 signals that the doSMzb worker has stored a response in
     * detail.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 888://传感器角度变化，切换横竖屏
                    // Rotation follows the sensor only while the video layout is showing.
                    if (currentLayout != 2) {
                        return;
                    }
                    // Angles between 45 and 225, apart from exactly 135, are ignored. For arg1 =
                    // 270 the screen turns landscape; for 10 it turns portrait; for 100 nothing
                    // happens. The exact values 0, 45, 225, 315 and the unknown value -1 match no
                    // branch.
                    if ((msg.arg1 > 45 && msg.arg1 < 135) || (msg.arg1 > 135 && msg.arg1 < 225)) {
                        break;
                    }
                    //msg.arg1 = angle
                    if (msg.arg1 > 225 && msg.arg1 < 315) {//横屏
                        System.out.println("切换成横屏");
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        // Making both flags equal stops OrientationSensorListener from sending
                        // angles until OrientationSensorListener2 sees the device held the other
                        // way.
                        sensor_flag = false;
                        stretch_flag = false;
                        // The expert page, if one is in the list, is told the screen has rotated.
                        ZhuanjiaFragment fragment = (ZhuanjiaFragment) getZhuanjiaFragment();
                        if (null != fragment) {
                            fragment.onRotateState();
                        }
                    } else if ((msg.arg1 > 315 && msg.arg1 < 360) || (msg.arg1 > 0 && msg.arg1 < 45)) {//竖屏
                        System.out.println("切换成竖屏");
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        sensor_flag = true;
                        stretch_flag = true;
                        ZhuanjiaFragment fragment = (ZhuanjiaFragment) getZhuanjiaFragment();
                        if (null != fragment) {
                            fragment.onRotateState();
                        }
                    }
                    break;
                case 2:
                    // An empty or null body ends the attempt: a toast, then onBackPress steps back
                    // out of the player.
                    if (TextUtils.isEmpty(detail)) {
                        ToastUtils.showLongToast("请求失败，结果为空");
                        onBackPress();
                    } else {
                        // currentClick is 0 when the user backed out before the lookup finished,
                        // so the result is dropped rather than reopening the player.
                        if (currentClick == 0) {
                            break;
                        }
                        getLiveBroadcast(detail, currentClick);
                    }
                    break;
            }
        }
    };

    /**
     * Recovery order on a playback error. With a mPlaySource list from getLiveBroadcast, it steps
     * down the list: three sources start at index 2, errors retry 1 and then 0, and the next error
     * falls through to the toast and exit. Otherwise, when there are several live_sp sources, the
     * first error switches to the second one and later errors open the source picker. With a
     * single source it shows a toast and leaves the player.
     */
    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.GONE);
        ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.GONE);
        // The spinner drawable is stopped explicitly; hiding its container does not stop the
        // animation.
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
        animationDrawable.stop();
        if (mPlaySource != null) {
            // Pre-decrement, so index 0 is still retried and only -1 gives up on this list.
            if (--mCurrentIndex >= 0) {
                playUrls(mPlaySource, mCurrentIndex, 1, 0, 0);
                return true;
            }
        } else if (mCurrentPlayList.size() > 1) { // 自动切一次
            if (bAutoSwitch) {
                List<PlaySourceBean> items = mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
                ((ActivityBasketballDetailBinding) mBinding).videoController.setClarity(items, 1);
                // Same source format as in onClarityChanged; the second entry is used because the
                // first has just failed.
                final String[] source = items.get(1).getSource().split("##");
                if (source.length > 1) {
                    String type = source[1];
                    if ("1".equals(type)) {
                        doSMzb(source[0]);
                    } else if ("0".equals(type)) {
                        String play_type = source[2];
                        if ("2".equals(play_type)) {
                            playUrl(source[0], Integer.parseInt(play_type), Integer.parseInt(source[3]), Integer.parseInt(source[4]));
                        } else {
                            playUrl(source[0], Integer.parseInt(play_type), 0, 0);
                        }
                    }
                }
                // The automatic switch happens once; the next error goes to the else branch and
                // asks the user to choose.
                bAutoSwitch = false;
                return true;
            } else { // 切换其他信号
                mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
                ((ActivityBasketballDetailBinding) mBinding).videoController.setClarity(mCurrentPlayList, ((ActivityBasketballDetailBinding) mBinding).videoController.getmCurrentCheckedIndex());
                ToastUtils.showLongToast(String.format("播放错误:(%d,%d),请切换信号源重试！", what, extra));
                setTopBottomVisible(false);
                ((ActivityBasketballDetailBinding) mBinding).videoController.onClick(((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().tvClarity);
                return true;
            }
        }
        ToastUtils.showLongToast(String.format("播放错误:(%d,%d),请稍候重试！", what, extra));
        onBackPress();
        // Returning false after onBackPress leaves the error unhandled on the player side.
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Buffering start shows the small loader; buffering end hides both loaders and stops the
        // spinner.
        if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.VISIBLE);
        } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
            animationDrawable.stop();
            ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onClarityNotChanged() {

    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {

    }

    /**
     * Prepared streams start at once; the play checkbox is synced and the bars shown, which starts
     * the 8-second auto-hide timer because the video is now playing.
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.GONE);
        ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.GONE);
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
        animationDrawable.stop();
        iMediaPlayer.start();
        ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().cbPlay.setChecked(true);
        setTopBottomVisible(true);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {

    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {

    }

    /**
     * Play checkbox on the controller: checking it loads the current path if nothing is playing,
     * and unchecking pauses a running stream.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!((ActivityBasketballDetailBinding) mBinding).vpVideo.isPlaying()) {
                try {
                    ((ActivityBasketballDetailBinding) mBinding).vpVideo.load();
                } catch (IOException e) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else {
            if (((ActivityBasketballDetailBinding) mBinding).vpVideo.isPlaying()) {
                ((ActivityBasketballDetailBinding) mBinding).vpVideo.pause();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on the animation web view toggle the bars, on ACTION_DOWN.
        if (v == ((ActivityBasketballDetailBinding) mBinding).wvAnim) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                Log.d("test", "cansal button ---> down");
                setTopBottomVisible(!topBottomVisible);
            }
        }
        // Returning false lets the web view still receive the touch.
        return false;
    }

    //视频源点击监听
    @Override
    public void onClarityChanged(int position) {
        // Stops indexes larger than the list size before the get below.
        if (mCurrentPlayList.size() < position) return;
        // Clearing mPlaySource makes onError use the mCurrentPlayList branch for this pick.
        mPlaySource = null; // 清空,防止影响播放多个源
        // Source strings are "##"-separated: entry 0 is the URL, entry 1 is "1" (fetch the real
        // stream through doSMzb) or "0" (play directly), entry 2 is the play type, and entries 3
        // and 4 are width and height, read only when the play type is "2".
        final String[] source = mCurrentPlayList.get(position).getSource().split("##");
        if (source.length > 1) {
            String type = source[1];
            // A fetched source hides the player and shows loaders until handler message 2 hands
            // the result to getLiveBroadcast.
            if ("1".equals(type)) {
                doSMzb(source[0]);
                ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.VISIBLE);
                ((ActivityBasketballDetailBinding) mBinding).vpVideo.setVisibility(View.GONE);
                ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
                animationDrawable.start();
                ((ActivityBasketballDetailBinding) mBinding).vpVideo.stop();
            } else if ("0".equals(type)) {
                String play_type = source[2];
                if ("2".equals(play_type)) {
                    playUrl(source[0], Integer.parseInt(play_type), Integer.parseInt(source[3]), Integer.parseInt(source[4]));
                } else {
                    playUrl(source[0], Integer.parseInt(play_type), 0, 0);
                }
            }
        }
    }

    /**
     * Draws the layout behind a transparent status bar so the header image reaches the top edge.
     */
    @Override
    protected void initTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 需要设置这个 flag 才能设置状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Resizes the video area whenever the screen orientation changes; fullScreen and the sensor
     * handler only request the orientation, and the real layout switch happens here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Measured again here because width and height swap on rotation.
        initScreenInfo();

        boolean vertical = false;
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = ((ActivityBasketballDetailBinding) mBinding).layoutVideo.getLayoutParams();
                // In portrait the height goes back to 0 with full width, the values this method
                // always restores for the video area.
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((ActivityBasketballDetailBinding) mBinding).layoutVideo.setLayoutParams(layoutParams);

                vertical = true;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                layoutParams = ((ActivityBasketballDetailBinding) mBinding).layoutVideo.getLayoutParams();
                // Landscape fills the whole window with the size measured just above.
                layoutParams.height = screenHeight;
                layoutParams.width = screenWidth;
                ((ActivityBasketballDetailBinding) mBinding).layoutVideo.setLayoutParams(layoutParams);
                break;
        }
        ((ActivityBasketballDetailBinding) mBinding).videoController.onPlayModeChanged(vertical ? VideoPlayerControllerPanel.MODE_NORMAL : VideoPlayerControllerPanel.MODE_FULL_SCREEN);
    }

    /**
     * Toggles the requested orientation from the current one; onConfigurationChanged does the
     * resizing afterwards.
     */
    private void fullScreen() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through onBackPress so it first leaves the player or animation before
        // finishing.
        onBackPress();
    }

    /**
     * Tears down everything started in initEventAndData: the clock listener and both sensors are
     * removed, and pending handler messages are dropped so a late fetch result or angle is not
     * handled after destruction.
     */
    @Override
    public void onDestroy() {
        ClockUtil.getInstance().removeOnTickListener(this);
        sm.unregisterListener(listener, sensor);
        sm1.unregisterListener(listener1, sensor1);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (singleThreadExecutor != null) {
            // shutdownNow also interrupts a lookup that is still running.
            singleThreadExecutor.shutdownNow();
        }

        ((ActivityBasketballDetailBinding) mBinding).wvAnim.destroy();

        if (((ActivityBasketballDetailBinding) mBinding).vpVideo != null) {
            ((ActivityBasketballDetailBinding) mBinding).vpVideo.stop();
            ((ActivityBasketballDetailBinding) mBinding).vpVideo.release();
        }

        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Resumes the player before the base class runs; an IOException from resume is only logged.
     */
    @Override
    protected void onResume() {
        try {
            ((ActivityBasketballDetailBinding) mBinding).vpVideo.resume();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        ((ActivityBasketballDetailBinding) mBinding).vpVideo.pause();
        super.onPause();
    }

    @Override
    protected void registerMessageReceiver() {
        // Score and state pushes for basketball reach matchInfo from here on.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.BasketBallMatchMain, matchInfo);
    }

    /**
     * Each start overload hands its values to the next page through putParmToNextPage;
     * initEventAndData reads them back with getStringFromPrePage. A tab type of "-1" lets initView
     * choose the tab from the match state.
     */
    public static void start(Context preContex, Activity perContext, String matchid, int requestCode) {
        start(preContex, perContext, matchid, "-1", requestCode);
    }

    public static void start(Context preContex, Activity perContext, String matchId) {
        start(preContex, perContext, matchId, "-1");
    }

    /**
     * Opens the page for a result with the given request code; MATCH_FROM_TYPE is cleared so no
     * earlier notice id carries over.
     */
    public static void start(Context preContex, Activity perContext, String matchId, String tabType, int requestCode) {
        Log.e("MatchDetailActivity", "start: " + tabType);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", tabType);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(preContex, MatchBasketBallDetailActivity.class, perContext, requestCode);
    }

    public static void start(Context preContex, Activity perContext, String matchId, String tabType) {
        Log.e("MatchDetailActivity", "start: " + tabType);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", tabType);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(preContex, MatchBasketBallDetailActivity.class, perContext);
    }

    /**
     * Also stores MATCH_DETAIL_MEMBER_TYPE, which initFragment hands to the member fragment; this
     * overload opens the page through the toNextActivity form that takes no request code.
     */
    public static void start(Context preContex, Activity perContext, String matchId, String tabType, String memberType, int requestCode, int fff) {
        Log.e("MatchDetailActivity", "start: " + tabType);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", tabType);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        putParmToNextPage("MATCH_DETAIL_MEMBER_TYPE", memberType);
        toNextActivity(preContex, MatchBasketBallDetailActivity.class, perContext);
    }

    /**
     * Stores the live flag as a string; a nonzero value makes the page start the video as soon as
     * the detail loads.
     */
    public static void start(Context preContex, Activity perContext, String matchId, String tabType, String tabLiveType, int live) {
        Log.e("MatchDetailActivity", "start: " + tabType);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", tabType);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        putParmToNextPage("MATCH_DETAIL_LIVE", live + "");
        toNextActivity(preContex, MatchBasketBallDetailActivity.class, perContext);
    }

    /**
     * A null or empty notice id is stored as "", which initEventAndData treats as no notice.
     */
    public static void start(Context preContex, Activity perContext, String matchId, String tabType, String noticeId) {
        Log.e("MatchDetailActivity", "start: " + tabType);
        putParmToNextPage("LIVE_MATCH_ID", matchId);
        putParmToNextPage("LIVE_MATCH_TYPE", tabType);
        putParmToNextPage("MATCH_FROM_TYPE", TextUtils.isEmpty(noticeId) ? "" : noticeId);
        toNextActivity(preContex, MatchBasketBallDetailActivity.class, perContext);
    }

    /**
     * Tabs stay invisible until initView has the detail. Each is added with selected=false, so no
     * selection callback fires before the pages exist; the first selection happens in initView.
     * The tag carries the title that onTabSelected compares against.
     */
    private void initTab() {
        ((ActivityBasketballDetailBinding) mBinding).tabs.setVisibility(View.INVISIBLE);
        String[] tab = tabList;
        if (DeviceUtil.getHideCaiWang(this)) {
            tab = tabQuCaiwangList;
        }
        for (int i = 0; i < tab.length; i++) {
            String value = tab[i];
            TabLayout.Tab tab1 = ((ActivityBasketballDetailBinding) mBinding).tabs.newTab();
            // The member and plan tabs use custom layouts, so they get no text title.
            if (value.equals("会员")) {
                tab1.setCustomView(R.layout.tab_detail_vip_custom);
                tab1.setTag(value);
                ((ActivityBasketballDetailBinding) mBinding).tabs.addTab(tab1, false);
            } else if (value.equals("方案")) {
                tab1.setCustomView(R.layout.tab_match_focuse_red);
                tab1.setTag(value);
                ((ActivityBasketballDetailBinding) mBinding).tabs.addTab(tab1, false);
            } else {
                ((ActivityBasketballDetailBinding) mBinding).tabs.addTab(tab1.setTag(value).setText(value), false);
            }
        }
        ((ActivityBasketballDetailBinding) mBinding).tabs.addOnTabSelectedListener(this);
    }

    /**
     * Runs for every new selection, from taps or from the pager callback in initFragment. The
     * indicator turns gold on index 3. The ViewPager2 adapter is attached on the first selection,
     * so pages are only created once initView has chosen a tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String title = (String) tab.getTag();
        int index = tab.getPosition();
        mVipTabCount = 0;
        ((ActivityBasketballDetailBinding) mBinding).tabs.setSelectedTabIndicatorColor(index == 3 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));
        // Tab position equals page index, which is why initFragment's order must match the title
        // arrays.
        Fragment fragment = mFragmentList.get(index);
        if ("直播".equals(title)) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_match_bsk_detail_zhibo");
        } else if ("评论".equals(title)) {
            ((CommentMsgFragment) fragment).showFromNotice(noticeId);
        } else if ("分析".equals(title) && fragment instanceof BasketBallExponentFragment) {
            final BasketBallExponentFragment exponentFragment = ((BasketBallExponentFragment) fragment);
        } else if ("方案".equals(title) && fragment instanceof ZhuanjiaFragment) {
            ZhuanjiaFragment fragment1 = ((ZhuanjiaFragment) fragment);
            // The plan page needs the loaded detail; liveDetailBean is set before initView selects
            // any tab.
            fragment1.setLiveDetail(liveDetailBean);
        } else if ("会员".equals(title)) {

        }
        if (((ActivityBasketballDetailBinding) mBinding).viewpage2.getAdapter() == null) {
            ((ActivityBasketballDetailBinding) mBinding).viewpage2.setAdapter(Page2FragmentAdapter.start(this, mFragmentList));
        }

        int curIndex = ((ActivityBasketballDetailBinding) mBinding).viewpage2.getCurrentItem();

        ((ActivityBasketballDetailBinding) mBinding).viewpage2.setCurrentItem(index, curIndex == index);

        ((ActivityBasketballDetailBinding) mBinding).ivShareExpert.setVisibility(View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Repeated taps on the member tab alternate its list: the first reselect (count 1) keeps it
     * folded with the normal icon, and the second (count 2) expands everything, shows the _c icon
     * and resets the count to 0.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        ++mVipTabCount;
        int index = tab.getPosition();
        Fragment fragment = mFragmentList.get(index);
        if (fragment instanceof HuiyuanBasketBallFragment && fragment.isAdded()) {
            HuiyuanBasketBallFragment vipFragment = (HuiyuanBasketBallFragment) fragment;
            boolean allShow = mVipTabCount == 2; // 显示全部展开
            // The member tab's custom layout holds an ImageView under the tv_tab_title id.
            ImageView imageView = tab.getCustomView().findViewById(R.id.tv_tab_title);
            if (imageView != null) {
                imageView.setImageResource(allShow ? R.drawable.match_detail_pic4_c : R.drawable.match_detail_pic4);
            }

            vipFragment.showAllProtoList(mVipTabCount == 2);
            if (mVipTabCount == 2) {
                mVipTabCount = 0;
            }
        }
    }

    private void initButton() {

        ((ActivityBasketballDetailBinding) mBinding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPress();
            }
        });

        ((ActivityBasketballDetailBinding) mBinding).ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing waits for the detail because the share link comes from liveDetailBean.
                if (liveDetailBean == null) return;
                ShareCommentWindow.open(String.format("【%sVS%s】的战绩汇总和高清直播", MatchLiveTeamInfo.getInstance().getHomeName(), MatchLiveTeamInfo.getInstance().getAwayName()), "看球红单决策必备APP", liveDetailBean.getAnalysis_share(), null);
            }
        });
        ((ActivityBasketballDetailBinding) mBinding).ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends type 2 when the match is currently followed and 1 otherwise; the checkbox
                // is flipped only after the request succeeds.
                setMatchFoucseRequest(Integer.parseInt(matchId), ((ActivityBasketballDetailBinding) mBinding).ivFavorite.isChecked() ? 2 : 1);
            }
        });

        ((ActivityBasketballDetailBinding) mBinding).ivPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (liveDetailBean == null) return;

                // Once the deadline has passed, an alert is shown instead of the plan dialog.
                if (bEndTime(liveDetailBean.getDeadline())) {
                    //截止发布
                    String strTip = "停止发布方案";

                    try {
                        // The tip falls back to the plain message when the deadline cannot be
                        // formatted.
                        strTip = String.format("截止时间%s,停止发布方案", VeDate.getStringDate(liveDetailBean.getDeadline(), "yyyy-MM-dd HH:mm"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    new AlertDialog(MatchBasketBallDetailActivity.this).builder().setTitle("系统提示")
                            .setMsg(strTip)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                } else {
                    SelectKingTypeDialog fragment = new SelectKingTypeDialog();
                    fragment.setGravity(Gravity.CENTER);
                    // The dialog is as wide as the screen less 10dp.
                    fragment.setWidth(ScreenUtils.getScreenWidth(MatchBasketBallDetailActivity.this) - ScreenUtils.dip2px(MatchBasketBallDetailActivity.this, 10));
                    fragment.show(getSupportFragmentManager(), "SelectKingTypeDialog", matchId);
                }
            }
        });
    }

    /**
     * Match id as passed by the caller; getMatchInfo and the follow request parse it with
     * Integer.parseInt, while getLiveBroadcast falls back to 0 on a bad value.
     */
    private String matchId;


    /**
     * Builds the four pages once. Keeping all of them offscreen-alive means switching tabs never
     * recreates a fragment. Swiping is off, so only tabs move the pager, and the page callback
     * selects the matching tab to keep both in step.
     */
    private void initFragment() {
        // 以下顺序与tab顺序对应，不能改变
        mFragmentList.add(MatchBasketBallLiveFragment.newInstance(matchId));   //直播

        mFragmentList.add(CommentMsgFragment.Companion.newInstance(matchId, "2"));//评论
        mFragmentList.add(BasketBallExponentFragment.newInstance(matchId));//新版简单分析
        mFragmentList.add(HuiyuanBasketBallFragment.newInstance(matchId, tabMemberType));//会员结果
        ((ActivityBasketballDetailBinding) mBinding).viewpage2.setOffscreenPageLimit(mFragmentList.size());
        ((ActivityBasketballDetailBinding) mBinding).viewpage2.setUserInputEnabled(false);
        ((ActivityBasketballDetailBinding) mBinding).viewpage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                ((ActivityBasketballDetailBinding) mBinding).tabs.selectTab(((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(position));
            }
        });
    }

    private void setInitFragment() {
    }

    /**
     * Fills the header from a freshly loaded detail. The whole body sits in a try so any failure
     * is only logged, and the finally still hides the simple-app tabs. It also fills the shared
     * MatchLiveTeamInfo, which updateAnimInfo, the share button and the score updates read later.
     */
    private void initView(LiveDetailBean bean) {
        String leagueName = "";
        try {
            liveDetailBean = bean;
            MatchLiveTeamInfo.getInstance().setLiveDetailBean(liveDetailBean);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.team_icon)
                    .fallback(R.drawable.team_icon)
                    .error(R.drawable.team_icon);
            final TeamBean homeTeamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(liveDetailBean.getHome_id());
            // A team missing from the cache makes the getters throw; the catch then shows default
            // logos and empty names.
            try {
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo()).apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivHomeLogo);
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo()).apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivToolbarHomeLogo);
                ((ActivityBasketballDetailBinding) mBinding).tvHomeName.setText(homeTeamBean.getName_cn());

                MatchLiveTeamInfo.getInstance().setHomeName(homeTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setHomeid(liveDetailBean.getHome_id());
                MatchLiveTeamInfo.getInstance().setHomeLogo(homeTeamBean.getLogo());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivHomeLogo);
                Glide.with(getBaseContext()).load("").apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivToolbarHomeLogo);
                ((ActivityBasketballDetailBinding) mBinding).tvHomeName.setText("");

                MatchLiveTeamInfo.getInstance().setHomeName("");
                MatchLiveTeamInfo.getInstance().setHomeid("");
                MatchLiveTeamInfo.getInstance().setHomeLogo("");
            }
            final TeamBean awayTeamBean = MatchinfoUtils.getInstance().getBasketTeam_Type(liveDetailBean.getAway_id());
            try {
                Glide.with(getBaseContext()).load(awayTeamBean.getLogo()).apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivAwayLogo);
                Glide.with(getBaseContext()).load(awayTeamBean.getLogo()).apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivToolbarAwayLogo);
                ((ActivityBasketballDetailBinding) mBinding).tvAwayName.setText(awayTeamBean.getName_cn());

                MatchLiveTeamInfo.getInstance().setAwayName(awayTeamBean.getName_cn());
                MatchLiveTeamInfo.getInstance().setAwayid(liveDetailBean.getAway_id());
                MatchLiveTeamInfo.getInstance().setAwayLogo(awayTeamBean.getLogo());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivAwayLogo);
                Glide.with(getBaseContext()).load("").apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivToolbarAwayLogo);
                ((ActivityBasketballDetailBinding) mBinding).tvAwayName.setText("");

                MatchLiveTeamInfo.getInstance().setAwayName("");
                MatchLiveTeamInfo.getInstance().setAwayid("");
                MatchLiveTeamInfo.getInstance().setAwayLogo("");
            }
            // These four states show "VS" and empty toolbar scores instead of a score.
            if ("0".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state()) || "-12".equals(liveDetailBean.getMatch_state()) || "-11".equals(liveDetailBean.getMatch_state())) {
                ((ActivityBasketballDetailBinding) mBinding).tvScore.setText(String.format("VS"));
                ((ActivityBasketballDetailBinding) mBinding).tvToolbarHomeScore.setText("");
                ((ActivityBasketballDetailBinding) mBinding).tvToolbarAwayScore.setText("");
            } else {
                ((ActivityBasketballDetailBinding) mBinding).tvScore.setText(String.format("%s - %s", liveDetailBean.getHome_score(), liveDetailBean.getAway_score()));
                ((ActivityBasketballDetailBinding) mBinding).tvToolbarHomeScore.setText(liveDetailBean.getHome_score());
                ((ActivityBasketballDetailBinding) mBinding).tvToolbarAwayScore.setText(liveDetailBean.getAway_score());

            }
            // A state that does not parse counts as 0, so the status name is shown rather than the
            // running clock.
            int state = 0;
            try {
                state = Integer.parseInt(liveDetailBean.getMatch_state());
            } catch (Exception e) {
                state = 0;
            }
            if (state > 0) {
                ((ActivityBasketballDetailBinding) mBinding).tvTime.setText(liveDetailBean.getMatchBasketLiveTime());
                ((ActivityBasketballDetailBinding) mBinding).tvToolbarTime.setText(liveDetailBean.getMatchBasketLiveTime());
            } else {
                ((ActivityBasketballDetailBinding) mBinding).tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                ((ActivityBasketballDetailBinding) mBinding).tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            }

            final LeagueBean leagueBean = MatchinfoUtils.getInstance().getBasketLeague_Type(liveDetailBean.getLeague_id());
            if (leagueBean != null) {
                MatchLiveTeamInfo.getInstance().setLeague_Name(leagueBean.getName_cn_short());
                MatchLiveTeamInfo.getInstance().setLeague_color(leagueBean.getColor());
                // With round R5 the title becomes "L1/R5"; without a round it is the short league
                // name alone.
                leagueName = TextUtils.isEmpty(liveDetailBean.getLeague_round()) ? leagueBean.getName_cn_short() : (leagueBean.getName_cn_short() + "/" + liveDetailBean.getLeague_round());


                ((ActivityBasketballDetailBinding) mBinding).ivHomeLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (homeTeamBean == null) return;
                        showTeamInfo(homeTeamBean.getId(), leagueBean.getId());
                    }
                });

                ((ActivityBasketballDetailBinding) mBinding).ivAwayLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (awayTeamBean == null) return;
                        showTeamInfo(awayTeamBean.getId(), leagueBean.getId());
                    }
                });
            }
            try {
                // The title gets the kick-off time on a second line; the full-screen bar shows the
                // same text on one line with the newline replaced by five spaces.
                leagueName += "\n";
                leagueName += VeDate.getStringDate(liveDetailBean.getMatch_time(), "yyyy-MM-dd HH:mm:ss");

                ((ActivityBasketballDetailBinding) mBinding).toolbarTitle.setText(leagueName);
                ((TextView) ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().clSmall.findViewById(R.id.toolbar_title)).setText(leagueName);

                leagueName = leagueName.replaceAll("\n", "     ");
                ((TextView) ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().clFull.findViewById(R.id.toolbar_full_title)).setText(leagueName);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ((ActivityBasketballDetailBinding) mBinding).ivFavorite.setChecked(liveDetailBean.getIs_attach() == 1);
            MatchLiveTeamInfo.getInstance().setMatchId(liveDetailBean.getId());
            MatchLiveTeamInfo.getInstance().setHome_score(liveDetailBean.getHome_score());
            MatchLiveTeamInfo.getInstance().setAway_score(liveDetailBean.getAway_score());

            ((ActivityBasketballDetailBinding) mBinding).tabs.setVisibility(View.VISIBLE);
            // No tab from the caller: open the first tab, or index 2 for the states listed below.
            if (tabType == -1) {
                tabType = 0;
                if ("0".equals(liveDetailBean.getMatch_state()) || "-10".equals(liveDetailBean.getMatch_state()) || "-11".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state())) {
                    tabType = 2;
                }
            }

            if (BaseApplication.simple_app) {
                tabType = 0;
            }
            // Both branches select the same tab.
            if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {
                ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(tabType).select();
            } else {
                ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(tabType).select();
            }

            updatePlanBtn();

            ((ActivityBasketballDetailBinding) mBinding).tvLive.setVisibility(liveDetailBean.getLive_sp() != null ? View.VISIBLE : View.GONE);
            ((ActivityBasketballDetailBinding) mBinding).tvAnim.setVisibility(liveDetailBean.getLive_dh() != null ? View.VISIBLE : View.GONE);
            if (((ActivityBasketballDetailBinding) mBinding).tvLive.getVisibility() == View.VISIBLE && ((ActivityBasketballDetailBinding) mBinding).tvAnim.getVisibility() == View.VISIBLE) {
                ((ActivityBasketballDetailBinding) mBinding).viewLine.setVisibility(View.VISIBLE);
            } else {
                ((ActivityBasketballDetailBinding) mBinding).viewLine.setVisibility(View.GONE);
            }
            updateAnimInfo();
            // Runs last, after the play buttons and the state are known.
            setPlayLiveVideo();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            updateSimpleLayout();
        }
    }

    /**
     * Fades the large header out and the compact toolbar in as the app bar collapses. With a
     * scroll range of 200 and offset -50, offset is 0.25: content and title get alpha 0.75 and the
     * toolbar info 0.25. A zero range skips the division and shows the expanded state.
     */
    private void initOffsetChangedListener() {
        ((ActivityBasketballDetailBinding) mBinding).appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = ((ActivityBasketballDetailBinding) mBinding).appBar.getTotalScrollRange();
                if (totalScrollRange != 0) {
                    float offset = Math.abs(1.0f * verticalOffset) / totalScrollRange;
                    ((ActivityBasketballDetailBinding) mBinding).layoutContent.setAlpha(1 - offset);
                    ((ActivityBasketballDetailBinding) mBinding).toolbarTitle.setAlpha(1 - offset);
                    ((ActivityBasketballDetailBinding) mBinding).llToolbarInfo.setAlpha(offset);
                } else {
                    ((ActivityBasketballDetailBinding) mBinding).layoutContent.setAlpha(1);
                    ((ActivityBasketballDetailBinding) mBinding).toolbarTitle.setAlpha(1);
                    ((ActivityBasketballDetailBinding) mBinding).llToolbarInfo.setAlpha(0);
                }
            }
        });

        SoftHideKeyBoardUtil.assistActivity(this, new SoftHideKeyBoardUtil.InputShowListener() {
            @Override
            public void inputShow(boolean isShow) {
            }
        });
    }

    /**
     * Back steps through the layouts. Header with nothing pending finishes. Animation returns to
     * the header, or only goes back in the web view's history if it has any. Landscape video just
     * rotates back to portrait, and portrait video releases the player and returns to the header.
     * When the header is showing afterwards, loaders stop and currentClick is cleared.
     */
    private void onBackPress() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail()) {
            boolean simpleApp = BaseApplication.simple_app;
        }
        // Header showing while a lookup is pending (currentClick not 0) does not finish; it only
        // clears currentClick below, which makes handler message 2 drop the result.
        if (currentLayout == 0 && currentClick == 0) {
            finish();
        } else {
            if (currentLayout == 1) {
                currentLayout = 0;
                updateCollapsingLayout();
                if (((ActivityBasketballDetailBinding) mBinding).wvAnim.canGoBack()) {
                    ((ActivityBasketballDetailBinding) mBinding).wvAnim.goBack();
                    // Returns before the cleanup below; currentLayout is already 0, but
                    // currentClick keeps its value.
                    return;
                } else {
                    ((ActivityBasketballDetailBinding) mBinding).wvAnim.loadUrls("about:blank", ((ActivityBasketballDetailBinding) mBinding).aivLoading, 0, 0);
                }
            } else if (currentLayout == 2) {
                // Landscape video leaves currentLayout at 2, so a second back press is needed to
                // leave the player.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    fullScreen();
                } else {
                    ((ActivityBasketballDetailBinding) mBinding).vpVideo.release();
                    currentLayout = 0;
                    updateCollapsingLayout();
                }
            }
        }

        if (currentLayout == 0) {
            ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
            animationDrawable.stop();
            ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.GONE);

            currentClick = 0;
        }
    }

    /**
     * Routes the play buttons, controller buttons and surfaces to onClick, the play checkbox to
     * onCheckedChanged, web-view touches to onTouch, player events to the VideoListener methods
     * and source picks to onClarityChanged.
     */
    private void initListen() {
        ((ActivityBasketballDetailBinding) mBinding).tvAnim.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).tvLive.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().ibScreen.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().ivBack.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().ivFullBack.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().cbPlay.setOnCheckedChangeListener(this);
        ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().tvClarity.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).videoController.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).wvAnim.setOnTouchListener(this);
        ((ActivityBasketballDetailBinding) mBinding).layoutAnim.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).vpVideo.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).aivLoading.setOnClickListener(this);
        ((ActivityBasketballDetailBinding) mBinding).vpVideo.setVideoListener(this);
        ((ActivityBasketballDetailBinding) mBinding).videoController.setNiceVideoPlayer(((ActivityBasketballDetailBinding) mBinding).vpVideo);
        ((ActivityBasketballDetailBinding) mBinding).videoController.setOnClarityCheckedListener(this);
        ((ActivityBasketballDetailBinding) mBinding).ivShareExpert.setOnClickListener(this);
    }

    /**
     * Applies currentLayout to the top area. The container is 280dp with the bet banner and 168dp
     * without, then adjusted: animation without banner adds 100dp (clAnimInfo is shown), video
     * with banner subtracts 100dp. For example, animation without banner gives 268dp, video with
     * banner 180dp and the header with banner 280dp.
     */
    private void updateCollapsingLayout() {
        ((ActivityBasketballDetailBinding) mBinding).layoutContent.setVisibility(currentLayout == 0 ? View.VISIBLE : View.GONE);
        ((ActivityBasketballDetailBinding) mBinding).layoutAnim.setVisibility(currentLayout == 1 ? View.VISIBLE : View.GONE);
        ((ActivityBasketballDetailBinding) mBinding).clAnimInfo.setVisibility(currentLayout == 1 ? View.VISIBLE : View.INVISIBLE);
        ((ActivityBasketballDetailBinding) mBinding).layoutVideo.setVisibility(currentLayout == 2 ? View.VISIBLE : View.GONE);
        ((ActivityBasketballDetailBinding) mBinding).vpVideo.setVisibility(currentLayout == 2 ? View.VISIBLE : View.GONE);
        ((ActivityBasketballDetailBinding) mBinding).layoutTitle.setVisibility(currentLayout == 0 ? View.VISIBLE : View.GONE);
        int heightOffet = 0;
        if (currentLayout == 1) {
            if (liveDetailBean == null || liveDetailBean.getUnlimitedWin() == null) {
                heightOffet = ScreenUtils.dip2px(this, (((ActivityBasketballDetailBinding) mBinding).clAnimInfo.getVisibility() == View.VISIBLE ? 100 : 50));
            }
        }
        if (currentLayout == 1) {
            if (liveDetailBean != null && liveDetailBean.getUnlimitedWin() != null) {
                heightOffet = heightOffet - (((ActivityBasketballDetailBinding) mBinding).clAnimInfo.getVisibility() == View.GONE ? ScreenUtils.dip2px(this, 56) : ScreenUtils.dip2px(this, 0));
            }
        }
        if (currentLayout == 2) {
            if (liveDetailBean != null && liveDetailBean.getUnlimitedWin() != null) {
                heightOffet = heightOffet - ScreenUtils.dip2px(this, 100);
            }
        }
        ((ActivityBasketballDetailBinding) mBinding).rlContainer.getLayoutParams().height = ScreenUtils.dip2px(this, (liveDetailBean != null && liveDetailBean.getUnlimitedWin() != null ? 280 : 168)) + heightOffet;
        ((ActivityBasketballDetailBinding) mBinding).matchBanner.setVisibility(liveDetailBean != null && liveDetailBean.getUnlimitedWin() != null ? View.VISIBLE : View.GONE);
        // The header uses the flags the pages asked for; the players use EXIT_UNTIL_COLLAPSED.
        if (currentLayout == 0) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) ((ActivityBasketballDetailBinding) mBinding).collapsingLayout.getLayoutParams();
            layoutParams.setScrollFlags(collapsingType);
            ((ActivityBasketballDetailBinding) mBinding).collapsingLayout.setLayoutParams(layoutParams);
        } else {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) ((ActivityBasketballDetailBinding) mBinding).collapsingLayout.getLayoutParams();
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            ((ActivityBasketballDetailBinding) mBinding).collapsingLayout.setLayoutParams(layoutParams);
        }


        ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.GONE);
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
        animationDrawable.stop();
        ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.GONE);

        setTopBottomVisible(false);
    }
    /**
     * Handles many views with separate if blocks, so each is checked by identity and more than one
     * block can never match the same view.
     */
    @Override
    public void onClick(View v) {

        if (v == ((ActivityBasketballDetailBinding) mBinding).tvAnim) {
            // Finished and unknown matches stop here. Not-started matches show a toast but
            // continue in debug builds so the animation can be tested.
            int state = getMatchState();
            if (state == 1) {
                ToastUtils.showShortToast("比赛已结束");
                return;
            } else if (state == 2) {
                ToastUtils.showShortToast("比赛未开始");
                if (!DeviceUtil.isApkInDebug(this)) return;
            } else if (state == 0) {
                ToastUtils.showShortToast("数据异常");
                return;
            }
            currentClick = 2;
            // Only the first animation source is used.
            final String source = liveDetailBean.getLive_dh().get(0);
            final String[] sources = source.split("##");
            if (sources.length > 1) {
                String type = sources[1];
                if ("1".equals(type)) {
                    doSMzb(sources[0]);
                    ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.VISIBLE);
                } else if ("0".equals(type)) {
                    String play_type = sources[2];
                    if ("2".equals(play_type)) {
                        playUrl(sources[0], Integer.parseInt(play_type), Integer.parseInt(sources[3]), Integer.parseInt(sources[4]));
                    } else {
                        playUrl(sources[0], Integer.parseInt(play_type), 0, 0);
                    }
                }
            }
        }
        if (v == ((ActivityBasketballDetailBinding) mBinding).tvLive) {
            // The live button needs a match in progress; any other state stops with a toast.
            int state = getMatchState();
            if (state == 1) {
                ToastUtils.showShortToast("比赛已结束");
                return;
            } else if (state == 2) {
                ToastUtils.showShortToast("比赛未开始");
                return;
            } else if (state == 0) {
                ToastUtils.showShortToast("数据异常");
                return;
            }

            currentClick = 1;
            // The picker shows every live_sp source with the first one checked, and the first one
            // is played.
            List<PlaySourceBean> items = mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
            String source = items.get(0).getSource();
            ((ActivityBasketballDetailBinding) mBinding).videoController.setClarity(items, 0);
            final String[] sources = source.split("##");
            if (sources.length > 1) {
                String type = sources[1];
                if ("1".equals(type)) {
                    doSMzb(sources[0]);
                } else if ("0".equals(type)) {
                    String play_type = sources[2];
                    if ("2".equals(play_type)) {
                        playUrl(sources[0], Integer.parseInt(play_type), Integer.parseInt(sources[3]), Integer.parseInt(sources[4]));
                    } else {
                        playUrl(sources[0], Integer.parseInt(play_type), 0, 0);
                    }
                    bAutoSwitch = true;
                }
                ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
                animationDrawable.start();
            }
        }
        if (v == ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().ibScreen) {
            fullScreen();
        }
        if (v == ((ActivityBasketballDetailBinding) mBinding).layoutAnim || v == ((ActivityBasketballDetailBinding) mBinding).aivLoading) {
            setTopBottomVisible(!topBottomVisible);
        }
        // A tap on the player first closes an open source panel by sliding it out and hiding it
        // when the animation ends; only when the panel is closed does it toggle the bars.
        if (v == ((ActivityBasketballDetailBinding) mBinding).videoController || v == ((ActivityBasketballDetailBinding) mBinding).vpVideo) {
            if (((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().llClarity.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_right_out);
                ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().llClarity.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().llClarity.setVisibility(View.GONE);
                    }
                });
            } else {
                setTopBottomVisible(!topBottomVisible);
            }
        }
        if (v == ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().ivBack || v == ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().ivFullBack) {
            onBackPress();
        }

        if (v == ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().tvClarity) {
            ((ActivityBasketballDetailBinding) mBinding).videoController.onClick(v);
            // Opening the source panel hides the bars so they do not cover it.
            setTopBottomVisible(false);
        }

        if (v == ((ActivityBasketballDetailBinding) mBinding).ivShareExpert) {
            ToastUtils.showShortToast("专家分享");
        }
    }

    /**
     * Stores the current window size for the landscape layout.
     */
    private void initScreenInfo() {
        Point outSize = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {   //for new api versions.
            getWindowManager().getDefaultDisplay().getSize(outSize);
        } else {//for lower api versions.
            getWindowManager().getDefaultDisplay().getSize(outSize);
        }
        screenWidth = outSize.x;
        screenHeight = outSize.y;
    }

    /**
     * Loads the match detail once. On success initView fills the page, then the container height
     * is set again: 280dp with a banner, 168dp without, and 100dp less when auto-play has started
     * a video with a banner and state not "-1" (280 - 100 = 180dp). Faults are ignored.
     */
    private void getMatchInfo() {
        BasketBallDataRepository.getInstance().registerFootballLiveMatchInfo(" ", Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(final String result) throws JSONException {
                LiveDetailBean bean = GsonUtils.fromJson(result, LiveDetailBean.class);

                {
                    setInitFragment();

                    initView(bean);

                    int top = 0;
                    if (playLiveVideo != 0 && ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.getVisibility() == View.VISIBLE && bean != null && bean.getUnlimitedWin() != null && !"-1".equals(bean.getMatch_state())) {//正在播放视频
                        top = top - ScreenUtils.dip2px(MatchBasketBallDetailActivity.this, 100);
                    }
                    ((ActivityBasketballDetailBinding) mBinding).rlContainer.getLayoutParams().height = ScreenUtils.dip2px(MatchBasketBallDetailActivity.this, (bean != null && bean.getUnlimitedWin() != null ? 280 : 168)) + top;
                    ((ActivityBasketballDetailBinding) mBinding).matchBanner.setVisibility(bean == null || bean.getUnlimitedWin() == null ? View.GONE : View.VISIBLE);
                    updateBannerWin();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String statusString) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * The banner adapter, indicator and click handler are set up only once; later calls just
     * replace the data.
     */
    private void updateBannerWin() {
        if (liveDetailBean == null) return;
        MatchUnlimitedWinAdapter adapter = (MatchUnlimitedWinAdapter) ((ActivityBasketballDetailBinding) mBinding).matchBanner.getAdapter();
        if (adapter == null) {
            adapter = new MatchUnlimitedWinAdapter(this);
            ((ActivityBasketballDetailBinding) mBinding).matchBanner.setAdapter(adapter);
            ((ActivityBasketballDetailBinding) mBinding).matchBanner.setIndicator(new RectangleIndicator(this));
            ((ActivityBasketballDetailBinding) mBinding).matchBanner.setDatas(liveDetailBean.getUnlimitedWin());
            ((ActivityBasketballDetailBinding) mBinding).matchBanner.addBannerLifecycleObserver(this);
            adapter.setOnItemClickListener(new MatchUnlimitedWinAdapter.OnItemChildClickListener() {
                @Override
                public void setItemChildClick(View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_top_open_detail:
                            UserUnlimitedWinActivity.start(MatchBasketBallDetailActivity.this, MatchBasketBallDetailActivity.this, 2);
                            break;
                        case R.id.tv_top_win_con:
                        case R.id.tv_top_draw_con:
                        case R.id.tv_top_lose_con:
                            // Banner position 1 maps to the first bet entry (position - 1), so
                            // position 0 is ignored.
                            if (position < 1) return;
                            final int coin = liveDetailBean.getUnlimitedWin().get(position - 1).getService_fee();
                            // 0主胜 1平 2客胜
                            int winType = -1;
                            float odd = 0;
                            if (view.getId() == R.id.tv_top_win_con) {
                                odd = Float.parseFloat(liveDetailBean.getUnlimitedWin().get(position - 1).getHome());
                                winType = 0;
                            }
                            if (view.getId() == R.id.tv_top_draw_con) {
                                odd = Float.parseFloat(liveDetailBean.getUnlimitedWin().get(position - 1).getDraw());
                                winType = 1;
                            }
                            if (view.getId() == R.id.tv_top_lose_con) {
                                odd = Float.parseFloat(liveDetailBean.getUnlimitedWin().get(position - 1).getAway());
                                winType = 2;
                            }
                            // For entry types 2 and 4 the odd is increased by 1 through BigDecimal
                            // on the float's string form, so 0.85 becomes exactly 1.85 rather than
                            // a value like 1.8499999.
                            if (liveDetailBean.getUnlimitedWin().get(position - 1).getType() == 2 ||
                                    liveDetailBean.getUnlimitedWin().get(position - 1).getType() == 4) {
                                BigDecimal b = new BigDecimal(Float.toString(odd));
                                BigDecimal b2 = new BigDecimal(Float.toString(1.0f));
                                odd = b.add(b2).floatValue();
                            }
                            showUnlimitedWinDialog(coin, odd, position - 1, winType);
                            break;
                    }
                }
            });
        } else {
            ((ActivityBasketballDetailBinding) mBinding).matchBanner.setDatas(liveDetailBean.getUnlimitedWin());
        }
    }

    /**
     * Opens the bet dialog with the fee, the chosen odd, the entry index and the outcome (0 home,
     * 1 draw, 2 away).
     */
    private void showUnlimitedWinDialog(int charge, float odd, int position, int winType) {
        BasketUnlimitedWinDialog unlimitedWinDialog = new BasketUnlimitedWinDialog(charge, odd, position, liveDetailBean, winType);
        unlimitedWinDialog.show(getSupportFragmentManager(), "BasketUnlimitedWinDialog");
    }

    /**
     * 关注接口
     *
     * @param matchid
     * @param type
     */
    private void setMatchFoucseRequest(int matchid, int type) {
        // On success the checkbox is flipped, the shared match list gets the new follow flag, and
        // a RefreshList message is sent to MatchMain so match lists redraw. Faults change nothing.
        BasketBallDataRepository.getInstance().registerFootballNotice(matchid, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(final String result) {
                ((ActivityBasketballDetailBinding) mBinding).ivFavorite.setChecked(!((ActivityBasketballDetailBinding) mBinding).ivFavorite.isChecked());
                BasketBallCellInfo matchInfo = new BasketBallCellInfo();
                matchInfo.setForce(((ActivityBasketballDetailBinding) mBinding).ivFavorite.isChecked() ? 1 : 0);
                matchInfo.setId(matchId);

                dataMatchList.changeFocuseTag(matchInfo);     // 更新关注数据
                StoneMessage msg = new StoneMessage();
                msg.messageId = MesssageId.MatchMessageId.RefreshList;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, msg);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String statusString) {
                return false;
            }
        }, this, false));
    }

    private void showTeamInfo(String teamid, String leagueid) {
        BasketTeamInfoActivity.start(this, this, leagueid, teamid);
    }

    /**
     * Observer registered with MessageManagerCenter; it passes both push kinds to the activity's
     * own handlers.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateLiveScore(Object obj) {
            MatchBasketBallDetailActivity.this.onUpdateLiveScore(obj);
        }

        @Override
        public void onFlushStateInfo(Object obj) {
            MatchBasketBallDetailActivity.this.onFlushStateInfo(obj);
        }
    }

    /**
     * Applies a pushed score to this match only, and only after the detail has loaded. The push
     * carries points to add: home "80" with score 3 becomes "83". MatchLiveTeamInfo keeps the
     * running total, and the bean is updated from it so onTick shows the same numbers.
     */
    private void onUpdateLiveScore(Object obj) {
        BasketLiveScoreBean bean = (BasketLiveScoreBean) obj;
        if (!("" + bean.getId()).equals(MatchLiveTeamInfo.getInstance().getMatchId()) || null == liveDetailBean)
            return;
        if (bean.getIf_home() == 1) {
            MatchLiveTeamInfo.getInstance().setHome_score("" + (Integer.parseInt(MatchLiveTeamInfo.getInstance().getHome_score()) + bean.getScore()));
        } else {
            MatchLiveTeamInfo.getInstance().setAway_score("" + (Integer.parseInt(MatchLiveTeamInfo.getInstance().getAway_score()) + bean.getScore()));
        }
        ((ActivityBasketballDetailBinding) mBinding).tvScore.setText(String.format("%s - %s", MatchLiveTeamInfo.getInstance().getHome_score(), MatchLiveTeamInfo.getInstance().getAway_score()));

        ((ActivityBasketballDetailBinding) mBinding).tvToolbarHomeScore.setText(MatchLiveTeamInfo.getInstance().getHome_score());
        ((ActivityBasketballDetailBinding) mBinding).tvToolbarAwayScore.setText(MatchLiveTeamInfo.getInstance().getAway_score());
        if (null != liveDetailBean) {
            liveDetailBean.setHome_score(MatchLiveTeamInfo.getInstance().getHome_score());
            liveDetailBean.setAway_score(MatchLiveTeamInfo.getInstance().getAway_score());
            liveDetailBean.setRemain_time(bean.getRemain_time());
        }
        // Same state-to-clock rule as initView: a positive state shows the running time, anything
        // else the status name.
        int state = 0;
        try {
            state = Integer.parseInt(liveDetailBean.getMatch_state());
        } catch (Exception e) {
            state = 0;
        }
        if (state > 0) {
            ((ActivityBasketballDetailBinding) mBinding).tvTime.setText(liveDetailBean.getMatchBasketLiveTime());
            ((ActivityBasketballDetailBinding) mBinding).tvToolbarTime.setText(liveDetailBean.getMatchBasketLiveTime());
        } else {
            ((ActivityBasketballDetailBinding) mBinding).tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            ((ActivityBasketballDetailBinding) mBinding).tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
        }
    }

    /**
     * Only stores the new state and remaining time; the screen shows them on the next onTick
     * repaint.
     */
    private void onFlushStateInfo(Object obj) {
        FlushMatchBean bean = (FlushMatchBean) obj;
        if (!("" + bean.getSchedule_id()).equals(matchId)) return;
        if (null != liveDetailBean) {
            liveDetailBean.setMatch_state(bean.getMatch_state() + "");
            liveDetailBean.setRemain_time(bean.getRemain_time());
        }
    }

    /**
     * Every tick repaints the animation panel and its stats. On the 30th tick the header clock and
     * score are also refreshed and the counter resets, so ticks 1 to 29 touch only the panel.
     */
    @Override
    public void onTick() {
        countTime++;
        if (countTime == 30) {//每30次更新一次时间和比分
            if (null != liveDetailBean) {
                int state = 0;
                try {
                    state = Integer.parseInt(liveDetailBean.getMatch_state());
                } catch (Exception e) {
                    state = 0;
                }
                if (state > 0) {
                    ((ActivityBasketballDetailBinding) mBinding).tvTime.setText(liveDetailBean.getMatchBasketLiveTime());
                    ((ActivityBasketballDetailBinding) mBinding).tvToolbarTime.setText(liveDetailBean.getMatchBasketLiveTime());
                    ((ActivityBasketballDetailBinding) mBinding).tvAnimMatchTime.setText(liveDetailBean.getMatchBasketLiveTime());
                } else {
                    ((ActivityBasketballDetailBinding) mBinding).tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                    ((ActivityBasketballDetailBinding) mBinding).tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                    ((ActivityBasketballDetailBinding) mBinding).tvAnimMatchTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                }

                // Unlike initView, state "-11" is not in this list, so it shows a score here.
                if ("0".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state()) || "-12".equals(liveDetailBean.getMatch_state())) {
                    ((ActivityBasketballDetailBinding) mBinding).tvScore.setText(String.format("VS"));
                    ((ActivityBasketballDetailBinding) mBinding).tvToolbarHomeScore.setText("");
                    ((ActivityBasketballDetailBinding) mBinding).tvToolbarAwayScore.setText("");
                } else {
                    // Empty scores are stored as "0" so the header never shows " - ".
                    if (TextUtils.isEmpty(liveDetailBean.getHome_score())) {
                        liveDetailBean.setHome_score("0");
                    }
                    if (TextUtils.isEmpty(liveDetailBean.getAway_score())) {
                        liveDetailBean.setAway_score("0");
                    }
                    ((ActivityBasketballDetailBinding) mBinding).tvScore.setText(String.format("%s - %s", liveDetailBean.getHome_score(), liveDetailBean.getAway_score()));

                    ((ActivityBasketballDetailBinding) mBinding).tvToolbarHomeScore.setText(liveDetailBean.getHome_score());
                    ((ActivityBasketballDetailBinding) mBinding).tvToolbarAwayScore.setText(liveDetailBean.getAway_score());
                }
            }
        }

        if (null != liveDetailBean) {
            int state = 0;
            try {
                state = Integer.parseInt(liveDetailBean.getMatch_state());
            } catch (Exception e) {
                state = 0;
            }
            if (state > 0) {
                ((ActivityBasketballDetailBinding) mBinding).tvAnimMatchTime.setText(liveDetailBean.getMatchBasketLiveTime());
            } else {
                ((ActivityBasketballDetailBinding) mBinding).tvAnimMatchTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            }
            ((ActivityBasketballDetailBinding) mBinding).tvHomeLyRed.setText(liveDetailBean.getHome_red());
            ((ActivityBasketballDetailBinding) mBinding).tvHomeLyYellow.setText(liveDetailBean.getHome_yellow());
            ((ActivityBasketballDetailBinding) mBinding).tvHomeLyCorn.setText(liveDetailBean.getHome_corner());

            ((ActivityBasketballDetailBinding) mBinding).tvAwayLyRed.setText(liveDetailBean.getAway_red());
            ((ActivityBasketballDetailBinding) mBinding).tvAwayLyYellow.setText(liveDetailBean.getAway_yellow());
            ((ActivityBasketballDetailBinding) mBinding).tvAwayLyCorn.setText(liveDetailBean.getAway_corner());

            ((ActivityBasketballDetailBinding) mBinding).tvAnimHomeScore.setText(liveDetailBean.getHome_score());
            ((ActivityBasketballDetailBinding) mBinding).tvAnimAwayScore.setText(liveDetailBean.getAway_score());
        }
        if (countTime == 30) {
            countTime = 0;
        }
    }

    /**
     * Applied at once only in the header layout; otherwise it is only stored, and
     * updateCollapsingLayout applies it when the header comes back.
     */
    public void setCollapsingToolbarLayoutFlag(int flag) {
        if (currentLayout <= 0) {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) ((ActivityBasketballDetailBinding) mBinding).collapsingLayout.getLayoutParams();
            layoutParams.setScrollFlags(flag);
            ((ActivityBasketballDetailBinding) mBinding).collapsingLayout.setLayoutParams(layoutParams);
        }
        collapsingType = flag;
    }


    /**
     * Returns the first analysis page in the list, or the field when the list has none.
     */
    public RBaseFragment getExponentFragment() {
        int count = mFragmentList.size();
        for (int i = 0; i < count; i++) {
            Fragment fragment = mFragmentList.get(i);
            if (fragment instanceof BasketBallExponentFragment) {
                return (BasketBallExponentFragment) fragment;
            }
        }
        return exponentFragment;
    }

    /**
     * Returns the first ZhuanjiaFragment in the list, or the zhuanjiaFragment field when there is
     * none.
     */
    public RBaseFragment getZhuanjiaFragment() {
        int count = mFragmentList.size();
        for (int i = 0; i < count; i++) {
            Fragment fragment = mFragmentList.get(i);
            if (fragment instanceof ZhuanjiaFragment) {
                return (ZhuanjiaFragment) fragment;
            }
        }
        return zhuanjiaFragment;
    }

    //判断是否截止
    public boolean bEndTime(String deadline) {
        if (TextUtils.isEmpty(deadline)) {
            return false;
        }

        final java.util.Date currentTime = VeDate.getNow();
        if (currentTime.getTime() > Long.parseLong(deadline) * 1000) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 发布方案按钮状态，目前始终隐藏
     */
    private void updatePlanBtn() {
        // Expects liveDetailBean to be set; initView calls it only after assigning the bean.
        if (!bEndTime(liveDetailBean.getDeadline())) {
            liveDetailBean.getMatch_state().equals("0");
        }
        ((ActivityBasketballDetailBinding) mBinding).ivPlan.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs the lookup on the worker thread and signals the main thread with message 2. A URL
     * containing the YQPostKey= marker is split: for a string A?YQPostKey=B, the character before
     * the marker is dropped, A is POSTed with body B, and anything else is fetched with GET.
     */
    private void doSMzb(final String url) {
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                int postKeyIndex = url.lastIndexOf("YQPostKey=");
                if (postKeyIndex != -1) {
                    String postUrl = url.substring(0, postKeyIndex - 1);
                    String postBody = url.substring(postKeyIndex + "YQPostKey=".length());
                    detail = PostByHttpClient(postUrl, postBody);
                } else {
                    detail = GetByHttpClient(url);
                }
                handler.sendEmptyMessage(2);
            }
        };
        singleThreadExecutor.execute(networkTask);
    }

    /**
     * GET with a 5-second connect timeout; the whole body is read and decoded as UTF-8. A non-200
     * status or any exception returns null, and the connection is always closed in finally.
     */
    private String GetByHttpClient(String url) {
        InputStream is = null;
        try {
            URL mURL = new URL(url);
            connection = (HttpURLConnection) mURL.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //网络连接成功
                is = connection.getInputStream();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                is.close();
                byte[] result = baos.toByteArray();
                return new String(result, "UTF-8");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * POST with a JSON body, fixed headers and 20-second connect and read timeouts. The body is
     * read line by line, and each line gets a "\n", so the result ends with a newline. A non-200
     * status or an exception returns null. The local detail and connection hide the fields of the
     * same names.
     */
    private String PostByHttpClient(String url, String body) {
        String detail = "";
        HttpURLConnection connection = null;
        DataOutputStream out = null;
        InputStreamReader reader = null;
        try {
            URL mURL = new URL(url);
            connection = (HttpURLConnection) mURL.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Content-Type", "application/json"); // 配置body内容
            connection.setRequestProperty("appId", "YOUR_APP_ID");
            connection.setRequestProperty("platform", "m-h5");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19");
            connection.setConnectTimeout(20000);    // 连接超时设置
            connection.setReadTimeout(20000);
            out = new DataOutputStream(connection.getOutputStream());

            // Parsing and re-serializing with fastjson turns the body into compact JSON before
            // sending; a body that is not a JSON object fails here and the method returns null.
            String newbody = JSON.toJSONString(JSON.parseObject(body));//去除data部分的字符串转义
            out.writeBytes(newbody);
            out.flush();
            out.close();

            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //网络连接成功,读取内容
                reader = new InputStreamReader(connection.getInputStream());
                BufferedReader buffReader = new BufferedReader(reader);
                String strRead = null;
                while ((strRead = buffReader.readLine()) != null) {
                    detail += strRead + "\n";
                }
                reader.close();
                // 断开连接，释放资源
                connection.disconnect();
                return detail;
            }
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(out);
            closeQuietly(reader);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Closes a nullable stream and only logs a failure, so the finally blocks can close everything
     * without throwing.
     */
    private void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the request headers as "key:value" lines; HttpURLConnection only allows this before
     * the connection is made.
     */
    private String getReqeustHeader(HttpURLConnection conn) {

        Map requestHeader = conn.getRequestProperties();
        Iterator it = requestHeader.keySet().iterator();
        String key;
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            key = (String) it.next();
            String value = conn.getRequestProperty(key);
            sb.append(key).append(":").append(value).append("\n");
        }
        return sb.toString();
    }

    /**
     * Formats response header entries by index as "key:value" lines, one per entry of
     * getHeaderFields.
     */
    private String getResponseHeader(HttpURLConnection conn) {
        Map responseHeader = conn.getHeaderFields();
        int size = responseHeader.size();
        StringBuilder sb = new StringBuilder();
        String key;
        for (int i = 0; i < size; i++) {
            key = conn.getHeaderFieldKey(i);

            String value = conn.getHeaderField(i);
            sb.append(key).append(":").append(value).append("\n");
        }
        return sb.toString();
    }

    /**
     * Both listeners use the accelerometer at UI rate; onDestroy unregisters each from its
     * manager.
     */
    private void initSenorListener() {
        sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE); // 获得系统管理器对象
        sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER); // 获取加速度传感器
        listener = new OrientationSensorListener(handler);
        sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI); // 第三个参数可以调精度
        sm1 = (SensorManager) getSystemService(Context.SENSOR_SERVICE); // 获得系统管理器对象
        sensor1 = sm1.getDefaultSensor(Sensor.TYPE_ACCELEROMETER); // 获取加速度传感器
        listener1 = new OrientationSensorListener2();
        sm1.registerListener(listener1, sensor1, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Whether the bars were last set visible; the tap handlers flip it through
     * setTopBottomVisible.
     */
    private boolean topBottomVisible;

    /**
     * 设置顶部，底部Visible
     *
     * @param visible
     */
    private void setTopBottomVisible(boolean visible) {
        if (currentLayout < 2) {
            ((ActivityBasketballDetailBinding) mBinding).layoutTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (currentLayout <= 0) {
            ((ActivityBasketballDetailBinding) mBinding).layoutTitle.setVisibility(View.VISIBLE);
        }
        if (currentLayout == 2) {
            ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().rlContainerTop.setVisibility(visible ? View.VISIBLE : View.GONE);
            ((ActivityBasketballDetailBinding) mBinding).videoController.getBinding().rlContainerBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        topBottomVisible = visible;

        // 包含直播和动画
        if (visible) {
            if ((currentLayout == 2 && ((ActivityBasketballDetailBinding) mBinding).vpVideo.isPlaying()) || currentLayout == 1) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    /**
     * 开启top，bottom等隐藏任务
     */
    private void startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer();
        // 播放直播和动画时8秒后自动隐藏动作条
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer = new CountDownTimer(8 * 1000, 8 * 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    setTopBottomVisible(false);
                }
            };
        }
        mDismissTopBottomCountDownTimer.start();
    }

    /**
     * 取消top，bottom等隐藏任务
     */
    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    /**
     * Turns accelerometer readings into a screen angle and sends it to the handler as message 888,
     * only while the screen and the device disagree and system auto-rotate is on.
     */
    public class OrientationSensorListener implements SensorEventListener {

        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        private static final int ORIENTATION_UNKNOWN = -1;
        private Handler rotateHandler;

        private OrientationSensorListener(Handler handler) {
            rotateHandler = handler;
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {
            if (sensor_flag != stretch_flag) {
                int orientation = ORIENTATION_UNKNOWN;
                float X = -event.values[_DATA_X];
                float Y = -event.values[_DATA_Y];
                float Z = -event.values[_DATA_Z];
                // Only the X and Y parts of gravity set the angle; when the device lies nearly
                // flat (X² + Y² less than Z²/4) the angle stays -1.
                float magnitude = X * X + Y * Y;
                // Don't trust the angle if the magnitude is small compared to the y value
                if (magnitude * 4 >= Z * Z) {
                    float OneEightyOverPi = 57.29577957855f;
                    // Radians to degrees with the 180/π factor. With values[0] = 9.8 and values[1]
                    // = 0, X is -9.8, the angle is 180, orientation is -90 and normalizes to 270,
                    // which the handler treats as landscape.
                    float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                    orientation = 90 - (int) Math.round(angle);
                    // normalize to 0 - 359 range
                    while (orientation >= 360) {
                        orientation -= 360;
                    }
                    while (orientation < 0) {
                        orientation += 360;
                    }
                }
                int accelerometerRotate = 0;
                try {
                    accelerometerRotate = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                // A missing auto-rotate setting leaves accelerometerRotate at 0, so nothing is
                // sent.
                if (rotateHandler != null && accelerometerRotate == 1) {
                    rotateHandler.obtainMessage(888, orientation, 0).sendToTarget();
                }
            }
        }
    }

    /**
     * Uses the same angle math as OrientationSensorListener but only records whether the device is
     * held landscape (225–315) or portrait (315–360, 0–45) in sensor_flag. Angles outside both
     * ranges keep the previous value.
     */
    public class OrientationSensorListener2 implements SensorEventListener {

        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;
        private static final int ORIENTATION_UNKNOWN = -1;

        public OrientationSensorListener2() {
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {
            int orientation = ORIENTATION_UNKNOWN;
            float X = -event.values[_DATA_X];
            float Y = -event.values[_DATA_Y];
            float Z = -event.values[_DATA_Z];
            float magnitude = X * X + Y * Y;
            // Don't trust the angle if the magnitude is small compared to the y value
            if (magnitude * 4 >= Z * Z) {
                float OneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                orientation = 90 - (int) Math.round(angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            if (orientation > 225 && orientation < 315) {//横屏
                sensor_flag = false;
            } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {//竖屏
                sensor_flag = true;
            }
            // When device and screen agree again, the angle listener is registered with the sensor
            // manager again.
            if (stretch_flag == sensor_flag) {
                sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI); // 第三个参数可以调精度
            }
        }
    }

    /**
     * 设置常亮
     */
    private void setWindowKeepScreen() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Asks the server for the real stream behind a looked-up URL. For video (type 1) it plays the
     * last source first and keeps the list and index so onError can step down through them; for
     * animation (type 2) it loads the single URL into the web view.
     */
    private void getLiveBroadcast(final String url, final int type) {//1视频，2动画
        int id = 0;
        try {
            id = Integer.parseInt(matchId);
        } catch (NumberFormatException e) {

        }
        BasketBallDataRepository.getInstance().registerFootballLiveBroadcast(url, id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(final String result) throws JSONException {
                if (type == 1) {
                    LiveVedioBroadcastBean bean = GsonUtils.fromJson(result, LiveVedioBroadcastBean.class);
                    // With three sources the index starts at 2; an empty list gives -1, which
                    // playUrls clamps to 0.
                    playUrls(bean.getPlay_source(), bean.getPlay_source().size() - 1, bean.getPlay_type(), bean.getView_w(), bean.getView_h());
                    mPlaySource = bean.getPlay_source();
                    mCurrentIndex = bean.getPlay_source().size() - 1;
                }
                if (type == 2) {
                    LiveAniBroadcastBean bean = GsonUtils.fromJson(result, LiveAniBroadcastBean.class);
                    playUrl(bean.getPlay_source(), bean.getPlay_type(), bean.getView_w(), bean.getView_h());
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String statusString) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * Play type 2 opens the animation layout and loads the URL into the web view at the given
     * size; type 1 opens the video layout, shows the spinner, stops any running stream and loads
     * the URL. Other types do nothing.
     */
    private void playUrl(String item, int type, int w, int h) {
        if (type == 2) {
            currentLayout = 1;
            updateCollapsingLayout();
            ((ActivityBasketballDetailBinding) mBinding).wvAnim.loadUrls(item, ((ActivityBasketballDetailBinding) mBinding).aivLoading, w, h);
        } else if (type == 1) {
            currentLayout = 2;
            updateCollapsingLayout();
            ((ActivityBasketballDetailBinding) mBinding).aivLoading.setVisibility(View.GONE);
            ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
            animationDrawable.start();
            ((ActivityBasketballDetailBinding) mBinding).vpVideo.stop();
            List<PlaySourceBean> items = new ArrayList<>();
            PlaySourceBean bean = new PlaySourceBean();
            bean.setType("信号0");
            bean.setSource(item);
            items.add(bean);
            ((ActivityBasketballDetailBinding) mBinding).vpVideo.setPath(item);
            try {
                ((ActivityBasketballDetailBinding) mBinding).vpVideo.load();
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private List<PlaySourceBean> mPlaySource;

    /**
     * Only type 1 is handled: the video layout opens and the source at index i is loaded, with
     * negative indexes clamped to 0.
     */
    private void playUrls(List<PlaySourceBean> item, int i, int type, int w, int h) {
        if (type == 1) {
            currentLayout = 2;
            updateCollapsingLayout();
            final String play_url_1 = item.get(i >= 0 ? i : 0).getSource();

            ((ActivityBasketballDetailBinding) mBinding).videoController.setPath(play_url_1);
            try {
                ((ActivityBasketballDetailBinding) mBinding).vpVideo.load();
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * First-visit guide over the tabs. The 50 ms delay lets the tab views be laid out before their
     * window positions are read. Each guide image is moved to the tab's centre, shifted left by
     * the guide drawable's width plus fixed dp offsets. Closing the guide marks it as seen and
     * selects tabType again.
     */
    private void showGuideView() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Drawable drawable = getResources().getDrawable(R.drawable.novice_pic6);
                    int width1 = drawable.getIntrinsicWidth();
                    drawable = getResources().getDrawable(R.drawable.novice_pic7);
                    int width2 = drawable.getIntrinsicWidth();
                    final View tab1 = ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(3).view;
                    final View tab2 = ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(4).view;

                    final int[] zhuanPos = new int[2];
                    tab1.getLocationInWindow(zhuanPos);
                    final int tab1Width = tab1.getWidth();
                    // Moves the x coordinate to the centre of the tab.
                    zhuanPos[0] += tab1Width * 0.5;

                    final int[] huiPos = new int[2];
                    tab2.getLocationInWindow(huiPos);
                    final int tab2Width = tab2.getWidth();
                    huiPos[0] += tab2Width * 0.5;

                    NewbieGuide.with(MatchBasketBallDetailActivity.this)
                            .setLabel("guide1")
                            .alwaysShow(true)
                            .addGuidePage(
                                    GuidePage.newInstance()
                                            .addHighLight(new RectF(0, 0, 0, 0))
                                            .setLayoutRes(R.layout.view_filter_guide_1)
                                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                                @Override
                                                public void onLayoutInflated(View view, Controller controller) {
                                                    ImageView imageView = view.findViewById(R.id.iv_show_filter);
                                                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                                    params.topMargin = params.topMargin + zhuanPos[1] - ScreenUtils.dip2px(getBaseContext(), 5);
                                                    params.leftMargin = params.leftMargin + zhuanPos[0] - width1 + ScreenUtils.dip2px(getBaseContext(), 69);
                                                }
                                            })
                            ).addGuidePage(

                            GuidePage.newInstance()
                                    .addHighLight(new RectF(0, 0, 0, 0))
                                    .setLayoutRes(R.layout.view_filter_guide_2)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            ImageView imageView = view.findViewById(R.id.iv_show_filter);
                                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                            params.topMargin = params.topMargin + huiPos[1] - ScreenUtils.dip2px(getBaseContext(), 5);
                                            params.leftMargin = params.leftMargin + huiPos[0] - width2 + ScreenUtils.dip2px(getBaseContext(), 34);
                                        }
                                    })
                    )
                            .setOnPageChangedListener(new OnPageChangedListener() {
                                @Override
                                public void onPageChanged(int page) {
                                    Log.d(TAG, "onPageChanged: " + page);
                                    if (page == 1) {
                                        ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(tabType).select();
                                    }
                                }
                            })
                            .setOnGuideChangedListener(new OnGuideChangedListener() {
                                @Override
                                public void onShowed(Controller controller) {
                                    Log.d(TAG, "onShowed: ");
                                }

                                @Override
                                public void onRemoved(Controller controller) {
                                    Log.d(TAG, "onRemoved: ");
                                    // Marks the guide as seen so the isIsfirstdetail checks
                                    // elsewhere stop showing it.
                                    MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
                                    boolean bFuture = "0".equals(liveDetailBean.getMatch_state()) || "-10".equals(liveDetailBean.getMatch_state()) || "-11".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state());
                                    int futureTab = bFuture ? 1 : 0;
                                    if (futureTab == 4) {
                                        ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(tabType).select();
                                    }
                                    ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(tabType).select();
                                }

                            })
                            .show();
                }
            }, 50);
        }
    }

    /**
     * 获取当前比赛状态
     *
     * @return 0未知状态 1结束 2未开赛,  3正在进行
     */
    private int getMatchState() {
        if (null == liveDetailBean) return 0;
        try {
            int state = Integer.parseInt(liveDetailBean.getMatch_state());
            if (state == -1) {
                return 1;
            } else if (state <= 0) {
                return 2;
            } else {
                return 3;
            }
        } catch (NumberFormatException e) {
            return 3;
        }
    }

    /**
     * Wraps the sources from index onward as picker entries labelled "信号 n", numbered from 1.
     * Three sources with index 0 give 信号 1 to 3; with index 1 the last two become 信号 1 and 信号 2.
     */
    private List getPlayUrlList(List<String> source, int index) {
        List<PlaySourceBean> items = new ArrayList<>();
        String firstSource = source.get(0);
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                int count = index;
                if (count <= i) {
                    PlaySourceBean bean = new PlaySourceBean();
                    bean.setType(String.format("信号 %d", i + 1 - count));
                    bean.setSource(source.get(i));
                    items.add(bean);
                }
            }
        } else {
            PlaySourceBean bean = new PlaySourceBean();
            bean.setType(String.format("信号 %d", 1));
            bean.setSource(firstSource);
            items.add(bean);
        }
        return items;
    }

    /**
     * The one-argument form lists every source.
     */
    private List getPlayUrlList(List<String> source) {
        return getPlayUrlList(source, 0);
    }

    /**
     * Fills the animation panel from MatchLiveTeamInfo, which initView has just populated; any
     * failure is swallowed so the page still opens.
     */
    private void updateAnimInfo() {
        MatchLiveTeamInfo teamInfo = MatchLiveTeamInfo.getInstance();
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon)
                .error(R.drawable.team_icon);
        try {
            Glide.with(getBaseContext()).load(teamInfo.getHomeLogo()).apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivAnimHomeLogo);
            ((ActivityBasketballDetailBinding) mBinding).tvAnimHomeName.setText(teamInfo.getHomeName());
            ((ActivityBasketballDetailBinding) mBinding).tvAnimHomeScore.setText(teamInfo.getHome_score());

            Glide.with(getBaseContext()).load(teamInfo.getAwayLogo()).apply(options).into(((ActivityBasketballDetailBinding) mBinding).ivAnimAwayLogo);
            ((ActivityBasketballDetailBinding) mBinding).tvAnimAwayName.setText(teamInfo.getAwayName());
            ((ActivityBasketballDetailBinding) mBinding).tvAnimAwayScore.setText(teamInfo.getAway_score());

        } catch (Exception e) {

        }
    }

    /**
     * Seconds to a zero-padded mm:ss string: 125 gives "02:05", and 3600 gives "60:00" because
     * minutes are not wrapped into hours.
     */
    private String formatTime(int time) {
        if (null == decimalFormat) {
            decimalFormat = new DecimalFormat("00");
        }
        String titme = decimalFormat.format(time / 60);

        titme += ":";

        titme += (decimalFormat.format(time % 60));

        return titme;
    }

    /**
     * Shows a count badge on tab 3's custom view; zero or less hides it, and the title text is set
     * back to "方案".
     */
    private void setPlanBageNum(int num) {
        TabLayout.Tab tabAt = ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(3);
        if (tabAt != null) {
            TextView corner = tabAt.getCustomView().findViewById(R.id.corner);
            corner.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            corner.setText(num + "");

            TextView title = tabAt.getCustomView().findViewById(R.id.tv_tab_title);
            title.setText("方案");
        }
    }

    /**
     * Changes of app type re-apply the simple layout. A false SHOWHUIYUANKUAIJIE resets the member
     * tab icon and sets the reselect count to 1, so the next reselect reaches 2 and expands the
     * member list.
     */
    @Override
    protected void createObserve() {
        super.createObserve();
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, aBoolean -> {
            updateSimpleLayout();
        });

        LiveDataBus.INSTANCE.with("SHOWHUIYUANKUAIJIE", Boolean.class).observe(this, aBoolean -> {
            if (!aBoolean) {
                mVipTabCount = 1;
                // Index 3 is the member tab in both title lists, whose custom view holds the icon.
                TabLayout.Tab tabAt = ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(3);
                ImageView imageView = tabAt.getCustomView().findViewById(R.id.tv_tab_title);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.match_detail_pic4);
                }
            }
        });
    }

    /**
     * In simple-app mode the tabs at indexes 2 and 3 are hidden and swiping stays off. With four
     * tabs, getTabAt(4) returns null and the guard skips it.
     */
    private void updateSimpleLayout() {
        if (BaseApplication.simple_app) {
            ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(2).view.setVisibility(View.GONE);
            ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(3).view.setVisibility(View.GONE);
            TabLayout.Tab lastTab = ((ActivityBasketballDetailBinding) mBinding).tabs.getTabAt(4);
            if (lastTab != null) {
                lastTab.view.setVisibility(View.GONE);
            }
            ((ActivityBasketballDetailBinding) mBinding).viewpage2.setUserInputEnabled(false);
        }
    }

    /**
     * Auto-play after the detail loads, taking the same path as a tap on the live button: state
     * checks, a picker of every live_sp source, then the first source played directly or looked up
     * through doSMzb.
     */
    private void setPlayLiveVideo() {
        if (playLiveVideo == 0) {
            return;
        }
        int state = getMatchState();
        if (state == 1) {
            ToastUtils.showShortToast("比赛已结束");
            return;
        } else if (state == 2) {
            ToastUtils.showShortToast("比赛未开始");
            return;
        } else if (state == 0) {
            ToastUtils.showShortToast("数据异常");
            return;
        }
        currentClick = 1;
        List<PlaySourceBean> items = mCurrentPlayList = getPlayUrlList(liveDetailBean.getLive_sp());
        String source = items.get(0).getSource();
        ((ActivityBasketballDetailBinding) mBinding).videoController.setClarity(items, 0);
        final String[] sources = source.split("##");
        // A source without "##" plays nothing and leaves the spinner off.
        if (sources.length > 1) {
            String type = sources[1];
            if ("1".equals(type)) {
                doSMzb(sources[0]);
            } else if ("0".equals(type)) {
                String play_type = sources[2];
                if ("2".equals(play_type)) {
                    playUrl(sources[0], Integer.parseInt(play_type), Integer.parseInt(sources[3]), Integer.parseInt(sources[4]));
                } else {
                    playUrl(sources[0], Integer.parseInt(play_type), 0, 0);
                }
                bAutoSwitch = true;
            }
            ((ActivityBasketballDetailBinding) mBinding).flLoadingContainer.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = (AnimationDrawable) ((ActivityBasketballDetailBinding) mBinding).ivLoading.getBackground();
            animationDrawable.start();
        }
    }
}
