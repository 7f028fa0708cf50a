/*
 * Builds a multi-match football plan from the matches chosen on the previous page. It sends those
 * matches to the server and stores the reply in ropeReleaseInfoBean. dealData merges the reply's
 * match list with chooseRopeList, and the screen then shows the matches for editing along with
 * combination types, price options and stake presets. ropePublishInfo collects the title, reason,
 * play_let, price lock and bonus figures that the preview, save, publish and bet requests read. A
 * bonus optimisation id (mYouhuaId) can come from the previous page, from the server in special
 * mode, or from the optimisation page; editing matches while it is set first asks for confirmation
 * and clears it. mArenaPlayType chooses the visible panels, minimum stake, fees and request
 * endpoints.
 */
package cn.belrotec.score.module.expert.model.plan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.belrotec.score.databinding.ActivityRopeCreatePlanBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.bean.ExpertRopeDetailsBean;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.expert.model.plan.bean.ContestCfgBean;
import cn.belrotec.score.module.expert.model.plan.bean.PlanPublishBean;
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.RopeReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopePublishPlanAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeMorePlaySelectDialog;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeSelectTypeDialog;
import cn.belrotec.score.module.expert.model.plan.choose.rule.RopeCalcUtil;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayAdapter;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;
import cn.belrotec.score.module.expert.popwindow.ExpertRememberTipDialog;
import cn.belrotec.score.module.match.bean.ContestPlaysBean;
import cn.belrotec.score.module.mine.InputFilterMinMax;
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;
import cn.belrotec.score.module.mine.model.UserPointActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.DateConvertorUtils;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick routes every view tap by comparing the view with binding fields. One
 * onItemChildClick routes taps from the three adapters by comparing the adapter instance.
 */
public class RopeSaishiChooseActivity extends RBaseActivity<ActivityRopeCreatePlanBinding> implements View.OnClickListener, OnItemChildClickListener {
    /**
     * This constant hides the platform's Activity.RESULT_OK, which is -1. Both setResult in
     * onBackPressed and the checks in onActivityResult use 100, so the caller and any page
     * answering requests 10 or 11 must use this value.
     */
    public static final int RESULT_OK = 100;
    /**
     * onBackPressed puts the JSON match list under this key. A result for request 11 reuses the
     * same key to carry the optimisation id.
     */
    public static final String ROPE_CHOOSE_LIST = "ROPE_CHOOSE_LIST";
    /**
     * The keys for the bet count, maximum bonus and minimum bonus that the optimisation page
     * returns for request 11.
     */
    public static final String ROPE_CHOOSE_ZHUSHU = "ROPE_CHOOSE_ZHUSHU";
    public static final String ROPE_CHOOSE_MAX = "ROPE_CHOOSE_MAX";
    public static final String ROPE_CHOOSE_MIN = "ROPE_CHOOSE_MIN";
    private int limitWordNum = 30;
    private ExpertRememberTipDialog expertRememberTipDialog;
    private int pageIndex = 0;
    private int tabIndex = 0;
    private PointPricePayAdapter priceAdapter;
    private PointPricePayAdapter pointAdapter;
    private RopeSelectTypeDialog ropeSelectTypeDialog;
    private RopeMorePlaySelectDialog ropeMorePlaySelectDialog;// 多玩法选择

    private RopePublishInfo ropePublishInfo;
    private RopePublishPlanAdapter ropePublishPlanAdapter;
    private RopeReleaseInfoBean ropeReleaseInfoBean;

    private int viewType = 0;  //0是第一个页面,1是第二个页面
    /**
     * Set after a successful publish so that onResume clears the title and reason fields once,
     * when the user returns from the points page.
     */
    public boolean bTurnFirst = false;
    private int play_type;
    /**
     * Read from EXPERT_BOUNS_TYPE. When true, llSave is shown instead of llRelease, and the prize
     * and stake panels are hidden. The flag is also passed to the rope match-info request.
     */
    private boolean bCalculation = false;
    /**
     * Special mode, read from EXPERT_POINT_SPECIAL. It disables adding, combination changes and
     * editing, sends the selected odds codes with the match-info request, takes the optimisation
     * figures from the response, and drops hidden-edit rows when going back.
     */
    private boolean bPointSupecia = false;
    /**
     * Sent as recom in every save and publish request, and written as text into each match's
     * is_two_way by dealData. The values 1 or 2 make an edit tap return to the previous page.
     */
    private int bPointEr = 0;
    /**
     * Matches handed over as JSON under EXPERT_PLAN_ID. insertChooseList edits this list, and
     * updateMatchView passes it to dealData, which sets it as the release info's match list. It
     * must be non-null before doRopeMatchInfoRequest, whose loop reads its size.
     */
    private List<RopeJingcaiBaseBean> chooseRopeList;
    /**
     * Each entry is a leg count as text. For example, ["2","3"] is shown as "2串1 3串1" by
     * updateRopeSelectView and becomes play_let "23" in releasePlan.
     */
    private List<String> ropeSelectTypeList = new ArrayList<>();//选择几串几的串法
    /**
     * Cap checked by insertChooseList. With 8 matches already chosen, adding a new one gives 9 >
     * 8, which shows a toast and refuses the add.
     */
    private int max_multiple = 8;

    /**
     * Set when request 10 returns 100. The next match-info response then only copies silkbag and
     * proplst into the existing bean and stops, so the match list and any edits stay as they are.
     */
    private boolean mbFromMember = false;
    /**
     * An empty id means no optimisation. A non-empty id switches the bonus panel to the three
     * figures below, checks tvRopeClean, and makes showYouhuaTip ask before match edits.
     * udpateBounsInfo parses the strings; an unparsable bet count keeps 1.
     */
    private String mYouhuaId = "";
    private String mYouhuaZhushu = "1";
    private String mYouhuaMaxBouns = "1";
    private String mYouhuaMinBouns = "1";
    /**
     * Percent strings such as "175%" written by udpateBounsInfo through getRate. updateWinPointCal
     * drops the last character to parse them and shows "-" while either is empty.
     */
    private String mMinPlanRate = "";
    private String mMaxPlanRate = "";
    /**
     * Preset stake multipliers. Row i of pointAdapter maps back to pointStrs[i], or to lifeStrs[i]
     * in contestOwn mode, inside updatePointView. The arrays must therefore stay in the order
     * setPointList builds, and the last entry is the "all" option, matched by its text.
     */
    private String[] pointStrs = {"5", "10", "50", "100", "全部"};
    private String[] lifeStrs = {"1", "1.5", "2", "3", "全部"};
    /**
     * Refreshed from silkbag use_rope low on each match-info response. The add-points button adds
     * it to the minimum stake before comparing against the balance.
     */
    private int releasePoint = 0;//本次发布的总门票
    /**
     * Mode text from MATCH_OPEN_TYPE. It is compared against kinglow, kinghigh, unlimitedWin,
     * contestDay and contestOwn throughout the class; any other value takes the default publish
     * path and the points_min high minimum.
     */
    private String mArenaPlayType = "";
    /**
     * Registered and unregistered for MatchMain messages by the two receiver hooks below. When
     * user info changes, it reruns updatePointView.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    /**
     * Parsed from MATCH_CONTEST_TYPE. It stays null when the extra is missing or unparsable, and
     * each reader then falls back to 0 or an empty play name.
     */
    private ContestPlaysBean mContestPlaysBean;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rope_create_plan;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Extras are read first because initTitleBar and initListen depend on mArenaPlayType and
        // bCalculation, and initRecycleView must create the adapters before the match-info
        // response fills them.
        String planData = getStringFromPrePage("EXPERT_PLAN_ID");
        if (!TextUtils.isEmpty(planData)) {
            chooseRopeList = (List<RopeJingcaiBaseBean>) GsonUtils.fromJson(planData, new TypeToken<List<RopeJingcaiBaseBean>>() {
            }.getType());
        }
        // EXPERT_TYPE_ID must be an integer string, since parseInt throws otherwise. play_type
        // picks the odds layout in dealData and is sent with every request.
        play_type = Integer.parseInt(getStringFromPrePage("EXPERT_TYPE_ID"));
        if (getStringFromPrePage("EXPERT_BOUNS_TYPE") != null)
            bCalculation = Boolean.parseBoolean(getStringFromPrePage("EXPERT_BOUNS_TYPE"));
        if (getStringFromPrePage("EXPERT_POINT_SPECIAL") != null)
            bPointSupecia = Boolean.parseBoolean(getStringFromPrePage("EXPERT_POINT_SPECIAL"));
        // The raw extra is cast to int, so it must be an Integer whenever it is present.
        if (getValueFromPrePage("EXPERT_POINT_ER") != null)
            bPointEr = (int) getValueFromPrePage("EXPERT_POINT_ER");
        mArenaPlayType = getStringFromPrePage("MATCH_OPEN_TYPE");
        // Any parse failure is swallowed, which leaves mContestPlaysBean null.
        try {
            mContestPlaysBean = GsonUtils.fromJson(getStringFromPrePage("MATCH_CONTEST_TYPE"), ContestPlaysBean.class);
        } catch (Exception ignored) {

        }
        // Restores the combination types chosen earlier. The first request below passes bInit
        // true, so turnNextLayout keeps this list instead of clearing it.
        String planListStr = getStringFromPrePage("EXPERT_ROPE_SELECT_TYPE");
        if (!TextUtils.isEmpty(planListStr)) {
            ropeSelectTypeList = (List<String>) GsonUtils.fromJson(planListStr, new TypeToken<List<String>>() {
            }.getType());
        }
        initTitleBar();
        initListen();
        initRecycleView();
        // The request is asynchronous. Everything that depends on ropeReleaseInfoBean runs later,
        // in its success handler.
        doRopeMatchInfoRequest(true);
        String planSnowflake = getStringFromPrePage("EXPERT_PLAN_SNOWFLAKE");
        // The snowflake extra is a JSON list read by position: id, bet count, maximum bonus and
        // minimum bonus. It must hold at least four entries. The values are applied at once and
        // stay until an edit or a new optimisation replaces them.
        if (!TextUtils.isEmpty(planSnowflake)) {
            List<String> datas = (List<String>) GsonUtils.fromJson(planSnowflake, new TypeToken<List<String>>() {
            }.getType());
            mYouhuaId = datas.get(0);
            mYouhuaZhushu = datas.get(1);
            mYouhuaMaxBouns = datas.get(2);
            mYouhuaMinBouns = datas.get(3);
            updateRopeYouhua();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // After a publish, the title and reason are cleared on the first resume only, because the
        // flag is reset right away.
        if (bTurnFirst) {
            clearEditText();
            bTurnFirst = false;
        }
    }


    @Override
    public void onBackPressed() {
        // Hands the current matches back both as an activity result and through LiveDataBus
        // REFRESHROPESAISHICHOOSELIST, then closes. getSelectArray(true) removes the special-mode
        // rows whose edit button is hidden. updateMatchView also lands here when fewer than two
        // matches remain.
        Intent intent = new Intent();
        List<RopeJingcaiBaseBean> mlist = getSelectArray(true);
        String resultStr = GsonUtils.toJson(mlist);
        intent.putExtra(ROPE_CHOOSE_LIST, resultStr);
        setResult(RESULT_OK, intent);
        LiveDataBus.INSTANCE.with("REFRESHROPESAISHICHOOSELIST", String.class).postData(resultStr);
        super.onBackPressed();
    }

    private void initTitleBar() {
        mBinding.ivNextBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.tvPreview.setOnClickListener(this);
        // The unlimitedWin mode gets its own title. kinglow shows only btnPrimary, and every other
        // mode shows only btnSenior, which fixes the planType sent on publish.
        mBinding.tvTitle.setText("unlimitedWin".equals(mArenaPlayType) ? "投入积分" : "发布方案");
        mBinding.btnPrimary.setVisibility("kinglow".equals(mArenaPlayType) ? View.VISIBLE : View.GONE);
        mBinding.btnSenior.setVisibility("kinglow".equals(mArenaPlayType) ? View.GONE : View.VISIBLE);
    }

    private void initListen() {

        // bCalculation swaps the save row in and the release row out.
        mBinding.llSave.setVisibility(bCalculation ? View.VISIBLE : View.GONE);
        mBinding.llRelease.setVisibility(bCalculation ? View.GONE : View.VISIBLE);
        mBinding.llSave.setOnClickListener(this);
        mBinding.tvRopeClean.setOnClickListener(this);
        mBinding.tvRopeAdd.setOnClickListener(this);
        mBinding.tvRopeSelect.setOnClickListener(this);
        mBinding.tvPreview.setOnClickListener(this);
        mBinding.btnPrimary.setOnClickListener(this);
        mBinding.btnSenior.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
        mBinding.ivGuandianguize.setOnClickListener(this);
        mBinding.ivAddPoint.setOnClickListener(this);
        mBinding.tvBetting.setOnClickListener(this);
        // In contestOwn mode the stake is life rather than points, so the add-points entry is
        // hidden.
        if ("contestOwn".equals(mArenaPlayType)) {
            mBinding.ivAddPoint.setVisibility(View.GONE);
        }
        EditText etRecommendTitle = mBinding.etRecommendTitle;
        TextView textTitle = mBinding.tvTitlenum;
        // Only the counter text is set. Neither watcher limits what can be typed.
        textTitle.setText("0/" + 15);
        // The default hint is built from the current time in milliseconds, keeping only the last
        // 11 digits. For example, 1234567890123 becomes 34567890123. checkTextLength accepts this
        // hint as the title when nothing is typed.
        String titleNum = String.format("%d", VeDate.getNow().getTime());
        if (titleNum.length() > 11)
            titleNum = titleNum.substring(titleNum.length() - 11);
        etRecommendTitle.setHint(String.format("硬球方案%s", titleNum));

        etRecommendTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textTitle.setText(String.valueOf(s.length()) + "/" + "15");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ropePublishInfo exists only after the first match-info response, so text typed
                // earlier is not stored. In that case checkTextLength falls back to the hint.
                if (ropePublishInfo != null)
                    ropePublishInfo.setTitle(s.toString());
            }
        });
        EditText etRecommendReason = mBinding.etRecommendReason;
        TextView textReason = mBinding.tvReasonnum;
        etRecommendReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textReason.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (ropePublishInfo != null)
                    ropePublishInfo.setCon(s.toString());
            }
        });
        // Every stake edit, whether typed or set by updatePointView, recomputes the projected win
        // range.
        mBinding.etPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateWinPointCal();
            }
        });
        // Touching the stake field clears any preset multiplier, so a typed stake is no longer
        // tied to a preset row. Returning false lets the touch still focus the field.
        mBinding.etPoint.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                resetPointList();
                return false;
            }
        });
    }

    /**
     * Clears every selected preset row, refreshing each one through updateAdapter. The rows' lock
     * values are left unchanged.
     */
    private void resetPointList() {
        for (int i = 0; i < pointAdapter.getData().size(); i++) {
            PointPricePayBean item = pointAdapter.getItem(i);
            if (item.isClick()) {
                item.setClick(false);
                updateAdapter(i, false, pointAdapter);
            }
        }
    }

    /**
     * Guarantees ropePublishInfo exists, because both response handlers call setPlay_type on it
     * right after this returns.
     */
    public void turnNextLayout(boolean bInit) {
        viewType = 1;
        if (ropePublishInfo == null) {
            ropePublishInfo = new RopePublishInfo();
        }

        clearNextLayout(bInit);
    }

    private void clearNextLayout(boolean bInit) {
        // On a refresh (bInit false) the combination list is emptied. updateRopeSelectView then
        // falls back to a single all-match type, for example "3串1" with three matches.
        if (!bInit) {
            if (ropeSelectTypeList != null) {
                ropeSelectTypeList.clear();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Opens the bonus optimisation page. releasePlan must run first, because getChoseListStr
        // reads the match list through ropePublishInfo and the extra includes play_let.
        if (v == mBinding.tvRopeClean) {
            if (ropeReleaseInfoBean == null)
                return;
            releasePlan();
            String listStr = getChoseListStr();
            if (!getReleaseRope(listStr)) {
                ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            {

                // Rejects the optimisation when any chosen code is above 7. For example, chose
                // "1#6" passes, while a code of 8 from a goals pick stops with a toast.
                try {
                    JSONArray jsonArray = new JSONArray(listStr);
                    int nSize = jsonArray.length();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        RopePublicBaseBean ropePublicBaseBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), RopePublicBaseBean.class);
                        String[] codes = ropePublicBaseBean.getChose().split("#");
                        for (int j = 0; j < codes.length; j++) {
                            int code = Integer.parseInt(codes[j]);
                            if (code > 7) {
                                ToastUtils.showShortToast("暂不支持除胜平负和让球外其他玩法");
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Runs only when the server supplies an optimisation URL. The extra joins play_type,
            // play_let, the stake in currency, the chosen-list JSON and the current id with "@@",
            // for example "5@@23@@12@@[...]@@" when no id is set yet. The answer returns as
            // request 11.
            if (!TextUtils.isEmpty(ropeReleaseInfoBean.getBonus_opt_url())) {
                String sExtra = play_type + "@@" + ropePublishInfo.getPlay_let() + "@@" + ropePublishInfo.getOdds1() + "@@" + listStr + "@@" + mYouhuaId;
                Intent intent = new Intent(RopeSaishiChooseActivity.this, BonusOptiWebActivity.class);
                intent.putExtra("url", ropeReleaseInfoBean.getBonus_opt_url());
                intent.putExtra("title", "奖金优化");
                intent.putExtra("TAG_HELP_URL", ropeReleaseInfoBean.getBonus_opt_desc_url());
                intent.putExtra("TAG_EXTRA_BEAN", sExtra);
                startActivityForResult(intent, 11);
            }
        }
        // Goes back to the previous page to add matches. When an optimisation is set, it asks
        // first but does not clear the id. Special mode ignores the tap.
        if (v == mBinding.tvRopeAdd) {
            if (bPointSupecia)
                return;
            if (showYouhuaTip(new ResultCallBack() {
                @Override
                public void callback(boolean bOK) {
                    if (!bOK)
                        return;
                    onBackPressed();
                }
            }))
                return;
            onBackPressed();
        }

        // Changes the combination types. When an optimisation is set, confirming clears it before
        // the dialog opens, because the new types change every bet. The dialog returns a comma
        // list, for example "2,3" becomes ["2","3"].
        if (v == mBinding.tvRopeSelect) {
            if (bPointSupecia)
                return;
            if (ropeReleaseInfoBean == null || ropeReleaseInfoBean.getMatch() == null)
                return;
            if (showYouhuaTip(new ResultCallBack() {
                @Override
                public void callback(boolean bOK) {
                    if (!bOK)
                        return;
                    mYouhuaId = "";
                    updateRopeYouhua();
                    if (ropeSelectTypeDialog == null) {
                        ropeSelectTypeDialog = new RopeSelectTypeDialog(RopeSaishiChooseActivity.this);
                        ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                            @Override
                            public void setOnResultClick(String result) {
                                String[] items = result.split(",");
                                ropeSelectTypeList = new ArrayList<String>(Arrays.asList(items));
                                updateRopeSelectView();
                            }
                        });
                    }
                    ropeSelectTypeDialog.show(ropeSelectTypeList, ropeReleaseInfoBean.getMatch().size());

                }
            }))
                return;

            if (ropeSelectTypeDialog == null) {
                ropeSelectTypeDialog = new RopeSelectTypeDialog(RopeSaishiChooseActivity.this);
                ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                    @Override
                    public void setOnResultClick(String result) {
                        String[] items = result.split(",");
                        ropeSelectTypeList = new ArrayList<String>(Arrays.asList(items));
                        updateRopeSelectView();
                    }
                });
            }
            ropeSelectTypeDialog.show(ropeSelectTypeList, ropeReleaseInfoBean.getMatch().size());

        }

        if (v == mBinding.tvPreview) {
            if (previewActvity())
                return;
        }

        // Publishes a plan: btnPrimary sends planType 0 and btnSenior sends 1. Checks run in
        // order: title, then stake not below the minimum, then getPropInfo, which must set is_lock
        // before getReleaseRope reads it.
        if (v == mBinding.btnPrimary || v == mBinding.btnSenior) {
            if (ropePublishInfo == null)
                return;
            int planType = (v == mBinding.btnPrimary) ? 0 : 1;
            if (!checkTextLength())
                return;
            if (!checkJingcaiOdd())
                return;
            getPropInfo();
            if (ropeReleaseInfoBean == null) {
                return;
            }
            releasePlan();
            String choseList = getChoseListStr();
            if (!getReleaseRope(choseList)) {
                ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            ropePublishInfo.setPlan_type(planType);
            // Without silkbag the plan publishes at once. With silkbag, use_rope gives the cost,
            // and tips_rope decides whether a confirmation is shown; the dialog appears only when
            // that value is 1. The balance comes from has_low for planType 0 and has for 1.
            RopeReleaseInfoBean.SilkbagDTO ropeRewardBean = ropeReleaseInfoBean.getSilkbag();
            if (null != ropeRewardBean) {
                int needPoint = 0;
                int hasCount = 0;
                if (0 == planType) {
                    needPoint = ropeRewardBean.getUse_rope().getLow();
                } else {
                    needPoint = ropeRewardBean.getUse_rope().getHigh();
                }
                RopeReleaseInfoBean.SilkbagDTO.TipsRopeBean tipsRopeBean = ropeRewardBean.getTips_rope();
                int shownNeed = 0;
                if (0 == planType) {
                    shownNeed = tipsRopeBean.getLow();
                } else {
                    shownNeed = tipsRopeBean.getHigh();
                }
                int needLevel = ropeRewardBean.getTips_rope().getVip();
                if (1 == shownNeed) {
                    boolean bLess = false;
                    String sMsgNo = "";
                    if (0 == planType) {
                        hasCount = Integer.parseInt(ropeRewardBean.getHas_low());
                    } else {
                        hasCount = Integer.parseInt(ropeRewardBean.getHas());
                    }
                    // Example: with a cost of 50 and has_low "30", 30 < 50, so bLess is set. The
                    // message shows the shortage and omits the stake line, and OK then does
                    // nothing.
                    if (hasCount >= needPoint) {
                        sMsgNo = String.format("<font color=\"#F34B4A\">(您的%s剩余%d%s)</font>", "积分", hasCount, "");
                    } else {
                        sMsgNo = String.format("<font color=\"#F34B4A\">(您的%s不足)</font>", "积分");
                        bLess = true;
                    }
                    String sGame = "";
                    if (0 == planType) {
                        sGame = "达标赛";
                    } else {
                        sGame = "排名赛";
                    }
                    String color = "#0070c0";
                    if (0 != planType) {
                        color = "#ffc000";
                    }
                    // There are three message forms: no fee; a fee the user cannot cover; or a fee
                    // the user can cover plus the actual stake, which is the typed value or the
                    // minimum when the field is empty.
                    String sMsg = needPoint > 0
                            ? bLess
                            ? String.format("参加<font color=\"%s\">【%s】</font>-【%s局】<br>" + "每周需消耗%d%s%s<br>", color, sGame, C.planStrList.get(play_type), needPoint, "", "积分")
                            : String.format("参加<font color=\"%s\">【%s】</font>-【%s局】<br>" + "每周需消耗%d%s%s<br>" + "本单实际投注：%d%s<br>", color, sGame, C.planStrList.get(play_type), needPoint, "", "积分",
                            mBinding.etPoint.getText().length() != 0 ? Integer.parseInt(mBinding.etPoint.getText().toString()) : getPlanMuiltple(), "积分")
                            : String.format("参加<font color=\"%s\">【%s】</font>-【%s局】无需门票", color, sGame, C.planStrList.get(play_type));

                    CharSequence message = sMsg + sMsgNo;
                    Spanned spanned = Html.fromHtml(message.toString());
                    boolean finalBLess = bLess;
                    new AlertDialog(RopeSaishiChooseActivity.this).builder()
                            .setTitle("系统提示")
                            .setMsg(spanned)
                            .setTxtMsgGravity(Gravity.LEFT)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // OK publishes only when the balance covers the cost.
                                    // releasePlan runs again so play_let reflects the current
                                    // combination types.
                                    if (!finalBLess) {
                                        releasePlan();
                                        doFootballPlanPublishRequest(choseList);
                                    }
                                }
                            })
                            .setNegativeButton("白嫖积分", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The second button opens the pay-select dialog with type 3
                                    // and no shortage text.
                                    ExpertArenaPaySelectDialog expertArenaPaySelectDialog = new ExpertArenaPaySelectDialog(3, "");
                                    expertArenaPaySelectDialog.setGravity(Gravity.CENTER);
                                    expertArenaPaySelectDialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
                                }
                            }).show();
                    return;
                }
            }
            doFootballPlanPublishRequest(choseList);

        }

        // Saves a draft without the stake check or getPropInfo, so is_lock and prop_num keep
        // whatever an earlier publish or preview set on ropePublishInfo.
        if (v == mBinding.btnSave || v == mBinding.llSave) {
            if (ropePublishInfo == null)
                return;
            if (!checkTextLength())
                return;
            if (ropeReleaseInfoBean == null) {
                return;
            }
            releasePlan();
            String choseList = getChoseListStr();
            if (!getReleaseRope(choseList)) {
                ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
                return;
            }

            doFootballMemoSaveChuanRequest(choseList);

        }

        if (v == mBinding.ivGuandianguize) {
            if (ropeReleaseInfoBean == null)
                return;
            UserUniversityDetailActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, ropeReleaseInfoBean.getRule(), "规则");
        }

        if (v == mBinding.ivAddPoint) {
            // The balance counts only for a user whose cached phone is non-empty; otherwise it
            // stays 0. Example: a minimum of 1000 plus releasePoint 50 against 800 points gives
            // the shortage text ending in 1050.
            DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
            int hasCount = 0;
            if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                hasCount = Integer.parseInt(userInfoDataBean.getPoints());
            }
            String sNeed = "";
            if (getPlanMuiltple() + releasePoint > hasCount) {
                sNeed = "当前积分不足还需" + (getPlanMuiltple() + releasePoint);
            }
            ExpertArenaPaySelectDialog expertArenaPaySelectDialog = new ExpertArenaPaySelectDialog(3, sNeed);
            expertArenaPaySelectDialog.setGravity(Gravity.CENTER);
            expertArenaPaySelectDialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }

        // Places a bet in an arena mode. plan_type is set to play_type here, and
        // doPlanPointSaveChuanRequest later sends it plus one.
        if (v == mBinding.tvBetting) {
            if (ropePublishInfo == null)
                return;
            if (!checkTextLength())
                return;
            if (!checkJingcaiOdd())
                return;
            getPropInfo();
            if (ropeReleaseInfoBean == null) {
                return;
            }
            releasePlan();
            String choseList = getChoseListStr();
            if (!getReleaseRope(choseList)) {
                ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
                return;
            }
            ropePublishInfo.setPlan_type(play_type);
            ContestCfgBean contestCfgBean = ropeReleaseInfoBean.getContest_cfg();
            // A confirmation is shown only in contestOwn mode with a contest config and a positive
            // pay. Any pay unit other than points switches the second button's label.
            if (contestCfgBean != null && "contestOwn".equals(mArenaPlayType)) {
                int needPoint = 0;
                boolean bShowPanel = false;
                int hasCount = 0;
                needPoint = contestCfgBean.getPay();
                if ("积分".equals(contestCfgBean.getPay_propcn()) == false)
                    bShowPanel = true;

                if (needPoint > 0) {
                    boolean bLess = false;
                    // As with the add-points button, the balance comes from the cached user, and
                    // it is 0 when no phone is stored.
                    DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
                    if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                        hasCount = Integer.parseInt(userInfoDataBean.getPoints());
                    }
                    String sMsgNo = "";
                    String pay_propcn = contestCfgBean.getPay_propcn();
                    if (hasCount >= needPoint) {
                        sMsgNo = String.format("<font color=\"#F34B4A\">(您的%s剩余%d%s)</font>", pay_propcn, hasCount, "");
                    } else {
                        sMsgNo = String.format("<font color=\"#F34B4A\">(您的%s不足)</font>", pay_propcn);
                        bLess = true;
                    }
                    String sGame = "";
                    if ("contestDay".equals(mArenaPlayType))
                        sGame = "争夺赛";
                    else
                        sGame = "生存赛";
                    String color = "#ffc000";
                    if ("contestDay".equals(mArenaPlayType))
                        color = "#0070c0";

                    Object playName = mContestPlaysBean == null ? "" : mContestPlaysBean.getPlay();
                    String sMsg = !bShowPanel
                            ? String.format("参加<font color=\"%s\">【%s】</font>-【%s局】<br>" + "需消耗%d%s%s<br>", color, sGame, playName, needPoint, "", pay_propcn)
                            : String.format("参加<font color=\"%s\">【%s】</font>-【%s局】<br>" + "需消耗%d%s%s<br>", color, sGame, playName, needPoint, "", pay_propcn);
                    CharSequence message = sMsg + sMsgNo;
                    Spanned spanned = Html.fromHtml(message.toString());
                    boolean finalBLess = bLess;
                    new AlertDialog(RopeSaishiChooseActivity.this).builder()
                            .setTitle("系统提示")
                            .setMsg(spanned)
                            .setTxtMsgGravity(Gravity.LEFT)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {//进行串关协议的投注
                                    // The bet is sent only when the balance covers the pay. Unlike
                                    // the publish path, releasePlan is not repeated here.
                                    if (!finalBLess) {
                                        doFootballPlanPublishRequest(choseList);
                                    }
                                }
                            })
                            .setNegativeButton(bShowPanel ? "获取门票" : "白嫖积分", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ExpertArenaPaySelectDialog expertArenaPaySelectDialog = new ExpertArenaPaySelectDialog(3, "");
                                    expertArenaPaySelectDialog.setGravity(Gravity.CENTER);
                                    expertArenaPaySelectDialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
                                }
                            }).show();

                    return;
                }
            }
            doFootballPlanPublishRequest(choseList);
        }
    }


    /**
     * An empty stake field counts as the minimum. Example: with a minimum of 200, a typed 150
     * shows a toast and returns false.
     */
    private boolean checkJingcaiOdd() {
        if (ropePublishInfo == null)
            return false;
        int planMuiltple = getPlanMuiltple();
        int choosePoint = 0;
        if (mBinding.etPoint.getText().length() == 0) {
            choosePoint = planMuiltple;
        } else {
            choosePoint = Integer.parseInt(mBinding.etPoint.getText().toString());
        }
        if (choosePoint < planMuiltple) {
            ToastUtils.showShortToast("当前投注积分小于最低投注");
            return false;
        }
        return true;
    }


    /**
     * Returns true when it stops early and false after opening the preview. Like releasePlan, it
     * attaches the release info and rebuilds play_let, so the chosen list and preview see current
     * data.
     */
    private boolean previewActvity() {
        if (ropePublishInfo == null)
            return true;
        if (!checkTextLength())
            return true;
        getPropInfo();
        ropePublishInfo.setPointReleaseInfo(ropeReleaseInfoBean);
        String sLetPoint = "";
        for (String item : ropeSelectTypeList) {
            sLetPoint += item;
        }
        ropePublishInfo.setPlay_let(sLetPoint);

        String listStr = getChoseListStr();
        if (!getReleaseRope(listStr)) {
            ToastUtils.showShortToast("收费串关的推荐选项占比不可超过2/3");
            return true;
        }
        RopePerviewPlanActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, ropePublishInfo, "false");
        return false;
    }

    /**
     * Each adapter is created once. There are two five-column grids, price options and stake
     * presets, plus the match list. Their child taps all go to onItemChildClick.
     */
    private void initRecycleView() {

        if (priceAdapter == null) {
            RecyclerView rv_recycle = mBinding.rvRecycle;
            rv_recycle.setLayoutManager(new GridLayoutManager(this, 5));
            priceAdapter = new PointPricePayAdapter();
            rv_recycle.setAdapter(priceAdapter);
            priceAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);

            priceAdapter.setOnItemChildClickListener(this);
        }

        if (pointAdapter == null) {

            RecyclerView rv_recycle = mBinding.rvPointList;
            rv_recycle.setLayoutManager(new GridLayoutManager(this, 5));
            pointAdapter = new PointPricePayAdapter();
            rv_recycle.setAdapter(pointAdapter);
            pointAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);

            pointAdapter.setOnItemChildClickListener(this);
        }
        // In contestOwn mode this first call returns early, because no response has arrived yet.
        // updateMatchType calls setPointList again once the contest config exists.
        setPointList();

        if (ropePublishPlanAdapter == null) {
            mBinding.rlList.setLayoutManager(new LinearLayoutManager(this));
            ropePublishPlanAdapter = new RopePublishPlanAdapter();
            mBinding.rlList.setAdapter(ropePublishPlanAdapter);
            ropePublishPlanAdapter.addChildClickViewIds(R.id.tv_edit, R.id.iv_delect);
            ropePublishPlanAdapter.setOnItemChildClickListener(this);
        }
    }

    /**
     * Rebuilds the stake preset rows, all unlocked with prop 0. In contestOwn mode each label is
     * lifeStrs × life_min formatted with up to three decimals; for example, life_min 4 gives 5, 6,
     * 8, 12 and the all option. Other modes use each number from pointStrs with a suffix.
     */
    private void setPointList() {
        List<PointPricePayBean> mlist = new ArrayList<>();

        if ("contestOwn".equals(mArenaPlayType)) {
            if (ropeReleaseInfoBean == null)
                return;
            for (int i = 0; i < lifeStrs.length; i++) {
                PointPricePayBean pointPricePayBean = new PointPricePayBean();
                pointPricePayBean.setLock(0);
                pointPricePayBean.setProp(0);
                if (!"全部".equals(lifeStrs[i])) {
                    float tmpFloat = Float.parseFloat(lifeStrs[i]);
                    DecimalFormat df = new DecimalFormat("#.###");
                    pointPricePayBean.setPropTitle(df.format(tmpFloat * ropeReleaseInfoBean.getContest_cfg().getLife_min()));
                } else {
                    pointPricePayBean.setPropTitle(lifeStrs[i]);
                }
                mlist.add(pointPricePayBean);
            }
        } else {
            for (int i = 0; i < pointStrs.length; i++) {
                PointPricePayBean pointPricePayBean = new PointPricePayBean();
                pointPricePayBean.setLock(0);
                pointPricePayBean.setProp(0);
                if (!"全部".equals(pointStrs[i])) {
                    pointPricePayBean.setPropTitle(pointStrs[i] + "倍");
                } else {
                    pointPricePayBean.setPropTitle(pointStrs[i]);
                }
                mlist.add(pointPricePayBean);
            }
        }

        pointAdapter.setList(mlist);
    }

    // 更新view
    private void updateListView(int shortIndex) {
        // Fills the price grid from proplst when shortIndex is -1 or 0, and uses an empty list
        // otherwise. An empty result gets one unlocked placeholder with prop 0.
        if (ropeReleaseInfoBean == null)
            return;
        List<PointPricePayBean> mlist = new ArrayList<>();
        if (shortIndex == -1 || shortIndex == 0) {
            mlist = ropeReleaseInfoBean.getProplst();
        }
        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        if (mlist.size() == 0) {
            PointPricePayBean pointPricePayBean = new PointPricePayBean();
            pointPricePayBean.setLock(0);
            pointPricePayBean.setProp(0);
            mlist.add(0, pointPricePayBean);
        }
        priceAdapter.setList(mlist);
        int result = -1;
        // Preselects the last unlocked row, because the loop keeps overwriting result. For
        // example, locks [1,0,0] select index 2.
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getLock() != 1) {
                result = i;
            }
        }
        if (result != -1) {
            updateAdapter(result, true, priceAdapter);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        if (adapter == priceAdapter) {
            if (view.getId() == R.id.bt_price) {
                Log.d("PointPriceChoosePopWind", "onItemChildClick: bt_price");
                Button item = (Button) view;
                // The toggle is passed to updateAdapter, so tapping the selected row again leaves
                // no row selected.
                item.setSelected(!item.isSelected());
                updateAdapter(position, item.isSelected(), adapter);
            }
            if (view.getId() == R.id.ll_layout_base) {
                Button item = (Button) view.findViewById(R.id.bt_price);
                item.setSelected(!item.isSelected());
                updateAdapter(position, item.isSelected(), adapter);
            }
        }

        if (adapter == pointAdapter) {
            if (view.getId() == R.id.bt_price) {
                Button item = (Button) view;
                item.setSelected(!item.isSelected());
                updateAdapter(position, item.isSelected(), adapter);
                // A preset change recomputes the stake and the win range through updatePointView.
                updatePointView();
            }
            if (view.getId() == R.id.ll_layout_base) {
                Button item = (Button) view.findViewById(R.id.bt_price);
                item.setSelected(!item.isSelected());
                updateAdapter(position, item.isSelected(), adapter);
                updatePointView();
            }
        }

        if (adapter == ropePublishPlanAdapter) {
            RopeJingcaiBaseBean item = ropePublishPlanAdapter.getItem(position);
            // Delete clears every selection on the match, so insertChooseList removes it. When an
            // optimisation is set, the confirmation callback does this itself, clears the id and
            // refreshes the list.
            if (view.getId() == R.id.iv_delect) {
                if (showYouhuaTip(new ResultCallBack() {
                    @Override
                    public void callback(boolean bOK) {
                        if (!bOK)
                            return;
                        mYouhuaId = "";
                        updateRopeYouhua();
                        item.setOdd1_check(false);
                        item.setOdd2_check(false);
                        item.setOdd3_check(false);
                        item.setOdd1_r_check(false);
                        item.setOdd2_r_check(false);
                        item.setOdd3_r_check(false);

                        item.setGoals(null);
                        item.setPoints(null);
                        item.setHalfandall(null);
                        insertChooseList(item);
                        updateMatchView();
                    }
                }))
                    return;
                // The path without an optimisation relies on the updateMatchView at the end of
                // this block, which may go back when fewer than two matches remain.
                item.setOdd1_check(false);
                item.setOdd2_check(false);
                item.setOdd3_check(false);
                item.setOdd1_r_check(false);
                item.setOdd2_r_check(false);
                item.setOdd3_r_check(false);

                item.setGoals(null);
                item.setPoints(null);
                item.setHalfandall(null);
                insertChooseList(item);
            }

            // Edit. Special mode, and bPointEr values 1 or 2, send the user back to the previous
            // page; otherwise the multi-play dialog opens for this match.
            if (view.getId() == R.id.tv_edit) {
                if (showYouhuaTip(new ResultCallBack() {
                    @Override
                    public void callback(boolean bOK) {
                        if (!bOK)
                            return;
                        mYouhuaId = "";
                        updateRopeYouhua();
                        if (bPointSupecia) {
                            onBackPressed();
                            return;
                        }

                        if (bPointEr == 1 || bPointEr == 2) {
                            onBackPressed();
                            return;
                        }
                        if (ropeMorePlaySelectDialog == null) {
                            ropeMorePlaySelectDialog = new RopeMorePlaySelectDialog();
                            ropeMorePlaySelectDialog.setGravity(Gravity.CENTER);
                            ropeMorePlaySelectDialog.setWidth(ScreenUtils.getScreenWidth(RopeSaishiChooseActivity.this) - 50);
                            ropeMorePlaySelectDialog.setSureButtonListener(new RopeMorePlaySelectDialog.OnSureClickListener() {
                                @Override
                                public void setOnMoreResultClick(RopeJingcaiBaseBean bean) {
                                    // After the dialog result is merged, an edit that left nothing
                                    // selected makes insertChooseList drop the match. The loop
                                    // then removes the adapter row with the same id, but only
                                    // while the adapter holds more rows than chooseRopeList.
                                    insertChooseList(bean);
                                    List<RopeJingcaiBaseBean> mlist = adapter.getData();
                                    for (int i = 0; i < mlist.size(); i++) {
                                        RopeJingcaiBaseBean oldBean = mlist.get(i);
                                        if (oldBean.getId().equals(bean.getId()) && chooseRopeList.size() < mlist.size()) {
                                            mlist.remove(i);
                                            break;
                                        }
                                    }
                                    adapter.notifyDataSetChanged();

                                    updateMatchView();
                                }
                            });
                        }
                        ropeMorePlaySelectDialog.show(getSupportFragmentManager(), item);
                    }
                }))
                    return;
                if (bPointSupecia) {
                    onBackPressed();
                    return;
                }

                if (bPointEr == 1 || bPointEr == 2) {
                    onBackPressed();
                    return;
                }
                if (ropeMorePlaySelectDialog == null) {
                    ropeMorePlaySelectDialog = new RopeMorePlaySelectDialog();
                    ropeMorePlaySelectDialog.setGravity(Gravity.CENTER);
                    ropeMorePlaySelectDialog.setWidth(ScreenUtils.getScreenWidth(RopeSaishiChooseActivity.this) - 50);
                    ropeMorePlaySelectDialog.setSureButtonListener(new RopeMorePlaySelectDialog.OnSureClickListener() {
                        @Override
                        public void setOnMoreResultClick(RopeJingcaiBaseBean bean) {
                            insertChooseList(bean);
                            List<RopeJingcaiBaseBean> mlist = adapter.getData();
                            for (int i = 0; i < mlist.size(); i++) {
                                RopeJingcaiBaseBean oldBean = mlist.get(i);
                                if (oldBean.getId().equals(bean.getId()) && chooseRopeList.size() < mlist.size()) {
                                    mlist.remove(i);
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();

                            updateMatchView();

                        }
                    });
                }
                ropeMorePlaySelectDialog.show(getSupportFragmentManager(), item);

            }
            // This runs for the paths that did not return for a confirmation. The confirmation
            // callbacks refresh the list themselves.
            updateMatchView();
        }


    }

    // 加入list
    public void insertChooseList(RopeJingcaiBaseBean mItem) {
        // Upserts a match by id. If the match still has any selection (odds, handicap odds, goals,
        // points or half/full), it replaces the old entry; if it has none, the old entry is
        // removed.
        List<RopeJingcaiBaseBean> mlist = chooseRopeList;
        int nSize = mlist.size();
        int i = 0;
        for (; i < nSize; i++) {
            RopeJingcaiBaseBean oldBean = mlist.get(i);
            if (oldBean.getId().equals(mItem.getId())) {
                boolean bCheck = false;
                boolean oddCheck = mItem.isOdd1_check()
                        || mItem.isOdd2_check()
                        || mItem.isOdd3_check();
                boolean oddCheckR = mItem.isOdd1_r_check()
                        || mItem.isOdd2_r_check()
                        || mItem.isOdd3_r_check();
                // A sub-play counts only when its bean exists and its play_chose is non-empty.
                boolean goalCheck = mItem.getGoals() != null ? !TextUtils.isEmpty(mItem.getGoals().getPlay_chose()) : false;
                boolean pointCheck = mItem.getPoints() != null ? !TextUtils.isEmpty(mItem.getPoints().getPlay_chose()) : false;
                boolean halfAllCheck = mItem.getHalfandall() != null ? !TextUtils.isEmpty(mItem.getHalfandall().getPlay_chose()) : false;
                if (oddCheck || oddCheckR || goalCheck || pointCheck || halfAllCheck) {
                    bCheck = true;
                }
                if (!bCheck)
                    mlist.remove(i);
                else
                    mlist.set(i, mItem);
                break;
            }
        }
        // i reaches nSize only when no id matched, because a match breaks out of the loop early.
        if (i == nSize) {

            if ((nSize + 1) > max_multiple) {
                ToastUtils.showLongToast("单次投注最多选择" + max_multiple + "场比赛");
                return;
            }
            mlist.add(mItem);
        }
        // Called on every path except the refused add, including after a removal.
        RopeCalcUtil.updateBaseBeanMuiltList(mItem);
    }

    // 更新单个adapter
    private void updateAdapter(int nPostion, boolean isClick, BaseQuickAdapter adapter) {
        // Makes a single selection: all rows are cleared, then only the tapped unlocked row takes
        // isClick. A tap on a locked row changes nothing.
        if (adapter.getData().size() < nPostion) {
            return;
        }
        if (((PointPricePayBean) adapter.getData().get(nPostion)).getLock() == 1) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            PointPricePayBean item = (PointPricePayBean) adapter.getData().get(i);
            item.setClick(false);
            if (i == nPostion && item.getLock() == 0) {
                item.setClick(isClick);
            }

        }
        adapter.notifyDataSetChanged();
    }


    public void doRopeMatchInfoRequest(boolean bInit) {
        // Builds the request keys. Example: ids 101 and 102 give "101#102". The odds codes 1–6
        // from all matches go into one string, for example "1#3#5", and that string is sent only
        // in special mode.
        StringBuffer playChoose = new StringBuffer();
        List<RopeJingcaiBaseBean> ropeJingcaiBaseBeans = chooseRopeList;
        String ids = "";
        for (int i = 0; i < ropeJingcaiBaseBeans.size(); i++) {
            RopeJingcaiBaseBean mItem = ropeJingcaiBaseBeans.get(i);
            ids += mItem.getId();
            if (mItem.isOdd1_check())
                playChoose.append(playChoose.length() > 0 ? "#1" : "1");
            if (mItem.isOdd2_check()) {
                if (playChoose.length() > 0)
                    playChoose.append("#");
                playChoose.append(2);
            }
            if (mItem.isOdd3_check()) {
                if (playChoose.length() > 0)
                    playChoose.append("#");
                playChoose.append(3);
            }
            if (mItem.isOdd1_r_check()) {
                if (playChoose.length() > 0)
                    playChoose.append("#");
                playChoose.append(4);
            }
            if (mItem.isOdd2_r_check()) {
                if (playChoose.length() > 0)
                    playChoose.append("#");
                playChoose.append(5);
            }
            if (mItem.isOdd3_r_check()) {
                if (playChoose.length() > 0)
                    playChoose.append("#");
                playChoose.append(6);
            }

            if (i < ropeJingcaiBaseBeans.size() - 1) ids += "#";
        }
        int spectial = bPointSupecia ? 1 : 0;
        String selectStr = "";
        if (spectial == 1)
            selectStr = playChoose.toString();


        // The three arena modes use the point-plan endpoint; all other modes use the rope
        // endpoint.
        if ("unlimitedWin".equals(mArenaPlayType)
                || "contestDay".equals(mArenaPlayType)
                || "contestOwn".equals(mArenaPlayType)) {
            doMatchInfoPlanPointRequest(ids, spectial, selectStr, bInit);
        } else {
            doMatchInfoRopeRequest(ids, spectial, selectStr, bInit);
        }
    }

    /**
     * Loads release info for the rope endpoint. On success it refreshes the cached tickets and
     * points, applies special-mode optimisation, stores the bean and rebuilds every panel.
     */
    private void doMatchInfoRopeRequest(String ids, int recom, String chooses, boolean bInit) {
        DataRepository.getInstance().registerFootballRopeMatchInfo(bCalculation, ids, play_type, recom, chooses, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String success) throws JSONException {
                RopeReleaseInfoBean ropeReleaseInfoBean = GsonUtils.fromJson(success, RopeReleaseInfoBean.class);
                // The silkbag balances are copied into the cached user, but only for a logged-in
                // user with a phone.
                if (ropeReleaseInfoBean != null && ropeReleaseInfoBean.getSilkbag() != null) {
                    RopeReleaseInfoBean.SilkbagDTO ropeRewardBean = ropeReleaseInfoBean.getSilkbag();
                    if (null != ropeRewardBean) {
                        if (null != ropeRewardBean.getUse_rope())
                            releasePoint = ropeRewardBean.getUse_rope().getLow();
                        DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
                        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                            userInfoDataBean.setTicket(ropeRewardBean.getHas());
                            userInfoDataBean.setPoints(ropeRewardBean.getHas_low());
                        }
                    }
                }
                // After a member result, only silkbag and proplst are refreshed in the existing
                // bean, and the method returns before any list rebuild.
                if (mbFromMember) {
                    mbFromMember = false;
                    if (RopeSaishiChooseActivity.this.ropeReleaseInfoBean != null) {
                        RopeSaishiChooseActivity.this.ropeReleaseInfoBean.setSilkbag(ropeReleaseInfoBean.getSilkbag());
                        RopeSaishiChooseActivity.this.ropeReleaseInfoBean.setProplst(ropeReleaseInfoBean.getProplst());
                        return;
                    }

                }
                if (bPointSupecia) {
                    mYouhuaId = ropeReleaseInfoBean.getSnow_flake_id();
                    mYouhuaZhushu = ropeReleaseInfoBean.getTotal_zhu();
                    mYouhuaMaxBouns = ropeReleaseInfoBean.getMax_yu_price();
                    mYouhuaMinBouns = ropeReleaseInfoBean.getMin_yu_price();
                    updateRopeYouhua();
                }

                // The bean must be stored before turnNextLayout and dealData, which read the
                // field. The order that follows is: merge matches, fill price options, refresh the
                // list, then set panels and presets.
                RopeSaishiChooseActivity.this.ropeReleaseInfoBean = ropeReleaseInfoBean;
                turnNextLayout(bInit);

                ropePublishInfo.setPlay_type(play_type);
                dealData(play_type, ropeReleaseInfoBean.getMatch());
                updateListView(-1);
                updateMatchView();
                updateMatchType();

                if (ropeReleaseInfoBean != null && ropeReleaseInfoBean.getTem_tip() != null) {
                    showTempChargeAuthDialog(ropeReleaseInfoBean.getTem_tip().getRope());
                }
            }

            @Override
            public void onEnd() {

            }

            // A non-JSON fault returns false. Codes 2006 and 2103 show the message, and OK closes
            // the page; 2006 also opens login when no phone is cached. Code 2007 shows t1 and t2
            // from data in showNormalDialog. Any other code shows msg as a toast.
            @Override
            public boolean onFault(String Fault) throws JSONException {
                JSONObject jbObj;
                try {
                    jbObj = new JSONObject(Fault);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }

                int code = jbObj.getInt("code");
                if (2006 == code || 2103 == code) {
                    String str = jbObj.getString("msg");
                    new AlertDialog(RopeSaishiChooseActivity.this).builder().setTitle("系统提示")
                            .setMsg(str)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (2006 == code) {
                                        DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                        UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
                                        if (null == userInfoDataBean || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                                            LoginActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, "0");
                                        }
                                    }
                                    finish();
                                }
                            }).show();
                } else if (2007 == code) {
                    JSONObject jbData = jbObj.getJSONObject("data");
                    String t1 = jbData.getString("t1");
                    String t2 = jbData.getString("t2");
                    showNormalDialog(t1, t2);
                } else {
                    ToastUtils.showLongToast(jbObj.getString("msg"));
                }
                return true;

            }
        }, this));
    }


    /**
     * The point-plan endpoint, which also sends contest_type (0 without a contest bean). Success
     * and fault handling match doMatchInfoRopeRequest step for step.
     */
    private void doMatchInfoPlanPointRequest(String ids, int recom, String chooses, boolean bInit) {
        int contestType = mContestPlaysBean == null ? 0 : mContestPlaysBean.getContest_type();
        DataRepository.getInstance().registerFootballPlanPointChuanMatchInfo(ids, play_type, recom, chooses, contestType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String success) throws JSONException {
                RopeReleaseInfoBean ropeReleaseInfoBean = GsonUtils.fromJson(success, RopeReleaseInfoBean.class);
                if (ropeReleaseInfoBean != null && ropeReleaseInfoBean.getSilkbag() != null) {
                    RopeReleaseInfoBean.SilkbagDTO ropeRewardBean = ropeReleaseInfoBean.getSilkbag();
                    if (null != ropeRewardBean) {
                        if (null != ropeRewardBean.getUse_rope())
                            releasePoint = ropeRewardBean.getUse_rope().getLow();
                        DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
                        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                            userInfoDataBean.setTicket(ropeRewardBean.getHas());
                            userInfoDataBean.setPoints(ropeRewardBean.getHas_low());
                        }
                    }
                }
                if (mbFromMember) {
                    mbFromMember = false;
                    if (RopeSaishiChooseActivity.this.ropeReleaseInfoBean != null) {
                        RopeSaishiChooseActivity.this.ropeReleaseInfoBean.setSilkbag(ropeReleaseInfoBean.getSilkbag());
                        RopeSaishiChooseActivity.this.ropeReleaseInfoBean.setProplst(ropeReleaseInfoBean.getProplst());
                        return;
                    }

                }
                if (bPointSupecia) {
                    mYouhuaId = ropeReleaseInfoBean.getSnow_flake_id();
                    mYouhuaZhushu = ropeReleaseInfoBean.getTotal_zhu();
                    mYouhuaMaxBouns = ropeReleaseInfoBean.getMax_yu_price();
                    mYouhuaMinBouns = ropeReleaseInfoBean.getMin_yu_price();
                    updateRopeYouhua();
                }

                RopeSaishiChooseActivity.this.ropeReleaseInfoBean = ropeReleaseInfoBean;
                turnNextLayout(bInit);

                ropePublishInfo.setPlay_type(play_type);
                dealData(play_type, ropeReleaseInfoBean.getMatch());
                updateListView(-1);
                updateMatchView();
                updateMatchType();

                if (ropeReleaseInfoBean != null && ropeReleaseInfoBean.getTem_tip() != null) {
                    showTempChargeAuthDialog(ropeReleaseInfoBean.getTem_tip().getRope());
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String Fault) throws JSONException {
                JSONObject jbObj;
                try {
                    jbObj = new JSONObject(Fault);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }

                int code = jbObj.getInt("code");
                if (2006 == code || 2103 == code) {
                    String str = jbObj.getString("msg");
                    new AlertDialog(RopeSaishiChooseActivity.this).builder().setTitle("系统提示")
                            .setMsg(str)
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (2006 == code) {
                                        DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                                        UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
                                        if (null == userInfoDataBean || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                                            LoginActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, "0");
                                        }
                                    }
                                    finish();
                                }
                            }).show();
                } else if (2007 == code) {
                    JSONObject jbData = jbObj.getJSONObject("data");
                    String t1 = jbData.getString("t1");
                    String t2 = jbData.getString("t2");
                    showNormalDialog(t1, t2);
                } else {
                    ToastUtils.showLongToast(jbObj.getString("msg"));
                }
                return true;

            }
        }, this));
    }

    /**
     * The arena modes show the bet button and tips, and hide the publish row, the next button, the
     * prize panel and the save button. bCalculation also hides the prize and stake panels. The
     * preset list is rebuilt because contestOwn labels need the contest config.
     */
    private void updateMatchType() {
        String matchType = mArenaPlayType;
        mBinding.llPublish.setVisibility(("unlimitedWin".equals(matchType) || "contestDay".equals(matchType) || "contestOwn".equals(matchType)) ? View.GONE : View.VISIBLE);
        mBinding.tvBetting.setVisibility(("unlimitedWin".equals(matchType) || "contestDay".equals(matchType) || "contestOwn".equals(matchType)) ? View.VISIBLE : View.GONE);
        if ("contestDay".equals(matchType))
            mBinding.tvBetting.setText("竞猜");
        else if ("contestOwn".equals(matchType))
            mBinding.tvBetting.setText("挑战");

        mBinding.tvGuessTips.setVisibility(("unlimitedWin".equals(matchType) || "contestDay".equals(matchType) || "contestOwn".equals(matchType)) ? View.VISIBLE : View.GONE);
        mBinding.isNext.setVisibility(("unlimitedWin".equals(matchType) || "contestDay".equals(matchType) || "contestOwn".equals(matchType)) ? View.GONE : View.VISIBLE);

        mBinding.llPrize.setVisibility(bCalculation ? View.GONE : ("unlimitedWin".equals(matchType) || "contestDay".equals(matchType) || "contestOwn".equals(matchType)) ? View.GONE : View.VISIBLE);
        mBinding.btnSave.setVisibility(("unlimitedWin".equals(matchType) || "contestDay".equals(matchType) || "contestOwn".equals(matchType)) ? View.GONE : View.VISIBLE);
        mBinding.llPoint.setVisibility(bCalculation ? View.GONE : View.VISIBLE);
        updateContestType();
        setPointList();
    }

    /**
     * kinglow and kinghigh hide the fee line. unlimitedWin shows the service fee when it is above
     * zero.
     */
    private void updateContestType() {
        String contestType = mArenaPlayType;
        TextView tvService = mBinding.tvService;
        TextView tvPay = mBinding.tvPay;
        TextView tvResult = mBinding.tvResult;
        if ("kinglow".equals(contestType) || "kinghigh".equals(contestType)) {
            tvService.setVisibility(View.GONE);
            return;
        }
        if ("unlimitedWin".equals(contestType)) {
            int service = getPlanService();
            tvService.setVisibility(service > 0 ? View.VISIBLE : View.GONE);
            tvService.setText(Html.fromHtml(String.format("服务费：<font color=\"#007AFF\">%d</font> 积分/单", service)));
            return;
        }
        if ("contestDay".equals(contestType) || "contestOwn".equals(contestType)) {
            if (ropeReleaseInfoBean != null && ropeReleaseInfoBean.getContest_cfg() != null) {
                ContestCfgBean contestCfgBean = ropeReleaseInfoBean.getContest_cfg();
                // Without a life value the label shows the ticket cost and the round my+1 of min.
                // For example, pay 20, my 2 and min 5 show 20 and 3/5. With a life value the
                // labels switch to life wording.
                if (contestCfgBean.getLife() == null) {
                    tvService.setText(Html.fromHtml(String.format("每单门票：<font color=\"#E65353\">%d</font> 积分(<font color=\"#E65353\">%d/%d</font>局)",
                            contestCfgBean.getPay(), contestCfgBean.getMy() + 1, contestCfgBean.getMin())));
                    tvResult.setText("战利积分：");
                    tvPay.setText("投入积分：");

                } else {
                    tvService.setText(Html.fromHtml(String.format("个人生存赛：<b><font color=\"#E65353\">%d/%d</font></b>局",
                            contestCfgBean.getMy() + 1, contestCfgBean.getMin())));
                    tvResult.setText("可增体力：");
                    tvPay.setText("使用体力：");

                }
                tvService.setVisibility(contestCfgBean.getPay() > 0 ? View.VISIBLE : View.GONE);
            }

        }
    }

    /**
     * Recomputes the stake from the selected preset and the balance. For a logged-in user it also
     * shows the minimum and the balance, caps the field input at the balance, and writes the
     * cached balances back into silkbag for the publish dialog.
     */
    private void updatePointView() {
        DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
        int nMin = getPlanMuiltple();
        int hasCount = 0;

        String sMsg = String.format("(最低%d)", nMin);
        if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            // contestOwn uses the contest config's life as the balance, so ropeReleaseInfoBean
            // must be loaded before this runs.
            if ("contestOwn".equals(mArenaPlayType)) {
                sMsg += String.format("(生命:<font color=\"#007AFF\">%s</font>体力)", NumberFormatUtils.formatNum(ropeReleaseInfoBean.getContest_cfg().getLife(), false).toString());
                hasCount = Integer.parseInt(ropeReleaseInfoBean.getContest_cfg().getLife());
            } else {
                sMsg += String.format("(余额:<font color=\"#007AFF\">%s</font>)", NumberFormatUtils.formatNum(userInfoDataBean.getPoints(), false).toString());
                hasCount = Integer.parseInt(userInfoDataBean.getPoints());
            }
            mBinding.tvUserPoint.setText(Html.fromHtml(sMsg));
            if (ropeReleaseInfoBean != null && ropeReleaseInfoBean.getSilkbag() != null) {
                ropeReleaseInfoBean.getSilkbag().setHas(userInfoDataBean.getTicket());
                ropeReleaseInfoBean.getSilkbag().setHas_low(userInfoDataBean.getPoints());
            }
            String sMax = "积分不足";
            if ("contestOwn".equals(mArenaPlayType))
                sMax = "体力不足";

            // The input filter bounds the typed stake between 0 and the balance, and shows the
            // shortage text otherwise.
            mBinding.etPoint.setFilters(new InputFilter[]{new InputFilterMinMax("0", String.valueOf(hasCount), sMax)});

        }

        int nMul = nMin;
        // Example: a minimum of 200 with preset "10" at index 1 gives 2000. The all option uses
        // the balance minus the service fee, for example 5000 − 100 = 4900. In contestOwn mode,
        // "1.5" with a minimum of 4 gives 6.
        for (int i = 0; i < pointAdapter.getData().size(); i++) {
            PointPricePayBean item = pointAdapter.getItem(i);
            if (item.isClick()) {
                if ("全部".equals(item.getPropTitle())) {
                    nMul = hasCount - getPlanService();
                    hasCount = nMul;
                } else {
                    if ("contestOwn".equals(mArenaPlayType)) {
                        nMul = (int) (Float.parseFloat(lifeStrs[i]) * nMin);
                    } else {
                        nMul = Integer.parseInt(pointStrs[i]) * nMin;
                    }
                }

            }
        }
        // A stake above the balance hides the field and shows the shortage label. With no
        // logged-in user the balance is 0, so any positive stake takes this path.
        mBinding.tvLessPoint.setVisibility(nMul > hasCount ? View.VISIBLE : View.GONE);
        mBinding.etPoint.setVisibility(nMul > hasCount ? View.GONE : View.VISIBLE);
        if (nMin == nMul) {

            mBinding.etPoint.setHint(String.format("最低%d", nMin));
            // setText fires the stake watcher, which already runs updateWinPointCal before the
            // explicit call below.
            mBinding.etPoint.setText("" + nMul);
        } else {
            mBinding.etPoint.setText("" + nMul);
        }
        updateWinPointCal();

    }

    /**
     * Projects the profit range. Example: a stake of 1000 with rates "175%" and "250%" gives
     * 750-1500. Rates below 100% are raised to 100, giving 0. A single figure is shown when both
     * rates are equal, and "-" is shown when the rates are missing or the stake is below the
     * minimum.
     */
    private void updateWinPointCal() {
        int planMuiltple = getPlanMuiltple();
        int tmpInt = planMuiltple;
        if (mBinding.etPoint.getText().length() == 0) {
            tmpInt = planMuiltple;
        } else {
            tmpInt = Integer.parseInt(mBinding.etPoint.getText().toString());
        }
        if (TextUtils.isEmpty(mMinPlanRate) || TextUtils.isEmpty(mMaxPlanRate) || tmpInt < planMuiltple) {
            mBinding.tvPointRang.setText("-");
            return;
        }
        String tmpMin = mMinPlanRate;
        double dstart = Double.parseDouble(tmpMin.substring(0, tmpMin.length() - 1));
        String tmpMax = mMaxPlanRate;
        double dend = Double.parseDouble(tmpMax.substring(0, tmpMax.length() - 1));
        if (dstart < 100.0) {
            dstart = 100;
        }
        if (dend < 100.0) {
            dend = 100;
        }
        if (dstart == dend) {
            mBinding.tvPointRang.setText(String.format("%d", Math.round(tmpInt * (dstart - 100) / 100.0)));
        } else {
            mBinding.tvPointRang.setText(String.format("%d-%d", Math.round(tmpInt * (dstart - 100) / 100.0), Math.round(tmpInt * (dend - 100) / 100.0)));
        }
    }

    /**
     * The dialog is shown before its views are looked up, so the inflated layout is attached. Both
     * buttons close the page, and the modify button first opens the name editor.
     */
    private void showNormalDialog(String title, String msg) {
        final androidx.appcompat.app.AlertDialog normalDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();

        View view = View.inflate(this, R.layout.common_dialog_alert1, null);
        normalDialog.setView(view);

        WindowManager.LayoutParams layoutParams = normalDialog.getWindow().getAttributes();
        normalDialog.getWindow().setAttributes(layoutParams);

        normalDialog.show();

        TextView tvTitle = normalDialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView txtMsg = (TextView) normalDialog.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);

        View bt_ignor = normalDialog.findViewById(R.id.bt_cancel);
        bt_ignor.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                normalDialog.dismiss();
                finish();
            }
        });
        View bt_confirm = normalDialog.findViewById(R.id.bt_modify);
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                normalDialog.dismiss();
                UpdateUserNameActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this);
                finish();
            }
        });
    }

    /**
     * Refreshes the deadline and the match list from chooseRopeList after dealData merges it. With
     * fewer than two matches it goes back and, outside special mode, shows a toast.
     */
    private void updateMatchView() {
        if (ropeReleaseInfoBean == null)
            return;
        try {
            mBinding.tvDeadline.setText(VeDate.getStringDate(ropeReleaseInfoBean.getDeadline(), "yyyy-MM-dd HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        List<RopeJingcaiBaseBean> mlist = chooseRopeList;
        List<RopeJingcaiBaseBean> chooseRopeList = mlist;
        dealData(play_type, chooseRopeList);

        ropePublishPlanAdapter.setList(mlist);
        int size = mlist.size();

        String showMsg = "";
        if (bPointSupecia)
            showMsg = "选场命中必红单（默认2场）";
        else
            showMsg = String.format("+继续选择比赛（已选%d场）", size);

        mBinding.tvRopeAdd.setText(showMsg);
        if (size < 2) {
            onBackPressed();
            if (!bPointSupecia)
                ToastUtils.showLongToast("请至少选择两场赛事");
        }
        updateRopeSelectView();

    }

    /**
     * Labels the combination types. Example: ["2","3"] with three matches gives "2串1 3串1". Only
     * the last entry is compared with the match count; if it exceeds that count, the list resets
     * to one entry equal to the count, for example "3串1".
     */
    private void updateRopeSelectView() {
        int selectNum = ropeReleaseInfoBean.getMatch().size();
        String sStr = "";
        if (ropeSelectTypeList != null) {
            int nSize = ropeSelectTypeList.size();
            if (nSize > 0) {
                int last = 0;
                if (nSize > 0) {
                    last = nSize - 1;
                }
                int lastSelect = Integer.parseInt(ropeSelectTypeList.get(last));
                if (lastSelect > selectNum)
                    nSize = 0;
                for (int i = 0; i < nSize; i++) {
                    if (nSize <= 0) {
                        break;
                    }
                    if (i > 0)
                        sStr += " ";
                    sStr += String.format("%s串1", ropeSelectTypeList.get(i));
                }
            }
        }
        if (TextUtils.isEmpty(sStr)) {
            ropeSelectTypeList.clear();
            ropeSelectTypeList.add("" + selectNum);
            sStr = String.format("%d串1", selectNum);
        }
        mBinding.tvRopeSelect.setText(sStr);
        udpateBounsInfo();
    }

    /**
     * Merges server matches into mlist and sets mlist as the match list. Every play_type except 6
     * moves the plain odds into the handicap fields. A server match missing from mlist is copied
     * by field reflection, and its lottery odds set both the odds and their checks.
     */
    private void dealData(int mplayType, List<RopeJingcaiBaseBean> mlist) {
        if (ropeReleaseInfoBean == null)
            return;
        boolean mType = mplayType == 6 ? false : true;
        for (int i = 0; i < ropeReleaseInfoBean.getMatch().size(); i++) {
            RopeJingcaiBaseBean mItem = ropeReleaseInfoBean.getMatch().get(i);
            mItem.setType(mType ? 1 : 0);
            mItem.setIs_two_way(bPointEr + "");
            if (mType) {
                mItem.setOdds1_r(mItem.getOdds1());
                mItem.setOdds1("");
                mItem.setOdds2_r(mItem.getOdds2());
                mItem.setOdds2("");
                mItem.setOdds3_r(mItem.getOdds3());
                mItem.setOdds3("");
            }
            int j = 0;
            int nSubSize = mlist.size();
            // Every scanned entry up to the matching one also gets the type and is_two_way values.
            for (; j < nSubSize; j++) {
                RopeJingcaiBaseBean mBaseItem = mlist.get(j);
                mBaseItem.setType(mType ? 1 : 0);
                mBaseItem.setIs_two_way(bPointEr + "");
                if (mBaseItem.getId().equals(mItem.getId())) {
                    break;
                }
            }
            if (j == nSubSize) {
                RopeJingcaiBaseBean baseBean = new RopeJingcaiBaseBean();
                // Rows added in special mode hide their edit button, and getSelectArray(true)
                // later removes them.
                if (bPointSupecia)
                    baseBean.setbShowEditBtn(false);

                baseBean.setIs_two_way(bPointEr + "");
                BeanRefUtil.setFieldValue(baseBean, BeanRefUtil.getFieldValueMap(mItem));
                if (mItem.getLottery() != null) {
                    ExpertRopeDetailsBean.MatchBean.LotteryBean lotteryBean = mItem.getLottery();
                    baseBean.setOdds1(lotteryBean.getOdds1());
                    baseBean.setOdd1_check(!TextUtils.isEmpty(lotteryBean.getOdds1()));
                    baseBean.setOdds2(lotteryBean.getOdds2());
                    baseBean.setOdd2_check(!TextUtils.isEmpty(lotteryBean.getOdds2()));
                    baseBean.setOdds3(lotteryBean.getOdds3());
                    baseBean.setOdd3_check(!TextUtils.isEmpty(lotteryBean.getOdds3()));

                    baseBean.setOdds1_r(lotteryBean.getOdds1_r());
                    baseBean.setOdd1_r_check(!TextUtils.isEmpty(lotteryBean.getOdds1_r()));
                    baseBean.setOdds2_r(lotteryBean.getOdds2_r());
                    baseBean.setOdd2_r_check(!TextUtils.isEmpty(lotteryBean.getOdds2_r()));
                    baseBean.setOdds3_r(lotteryBean.getOdds3_r());
                    baseBean.setOdd3_r_check(!TextUtils.isEmpty(lotteryBean.getOdds3_r()));
                    baseBean.setRang(lotteryBean.getRang());

                }
                mlist.add(baseBean);
            }
        }

        ropeReleaseInfoBean.setMatch(mlist);
    }

    /**
     * With bKeepEditer in special mode, this removes the hidden-edit rows from the match list
     * itself; the index step back keeps the loop from skipping the next row.
     */
    public List getSelectArray(boolean bKeepEditer) {
        if (ropeReleaseInfoBean == null)
            return new ArrayList<RopeJingcaiBaseBean>();

        if (bKeepEditer && bPointSupecia) {
            for (int i = 0; i < ropeReleaseInfoBean.getMatch().size(); i++) {
                if (ropeReleaseInfoBean.getMatch().get(i).isbShowEditBtn() == false) {
                    ropeReleaseInfoBean.getMatch().remove(i);
                    i--;
                }
            }

        }

        return ropeReleaseInfoBean.getMatch();
    }

    /**
     * Computes the bet count and bonuses through DateJcUtils.calculate from the matches and
     * play_let, for example "23". For play_type 7 both bonuses are scaled by 0.65. Each bet costs
     * 2, so 6 bets show 12. An optimisation replaces the count and the bonuses with the stored
     * figures.
     */
    private void udpateBounsInfo() {
        String sPlayLet = "";
        if (ropeSelectTypeList == null) {
            sPlayLet = "" + ropeReleaseInfoBean.getMatch().size();
        } else {
            for (String item : ropeSelectTypeList) {
                sPlayLet += item;
            }
        }

        PointBounsBean pointBounsBean = null;
        List mlist = getSelectArray(false);
        pointBounsBean = DateJcUtils.calculate(mlist, sPlayLet);
        if (pointBounsBean == null)
            return;
        if (ropePublishInfo != null && ropePublishInfo.getPlay_type() == 7) {
            double min = pointBounsBean.getMinBonus();
            double max = pointBounsBean.getMaxBonus();
            pointBounsBean.setMinBonus(DateJcUtils.rundFunc(min * 0.65, 2));
            pointBounsBean.setMaxBonus(DateJcUtils.rundFunc(max * 0.65, 2));

        }

        int nMul = pointBounsBean.getMnCount();
        int count = nMul * 2;
        double dMax = pointBounsBean.getMaxBonus();
        double dMin = pointBounsBean.getMinBonus();
        if (TextUtils.isEmpty(mYouhuaId)) {
            mBinding.tvBouns.setText(String.format("%d注\n%d元", nMul, count));
        } else {
            if (!TextUtils.isEmpty(mYouhuaMaxBouns))
                dMax = Double.parseDouble(mYouhuaMaxBouns);
            if (!TextUtils.isEmpty(mYouhuaMinBouns))
                dMin = Double.parseDouble(mYouhuaMinBouns);
            int nZhu = 1;
            try {
                if (!TextUtils.isEmpty(mYouhuaZhushu))
                    nZhu = Integer.parseInt(mYouhuaZhushu);
            } catch (NumberFormatException ex) {

            }
            pointBounsBean.setMnCount(nZhu);
            count = nZhu * 2;
            mBinding.tvBouns.setText(String.format("%d注\n%d元", nZhu, count));
        }
        // The rates computed here feed updateWinPointCal through mMinPlanRate and mMaxPlanRate.
        // The amount is stored as odds1 and later sent with save and publish.
        String sMin = getRate(count, dMin);
        String sMax = getRate(count, dMax);

        mMinPlanRate = sMin;
        mMaxPlanRate = sMax;

        String sRateStr = "最高回报率:" + String.format("%s", sMax);
        sRateStr += "\n";
        sRateStr += String.format("%.2f元", dMax);
        mBinding.tvRate.setText(Html.fromHtml(String.format("最高战力:<font color=\"#E65353\">%s</font><br>最高奖金:<font color=\"#E65353\">%.2f元</font>", sMax, dMax)));
        ropePublishInfo.setPointBounsBean(pointBounsBean);
        ropePublishInfo.setOdds1(count);
        updatePointView();
    }

    /**
     * Returns bonus divided by amount as a percent. Example: 3.5/2 = 1.75 gives "175%", which is
     * four characters, so one decimal is allowed. A first pass of two or three characters, such as
     * "5%", allows two decimals. Zero amount gives "0%", and an equal bonus gives "100%".
     */
    private String getRate(int count, double dMax) {
        if (count == 0)
            return "0%";
        if (count == dMax)
            return "100%";
        double dResult = 0.0;
        dResult = dMax / count;
        NumberFormat format = NumberFormat.getPercentInstance(Locale.US);
        format.setMaximumFractionDigits(0);
        int nLen = format.format(dResult).length();
        if (nLen == 2 || nLen == 3) {
            format.setMaximumFractionDigits(2);
        } else if (nLen == 4) {
            format.setMaximumFractionDigits(1);
        } else {
            format.setMaximumFractionDigits(0);
        }
        format.setGroupingUsed(false);
        return format.format(dResult);
    }

    /**
     * Takes the prop of the last selected price row. Without one it falls back to the last
     * unlocked row. A result of 0 means unlocked with prop 0; anything else sets is_lock 1 with
     * that prop.
     */
    private void getPropInfo() {
        int nIndex = 0;
        for (int i = 0; i < priceAdapter.getData().size(); i++) {
            if (priceAdapter.getData().get(i).isClick()) {
                nIndex = priceAdapter.getData().get(i).getProp();
            }
        }
        if (nIndex == 0) {
            for (int i = 0; i < priceAdapter.getData().size(); i++) {
                if (priceAdapter.getData().get(i).getLock() == 0) {
                    nIndex = priceAdapter.getData().get(i).getProp();
                }
            }
        }
        if (nIndex == 0) {
            ropePublishInfo.setIs_lock(0);
            ropePublishInfo.setProp_num(0);
        } else {
            ropePublishInfo.setIs_lock(1);
            ropePublishInfo.setProp_num(nIndex);
        }
    }

    /**
     * A typed title wins. Otherwise the generated hint is used as long as it still carries its
     * prefix; failing both shows a toast.
     */
    private boolean checkTextLength() {
        String sTitle = ropePublishInfo.getTitle();
        if (sTitle != null && !TextUtils.isEmpty(sTitle)) {
            return true;
        }
        sTitle = mBinding.etRecommendTitle.getHint().toString();
        if (sTitle != null && sTitle.contains("硬球方案")) {
            ropePublishInfo.setTitle(sTitle);
            return true;
        }
        Toast.makeText(RopeSaishiChooseActivity.this, String.format("方案标题不能为空！"), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Builds the JSON list of id and chose. Codes are 1–3 for plain odds and 4–6 for handicap
     * odds, except that play_type 7 maps handicap to 1–3. Example: odd1 plus odd3_r gives "1#6#",
     * which becomes "1#6". A non-numeric id skips the chose but still adds the entry.
     */
    private String getChoseListStr() {
        List<RopePublicBaseBean> ropePublicBaseBeans = new ArrayList<>();

        for (int i = 0; i < ropePublishInfo.getRopeReleaseInfoBean().getMatch().size(); i++) {
            RopeJingcaiBaseBean match = ropePublishInfo.getRopeReleaseInfoBean().getMatch().get(i);
            RopePublicBaseBean publicBaseBean = new RopePublicBaseBean();
            StringBuffer playChoose = new StringBuffer("");
            try {
                publicBaseBean.setId(Integer.parseInt(match.getId()));
                if (match.isOdd1_check()) {
                    playChoose.append(1);
                    playChoose.append("#");
                }
                if (match.isOdd2_check()) {
                    playChoose.append(2);
                    playChoose.append("#");
                }

                if (match.isOdd3_check()) {
                    playChoose.append(3);
                    playChoose.append("#");
                }
                if (match.isOdd1_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        playChoose.append(1);
                    } else {
                        playChoose.append(4);
                    }
                    playChoose.append("#");
                }
                if (match.isOdd2_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        playChoose.append(2);
                    } else {
                        playChoose.append(5);
                    }
                    playChoose.append("#");
                }
                if (match.isOdd3_r_check()) {
                    if (ropePublishInfo.getPlay_type() == 7) {
                        playChoose.append(3);
                    } else {
                        playChoose.append(6);
                    }
                    playChoose.append("#");
                }

                MorePlayOddsBean tmpBean = match.getGoals();
                if (tmpBean != null && !TextUtils.isEmpty(tmpBean.getPlay_chose())) {
                    playChoose.append(tmpBean.getPlay_chose());
                    playChoose.append("#");
                }

                tmpBean = match.getPoints();
                if (tmpBean != null && !TextUtils.isEmpty(tmpBean.getPlay_chose())) {
                    playChoose.append(tmpBean.getPlay_chose());
                    playChoose.append("#");
                }

                tmpBean = match.getHalfandall();
                if (tmpBean != null && !TextUtils.isEmpty(tmpBean.getPlay_chose())) {
                    playChoose.append(tmpBean.getPlay_chose());
                    playChoose.append("#");//半全场
                }

                // Only a trailing '#' is removed. index_last > 0 leaves an empty string untouched.
                int index_last = playChoose.lastIndexOf("#");
                if (index_last > 0 && index_last == playChoose.length() - 1)
                    playChoose.deleteCharAt(index_last);

                publicBaseBean.setChose(playChoose.toString());
            } catch (NumberFormatException e) {

            }
            ropePublicBaseBeans.add(publicBaseBean);
        }

        return GsonUtils.toJson(ropePublicBaseBeans);
    }

    /**
     * Maps the mode to the tab passed to UserPointActivity: king modes and unknown modes go to 0,
     * unlimitedWin to 2, and contest modes to 3.
     */
    private int getPlanType(String arenaType) {
        String type = arenaType;
        switch (type) {
            case "kinglow":
            case "kinghigh":
                return 0;
            case "unlimitedWin":
                return 2;
            case "contestDay":
            case "contestOwn":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * The arena modes use the point-plan save; all other modes use the rope publish.
     */
    private void doFootballPlanPublishRequest(String choseList) {
        String contestType = mArenaPlayType;
        if ("unlimitedWin".equals(contestType)
                || "contestDay".equals(contestType)
                || "contestOwn".equals(contestType)) {
            doPlanPointSaveChuanRequest(choseList);
        } else {
            doRopeFootballPlanPublishRequest(choseList);
        }
    }

    /**
     * Sends the plan. The stake is the typed value or the minimum. king_type and plan_type come
     * from the contest bean, or 0 without it. On success it refreshes cached balances, opens the
     * points page, marks the fields for clearing and asks the main page to refresh.
     */
    private void doRopeFootballPlanPublishRequest(String choseList) {
        int recom = bPointEr;
        int choosePoint = 0;
        if (mBinding.etPoint.getText().length() == 0) {
            choosePoint = getPlanMuiltple();
        } else {
            choosePoint = Integer.parseInt(mBinding.etPoint.getText().toString());
        }
        int kingType = mContestPlaysBean == null ? 0 : mContestPlaysBean.getKing_type();
        int planType = mContestPlaysBean == null ? 0 : mContestPlaysBean.getPlan_type();

        DataRepository.getInstance().registerFootballRopePublish(kingType,
                planType, ropePublishInfo.getPlay_type(), ropePublishInfo.getTitle(), ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(),
                choosePoint, ropePublishInfo.getProp_num(), ropePublishInfo.getPlay_let(), ropePublishInfo.getOdds1(), ropePublishInfo.getPointBounsBean().getMnCount(),
                choseList, mYouhuaId, recom, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String success) throws JSONException {
                PlanPublishBean planPublishBean = GsonUtils.fromJson(success, PlanPublishBean.class);
                if (planPublishBean != null) {
                    DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
                    if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                        userInfoDataBean.setTicket(planPublishBean.getTicket());
                        userInfoDataBean.setPoints(planPublishBean.getPoints());
                    }
                }

                Toast.makeText(RopeSaishiChooseActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                UserPointActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, getPlanType(mArenaPlayType), false);
                bTurnFirst = true;
                LiveDataBus.INSTANCE.with("REFRESHMATCHMAINACTIVITY", Boolean.class).postData(true);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String Fault) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Sends an arena bet, with the stake taken the same way as in the rope publish.
     */
    private void doPlanPointSaveChuanRequest(String choseList) {
        int recom = bPointEr;
        int nPoint = 0;
        if (mBinding.etPoint.getText().length() == 0) {
            nPoint = getPlanMuiltple();
        } else {
            nPoint = Integer.parseInt(mBinding.etPoint.getText().toString());
        }
        int choosePoint = nPoint;
        int lifePoint = 0;
        // 生存赛投入的是体力，其余投入积分
        if ("contestOwn".equals(mArenaPlayType)) {
            choosePoint = 0;
            lifePoint = nPoint;
        }
        int contestType = mContestPlaysBean == null ? 0 : mContestPlaysBean.getContest_type();
        // plan_type holds play_type (set by tvBetting) and is sent plus one. For example, a stored
        // 5 is sent as 6.
        DataRepository.getInstance().registerPlanPointSaveChuan(ropePublishInfo.getPlan_type() + 1, ropePublishInfo.getPlay_type(),
                choosePoint, ropePublishInfo.getPlay_let(), ropePublishInfo.getOdds1(), ropePublishInfo.getPointBounsBean().getMnCount(),
                choseList, mYouhuaId, recom, contestType, lifePoint, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String success) throws JSONException {
                PlanPublishBean planPublishBean = GsonUtils.fromJson(success, PlanPublishBean.class);
                if (planPublishBean != null) {
                    DataUserInfo dataUser = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                    UserInfoDataBean userInfoDataBean = dataUser.getUserInfoDataBean();
                    if (userInfoDataBean != null && !TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                        userInfoDataBean.setTicket(planPublishBean.getTicket());
                        userInfoDataBean.setPoints(planPublishBean.getPoints());
                    }
                }

                Toast.makeText(RopeSaishiChooseActivity.this, "方案提交成功！", Toast.LENGTH_SHORT).show();
                UserPointActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, getPlanType(mArenaPlayType), false);
                bTurnFirst = true;
                LiveDataBus.INSTANCE.with("REFRESHMATCHMAINACTIVITY", Boolean.class).postData(true);

                // Contest modes close this page after a successful bet; unlimitedWin stays open.
                if ("contestDay".equals(mArenaPlayType)
                        || "contestOwn".equals(mArenaPlayType)) {
                    finish();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String Fault) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * Saves a draft. On success it opens the memo page and clears the optimisation id, which also
     * recomputes the bonus panel. Special mode closes this page.
     */
    private void doFootballMemoSaveChuanRequest(String choseList) {
        int recom = bPointEr;
        DataRepository.getInstance().registerFootballMemoSaveChuan(ropePublishInfo.getPlay_type(), ropePublishInfo.getTitle(), ropePublishInfo.getCon(), ropePublishInfo.getIs_lock(),
                ropePublishInfo.getProp_num(), ropePublishInfo.getPlay_let(), ropePublishInfo.getOdds1(), ropePublishInfo.getPointBounsBean().getMnCount(), choseList, mYouhuaId, recom, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String success) throws JSONException {
                Toast.makeText(RopeSaishiChooseActivity.this, "方案保存成功！", Toast.LENGTH_SHORT).show();
                UserMemoPointActivity.start(RopeSaishiChooseActivity.this, RopeSaishiChooseActivity.this, 1);
                mYouhuaId = "";
                updateRopeYouhua();
                if (bPointSupecia)
                    finish();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String Fault) throws JSONException {
                return false;
            }
        }, this));
    }


    private void clearEditText() {
        mBinding.etRecommendTitle.setText("");
        mBinding.etRecommendReason.setText("");
    }

    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            updatePointView();
        }
    }

    /**
     * Must run before getChoseListStr, which reads matches through ropePublishInfo. play_let joins
     * the types without separators, so ["2","3"] gives "23".
     */
    private void releasePlan() {
        ropePublishInfo.setPointReleaseInfo(ropeReleaseInfoBean);
        String sLetPoint = "";
        for (String item : ropeSelectTypeList) {
            sLetPoint += item;
        }
        ropePublishInfo.setPlay_let(sLetPoint);
    }

    // 校验收费方案的推荐选项数是否超出上限
    private boolean getReleaseRope(String listStr) {

        // Counts every chosen code across matches and allows at most nSize × limit, with a limit
        // of 2 by default, 54 for play type 6 and 45 for 7. Example: three matches with "1#3", "2"
        // and "4#5#6" give 6 ≤ 6 and pass, while one more code fails. Unlocked plans always pass.
        if (ropePublishInfo == null)
            return false;
        if (ropePublishInfo.getIs_lock() == 0)
            return true;
        int nSwitch = 2;
        if (ropePublishInfo.getPlay_type() == 6)
            nSwitch = 54;
        if (ropePublishInfo.getPlay_type() == 7)
            nSwitch = 45;

        int nSize = 0;
        int nCount = 0;
        try {

            JSONArray jsonArray = new JSONArray(listStr);
            nSize = jsonArray.length();
            for (int i = 0; i < jsonArray.length(); i++) {
                RopePublicBaseBean ropePublicBaseBean = GsonUtils.fromJson(jsonArray.getJSONObject(i).toString(), RopePublicBaseBean.class);
                // An empty chose still counts as 1, because splitting an empty string yields one
                // element.
                int nLen = ropePublicBaseBean.getChose().split("#").length;
                nCount += nLen;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (nCount > nSize * nSwitch)
                return false;
        }
        return true;
    }


    private void showTempChargeAuthDialog(final String msg) {

        // Shows the server tip text and a line with today's date, formatted by DateConvertorUtils.
        new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_temp_charge_authority)
                .setScreenWidthP(0.85f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        ((TextView) view.findViewById(R.id.tv_content)).setText(msg);
                        TextView data1 = (TextView) view.findViewById(R.id.tv_data_1);
                        String currentDate = VeDate.getStringDateShort();
                        data1.setText(getString(R.string.dialog_tips_1) + DateConvertorUtils.formatStr(currentDate));
                    }
                })
                .show();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 refreshes balances and price options in member mode. Request 11 stores the
        // optimisation figures and recomputes the bonus panel.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            mbFromMember = true;
            doRopeMatchInfoRequest(false);
        }
        if (requestCode == 11 && resultCode == RESULT_OK) {
            mYouhuaId = data.getStringExtra(ROPE_CHOOSE_LIST);
            mYouhuaZhushu = data.getStringExtra(ROPE_CHOOSE_ZHUSHU);
            mYouhuaMaxBouns = data.getStringExtra(ROPE_CHOOSE_MAX);
            mYouhuaMinBouns = data.getStringExtra(ROPE_CHOOSE_MIN);

            updateRopeYouhua();

        }
    }

    private void updateRopeYouhua() {
        // The checked state and icon follow whether an id is set. udpateBounsInfo then shows
        // either the computed or the optimised figures.
        boolean bYouhua = !TextUtils.isEmpty(mYouhuaId);
        mBinding.tvRopeClean.setChecked(bYouhua);
        mBinding.tvRopeClean.setCompoundDrawablesWithIntrinsicBounds(bYouhua ? R.drawable.plan_pic14 : R.drawable.plan_pic11, 0, 0, 0);
        udpateBounsInfo();
    }

    /**
     * Returns false with no optimisation, so the caller acts directly. Otherwise it shows a
     * confirmation and returns true; the caller must return, and the callback gets true for OK and
     * false for cancel.
     */
    private boolean showYouhuaTip(ResultCallBack mRCallBack) {
        if (TextUtils.isEmpty(mYouhuaId))
            return false;
        String sStr = "";
        sStr = String.format("修改或删除比赛，将重新优化奖金。是否继续？");
        new AlertDialog(RopeSaishiChooseActivity.this).builder()
                .setTitle("系统提示")
                .setMsg(sStr)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRCallBack.callback(true);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mRCallBack.callback(false);
                    }
                }).show();
        return true;
    }


    // 获取发单的倍数
    private int getPlanMuiltple() {
        // unlimitedWin and contestDay use 200. Without release info the minimum is 1000.
        // contestOwn uses the contest life_min. Otherwise kinglow uses points_min low and other
        // modes use high, with 1000 as the fallback.
        String mArenaType = mArenaPlayType;
        if ("unlimitedWin".equals(mArenaType)
                || "contestDay".equals(mArenaType)) {
            return 200;
        } else {
            if (ropeReleaseInfoBean == null)
                return 1000;
            if ("contestOwn".equals(mArenaPlayType) && ropeReleaseInfoBean.getContest_cfg() != null) {
                return ropeReleaseInfoBean.getContest_cfg().getLife_min();
            }
            if (ropeReleaseInfoBean != null && ropeReleaseInfoBean.getPoints_min() != null) {
                return "kinglow".equals(mArenaType) ? ropeReleaseInfoBean.getPoints_min().getLow() : ropeReleaseInfoBean.getPoints_min().getHigh();
            }
        }
        return 1000;
    }

    // 获取发单的服务费
    private int getPlanService() {
        // Without fee data the fee is 0. unlimitedWin uses un_limit; kinglow uses low and every
        // other mode uses high.
        if (ropeReleaseInfoBean != null && ropeReleaseInfoBean.getService_fee() != null) {
            String mArenaType = mArenaPlayType;
            if ("unlimitedWin".equals(mArenaType)) {
                return ropeReleaseInfoBean.getService_fee().getUn_limit();
            } else {
                return "kinglow".equals(mArenaType) ? ropeReleaseInfoBean.getService_fee().getLow() : ropeReleaseInfoBean.getService_fee().getHigh();
            }
        }
        return 0;
    }

    /**
     * Receives the answer from showYouhuaTip's dialog.
     */
    public interface ResultCallBack {
        void callback(boolean bOK);
    }


}
