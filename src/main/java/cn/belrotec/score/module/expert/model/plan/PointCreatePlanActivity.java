/*
 * Screen where the user picks one outcome of a single football match and then publishes, saves or
 * bets on it. initEventAndData reads the match id, mode and selection from the previous page,
 * builds the views and requests match data. The response is kept in pointReleaseInfoBean, which
 * drives the odds panels, the one-row match list, the prop list and the bet-amount chips. Taps on
 * odds cells go through setSelectInfo, which fills pointPublishInfo and sets selectType and
 * is_two_way; expectedRate and updateWinPointCal then turn the chosen odd into an expected return.
 * The publish, save and bet buttons check the selection, then send a request whose endpoint and
 * labels depend on mArenaPlayType.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityCreatePlanNewBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.expert.model.plan.adapter.PointSaishiInfoAdapter;
import cn.belrotec.score.module.expert.model.plan.bean.ContestCfgBean;
import cn.belrotec.score.module.expert.model.plan.bean.JcBean;
import cn.belrotec.score.module.expert.model.plan.bean.PlanPublishBean;
import cn.belrotec.score.module.expert.model.plan.bean.PointPublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.PointReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.bean.PointSaishiInfoBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPriceChoosePopWindow;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayAdapter;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;
import cn.belrotec.score.module.expert.popwindow.ExpertRememberTipDialog;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.match.bean.ContestPlaysBean;
import cn.belrotec.score.module.mine.InputFilterMinMax;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.UserUnlimitedWinActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.DateConvertorUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;
import com.ninetripods.sydialoglib.manager.DialogWrapper;
import com.ninetripods.sydialoglib.manager.SYDialogsManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布方案
 */
public class PointCreatePlanActivity extends RBaseActivity<ActivityCreatePlanNewBinding> implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener, OnItemChildClickListener {

    /**
     * Inside this class the name RESULT_OK refers to this field, not to the platform's
     * Activity.RESULT_OK, so both setIntentFront and onActivityResult use the value 100 as the
     * result code.
     */
    public static final int RESULT_OK = 100;
    /**
     * Intent extra key under which setIntentFront returns mSelectId to the calling screen when
     * this one closes.
     */
    public final static String PLAN_CHOOSE_ID = "PLAN_CHOOSE_ID";
    /**
     * Content view inflated once in initChildView. Almost every findViewById in this class goes
     * through it, so it must be set before listeners are wired or any response updates the screen.
     */
    private View releaseGuessView;
    /**
     * Match data from the last successful info request. It stays null until then, and most update
     * and helper methods return early while it is null.
     */
    private PointReleaseInfoBean pointReleaseInfoBean;
    /**
     * Index of the checked radio button: 0 for the first, 1 for the second, 2 for the third, -1
     * before any is checked. updateRadioCheck only sets it while it is still -1, and the lock
     * price popup receives it.
     */
    private int checkedType = -1; // 0:胜平负 1:让球 2:大小球
    /**
     * Kind of the selected odds cell as returned by getSelectTyp, or -1 when nothing is selected.
     * Publish, save, bet and preview all refuse to go on while it is -1, and expectedRate uses it
     * to choose how an odd becomes a rate.
     */
    private int selectType  = -1; // 0:胜平负 1:亚盘 2:大小球
    /**
     * Prop list adapter. updateListView fills it from the spf or yp list of the match data, and
     * getPropInfo reads the chosen prop from it.
     */
    private PointPricePayAdapter nodeAdapter;
    /**
     * Chip row of bet amounts filled by setPointList. updatePointView turns the clicked chip into
     * the value of the et_point field.
     */
    private PointPricePayAdapter pointAdapter;
    /**
     * Adapter for the one-row match list that updateMatchView builds. Its child clicks select odds
     * cells.
     */
    private PointSaishiInfoAdapter pointSaishiInfoAdapter;
    /**
     * Collects everything a publish or save request sends: play type, chosen side, odds, title,
     * content, lock and prop. clearLayoutAndInfo replaces it with a fresh instance.
     */
    private PointPublishInfo pointPublishInfo;
    /**
     * Extra selection flag: 0 for ordinary cells, 3 for the two ct_sf cells and 4 for the three
     * ct_double cells. getSelectTyp resets it on every selection, setPointPublishInfo uses it to
     * swap in the sf or sx odds, and it is sent to the server.
     */
    private int is_two_way = 0;//是否是双选项  3,4
    /**
     * Match id from the previous page. It is parsed with Integer.parseInt for every request, so it
     * must hold a plain integer.
     */
    private String matchId;
    /**
     * Option row currently highlighted by changeLayout, or null once clearLayoutAndInfo has reset
     * it.
     */
    private ViewGroup selectLayout = null;
    /**
     * Minimum number of characters in the content field when checkTextLength is called without
     * permission for short text.
     */
    private final int limitWordNum = 30;
    /**
     * Resource id of the selected odds cell, kept as a string. The info callbacks parse it to
     * restore the selection, it is set to "0" when a cell is tapped a second time, and it is
     * returned to the caller under PLAN_CHOOSE_ID.
     */
    private String mSelectId;
    /**
     * Price popup for locked content. It is created on the first lock confirmation and reused
     * afterwards.
     */
    private PointPriceChoosePopWindow pointPriceChoosePopWindow;

    /**
     * These three radio buttons are looked up in initRadioGroup. updateRadioCheck and
     * updateCheckBottom use them without null checks, so initRadioGroup has to run before either.
     */
    private RadioButton shengRadioButton = null;
    private RadioButton rangRadioButton = null;
    private RadioButton zongRadioButton = null;

    /**
     * Odds passed in from the previous page as LIVE_MATCH_INFO. In the point modes setSycInfoBean
     * copies them over the server's odds so the screen shows the same numbers the user saw before.
     */
    private PointSaishiInfoBean fromFrontSaishiInfo;

    /**
     * Login observer registered on the MatchMain channel. On a user info update it refreshes the
     * balance display and bet limits through updatePointView.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Set by onActivityResult so that the next info response only merges the silkbag and prop list
     * into the data already held, leaving the current selection and views as they are.
     */
    public boolean mbFromMember = false;

    /**
     * Value of the PLANTYPE page parameter, or -1 when it could not be read. A value of 1 hides
     * the handicap and over/under odds in the match row, 2 hides jc, europe, sx and sf, and -1
     * makes the rules button open the general help page.
     */
    private int playTypeChoose = -1;

    private ExpertRememberTipDialog expertRememberTipDialog;

    /**
     * Labels for the bet chips in the modes other than contestOwn. A numeric entry multiplies the
     * minimum bet, so "10" with a minimum of 200 gives 2000, and "全部" stands for the whole balance
     * less the service fee.
     */
    private String[] pointStrs = new String[] {"5", "10", "50", "100", "全部"};
    /**
     * Labels for the bet chips in contestOwn mode. setPointList multiplies each numeric entry by
     * contest_cfg life_min, and "全部" again stands for the whole balance.
     */
    private String[] lifeStrs = new String[] {"1", "1.5", "2", "3", "全部"};

    @Override
    protected int getLayoutID() {
        return R.layout.activity_create_plan_new;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * 发布消耗的积分
     */
    private int releasePoint = 0;

    /**
     * Reads the page parameters, creates the publish info, builds the views and only then requests
     * match data, because the response callbacks write into those views. Every read inside the try
     * block shares one catch, so if one read throws, the reads after it are skipped and their
     * fields keep their defaults; for example playTypeChoose stays -1 and fromFrontSaishiInfo
     * stays null.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState){
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        mSelectId = getStringFromPrePage("MATCH_MAIN_TYPE");
        try {
            mArenaPlayType = getStringFromPrePage("MATCH_OPEN_TYPE");
            mContestPlaysBean = GsonUtils.fromJson(getStringFromPrePage("MATCH_CONTEST_TYPE"), ContestPlaysBean.class);
            playTypeChoose = Integer.parseInt(getStringFromPrePage("PLANTYPE"));
            if(!TextUtils.isEmpty(getStringFromPrePage("LIVE_MATCH_INFO"))) {
                fromFrontSaishiInfo = GsonUtils.fromJson(getStringFromPrePage("LIVE_MATCH_INFO"), PointSaishiInfoBean.class);
            }
        }
        catch (Exception e1) {
        }
        // Keeps an existing publish info object and creates one only on first setup, so the text
        // watchers and setSelectInfo always have an object to write into.
        if(pointPublishInfo == null) {
            pointPublishInfo = new PointPublishInfo();
        }
        initTitleBar();
        initChildView();
        doPointMatchInfoRequest();
    }

    /**
     * Stores four of the parameters that initEventAndData reads, then opens this screen. type is
     * the resource id of the preselected odds cell, and contestType must be JSON for
     * ContestPlaysBean, because it is parsed that way.
     */
    public static void start(Context context, Activity activity, String id, int type, String point, String contestType) {
        putParmToNextPage("LIVE_MATCH_ID", id);
        putParmToNextPage("MATCH_MAIN_TYPE", ""+type);
        putParmToNextPage("MATCH_OPEN_TYPE", point);
        putParmToNextPage("MATCH_CONTEST_TYPE", String.valueOf(contestType));
        toNextActivity(context, PointCreatePlanActivity.class, activity);
    }

    @Override
    protected void registerMessageReceiver() {
        // Subscribes updateUserCenter to the MatchMain channel; unRegisterMessageReceiver removes
        // the same receiver from the same channel.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * The back arrow goes through onBackPressed so that it asks the same confirmation question.
     * The title is "投入积分" in unlimitedWin mode and "发布方案" in every other mode.
     */
    private void initTitleBar(){
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.tvTitle.setText("unlimitedWin".equals(mArenaPlayType) ? "投入积分" : "发布方案");
    }

    /**
     * Closes at once only when checkBackOper finds nothing to lose. Otherwise the confirmation
     * dialog sets the result and finishes on its own positive button.
     */
    @Override
    public void onBackPressed() {
        if(!checkBackOper()) {
            setIntentFront();
            super.onBackPressed();
        }
    }

    /**
     * Returns the current selection id with result code 100. It is called before every close, so
     * the caller always gets the latest mSelectId.
     */
    public void setIntentFront() {
        Intent intent = new Intent();
        intent.putExtra(PLAN_CHOOSE_ID, mSelectId);
        setResult(RESULT_OK, intent);
    }

    /**
     * Returns false, which allows an immediate close, only when no cell is selected and both title
     * and content are still null. After any typing the text watchers have stored at least an empty
     * string, so the dialog is shown even if the fields were cleared again.
     */
    private boolean checkBackOper() {
        if(selectType == -1) { //没有选择任何动作
            if(pointPublishInfo.getTitle() == null && pointPublishInfo.getCon() == null) {
                return false;
            }
        }

        String msg = String.format("点击返回将清空当前选项及内容");
        new AlertDialog(this).builder().setTitle("系统提示").setMsg(msg).
                setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntentFront();
                finish();
            }
        }).show();
        return true;
    }

    /**
     * Once the activity is destroyed, sends an EXPERTPUBLISHCHOOSE message on the same MatchMain
     * channel this screen listens to, so other receivers learn that the publish screen has closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.ExperEvent.EXPERTPUBLISHCHOOSE;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    /**
     * Inflates the guess layout with attachToRoot false and adds it to flContent by hand, then
     * sets up lists and listeners, which look up their views inside releaseGuessView.
     */
    private void initChildView() {
        releaseGuessView = getLayoutInflater().inflate(R.layout.fragment_release_guess, mBinding.flContent, false);
        mBinding.flContent.addView(releaseGuessView);

        initRecycleView();
        initListen();
        updateReleaseGuess();
    }

    /**
     * Sets up the three lists. The first two use five-column grids, matching the five chip labels.
     * setPointList runs here before any match data exists; in contestOwn it returns early, and the
     * chips appear only when updateMatchType calls it again after the response.
     */
    private void initRecycleView() {
        //发布竞猜列表
        RecyclerView releaseRecycleView = releaseGuessView.findViewById(R.id.rv_recycle);
        releaseRecycleView.setLayoutManager(new GridLayoutManager(this, 5));
        nodeAdapter = new PointPricePayAdapter();
        releaseRecycleView.setAdapter(nodeAdapter);
        nodeAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
        nodeAdapter.setOnItemChildClickListener(this);

        // The match row list scrolls vertically; its adapter is attached further down, after the
        // chip list is ready.
        mBinding.rlList.setLayoutManager( new LinearLayoutManager(mContext));
        // The null checks on pointAdapter and pointSaishiInfoAdapter stop a repeated call from
        // replacing adapters that already hold data.
        if(pointAdapter == null) {
            //发布竞猜列表
            releaseRecycleView = releaseGuessView.findViewById(R.id.rv_point_list);
            releaseRecycleView.setLayoutManager(new GridLayoutManager(this, 5));
            pointAdapter = new PointPricePayAdapter();
            releaseRecycleView.setAdapter(pointAdapter);
            pointAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
            pointAdapter.setOnItemChildClickListener(this);
        }
        setPointList();

        if(pointSaishiInfoAdapter == null) {
            pointSaishiInfoAdapter = new PointSaishiInfoAdapter();
        }

        mBinding.rlList.setAdapter(pointSaishiInfoAdapter);
        // Only these child views raise onItemChildClick. An odds cell missing from this list could
        // not be selected even if the adapter shows it.
        pointSaishiInfoAdapter.addChildClickViewIds(R.id.tv_spt_more, R.id.tv_member, R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll, R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll, R.id.ct_overunder_win, R.id.ct_overunder_lose, R.id.ct_handicap_win, R.id.ct_handicap_lose, R.id.ct_double_win, R.id.ct_double_draw, R.id.ct_double_lose, R.id.ct_sf_win, R.id.ct_sf_lose);
        pointSaishiInfoAdapter.setOnItemChildClickListener(this);
        // An empty view is set but hidden right away, so the screen stays blank rather than
        // showing the empty layout before the match row arrives.
        pointSaishiInfoAdapter.setEmptyView(R.layout.custom_empty_view);
        pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    /**
     * Builds the five bet chips, all unlocked and with prop 0. In contestOwn each numeric life
     * label is multiplied by life_min and printed with DecimalFormat "#.###", which drops trailing
     * zeros: with life_min 15 the chips read 15, 22.5, 30, 45 and "全部". In other modes numeric
     * labels get the suffix "倍", for example "10倍".
     */
    private void setPointList() {
        List<PointPricePayBean> pointPricePayList = new ArrayList<>();
        if("contestOwn".equals(mArenaPlayType)) {
            if(pointReleaseInfoBean == null) {
                return;
            }
            for(int i=0; i<lifeStrs.length; i++) {
                PointPricePayBean pointPricePayBean = new PointPricePayBean();
                pointPricePayBean.setLock(0);
                pointPricePayBean.setProp(0);
                if("全部".equals(lifeStrs[i])) {
                    pointPricePayBean.setPropTitle(lifeStrs[i]);
                }
                else {
                    float ft = Float.parseFloat(lifeStrs[i]);
                    DecimalFormat decimalFormat=new DecimalFormat("#.###");
                    pointPricePayBean.setPropTitle(decimalFormat.format(ft*pointReleaseInfoBean.getContest_cfg().getLife_min()));
                }
                pointPricePayList.add(pointPricePayBean);
            }
        }
        else {
            for(int i=0; i<pointStrs.length; i++) {
                PointPricePayBean pointPricePayBean = new PointPricePayBean();
                pointPricePayBean.setLock(0);
                pointPricePayBean.setProp(0);
                if("全部".equals(pointStrs[i])) {
                    pointPricePayBean.setPropTitle(pointStrs[i]);
                }
                else {
                    pointPricePayBean.setPropTitle(pointStrs[i]+"倍");
                }
                pointPricePayList.add(pointPricePayBean);
            }
        }

        pointAdapter.setList(pointPricePayList);
    }

    /**
     * Maps play_type to a display label: 1 and 2 are fixed names, 3 adds the play_let value, for
     * example "竞彩让球:-1", 4 and 5 are fixed names, and any other value gives an empty string.
     */
    private String getPlayTypeName() {
        return pointPublishInfo.getPlay_type() == 1 ? "胜平负" : pointPublishInfo.getPlay_type() == 2 ? "竞彩" : pointPublishInfo.getPlay_type() == 3 ? String.format("竞彩让球:%s", pointPublishInfo.getPlay_let()) : pointPublishInfo.getPlay_type() == 4 ? "让球" : pointPublishInfo.getPlay_type() == 5 ? "总进球" : "";
    }

    /**
     * Registers this activity as the group's listener and caches the three buttons. It returns
     * quietly when the guess view has not been inflated yet.
     */
    private void initRadioGroup() {
        if (releaseGuessView == null){
            return;
        }
        RadioGroup rg_play_type = releaseGuessView.findViewById(R.id.rg_play_type);
        rg_play_type.setOnCheckedChangeListener(this);
        shengRadioButton = rg_play_type.findViewById(R.id.rb_sheng_ping_fu);
        rangRadioButton = rg_play_type.findViewById(R.id.rb_ya_pan);
        zongRadioButton = rg_play_type.findViewById(R.id.rb_da_xiao_qiu);
    }

    /**
     * Connects every button and field of the guess view to this activity. In kinglow mode only
     * btn_primary is visible, and in every other mode only btn_senior, so onClick sees plan type 0
     * or 1 depending on the mode.
     */
    private void initListen() {
        CheckBox isLockCake = releaseGuessView.findViewById(R.id.checkbox_isLock);
        isLockCake.setOnCheckedChangeListener(this);

        ImageView btn_primary = releaseGuessView.findViewById(R.id.btn_primary);
        btn_primary.setOnClickListener(this);
        ImageView btn_senior = releaseGuessView.findViewById(R.id.btn_senior);
        btn_senior.setOnClickListener(this);
        btn_primary.setVisibility("kinglow".equals(mArenaPlayType) ? View.VISIBLE : View.GONE);
        btn_senior.setVisibility("kinglow".equals(mArenaPlayType) ? View.GONE : View.VISIBLE);

        ImageView btn_save = releaseGuessView.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);

        TextView tv_betting = releaseGuessView.findViewById(R.id.tv_betting);
        tv_betting.setOnClickListener(this);

        mBinding.tvPreview.setOnClickListener(this);
        mBinding.tvRope.setOnClickListener(this);
        mBinding.ivGuandianguize.setOnClickListener(this);

        ImageView ivAddPoint = releaseGuessView.findViewById(R.id.iv_add_point);
        ivAddPoint.setOnClickListener(this);
        // In contestOwn the add-points button is hidden, because bets there use life, not the
        // points balance.
        if("contestOwn".equals(mArenaPlayType)) {
            ivAddPoint.setVisibility(View.GONE);
        }

        final EditText etTitle = releaseGuessView.findViewById(R.id.et_recommend_title);
        final TextView tv_titlenum = releaseGuessView.findViewById(R.id.tv_titlenum);
        tv_titlenum.setText("0/15");
        // The default title hint ends with the last 11 digits of the current time in milliseconds;
        // a 13-digit value keeps its last 11 digits. checkTextLength later uses this hint as the
        // title when the user typed none, which it recognises by the "硬球方案" prefix.
        String nowTime = String.format("%d", VeDate.getNow().getTime());
        if(nowTime.length() > 11) {
            nowTime = nowTime.substring(nowTime.length()-11);
        }
        etTitle.setHint(String.format("硬球方案%s", nowTime) );
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the typed length out of 15. Nothing in this watcher stops longer input; it
                // only updates the counter.
                tv_titlenum.setText(String.valueOf(charSequence.length())+"/15");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the title on every edit, so the value in publish info is always the
                // field's full text, including an empty string after clearing.
                pointPublishInfo.setTitle(editable.toString());
            }
        });

        final EditText etReason = releaseGuessView.findViewById(R.id.et_recommend_reason);
        final TextView tv_reasonnum = releaseGuessView.findViewById(R.id.tv_reasonnum);
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The content counter shows only the current length. The minimum of limitWordNum
                // is checked later, in checkTextLength.
                tv_reasonnum.setText(String.valueOf(charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                pointPublishInfo.setCon(editable.toString());
            }
        });

        EditText etPoint = releaseGuessView.findViewById(R.id.et_point);
        etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the expected return after every change, including changes made by
                // updatePointView's own setText calls.
                updateWinPointCal();
            }
        });

        // Any touch on the amount field clears the selected chip, so a typed amount is not
        // replaced by a chip value on the next updatePointView. It returns false so the field
        // still handles the touch and gets focus.
        etPoint.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag=0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                resetPointList();
                return false;
            }
        });
    }

    /**
     * Clears each clicked chip through updateAdapter with selected false. Because updateAdapter
     * resets every item anyway, one call is enough to clear the row.
     */
    private void resetPointList() {
        for(int i=0; i<pointAdapter.getData().size(); i++) {
            PointPricePayBean pointPricePayBean = pointAdapter.getItem(i);
            if(pointPricePayBean.isClick()) {
                pointPricePayBean.setClick(false);
                updateAdapter(i, false, pointAdapter);
            }
        }
    }

    /**
     * Maps the checked button id to checkedType 0, 1 or 2 and refreshes the odds panels; an
     * unknown id keeps the previous value.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId ==R.id.rb_sheng_ping_fu){
            checkedType = 0;
        }else if (checkedId == R.id.rb_ya_pan){
            checkedType = 1;
        }else if (checkedId ==R.id.rb_da_xiao_qiu){
            checkedType = 2;
        }
        updateCheckedView();
    }

    // 根据比赛的数据，选中一项
    private void updateRadioCheck() {
        // Chooses a default radio button from the data. The first one is chosen when jc or europe
        // odds exist, otherwise the second when handicap odds exist, otherwise the third when
        // over/under odds exist; buttons whose data is missing are disabled. The early return
        // while checkedType is not -1 stops a later call from overriding a choice already made.
        if(pointReleaseInfoBean == null) {
            return;
        }
        if(checkedType != -1) {
            return ;
        }

        if (pointReleaseInfoBean.getJc() != null){
            checkedType = 0;
        }else if(!TextUtils.isEmpty(pointReleaseInfoBean.getEurope_home()) ){
            checkedType = 0;
        }
        else {
            shengRadioButton.setEnabled(false);
        }

        if(checkedType == 0) {
            shengRadioButton.setChecked(true);
        }

        if(!TextUtils.isEmpty(pointReleaseInfoBean.getHandicap_home())){
            if(checkedType == -1) {
                checkedType = 1;
                rangRadioButton.setChecked(true);
            }
        }
        else {
            rangRadioButton.setEnabled(false);
        }

        if(!TextUtils.isEmpty(pointReleaseInfoBean.getOverunder_up())){
            if(checkedType == -1) {
                checkedType = 2;
                zongRadioButton.setChecked(true);
            }
        }
        else {
            zongRadioButton.setEnabled(false);
        }
    }

    /**
     * Shows odds panels according to which odds the match data contains, not according to
     * checkedType. All five panels are hidden first, so a panel from a previous response cannot
     * stay visible when its data is gone.
     */
    private void updateCheckedView() {
        if(pointReleaseInfoBean == null) {
            return;
        }

        View ll_shengpingfu = releaseGuessView.findViewById(R.id.ll_football_shengpingfu);
        ll_shengpingfu.setVisibility(View.GONE);
        View ll_yapan = releaseGuessView.findViewById(R.id.ll_football_zongyapan);
        ll_yapan.setVisibility(View.GONE);
        View ll_football_yapan = releaseGuessView.findViewById(R.id.ll_football_yapan);
        ll_football_yapan.setVisibility(View.GONE);
        View ll_daxiaoqiu = releaseGuessView.findViewById(R.id.ll_football_daxiaoqiu);
        ll_daxiaoqiu.setVisibility(View.GONE);
        View ll_jingcai_rangqiu = releaseGuessView.findViewById(R.id.ll_jingcai_rangqiu);
        ll_jingcai_rangqiu.setVisibility(View.GONE);

        if (pointReleaseInfoBean.getJc() != null){//竞彩
            ll_shengpingfu.setVisibility(View.VISIBLE);
        }else if(!TextUtils.isEmpty(pointReleaseInfoBean.getEurope_home()) ){//欧赔
            ll_shengpingfu.setVisibility(View.VISIBLE);
        }else {
            ll_shengpingfu.setVisibility(View.GONE);
        }

        //让球盘
        if(!TextUtils.isEmpty(pointReleaseInfoBean.getHandicap_home())){
            ll_football_yapan.setVisibility(View.VISIBLE);
        }else {
            ll_football_yapan.setVisibility(View.GONE);
        }
        //大小球
        if(!TextUtils.isEmpty(pointReleaseInfoBean.getOverunder_up())){
            ll_daxiaoqiu.setVisibility(View.VISIBLE);
        }else {
            ll_daxiaoqiu.setVisibility(View.GONE);
        }

        //总亚盘大小球
        if(ll_daxiaoqiu.getVisibility() == View.VISIBLE || ll_football_yapan.getVisibility() == View.VISIBLE){
            ll_yapan.setVisibility(View.VISIBLE);
        }else{
            ll_yapan.setVisibility(View.GONE);
        }

        if(ll_shengpingfu.getVisibility() == View.VISIBLE) {
            TextView jingcai_text = releaseGuessView.findViewById(R.id.jingcai_text);
            View ll_shengpingfu1 = releaseGuessView.findViewById(R.id.ll_shengpingfu1);
            ll_shengpingfu1.setVisibility(View.VISIBLE);
            RadioButton rb_sheng_ping_fu = releaseGuessView.findViewById(R.id.rb_sheng_ping_fu);

            String zh = "";
            String pi = "";
            String ko = "";
            JcBean jc = pointReleaseInfoBean.getJc();

            // With jc data the first tab reads "竞彩" and shows the jc odds, the handicap line from
            // getRang in red, and the handicap odds in the second row. Without it the tab reads
            // "胜平负", shows the europe odds and hides both jc rows.
            if(jc != null){//竞彩
                rb_sheng_ping_fu.setText("竞彩");
                zh = jc.getOdds1();
                pi = jc.getOdds2();
                ko = jc.getOdds3();
                // The plain three-way row is hidden when any jc odd is empty, so a partly filled
                // row is never shown.
                if(zh.isEmpty() || pi.isEmpty() || ko.isEmpty()) {
                    ll_shengpingfu1.setVisibility(View.GONE);
                }

                jingcai_text.setVisibility(View.VISIBLE);
                jingcai_text.setText(HtmlCompat.fromHtml( String.format("竞彩让球:<font color=\"#d93030\">%s</font>", jc.getRang()), HtmlCompat.FROM_HTML_MODE_LEGACY));
                ll_jingcai_rangqiu.setVisibility(View.VISIBLE);

                TextView tv_zhusheng = ll_shengpingfu.findViewById(R.id.tv_zhusheng2);
                tv_zhusheng.setText(jc.getOdds1_r());
                TextView tv_ping = ll_shengpingfu.findViewById(R.id.tv_ping2);
                tv_ping.setText(jc.getOdds2_r());
                TextView tv_kesheng = ll_shengpingfu.findViewById(R.id.tv_kesheng2);
                tv_kesheng.setText(jc.getOdds3_r());
            }else {
                rb_sheng_ping_fu.setText("胜平负");

                zh = pointReleaseInfoBean.getEurope_home();
                pi = pointReleaseInfoBean.getEurope_draw();
                ko = pointReleaseInfoBean.getEurope_away();
                jingcai_text.setVisibility(View.GONE);
                ll_jingcai_rangqiu.setVisibility(View.GONE);
            }

            TextView tv_zhusheng = ll_shengpingfu.findViewById(R.id.tv_zhusheng);
            tv_zhusheng.setText(zh);
            TextView tv_ping = ll_shengpingfu.findViewById(R.id.tv_ping);
            tv_ping.setText(pi);
            TextView tv_kesheng = ll_shengpingfu.findViewById(R.id.tv_kesheng);
            tv_kesheng.setText(ko);
        }

        // The handicap goal is formatted by StringUtils.getHandicapGoal and coloured by
        // getHandicapColor: red above zero, green below zero.
        if(ll_football_yapan.getVisibility() == View.VISIBLE) {
            TextView tv_zhusheng = ll_football_yapan.findViewById(R.id.tv_zhusheng_yapan);
            tv_zhusheng.setText(pointReleaseInfoBean.getHandicap_home());
            TextView tv_ping = ll_football_yapan.findViewById(R.id.tv_ping_yapan);
            tv_ping.setText(StringUtils.getHandicapGoal(pointReleaseInfoBean.getHandicap_goal(), true));
            tv_ping.setTextColor(getHandicapColor(pointReleaseInfoBean.getHandicap_goal()));
            TextView tv_kesheng = ll_football_yapan.findViewById(R.id.tv_kesheng_yapan);
            tv_kesheng.setText(pointReleaseInfoBean.getHandicap_away());
        }
        if(ll_daxiaoqiu.getVisibility() == View.VISIBLE) {
            TextView tv_zhusheng = ll_daxiaoqiu.findViewById(R.id.tv_zhusheng_daxiaoqiu);
            tv_zhusheng.setText(pointReleaseInfoBean.getOverunder_up());
            TextView tv_ping = ll_daxiaoqiu.findViewById(R.id.tv_ping_daxiaoqiu);
            tv_ping.setText(pointReleaseInfoBean.getOverunder_goal());
            TextView tv_kesheng = ll_daxiaoqiu.findViewById(R.id.tv_kesheng_daxiaoqiu);
            tv_kesheng.setText(pointReleaseInfoBean.getOverunder_down());
        }
    }

    /**
     * Moves the indicator drawable: each button gets bg6 first and then only the button matching
     * checkedType gets bg5, so exactly one indicator shows for values 0 to 2 and none for -1.
     */
    private void updateCheckBottom() {
        shengRadioButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.bg6);
        zongRadioButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.bg6);
        rangRadioButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.bg6);

        if(checkedType == 0){
            shengRadioButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0, R.drawable.bg5);
        }else if (checkedType == 1){
            rangRadioButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.bg5);
        }else if (checkedType == 2) {
            zongRadioButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,R.drawable.bg5);
        }
    }

    /**
     * The three point modes, unlimitedWin, contestDay and contestOwn, load data through the point
     * endpoint, which also needs a contest type. Every other mode uses the plan endpoint.
     */
    private void doPointMatchInfoRequest() {
        String openType = mArenaPlayType;
        if("unlimitedWin".equals(openType) || "contestDay".equals(openType) || "contestOwn".equals(openType)) {
            doPlanPointMatchInfoRequest();
        }else {
            doPlanMatchInfoRequest();
        }
    }

    /**
     * Loads match data for plan modes. The success handler updates the cached balances, then
     * either merges into the current data when mbFromMember is set, or replaces the data and
     * rebuilds every part of the screen.
     */
    private void doPlanMatchInfoRequest() {
        DataRepository.getInstance().registerFootballPlanMatchInfo(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                PointReleaseInfoBean pointReleaseInfoBean = GsonUtils.fromJson(result, PointReleaseInfoBean.class);

                PointReleaseInfoBean.SilkbagInfo silkbagInfo = null;
                if(pointReleaseInfoBean != null && pointReleaseInfoBean.getSilkbag() != null) {
                    silkbagInfo = pointReleaseInfoBean.getSilkbag();
                    if (silkbagInfo != null) {
                        // Sets releasePoint from use_hp low for play types 1 to 3 and from use_ep
                        // low for all other types, based on the play type already stored in
                        // publish info when the response arrives.
                        int choose = pointPublishInfo.getPlay_type();
                        if (choose == 1 || choose == 2 || choose == 3) {//胜平负
                            if (silkbagInfo.getUse_hp() != null) {
                                releasePoint = silkbagInfo.getUse_hp().getLow();
                            }
                        } else {//其他
                            if (silkbagInfo.getUse_ep() != null) {
                                releasePoint = silkbagInfo.getUse_ep().getLow();
                            }
                        }

                        // Copies the silkbag balances into the cached user info, but only for a
                        // user with a phone number, so a guest's cached data is left alone.
                        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                        if(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                            userInfoDataBean.setTicket(silkbagInfo.getHas());
                            userInfoDataBean.setPoints(silkbagInfo.getHas_low());
                        }
                    }
                }

                // Return path after the page opened from onActivityResult: the flag is cleared and
                // only the silkbag and prop list are merged into the current data. With no earlier
                // data it falls through and takes the full path instead.
                if(mbFromMember) {
                    mbFromMember = false;
                    if(PointCreatePlanActivity.this.pointReleaseInfoBean != null) {
                        PointCreatePlanActivity.this.pointReleaseInfoBean.setSilkbag(pointReleaseInfoBean.getSilkbag());
                        PointCreatePlanActivity.this.pointReleaseInfoBean.setProplst(pointReleaseInfoBean.getProplst());
                        return;
                    }
                }

                // The order matters: the data is stored first, the panels and match row are built
                // next, and then the selection from mSelectId is applied. setSelectInfo needs the
                // stored data, and getSelectTextInfo supplies the odd that expectedRate converts
                // into the displayed rate.
                PointCreatePlanActivity.this.pointReleaseInfoBean = pointReleaseInfoBean;

                updateType();
                updateCheckedView();
                updateMatchView();
                updateMatchType();
                setSelectInfo(Integer.parseInt(mSelectId));
                String odds = getSelectTextInfo(Integer.parseInt(mSelectId));
                expectedRate(odds);
                pointPublishInfo.setPointReleaseInfo(pointReleaseInfoBean);

                // Each non-empty tem_tip text is queued as its own dialog through
                // SYDialogsManager, so when both spf and yp are set, two dialogs are requested.
                if(pointReleaseInfoBean != null && pointReleaseInfoBean.getTem_tip() != null) {
                    if(!TextUtils.isEmpty(pointReleaseInfoBean.getTem_tip().getSpf())) {
                        SYDialogsManager.getInstance().requestShow(new DialogWrapper(showTempChargeAuthDialog(pointReleaseInfoBean.getTem_tip().getSpf())));
                    }
                    if(!TextUtils.isEmpty(pointReleaseInfoBean.getTem_tip().getYp())) {
                        SYDialogsManager.getInstance().requestShow(new DialogWrapper(showTempChargeAuthDialog(pointReleaseInfoBean.getTem_tip().getYp())));
                    }
                }
                // Runs last so that the minimum bet and the balance limits use the data that was
                // just stored.
                updatePointView();
            }

            @Override
            public void onEnd() {

            }

            // Handles two error codes and returns false in every case. Code 2006 shows the
            // server's message; its button opens the login screen if no user is cached and then
            // closes this screen. Code 2007 reads t1 and t2 from the data object and passes them
            // to showNormalDialog. Any other code, or a body that is not JSON, gets no dialog
            // here.
            @Override
            public boolean onFault(String result) throws JSONException {
                JSONObject convertResult = null;
                try {
                    convertResult = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                int code = convertResult.getInt("code");
                if(code == 2006) {
                    String msg =  convertResult.getString("msg");
                    new AlertDialog(PointCreatePlanActivity.this).builder().setTitle("系统提示").setMsg(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                    UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                                    if(userInfoDataBean == null) {
                                        LoginActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, "0");
                                    }
                                    finish();
                                }
                            }).show();
                }
                else if(code == 2007) {
                    JSONObject declaration =  convertResult.getJSONObject("data");
                    String t1 = declaration.getString("t1");
                    String t2 = declaration.getString("t2");

                    showNormalDialog(t1, t2);
                }

                return false;
            }
        }, this));
    }

    /**
     * Same handling as doPlanMatchInfoRequest, but it sends the contest type from
     * mContestPlaysBean, using 0 when no contest data was passed, and after storing the data it
     * applies the previous page's odds through setSycInfoBean.
     */
    private void doPlanPointMatchInfoRequest() {
        int contestType = mContestPlaysBean == null ? 0 : mContestPlaysBean.getContest_type();
        DataRepository.getInstance().registerFootballPlanPointDanMatchInfo(Integer.parseInt(matchId), contestType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                PointReleaseInfoBean pointReleaseInfoBean = GsonUtils.fromJson(result, PointReleaseInfoBean.class);

                PointReleaseInfoBean.SilkbagInfo silkbagInfo = null;
                if(pointReleaseInfoBean != null && pointReleaseInfoBean.getSilkbag() != null) {
                    silkbagInfo = pointReleaseInfoBean.getSilkbag();
                    if (silkbagInfo != null) {
                        int choose = pointPublishInfo.getPlay_type();
                        if (choose == 1 || choose == 2 || choose == 3) {//胜平负
                            if (silkbagInfo.getUse_hp() != null) {
                                releasePoint = silkbagInfo.getUse_hp().getLow();
                            }
                        } else {//其他
                            if (silkbagInfo.getUse_ep() != null) {
                                releasePoint = silkbagInfo.getUse_ep().getLow();
                            }
                        }

                        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                        if(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                            userInfoDataBean.setTicket(silkbagInfo.getHas());
                            userInfoDataBean.setPoints(silkbagInfo.getHas_low());
                        }
                    }
                }

                if(mbFromMember) {
                    mbFromMember = false;
                    if(PointCreatePlanActivity.this.pointReleaseInfoBean != null) {
                        PointCreatePlanActivity.this.pointReleaseInfoBean.setSilkbag(pointReleaseInfoBean.getSilkbag());
                        PointCreatePlanActivity.this.pointReleaseInfoBean.setProplst(pointReleaseInfoBean.getProplst());
                        return;
                    }
                }

                PointCreatePlanActivity.this.pointReleaseInfoBean = pointReleaseInfoBean;
                // Placed before the view updates so that the panels and the match row show the
                // odds from the previous page, not the freshly loaded ones.
                setSycInfoBean();
                updateType();
                updateCheckedView();
                updateMatchView();
                updateMatchType();
                setSelectInfo(Integer.parseInt(mSelectId));
                String odds = getSelectTextInfo(Integer.parseInt(mSelectId));
                expectedRate(odds);
                pointPublishInfo.setPointReleaseInfo(pointReleaseInfoBean);

                if(pointReleaseInfoBean != null && pointReleaseInfoBean.getTem_tip() != null) {
                    if(!TextUtils.isEmpty(pointReleaseInfoBean.getTem_tip().getSpf())) {
                        SYDialogsManager.getInstance().requestShow(new DialogWrapper(showTempChargeAuthDialog(pointReleaseInfoBean.getTem_tip().getSpf())));
                    }
                    if(!TextUtils.isEmpty(pointReleaseInfoBean.getTem_tip().getYp())) {
                        SYDialogsManager.getInstance().requestShow(new DialogWrapper(showTempChargeAuthDialog(pointReleaseInfoBean.getTem_tip().getYp())));
                    }
                }
                updatePointView();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                JSONObject convertResult = null;
                try {
                    convertResult = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                int code = convertResult.getInt("code");
                if(code == 2006) {
                    String msg =  convertResult.getString("msg");
                    new AlertDialog(PointCreatePlanActivity.this).builder().setTitle("系统提示").setMsg(msg)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                    UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                                    if(userInfoDataBean == null) {
                                        LoginActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, "0");
                                    }
                                    finish();
                                }
                            }).show();
                }
                else if(code == 2007) {
                    JSONObject declaration =  convertResult.getJSONObject("data");
                    String t1 = declaration.getString("t1");
                    String t2 = declaration.getString("t2");

                    showNormalDialog(t1, t2);
                }

                return false;
            }
        }, this));
    }

    /**
     * Replaces the handicap, europe and over/under triples in the match data with those from the
     * previous page. Each triple is copied only when that group exists in fromFrontSaishiInfo, so
     * groups the previous page did not have keep the server values.
     */
    private void setSycInfoBean() {
        if(fromFrontSaishiInfo != null && pointReleaseInfoBean != null) {
            PointSaishiInfoBean.HandicapBean handicapBean = fromFrontSaishiInfo.getHandicap();
            if(handicapBean != null) {
                pointReleaseInfoBean.setHandicap_home(handicapBean.getHome());
                pointReleaseInfoBean.setHandicap_goal(handicapBean.getGoal());
                pointReleaseInfoBean.setHandicap_away(handicapBean.getAway());
            }

            PointSaishiInfoBean.EuropeoddsBean europeoddsBean = fromFrontSaishiInfo.getEuropeodds();
            if(europeoddsBean != null) {
                pointReleaseInfoBean.setEurope_home(europeoddsBean.getHome());
                pointReleaseInfoBean.setEurope_draw(europeoddsBean.getDraw());
                pointReleaseInfoBean.setEurope_away(europeoddsBean.getAway());
            }

            PointSaishiInfoBean.OverunderBean overunderBean = fromFrontSaishiInfo.getOverunder();
            if(overunderBean != null) {
                pointReleaseInfoBean.setOverunder_up(overunderBean.getUp());
                pointReleaseInfoBean.setOverunder_goal(overunderBean.getGoal());
                pointReleaseInfoBean.setOverunder_down(overunderBean.getDown());
            }
        }
    }

    /**
     * Two-button dialog with a custom layout. Both buttons close this screen; bt_modify first
     * opens the user name screen. The text views are looked up after show, once the dialog content
     * has been created; the window attributes are read and written back unchanged.
     */
    private void showNormalDialog(String title, String content){
        final androidx.appcompat.app.AlertDialog normalDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        View view1 = View.inflate(this, R.layout.common_dialog_alert1, null);
        normalDialog.setView(view1);
        WindowManager.LayoutParams params = normalDialog.getWindow().getAttributes();
        normalDialog.getWindow().setAttributes(params);
        normalDialog.show();
        ((TextView)normalDialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView)normalDialog.findViewById(R.id.txt_msg)).setText(content);
        normalDialog.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                finish();
            }
        });
        normalDialog.findViewById(R.id.bt_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
                UpdateUserNameActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this);
                finish();
            }
        });
    }

    /**
     * Fills the header and the one-row match list from the match data. The row starts as a copy
     * made by BeanRefUtil; then each odds group is set only when all three of its strings are
     * non-empty, the current selection id is set so the adapter highlights that cell, and
     * playTypeChoose removes groups.
     */
    private void updateMatchView() {
        if (pointReleaseInfoBean == null){
            return;
        }

        try {
            mBinding.tvDeadline.setText(VeDate.getStringDate(pointReleaseInfoBean.getDeadline(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<PointSaishiInfoBean> pointSaishiInfoBeanList = new ArrayList<>();
        PointSaishiInfoBean pointSaishiInfoBean = new PointSaishiInfoBean();
        // Field values are copied from the match data through BeanRefUtil before the nested odds
        // groups are added below.
        BeanRefUtil.setFieldValue(pointSaishiInfoBean, BeanRefUtil.getFieldValueMap(pointReleaseInfoBean));

        if(!TextUtils.isEmpty(pointReleaseInfoBean.getEurope_home()) && !TextUtils.isEmpty(pointReleaseInfoBean.getEurope_draw()) && !TextUtils.isEmpty(pointReleaseInfoBean.getEurope_away())) {
            PointSaishiInfoBean.EuropeoddsBean europeoddsBean = new PointSaishiInfoBean.EuropeoddsBean();
            europeoddsBean.setHome(pointReleaseInfoBean.getEurope_home());
            europeoddsBean.setDraw(pointReleaseInfoBean.getEurope_draw());
            europeoddsBean.setAway(pointReleaseInfoBean.getEurope_away());
            pointSaishiInfoBean.setEuropeodds(europeoddsBean);
        }

        if(!TextUtils.isEmpty(pointReleaseInfoBean.getHandicap_home()) && !TextUtils.isEmpty(pointReleaseInfoBean.getHandicap_goal()) && !TextUtils.isEmpty(pointReleaseInfoBean.getHandicap_away())) {
            PointSaishiInfoBean.HandicapBean jcBean = new PointSaishiInfoBean.HandicapBean();
            jcBean.setHome(pointReleaseInfoBean.getHandicap_home());
            jcBean.setGoal(pointReleaseInfoBean.getHandicap_goal());
            jcBean.setAway(pointReleaseInfoBean.getHandicap_away());
            pointSaishiInfoBean.setHandicap(jcBean);
        }

        if(!TextUtils.isEmpty(pointReleaseInfoBean.getOverunder_up()) && !TextUtils.isEmpty(pointReleaseInfoBean.getOverunder_goal()) && !TextUtils.isEmpty(pointReleaseInfoBean.getOverunder_down())) {
            PointSaishiInfoBean.OverunderBean overunderBean = new PointSaishiInfoBean.OverunderBean();
            overunderBean.setUp(pointReleaseInfoBean.getOverunder_up());
            overunderBean.setGoal(pointReleaseInfoBean.getOverunder_goal());
            overunderBean.setDown(pointReleaseInfoBean.getOverunder_down());
            pointSaishiInfoBean.setOverunder(overunderBean);
        }

        if (pointReleaseInfoBean.getJc() != null){
            JcBean jcBean = new JcBean();
            jcBean.setOdds1(pointReleaseInfoBean.getJc().getOdds1());
            jcBean.setOdds2(pointReleaseInfoBean.getJc().getOdds2());
            jcBean.setOdds3(pointReleaseInfoBean.getJc().getOdds3());
            jcBean.setRang(pointReleaseInfoBean.getJc().getRang());
            jcBean.setOdds1_r(pointReleaseInfoBean.getJc().getOdds1_r());
            jcBean.setOdds2_r(pointReleaseInfoBean.getJc().getOdds2_r());
            jcBean.setOdds3_r(pointReleaseInfoBean.getJc().getOdds3_r());
            pointSaishiInfoBean.setJc(jcBean);
        }
        pointSaishiInfoBean.setSx(pointReleaseInfoBean.getSx());
        pointSaishiInfoBean.setSf(pointReleaseInfoBean.getSf());
        pointSaishiInfoBean.setbShowTop(true);
        // Uses the saved selection id, so a cell chosen before a reload stays highlighted in the
        // rebuilt row.
        pointSaishiInfoBean.setSelectViewId(Integer.parseInt(mSelectId));
        // With playTypeChoose 1 only the three-way groups stay in the row; with 2 only handicap
        // and over/under stay; any other value keeps all groups.
        if(playTypeChoose == 1) {
            pointSaishiInfoBean.setOverunder(null);
            pointSaishiInfoBean.setHandicap(null);
        }
        if(playTypeChoose == 2) {
            pointSaishiInfoBean.setJc(null);
            pointSaishiInfoBean.setEuropeodds(null);
            pointSaishiInfoBean.setSx(null);
            pointSaishiInfoBean.setSf(null);
        }

        pointSaishiInfoBeanList.add(pointSaishiInfoBean);
        pointSaishiInfoAdapter.setList(pointSaishiInfoBeanList);

        //联赛
        if (MatchinfoUtils.getInstance().getLeague_Type(pointReleaseInfoBean.getLeague_id()) != null){
            LeagueBean league_Type = MatchinfoUtils.getInstance().getLeague_Type(pointReleaseInfoBean.getLeague_id());
            mBinding.tvTypeSaishi.setText(league_Type.getName_nomal());
            mBinding.tvTypeSaishi.setTextColor(ColorUtils.HextoColor(league_Type.getColor()));
        }
        //期号
        String issue_num = pointReleaseInfoBean.getIssue_num();
        // The "| " separator is added only when there is an issue number, so an empty number
        // leaves the view blank.
        if (!TextUtils.isEmpty(issue_num)){
            issue_num = "| " + issue_num;
        }
        mBinding.tvIssueNum.setText(issue_num);
        //主队
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.team_icon)
                .fallback(R.drawable.team_icon).error(R.drawable.team_icon);

        TeamBean team_type = MatchinfoUtils.getInstance().getTeam_Type(pointReleaseInfoBean.getHome_id());
        // A failed lookup or load, such as a missing team, ends up in the catch block, which loads
        // an empty address so the team_icon drawable from requestOptions is shown, and clears the
        // name.
        try {
            Glide.with(getBaseContext()).load(team_type.getLogo()).apply(requestOptions).into(mBinding.ivADui);
            mBinding.tvADui.setText(team_type.getName_nomal());
        }
        catch (Exception ex) {
            Glide.with(getBaseContext()).load("").apply(requestOptions).into(mBinding.ivADui);
            mBinding.tvADui.setText("");
        }

        //客队
        team_type = MatchinfoUtils.getInstance().getTeam_Type(pointReleaseInfoBean.getAway_id());
        try {
            Glide.with(getBaseContext()).load(team_type.getLogo()).apply(requestOptions).into(mBinding.ivBDui);
            mBinding.tvBDui.setText(team_type.getName_nomal());
        }
        catch (Exception ex) {
            Glide.with(getBaseContext()).load("").apply(requestOptions).into(mBinding.ivBDui);
            mBinding.tvBDui.setText("");
        }

        //比赛时间
        try {
            mBinding.tvMatchTime.setText(VeDate.getStringDate(pointReleaseInfoBean.getMatch_time(), "MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The arrow opens the match detail screen with the value "2", as the tv_spt_more child
        // click in onItemChildClick also does.
        mBinding.ivRightEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchDetailActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, matchId, "2");
            }
        });
    }

    /**
     * Lock checkbox handler. Only users whose is_expert is 1 may lock: they confirm in a dialog
     * and then pick a price in the popup, where 0 removes the lock and unchecks the box. Everyone
     * else gets the box unchecked at once and a notice. Unchecking calls this method again with
     * isChecked false, which does nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.getId() == R.id.checkbox_isLock) { //是否要加锁
            if(isChecked) {
                if (pointReleaseInfoBean != null && pointReleaseInfoBean.getIs_expert() == 1){
                    String msg = String.format("加锁成功!(确认后请选择付费价格)");
                    new AlertDialog(this).builder().setTitle("系统提示").setMsg(msg).
                            setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pointPublishInfo.setIs_lock(1);
                                    // The popup and its listener are created on the first
                                    // confirmation only, so the listener keeps the buttonView of
                                    // that first call.
                                    if(pointPriceChoosePopWindow == null) {
                                        pointPriceChoosePopWindow = new PointPriceChoosePopWindow(PointCreatePlanActivity.this);
                                        pointPriceChoosePopWindow.setOnItemClick(new PointPriceChoosePopWindow.OnButtonClickListener(){
                                            @Override
                                            public void setOnItemClick(Object integer) {
                                                // The popup returns an Integer prop count. Zero
                                                // means no price was chosen, so the lock and the box
                                                // are both cleared; any other count locks the
                                                // content at that prop number.
                                                int propNum = (Integer)integer;
                                                if(propNum == 0) {
                                                    pointPublishInfo.setIs_lock(0);
                                                    pointPublishInfo.setProp_num(0);
                                                    buttonView.setChecked(false);
                                                }
                                                else {
                                                    pointPublishInfo.setIs_lock(1);
                                                    pointPublishInfo.setProp_num(propNum);
                                                }

                                            }
                                        });
                                    }
                                    // The key listener returns false, so key events such as back
                                    // still reach the popup's normal handling.
                                    pointPriceChoosePopWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                                        @Override
                                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                                            return false;
                                        }
                                    });
                                    pointPriceChoosePopWindow.showPopupWindows(checkedType);
                                }
                            }).setNegativeButton("否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pointPublishInfo.setIs_lock(0);
                                    pointPublishInfo.setProp_num(0);
                                    buttonView.setChecked(false);

                                }
                            }).show();
                }else {
                    buttonView.setChecked(false);
                    String msg = String.format("专家才有加锁权限");
                    new AlertDialog(PointCreatePlanActivity.this).builder().setTitle("系统提示").setMsg(msg).
                            setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                }

            }
        }
    }

    /**
     * Expected return as a percent string such as "185%", set by expectedRate. updateWinPointCal
     * drops the last character and parses the rest, and an empty value makes it show "-".
     */
    private String mPlanRate = "";
    /**
     * Mode key from the previous page. unlimitedWin, contestDay and contestOwn are the point
     * modes; kinglow and kinghigh are also checked by name in several places. It picks endpoints,
     * labels, the minimum bet and fees.
     */
    private String mArenaPlayType = "";

    /**
     * Each tapped view is compared against every branch in turn; the ids differ, so at most one
     * branch runs, and each returns early whenever its checks fail.
     */
    @Override
    public void onClick(View v) {
        int type = 0;
        String msg = "";
        // Publish path. It needs a selection, a numeric odd, content of at least limitWordNum
        // characters and a bet no lower than the minimum. Then getPropInfo sets the lock from the
        // prop list, and the plan type is 0 for btn_primary and 1 for btn_senior.
        if(v.getId() == R.id.btn_primary || v.getId() == R.id.btn_senior) { // 发布
            type = v.getId() == R.id.btn_primary ? 0 : 1;
            if(selectType == -1) {
                Toast.makeText(this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return ;
            }
            if(!getReleaseRule()) {
                return ;
            }
            if(!checkTextLength()) {
                return ;
            }
            if(!checkJingcaiOdd()) {
                return ;
            }
            getPropInfo();

            if(this.pointReleaseInfoBean == null) {
                return ;
            }

            pointPublishInfo.setPlan_type(type);

            boolean bLess = false;
            // When the data has a silkbag, the cost and the confirmation flag come from use_ep and
            // tips_ep for play types 1 to 3 and from use_hp and tips_hp otherwise, low for type 0
            // and high for type 1. Only when the flag is 1 does a confirmation dialog appear;
            // otherwise the plan is published at once.
            PointReleaseInfoBean.SilkbagInfo silkbagInfo = pointReleaseInfoBean.getSilkbag();
            int needPoints = 0;
            int isFree = 0;
            int choose = 0;
            if(silkbagInfo != null) {
                choose = pointPublishInfo.getPlay_type();
                if (choose == 1 || choose == 2 || choose == 3) {//胜平负
                    PointReleaseInfoBean.SilkbagInfo.UseEpBean use_ep = silkbagInfo.getUse_ep();
                    needPoints = type == 0 ? use_ep.getLow() : use_ep.getHigh();
                    PointReleaseInfoBean.SilkbagInfo.TipsEpBean tipsEpBean = silkbagInfo.getTips_ep();
                    isFree = type == 0 ? tipsEpBean.getLow() : tipsEpBean.getHigh();
                    silkbagInfo.getTips_ep().getVip();
                } else {//其他
                    PointReleaseInfoBean.SilkbagInfo.UseHpBean use_hp = silkbagInfo.getUse_hp();
                    needPoints = type == 0 ? use_hp.getLow() : use_hp.getHigh();

                    PointReleaseInfoBean.SilkbagInfo.TipsHpBean tipsHpBean = silkbagInfo.getTips_hp();
                    isFree = type == 0 ? tipsHpBean.getLow() : tipsHpBean.getHigh();
                    silkbagInfo.getTips_hp().getVip();
                }
                if(isFree == 1) {
                    // The balance compared is has_low for type 0 and has for type 1. For example,
                    // a cost of 50 with has_low "30" gives 30 < 50, so the message reports too few
                    // points and the confirm button does nothing.
                    int pointsSave = Integer.parseInt(type == 0 ? silkbagInfo.getHas_low() : silkbagInfo.getHas());
                    String lessMsg;
                    if (pointsSave < needPoints) {
                        bLess = true;
                        lessMsg = String.format("<font color=\"#F34B4A\">(您的%s不足)</font>", "积分");
                    } else
                        lessMsg = String.format("<font color=\"#F34B4A\">(您的%s剩余%d%s)</font>", "积分", pointsSave, "");

                    String title = "排名赛";

                    if (type == 0) {
                        title = "达标赛";
                    }
                    String color = "#0070c0";
                    if (type == 1) {
                        color = "#ffc000";
                    }

                    if (needPoints > 0) {
                        if (!bLess) {
                            EditText etPoint = releaseGuessView.findViewById(R.id.et_point);
                            // An empty amount field counts as the minimum bet, the same rule that
                            // checkJingcaiOdd and the request methods use.
                            int betmun = etPoint.getText().length() == 0 ? getPlanMuiltple() : Integer.parseInt(etPoint.getText().toString());
                            msg = String.format("参加<font color=\"%s\">【%s】</font>-【%s局】<br>每周需消耗%d%s%s<br>本单实际投注：%d%s<br>", color, title, C.planStrList.get(choose), needPoints, "", "积分", betmun, "积分");
                        } else {
                            msg = String.format("参加<font color=\"%s\">【%s】</font>-【%s局】<br>每周需消耗%d%s%s<br>", color, title, C.planStrList.get(choose), needPoints, "", "积分");
                        }
                    }
                    else {
                        msg = String.format("参加<font color=\"%s\">【%s】</font>-【%s局】无需门票", color, title, C.planStrList.get(choose));
                    }

                    String txtRight = "";
                    if (type == 0) {
                        txtRight = "白嫖积分";
                    } else {
                        txtRight = "获取门票";
                    }
                    // The main line and the balance note are joined and rendered as HTML, so the
                    // font colour tags show as coloured text and br as line breaks.
                    CharSequence sequence = msg + lessMsg;

                    final boolean finalBLess = bLess;
                    new AlertDialog(PointCreatePlanActivity.this).

                    builder().setTitle("系统提示").

                    setMsg(Html.fromHtml(sequence.

                    toString())).

                    setTxtMsgGravity(Gravity.LEFT).

                    setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm publishes only when the balance was enough; with too little
                            // balance the dialog just closes.
                            if (!finalBLess)
                                releasePlan();
                        }
                    }).

                    setNegativeButton(txtRight, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The second button opens the pay selection dialog with the value 3
                            // and an empty tip, the same way the add-points button does.
                            ExpertArenaPaySelectDialog dialog = new ExpertArenaPaySelectDialog(3, "");
                            dialog.setGravity(Gravity.CENTER);
                            dialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
                        }
                    }).

                    show();
                    return;
                }
            }

            releasePlan(); //发布方案
        }

        // Save path. It needs a selection and a numeric odd, but allows content shorter than
        // limitWordNum and does not check the bet minimum. doFootballPlanSaveDanRequest then sends
        // it to the point or the memo endpoint depending on the mode.
        if(v.getId() == R.id.btn_save) { // 保存
            if(selectType == -1) {
                Toast.makeText(this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return ;
            }
            if(!getReleaseRule()) {
                return ;
            }
            if(!checkTextLength(true)) {
                return ;
            }
            getPropInfo();

            if(this.pointReleaseInfoBean == null) {
                return ;
            }
            doFootballPlanSaveDanRequest();
        }

        // Bet path, with the same checks as save. In contestOwn with contest settings present, a
        // positive pay opens a confirmation that compares the pay with the cached points; in every
        // other case the bet is sent at once.
        if(v.getId() == R.id.tv_betting) { // 下注
            if(selectType == -1) {
                Toast.makeText(this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return ;
            }
            if(!getReleaseRule()) {
                return ;
            }
            if(!checkTextLength(true)) {
                return ;
            }
            getPropInfo();
            if(this.pointReleaseInfoBean == null) {
                return ;
            }
            ContestCfgBean contestCfgBean = pointReleaseInfoBean.getContest_cfg();
            if(contestCfgBean != null && "contestOwn".equals(mArenaPlayType)) {
                boolean bLess = false;
                pointPublishInfo.getPlay_type();
                int needPoints = contestCfgBean.getPay();
                // When the pay unit is anything other than "积分", the second button is labelled as
                // getting a ticket instead of earning points.
                boolean bTicket = !"积分".equals(contestCfgBean.getPay_propcn());
                if(needPoints > 0) {
                    DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                    int pointsSave = 0;
                    if(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                        // A user without a cached phone number keeps a balance of 0, so any
                        // positive pay is reported as too little.
                        pointsSave = Integer.parseInt(userInfoDataBean.getPoints());
                    }

                    String prop = contestCfgBean.getPay_propcn();
                    if (pointsSave < needPoints) {
                        bLess = true;
                        msg = String.format("<font color=\"#F34B4A\">(您的%s不足)</font>", prop);
                    }
                    else {
                        msg = String.format("<font color=\"#F34B4A\">(您的%s剩余%d%s)</font>", prop, pointsSave, "");
                    }

                    String title = "生存赛";
                    if ("contestDay".equals(mArenaPlayType)) {
                        title = "争夺赛";
                    }
                    String color = "#0070c0";
                    if (!"contestDay".equals(mArenaPlayType)) {
                        color = "#ffc000";
                    }

                    // The contest play name from mContestPlaysBean goes into the brackets,
                    // followed by the pay, its unit and the balance note built above.
                    msg = String.format("参加<font color=\"%s\">【%s】</font>-【%s局】<br>需消耗%d%s%s<br>", color, title, mContestPlaysBean.getPlay(), needPoints, "", prop)+msg;
                    String txtRight = "";
                    if (!bTicket) {
                        txtRight = "白嫖积分";
                    }
                    else {
                        txtRight = "获取门票";
                    }
                    CharSequence sequence = msg;

                    final boolean finalBLess = bLess;
                    new AlertDialog(PointCreatePlanActivity.this).builder().setTitle("系统提示").setMsg(Html.fromHtml(sequence.toString())).setTxtMsgGravity(Gravity.LEFT).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!finalBLess)
                                doFootballPlanSaveDanRequest();
                        }
                    }).setNegativeButton(txtRight, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ExpertArenaPaySelectDialog dialog = new ExpertArenaPaySelectDialog(3, "");
                            dialog.setGravity(Gravity.CENTER);
                            dialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
                        }
                    }).show();
                    return ;
                }
            }
            doFootballPlanSaveDanRequest(); //下注
        }

        // Preview path, with the same text checks as publish but no bet minimum check. It opens
        // the preview screen with the current publish info; updateType hides this button after
        // every info response.
        if(v == mBinding.tvPreview) { //发布预览
            if(selectType == -1) {
                Toast.makeText(this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return ;
            }
            if(!getReleaseRule()) {
                return ;
            }
            if(!checkTextLength()) {
                return ;
            }
            getPropInfo();

            PointPerviewPlanActivity1.start(this, this, pointPublishInfo, "false");
        }

        // Parlay button: after confirmation this screen simply closes; cancelling leaves
        // everything as it is.
        if(v == mBinding.tvRope) { // 串关玩法
            msg = String.format("选择串关玩法将清空当前选项及内容");
            new AlertDialog(this).builder().setTitle("系统提示").setMsg(msg).
                    setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pointReleaseInfoBean.getMtype();
                            finish();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }

        // With playTypeChoose -1 the general help page opens. Otherwise the rule HTML from the
        // match data is shown: spf for 1, yp for 2 and an empty page for any other value.
        if(v == mBinding.ivGuandianguize) { // 规则
            if(playTypeChoose == -1) {
                HomePublishHelpActivity.start(this, this);
            }
            else {
                if(pointReleaseInfoBean == null) {
                    return ;
                }
                String htmlContent = "";
                if(playTypeChoose == 1) {
                    htmlContent = pointReleaseInfoBean.getRule().getSpf();
                }
                else if(playTypeChoose == 2) {
                    htmlContent = pointReleaseInfoBean.getRule().getYp();
                }
                UserUniversityDetailActivity.start(this, this, htmlContent, "规则");
            }
        }

        // Opens the pay dialog with a tip when the minimum bet plus the publish cost from the
        // silkbag is more than the cached points. With a minimum of 200, a cost of 50 and a
        // balance of 220, 250 > 220, so the tip reads "当前积分不足还需250".
        if(v.getId() == R.id.iv_add_point) {

            DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
            String tip = "";
            int pointSave = 0;
            if(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                pointSave = Integer.parseInt(userInfoDataBean.getPoints());
            }

            int muilple = getPlanMuiltple();
            if(muilple + releasePoint > pointSave) {
                tip = "当前积分不足还需"+(muilple+releasePoint);
            }
            ExpertArenaPaySelectDialog dialog = new ExpertArenaPaySelectDialog(3, tip);
            dialog.setGravity(Gravity.CENTER);
            dialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }
    }

    /**
     * Checks the bet amount, not odds: an empty field counts as the minimum and passes, and a
     * typed value below getPlanMuiltple shows a toast and returns false.
     */
    private boolean checkJingcaiOdd() {
        if(pointPublishInfo == null) {
            return false;
        }
        EditText et_point = releaseGuessView.findViewById(R.id.et_point);
        int propMuilple = (et_point.getText().length() == 0) ? getPlanMuiltple() : Integer.parseInt(et_point.getText().toString());
        if(propMuilple < getPlanMuiltple()) {
            ToastUtils.showShortToast("当前投注积分小于最低投注");
            return false;
        }
        return true;
    }

    /**
     * 获取最低投注积分
     * @return
     */
    private int getPlanMuiltple() {
        // Minimum bet, decided in this order: 200 in unlimitedWin and contestDay; 1000 while there
        // is no match data; contest_cfg life_min in contestOwn; points_min low in kinglow and high
        // in other modes; 1000 when points_min is missing. Many views and checks call this, so
        // changing it moves every limit.
        String openType = mArenaPlayType;
        if("unlimitedWin".equals(openType) || "contestDay".equals(openType)) {
            return 200;
        }

        if(pointReleaseInfoBean == null) {
            return 1000;
        }

        if("contestOwn".equals(mArenaPlayType)) {
            if(pointReleaseInfoBean.getContest_cfg() != null) {
                return pointReleaseInfoBean.getContest_cfg().getLife_min();
            }
        }

        if(pointReleaseInfoBean != null && pointReleaseInfoBean.getPoints_min() != null) {
            return "kinglow".equals(openType) ? pointReleaseInfoBean.getPoints_min().getLow() : pointReleaseInfoBean.getPoints_min().getHigh();
        }

        return 1000;
    }


    /**
     * 获取服务费
     * @return
     */
    private int getPlanService() {
        // Service fee per bet: un_limit in unlimitedWin, low in kinglow and high in other modes; 0
        // when there is no data or no fee object. In updatePointView it is taken off the "全部"
        // amount.
        if(pointReleaseInfoBean != null && pointReleaseInfoBean.getService_fee() != null) {
            String openType = mArenaPlayType;
            if ("unlimitedWin".equals(openType)) {
                return pointReleaseInfoBean.getService_fee().getUn_limit();
            }
            return "kinglow".equals(openType) ? pointReleaseInfoBean.getService_fee().getLow() : pointReleaseInfoBean.getService_fee().getHigh();
        }

        return 0;
    }

    /**
     * 根据选择类型显示对应的盘口
     */
    private void changeChooseNextView() {
        // Shows only the odds panel that matches selectType: 0 the three-way panel, 1 the handicap
        // panel, 2 the over/under panel. Play type 3 swaps the plain three-way row for the jc
        // handicap row.
        View ll_shengpingfu = releaseGuessView.findViewById(R.id.ll_football_shengpingfu);
        ll_shengpingfu.setVisibility(View.GONE);
        View ll_football_yapan = releaseGuessView.findViewById(R.id.ll_football_yapan);
        ll_football_yapan.setVisibility(View.GONE);
        View ll_daxiaoqiu = releaseGuessView.findViewById(R.id.ll_football_daxiaoqiu);
        ll_daxiaoqiu.setVisibility(View.GONE);

        if( selectType == 0){
            ll_shengpingfu.setVisibility(View.VISIBLE);

            TextView jingcai_text = releaseGuessView.findViewById(R.id.jingcai_text);
            jingcai_text.setVisibility(View.GONE);
            LinearLayout ll_shengpingfu1 = releaseGuessView.findViewById(R.id.ll_shengpingfu1);
            LinearLayout ll_jingcai_rangqiu  = releaseGuessView.findViewById(R.id.ll_jingcai_rangqiu);
            if (pointPublishInfo.getPlay_type() == 3){
                ll_shengpingfu1.setVisibility(View.GONE);
                ll_jingcai_rangqiu.setVisibility(View.VISIBLE);
            }else {
                ll_shengpingfu1.setVisibility(View.VISIBLE);
                ll_jingcai_rangqiu.setVisibility(View.GONE);
            }
        }else if ( selectType == 1){
            ll_football_yapan.setVisibility(View.VISIBLE);
        }else if ( selectType == 2){
            ll_daxiaoqiu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the play type and the odds triple for the tapped cell; play_let is cleared except for
     * type 3, which takes the jc handicap. The sx or sf triple then replaces the triple chosen by
     * type whenever is_two_way is 4 or 3, so getSelectTyp must have set is_two_way first.
     */
    private void setPointPublishInfo(int choose) {
        if(pointReleaseInfoBean == null) {
            return ;
        }

        pointPublishInfo.setPlay_type(choose);
        pointPublishInfo.setPlay_let("");
        String odds1 = null, odds2 = null, odds3 = null;
        JcBean jcBean = pointReleaseInfoBean.getJc();
        if(choose == 1) { // 胜平负
            odds1 = pointReleaseInfoBean.getEurope_home();
            odds2 = pointReleaseInfoBean.getEurope_draw();
            odds3 = pointReleaseInfoBean.getEurope_away();
        }
        else if(choose == 2) { // 竞彩
            odds1 = jcBean.getOdds1();
            odds2 = jcBean.getOdds2();
            odds3 = jcBean.getOdds3();
        }
        else if(choose == 3) { // 竞彩让球
            odds1 = jcBean.getOdds1_r();
            odds2 = jcBean.getOdds2_r();
            odds3 = jcBean.getOdds3_r();
            pointPublishInfo.setPlay_let(jcBean.getRang());
        }
        else if(choose == 4) { // 让球玩法
            odds1 = pointReleaseInfoBean.getHandicap_home();
            odds2 = pointReleaseInfoBean.getHandicap_goal();
            odds3 = pointReleaseInfoBean.getHandicap_away();
        }
        else if(choose == 5) { // 大小玩法
            odds1 = pointReleaseInfoBean.getOverunder_up();
            odds2 = pointReleaseInfoBean.getOverunder_goal();
            odds3 = pointReleaseInfoBean.getOverunder_down();
        }
        if(is_two_way == 4) { //双选
            odds1 = pointReleaseInfoBean.getSx().getHome();
            odds2 = pointReleaseInfoBean.getSx().getDraw();
            odds3 = pointReleaseInfoBean.getSx().getAway();
        }
        else if(is_two_way == 3) { //胜负
            odds1 = pointReleaseInfoBean.getSf().getHome();
            odds2 = pointReleaseInfoBean.getSf().getDraw();
            odds3 = pointReleaseInfoBean.getSf().getAway();
        }
        pointPublishInfo.setOdds1(odds1);
        pointPublishInfo.setOdds2(odds2);
        pointPublishInfo.setOdds3(odds3);
    }

    /**
     * Highlights the tapped row and restores the colour of the previous one. Each child text that
     * is not a single outcome word such as "胜" or "大" is sent to expectedRate, and the row's
     * Integer tag becomes play_chose.
     */
    private void changeLayout(ViewGroup view) {
        if(selectLayout != view) {
            if(selectLayout != null) { //清除之前的背景色
                selectLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                for(int i=0; i<selectLayout.getChildCount(); i++) {
                    TextView textView = (TextView)selectLayout.getChildAt(i);
                    textView.setTextColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2));
                }
            }
            view.setBackgroundResource(R.drawable.shape_main_exper_publish_create_plan_select_layout_bg);
            for(int i=0; i<view.getChildCount(); i++) {
                TextView textView = (TextView)view.getChildAt(i);
                textView.setTextColor(getResources().getColor(R.color.white));
                String text = (String)textView.getText();
                if(!"胜".equals(text) && !"平".equals(text) && !"负".equals(text) && !"大".equals(text) && !"小".equals(text)) {
                    expectedRate(text);
                }
            }
            selectLayout = view;
            pointPublishInfo.setPlay_chose((Integer) view.getTag());
        }
    }

    /**
     * Clears the highlight, title, content and lock box, then replaces publish info with a fresh
     * object that keeps only the match data. Clearing the text fields runs the watchers, which
     * write empty strings into the old object just before it is replaced.
     */
    private void clearLayoutAndInfo() {

        if(selectLayout != null) {
            selectLayout.setBackgroundColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_main_exper_publish_create_plan_layout_color));
            for(int i=0; i<selectLayout.getChildCount(); i++) {
                TextView textView = (TextView)selectLayout.getChildAt(i);
                textView.setTextColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2));
            }
            selectLayout = null;
        }

        EditText et_recommend_title = releaseGuessView.findViewById(R.id.et_recommend_title);
        et_recommend_title.setText("");
        TextView tv_titlenum = releaseGuessView.findViewById(R.id.tv_titlenum);
        tv_titlenum.setText("0");

        EditText et_recommend_reason = releaseGuessView.findViewById(R.id.et_recommend_reason);
        et_recommend_reason.setText("");
        TextView tv_reasonnum = releaseGuessView.findViewById(R.id.tv_reasonnum);
        tv_reasonnum.setText("0");

        CheckBox isLockCake = releaseGuessView.findViewById(R.id.checkbox_isLock);
        isLockCake.setChecked(false);

        pointPublishInfo = null;
        pointPublishInfo = new PointPublishInfo();
        pointPublishInfo.setPointReleaseInfo(pointReleaseInfoBean);
    }

    /**
     * Turns a cell text into a percent rate. An outcome prefix is removed, or everything before
     * the last line break, or a home/away prefix. Over/under and handicap odds get 1 added;
     * three-way odds are used as they are. For "大 0.85" with selectType 2: 0.85 + 1 = 1.85, shown
     * as "185%". Text that does not parse counts as 0, giving "0%" or "100%".
     */
    private void expectedRate(String nodeOdd) {
        if(nodeOdd.startsWith("大 ") || nodeOdd.startsWith("小 ") || nodeOdd.startsWith("胜 ")
                || nodeOdd.startsWith("平 ") || nodeOdd.startsWith("负 ")) {
            nodeOdd = nodeOdd.substring(2);
        }
        else if(nodeOdd.contains("\n")) {
            // The kept part still starts with the line break; Double.valueOf ignores leading and
            // trailing whitespace, so "主胜\n1.95" parses as 1.95.
            int idx = nodeOdd.lastIndexOf("\n");
            nodeOdd = nodeOdd.substring(idx);
        }
        else if(nodeOdd.startsWith("主胜 ") || nodeOdd.startsWith("客胜 ")) {
            nodeOdd = nodeOdd.substring(3);
        }

        double nodeOddD = 0;
        try {
            nodeOddD = Double.valueOf(nodeOdd);
        }
        catch (NumberFormatException e) {
        }

        if(selectType == 0) {
            nodeOddD = nodeOddD * 1;
        }
        else if(selectType == 1 || selectType == 2) {
            nodeOddD = nodeOddD + 1;
        }
        // US percent format without fraction digits or grouping multiplies by 100 and rounds to
        // whole percents, so 1.85 becomes "185%" and 12.5 becomes "1250%".
        NumberFormat nt = NumberFormat.getPercentInstance(Locale.US);
        nt.setMaximumFractionDigits(0);
        nt.setGroupingUsed(false);

        String rate = nt.format(nodeOddD);
        TextView tv_yu_qi_ying_li =  releaseGuessView.findViewById(R.id.tv_yu_qi_ying_li);
        tv_yu_qi_ying_li.setText(rate);
        mPlanRate = rate;

        updateWinPointCal();
    }

    /**
     * 检测方案标题原因长度
     * @return
     */
    private boolean checkTextLength() {
        // Strict form used by publish and preview: content shorter than limitWordNum fails.
        return checkTextLength(false);
    }

    /**
     * 检测方案标题原因长度
     * @param bCanShort true代表允许少于字数
     * @return
     */
    private boolean checkTextLength(boolean bCanShort) {
        // Uses the generated hint as the title when none was typed, then rejects content that is
        // null or shorter than limitWordNum unless bCanShort is true. A title typed and cleared
        // again is stored as an empty string, not null, so the hint is not used then.
        if(pointPublishInfo.getTitle() == null) {
            EditText etTitle = releaseGuessView.findViewById(R.id.et_recommend_title);
            String title = etTitle.getHint().toString();
            if(title != null && title.contains("硬球方案")) {
                pointPublishInfo.setTitle(title);
            }
        }

        if(!bCanShort && (pointPublishInfo.getCon() == null || pointPublishInfo.getCon().length() < limitWordNum) ) {
            Toast.makeText(this, String.format("方案内容少于%d字！", limitWordNum), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Sends the publish request with the bet amount, an empty field counting as the minimum, plus
     * the king_type and plan_type of the contest data, or 0 without it. On success it updates the
     * cached ticket and points when they are returned, opens the matching record screen, posts a
     * refresh signal through LiveDataBus and closes this screen.
     */
    private void doFootballPlanPublishRequest() {
        EditText etPoint = releaseGuessView.findViewById(R.id.et_point);
        int betMun = etPoint.getText().length() == 0 ? getPlanMuiltple() : Integer.parseInt(etPoint.getText().toString());
        int arenaType = mContestPlaysBean == null ? 0 : mContestPlaysBean.getKing_type();
        int openPoint = mContestPlaysBean == null ? 0 : mContestPlaysBean.getPlan_type();

        DataRepository.getInstance().registerFootballPlanPublish(Integer.parseInt(pointPublishInfo.getPointReleaseInfo().getId()), arenaType, openPoint, pointPublishInfo.getPlay_type(), pointPublishInfo.getPlay_chose(),
                pointPublishInfo.getTitle(), pointPublishInfo.getCon(), pointPublishInfo.getIs_lock(), pointPublishInfo.getProp_num(), betMun, pointPublishInfo.getPlay_let(), pointPublishInfo.getOdds1(), pointPublishInfo.getOdds2(), pointPublishInfo.getOdds3(),
                is_two_way, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                PlanPublishBean publishBean = GsonUtils.fromJson(result, PlanPublishBean.class);
                if(publishBean != null) {
                    DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                    if(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                        if(!TextUtils.isEmpty(publishBean.getTicket())) {
                            userInfoDataBean.setTicket(publishBean.getTicket());
                        }
                        if(!TextUtils.isEmpty(publishBean.getPoints())) {
                            userInfoDataBean.setPoints(publishBean.getPoints());
                        }
                    }
                    updatePointView();
                }

                Toast.makeText(PointCreatePlanActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();

                int planType = getPlanType(mArenaPlayType);
                if ( planType == 2){
                    UserUnlimitedWinActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, planType,false);
                }else{
                    UserPointActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, planType, false);
                }
                LiveDataBus.INSTANCE.with("REFRESHMATCHMAINACTIVITY", Boolean.class).postData(true);
                finish();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Record screen type for a mode: 2 for unlimitedWin, 3 for contestDay and contestOwn, 0 for
     * any other mode. Only 2 opens the unlimited record screen; the others open the points record
     * screen.
     */
    private int getPlanType(String openType){
        int planType = 0;
        switch (openType){
            case "unlimitedWin":
                planType = 2;
                break;
            case "contestDay":
            case "contestOwn":
                planType = 3;
                break;
        }
        return planType;
    }

    /**
     * Point modes save through the point endpoint, which sends a bet amount; all other modes save
     * a memo without one.
     */
    private void doFootballPlanSaveDanRequest() {
        String openType = mArenaPlayType;
        if("unlimitedWin".equals(openType) || "contestDay".equals(openType) || "contestOwn".equals(openType)) {
            doFootballPlanPointSaveDanRequest();
        }
        else {
            doFootballMemoSaveDanRequest();
        }
    }

    /**
     * Saves the plan as a memo, without a bet amount, then updates the cached balances and opens
     * the memo list with the value 1. This screen stays open.
     */
    private void doFootballMemoSaveDanRequest() {
        DataRepository.getInstance().registerFootballMemoSaveDan(Integer.parseInt(pointPublishInfo.getPointReleaseInfo().getId()), pointPublishInfo.getPlay_type(), pointPublishInfo.getPlay_chose(),
                pointPublishInfo.getTitle(), pointPublishInfo.getCon(), pointPublishInfo.getIs_lock(), pointPublishInfo.getProp_num(), pointPublishInfo.getPlay_let(),
                pointPublishInfo.getOdds1(), pointPublishInfo.getOdds2(), pointPublishInfo.getOdds3(), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                PlanPublishBean publishBean = GsonUtils.fromJson(result, PlanPublishBean.class);
                if(publishBean != null) {
                    DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                    if(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                        if(!TextUtils.isEmpty(publishBean.getTicket())) {
                            userInfoDataBean.setTicket(publishBean.getTicket());
                        }
                        if(!TextUtils.isEmpty(publishBean.getPoints())) {
                            userInfoDataBean.setPoints(publishBean.getPoints());
                        }
                    }
                    updatePointView();
                }

                Toast.makeText(PointCreatePlanActivity.this, "方案保存成功！", Toast.LENGTH_SHORT).show();
                UserMemoPointActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, 1);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Sends the bet. In contestOwn the amount is sent as usePoint2, for life, and usePoint1 is 0;
     * in the other point modes it goes in usePoint1. A bet of 400 in contestOwn is sent as 0 and
     * 400. After success only the contest modes close this screen; unlimitedWin stays open.
     */
    private void doFootballPlanPointSaveDanRequest() {
        String openType = mArenaPlayType;
        EditText etPoint = releaseGuessView.findViewById(R.id.et_point);
        int betMun = etPoint.getText().length() == 0 ? getPlanMuiltple() : Integer.parseInt(etPoint.getText().toString());
        int usePoint1 = 0;
        int usePoint2 = 0;
        if("contestOwn".equals(openType)) {
            usePoint1 = 0;
            usePoint2 = betMun;
        }
        else {
            usePoint1 = betMun;
            usePoint2 = 0;
        }

        int contestType = mContestPlaysBean == null ? 0 : mContestPlaysBean.getContest_type();
        DataRepository.getInstance().registerFootballPlanPointSaveDan(Integer.parseInt(pointPublishInfo.getPointReleaseInfo().getId()), pointPublishInfo.getPlay_type(), pointPublishInfo.getPlay_chose(),
                pointPublishInfo.getPlay_let(), pointPublishInfo.getOdds1(), pointPublishInfo.getOdds2(), pointPublishInfo.getOdds3(), usePoint1, is_two_way, contestType, usePoint2, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                PlanPublishBean publishBean = GsonUtils.fromJson(result, PlanPublishBean.class);
                if(publishBean != null) {
                    DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
                    if(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                        if(!TextUtils.isEmpty(publishBean.getTicket())) {
                            userInfoDataBean.setTicket(publishBean.getTicket());
                        }
                        if(!TextUtils.isEmpty(publishBean.getPoints())) {
                            userInfoDataBean.setPoints(publishBean.getPoints());
                        }
                    }
                    updatePointView();
                }

                Toast.makeText(PointCreatePlanActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();

                int planType = getPlanType(mArenaPlayType);
                if ( planType == 2){
                    UserUnlimitedWinActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, planType,false);
                }else{
                    UserPointActivity.start(PointCreatePlanActivity.this, PointCreatePlanActivity.this, planType, false);
                }
                LiveDataBus.INSTANCE.with("REFRESHMATCHMAINACTIVITY", Boolean.class).postData(true);

                if("contestDay".equals(mArenaPlayType) || "contestOwn".equals(mArenaPlayType)) {
                    finish();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String result) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Handles child clicks in all three lists. In the prop list and the chip row a tap toggles
     * that item, and updateAdapter keeps at most one selected; chip taps also recompute the bet
     * through updatePointView. In the match row, odds cells select a play, and the member and more
     * views open match details.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == nodeAdapter){
            if (view.getId() == R.id.bt_price){
                Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
                Button bt = ((Button)view);
                boolean selected = bt.isSelected();
                bt.setSelected(!selected);
                updateAdapter(position, !selected, adapter);
            }

            if(view.getId() == R.id.ll_layout_base) {
                Button button = view.findViewById(R.id.bt_price);
                button.setSelected(!button.isSelected());
                updateAdapter(position, button.isSelected(), adapter);
            }
        }

        if(adapter == pointAdapter) {
            if (view.getId() == R.id.bt_price){
                Button bt = ((Button)view);
                boolean selected = bt.isSelected();
                bt.setSelected(!selected);
                updateAdapter(position, !selected, adapter);
                updatePointView();
            }

            if(view.getId() == R.id.ll_layout_base) {
                Button button = view.findViewById(R.id.bt_price);
                button.setSelected(!button.isSelected());
                updateAdapter(position, button.isSelected(), adapter);
                updatePointView();
            }
        }

        if(adapter == pointSaishiInfoAdapter) {
            PointSaishiInfoBean pointSaishiInfoBean = (PointSaishiInfoBean)adapter.getItem(position);
            if(pointSaishiInfoBean == null) {
                return ;
            }
            switch (view.getId()) {
                case R.id.tv_member: //会员详情
                    MatchDetailActivity.start(mContext, mContext, pointSaishiInfoBean.getId(), "4");
                    break;
                case R.id.tv_spt_more: //详情数据
                    MatchDetailActivity.start(mContext, mContext, pointSaishiInfoBean.getId(), "2");
                    break;
                case R.id.spt_spf_win_cll: //胜平负胜
                case R.id.spt_spf_draw_cll: //胜平负平
                case R.id.spt_spf_lose_cll: //胜平负负
                case R.id.spt_rqspf_win_cll: //让球胜
                case R.id.spt_rqspf_draw_cll: //让球平
                case R.id.spt_rqspf_lose_cll: //让球负
                case R.id.ct_overunder_win: //大球
                case R.id.ct_overunder_lose: //小球
                case R.id.ct_handicap_win: //亚盘主
                case R.id.ct_handicap_lose: //亚盘客
                case R.id.ct_double_win: //双选
                case R.id.ct_double_draw: //双选
                case R.id.ct_double_lose: //双选
                case R.id.ct_sf_win: //胜负
                case R.id.ct_sf_lose: //胜负
                    // The tapped cell is applied first. Tapping the cell that is already selected
                    // then clears the selection: its id becomes 0 and selectType -1, while publish
                    // info keeps the values just applied. The rate is still computed from the
                    // tapped text.
                    setSelectInfo(view.getId());
                    int seleId = pointSaishiInfoBean.getSelectViewId() == view.getId() ? 0:view.getId();
                    pointSaishiInfoBean.setSelectViewId(seleId);
                    mSelectId = ""+seleId;
                    if(seleId == 0) {
                        selectType = -1;
                    }
                    TextView textView = (TextView)view;
                    expectedRate(textView.getText().toString());
                    break;
            }
            // Redraws the match row so the highlight follows the new selection id.
            pointSaishiInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * In the point modes the publish row, next row, prize row and save button are hidden and the
     * bet button and its tip are shown, labelled "竞猜" in contestDay and "挑战" in contestOwn; other
     * modes get the reverse. It finishes by updating the fee line and rebuilding the chips, which
     * depend on the data just loaded.
     */
    private void updateMatchType() {
        String openType = mArenaPlayType;
        LinearLayout ll_publish = releaseGuessView.findViewById(R.id.ll_publish);
        LinearLayout is_next = releaseGuessView.findViewById(R.id.is_next);
        TextView tv_betting = releaseGuessView.findViewById(R.id.tv_betting);
        TextView tv_guess_tips = releaseGuessView.findViewById(R.id.tv_guess_tips);
        LinearLayout ll_prize = releaseGuessView.findViewById(R.id.ll_prize);
        ImageView btn_save = releaseGuessView.findViewById(R.id.btn_save);

        // 竞猜没有发布
        ll_publish.setVisibility(("unlimitedWin".equals(openType) || "contestDay".equals(openType) || "contestOwn".equals(openType)) ? View.GONE : View.VISIBLE);
        if("contestDay".equals(openType) ) {
            tv_betting.setText("竞猜");
        }
        else if ("contestOwn".equals(openType)) {
            tv_betting.setText("挑战");
        }
        tv_betting.setVisibility( ("unlimitedWin".equals(openType) || "contestDay".equals(openType) || "contestOwn".equals(openType)) ? View.VISIBLE : View.GONE);
        tv_guess_tips.setVisibility( ("unlimitedWin".equals(openType) || "contestDay".equals(openType) || "contestOwn".equals(openType)) ? View.VISIBLE : View.GONE);

        is_next.setVisibility(("unlimitedWin".equals(openType) || "contestDay".equals(openType) || "contestOwn".equals(openType)) ? View.GONE : View.VISIBLE);
        ll_prize.setVisibility(("unlimitedWin".equals(openType) || "contestDay".equals(openType) || "contestOwn".equals(openType)) ? View.GONE : View.VISIBLE);
        btn_save.setVisibility(("unlimitedWin".equals(openType) || "contestDay".equals(openType) || "contestOwn".equals(openType)) ? View.GONE : View.VISIBLE);

        updateContestType();
        setPointList();
    }

    /**
     * Fills the fee line for the mode. kinglow and kinghigh hide it; unlimitedWin shows the
     * service fee only when above 0; the contest modes show either the ticket price with the round
     * count, or the life round count when life is set. my 2 with min 5 shows "3/5", since the
     * current round is my + 1.
     */
    private void updateContestType() {
        String openType = mArenaPlayType;
        TextView tv_service = releaseGuessView.findViewById(R.id.tv_service);
        if ("kinglow".equals(openType) || "kinghigh".equals(openType)) {
            tv_service.setVisibility(View.GONE);
        }
        else {
            TextView tv_pay = releaseGuessView.findViewById(R.id.tv_pay);
            TextView tv_result = releaseGuessView.findViewById(R.id.tv_result);
            if("unlimitedWin".equals(openType)) {
                int fee = getPlanService();
                tv_service.setVisibility(fee > 0 ? View.VISIBLE : View.GONE);
                tv_service.setText(Html.fromHtml(String.format("服务费：<font color=\"#007AFF\">%d</font> 积分/单", fee)));
            }
            else if("contestDay".equals(openType) || "contestOwn".equals(openType)) {
                if(pointReleaseInfoBean == null || pointReleaseInfoBean.getContest_cfg() == null) {
                    return;
                }

                ContestCfgBean contestCfgBean = pointReleaseInfoBean.getContest_cfg();
                if(contestCfgBean == null) {
                    return ;
                }
                if(contestCfgBean.getLife() == null) {
                    tv_service.setText(Html.fromHtml(String.format("每单门票：<font color=\"#E65353\">%d</font> 积分(<font color=\"#E65353\">%d/%d</font>局)",  contestCfgBean.getPay(), contestCfgBean.getMy() + 1, contestCfgBean.getMin())));
                    tv_result.setText("战利积分：");
                    tv_pay.setText("投入积分：");
                    tv_service.setVisibility(contestCfgBean.getPay()>0 ? View.VISIBLE : View.GONE);
                }
                else {
                    tv_service.setText(Html.fromHtml(String.format("个人生存赛：<b><font color=\"#E65353\">%d/%d</font></b>局", contestCfgBean.getMy() + 1, contestCfgBean.getMin())));
                    tv_result.setText("可增体力：");
                    tv_pay.setText("使用体力：");
                }
            }
        }
    }

    /**
     * Refreshes balance, input limit and bet amount. For a logged-in user the balance is contest
     * life in contestOwn or cached points in other modes, and the amount field is limited to 0 up
     * to that balance. A clicked chip then sets the bet: "全部" gives balance minus service fee, a
     * contestOwn chip gives its printed number, other chips give multiple × minimum.
     */
    private void updatePointView() {
        EditText etPoint = releaseGuessView.findViewById(R.id.et_point);
        TextView tv_less_point = releaseGuessView.findViewById(R.id.tv_less_point);
        TextView tv_user_point = releaseGuessView.findViewById(R.id.tv_user_point);

        DataUserInfo userInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = userInfo.getUserInfoDataBean();
        int minPoints = getPlanMuiltple();
        String points = String.format("(最低%d)", minPoints);
        boolean bCake = false;
        int balancePoints = 0;
        if(userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            if("contestOwn".equals(mArenaPlayType)) {
                points += String.format("(生命:<font color=\"#E65353\">%s</font>体力)", NumberFormatUtils.formatNum(pointReleaseInfoBean.getContest_cfg().getLife(), bCake).toString());
                balancePoints = Integer.parseInt(pointReleaseInfoBean.getContest_cfg().getLife());
            }
            else {
                points += String.format("(余额:<font color=\"#007AFF\">%s</font>)", NumberFormatUtils.formatNum(userInfoDataBean.getPoints(), bCake).toString());
                balancePoints = Integer.parseInt(userInfoDataBean.getPoints());
            }

            tv_user_point.setText(Html.fromHtml(points));

            if(pointReleaseInfoBean != null && pointReleaseInfoBean.getSilkbag() != null) {
                // Writes the cached balances back into the silkbag, so the publish check in
                // onClick compares against the latest points.
                pointReleaseInfoBean.getSilkbag().setHas(userInfoDataBean.getTicket());
                pointReleaseInfoBean.getSilkbag().setHas_low(userInfoDataBean.getPoints());
            }
            String json = "积分不足";
            if("contestOwn".equals(mArenaPlayType)) {
                json = "体力不足";
            }
            etPoint.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(balancePoints), json)});
        }

        int betMun = minPoints;

        for(int i=0; i<pointAdapter.getData().size(); i++){
            PointPricePayBean pointPricePayBean =  pointAdapter.getItem(i);
            if(pointPricePayBean.isClick()){
                if("全部".equals(pointPricePayBean.getPropTitle())) {
                    betMun = balancePoints - getPlanService();
                    // After "全部" the balance is set to the bet itself, so the check below does not
                    // flag the whole-balance choice as too much.
                    balancePoints = betMun;
                }
                else {
                    if("contestOwn".equals(mArenaPlayType)) {
                        betMun = (int) Float.parseFloat(pointPricePayBean.getPropTitle());
                    }
                    else {
                        // The chip's index picks the multiplier from pointStrs. With a minimum of
                        // 200, the "10倍" chip gives 2000; if the balance is only 1500, the
                        // shortage label shows and the amount field is hidden.
                        betMun = Integer.parseInt(pointStrs[i]) * minPoints;
                    }
                }
            }
        }

        tv_less_point.setVisibility(betMun > balancePoints ? View.VISIBLE : View.GONE);
        etPoint.setVisibility(betMun <= balancePoints ? View.VISIBLE : View.GONE);
        // Both branches write the bet into the field; only when it equals the minimum is the hint
        // also set to "最低" followed by the minimum.
        if(minPoints == betMun) {
            etPoint.setHint(String.format("最低%d", minPoints));
            etPoint.setText(""+betMun);
        }
        else
            etPoint.setText(""+betMun);

        updateWinPointCal();
    }

    /**
     * Shows the expected profit. It shows "-" when no rate is set or the bet is below the minimum.
     * Otherwise it computes bet × (rate − 100) / 100, rounded, with rates below 100 raised to 100
     * so the result is never negative. A bet of 1000 at "185%" gives 850.
     */
    private void updateWinPointCal() {
        TextView tv_point_rang = releaseGuessView.findViewById(R.id.tv_point_rang);
        EditText etPoint  = releaseGuessView.findViewById(R.id.et_point);

        int betMun = 0;
        if(etPoint.getText().length() == 0) {
            betMun = getPlanMuiltple();
        }
        else {
            betMun = Integer.parseInt(etPoint.getText().toString());
        }

        if(TextUtils.isEmpty(mPlanRate)) { //没有设置预计的盈利
            tv_point_rang.setText("-");
        }
        else if(betMun < getPlanMuiltple()) {
            tv_point_rang.setText("-");
        }
        else {
            double rate = Double.parseDouble(mPlanRate.substring(0, mPlanRate.length()-1));
            if(rate < 100) {
                rate = 100;
            }
            rate = betMun * (rate-100)/100;
            rate = Math.round(rate);
            tv_point_rang.setText(String.format("%d", (long)rate));
        }
    }

    /**
     * 设置选择比赛项信息
     */
    private void setSelectInfo(final int resId) {
        // Applies a cell selection. getSelectTyp runs first because it sets is_two_way, which
        // setPointPublishInfo reads; then the side, play type and odds are stored and the prop
        // list is reloaded. The local selectType holds the prop list kind and hides the field of
        // the same name inside this method.
        if(pointReleaseInfoBean == null) {
            return ;
        }
        selectType = getSelectTyp(resId);

        pointPublishInfo.setPlay_chose(getPlayChoose(resId));
        int choose = getPublishInfo(resId);
        setPointPublishInfo(choose);
        int selectType = getListViewChoose(resId);
        updateListView(selectType);

    }

    /**
     * 获取选中项的玩法
     * @param resId
     * @return 1 胜平负, 2 竞彩, 3 竞彩让球, 4 让球, 5 大小球, 0 其他
     */
    private int getPublishInfo(int resId) {
        // Maps a cell id to a play type. Three-way cells give 1, or 2 when jc data exists; jc
        // handicap cells give 3; handicap cells 4; over/under cells 5; double and sf cells 1;
        // anything else 0.
        int ret = 0;
        switch( resId) {
            case R.id.spt_spf_win_cll: //胜平负胜
            case R.id.spt_spf_draw_cll: //胜平负平
            case R.id.spt_spf_lose_cll: //胜平负负 1.胜平负，2.竞彩
                ret = 1;
                if(pointReleaseInfoBean.getJc() != null) {
                    ret = 2;
                }

                break;
            case R.id.spt_rqspf_win_cll: //竞彩让球胜
            case R.id.spt_rqspf_draw_cll: //竞彩让球平
            case R.id.spt_rqspf_lose_cll: //竞彩让球负 3.竞彩让球
                ret = 3;
                break;
            case R.id.ct_handicap_win: //总让球胜
            case R.id.ct_handicap_lose: //总让球负 4.让球
                ret = 4;
                break;
            case R.id.ct_overunder_win: //大球
            case R.id.ct_overunder_lose: //小球 5.大小球
                ret = 5;
                break;
            case R.id.ct_double_win: //双选
            case R.id.ct_double_draw:
            case R.id.ct_double_lose:
                ret = 1;
                break;
            case R.id.ct_sf_win: //胜负
            case R.id.ct_sf_lose:
                ret = 1;
                break;
            default:
                ret = 0;
                break;
        }

        return ret;
    }

    /**
     * Maps a cell id to selectType: 0 for three-way, jc handicap, double and sf cells, 1 for
     * handicap, 2 for over/under and -1 for any other id, including 0 after a deselect. It also
     * resets is_two_way and sets it to 4 for double cells and 3 for sf cells.
     */
    private int getSelectTyp(int resId) {
        int ret = 0;
        is_two_way = 0;

        switch( resId) {
            case R.id.spt_spf_win_cll: //胜平负胜
            case R.id.spt_spf_draw_cll: //胜平负平
            case R.id.spt_spf_lose_cll: //胜平负负
            case R.id.spt_rqspf_win_cll: //让球胜
            case R.id.spt_rqspf_draw_cll: //让球平
            case R.id.spt_rqspf_lose_cll: //让球负
                break;
            case R.id.ct_handicap_win: //总让球胜
            case R.id.ct_handicap_lose: //总让球负 1.让球
                ret = 1;
                break;
            case R.id.ct_overunder_win: //大球
            case R.id.ct_overunder_lose: //小球 2.大小
                ret = 2;
                break;
            case R.id.ct_double_win: //双选
            case R.id.ct_double_draw:
            case R.id.ct_double_lose:
                is_two_way = 4;
                break;
            case R.id.ct_sf_win: //胜负
            case R.id.ct_sf_lose:
                is_two_way = 3;
                break;
            default:
                ret = -1;
                break;
        }
        return ret;
    }

    /**
     * 获取选中项的赔率信息
     * @param resId
     * @return
     */
    private String getSelectTextInfo(int resId) {
        // Returns the raw odd string behind a cell id: three-way cells use jc odds when present,
        // otherwise europe odds; jc handicap cells return "" without jc data; an unknown id
        // returns "".
        String odd = "";
        if(pointReleaseInfoBean == null) {
            return "";
        }
        switch( resId) {
            case R.id.spt_spf_win_cll: //胜平负胜
                odd = (pointReleaseInfoBean.getJc() == null) ? pointReleaseInfoBean.getEurope_home() : pointReleaseInfoBean.getJc().getOdds1();
                break;
            case R.id.spt_spf_draw_cll:
                //胜平负平
                odd = (pointReleaseInfoBean.getJc() == null) ? pointReleaseInfoBean.getEurope_draw() : pointReleaseInfoBean.getJc().getOdds2();
                break;
            case R.id.spt_spf_lose_cll: //胜平负负
                odd = (pointReleaseInfoBean.getJc() == null) ? pointReleaseInfoBean.getEurope_away() : pointReleaseInfoBean.getJc().getOdds3();
                break;
            case R.id.spt_rqspf_win_cll: //让球胜
                if (pointReleaseInfoBean.getJc() == null) {
                    return "";
                }
                odd = pointReleaseInfoBean.getJc().getOdds1_r();
                break;
            case R.id.spt_rqspf_draw_cll: //让球平
                if (pointReleaseInfoBean.getJc() == null) {
                    return "";
                }
                odd = pointReleaseInfoBean.getJc().getOdds2_r();
                break;
            case R.id.spt_rqspf_lose_cll: //让球负
                if (pointReleaseInfoBean.getJc() == null) {
                    return "";
                }
                odd = pointReleaseInfoBean.getJc().getOdds3_r();
                break;
            case R.id.ct_handicap_win: //总让球胜
                odd = pointReleaseInfoBean.getHandicap_home();
                break;
            case R.id.ct_handicap_lose: //总让球负
                odd = pointReleaseInfoBean.getHandicap_away();
                break;
            case R.id.ct_overunder_win: //大球
                odd = pointReleaseInfoBean.getOverunder_up();
                break;
            case R.id.ct_overunder_lose: //小球
                odd = pointReleaseInfoBean.getOverunder_down();
                break;
            case R.id.ct_double_win: //双选主
                odd = pointReleaseInfoBean.getSx().getHome();
                break;
            case R.id.ct_double_draw: //双选平
                odd = pointReleaseInfoBean.getSx().getDraw();
                break;
            case R.id.ct_double_lose: //双选客
                odd = pointReleaseInfoBean.getSx().getAway();
                break;
            case R.id.ct_sf_win: //胜负主
                odd = pointReleaseInfoBean.getSf().getHome();
                break;
            case R.id.ct_sf_lose: //胜负客
                odd = pointReleaseInfoBean.getSf().getAway();
                break;
        }
        return odd;
    }

    /**
     * 获取选中项的序号
     * @param resId
     * @return 1 主, 2 平, 3 客, 0 其他
     */
    private int getPlayChoose(int resId) {
        // Maps a cell id to the chosen side: 1 home or win, 2 draw, 3 away or loss. Handicap and
        // over/under cells use only 1 and 3, and getReleaseRule uses the value to pick odds1,
        // odds2 or odds3.
        int ret = 0;
        switch( resId) {
            case R.id.spt_spf_win_cll: //胜平负胜
            case R.id.spt_rqspf_win_cll: //竞彩让球胜
            case R.id.ct_double_win: //双选
            case R.id.ct_sf_win: //胜负
                ret = 1;
                break;
            case R.id.spt_spf_draw_cll: //胜平负平
            case R.id.spt_rqspf_draw_cll: //竞彩让球平
            case R.id.ct_double_draw: //双选
                ret = 2;
                break;
            case R.id.spt_spf_lose_cll:
            case R.id.spt_rqspf_lose_cll: //竞彩让球负
            case R.id.ct_double_lose: //双选
            case R.id.ct_sf_lose: //胜负
                ret = 3;
                break;
            case R.id.ct_overunder_win: //大球
            case R.id.ct_handicap_win: //总让球胜
                ret = 1;
                break;
            case R.id.ct_overunder_lose: //小球
            case R.id.ct_handicap_lose: //总让球负
                ret = 3;
                break;
        }
        return ret;
    }

    /**
     * 获取道具列表类型
     * @param resId
     * @return 1 亚盘列表, 0 胜平负列表
     */
    private int getListViewChoose(int resId) {
        // Handicap and over/under cells use the yp prop list (1); every other id uses the spf list
        // (0).
        int ret = 0;
        switch( resId) {
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
                ret = 1;
                break;
        }
        return ret;
    }

    /**
     * Makes the item at position the only selected one: every item is cleared first, then the
     * target takes the selected value. A locked target leaves the list as it was; selecting chip 2
     * of 5 leaves only chip 2 clicked.
     */
    private void updateAdapter(int position, boolean selected, BaseQuickAdapter adapter) {
        if(adapter.getData().size() < position) {
            return ;
        }
        PointPricePayBean pointPricePayBean = (PointPricePayBean)adapter.getData().get(position);
        if(pointPricePayBean.getLock() == 1) { //锁住了
            return;
        }


        for(int i=0; i<adapter.getData().size(); i++){
            PointPricePayBean pointPricePayBeanOther = (PointPricePayBean)adapter.getData().get(i);
            pointPricePayBeanOther.setClick(false);
            if(i == position) {
                if(pointPricePayBeanOther.getLock() == 0) {
                    pointPricePayBeanOther.setClick(selected);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the spf or yp prop list into nodeAdapter. An empty or missing list gets one unlocked
     * placeholder with prop 0, so there is always an item to select. The loop keeps the last
     * unlocked index, so the last unlocked prop becomes the default selection.
     */
    private void updateListView(int point) {
        if(pointReleaseInfoBean == null || pointReleaseInfoBean.getProplst() == null) {
            return ;
        }
        List<PointPricePayBean> list = null;
        if(point == -1 || point == 0) {
            list = pointReleaseInfoBean.getProplst().getSpf();
        }
        if( point == 1) {
            list = pointReleaseInfoBean.getProplst().getYp();
        }
        if(list == null) {
            list = new ArrayList<>();
        }
        if(list.size() == 0) {
            PointPricePayBean pointPricePayBean = new PointPricePayBean();
            pointPricePayBean.setLock(0);
            pointPricePayBean.setProp(0);
            list.add(0, pointPricePayBean);
        }

        nodeAdapter.setList(list);

        int idx = -1;
        for(int i=0; i<list.size(); i++) {
            if(list.get(i).getLock() != 1) {
                idx = i;
            }
        }
        if(idx != -1) {
            updateAdapter(idx, true, nodeAdapter);
        }
    }

    /**
     * Sets the lock from the prop list: the clicked item's prop, or else the prop of the last
     * unlocked item. A result of 0 means no lock, any other value locks with that prop count. This
     * runs before every send, so it replaces whatever the lock popup stored.
     */
    private void getPropInfo() {
        int prop = 0;
        for(int i=0; i<nodeAdapter.getData().size(); i++) {
            if(nodeAdapter.getData().get(i).isClick()) {
                prop = nodeAdapter.getData().get(i).getProp();
            }
        }
        if(prop == 0) {
            for(int i=0; i<nodeAdapter.getData().size(); i++) {
                if(nodeAdapter.getData().get(i).getLock() == 0) {
                    prop = nodeAdapter.getData().get(i).getProp();
                }
            }
        }

        if(prop == 0) {
            pointPublishInfo.setIs_lock(0);
            pointPublishInfo.setProp_num(0);
        }
        else {
            pointPublishInfo.setIs_lock(1);
            pointPublishInfo.setProp_num(prop);
        }
    }

    /**
     * Returns red for a positive handicap, green for a negative one and the default text colour
     * for zero or text that does not parse.
     */
    private int getHandicapColor(String strHandicap) {
        int color = getResources().getColor(R.color.common_text_color1);
        try {
            Float value = Float.parseFloat(strHandicap);
            if(value > 0.0f) {
                color = Color.parseColor("#CB3131");
            } else if(value < 0.0f) {
                color = Color.parseColor("#6FC382");
            }
        }catch(Throwable ex) {

        }
        return color;
    }

    //更新串关玩法等显示
    private void updateType() {
        // The parlay button shows only when mtype is non-zero; the preview button is always hidden
        // after a data load.
        mBinding.tvRope.setVisibility(pointReleaseInfoBean.getMtype() == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvPreview.setVisibility(View.GONE); //隐藏预览
    }


    private void updateReleaseGuess(){}

    /**
     * Publishing always goes through doFootballPlanPublishRequest.
     */
    private void releasePlan() {
        doFootballPlanPublishRequest(); //发布方案
    }

    /**
     * Picks the odd for the chosen side: odds1, odds2 or odds3 for play_chose 1, 2 or 3. With
     * play_type 1, play_chose 2 and odds2 "3.20" the check passes; an empty or null odds2 fails.
     */
    private boolean getReleaseRule() {
        if(pointPublishInfo == null) {
            return true;
        }
        int choose = pointPublishInfo.getPlay_type();
        int inputNum = pointPublishInfo.getPlay_chose();

        String odd = "0";
        if (inputNum == 1) {
            odd = pointPublishInfo.getOdds1();
        } else if (inputNum == 2) {
            odd = pointPublishInfo.getOdds2();
        } else if (inputNum == 3) {
            odd = pointPublishInfo.getOdds3();
        }

        // Only the parse matters here. For play types below 4, an odd that is not a number returns
        // false. A play choice of 0 keeps the default "0".
        if(choose < 4) {
            try {
                Float.parseFloat(odd);
            }
            catch (NumberFormatException | NullPointerException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds, but does not show, a centred dialog at 70% of the screen width with a 0.5 dim that
     * can be cancelled. It shows the given text and the current short date after the dialog_tips_1
     * string; callers hand it to SYDialogsManager to show.
     */
    private SYDialog.Builder showTempChargeAuthDialog(final String contents) {
        return new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_temp_charge_authority)
                .setScreenWidthP(0.7f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int dialogId) {

                        ((TextView)view.findViewById(R.id.tv_content)).setText(contents);

                        TextView tv_data_1 = view.findViewById(R.id.tv_data_1);
                        String strTime = VeDate.getStringDateShort();
                        tv_data_1.setText(getString(R.string.dialog_tips_1) + DateConvertorUtils.formatStr(strTime));
                    }
                });
    }

    /**
     * Receives user info updates from the MatchMain channel and refreshes the balance display and
     * the bet limits.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            updatePointView();
        }
    }

    /**
     * Request code 10 with result 100 reloads the match data in merge mode, so only the silkbag
     * and prop list change and the current selection stays.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 10 && resultCode == RESULT_OK) {
            mbFromMember = true;
            doPointMatchInfoRequest();
        }
    }

    /**
     * Contest data parsed from MATCH_CONTEST_TYPE. Without it the contest type, king type and plan
     * type are sent as 0; the bet confirmation reads getPlay from it.
     */
    private ContestPlaysBean mContestPlaysBean;
}
