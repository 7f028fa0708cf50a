/*
 * Lets a user compose and submit a prediction plan for one football match. The match id comes in
 * through start, and loading it fetches the match data that fills pointReleaseInfoBean and the
 * price grid. Tapping an odds row copies the play type, the chosen outcome and its three odds into
 * pointPublishInfo, highlights the row, shows the expected return and switches the price list.
 * Text watchers keep the title and content in pointPublishInfo. The release button checks the
 * selection and text, works out the price and lock flag, asks for confirmation and only then sends
 * everything in pointPublishInfo.
 */
package cn.belrotec.score.module.expert.model.plan.choose.rope;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityRopeCreatePlan1Binding;
import cn.belrotec.score.module.expert.model.plan.bean.JcBean;
import cn.belrotec.score.module.expert.model.plan.bean.PointPublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.PointReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.PointSaishiChooseActivity;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPriceChoosePopWindow;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayAdapter;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//发布创建方案
public class RopeCreatePlanActivity extends RBaseActivity<ActivityRopeCreatePlan1Binding> implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener, OnItemChildClickListener {
    /**
     * Match id handed over by start; doPointMatchInfoRequest parses it with Integer.parseInt, so a
     * non-numeric value throws NumberFormatException.
     */
    private String matchId;
    /**
     * Passed to the price popup's showPopupWindows when a lock price is picked.
     */
    private int checkedType = -1;//选择的前空按钮0，1，2对应的是胜负让总,默认-1
    /**
     * Stays -1 until an odds row is tapped, and the release button refuses to continue while it is
     * -1. Win/draw/loss and handicap rows set 0, ball-let rows set 1, total-goal rows set 2;
     * expectedRate reads it to decide how the odds turn into a return.
     */
    private int selectType = -1;//是否被选中  0，1，2 -1无效
    /**
     * Row currently shown as selected; changeLayout restores its colours before highlighting
     * another one.
     */
    private ViewGroup selectLayout = null; //保存现在选中哪一行
    /**
     * Collects every value the publish request sends: title, content, play type, chosen outcome,
     * odds, lock flag and price.
     */
    private PointPublishInfo pointPublishInfo;
    /**
     * Minimum content length enforced by checkTextLength.
     */
    private int limitWordNum = 30;
    /**
     * Created on the first confirmed lock and reused afterwards.
     */
    private PointPriceChoosePopWindow pointPriceChoosePopWindow;
    private RadioButton shengRadioButton = null;
    private RadioButton rangRadioButton = null;
    private RadioButton zongRadioButton = null;
    /**
     * Adapter of the five-column price grid; its items' click and lock flags decide the price in
     * getPropInfo.
     */
    private PointPricePayAdapter nodeAdapter;


    @Override
    protected int getLayoutID() {
        return R.layout.activity_rope_create_plan1;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The match request runs last, after the grid adapter exists, because its success handler
     * calls updateListView, which fills nodeAdapter.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        matchId = getStringFromPrePage("LIVE_MATCH_ID");
        // Only creates a new info object when none exists yet, so an existing one keeps its
        // values.
        if (pointPublishInfo == null)
            pointPublishInfo = new PointPublishInfo();
        initTitleBar();
        initChildView();
        doPointMatchInfoRequest();
    }

    /**
     * Stores the match id under the key initEventAndData reads with getStringFromPrePage, then
     * opens this screen from the given activity.
     */
    public static void start(Context context, Activity currentActivity, String match) {
        putParmToNextPage("LIVE_MATCH_ID", match);
        toNextActivity(context, RopeCreatePlanActivity.class, currentActivity);
    }

    private void initTitleBar() {
        // checkBackOper decides whether the back icon may close the screen.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkBackOper())
                    finish();
            }
        });
    }

    /**
     * Uses the same check as the back icon, so the system back key and the icon behave alike.
     */
    public void onBackPressed() {
        if (!checkBackOper()) {
            super.onBackPressed();
        }
    }

    /**
     * Runs on every destruction, after the base class cleanup, whether or not a plan was
     * published, telling the MatchMain receiver that the publish choice screen has closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.ExperEvent.EXPERTPUBLISHCHOOSE;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    /**
     * The grid must be set up before anything calls updateListView, since that method writes into
     * nodeAdapter.
     */
    private void initChildView() {
        initRecycleView();
        initListen();
        updateReleaseGuess();
    }


    /**
     * Both the price button and the whole cell are registered as child click views, so either one
     * reaches onItemChildClick.
     */
    private void initRecycleView() {
        RecyclerView recyclerView = mBinding.rvRecycle;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(nodeAdapter = new PointPricePayAdapter());
        nodeAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
        nodeAdapter.setOnItemChildClickListener(this);
    }


    private void updateReleaseGuess() {
        mBinding.btnRelease.setText("发布");
    }


    private String getPlayTypeName() {
        return pointPublishInfo.getPlay_type() == 1 ? "胜平负" : pointPublishInfo.getPlay_type() == 2 ? "投入" :
                        (pointPublishInfo.getPlay_type() == 3 ? String.format("投入球让:%s", pointPublishInfo.getPlay_let()) : (pointPublishInfo.getPlay_type() == 4 ? "球让" : pointPublishInfo.getPlay_type() == 5 ? "总进球" : ""));
    }


    //监听方法
    private void initListen() {
        // Release, preview and rules icon are all handled by this activity's onClick.
        mBinding.btnRelease.setOnClickListener(this);
        mBinding.tvPreview.setOnClickListener(this);
        mBinding.ivGuandianguize.setOnClickListener(this);
        EditText etRecommendTitle = mBinding.etRecommendTitle;
        TextView textTitle = mBinding.tvTitlenum;
        etRecommendTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 15, for example "7/15" after seven characters.
                textTitle.setText(String.valueOf(charSequence.length()) + "/15");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole text after every edit, so the title in pointPublishInfo always
                // matches the field.
                pointPublishInfo.setTitle(editable.toString());
            }
        });


        EditText etRecommendReason = mBinding.etRecommendReason;
        TextView textReason = mBinding.tvReasonnum;
        etRecommendReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows only the raw character count, without a maximum.
                textReason.setText(String.valueOf(charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The content stored here is what checkTextLength measures against limitWordNum.
                pointPublishInfo.setCon(editable.toString());
            }
        });
    }


    //更新按钮状态
    private void updateRadioCheck() {
        if (pointReleaseInfoBean == null)
            return;
        if (checkedType != -1)
            return;
        if (pointReleaseInfoBean.getJc() != null) {
            checkedType = 0;
        } else {
            if (!TextUtils.isEmpty(pointReleaseInfoBean.getEurope_home())) {
                checkedType = 0;
            } else {
                shengRadioButton.setEnabled(false);
            }
        }
        if (checkedType == 0)
            shengRadioButton.setChecked(true);

        if (!TextUtils.isEmpty(pointReleaseInfoBean.getHandicap_home())) {
            if (checkedType == -1) {
                checkedType = 1;
                rangRadioButton.setChecked(true);
            }
        } else {
            rangRadioButton.setEnabled(false);
        }
        if (!TextUtils.isEmpty(pointReleaseInfoBean.getOverunder_up())) {
            if (checkedType == -1) {
                checkedType = 2;
                zongRadioButton.setChecked(true);
            }
        } else {
            zongRadioButton.setEnabled(false);
        }
    }

    //更新底部状态
    private void updateCheckBottom() {
        shengRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg6);
        zongRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg6);
        rangRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg6);
        if (checkedType == 0) {
            shengRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg5);
        } else if (checkedType == 1) {
            rangRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg5);
        } else if (checkedType == 2) {
            zongRadioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.bg5);
        }
    }

    private PointReleaseInfoBean pointReleaseInfoBean;
    /***************** 请求开始 ************************/
    /**
     * -- 赛事预测发布时， 需要调用接口读取比赛信息
     */
    private void doPointMatchInfoRequest(){
        // On success the parsed bean is stored first, then updateListView(-1) loads the
        // win/draw/loss price list, and the bean is attached to pointPublishInfo so the publish
        // request can read the match id from it.
        DataRepository.getInstance().registerFootballPlanMatchInfo(Integer.parseInt(matchId), new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                PointReleaseInfoBean pointReleaseInfoBeanTemp = GsonUtils.fromJson(result, PointReleaseInfoBean.class);
                pointReleaseInfoBean = pointReleaseInfoBeanTemp;
                updateListView(-1);
                pointPublishInfo.setPointReleaseInfo(pointReleaseInfoBeanTemp);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                int nCode = jsonObject.getInt("code");
            if (nCode == 2006) {
                final String msg = jsonObject.getString("msg");
                AlertDialog ad = new AlertDialog(RopeCreatePlanActivity.this).builder()//
                        .setTitle("系统提示")//
                        .setMsg(msg)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });//
                ad.show();
            }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }


    /**
     * Reacts only when the lock checkbox becomes checked; unchecking it does nothing here. It
     * reads pointReleaseInfoBean, so the match data must have loaded. Experts get a confirm
     * dialog: "yes" sets the lock and opens the price popup, "no" clears lock and price and
     * unchecks the box.
     */
    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.checkbox_isLock) {
            if (isChecked) {
                if (pointReleaseInfoBean.getIs_expert() == 1) {
                    String msg = String.format("加锁成功!(确认后请选择付费价格)");
                    AlertDialog ad = new AlertDialog(RopeCreatePlanActivity.this).builder()//
                            .setTitle("系统提示")//
                            .setMsg(msg)//
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pointPublishInfo.setIs_lock(1);
                                    if (pointPriceChoosePopWindow == null) {
                                        pointPriceChoosePopWindow = new PointPriceChoosePopWindow(RopeCreatePlanActivity.this);
                                        pointPriceChoosePopWindow.setOnItemClick(new PointPriceChoosePopWindow.OnButtonClickListener() {
                                            @Override
                                            public void setOnItemClick(Object obj) {
                                                // A price of 0 from the popup counts as no lock:
                                                // lock and price are cleared and the checkbox is
                                                // unchecked. Any other value locks the plan at that
                                                // price.
                                                int nPrice = (Integer) obj;
                                                if (nPrice == 0) {
                                                    pointPublishInfo.setIs_lock(0);
                                                    pointPublishInfo.setProp_num(0);
                                                    buttonView.setChecked(false);
                                                } else {
                                                    pointPublishInfo.setIs_lock(1);
                                                    pointPublishInfo.setProp_num(nPrice);
                                                }
                                            }
                                        });
                                    }
                                    // Returning false leaves every key event unhandled, so the
                                    // popup's normal key handling still applies.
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
                    });//

                    ad.show();
                } else {
                    // Anyone who is not an expert has the box unchecked right away and only gets
                    // an informational dialog.
                    buttonView.setChecked(false);
                    String msg = String.format("专家才有加锁权限");
                    AlertDialog ad = new AlertDialog(RopeCreatePlanActivity.this).builder()//
                            .setTitle("系统提示")//
                            .setMsg(msg)//
                            .setPositiveButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });//

                    ad.show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: an odds row must be chosen, then title and content must pass
        // checkTextLength. getPropInfo fixes the lock flag and price before the dialog, and the
        // request is sent only if the user picks the positive button.
        if (v.getId() == R.id.btn_release) {
            if (selectType == -1) {
                Toast.makeText(this, "没有选择预测结果", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!checkTextLength())
                return;
            getPropInfo();

            String message = String.format("是否提交本次编辑?\n（平台审核通过后自动发布)");
            AlertDialog dialog = new AlertDialog(this)
                    .builder()
                    .setTitle("系统提示")
                    .setMsg(message)
                    .setPositiveButton("发布", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doFootballPlanPublishRequest();
                        }
                    })
                    .setNegativeButton("放弃", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

            dialog.show();
        }

        // These are separate ifs rather than else branches, so every click also reaches the switch
        // below, where only the odds row ids match.
        if (v == mBinding.tvPreview) {
            PointSaishiChooseActivity.start(this, this, 1,0);
        }

        if (v == mBinding.ivGuandianguize) {
            HomePublishHelpActivity.start(this, this);
        }
        // In every case selectType is set before changeLayout, because changeLayout calls
        // expectedRate, which reads it. Each tapped row must be a ViewGroup for the cast to work.
        switch (v.getId()) {
            case R.id.layout_peilv_1://胜平负
            case R.id.layout_peilv_2:
            case R.id.layout_peilv_3: {
                // Without jc data the row uses the European odds (type 1), otherwise the jc odds
                // (type 2). Both use selectType 0 and the win/draw/loss price list.
                if (pointReleaseInfoBean.getJc() == null)
                    setPointPublishInfo(1);
                else
                    setPointPublishInfo(2);

                selectType = 0;
                changeLayout((ViewGroup) v);
                updateListView(0);
            }break;
            case R.id.layout_peilv_21://让球
            case R.id.layout_peilv_22:
            case R.id.layout_peilv_23:{
                selectType = 0;
                changeLayout((ViewGroup) v);
                setPointPublishInfo(3);
                updateListView(0);
            }break;
            case R.id.layout_peilv_1_yapan://球让
            case R.id.layout_peilv_3_yapan:{
                // Ball-let and total-goal rows use selectType 1 or 2 and switch the grid to the yp
                // price list.
                selectType = 1;
                changeLayout((ViewGroup) v);
                setPointPublishInfo(4);
                updateListView(1);
            }break;
            case R.id.layout_peilv_1_daxiaoqiu://总进球
            case R.id.layout_peilv_3_daxiaoqiu:{
                selectType = 2;
                changeLayout((ViewGroup) v);
                setPointPublishInfo(5);
                updateListView(1);
            }break;
        }
    }

    /**
     * Records the play type, then copies the three odds that belong to it, for example types 4 and
     * 5 read the handicap or over/under home, line and away values. Types 2 and 3 read from the jc
     * bean. Any type outside 1 to 5 stores three null odds.
     */
    private void setPointPublishInfo(int type) {
        pointPublishInfo.setPlay_type(type);
        JcBean jcBean = pointReleaseInfoBean.getJc();
        String peiLv1 = null;
        String peiLv2 = null;
        String peiLv3 = null;
        switch (type) {
            case 1://胜平负
                peiLv1 = pointReleaseInfoBean.getEurope_home();
                peiLv2 = pointReleaseInfoBean.getEurope_draw();
                peiLv3 = pointReleaseInfoBean.getEurope_away();
                break;
            case 2://投入
                peiLv1 = jcBean.getOdds1();
                peiLv2 = jcBean.getOdds2();
                peiLv3 = jcBean.getOdds3();
                break;
            case 3://让球
                peiLv1 = jcBean.getOdds1_r();
                peiLv2 = jcBean.getOdds2_r();
                peiLv3 = jcBean.getOdds3_r();
                // Only the jc handicap type stores a let value, which the publish request sends as
                // play_let.
                pointPublishInfo.setPlay_let(jcBean.getRang());
                break;
            case 4://球让
                peiLv1 = pointReleaseInfoBean.getHandicap_home();
                peiLv2 = pointReleaseInfoBean.getHandicap_goal();
                peiLv3 = pointReleaseInfoBean.getHandicap_away();
                break;
            case 5://总进球
                peiLv1 = pointReleaseInfoBean.getOverunder_up();
                peiLv2 = pointReleaseInfoBean.getOverunder_goal();
                peiLv3 = pointReleaseInfoBean.getOverunder_down();
                break;
        }
        pointPublishInfo.setOdds1(peiLv1);
        pointPublishInfo.setOdds2(peiLv2);
        pointPublishInfo.setOdds3(peiLv3);
    }

    /**
     * Tapping the row that is already selected returns at once, so its colours and the expected
     * return stay as they are. Every child of a row must be a TextView whose text is a String, and
     * the row's tag must be an Integer, or the casts throw.
     */
    private void changeLayout(ViewGroup linearLayout) {
        if (selectLayout == linearLayout)
            return;
        if (selectLayout != null) {
            // The previous row goes back to a transparent background and the theme text colour
            // before the new one is highlighted.
            selectLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            for (int i = 0; i < selectLayout.getChildCount(); i++) {
                TextView textView = (TextView) selectLayout.getChildAt(i);
                textView.setTextColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2));
            }
        }
        linearLayout.setBackgroundResource(R.drawable.shape_main_exper_publish_create_plan_select_layout_bg);
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            TextView textView = (TextView) linearLayout.getChildAt(i);
            textView.setTextColor(getResources().getColor(R.color.white));
            String textString = (String) textView.getText();
            // Any child text other than the five outcome labels is taken as an odds value. If a
            // row has several such children, the last one decides the expected return shown.
            if (!"胜".equals(textString) && !"平".equals(textString) && !"负".equals(textString) && !"大".equals(textString) && !"小".equals(textString)) {
                expectedRate(textString);
            }
        }
        selectLayout = (ViewGroup) linearLayout;
        // The row tag becomes the chosen outcome sent as play_chose.
        pointPublishInfo.setPlay_chose((int) selectLayout.getTag());
    }

    /**
     * Type 0 keeps the odds unchanged, while types 1 and 2 add 1. The result is shown as a whole
     * percent: odds 1.85 with type 0 gives 185%, and odds 0.95 with type 1 gives 1.95, shown as
     * 195%. Text that is not a number makes Double.valueOf throw NumberFormatException.
     */
    private void expectedRate(String peiLv){
        double prePeiLv = Double.valueOf(peiLv);
        double afterPeiLv = prePeiLv;
        if (selectType == 0) {
            afterPeiLv = afterPeiLv * 1 ;
        } else if (selectType == 1 || selectType == 2) {
            afterPeiLv = afterPeiLv + 1;
        }
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(0);
        String strMoney = percentFormat.format(afterPeiLv);
        mBinding.tvYuQiYingLi.setText(strMoney);
    }

    private boolean checkTextLength(){
        // A null or empty title is rejected. Content needs at least
        // limitWordNum characters, so with 30 a 29-character text is refused.
        if(TextUtils.isEmpty(pointPublishInfo.getTitle())){
            Toast.makeText(this, String.format("方案标题不能为空！"), Toast.LENGTH_SHORT).show();;
            return false;
        }
        if(pointPublishInfo.getCon() == null
                || pointPublishInfo.getCon().length() < limitWordNum){
            Toast.makeText(this, String.format("方案内容少于%d字！", limitWordNum), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The match id is taken from the release info attached on load and parsed as an int, and the
     * play fields come from pointPublishInfo as filled by the row taps and getPropInfo. On success
     * a toast is shown, the user points screen opens and this screen closes.
     */
    private void doFootballPlanPublishRequest() {
        DataRepository.getInstance().registerFootballPlanPublish(
                Integer.parseInt(pointPublishInfo.getPointReleaseInfo().getId()), 0, 0,
                pointPublishInfo.getPlay_type(),
                pointPublishInfo.getPlay_chose(),
                pointPublishInfo.getTitle(),
                pointPublishInfo.getCon(),

                pointPublishInfo.getIs_lock(),//是否加锁：1是，0否
                pointPublishInfo.getProp_num(), 0,

                pointPublishInfo.getPlay_let(),
                pointPublishInfo.getOdds1(),//数据根据当前玩法分别按照对应顺序填写
                pointPublishInfo.getOdds2(),//数据根据当前玩法分别按照对应顺序填写
                pointPublishInfo.getOdds3(),//数据根据当前玩法分别按照对应顺序填写
                0, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        Toast.makeText(RopeCreatePlanActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                        UserPointActivity.start(RopeCreatePlanActivity.this, RopeCreatePlanActivity.this);
                        finish();
                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        // Returning false leaves the failure to the shared OnSuccessAndFaultSub
                        // handling.
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));

    }




    /**
     * A tap on the button toggles it directly, while a tap on the cell finds the button inside it
     * and toggles that. Either way updateAdapter then writes the new state into the data.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId() == R.id.bt_price) {
            Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
            Button bt_price = (Button)view;
            bt_price.setSelected(!bt_price.isSelected());
            updateAdapter(position, bt_price.isSelected());
        }
        if(view.getId() == R.id.ll_layout_base){
            Button bt_price = (Button) view.findViewById(R.id.bt_price);
            bt_price.setSelected(!bt_price.isSelected());
            updateAdapter(position, bt_price.isSelected());
        }
    }

    /**
     * Clears the click flag of every item, then sets it only on the tapped item and only when its
     * lock is 0, so at most one item is ever clicked and locked items never are. For example,
     * tapping position 2 twice on an unlocked item sets it, then clears it.
     */
    private void updateAdapter(int position, boolean bPress) {
        for(int n = 0;n < nodeAdapter.getData().size(); n ++){
            PointPricePayBean pointPricePayBean = nodeAdapter.getData().get(n);
            pointPricePayBean.setClick(false);
            if(n == position && pointPricePayBean.getLock() == 0) {
                pointPricePayBean.setClick(bPress);
            }
        }
        // Redraws the whole grid so the other buttons lose their selected look.
        nodeAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing before the match data arrives. Types -1 and 0 load the spf list and type 1
     * loads the yp list. A null list becomes an empty one, so setList always gets a list.
     */
    private void updateListView(int type) {
        if (pointReleaseInfoBean == null)
            return;
        List<PointPricePayBean> list = null;
        if (type == -1 || type==0) {
            list = pointReleaseInfoBean.getProplst().getSpf();
        }
        if (type == 1) {//球让，总进球
            list = pointReleaseInfoBean.getProplst().getYp();
        }
        if (list == null)
            list = new ArrayList<>();
        nodeAdapter.setList(list);
    }


    /**
     * Takes the price of the last clicked item. If that gives 0, it falls back to the last item
     * whose lock is 0. For example, props [0, 8, 18] with locks [0, 0, 1] and nothing clicked give
     * 8, so the plan is locked at 8. This replaces any lock and price set earlier by the lock
     * dialog.
     */
    private void getPropInfo() {
        int nPrice = 0;
        for (int n = 0;n < nodeAdapter.getData().size(); n ++) {
            PointPricePayBean pointPricePayBean = nodeAdapter.getData().get(n);
            if(pointPricePayBean.isClick()) {
                nPrice = pointPricePayBean.getProp();
            }
        }
        if(nPrice == 0) {
            for (int n = 0; n < nodeAdapter.getData().size(); n++) {
                PointPricePayBean pointPricePayBean = nodeAdapter.getData().get(n);
                if (pointPricePayBean.getLock() == 0) {
                    nPrice = pointPricePayBean.getProp();
                }
            }
        }
        // A final price of 0 means the plan is sent unlocked.
        if(nPrice == 0){
            pointPublishInfo.setIs_lock(0);
            pointPublishInfo.setProp_num(0);
        } else {
            pointPublishInfo.setIs_lock(1);
            pointPublishInfo.setProp_num(nPrice);
        }
    }



    private String getHandicapGoal(String handicap_goal) {
        try {
            Float f = Float.parseFloat(handicap_goal);
            if (f > 0) {
                handicap_goal = handicap_goal + " (主让)";
            } else if (f < 0) {
                handicap_goal = handicap_goal + " (客让)";
            } else {
                handicap_goal = handicap_goal + " (平手)";
            }
        } catch (Throwable e) {
        }
        return handicap_goal;
    }

    private int getHandicapColor(String handicap_goal) {
        int textColor = getResources().getColor(R.color.common_text_color1);
        try {
            Float f = Float.parseFloat(handicap_goal);
            if (f > 0) {
                textColor = Color.parseColor("#CB3131");
            } else if (f < 0) {
                textColor = Color.parseColor("#6FC382");
            }
        } catch (Throwable e) {
        }
        return textColor;
    }


    /**
     * 判断返回是否弹框
     */
    private boolean checkBackOper() {
        // Always returns false, so both the back icon and the back key close the screen without
        // any prompt.
        return false;
    }
}
