/*
 * Runs the detail screen for one football match. It loads the match record, fills the header with
 * teams, score, clock and league, and hosts a tab pager of fragments. Live video or a live
 * animation can play inside the collapsing header. The integer currentLayout picks the header
 * panel (0 match info, 1 animation web view, 2 video player), and currentClick records which
 * stream the user asked for (0 none, 1 video, 2 animation). Stream sources are strings of the form
 * url##mode##type; mode "1" goes through doSMzb on a worker thread, handler message 2 and
 * getLiveBroadcast before playUrl or playUrls switch the layout. Clock ticks, accelerometer
 * listeners, message-center observers and a LiveDataBus keep the shown state current while the
 * screen is open.
 */
package cn.belrotec.score.module.main.model.datail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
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

import androidx.annotation.NonNull;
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
import cn.belrotec.score.databinding.ActivityDetailBinding;
import cn.belrotec.score.ijkplayer.VideoPlayerControllerPanel;
import cn.belrotec.score.ijkplayer.listener.VideoListener;
import cn.belrotec.score.module.datautils.DataMatchList;
import cn.belrotec.score.module.main.bean.FootballCellInfo;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.dialog.SelectKingTypeDialog;
import cn.belrotec.score.module.main.model.TeamInfoActivity;
import cn.belrotec.score.module.main.model.datail.detailAdapter.MatchUnlimitedWinAdapter;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveAniBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveDetailBean;
import cn.belrotec.score.module.main.model.datail.detailBean.LiveVedioBroadcastBean;
import cn.belrotec.score.module.main.model.datail.detailBean.MatchUnlimitedWinBean;
import cn.belrotec.score.module.main.model.datail.detailBean.PlaySourceBean;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushMatchBean;
import cn.belrotec.score.network.webscoket.bean.LiveScoreBean;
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
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Acts as its own listener for tabs, clock ticks, clicks, player events, the play check box,
 * touches on the animation web view and clarity changes. As a result, most of the playback flow
 * goes through the overrides below instead of through separate listener objects.
 */
public class MatchDetailActivity extends RBaseActivity<ActivityDetailBinding> implements TabLayout.BaseOnTabSelectedListener, ClockUtil.OnTickListener, View.OnClickListener, VideoListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener, VideoPlayerControllerPanel.OnClarityChangedListener {

    /**
     * Tab captions in display order. A tab at position i shows fragment i of mFragmentList. Both
     * lists drop the 分析 entry under the same DeviceUtil.getHideCaiWang condition, so the positions
     * stay aligned and the casts in onTabSelected keep working.
     */
    private final String[] tabList = {"直播", "评论", "分析", "方案", "会员"};
    private final String[] tabQuCaiwangList = {"直播", "评论", "方案", "会员"};
    /**
     * Fallback returned by getExponentFragment when mFragmentList holds no ExponentFragment.
     */
    private RBaseFragment exponentFragment;
    private RBaseFragment huiyaunFragment;
    /**
     * Fallback returned by getZhuanjiaFragment when mFragmentList holds no ZhuanjiaFragment.
     */
    private RBaseFragment zhuanjiaFragment;
    private RBaseFragment CommentFragment;
    private RBaseFragment matchLiveFragment;
    /**
     * Shared match list loaded in initEventAndData; setMatchFoucseRequest updates its focus flag
     * after a successful favorite toggle.
     */
    public DataMatchList dataMatchList;
    private DecimalFormat decimalFormat;

    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab to select once the match record arrives. It is parsed from the LIVE_MATCH_TYPE extra, so
     * the start overloads that pass "-1" leave it at -1 and let initView choose from the match
     * state.
     */
    public int tabType = -1;
    /**
     * Value of the MATCH_FROM_TYPE extra; it is handed to CommentMsgFragment.showFromNotice
     * whenever the 评论 tab is selected.
     */
    public String noticeId = "";
    /**
     * Value of the MATCH_DETAIL_MEMBER_TYPE extra, given to HuiyuanFragment when it is created.
     */
    public String tabMemberType = "";
    /**
     * Nonzero when the screen was opened to start video at once. setPlayLiveVideo then plays the
     * first live source after initView, and getMatchInfo shrinks the header while the loading view
     * shows.
     */
    public int playLiveVideo = 0;

    private Activity preActivity = null;
    private Context preContext = null;
    private String matchId;

    private int screenWidth;
    private int screenHeight;
    /**
     * 0 shows the match info panel, 1 the animation web view, 2 the video player.
     * updateCollapsingLayout, setTopBottomVisible, onBackPress and the rotation handler all branch
     * on it.
     */
    private int currentLayout = 0;
    /**
     * Stream type requested by the user: 1 video, 2 animation, 0 none. It is passed as the type to
     * getLiveBroadcast. onBackPress resets it to 0, which makes handler message 2 drop a late
     * doSMzb result.
     */
    private int currentClick = 0;
    /**
     * Response text that the doSMzb worker stores before it sends message 2. The handler uses it
     * as the token for getLiveBroadcast, and null or empty text makes the screen close.
     */
    private String detail = "";
    private LiveDetailBean liveDetailBean;
    /**
     * sensor_flag follows the physical orientation measured by OrientationSensorListener2 (true
     * portrait, false landscape). stretch_flag records the orientation the handler last applied.
     * OrientationSensorListener only forwards angles while the two differ.
     */
    private boolean sensor_flag = true;
    private boolean stretch_flag = true;
    /**
     * Index into mPlaySource of the source now playing. getLiveBroadcast starts it at the last
     * entry, and onError moves it one step lower on each failure.
     */
    private int mCurrentIndex = 0;
    /**
     * Allows one automatic move to the second clarity entry after a playback error. It is set true
     * when live video starts from a mode "0" source and cleared once the switch is made.
     */
    private boolean bAutoSwitch = true;
    /**
     * Counts re-taps of the 会员 tab between selections. onTabReselected turns the second re-tap
     * into a "show all" request and resets the count.
     */
    private int mVipTabCount = 0;
    /**
     * Source list from a video broadcast response. While it is non-null, onError retries earlier
     * entries; onClarityChanged sets it to null so errors use the clarity list instead.
     */
    private List<PlaySourceBean> mPlaySource;
    /**
     * Clarity entries currently loaded into the video controller. They are rebuilt from
     * liveDetailBean.getLive_sp() whenever live video starts or an error forces a rebuild.
     */
    private List<PlaySourceBean> mCurrentPlayList;

    /**
     * A pool of exactly one thread, so doSMzb requests run one after another off the main thread.
     */
    ExecutorService singleThreadExecutor;
    /**
     * Observer registered on the MatchMain channel that forwards live score and state pushes to
     * this activity.
     */
    private MatchInfo matchInfo = new MatchInfo();

    /**
     * Recovers from a player error. When mPlaySource is set, it steps mCurrentIndex down and plays
     * the earlier source. With three sources it starts at index 2, then plays 1, then 0, and the
     * third error gives -1, which leads to the toast and closing. Without mPlaySource but with
     * more than one clarity entry, the first error switches to entry 1 automatically. Later errors
     * keep the user's entry, show the error codes and open the clarity picker. Returning true
     * marks the error as handled.
     */
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // The loading views are cleared first so that every branch, including the retry, starts
        // from a hidden spinner.
        mBinding.aivLoading.setVisibility(View.GONE);
        mBinding.flLoadingContainer.setVisibility(View.GONE);
        AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
        anim.stop();
        if (mPlaySource != null) {
            mCurrentIndex--;
            if (mCurrentIndex >= 0) {
                playUrls(mPlaySource, mCurrentIndex, 1, 0, 0);
                return true;
            }
        } else if (mCurrentPlayList.size() > 1) {
            if (bAutoSwitch) {
                // The clarity list is rebuilt from the live sources, and entry 1 is both selected
                // in the controller and played. For example, "u##0##1" plays u as video, while
                // "u##0##2##640##360" loads u in the 640x360 animation view.
                List playList = getPlayUrlList(liveDetailBean.getLive_sp());
                mCurrentPlayList = playList;
                mBinding.videoController.setClarity(playList, 1);
                String[] playUrl = ((PlaySourceBean) playList.get(1)).getSource().split("##");
                if (playUrl.length > 1) {
                    if ("1".equals(playUrl[1])) {
                        doSMzb(playUrl[0]);
                    } else if ("0".equals(playUrl[1])) {
                        if ("2".equals(playUrl[2])) {
                            playUrl(playUrl[0], Integer.parseInt(playUrl[2]), Integer.parseInt(playUrl[3]), Integer.parseInt(playUrl[4]));
                        } else {
                            playUrl(playUrl[0], Integer.parseInt(playUrl[2]), 0, 0);
                        }
                    }
                }
                // Cleared so that a second error on the switched source goes to the manual branch
                // rather than switching again.
                bAutoSwitch = false;
            } else {
                List playList = getPlayUrlList(liveDetailBean.getLive_sp());
                mCurrentPlayList = playList;
                // Keeps the entry the user had checked, so the picker opened below marks the
                // failing signal.
                mBinding.videoController.setClarity(playList, mBinding.videoController.getmCurrentCheckedIndex());
                ToastUtils.showLongToast(String.format("播放错误:(%d,%d),请切换信号源重试！", what, extra));
                setTopBottomVisible(false);
                mBinding.videoController.onClick(mBinding.videoController.getBinding().tvClarity);
            }
            return true;
        }
        // Reached when no retry source remains; the screen is closed through onBackPress.
        ToastUtils.showLongToast(String.format("播放错误:(%d,%d),请稍候重试！", what, extra));
        onBackPress();
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {

    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {

    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {

    }

    /**
     * Buffering start shows only the small spinner. Buffering end hides both the full loading
     * container and the spinner and stops the frame animation.
     */
    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                mBinding.aivLoading.setVisibility(View.VISIBLE);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                mBinding.flLoadingContainer.setVisibility(View.GONE);
                AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
                anim.stop();

                mBinding.aivLoading.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    /**
     * Once the stream is ready, the loading views are cleared and playback starts. Checking cbPlay
     * fires onCheckedChanged, which loads only when vpVideo reports it is not playing. The overlay
     * is then shown, which starts its auto-hide timer.
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        mBinding.flLoadingContainer.setVisibility(View.GONE);
        mBinding.aivLoading.setVisibility(View.GONE);
        AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
        anim.stop();
        mp.start();
        mBinding.videoController.getBinding().cbPlay.setChecked(true);
        setTopBottomVisible(true);
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

    }

    /**
     * The play check box drives the player. Checking it loads the stream when nothing is playing,
     * and unchecking it pauses playback that is running.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!mBinding.vpVideo.isPlaying()) {
                try {
                    mBinding.vpVideo.load();
                } catch (IOException e) {
                    Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else {
            if (mBinding.vpVideo.isPlaying()) {
                mBinding.vpVideo.pause();
            }
        }
    }

    /**
     * A touch-down on the animation web view toggles the title overlay. Returning false lets the
     * web view still receive the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == mBinding.wvAnim) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Log.d("test", "cansal button ---> down");
                setTopBottomVisible(!topBottomVisible);
            }
        }
        return false;
    }

    /**
     * Plays the clarity entry the user picked. mPlaySource is cleared first, so a later error
     * walks the clarity list rather than the broadcast source list.
     */
    @Override
    public void onClarityChanged(int clarityIndex) {
        if (mCurrentPlayList.size() < clarityIndex)
            return;

        mPlaySource = null;
        String clarity = mCurrentPlayList.get(clarityIndex).getSource();
        // source format: url##mode[##playType[##width##height]]
        String[] playUrl = clarity.split("##");
        if (playUrl.length > 1) {
            if ("1".equals(playUrl[1])) {
                // Mode "1" needs a token request first. Meanwhile the video view is hidden and
                // stopped, and the loading views run until getLiveBroadcast starts the new stream.
                doSMzb(playUrl[0]);

                mBinding.aivLoading.setVisibility(View.VISIBLE);
                mBinding.vpVideo.setVisibility(View.GONE);
                mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
                AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
                anim.start();
                mBinding.vpVideo.stop();
            } else if ("0".equals(playUrl[1])) {
                if ("2".equals(playUrl[2])) {
                    // A mode "0" source with type "2" carries width and height in fields 3 and 4;
                    // any other type is played without a size.
                    playUrl(playUrl[0], Integer.parseInt(playUrl[2]), Integer.parseInt(playUrl[3]), Integer.parseInt(playUrl[4]));
                } else {
                    playUrl(playUrl[0], Integer.parseInt(playUrl[2]), 0, 0);
                }
            }
        }
    }

    /**
     * Reads the extras stored by a start overload, then builds the screen. The fragments are
     * created before the tabs, because tab selection indexes mFragmentList. The match request
     * starts after the tabs exist, so initView can select one when the data arrives. Clock ticks
     * begin driving onTick here, and the single worker thread used by doSMzb is created last.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        tabType = Integer.parseInt(getStringFromPrePage("LIVE_MATCH_TYPE"));
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_FROM_TYPE"))) {
            noticeId = getStringFromPrePage("MATCH_FROM_TYPE");
        }
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_DETAIL_MEMBER_TYPE"))) {
            tabMemberType = getStringFromPrePage("MATCH_DETAIL_MEMBER_TYPE");
        }
        dataMatchList = getBaseData(DataId.MatchDataId.football_allData, DataMatchList.class);
        if (!TextUtils.isEmpty(getStringFromPrePage("MATCH_DETAIL_LIVE"))) {
            playLiveVideo = Integer.parseInt(getStringFromPrePage("MATCH_DETAIL_LIVE"));
        }

        // A simple-app build always opens on the first tab, whatever the caller asked for.
        if (BaseApplication.simple_app) {
            tabType = 0;
        }
        initFragment();
        initTab();
        initSenorListener();
        initButton();
        initOffsetChangedListener();
        getMatchInfo();
        initListen();
        ClockUtil.getInstance().addOnTickListener(this);
        setWindowKeepScreen();
        singleThreadExecutor = Executors.newFixedThreadPool(1);

    }

    /**
     * Clears the translucent bar flags and lays content out under a transparent status bar, on API
     * 21 and above.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Stores the current display size, which onConfigurationChanged uses to make the video panel
     * fill the screen in landscape.
     */
    private void initScreenInfo() {
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 19) {
            getWindowManager().getDefaultDisplay().getSize(point);
        } else {
            getWindowManager().getDefaultDisplay().getSize(point);
        }
        screenWidth = point.x;
        screenHeight = point.y;
    }

    /**
     * Called on rotation. Landscape switches the window to full screen and sizes the video panel
     * to the full display. Portrait restores the non-full-screen flags and gives the panel full
     * width with height 0. The video controller is then told which play mode now applies.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initScreenInfo();

        boolean isPortrait = false;
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                ViewGroup.LayoutParams lp = mBinding.layoutVideo.getLayoutParams();
                lp.height = screenHeight;
                lp.width = screenWidth;
                mBinding.layoutVideo.setLayoutParams(lp);
                break;
            }
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                ViewGroup.LayoutParams lp = mBinding.layoutVideo.getLayoutParams();
                lp.height = 0;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mBinding.layoutVideo.setLayoutParams(lp);

                isPortrait = true;
                break;
            }
        }
        // 10: normal play mode, 11: full screen play mode
        mBinding.videoController.onPlayModeChanged(isPortrait ? VideoPlayerControllerPanel.MODE_NORMAL : VideoPlayerControllerPanel.MODE_FULL_SCREEN);
    }

    /**
     * Flips the requested orientation between portrait and landscape. It is used by the
     * full-screen button, and by onBackPress to leave landscape video.
     */
    private void fullScreen() {
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Log.i("ToVmp", "横屏");

        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Log.i("ToVmp", "竖屏");
        }
    }


    @Override
    public void onBackPressed() {
        onBackPress();
    }

    /**
     * Reacts to a newly selected tab. The indicator turns gold on position 4 and blue elsewhere.
     * The tag picks the fragment call: the comment tab gets noticeId, the analysis tab gets the
     * match kind, and the plan tab gets the match record. Both of these need liveDetailBean, which
     * initView sets before it selects any tab. The pager adapter is attached on the first
     * selection and the pager then moves to the same index.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String name = (String) tab.getTag();
        int tabIndex = tab.getPosition();
        mVipTabCount = 0;
        mBinding.tabs.setSelectedTabIndicatorColor(tabIndex == 4 ? Color.parseColor("#D0A363") : getResources().getColor(R.color.bg_blue));

        Fragment baseView = mFragmentList.get(tabIndex);

        if ("直播".equals(name)) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_match_ft_detail_zhibo");
        } else if ("评论".equals(name)) {
            ((CommentMsgFragment) baseView).showFromNotice(noticeId);
        } else if ("分析".equals(name)) {
            ((ExponentFragment) baseView).showArrayList(Integer.parseInt(liveDetailBean.getKind()));
        } else if ("方案".equals(name)) {
            ((ZhuanjiaFragment) baseView).setLiveDetail(liveDetailBean);
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_match_ft_detail_plan");
        } else if ("会员".equals(name)) {
            MobclickAgent.onEvent(BaseApplication.getConText(), "app_match_ft_detail_member");
        }

        if (mBinding.viewpage2.getAdapter() == null) {
            mBinding.viewpage2.setAdapter(Page2FragmentAdapter.start(this, mFragmentList));
        }
        // Asks for a smooth scroll only when the pager is already on that index. Any other index
        // is shown without animation, so switching tabs does not scroll through the pages in
        // between.
        if (mBinding.viewpage2.getCurrentItem() == tabIndex) {
            mBinding.viewpage2.setCurrentItem(tabIndex, true);
        } else {
            mBinding.viewpage2.setCurrentItem(tabIndex, false);
        }

        mBinding.ivShareExpert.setVisibility(View.GONE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Handles repeated taps on the 会员 tab. onTabSelected resets the counter to 0, so the first
     * re-tap gives 1 (normal list and icon) and the second gives 2 (full list and highlighted
     * icon). The counter then resets, so a third re-tap starts again at 1.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        mVipTabCount++;
        int tabIndex = tab.getPosition();
        Fragment baseView = mFragmentList.get(tabIndex);
        if (baseView instanceof HuiyuanFragment && baseView.isAdded()) {
            HuiyuanFragment mHuiyuanFragment = (HuiyuanFragment) baseView;
            boolean bShowAll = (mVipTabCount == 2);
            ImageView imageView = (ImageView) tab.getCustomView().findViewById(R.id.tv_tab_title);
            if (imageView != null) {
                imageView.setImageResource(bShowAll ? R.drawable.match_detail_pic4_c : R.drawable.match_detail_pic4);
            }
            mHuiyuanFragment.showAllProtoList(mVipTabCount == 2);
            if (mVipTabCount == 2) {
                mVipTabCount = 0;
            }
        }
    }

    /**
     * Creates one tab per caption, hidden until initView has data. The 会员 and 方案 tabs use custom
     * views; setPlanBageNum and onTabReselected look up their inner views. Tabs are added
     * unselected, and the listener is attached last, so no selection callback fires during setup.
     */
    private void initTab() {
        mBinding.tabs.setVisibility(View.INVISIBLE);
        String[] mtabs = tabList;
        if (DeviceUtil.getHideCaiWang(this)) {
            mtabs = tabQuCaiwangList;
        }
        for (int i = 0; i < mtabs.length; i++) {
            String tabName = mtabs[i];
            TabLayout.Tab tab = mBinding.tabs.newTab();
            if (tabName.equals("会员")) {
                tab.setCustomView(R.layout.tab_detail_vip_custom);
                tab.setTag(tabName);
                mBinding.tabs.addTab(tab, false);
            } else if (tabName.equals("方案")) {
                tab.setCustomView(R.layout.tab_match_focuse_red);
                tab.setTag(tabName);
                mBinding.tabs.addTab(tab, false);
            } else {
                mBinding.tabs.addTab(tab.setTag(tabName).setText(tabName), false);
            }
        }
        mBinding.tabs.addOnTabSelectedListener(this);
    }

    /**
     * Fills mFragmentList in the same order as the tab captions. The offscreen limit equals the
     * fragment count, so every page stays alive. Swiping is disabled, so only tabs move the pager,
     * and each page change selects the matching tab.
     */
    private void initFragment() {
        mFragmentList.add(MatchLiveFragment.newInstance(matchId));
        mFragmentList.add(CommentMsgFragment.Companion.newInstance(matchId, "1"));
        if (!DeviceUtil.getHideCaiWang(this)) {
            mFragmentList.add(ExponentFragment.newInstance(matchId));
        }
        mFragmentList.add(ZhuanjiaFragment.newInstance(matchId));
        mFragmentList.add(HuiyuanFragment.newInstance(matchId, tabMemberType));
        mBinding.viewpage2.setOffscreenPageLimit(mFragmentList.size());

        mBinding.viewpage2.setUserInputEnabled(false);
        mBinding.viewpage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabs.selectTab(mBinding.tabs.getTabAt(position));
            }
        });

    }

    /**
     * Registers two accelerometer listeners. OrientationSensorListener posts rotation angles to
     * the handler, and OrientationSensorListener2 tracks the physical orientation in sensor_flag
     * and registers the first listener again when the flags match.
     */
    private void initSenorListener() {
        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = new OrientationSensorListener(handler);
        sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);

        sm1 = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor1 = sm1.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener1 = new OrientationSensorListener2();
        sm1.registerListener(listener1, sensor1, SensorManager.SENSOR_DELAY_UI);
    }


    /**
     * Main-thread handler for two messages. Message 2 follows a doSMzb request, and message 888
     * carries an orientation angle in arg1.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // A null or empty response (GetByHttpClient and PostByHttpClient return null
                    // on failure) is reported and closes the screen. currentClick 0 means the user
                    // backed out while the request ran, so the result is dropped.
                    if (TextUtils.isEmpty(detail)) {
                        ToastUtils.showLongToast("请求失败，结果为空");
                        onBackPress();
                        return;
                    }
                    if (currentClick == 0) return;
                    getLiveBroadcast(detail, currentClick);
                    break;
                case 888: {
                    // Rotation applies only while video is shown. Angles in 225–315 lock landscape
                    // and clear both flags; 315–360 or 0–45 lock portrait and set them. Angles in
                    // 45–225, the exact bounds, and -1 (device lying flat) change nothing. For
                    // example, 270 gives landscape.
                    if (currentLayout != 2) return;
                    int oritation = msg.arg1;
                    if (!((oritation > 45 && oritation < 135) || (oritation > 135 && oritation < 225))) {
                        if (oritation > 225 && oritation < 315) {
                            System.out.println("切换成横屏");
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            sensor_flag = false;
                            stretch_flag = false;
                            ZhuanjiaFragment mZhuanjiaFragment = (ZhuanjiaFragment) getZhuanjiaFragment();
                            if (mZhuanjiaFragment != null) {
                                mZhuanjiaFragment.onRotateState();
                            }
                        } else if ((oritation > 315 && oritation < 360) || (oritation > 0 && oritation < 45)) {
                            System.out.println("切换成竖屏");
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            sensor_flag = true;
                            stretch_flag = true;

                            ZhuanjiaFragment mZhuanjiaFragment = (ZhuanjiaFragment) getZhuanjiaFragment();
                            if (mZhuanjiaFragment != null) {
                                mZhuanjiaFragment.onRotateState();
                            }
                        }
                    }
                }
                break;
            }
        }
    };

    /**
     * Fades the header as the app bar collapses. With a total scroll range of 300 and an offset of
     * -150, the fraction is 0.5: the content and title are drawn at alpha 0.5 and the toolbar
     * score row at 0.5. A zero range shows the expanded state.
     */
    private void initOffsetChangedListener() {
        mBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = mBinding.appBar.getTotalScrollRange();
                if (totalScrollRange != 0) {
                    float fraction = Math.abs(verticalOffset * 1f) / totalScrollRange;
                    mBinding.layoutContent.setAlpha(1 - fraction);
                    mBinding.toolbarTitle.setAlpha(1 - fraction);
                    mBinding.llToolbarInfo.setAlpha(fraction);
                } else {
                    mBinding.layoutContent.setAlpha(1);
                    mBinding.toolbarTitle.setAlpha(1);
                    mBinding.llToolbarInfo.setAlpha(0);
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
     * The flags are applied at once only in the match-info layout. They are always kept in
     * collapsingType, so updateCollapsingLayout can restore them when the header returns to layout
     * 0 from video or animation.
     */
    public void setCollapsingToolbarLayoutFlag(int type) {
        if (currentLayout <= 0) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            params.setScrollFlags(type);
            mBinding.collapsingLayout.setLayoutParams(params);
        }
        collapsingType = type;
    }

    private void initButton() {

        // The back icon follows the same layered exit as the system back key.
        mBinding.ivBack.setOnClickListener((v) -> {
            onBackPress();
        });

        // Sharing waits for the match record; the title uses the team names stored in
        // MatchLiveTeamInfo by initView.
        mBinding.ivShare.setOnClickListener((v) -> {
            if (liveDetailBean == null) return;
            ShareCommentWindow.open(String.format("【%sVS%s】的战绩汇总和高清直播", MatchLiveTeamInfo.getInstance().getHomeName(), MatchLiveTeamInfo.getInstance().getAwayName()),
                    "看球红单决策必备APP", liveDetailBean.getAnalysis_share(), null);
        });
        // Sends status 2 when the box reads checked and 1 otherwise. setMatchFoucseRequest flips
        // the box only after the server reports success.
        mBinding.ivFavorite.setOnClickListener((v) -> {
            setMatchFoucseRequest(Integer.parseInt(matchId), mBinding.ivFavorite.isChecked() ? 2 : 1);

        });
        // Once the plan deadline has passed, only a notice dialog is shown, with the deadline
        // formatted when it parses. Before it, the plan type dialog opens at screen width minus
        // 10dp.
        mBinding.ivPlan.setOnClickListener((v) -> {
            if (liveDetailBean == null) return;
            if (bEndTime(liveDetailBean.getDeadline())) {
                String message = "停止发布方案";
                try {
                    message = String.format("截止时间%s,停止发布方案", VeDate.getStringDate(liveDetailBean.getDeadline(), "yyyy-MM-dd HH:mm"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                new AlertDialog(this).builder().setTitle("系统提示").setMsg(message).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                return;
            }
            SelectKingTypeDialog dialog = new SelectKingTypeDialog();
            dialog.setGravity(Gravity.CENTER);
            dialog.setWidth(ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 10));
            dialog.show(getSupportFragmentManager(), "SelectKingTypeDialog", matchId);
        });
    }

    /**
     * Fills the whole screen from a fetched match record and also stores it in the
     * MatchLiveTeamInfo singleton, which onUpdateLiveScore, updateAnimInfo and the share button
     * read. A missing team makes its try block fall back to empty names and the default logo. It
     * then picks the opening tab, shows the plan badge, decides which stream buttons appear, and
     * may start the guide and auto-play. Any exception is logged, and updateSimpleLayout runs in
     * every case.
     */
    private void initView(LiveDetailBean liveBean) {
        String leagueName = "";
        try {
            liveDetailBean = liveBean;
            MatchLiveTeamInfo infoData = MatchLiveTeamInfo.getInstance();
            infoData.setLiveDetailBean(liveDetailBean);

            RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);
            TeamBean homeTeamBean = MatchinfoUtils.getInstance().getTeam_Type(liveBean.getHome_id());
            try {
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo()).apply(options).into(mBinding.ivHomeLogo);
                Glide.with(getBaseContext()).load(homeTeamBean.getLogo()).apply(options).into(mBinding.ivToolbarHomeLogo);
                mBinding.tvHomeName.setText(homeTeamBean.getName_cn());
                infoData.setHomeName(homeTeamBean.getName_cn());
                infoData.setHomeid(liveBean.getHome_id());
                infoData.setHomeLogo(homeTeamBean.getLogo());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivHomeLogo);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivToolbarHomeLogo);
                mBinding.tvHomeName.setText("");

                infoData.setHomeName("");
                infoData.setHomeid("");
                infoData.setHomeLogo("");
            }
            TeamBean awayTeamBean = MatchinfoUtils.getInstance().getTeam_Type(liveBean.getAway_id());
            try {
                Glide.with(getBaseContext()).load(awayTeamBean.getLogo()).apply(options).into(mBinding.ivAwayLogo);
                Glide.with(getBaseContext()).load(awayTeamBean.getLogo()).apply(options).into(mBinding.ivToolbarAwayLogo);
                mBinding.tvAwayName.setText(awayTeamBean.getName_cn());

                infoData.setAwayName(awayTeamBean.getName_cn());
                infoData.setAwayid(liveBean.getAway_id());
                infoData.setAwayLogo(awayTeamBean.getLogo());
            } catch (Exception e) {
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivAwayLogo);
                Glide.with(getBaseContext()).load("").apply(options).into(mBinding.ivToolbarAwayLogo);
                mBinding.tvAwayName.setText("");

                infoData.setAwayName("");
                infoData.setAwayid("");
                infoData.setAwayLogo("");
            }
            // States "0", "-14", "-12" and "-11" show VS with no toolbar scores; every other state
            // shows the score as "home - away".
            if ("0".equals(liveBean.getMatch_state()) || "-14".equals(liveBean.getMatch_state()) ||
                    "-12".equals(liveBean.getMatch_state()) || "-11".equals(liveBean.getMatch_state())) {
                mBinding.tvScore.setText("VS");
                mBinding.tvToolbarHomeScore.setText("");
                mBinding.tvToolbarAwayScore.setText("");
            } else {
                mBinding.tvScore.setText(String.format("%s - %s", liveBean.getHome_score(), liveBean.getAway_score()));
                mBinding.tvToolbarHomeScore.setText(liveBean.getHome_score());
                mBinding.tvToolbarAwayScore.setText(liveBean.getAway_score());
            }
            // States "1" and "3" show the running minute, such as 37'; other states show their
            // status name.
            if ("1".equals(liveBean.getMatch_state()) || "3".equals(liveBean.getMatch_state())) {
                mBinding.tvTime.setText(liveBean.getMatchLiveTime() + "'");
                mBinding.tvToolbarTime.setText(liveBean.getMatchLiveTime() + "'");
            } else {
                mBinding.tvTime.setText(liveBean.getMatchStatusName(liveBean.getMatch_state()));
                mBinding.tvToolbarTime.setText(liveBean.getMatchStatusName(liveBean.getMatch_state()));
            }
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(liveBean.getLeague_id());
            // The league name and the team logo click targets are set up only when the league is
            // known. For example, a round "12" gives a title prefix of "<short name>/12", and an
            // empty round gives the short name alone.
            if (leagueBean != null) {
                MatchLiveTeamInfo.getInstance().setLeague_Name(leagueBean.getName_cn_short());
                MatchLiveTeamInfo.getInstance().setLeague_color(leagueBean.getColor());
                leagueName = TextUtils.isEmpty(liveBean.getLeague_round()) ? leagueBean.getName_cn_short() : (leagueBean.getName_cn_short() + "/" + liveBean.getLeague_round());

                TeamBean finalHomeTeamBean = homeTeamBean;
                mBinding.ivHomeLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalHomeTeamBean == null) return;
                        showTeamInfo(finalHomeTeamBean.getId(), leagueBean.getId());
                    }
                });
                TeamBean finalAwayTeamBean = awayTeamBean;
                mBinding.ivAwayLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalAwayTeamBean == null) return;
                        showTeamInfo(finalAwayTeamBean.getId(), leagueBean.getId());
                    }
                });
            }
            try {
                // The same title goes to three views; the full-screen title replaces the line
                // break with spaces so it fits on one line.
                String title = leagueName + "\n" + VeDate.getStringDate(liveBean.getMatch_time(), "yyyy-MM-dd HH:mm:ss");
                mBinding.toolbarTitle.setText(title);
                TextView tv_title = (TextView) mBinding.videoController.getBinding().clSmall.findViewById(R.id.toolbar_title);
                tv_title.setText(title);
                title = title.replaceAll("\n", "     ");
                TextView tv_full_title = (TextView) mBinding.videoController.getBinding().clFull.findViewById(R.id.toolbar_full_title);
                tv_full_title.setText(title);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.ivFavorite.setChecked(liveBean.getIs_attach() == 1);
            infoData.setMatchId(liveBean.getId());
            infoData.setHome_score(liveBean.getHome_score());
            infoData.setAway_score(liveBean.getAway_score());

            mBinding.tvDistribution.setText(liveBean.getDistribution());
            mBinding.tvDistribution.setVisibility(TextUtils.isEmpty(liveBean.getDistribution()) ? View.GONE : View.VISIBLE);
            mBinding.tvHomeDes.setText("[" + liveBean.getHome_rank() + "]");
            mBinding.tvHomeDes.setVisibility(TextUtils.isEmpty(liveBean.getHome_rank()) ? View.INVISIBLE : View.VISIBLE);
            mBinding.tvAwayDes.setText("[" + liveBean.getAway_rank() + "]");
            mBinding.tvAwayDes.setVisibility(TextUtils.isEmpty(liveBean.getAway_rank()) ? View.INVISIBLE : View.VISIBLE);
            mBinding.tabs.setVisibility(View.VISIBLE);

            // With no tab requested, tab 0 is used, or tab 2 when the state is "0", "-10", "-11"
            // or "-14". For example, state "0" opens tab 2.
            if (tabType == -1) {
                tabType = 0;
                if ("0".equals(liveBean.getMatch_state()) || "-10".equals(liveBean.getMatch_state()) || "-11".equals(liveBean.getMatch_state()) || "-14".equals(liveBean.getMatch_state())) {
                    tabType = 2;
                }
            }

            if (BaseApplication.simple_app) {
                tabType = 0;
            }

            // On the first visit the guide starts from tab 3, regardless of tabType.
            if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {
                mBinding.tabs.getTabAt(3).select();
            } else {
                mBinding.tabs.getTabAt(tabType).select();
            }
            updatePlanBtn();
            setPlanBageNum(liveBean.getPlan_total());
            // The video and animation entries appear only when their source lists exist; the
            // divider shows only when both do.
            mBinding.tvLive.setVisibility(liveBean.getLive_sp() != null ? View.VISIBLE : View.GONE);
            mBinding.tvAnim.setVisibility(liveBean.getLive_dh() != null ? View.VISIBLE : View.GONE);

            if (mBinding.tvLive.getVisibility() == View.VISIBLE && mBinding.tvAnim.getVisibility() == View.VISIBLE) {
                mBinding.viewLine.setVisibility(View.VISIBLE);
            } else {
                mBinding.viewLine.setVisibility(View.GONE);
            }
            updateAnimInfo();

            showGuideView();

            setPlayLiveVideo();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            updateSimpleLayout();
        }
    }

    /**
     * Shows the two-page first-visit guide. The work is posted 50 ms later so the tab views are
     * laid out and have window positions. Each arrow image is placed from the centre x of tab 3 or
     * tab 4 (left plus half its width) and its top. Turning to page 1 selects tab 4. Removing the
     * guide clears the first-visit flag, which also re-enables onBackPress, and selects tabType.
     */
    private void showGuideView() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View zhuanjiaTab = mBinding.tabs.getTabAt(3).view;
                    View huiyuanTab = mBinding.tabs.getTabAt(4).view;

                    int[] zhuanPos = new int[2];
                    zhuanjiaTab.getLocationInWindow(zhuanPos);
                    int zhwidth = zhuanjiaTab.getWidth();
                    zhuanPos[0] += 0.5 * zhwidth;

                    int zhimageWidth = getResources().getDrawable(R.drawable.novice_pic6).getIntrinsicWidth();
                    int himageWidth = getResources().getDrawable(R.drawable.novice_pic7).getIntrinsicWidth();
                    int[] huiPos = new int[2];
                    huiyuanTab.getLocationInWindow(huiPos);
                    int hwidth = huiyuanTab.getWidth();
                    huiPos[0] += 0.5 * hwidth;

                    NewbieGuide.with(MatchDetailActivity.this)
                            .setLabel("guide1")
                            .alwaysShow(true)
                            .addGuidePage(GuidePage.newInstance()
                                    .addHighLight(new RectF(0, 0, 0, 0))
                                    .setLayoutRes(R.layout.view_filter_guide_1)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            ImageView imageView = view.findViewById(R.id.iv_show_filter);
                                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                            marginLayoutParams.topMargin += zhuanPos[1] - ScreenUtils.dip2px(getBaseContext(), 5);
                                            marginLayoutParams.leftMargin += (zhuanPos[0] - (zhimageWidth) + ScreenUtils.dip2px(getBaseContext(), 69));
                                        }
                                    })
                            )
                            .addGuidePage(GuidePage.newInstance()
                                    .addHighLight(new RectF(0, 0, 0, 0))
                                    .setLayoutRes(R.layout.view_filter_guide_2)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            ImageView imageView = view.findViewById(R.id.iv_show_filter);
                                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                                            marginLayoutParams.topMargin += huiPos[1] - ScreenUtils.dip2px(getBaseContext(), 5);
                                            marginLayoutParams.leftMargin += (huiPos[0] - (himageWidth) + ScreenUtils.dip2px(getBaseContext(), 34));
                                        }
                                    })
                            )
                            .setOnPageChangedListener(new OnPageChangedListener() {
                                @Override
                                public void onPageChanged(int page) {
                                    Log.d(TAG, "onPageChanged: " + page);
                                    if (page == 1) {
                                        mBinding.tabs.getTabAt(4).select();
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
                                    MatchGuideInfoUtils.getInstance().getGuideInfo().setIsfirstdetail(false);
                                    if ((("0".equals(liveDetailBean.getMatch_state()) || "-10".equals(liveDetailBean.getMatch_state()) ||
                                            "-11".equals(liveDetailBean.getMatch_state()) || "-14".equals(liveDetailBean.getMatch_state())) ? 1 : 0) == 4) {
                                        mBinding.tabs.getTabAt(3).select();
                                    }
                                    mBinding.tabs.getTabAt(tabType).select();
                                }
                            })
                            .show();
                }
            }, 50);

        }
    }

    /**
     * Requests the match record. On success it runs initView first, because auto-play there may
     * show the loading container that is checked next. The header is set to 280dp when the record
     * has unlimited-win data and 168dp without it. An auto-play load with that data outside state
     * "-1" takes 100dp off, for 180dp. The banner is then filled. A fault changes nothing on
     * screen.
     */
    private void getMatchInfo() {
        DataRepository.getInstance().registerFootballLiveMatchInfo(" ", Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LiveDetailBean lineBean = GsonUtils.fromJson(result, LiveDetailBean.class);
                initView(lineBean);

                ViewGroup.LayoutParams layoutParams = mBinding.rlContainer.getLayoutParams();
                int heightOffset = 0;
                if (playLiveVideo != 0 && mBinding.flLoadingContainer.getVisibility() == View.VISIBLE) {
                    if (lineBean != null && lineBean.getUnlimitedWin() != null && !"-1".equals(lineBean.getMatch_state())) {
                        heightOffset -= ScreenUtils.dip2px(MatchDetailActivity.this, 100);
                    }
                }
                layoutParams.height = ScreenUtils.dip2px(MatchDetailActivity.this, (lineBean != null && lineBean.getUnlimitedWin() != null) ? 280 : 168) + heightOffset;
                mBinding.matchBanner.setVisibility(lineBean != null && lineBean.getUnlimitedWin() != null ? View.VISIBLE : View.GONE);
                updateBannerWin();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMessage) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * The first call builds the banner: adapter, indicator, data, lifecycle binding and click
     * handling. Later calls only replace the data. Nothing happens until liveDetailBean is set.
     */
    private void updateBannerWin() {
        if (liveDetailBean == null) return;
        MatchUnlimitedWinAdapter unlimitedWinAdapter = (MatchUnlimitedWinAdapter) mBinding.matchBanner.getAdapter();
        if (unlimitedWinAdapter == null) {
            unlimitedWinAdapter = new MatchUnlimitedWinAdapter(this);
            mBinding.matchBanner.setAdapter(unlimitedWinAdapter);
            mBinding.matchBanner.setIndicator(new RectangleIndicator(this));
            mBinding.matchBanner.setDatas(liveDetailBean.getUnlimitedWin());
            mBinding.matchBanner.addBannerLifecycleObserver(this);
            unlimitedWinAdapter.setOnItemClickListener(new MatchUnlimitedWinAdapter.OnItemChildClickListener() {
                @Override
                public void setItemChildClick(@NonNull View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_top_win_con:
                        case R.id.tv_top_draw_con:
                        case R.id.tv_top_lose_con: {
                            // Positions below 1 are ignored, and position - 1 indexes
                            // getUnlimitedWin(). The win, draw and away buttons read the matching
                            // odds and set pick to 0, 1 or 2.
                            if (position < 1) return;
                            int pick = -1;
                            int position1 = position - 1;
                            int serviceFee = liveDetailBean.getUnlimitedWin().get(position1).getService_fee();
                            float odds = 0;
                            if (view.getId() == R.id.tv_top_win_con) {
                                odds = Float.parseFloat(liveDetailBean.getUnlimitedWin().get(position1).getHome());
                                pick = 0;
                            }
                            if (view.getId() == R.id.tv_top_draw_con) {
                                odds = Float.parseFloat(liveDetailBean.getUnlimitedWin().get(position1).getDraw());
                                pick = 1;
                            }
                            if (view.getId() == R.id.tv_top_lose_con) {
                                odds = Float.parseFloat(liveDetailBean.getUnlimitedWin().get(position1).getAway());
                                pick = 2;
                            }

                            // Types 2 and 4 add exactly 1 in decimal arithmetic: odds text "0.85"
                            // becomes 1.85 by way of the Float.toString form.
                            if (liveDetailBean.getUnlimitedWin().get(position1).getType() == 2 || liveDetailBean.getUnlimitedWin().get(position1).getType() == 4) {
                                BigDecimal oddsBigDecimal = new BigDecimal(Float.toString(odds));
                                BigDecimal przBigDecimal = new BigDecimal(Float.toString(1));
                                odds = oddsBigDecimal.add(przBigDecimal).floatValue();
                            }
                            showUnlimitedWinDialog(serviceFee, odds, position1, pick);
                        }
                        break;
                        case R.id.tv_top_open_detail:
                            UserUnlimitedWinActivity.start(MatchDetailActivity.this, MatchDetailActivity.this, 2);
                            break;
                    }
                }
            });
        } else {
            mBinding.matchBanner.setDatas(liveDetailBean.getUnlimitedWin());
        }
    }

    /**
     * Opens the bet dialog with the fee, the computed odds, the entry index, the full match record
     * and the chosen pick.
     */
    private void showUnlimitedWinDialog(int serviceFee, float odds, int position, int option) {
        UnlimitedWinDialog mUnlimitedWinDialog = new UnlimitedWinDialog(serviceFee, odds, position, liveDetailBean, option);
        mUnlimitedWinDialog.show(getSupportFragmentManager(), "UnlimitedWinDialog");
    }

    /**
     * Sends the favorite change. Only on success is the box flipped, the shared match list's focus
     * flag updated (1 when now checked, 0 otherwise), and a RefreshList message sent on the
     * MatchMain channel. This is the channel MatchInfo also listens on.
     */
    private void setMatchFoucseRequest(int matchId, int attachStatus) {
        DataRepository.getInstance().registerFootballNotice(matchId, attachStatus, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                mBinding.ivFavorite.setChecked(!mBinding.ivFavorite.isChecked());
                FootballCellInfo mCellInfo = new FootballCellInfo();
                mCellInfo.setForce(mBinding.ivFavorite.isChecked() ? 1 : 0);
                mCellInfo.setId(MatchDetailActivity.this.matchId);
                dataMatchList.changeFocuseTag(mCellInfo);
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.MatchMessageId.RefreshList;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMessage) {
                return false;
            }
        }, this, false));
    }


    private void showTeamInfo(String team_id, String league_id) {
        TeamInfoActivity.start(this, this, league_id, team_id);
    }

    /**
     * Opens the screen with league "-1", which lets initView choose the tab. The int tabType goes
     * to toNextActivity, not into the extras that initEventAndData reads.
     */
    public static void start(Context context, Activity activity, String match_id, int tabType) {
        start(context, activity, match_id, "-1", tabType);
    }

    public static void start(Context context, Activity activity, String match_id) {
        start(context, activity, match_id, "-1");
    }

    /**
     * The league_id text is stored under LIVE_MATCH_TYPE, which initEventAndData parses as an
     * integer tab index, so it must be integer text. MATCH_FROM_TYPE is reset to empty so noticeId
     * stays empty.
     */
    public static void start(Context context, Activity activity, String match_id, String league_id, int tabType) {
        Log.e("MatchDetailActivity", "start: " + league_id);
        putParmToNextPage("LIVE_MATCH_ID", match_id);
        putParmToNextPage("LIVE_MATCH_TYPE", league_id);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(context, MatchDetailActivity.class, activity, tabType);
    }

    public static void start(Context context, Activity activity, String match_id, String league_id) {
        Log.e("MatchDetailActivity", "start: " + league_id);
        putParmToNextPage("LIVE_MATCH_ID", match_id);
        putParmToNextPage("LIVE_MATCH_TYPE", league_id);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        toNextActivity(context, MatchDetailActivity.class, activity);
    }

    /**
     * Like the plain overload, but it also stores type under MATCH_DETAIL_MEMBER_TYPE, which
     * becomes the HuiyuanFragment argument.
     */
    public static void start(Context context, Activity activity, String match_id, String league_id, String type, int player_type, int position) {
        Log.e("MatchDetailActivity", "start: " + league_id);
        putParmToNextPage("LIVE_MATCH_ID", match_id);
        putParmToNextPage("LIVE_MATCH_TYPE", league_id);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        putParmToNextPage("MATCH_DETAIL_MEMBER_TYPE", type);
        toNextActivity(context, MatchDetailActivity.class, activity);
    }

    /**
     * Stores player_type under MATCH_DETAIL_LIVE; any value other than 0 makes setPlayLiveVideo
     * start live video once the data arrives.
     */
    public static void start(Context context, Activity activity, String match_id, String league_id, String type, int player_type) {
        Log.e("MatchDetailActivity", "start: " + league_id);
        putParmToNextPage("LIVE_MATCH_ID", match_id);
        putParmToNextPage("LIVE_MATCH_TYPE", league_id);
        putParmToNextPage("MATCH_FROM_TYPE", "");
        putParmToNextPage("MATCH_DETAIL_LIVE", "" + player_type);
        toNextActivity(context, MatchDetailActivity.class, activity);
    }


    /**
     * Forwards fromType as MATCH_FROM_TYPE so the comment tab can open on that notice; empty or
     * null becomes "".
     */
    public static void start(Context context, Activity activity, String match_id, String league_id, String fromType) {
        Log.e("MatchDetailActivity", "start: " + league_id);
        putParmToNextPage("LIVE_MATCH_ID", match_id);
        putParmToNextPage("LIVE_MATCH_TYPE", league_id);
        putParmToNextPage("MATCH_FROM_TYPE", TextUtils.isEmpty(fromType) ? "" : fromType);
        toNextActivity(context, MatchDetailActivity.class, activity);
    }

    /**
     * Handles back one layer at a time. While the first-visit guide is pending, back does nothing.
     * Layout 0 with no pending request finishes the activity. Animation returns to match info, and
     * goes back in web history when possible. Landscape video rotates to portrait only, and
     * portrait video releases the player and returns to match info. Reaching layout 0 clears
     * currentClick, so layout 0 with a pending request (currentClick 1) only drops that request on
     * the first press.
     */
    private void onBackPress() {
        if (MatchGuideInfoUtils.getInstance().getGuideInfo().isIsfirstdetail() && !BaseApplication.simple_app) {
            return;
        }
        if (currentLayout == 0 && currentClick == 0) {
            finish();
        } else if (currentLayout == 1) {
            currentLayout = 0;
            updateCollapsingLayout();
            if (mBinding.wvAnim.canGoBack()) {
                mBinding.wvAnim.goBack();
                return;
            } else {
                // Loading a blank page stops the animation when the web view has no history to
                // return to.
                mBinding.wvAnim.loadUrls("about:blank", mBinding.aivLoading, 0, 0);
            }
        } else if (currentLayout == 2) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                fullScreen();
            } else {
                mBinding.vpVideo.release();
                currentLayout = 0;
                updateCollapsingLayout();
            }
        }
        if (currentLayout == 0) {
            mBinding.flLoadingContainer.setVisibility(View.GONE);
            AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
            anim.stop();

            mBinding.aivLoading.setVisibility(View.GONE);
            currentClick = 0;
        }
    }

    /**
     * Routes the stream buttons, controller buttons, player taps and clarity picks to this
     * activity. It also binds the controller to vpVideo, so controller actions such as setPath
     * reach the player.
     */
    private void initListen() {
        mBinding.tvAnim.setOnClickListener(this);
        mBinding.tvLive.setOnClickListener(this);
        mBinding.videoController.getBinding().ibScreen.setOnClickListener(this);
        mBinding.videoController.getBinding().ivBack.setOnClickListener(this);
        mBinding.videoController.getBinding().ivFullBack.setOnClickListener(this);
        mBinding.videoController.getBinding().cbPlay.setOnCheckedChangeListener(this);
        mBinding.videoController.getBinding().tvClarity.setOnClickListener(this);
        mBinding.videoController.getBinding().ivOnTv.setOnClickListener(this);
        mBinding.videoController.setOnClickListener(this);

        mBinding.wvAnim.setOnTouchListener(this);
        mBinding.layoutAnim.setOnClickListener(this);
        mBinding.vpVideo.setOnClickListener(this);
        mBinding.aivLoading.setOnClickListener(this);
        mBinding.vpVideo.setVideoListener(this);
        mBinding.videoController.setNiceVideoPlayer(mBinding.vpVideo);
        mBinding.videoController.setOnClarityCheckedListener(this);

        mBinding.ivShareExpert.setOnClickListener(this);
    }

    /**
     * Runs on every ClockUtil tick. The header clock and score refresh only on the 30th tick,
     * after which the counter resets. The animation overlay (time, cards, corners, score)
     * refreshes on every tick from liveDetailBean, so pushes applied by onUpdateLiveScore appear
     * within one tick.
     */
    @Override
    public void onTick() {
        countTime++;
        if (countTime == 30) {
            if (liveDetailBean != null) {
                if ("1".equals(liveDetailBean.getMatch_state()) || "3".equals(liveDetailBean.getMatch_state())) {
                    mBinding.tvTime.setText(liveDetailBean.getMatchLiveTime() + "'");
                    mBinding.tvToolbarTime.setText(liveDetailBean.getMatchLiveTime() + "'");
                } else {
                    mBinding.tvTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                    mBinding.tvToolbarTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
                }

                // For states other than "0", "-14" and "-12", empty scores are stored as "0"
                // before display, so the header reads "0 - 0" rather than " - ".
                if (!"0".equals(liveDetailBean.getMatch_state()) && !"-14".equals(liveDetailBean.getMatch_state()) &&
                        !"-12".equals(liveDetailBean.getMatch_state())) {
                    if (TextUtils.isEmpty(liveDetailBean.getHome_score())) {
                        liveDetailBean.setHome_score("0");
                    }
                    if (TextUtils.isEmpty(liveDetailBean.getAway_score())) {
                        liveDetailBean.setAway_score("0");
                    }
                    mBinding.tvScore.setText(String.format("%s - %s", liveDetailBean.getHome_score(), liveDetailBean.getAway_score()));
                    mBinding.tvToolbarHomeScore.setText(liveDetailBean.getHome_score());
                    mBinding.tvToolbarAwayScore.setText(liveDetailBean.getAway_score());
                } else {
                    mBinding.tvScore.setText("VS");
                    mBinding.tvToolbarHomeScore.setText("");
                    mBinding.tvToolbarAwayScore.setText("");
                }
            }
        }

        if (liveDetailBean != null) {
            // The overlay clock adds 45 minutes in states "3" and "5". For example, 600 elapsed
            // seconds in state "3" give 3300 and show "55:00". States "2" and "-1" show the status
            // name instead.
            int seconds = (int) liveDetailBean.getMatchLiveSecond();
            if (!"1".equals(liveDetailBean.getMatch_state())) {
                if ("3".equals(liveDetailBean.getMatch_state()) || "5".equals(liveDetailBean.getMatch_state())) {
                    seconds += 45 * 60;
                }
            }
            if ("2".equals(liveDetailBean.getMatch_state()) || "-1".equals(liveDetailBean.getMatch_state())) {
                mBinding.tvAnimMatchTime.setText(liveDetailBean.getMatchStatusName(liveDetailBean.getMatch_state()));
            } else {
                mBinding.tvAnimMatchTime.setText(formatTime(seconds));
            }
            mBinding.tvHomeLyRed.setText(liveDetailBean.getHome_red());
            mBinding.tvHomeLyYellow.setText(liveDetailBean.getHome_yellow());
            mBinding.tvHomeLyCorn.setText(liveDetailBean.getHome_corner());
            mBinding.tvAwayLyRed.setText(liveDetailBean.getAway_red());
            mBinding.tvAwayLyYellow.setText(liveDetailBean.getAway_yellow());
            mBinding.tvAwayLyCorn.setText(liveDetailBean.getAway_corner());
            mBinding.tvAnimHomeScore.setText(liveDetailBean.getHome_score());
            mBinding.tvAnimAwayScore.setText(liveDetailBean.getAway_score());
        }
        if (countTime == 30) {
            countTime = 0;
        }
    }

    /**
     * deadline is in seconds since the epoch and the current time in milliseconds, so the deadline
     * is multiplied by 1000 before comparing. Empty text counts as not past.
     */
    public boolean bEndTime(String deadline) {
        if (TextUtils.isEmpty(deadline)) {
            return false;
        }
        return VeDate.getNow().getTime() > Long.parseLong(deadline) * 1000;
    }

    /**
     * The plan button is visible only in state "0" before the deadline, and never in the simple
     * app. INVISIBLE keeps its space in the header.
     */
    private void updatePlanBtn() {
        boolean bEndTime = bEndTime(liveDetailBean.getDeadline());
        boolean isMatchEnd = liveDetailBean.getMatch_state().equals("0");
        boolean isShowPlanBtn = !bEndTime && isMatchEnd;
        if (BaseApplication.simple_app) {
            isShowPlanBtn = false;
        }
        mBinding.ivPlan.setVisibility(isShowPlanBtn ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Tracks the physical orientation from the accelerometer and stores it in sensor_flag. When
     * that matches the orientation the handler last applied, it registers the rotation listener
     * again.
     */
    public class OrientationSensorListener2 implements SensorEventListener {

        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        private static final int ORIENTATION_UNKNOWN = -1;


        @Override
        public void onSensorChanged(SensorEvent event) {
            // Values are negated, and an angle is computed only when four times the squared
            // horizontal part is at least the squared Z part. A device lying flat keeps -1 and
            // changes nothing. With sensor x=1, y=9.8: X=-1, Y=-9.8, atan2(9.8,-1)≈95.8°, rounded
            // to 96, gives 90-96=-6, which normalizes to 354 (portrait). With x=9.8, y=0 the
            // result is 270 (landscape).
            float X = -event.values[_DATA_X];
            float Y = -event.values[_DATA_Y];
            float Z = -event.values[_DATA_Z];
            float magnitude = X * X + Y * Y;
            int orientation = ORIENTATION_UNKNOWN;
            if (magnitude * 4 >= Z * Z) {
                float OneEightyOverPi = 57.29577957855f;
                float squeeze = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                orientation = 90 - (int) Math.round(squeeze);
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }
            if (orientation > 225 && orientation < 315) {
                sensor_flag = false;
            } else if ((orientation > 315 && orientation < 360) || (orientation > 0 && orientation < 45)) {

                sensor_flag = true;
            }
            if (stretch_flag == sensor_flag) {
                // When the physical and the applied orientation agree again, the rotation listener
                // is re-registered.
                sm.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Accelerometer registration for OrientationSensorListener2; it is unregistered in onDestroy.
     */
    private SensorManager sm1 = null;
    private Sensor sensor1 = null;
    private OrientationSensorListener2 listener1 = null;

    /**
     * Turns accelerometer readings into angles and posts them as message 888 to the handler. It
     * does so only while the physical orientation (sensor_flag) differs from the applied one
     * (stretch_flag), so a locked orientation stops the stream of messages until the device turns.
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

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (sensor_flag != stretch_flag) {
                // Same angle calculation as OrientationSensorListener2; see the worked values
                // there.
                float X = -event.values[_DATA_X];
                float Y = -event.values[_DATA_Y];
                float Z = -event.values[_DATA_Z];
                float magnitude = X * X + Y * Y;
                int orientation = ORIENTATION_UNKNOWN;
                if (magnitude * 4 >= Z * Z) {
                    float OneEightyOverPi = 57.29577957855f;
                    float squeeze = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                    orientation = 90 - (int) Math.round(squeeze);
                    while (orientation >= 360) {
                        orientation -= 360;
                    }
                    while (orientation < 0) {
                        orientation += 360;
                    }
                }
                // If the auto-rotate setting cannot be read, mode stays 0 and no message is sent.
                int mode = 0;
                try {
                    mode = Settings.System.getInt(getContentResolver(),
                            Settings.System.ACCELEROMETER_ROTATION);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                // only rotate when system auto-rotation is enabled
                if (rotateHandler != null && mode == 1) {
                    rotateHandler.obtainMessage(888, orientation, 0).sendToTarget();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    }

    /**
     * Scroll flags for the collapsing layout in layout 0; updateCollapsingLayout applies them when
     * returning to match info.
     */
    private int collapsingType = -1;

    /**
     * Connection used by GetByHttpClient; it is disconnected in that method's finally block.
     */
    private HttpURLConnection connection;



    /**
     * Returns the first ExponentFragment in mFragmentList, or the exponentFragment field when the
     * hidden-tab setup left none.
     */
    public RBaseFragment getExponentFragment() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment mfragment = mFragmentList.get(i);
            if (mfragment instanceof ExponentFragment) {
                return (ExponentFragment) mfragment;
            }
        }
        return exponentFragment;
    }

    /**
     * Returns the first ZhuanjiaFragment in mFragmentList; the rotation handler uses it to notify
     * the fragment of orientation changes.
     */
    public RBaseFragment getZhuanjiaFragment() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            Fragment mfragment = mFragmentList.get(i);
            if (mfragment instanceof ZhuanjiaFragment) {
                return (ZhuanjiaFragment) mfragment;
            }
        }
        return zhuanjiaFragment;
    }

    /**
     * Updates the badge on tab 3's custom view: the count is shown when above 0 and hidden
     * otherwise, and the caption is reset to 方案.
     */
    private void setPlanBageNum(int num) {
        TabLayout.Tab tab = mBinding.tabs.getTabAt(3);
        if (tab != null) {
            TextView cornerTV1 = ((TextView) tab.getCustomView().findViewById(R.id.corner));
            cornerTV1.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            cornerTV1.setText("" + num);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).setText("方案");
        }
    }

    /**
     * Fetches a stream token on the single worker thread. If the source contains "YQPostKey=", the
     * text after that 10-character marker is POSTed to the URL before it; the character just
     * before the marker is dropped, so "h/p?YQPostKey={..}" posts "{..}" to "h/p". Otherwise the
     * whole source is fetched with GET. The result lands in detail, and message 2 hands it back to
     * the main thread.
     */
    private void doSMzb(String mzb) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // the part after "YQPostKey=" is sent as the JSON body of a POST request
                int keyIndex = mzb.lastIndexOf("YQPostKey=");
                if (keyIndex != -1) {
                    String requestUrl = mzb.substring(0, keyIndex - 1);
                    String body = mzb.substring(keyIndex + 10);
                    detail = PostByHttpClient(requestUrl, body);
                } else {
                    detail = GetByHttpClient(mzb);
                }
                handler.sendEmptyMessage(2);
            }
        };
        singleThreadExecutor.execute(runnable);
    }

    /**
     * Dispatches all clicks routed through initListen by comparing the view against each bound
     * view. More than one branch may run for the same view, since the checks are not chained.
     */
    @Override
    public void onClick(View view) {
        // Animation start. A finished match, missing data or (outside debug builds) a match not
        // yet started stops here. Otherwise currentClick becomes 2 and the first animation source
        // is used. Mode "1" fetches a token, which later leads to getLiveBroadcast with type 2;
        // mode "0" plays it directly.
        if (view == mBinding.tvAnim) {
            int matchState = getMatchState();
            if (matchState == 1) {
                ToastUtils.showShortToast("比赛已结束");
                return;
            } else if (matchState == 2) {
                ToastUtils.showShortToast("比赛未开始");
                if (!DeviceUtil.isApkInDebug(this)) {
                    return;
                }
            } else if (matchState == 0) {
                ToastUtils.showShortToast("数据异常");
                return;
            }
            currentClick = 2;
            String playUrl = liveDetailBean.getLive_dh().get(0);
            String[] playUrls = playUrl.split("##");
            if (playUrls.length > 1) {
                if ("1".equals(playUrls[1])) {
                    doSMzb(playUrls[0]);
                    mBinding.aivLoading.setVisibility(View.VISIBLE);
                } else if ("0".equals(playUrls[1])) {
                    if ("2".equals(playUrls[2])) {
                        playUrl(playUrls[0], Integer.parseInt(playUrls[2]), Integer.parseInt(playUrls[3]), Integer.parseInt(playUrls[4]));
                    } else {
                        playUrl(playUrls[0], Integer.parseInt(playUrls[2]), 0, 0);
                    }
                }
            }
        }

        // Video start. It needs a running match and at least one live source. The clarity list is
        // rebuilt with entry 0 checked, the first entry is played, and the loading animation runs.
        // bAutoSwitch is re-armed only for a mode "0" source.
        if (view == mBinding.tvLive) {
            int matchState = getMatchState();
            if (matchState == 1) {
                ToastUtils.showShortToast("比赛已结束");
                return;
            } else if (matchState == 2) {
                ToastUtils.showShortToast("比赛未开始");
                return;
            } else if (matchState == 0) {
                ToastUtils.showShortToast("数据异常");
                return;
            }
            if (liveDetailBean.getLive_sp() == null || liveDetailBean.getLive_sp().isEmpty()) {
                ToastUtils.showShortToast("数据异常");
                return;
            }
            currentClick = 1;
            List playList = getPlayUrlList(liveDetailBean.getLive_sp());
            mCurrentPlayList = playList;
            String clarity = ((PlaySourceBean) playList.get(0)).getSource();
            mBinding.videoController.setClarity(playList, 0);
            String[] playUrl = clarity.split("##");
            if (playUrl.length > 1) {
                if ("1".equals(playUrl[1])) {
                    doSMzb(playUrl[0]);
                } else if ("0".equals(playUrl[1])) {
                    if ("2".equals(playUrl[2])) {
                        playUrl(playUrl[0], Integer.parseInt(playUrl[2]), Integer.parseInt(playUrl[3]), Integer.parseInt(playUrl[4]));
                    } else {
                        playUrl(playUrl[0], Integer.parseInt(playUrl[2]), 0, 0);
                    }
                    bAutoSwitch = true;
                }
                mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
                AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
                anim.start();
            }
        }

        if (view == mBinding.videoController.getBinding().ibScreen) {
            fullScreen();
        }

        if (view == mBinding.layoutAnim || view == mBinding.aivLoading) {
            setTopBottomVisible(!topBottomVisible);
        }

        // A tap on the player first closes an open clarity panel, sliding it out and hiding it
        // when the animation ends. Otherwise the tap toggles the overlay.
        if (view == mBinding.videoController || view == mBinding.vpVideo) {
            if (mBinding.videoController.getBinding().llClarity.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.dialog_right_out);
                mBinding.videoController.getBinding().llClarity.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mBinding.videoController.getBinding().llClarity.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            } else {
                setTopBottomVisible(!this.topBottomVisible);
            }
        }

        if (view == mBinding.videoController.getBinding().ivBack || view == mBinding.videoController.getBinding().ivFullBack) {
            onBackPress();
        }

        // Opening the clarity picker hides the overlay so the two do not overlap.
        if (view == mBinding.videoController.getBinding().tvClarity) {
            mBinding.videoController.onClick(view);
            setTopBottomVisible(false);
        }

        if (view == mBinding.videoController.getBinding().ivOnTv) {

            int[] location = new int[2];
            mBinding.tabs.getLocationOnScreen(location);
            int heightPixels = getResources().getDisplayMetrics().heightPixels;
            int tabY = location[1];

        }

        if (view == mBinding.ivShareExpert) {
            ToastUtils.showShortToast("专家分享");
        }
    }

    /**
     * Stops everything that can call back into the activity before the base class tears down. That
     * covers ticks, both sensor listeners, pending handler messages (888 and 2), the web view, the
     * player and the auto-hide timer. Shutting down the executor rejects new doSMzb tasks.
     */
    @Override
    public void onDestroy() {
        ClockUtil.getInstance().removeOnTickListener(this);
        sm.unregisterListener(listener, sensor);
        sm1.unregisterListener(listener1, sensor1);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        mBinding.wvAnim.destroy();
        if (mBinding.vpVideo != null) {
            mBinding.vpVideo.stop();
            mBinding.vpVideo.release();
        }

        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
        if (singleThreadExecutor != null) {
            singleThreadExecutor.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Resumes the player before the base onResume; an IOException from the reload is only logged.
     */
    @Override
    protected void onResume() {
        try {
            mBinding.vpVideo.resume();
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * Pauses playback whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        mBinding.vpVideo.pause();
        super.onPause();
    }

    /**
     * Plain GET with a 5 s connect timeout. A 200 response returns the whole body decoded as
     * UTF-8. Any other code or an exception returns null, which handler message 2 reports as an
     * empty result. The connection is always disconnected in finally.
     */
    private String GetByHttpClient(String urlStr) {
        URL url = null;
        try {
            url = new URL(urlStr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            int codes = connection.getResponseCode();
            if (codes == 200) {
                InputStream inputStream = connection.getInputStream();
                try {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    byte[] buff = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buff)) != -1) {
                        bos.write(buff, 0, len);
                    }
                    byte[] result = bos.toByteArray();
                    return new String(result, "UTF-8");
                } finally {
                    inputStream.close();
                }
            } else {
                return null;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * Registers MatchInfo on the MatchMain channel, so live score and state pushes reach this
     * screen.
     */
    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * Forwards the two push callbacks to the activity's own handlers.
     */
    private class MatchInfo extends MatchInfoObserver {

        @Override
        public void onUpdateLiveScore(Object object) {
            MatchDetailActivity.this.onUpdateLiveScore(object);
        }

        @Override
        public void onFlushStateInfo(Object object) {
            MatchDetailActivity.this.onFlushStateInfo(object);
        }
    }

    /**
     * Applies one live event to this match only; schedule ids that differ from MatchLiveTeamInfo's
     * match id are ignored.
     */
    private void onUpdateLiveScore(Object object) {
        LiveScoreBean liveScoreBean = (LiveScoreBean) object;
        if (!("" + liveScoreBean.getSchedule_id()).equals(MatchLiveTeamInfo.getInstance().getMatchId())) {
            return;
        }
        // kind: 1 goal, 2 red card, 3 yellow card, 20 corner
        if (liveScoreBean.getKind() == 1) {
            if (liveScoreBean.getIf_home() == 1) {
                // The shared score is text that is empty (counted as 0) or parses as an integer.
                // The new value is copied into liveDetailBean so onTick keeps showing it.
                MatchLiveTeamInfo.getInstance().setHome_score("" + ((TextUtils.isEmpty(MatchLiveTeamInfo.getInstance().getHome_score()) ? 0 : Integer.parseInt(MatchLiveTeamInfo.getInstance().getHome_score())) + 1));
            } else {
                // An empty shared score counts as 0. For example, an away score of "" becomes "1".
                MatchLiveTeamInfo.getInstance().setAway_score("" + ((TextUtils.isEmpty(MatchLiveTeamInfo.getInstance().getAway_score()) ? 0 : Integer.parseInt(MatchLiveTeamInfo.getInstance().getAway_score())) + 1));
            }
            mBinding.tvScore.setText(String.format("%s - %s", MatchLiveTeamInfo.getInstance().getHome_score(), MatchLiveTeamInfo.getInstance().getAway_score()));
            mBinding.tvToolbarHomeScore.setText(MatchLiveTeamInfo.getInstance().getHome_score());
            mBinding.tvToolbarAwayScore.setText(MatchLiveTeamInfo.getInstance().getAway_score());
            if (liveDetailBean != null) {
                liveDetailBean.setHome_score(MatchLiveTeamInfo.getInstance().getHome_score());
                liveDetailBean.setAway_score(MatchLiveTeamInfo.getInstance().getAway_score());
            }
        } else if (liveScoreBean.getKind() == 2) {
            if (liveScoreBean.getIf_home() == 1) {
                int home_red = Integer.parseInt(liveDetailBean.getHome_red()) + 1;
                liveDetailBean.setHome_red("" + home_red);
            } else {
                int away_red = Integer.parseInt(liveDetailBean.getAway_red()) + 1;
                liveDetailBean.setAway_red("" + away_red);
            }
        } else if (liveScoreBean.getKind() == 3) {
            if (liveScoreBean.getIf_home() == 1) {
                int home_yellow = Integer.parseInt(liveDetailBean.getHome_yellow()) + 1;
                liveDetailBean.setHome_yellow("" + home_yellow);
            } else {
                int away_yellow = Integer.parseInt(liveDetailBean.getAway_yellow()) + 1;
                liveDetailBean.setAway_yellow("" + away_yellow);
            }
        } else if (liveScoreBean.getKind() == 20) {
            if (liveScoreBean.getIf_home() == 1) {
                int home_corner = Integer.parseInt(liveDetailBean.getHome_corner()) + 1;
                liveDetailBean.setHome_corner("" + home_corner);
            } else {
                int away_corner = Integer.parseInt(liveDetailBean.getAway_corner()) + 1;
                liveDetailBean.setAway_corner("" + away_corner);
            }
        }
    }

    /**
     * Copies the pushed state and half start times into liveDetailBean. onTick, getMatchState and
     * the stream buttons then act on the new state. Unlike onUpdateLiveScore, it matches against
     * the matchId extra.
     */
    private void onFlushStateInfo(Object object) {
        FlushMatchBean flushMatchBean = (FlushMatchBean) object;
        if (!("" + flushMatchBean.getSchedule_id()).equals(matchId)) {
            return;
        }
        if (liveDetailBean != null) {
            liveDetailBean.setMatch_state(String.valueOf(flushMatchBean.getMatch_state()));
            liveDetailBean.setStart_time_1(String.valueOf(flushMatchBean.getStart_time_1()));
            liveDetailBean.setStart_time_3(String.valueOf(flushMatchBean.getStart_time_3()));
        }
    }

    /**
     * POSTs content as JSON with fixed headers and 20 s connect and read timeouts. The body is
     * parsed and serialized again through the JSON library before sending. A 200 response returns
     * every line followed by "\n", and anything else returns null.
     */
    private String PostByHttpClient(String urlStr, String content) {
        try {
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);

            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("appId", "APP_ID_PLACEHOLDER");
            connection.setRequestProperty("platform", "m-h5");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 4.2.1; Nexus 7 Build/JOP40D) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166  Safari/535.19");
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);

            DataOutputStream output = new DataOutputStream(connection.getOutputStream());
            output.writeBytes(JSON.toJSONString(JSON.parseObject(content)));
            output.flush();
            output.close();

            int statusCode = connection.getResponseCode();
            if (statusCode == 200) {
                InputStreamReader reader = new InputStreamReader(connection.getInputStream());
                BufferedReader br = new BufferedReader(reader);
                String line = "";
                String result = "";
                while ((line = br.readLine()) != null) {
                    result = result + line + "\n";
                }
                reader.close();
                connection.disconnect();
                return result;
            }
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Joins the connection's request properties into "key:value" lines, each ending in "\n".
     */
    private String getReqeustHeader(HttpURLConnection conn) {
        Set<String> keys = conn.getRequestProperties().keySet();
        StringBuilder header = new StringBuilder();
        for (Iterator<String> it = keys.iterator(); it.hasNext(); ) {
            String key = it.next();
            String value = conn.getRequestProperty(key);
            header.append(key);
            header.append(":");
            header.append(value);
            header.append("\n");
        }
        return header.toString();
    }

    /**
     * Joins the response headers by index into "key:value" lines, each ending in "\n".
     */
    private String getResponseHeader(HttpURLConnection conn) {
        int size = conn.getHeaderFields().size();
        StringBuilder header = new StringBuilder();
        for (int i = 0; i < size; i++) {
            String key = conn.getHeaderFieldKey(i);
            String mine = conn.getHeaderField(i);
            header.append(key);
            header.append(":");
            header.append(mine);
            header.append("\n");
        }
        return header.toString();
    }

    /**
     * Accelerometer registration for OrientationSensorListener, which OrientationSensorListener2
     * registers again when the flags agree.
     */
    private SensorManager sm;
    private Sensor sensor;
    private OrientationSensorListener listener;

    @Override
    public void onClarityNotChanged() {
    }

    /**
     * Whether the title or player controls are currently shown; tap handlers flip it through
     * setTopBottomVisible.
     */
    private boolean topBottomVisible;
    private CountDownTimer mDismissTopBottomCountDownTimer;

    /**
     * Shows or hides the overlay for the current layout. In layout 1 the title follows visible; in
     * layout 0 it is always shown; in layout 2 the controller's top and bottom bars follow
     * visible. Showing it starts the 8 s auto-hide only for playing video or for the animation.
     * Hiding it cancels any pending hide.
     */
    private void setTopBottomVisible(boolean visible) {
        if (currentLayout < 2) {
            mBinding.layoutTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (currentLayout <= 0) {
            mBinding.layoutTitle.setVisibility(View.VISIBLE);
        }
        if (currentLayout == 2) {
            mBinding.videoController.getBinding().rlContainerTop.setVisibility(visible ? View.VISIBLE : View.GONE);
            mBinding.videoController.getBinding().rlContainerBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        topBottomVisible = visible;
        if (visible) {
            if ((currentLayout == 2 && mBinding.vpVideo.isPlaying()) || currentLayout == 1) {
                startDismissTopBottomTimer();
            }
        } else {
            cancelDismissTopBottomTimer();
        }
    }

    /**
     * Shows the panel for currentLayout and resizes the header from 168dp (280dp with
     * unlimited-win data). Animation without that data adds 100dp (268dp), and video with it takes
     * 100dp off (180dp). Layout 0 restores the saved scroll flags; other layouts pin the header
     * with exit-until-collapsed. Loading views and the overlay are then cleared.
     */
    private void updateCollapsingLayout() {
        mBinding.layoutContent.setVisibility(currentLayout == 0 ? View.VISIBLE : View.GONE);
        mBinding.layoutAnim.setVisibility(currentLayout == 1 ? View.VISIBLE : View.GONE);
        mBinding.clAnimInfo.setVisibility(currentLayout == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.layoutVideo.setVisibility(currentLayout == 2 ? View.VISIBLE : View.GONE);
        mBinding.vpVideo.setVisibility(currentLayout == 2 ? View.VISIBLE : View.GONE);
        mBinding.layoutTitle.setVisibility(currentLayout == 0 ? View.VISIBLE : View.GONE);
        int offset = 0;
        if (currentLayout == 1) {
            offset = liveDetailBean == null || liveDetailBean.getUnlimitedWin() == null ? ScreenUtils.dip2px(this, 100) : 0;
        }
        if (currentLayout == 2) {
            offset -= liveDetailBean == null || liveDetailBean.getUnlimitedWin() == null ? 0 : ScreenUtils.dip2px(this, 100);
        }
        ViewGroup.LayoutParams layoutParams = mBinding.rlContainer.getLayoutParams();
        layoutParams.height = ScreenUtils.dip2px(this, (liveDetailBean != null && liveDetailBean.getUnlimitedWin() != null) ? 280 : 168) + offset;
        mBinding.matchBanner.setVisibility(liveDetailBean != null && liveDetailBean.getUnlimitedWin() != null ? View.VISIBLE : View.GONE);
        if (currentLayout == 0) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            params.setScrollFlags(collapsingType);
            mBinding.collapsingLayout.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.collapsingLayout.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mBinding.collapsingLayout.setLayoutParams(params);
        }

        mBinding.flLoadingContainer.setVisibility(View.GONE);
        AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
        anim.stop();

        mBinding.aivLoading.setVisibility(View.GONE);

        setTopBottomVisible(false);
    }

    /**
     * Reuses one 8 s timer that fires only at the end. Cancelling before start makes every new
     * show restart the full 8 s.
     */
    private void startDismissTopBottomTimer() {
        cancelDismissTopBottomTimer();
        if (mDismissTopBottomCountDownTimer == null) {
            mDismissTopBottomCountDownTimer = new CountDownTimer(8000, 8000) {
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

    private void cancelDismissTopBottomTimer() {
        if (mDismissTopBottomCountDownTimer != null) {
            mDismissTopBottomCountDownTimer.cancel();
        }
    }

    /**
     * Keeps the display on for as long as this window is shown.
     */
    private void setWindowKeepScreen() {
        Window mWindow = getWindow();
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Exchanges the doSMzb token for playable sources, using match id 0 when matchId is not
     * numeric. Type 1 plays the last video source and keeps the list and index so onError can step
     * back through it. Type 2 loads the animation URL with its view size.
     */
    private void getLiveBroadcast(String token, int type) {
        int match_id = 0;
        try {
            match_id = Integer.parseInt(matchId);
        } catch (NumberFormatException e) {
            match_id = 0;
        }
        DataRepository.getInstance().registerFootballLiveBroadcast(token, match_id, type, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (type == 1) {
                    LiveVedioBroadcastBean broadcastBean = GsonUtils.fromJson(result, LiveVedioBroadcastBean.class);
                    playUrls(broadcastBean.getPlay_source(), broadcastBean.getPlay_source().size() - 1,
                            broadcastBean.getPlay_type(), broadcastBean.getView_w(), broadcastBean.getView_h());
                    mPlaySource = broadcastBean.getPlay_source();
                    mCurrentIndex = broadcastBean.getPlay_source().size() - 1;
                }
                if (type == 2) {
                    LiveAniBroadcastBean broadcastBean = GsonUtils.fromJson(result, LiveAniBroadcastBean.class);
                    playUrl(broadcastBean.getPlay_source(), broadcastBean.getPlay_type(), broadcastBean.getView_w(), broadcastBean.getView_h());
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorMessage) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * Type 2 switches to the animation panel and loads the URL into the web view at the given
     * size. Type 1 switches to the video panel, shows the loading animation, stops any current
     * stream and loads the URL. Other types do nothing.
     */
    private void playUrl(String url, int type, int view_w, int view_h) {
        if (type == 2) {
            currentLayout = 1;
            updateCollapsingLayout();
            mBinding.wvAnim.loadUrls(url, mBinding.aivLoading, view_w, view_h);
        } else if (type == 1) {
            currentLayout = 2;
            updateCollapsingLayout();

            mBinding.aivLoading.setVisibility(View.GONE);
            mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
            AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
            anim.start();

            mBinding.vpVideo.stop();

            List<PlaySourceBean> list = new ArrayList<>();
            PlaySourceBean bean = new PlaySourceBean();
            bean.setType("信号0");
            bean.setSource(url);
            list.add(bean);
            mBinding.vpVideo.setPath(url);
            try {
                mBinding.vpVideo.load();
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Only type 1 is handled. A negative index is clamped to 0, and the path goes through the
     * video controller before the player loads it.
     */
    private void playUrls(List<PlaySourceBean> list, int index, int type, int view_w, int view_h) {
        if (type == 1) {
            currentLayout = 2;
            updateCollapsingLayout();

            if (index < 0) index = 0;
            String url = list.get(index).getSource();
            mBinding.videoController.setPath(url);
            try {
                mBinding.vpVideo.load();
            } catch (IOException e) {
                Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    private void showGuideViewDummyGuard() {
    }

    /**
     * @return 0: no data, 1: finished, 2: not started, 3: in progress
     */
    private int getMatchState() {
        if (liveDetailBean == null) {
            return 0;
        }
        try {
            int state = Integer.parseInt(liveDetailBean.getMatch_state());
            if (state == -1) {
                return 1;
            }
            if (state <= 0) {
                return 2;
            }
        } catch (NumberFormatException e) {
        }
        return 3;
    }

    /**
     * Builds clarity entries from startIndex onward, numbering labels from 1. With three sources
     * and startIndex 1, elements 1 and 2 become "信号 1" and "信号 2". A null list gives a single "信号
     * 1" entry with a null source.
     */
    private List getPlayUrlList(List<String> list, int startIndex) {
        List<PlaySourceBean> playList = new ArrayList<>();
        String firstSource = (list != null && !list.isEmpty()) ? list.get(0) : null;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (startIndex <= i) {
                    PlaySourceBean bean = new PlaySourceBean();
                    bean.setType(String.format("信号 %d", i + 1 - startIndex));
                    bean.setSource(list.get(i));
                    playList.add(bean);
                }
            }
        } else {
            PlaySourceBean bean = new PlaySourceBean();
            bean.setType(String.format("信号 %d", 1));
            bean.setSource(firstSource);
            playList.add(bean);
        }
        return playList;
    }

    private List getPlayUrlList(List<String> list) {
        return getPlayUrlList(list, 0);
    }

    /**
     * Fills the animation panel's team block from the MatchLiveTeamInfo values stored by initView;
     * errors leave the panel as it was.
     */
    private void updateAnimInfo() {
        MatchLiveTeamInfo infoData = MatchLiveTeamInfo.getInstance();
        RequestOptions options = new RequestOptions().placeholder(R.drawable.team_icon).fallback(R.drawable.team_icon).error(R.drawable.team_icon);
        try {
            Glide.with(getBaseContext()).load(infoData.getHomeLogo()).apply(options).into(mBinding.ivAnimHomeLogo);
            mBinding.tvAnimHomeName.setText(infoData.getHomeName());
            mBinding.tvAnimHomeScore.setText(infoData.getHome_score());
            Glide.with(getBaseContext()).load(infoData.getAwayLogo()).apply(options).into(mBinding.ivAnimAwayLogo);
            mBinding.tvAnimAwayName.setText(infoData.getAwayName());
            mBinding.tvAnimAwayScore.setText(infoData.getAway_score());
        } catch (Exception e) {
        }
    }

    /**
     * Formats seconds as two-digit minutes and seconds: 3300 gives "55:00" and 65 gives "01:05".
     * Minutes of 100 or more print with three digits.
     */
    private String formatTime(int seconds) {
        if (decimalFormat == null) {
            decimalFormat = new DecimalFormat("00");
        }
        return decimalFormat.format(seconds / 60) + ":" + decimalFormat.format(seconds % 60);
    }

    /**
     * Subscribes to three bus keys. APPTYPE reapplies the simple layout. SHOWHUIYUANKUAIJIE false
     * resets the 会员 icon and sets the counter to 1, so the next re-tap asks for the full list.
     */
    @Override
    protected void createObserve() {
        super.createObserve();
        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).observe(this, isSimple -> updateSimpleLayout());
        LiveDataBus.INSTANCE.with("SHOWHUIYUANKUAIJIE", Boolean.class).observe(this, show -> {
            if (!show) {
                mVipTabCount = 1;
                ImageView imageView = (ImageView) mBinding.tabs.getTabAt(4).getCustomView().findViewById(R.id.tv_tab_title);
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.match_detail_pic4);
                }
            }
        });
        // Options 1, 2 and 3 pick home, draw or away odds from the first entry whose type is 3.
        // They then open the same bet dialog as a banner click, using the same plus-one rule for
        // types 2 and 4.
        LiveDataBus.INSTANCE.with("SINGLEGAMEONEBETTING", Integer.class).observe(this, option -> {
            if (liveDetailBean == null || liveDetailBean.getUnlimitedWin() == null) {
                return;
            }
            MatchUnlimitedWinBean winBean = null;
            int position = -1;
            for (int i = 0; i < liveDetailBean.getUnlimitedWin().size(); i++) {
                winBean = liveDetailBean.getUnlimitedWin().get(i);
                if (winBean.getType() == 3) {
                    position = i;
                    break;
                }
            }
            if (winBean == null) {
                return;
            }
            int serviceFee = winBean.getService_fee();
            float odds = 0;
            int pick = -1;
            if (option == 1) {
                odds = Float.parseFloat(winBean.getHome());
                pick = 0;
            }
            if (option == 2) {
                odds = Float.parseFloat(winBean.getDraw());
                pick = 1;
            }
            if (option == 3) {
                odds = Float.parseFloat(winBean.getAway());
                pick = 2;
            }
            if (winBean.getType() == 2 || winBean.getType() == 4) {
                BigDecimal oddsBigDecimal = new BigDecimal(Float.toString(odds));
                BigDecimal przBigDecimal = new BigDecimal(Float.toString(1));
                odds = oddsBigDecimal.add(przBigDecimal).floatValue();
            }
            showUnlimitedWinDialog(serviceFee, odds, position, pick);
        });
    }

    /**
     * In the simple app, the tab views at positions 2, 3 and 4 are hidden and swiping stays off,
     * which leaves only the first two tabs reachable.
     */
    private void updateSimpleLayout() {
        if (BaseApplication.simple_app) {
            mBinding.tabs.getTabAt(2).view.setVisibility(View.GONE);
            mBinding.tabs.getTabAt(3).view.setVisibility(View.GONE);
            mBinding.tabs.getTabAt(4).view.setVisibility(View.GONE);
            mBinding.viewpage2.setUserInputEnabled(false);
        }
    }

    /**
     * Auto-play path called from initView. It makes the same checks and clarity setup as a tap on
     * the video button, so the match record must already be loaded.
     */
    private void setPlayLiveVideo() {
        if (playLiveVideo == 0) {
            return;
        }
        int matchState = getMatchState();
        if (matchState == 1) {
            ToastUtils.showShortToast("比赛已结束");
            return;
        } else if (matchState == 2) {
            ToastUtils.showShortToast("比赛未开始");
            return;
        } else if (matchState == 0) {
            ToastUtils.showShortToast("数据异常");
            return;
        }
        currentClick = 1;
        List playList = getPlayUrlList(liveDetailBean.getLive_sp());
        mCurrentPlayList = playList;
        String clarity = ((PlaySourceBean) playList.get(0)).getSource();
        mBinding.videoController.setClarity(playList, 0);
        String[] playUrl = clarity.split("##");
        if (playUrl.length > 1) {
            if ("1".equals(playUrl[1])) {
                doSMzb(playUrl[0]);
            } else if ("0".equals(playUrl[1])) {
                if ("2".equals(playUrl[2])) {
                    playUrl(playUrl[0], Integer.parseInt(playUrl[2]), Integer.parseInt(playUrl[3]), Integer.parseInt(playUrl[4]));
                } else {
                    playUrl(playUrl[0], Integer.parseInt(playUrl[2]), 0, 0);
                }
                bAutoSwitch = true;
            }
            mBinding.flLoadingContainer.setVisibility(View.VISIBLE);
            AnimationDrawable anim = (AnimationDrawable) mBinding.ivLoading.getBackground();
            anim.start();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Tick counter for onTick; it runs from 1 to 30 and goes back to 0 after the 30-tick header
     * refresh.
     */
    private int countTime = 0;

}
