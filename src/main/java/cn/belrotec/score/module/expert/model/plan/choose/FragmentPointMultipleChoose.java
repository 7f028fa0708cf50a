/*
 * Drives a screen where the user picks football matches and outcomes to combine into one
 * multi-match ticket, kept as two separate data sets chosen by selectType (0 or 1). One of four
 * DataRepository requests loads date-grouped matches, and getHotEntity turns them into expandable
 * tree nodes while rebuilding the chosen list from earlier picks by id. Taps go through
 * insertMatchList, which enforces the 8-match cap, and then insertChooseList, which keeps the
 * chosen list in step. Either insert, a filter change or a reload ends in updateChooseTitle, which
 * refreshes the parlay sizes and the cost and bonus line. Submit and preview validate the picks,
 * serialize them into intents, and results come back through onActivityResult or LiveDataBus into
 * setFromActivityResult.
 */
package cn.belrotec.score.module.expert.model.plan.choose;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMultipleChoosePlanBinding;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.bean.MorePlayOddsBean;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.RopePerviewPlanActivity;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.RopeReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.provider.FourHotNode;
import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeMorePlaySelectDialog;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeSelectTypeDialog;
import cn.belrotec.score.module.expert.model.plan.choose.rule.RopeCalcUtil;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.home.bouns.BonusYouhuaWebActivity;
import cn.belrotec.score.module.home.bouns.BounsArenaMainActivity;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ListUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment handles its own row taps, group-header taps, bottom-bar clicks and clock ticks, so
 * all mutable selection state stays in this one object and is touched only on the callbacks it
 * registers.
 */
public class FragmentPointMultipleChoose extends RBaseFragment<FragmentMultipleChoosePlanBinding>
        implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener, ClockUtil.OnTickListener {
    private RopeTreeAdapter nodeAdapter;
    private RopeMorePlaySelectDialog ropeMorePlaySelectDialog;
    private RopeSelectTypeDialog ropeSelectTypeDialog;

    /**
     * After initView or onRepeatVisible it is always 0 or 1, so every "selectType == 0 ? a : b"
     * pair in this class picks exactly one of the two parallel list sets.
     */
    private int selectType = 0; // 0竞彩，1北单/任9
    /**
     * Changes behaviour in several places: 1 selects the two-way request and FourHotNode rows, 2
     * selects the second data set's alternate request and ignores handicap-draw taps, and any
     * non-zero value lifts the one-play-per-match rule in getChoosePlay.
     */
    private int bSpecialChoose = 0; // 0标准串关， 1 欧赔高级串关，2日1

    /**
     * Last parsed server payload for each data set, grouped by date; after getHotEntity the same
     * bean instances also sit in the matching chosen list, so flag changes on one are seen through
     * the other.
     */
    List<RopeJingcaiBean> jingList = new ArrayList<>();
    List<RopeJingcaiBean> beiList = new ArrayList<>();

    /**
     * fitlerList holds the league options offered to the filter, built lazily by getFitlerList;
     * fitlerResult holds the league names the user kept. Both are emptied on every successful
     * load.
     */
    List<ExpertHotFitlerBean> fitlerList = new ArrayList<>();
    List<String> fitlerResult = new ArrayList<>();

    private int tabIndex = 0;
    /**
     * ropeSelectTypeList is the effective set of parlay sizes as strings (for example "2","3"),
     * always rebuilt by updateRopeSelectView; ropeDilogTypeList is the raw set returned by the
     * size dialog, which may be discarded when it no longer fits the match count.
     */
    private List<String> ropeSelectTypeList = new ArrayList<>();
    private List<String> ropeDilogTypeList = new ArrayList<>();

    /**
     * Chosen matches per data set; an entry is kept only while it has some selection, and its
     * order is tap order until getHotEntity rebuilds it in display order.
     */
    List<RopeJingcaiBaseBean> jingcaiChooseList = new ArrayList<>();
    List<RopeJingcaiBaseBean> beidanChooseList = new ArrayList<>();

    /**
     * Upper bound on chosen matches, checked by insertMatchList, insertChooseList and the
     * more-plays button before a new match may join.
     */
    private final int max_multiple = 8;

    /**
     * Reads the tab argument once and clears it, so later visits only change mode when fresh
     * arguments are set. Mapping, traced: "50" sets bSpecialChoose 1 and becomes 5, so selectType
     * 0; "51" sets bSpecialChoose 2 and becomes 6, so selectType 1; "5" gives 0; any other number
     * gives 1. The argument must be a numeric string because Integer.parseInt is applied to it
     * directly. The data request is started before the list and listeners are set up.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        setArguments(null);
        if (args != null) {
            selectType = Integer.parseInt(args.getString("PLANTAB"));
            if (selectType == 50) {
                bSpecialChoose = 1;
                selectType = 5;
            }
            if (selectType == 51) {
                bSpecialChoose = 2;
                selectType = 6;
            }
            selectType = selectType == 5 ? 0 : 1;
        }

        onExpertPublishChoose();
        initRecycleView();
        initListen();
    }

    /**
     * Applies the same argument mapping when the fragment becomes visible again, but resets
     * bSpecialChoose to 0 first, because here the field may still hold the previous mode, whereas
     * initView starts from the field default. It only changes mode fields; the lists are reloaded
     * by refresh, tick or message paths.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Bundle args = getArguments();
        setArguments(null);
        if (args != null) {
            selectType = Integer.parseInt(args.getString("PLANTAB"));
            bSpecialChoose = 0;
            if (selectType == 50) {
                bSpecialChoose = 1;
                selectType = 5;
            }
            if (selectType == 51) {
                bSpecialChoose = 2;
                selectType = 6;
            }
            selectType = selectType == 5 ? 0 : 1;
        }
    }

    @Override
    protected void registerMessageReceiver() {
        // The MatchMain message is routed to ExperPublishInfo, whose handler clears every choice;
        // registration and unregistration must use the same receiver instance, which is why it is
        // held in a field.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
    }

    /**
     * Builds the league options only when the list is empty, that is once per load, because each
     * fetch clears fitlerList. The inner loop deduplicates by league name: leagues A, B, A give
     * two unselected entries A and B. It depends on getTabByList, which returns null before the
     * adapter exists, so it is meant to be called after initView.
     */
    public List<ExpertHotFitlerBean> getFitlerList() {
        if (fitlerList.size() == 0) {
            List<RopeJingcaiBaseBean> datas = getTabByList(this.selectType);
            for (int i = 0; i < datas.size(); i++) {
                RopeJingcaiBaseBean base = datas.get(i);
                int j = 0;
                for (j = 0; j < fitlerList.size(); j++) {
                    ExpertHotFitlerBean bean = fitlerList.get(j);
                    if (bean.getCheckText().equals(base.getLeague_name())) {
                        bean.setbSelect(false);
                        break;
                    }
                }
                if (j == fitlerList.size()) {
                    ExpertHotFitlerBean bean = new ExpertHotFitlerBean();
                    bean.setbSelect(false);
                    bean.setCheckText(base.getLeague_name());
                    fitlerList.add(bean);
                }
            }
        }
        return fitlerList;
    }

    /**
     * Observer that reacts to the publish-choose event by clearing every choice and the chosen
     * list; note that the fragment's own method of the same name reloads data instead.
     */
    private class ExperPublishInfo extends ExperRankObserver {

        @Override
        public void onExpertPublishChoose() {
            cleanAllChoose(true);
        }
    }

    private ExperPublishInfo experPublishInfo = new ExperPublishInfo();

    /**
     * Pull-to-refresh closes its indicator after 2000 ms on its own timer while the reload of the
     * current data set runs; load-more is off because each request returns the full list.
     */
    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.commonRecycleView.contentView.finishRefresh(2000);
                doPointMatchListRequest(selectType);
            }
        });
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(mContext));
        if (nodeAdapter == null) {
            nodeAdapter = new RopeTreeAdapter();
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);
        // These ids must match the cases in onItemChildClick; a view id missing here never reaches
        // the switch.
        nodeAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_spt_more, R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll,
                R.id.spt_spf_lose_cll, R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll,
                R.id.spt_spf_odds_1, R.id.spt_spf_odds_2, R.id.tv_member);
        nodeAdapter.setOnItemChildClickListener(this);
        // The empty view is attached but hidden so that nothing shows during the first load; the
        // fetch callbacks make it visible only when the server returns zero groups.
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    /**
     * The submit label depends on the host: "优化" inside BounsArenaMainActivity, otherwise "投注"
     * when the arena play type is "unlimitedWin" and "发布" in all other cases.
     */
    private void initListen() {
        mBinding.sptBottomView.tvBottomClean.setOnClickListener(this);
        if (requireActivity() instanceof BounsArenaMainActivity) {
            mBinding.sptBottomView.btnBottomSubmit.setText("优化");
        } else {
            mBinding.sptBottomView.btnBottomSubmit.setText("unlimitedWin".equals(ExpertArenaMainActivity.mArenaPlayType) ? "投注" : "发布");
        }
        mBinding.sptBottomView.btnBottomSubmit.setOnClickListener(this);
        mBinding.sptBottomView.btnCutImage.setOnClickListener(this);
        mBinding.sptBottomView.tvRopeSelect.setOnClickListener(this);
    }

    /**
     * Each bottom-bar view is handled by its own if block, so exactly one block runs per click.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.sptBottomView.tvBottomClean) {
            cleanAllChoose(true);
        }

        // Submit first requires at least two matches and, in standard mode, one play per match;
        // the picks are then serialized in display order, and the play type is 6 for data set 0
        // and 7 for data set 1.
        if (v == mBinding.sptBottomView.btnBottomSubmit) {
            if (!checkChooseSucc()) return;

            List<RopeJingcaiBaseBean> datalist = getCurrentList();
            String planInfo = GsonUtils.toJson(datalist);

            int type = getSelectType() == 0 ? 6 : 7;

            // Inside the expert arena the picks go to the match-picker screen under request code
            // 10, together with the mode, the chosen parlay sizes and the arena's play settings;
            // the edited list comes back through onActivityResult.
            if (requireActivity() instanceof ExpertArenaMainActivity) {
                Intent intent = new Intent(requireContext(), RopeSaishiChooseActivity.class);
                intent.putExtra("EXPERT_PLAN_ID", planInfo);
                intent.putExtra("EXPERT_TYPE_ID", "" + type);
                intent.putExtra("EXPERT_POINT_ER", bSpecialChoose);
                intent.putExtra("EXPERT_ROPE_SELECT_TYPE", GsonUtils.toJson(ropeSelectTypeList));
                intent.putExtra("MATCH_OPEN_TYPE", ExpertArenaMainActivity.mArenaPlayType);
                intent.putExtra("MATCH_CONTEST_TYPE", ExpertArenaMainActivity.mContestPlaysStr);
                startActivityForResult(intent, 10);
            } else {
                // The parlay sizes are concatenated with no separator, so "2" and "3" become "23";
                // the cost is mSumCount times 2 from the last bonus calculation.
                String ropeSelect = "";
                for (String string : ropeSelectTypeList) {
                    ropeSelect = ropeSelect + string;
                }
                String mnCount = String.format("%d", mSumCount * 2);
                String matchStr = getChoseListStr(datalist);
                // Fields are joined with "@@" and end with a trailing "@@". Traced with type 6,
                // sizes "2","3" and mSumCount 5, it gives "6@@23@@10@@<chose JSON>@@0@@".
                String tagextra = type + "@@" +
                        ropeSelect + "@@" +
                        mnCount + "@@" +
                        matchStr + "@@" + "0" + "@@";
                Intent intent = new Intent(requireActivity(), BonusYouhuaWebActivity.class);
                intent.putExtra("url", "https://app.example/Wap/bonus_optimize_v2_app.html?v=2");
                intent.putExtra("title", "奖金优化");
                intent.putExtra("TAG_EXTRA_BEAN", tagextra);

                // Reuses planInfo by appending type, mode and "false" and the sizes as JSON,
                // giving "<plan JSON>@@6@@0@@false@@[...]" for standard mode on data set 0.
                planInfo = planInfo + "@@" + type + "@@" +
                        bSpecialChoose + "@@false@@" + GsonUtils.toJson(ropeSelectTypeList);
                intent.putExtra("PLAN_CHOOSE_ID", planInfo);
                startActivityForResult(intent, 10);
            }
        }

        // The size dialog is created once and keeps its listener; the comma-separated result
        // replaces ropeDilogTypeList, and updateRopeSelectView then decides whether those sizes
        // still fit.
        if (v == mBinding.sptBottomView.tvRopeSelect) {//多串单选择
            if (ropeSelectTypeDialog == null) {
                ropeSelectTypeDialog = new RopeSelectTypeDialog(requireContext());
                ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                    @Override
                    public void setOnResultClick(String typeArray) {
                        String arry[] = typeArray.split(",");
                        ropeDilogTypeList = new ArrayList<>(Arrays.asList(arry));
                        updateRopeSelectView();
                    }
                });
            }
            // The dialog receives the current sizes and the count of chosen matches in the active
            // data set, presumably to limit what it offers.
            List<RopeJingcaiBaseBean> lists = selectType == 0 ? jingcaiChooseList : beidanChooseList;
            ropeSelectTypeDialog.show(ropeSelectTypeList, lists.size());
        }

        // Preview builds a sample plan from the ordered picks without leaving the arena flow;
        // validation is the same as for submit.
        if (v == mBinding.sptBottomView.btnCutImage) {//预览方案
            if (!checkChooseSucc()) return;
            List<RopeJingcaiBaseBean> datalist = getCurrentList();

            RopePublishInfo publishInfo = new RopePublishInfo();
            RopeReleaseInfoBean info = new RopeReleaseInfoBean();
            info.setMatch(datalist);
            publishInfo.setPointReleaseInfo(info);
            // With no sizes chosen the whole selection is one parlay of all matches, so 3 matches
            // give "3"; otherwise the concatenated sizes are used.
            String ropeString = "";
            if (ropeSelectTypeList != null && ropeSelectTypeList.size() != 0) {
                for (String string : ropeSelectTypeList) {
                    ropeString = ropeString + string;
                }
            } else {
                ropeString = "" + datalist.size();
            }
            // A null result from the calculation aborts the preview silently.
            PointBounsBean ropeInfoBean = DateJcUtils.calculate(info.getMatch(), ropeString);
            if (ropeInfoBean == null)
                return;
            // For play type 7 both bonus bounds are scaled by 0.65 and rounded to 2 places, so a
            // maximum of 100.00 becomes 65.00; the same scaling is applied in udpateBounsInfo so
            // preview and bottom bar agree.
            int type = getSelectType() == 0 ? 6 : 7;
            publishInfo.setPlay_type(type);
            if (type == 7) {
                double minb = DateJcUtils.rundFunc(ropeInfoBean.getMinBonus() * 0.65, 2);
                ropeInfoBean.setMinBonus(minb);
                double maxb = DateJcUtils.rundFunc(ropeInfoBean.getMaxBonus() * 0.65, 2);
                ropeInfoBean.setMaxBonus(maxb);
            }
            publishInfo.setPointBounsBean(ropeInfoBean);
            // The title suffix keeps only the last 11 digits of the current epoch milliseconds; a
            // 13-digit value drops its first two digits.
            long currentTime = VeDate.getNow().getTime();
            String time = String.format("%d", currentTime);
            if (time.length() > 11) {
                time = time.substring(time.length() - 11);
            }
            publishInfo.setTitle(String.format("示例方案%s", time));
            publishInfo.setPlay_let(ropeString);
            // odds1 carries the cost, computed as notes times 2, the same rule the bottom bar
            // uses.
            publishInfo.setOdds1(ropeInfoBean.getMnCount() * 2);
            RopePerviewPlanActivity.start(requireContext(), requireActivity(), publishInfo, "false", true, bSpecialChoose, ExpertArenaMainActivity.mArenaPlayType);
        }
    }

    /**
     * Parses a JSON array of public picks and sums the length of each chose string, returning
     * false when the total exceeds two characters per entry. Traced: entries "1#3" and "2" total 4
     * against a limit of 4, so the result is true. Because the check sits in finally, a
     * JSONException partway still checks the count gathered so far, and a null chose counts as the
     * 4 characters of "null".
     */
    private boolean getReleaseRope(String str) {
        JSONArray jsonsSeries = null;
        int selctCout = 0;
        int zhuCount = 0;
        try {
            jsonsSeries = new JSONArray(str);
            zhuCount = jsonsSeries.length();
            for (int i = 0; i < jsonsSeries.length(); i++) {
                RopePublicBaseBean baseBean = GsonUtils.fromJson(jsonsSeries.getJSONObject(i).toString(), RopePublicBaseBean.class);
                String choose = String.valueOf(baseBean.getChose());
                selctCout = selctCout + choose.length();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (selctCout > zhuCount * 2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Encodes each pick as "#"-joined outcome codes with a numeric id. Standard win/draw/lose are
     * 1/2/3; handicap outcomes are 4/5/6 for type 6 but 1/2/3 for type 7, since getHotEntity moves
     * the second data set's odds into the _r fields.
     */
    private String getChoseListStr(List<RopeJingcaiBaseBean> chooseList) {
        List<RopePublicBaseBean> choseList = new ArrayList<>();
        int playType = getSelectType() == 0 ? 6 : 7;
        for (int i = 0; i < chooseList.size(); i++) {
            RopeJingcaiBaseBean bean = chooseList.get(i);
            RopePublicBaseBean chosebean = new RopePublicBaseBean();
            // Traced for type 6 with win and handicap-lose checked: the buffer goes "1#", then
            // "1#6#", and the trailing "#" is stripped to "1#6". Extra-play strings from goals,
            // points and half/full are appended as they stand.
            StringBuffer buffer = new StringBuffer("");
            try {
                chosebean.setId(Integer.parseInt(bean.getId()));
                if (bean.isOdd1_check()) {
                    buffer.append(1);
                    buffer.append("#");
                }
                if (bean.isOdd2_check()) {
                    buffer.append(2);
                    buffer.append("#");
                }
                if (bean.isOdd3_check()) {
                    buffer.append(3);
                    buffer.append("#");
                }

                // For play type 7 the handicap flags reuse codes 1 to 3, so a bean can only
                // produce one consistent set of three codes per play type.
                if (bean.isOdd1_r_check()) {
                    if (playType == 7) {
                        buffer.append(1);
                        buffer.append("#");
                    } else {
                        buffer.append(4);
                        buffer.append("#");
                    }
                }
                if (bean.isOdd2_r_check()) {
                    if (playType == 7) {
                        buffer.append(2);
                        buffer.append("#");
                    } else {
                        buffer.append(5);
                        buffer.append("#");
                    }
                }
                if (bean.isOdd3_r_check()) {
                    if (playType == 7) {
                        buffer.append(3);
                        buffer.append("#");
                    } else {
                        buffer.append(6);
                        buffer.append("#");
                    }
                }
                // 总进球
                MorePlayOddsBean goals = bean.getGoals();
                if (goals != null && !TextUtils.isEmpty(goals.getPlay_chose())) {
                    buffer.append(goals.getPlay_chose());
                    buffer.append("#");
                }
                // 比分
                MorePlayOddsBean points = bean.getPoints();
                if (points != null && !TextUtils.isEmpty(points.getPlay_chose())) {
                    buffer.append(points.getPlay_chose());
                    buffer.append("#");
                }
                // 半全场
                MorePlayOddsBean halfandall = bean.getHalfandall();
                if (halfandall != null && !TextUtils.isEmpty(halfandall.getPlay_chose())) {
                    buffer.append(halfandall.getPlay_chose());
                    buffer.append("#");
                }
                // Removes only a final "#"; an empty buffer has no "#" and is left as the empty
                // string.
                int isspfr = buffer.lastIndexOf("#");
                if ((isspfr > 0) && (isspfr == (buffer.length() - 1))) {
                    buffer.deleteCharAt(isspfr);
                }
                chosebean.setChose(buffer.toString());
            } catch (NumberFormatException e) {
            }
            // If the id is not numeric, parseInt throws before any field is set, and the bean is
            // still added with its default id and no chose string.
            choseList.add(chosebean);
        }
        return GsonUtils.toJson(choseList);
    }


    /**
     * Only the match-picker result (request 10) with result code 100 is applied; data must then
     * carry ROPE_CHOOSE_LIST as the JSON of the kept picks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 10) && (resultCode == 100)) {
            String result = data.getStringExtra("ROPE_CHOOSE_LIST");
            // 此处直接在list中查询，只保留存在的投注，不存在的去除。其余保留。
            setFromActivityResult(result);
        }
    }

    /**
     * Merges a returned pick list into the active chosen list by id. cleanAllChoose(false) first
     * clears flags and extra plays on the displayed beans but keeps the chosen list, and each
     * chosen bean found in the result then gets its flags and extra plays back.
     */
    private void setFromActivityResult(String result) {
        // The chosen list usually holds the same instances as the displayed beans, so clearing
        // flags here also clears the chosen entries before they are restored from the result.
        cleanAllChoose(false);
        Type type = new TypeToken<List<RopeJingcaiBaseBean>>() {
        }.getType();
        List<RopeJingcaiBaseBean> lists = GsonUtils.fromJson(result, type);

        List<RopeJingcaiBaseBean> candicate = null;
        if (selectType == 0) {
            candicate = jingcaiChooseList;
        } else {
            candicate = beidanChooseList;
        }
        // Traced: chosen [A, B, C] and returned [A, C] keep A and C with the returned picks, and B
        // is removed.
        for (int i = 0; i < candicate.size(); i++) {
            RopeJingcaiBaseBean bean = candicate.get(i);
            int j = 0;
            for (j = 0; j < lists.size(); j++) {
                RopeJingcaiBaseBean keepbean = lists.get(j);
                if (!keepbean.getId().equals(bean.getId())) {
                    continue;
                }
                bean.setOdd1_check(keepbean.isOdd1_check());
                bean.setOdd2_check(keepbean.isOdd2_check());
                bean.setOdd3_check(keepbean.isOdd3_check());
                bean.setOdd1_r_check(keepbean.isOdd1_r_check());
                bean.setOdd2_r_check(keepbean.isOdd2_r_check());
                bean.setOdd3_r_check(keepbean.isOdd3_r_check());
                bean.setGoals(keepbean.getGoals());
                bean.setPoints(keepbean.getPoints());
                bean.setHalfandall(keepbean.getHalfandall());
                // insertChooseList may remove the bean when the returned entry has no selection,
                // or replace it in place, and it refreshes the bottom bar on each call.
                insertChooseList(bean);
                // If the bean is no longer at index i it was removed, so i steps back to revisit
                // the element that slid into its place; if it is still there, i moves on normally.
                if (i >= candicate.size() || candicate.get(i) != bean) {
                    i = i - 1;
                }
                break;
            }
            // j reaching the end means no returned entry has this id, so the pick is dropped and
            // the index adjusted for the shift.
            if (j == lists.size()) {//删除当前。
                candicate.remove(i);
                i = i - 1;
            }
        }

        // Second pass copies the merged state from the chosen entries onto the displayed beans
        // with the same id, which matters when they are different objects, for example after a
        // rebuild from the server.
        candicate = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        List<RopeJingcaiBean> tabbean = selectType == 0 ? jingList : beiList;
        for (int i = 0; i < tabbean.size(); i++) {
            RopeJingcaiBean bean = tabbean.get(i);
            List<RopeJingcaiBaseBean> baseBeanList = bean.getList();
            for (int j = 0; j < baseBeanList.size(); j++) {
                RopeJingcaiBaseBean jingbean = baseBeanList.get(j);
                for (int k = 0; k < candicate.size(); k++) {
                    RopeJingcaiBaseBean resultbean = candicate.get(k);
                    if (!resultbean.getId().equals(jingbean.getId())) {
                        continue;
                    }
                    jingbean.setOdd1_check(resultbean.isOdd1_check());
                    jingbean.setOdd2_check(resultbean.isOdd2_check());
                    jingbean.setOdd3_check(resultbean.isOdd3_check());
                    jingbean.setOdd1_r_check(resultbean.isOdd1_r_check());
                    jingbean.setOdd2_r_check(resultbean.isOdd2_r_check());
                    jingbean.setOdd3_r_check(resultbean.isOdd3_r_check());
                    jingbean.setGoals(resultbean.getGoals());
                    jingbean.setPoints(resultbean.getPoints());
                    jingbean.setHalfandall(resultbean.getHalfandall());
                    break;
                }
            }
        }

        // Refreshes counts and bonus first, then redraws every row; getData's return value is not
        // used.
        updateChooseTitle();
        if (nodeAdapter != null) {
            nodeAdapter.getData();
            nodeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The parameter shadows the field. Routing: data set 0 with mode 1 uses the two-way request,
     * data set 0 otherwise the standard one; data set 1 with mode 2 uses its alternate request,
     * data set 1 otherwise the standard one.
     */
    private void doPointMatchListRequest(int selectType) {
        if (selectType == 0) {//竞彩
            if (this.bSpecialChoose == 1) {
                getFootballRopeErChoose();
            } else {
                getFootballRopeJingcai();
            }
        } else {//北单
            if (bSpecialChoose == 2) {
                getFootballRopeBeidanSf();
            } else {
                getFootballRopeBeidan();
            }
        }
    }

    /**
     * Loads the standard list for data set 0. On success it resets scroll and filter, parses each
     * array element into a date group, and lets getHotEntity build nodes and rebuild the chosen
     * list before jingList is replaced and the bottom bar refreshed.
     */
    private void getFootballRopeJingcai() {
        DataRepository.getInstance().registerFootballRopeJingcai(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
                fitlerList.clear();
                fitlerResult.clear();
                List<RopeJingcaiBean> ropebeans = new ArrayList<>();
                try {
                    // A literal "null" body skips parsing; jingList becomes empty while the
                    // adapter keeps showing the previous nodes.
                    if (!"null".equals(result)) {
                        JSONArray jsonSeries = new JSONArray(result);
                        for (int i = 0; i < jsonSeries.length(); i++) {
                            JSONObject jsonc = jsonSeries.getJSONObject(i);
                            RopeJingcaiBean bean = GsonUtils.fromJson(jsonc.toString(), RopeJingcaiBean.class);
                            ropebeans.add(bean);
                        }
                        // getHotEntity files the rebuilt chosen list under the current selectType,
                        // so selectType must still match this request's data set when the response
                        // arrives.
                        nodeAdapter.setList(getHotEntity(ropebeans));
                        if (ropebeans.size() == 0)
                            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    }
                    // The empty view is only ever made visible here and in updateSelectList; it is
                    // not hidden again on a later non-empty load.
                    jingList = ropebeans;
                    updateChooseTitle();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, mContext));
    }

    /**
     * Same flow as getFootballRopeJingcai against the two-way endpoint, used when bSpecialChoose
     * is 1; the result also replaces jingList.
     */
    private void getFootballRopeErChoose() {
        DataRepository.getInstance().registerFootballRopeJCTwoWay(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
                fitlerList.clear();
                fitlerResult.clear();
                List<RopeJingcaiBean> ropebeans = new ArrayList<>();
                try {
                    if (!"null".equals(result)) {
                        JSONArray jsonSeries = new JSONArray(result);
                        for (int i = 0; i < jsonSeries.length(); i++) {
                            JSONObject jsonc = jsonSeries.getJSONObject(i);
                            RopeJingcaiBean bean = GsonUtils.fromJson(jsonc.toString(), RopeJingcaiBean.class);
                            ropebeans.add(bean);
                        }
                        nodeAdapter.setList(getHotEntity(ropebeans));
                        if (ropebeans.size() == 0)
                            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    }
                    jingList = ropebeans;
                    updateChooseTitle();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, mContext));
    }

    /**
     * Same flow for data set 1's standard endpoint; the result replaces beiList, and getHotEntity
     * moves its odds into the _r fields.
     */
    private void getFootballRopeBeidan() {
        DataRepository.getInstance().registerFootballRopeBeidan(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
                fitlerList.clear();
                fitlerResult.clear();
                List<RopeJingcaiBean> ropebeans = new ArrayList<>();
                try {
                    if (!"null".equals(result)) {
                        JSONArray jsonSeries = new JSONArray(result);
                        for (int i = 0; i < jsonSeries.length(); i++) {
                            JSONObject jsonc = jsonSeries.getJSONObject(i);
                            RopeJingcaiBean bean = GsonUtils.fromJson(jsonc.toString(), RopeJingcaiBean.class);
                            ropebeans.add(bean);
                        }
                        nodeAdapter.setList(getHotEntity(ropebeans));
                        if (ropebeans.size() == 0)
                            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    }
                    beiList = ropebeans;
                    updateChooseTitle();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, mContext));
    }

    /**
     * Same flow for data set 1's alternate endpoint, used when bSpecialChoose is 2; the result
     * replaces beiList.
     */
    private void getFootballRopeBeidanSf() {
        DataRepository.getInstance().registerFootballRopeBeidanSf(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
                fitlerList.clear();
                fitlerResult.clear();
                List<RopeJingcaiBean> ropebeans = new ArrayList<>();
                try {
                    if (!"null".equals(result)) {
                        JSONArray jsonSeries = new JSONArray(result);
                        for (int i = 0; i < jsonSeries.length(); i++) {
                            JSONObject jsonc = jsonSeries.getJSONObject(i);
                            RopeJingcaiBean bean = GsonUtils.fromJson(jsonc.toString(), RopeJingcaiBean.class);
                            ropebeans.add(bean);
                        }
                        nodeAdapter.setList(getHotEntity(ropebeans));
                        if (ropebeans.size() == 0)
                            nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    }
                    beiList = ropebeans;
                    updateChooseTitle();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, mContext));
    }

    private void clearList() {
    }

    /**
     * Builds one expanded header node per date group, with a child row per match, and rebuilds the
     * active chosen list in display order from matches that were chosen before.
     */
    private List<BaseNode> getHotEntity(List<RopeJingcaiBean> datas) {

        List<BaseNode> lists = new ArrayList<>();
        List<RopeJingcaiBaseBean> chooselist = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            RopeJingcaiBean item = datas.get(i);
            List<BaseNode> baseNodes = new ArrayList<>();
            List<RopeJingcaiBaseBean> beans = item.getList();
            for (int k = 0; k < beans.size(); k++) {
                RopeJingcaiBaseBean bean = beans.get(k);
                // Each bean is tagged with the data set and mode so its row can render
                // accordingly: member view for any special mode and the mode number as the two-way
                // string.
                bean.setType(selectType == 0 ? 0 : 1);
                bean.setbShowMember(bSpecialChoose > 0);
                bean.setIs_two_way("" + bSpecialChoose);
                // For data set 1 non-empty odds are moved into the _r fields and the originals
                // blanked, so these beans carry odds only as handicap-style values;
                // getChoseListStr relies on this for its type-7 codes.
                if (selectType == 1) {
                    if (!TextUtils.isEmpty(bean.getOdds1())) {
                        bean.setOdds1_r(bean.getOdds1());
                        bean.setOdds1("");
                    }
                    if (!TextUtils.isEmpty(bean.getOdds2())) {
                        bean.setOdds2_r(bean.getOdds2());
                        bean.setOdds2("");
                    }
                    if (!TextUtils.isEmpty(bean.getOdds3())) {
                        bean.setOdds3_r(bean.getOdds3());
                        bean.setOdds3("");
                    }
                }
                // Reads the old chosen list, which is still in the field because the new list is
                // assigned only after the loop, so earlier picks survive by id.
                setSaveBaseBean(chooselist, bean);
                // Mode 1 uses FourHotNode rows and all other modes SecondHotNode; onItemChildClick
                // accepts both.
                if (bSpecialChoose == 1) {
                    baseNodes.add(new FourHotNode(bean));
                } else {
                    baseNodes.add(new SecondHotNode(bean));
                }
            }
            // The header title is date, week and match count, for example "<date> <week> 3场比赛" for
            // a group with three matches.
            int ntotal = baseNodes.size();
            String title = item.getDate() + " " + item.getWeek() + " " + ntotal + "场比赛";
            FirstHotNode node = new FirstHotNode(baseNodes, title, ntotal);
            node.setExpanded(true);
            lists.add(node);
        }
        // Replacing the chosen list drops picks whose match is missing from the new data: chosen
        // ids 7 and 9 against a payload holding only 7 leave [bean 7].
        if (selectType == 0) {
            jingcaiChooseList = chooselist;
        } else {
            beidanChooseList = chooselist;
        }
        return lists;
    }

    /**
     * Copies the six outcome flags from the previously chosen bean with the same id onto the fresh
     * bean and adds it to savelist; goals, points and half/full keep whatever the fresh bean
     * carries. Beans with no earlier pick are not added.
     */
    private void setSaveBaseBean(List<RopeJingcaiBaseBean> savelist, RopeJingcaiBaseBean bean) {
        List<RopeJingcaiBaseBean> candidate = null;
        if (selectType == 0) {
            candidate = jingcaiChooseList;
        } else {
            candidate = beidanChooseList;
        }
        for (int i = 0; i < candidate.size(); i++) {
            RopeJingcaiBaseBean chooseBean = candidate.get(i);
            if (!bean.getId().equals(chooseBean.getId())) {
                continue;
            }
            bean.setOdd1_check(chooseBean.isOdd1_check());
            bean.setOdd2_check(chooseBean.isOdd2_check());
            bean.setOdd3_check(chooseBean.isOdd3_check());
            bean.setOdd1_r_check(chooseBean.isOdd1_r_check());
            bean.setOdd2_r_check(chooseBean.isOdd2_r_check());
            bean.setOdd3_r_check(chooseBean.isOdd3_r_check());
            RopeCalcUtil.updateBaseBeanMuiltList(bean);
            savelist.add(bean);
            break;
        }
    }

    /**
     * Resolves the row's bean from either row node type; taps on headers or other nodes, and nodes
     * without a bean, are ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object node = adapter.getItem(position);
        if (node == null) return;
        RopeJingcaiBaseBean bean = null;
        if (node instanceof SecondHotNode) {
            bean = ((RopeJingcaiBaseBean) ((SecondHotNode) node).getBaseBean());
        }
        if (node instanceof FourHotNode) {
            bean = ((RopeJingcaiBaseBean) ((FourHotNode) node).getBaseBean());
        }
        if (bean == null) return;
        // Each outcome toggle asks insertMatchList for the new state, which is false when it would
        // add a ninth match, and then lets insertChooseList add, update or remove the match.
        switch (view.getId()) {
            case R.id.spt_spf_win_cll://胜
                bean.setOdd1_check(insertMatchList(bean.getId(), !bean.isOdd1_check()));
                insertChooseList(bean);
                break;
            case R.id.spt_spf_draw_cll://平
                bean.setOdd2_check(insertMatchList(bean.getId(), !bean.isOdd2_check()));
                insertChooseList(bean);
                break;
            case R.id.spt_spf_lose_cll://负
                bean.setOdd3_check(insertMatchList(bean.getId(), !bean.isOdd3_check()));
                insertChooseList(bean);
                break;
            case R.id.spt_rqspf_win_cll://胜
                bean.setOdd1_r_check(insertMatchList(bean.getId(), !bean.isOdd1_r_check()));
                insertChooseList(bean);
                break;
            case R.id.spt_rqspf_draw_cll://平
                // In mode 2 the handicap draw cannot be picked, and returning here also skips the
                // row refresh at the end.
                if (bSpecialChoose == 2)
                    return;
                bean.setOdd2_r_check(insertMatchList(bean.getId(), !bean.isOdd2_r_check()));
                insertChooseList(bean);
                break;
            case R.id.spt_rqspf_lose_cll://负
                bean.setOdd3_r_check(insertMatchList(bean.getId(), !bean.isOdd3_r_check()));
                insertChooseList(bean);
                break;
            // A non-numeric rang counts as 0. If rang is positive this button toggles all handicap
            // outcomes that have odds together, otherwise all standard outcomes; spt_spf_odds_2
            // does the opposite.
            case R.id.spt_spf_odds_1:
                int nval = 0;
                try {
                    nval = Integer.parseInt((bean.getRang()));
                } catch (NumberFormatException e) {
                }
                if (nval > 0) {
                    boolean pcheck = false;
                    // The current state is read from the last outcome that has odds, with outcome
                    // 3 taking precedence. Traced: rang "1", handicap odds 1 and 3 present,
                    // outcome 3 checked, gives pcheck true, the toggle yields false, and both
                    // flags are cleared.
                    pcheck = !TextUtils.isEmpty(bean.getOdds1_r()) ? bean.isOdd1_r_check() : pcheck;
                    pcheck = !TextUtils.isEmpty(bean.getOdds2_r()) ? bean.isOdd2_r_check() : pcheck;
                    pcheck = !TextUtils.isEmpty(bean.getOdds3_r()) ? bean.isOdd3_r_check() : pcheck;
                    pcheck = insertMatchList(bean.getId(), !pcheck);
                    if (!TextUtils.isEmpty(bean.getOdds1_r())) {
                        bean.setOdd1_r_check(pcheck);
                    }
                    if (!TextUtils.isEmpty(bean.getOdds2_r())) {
                        bean.setOdd2_r_check(pcheck);
                    }
                    if (!TextUtils.isEmpty(bean.getOdds3_r())) {
                        bean.setOdd3_r_check(pcheck);
                    }
                    insertChooseList(bean);
                } else {
                    boolean pcheck = false;
                    pcheck = !TextUtils.isEmpty(bean.getOdds1()) ? bean.isOdd1_check() : pcheck;
                    pcheck = !TextUtils.isEmpty(bean.getOdds2()) ? bean.isOdd2_check() : pcheck;
                    pcheck = !TextUtils.isEmpty(bean.getOdds3()) ? bean.isOdd3_check() : pcheck;
                    pcheck = insertMatchList(bean.getId(), !pcheck);
                    if (!TextUtils.isEmpty(bean.getOdds1())) {
                        bean.setOdd1_check(pcheck);
                    }
                    if (!TextUtils.isEmpty(bean.getOdds2())) {
                        bean.setOdd2_check(pcheck);
                    }
                    if (!TextUtils.isEmpty(bean.getOdds3())) {
                        bean.setOdd3_check(pcheck);
                    }
                    insertChooseList(bean);
                }
                break;
            // Mirror of spt_spf_odds_1: a positive rang toggles the standard group here and a
            // non-positive one the handicap group.
            case R.id.spt_spf_odds_2:
                int nval1 = 0;
                try {
                    nval1 = Integer.parseInt((bean.getRang()));
                } catch (NumberFormatException e) {
                }
                if (nval1 > 0) {
                    boolean pcheck = false;
                    pcheck = !TextUtils.isEmpty(bean.getOdds1()) ? bean.isOdd1_check() : pcheck;
                    pcheck = !TextUtils.isEmpty(bean.getOdds2()) ? bean.isOdd2_check() : pcheck;
                    pcheck = !TextUtils.isEmpty(bean.getOdds3()) ? bean.isOdd3_check() : pcheck;
                    pcheck = insertMatchList(bean.getId(), !pcheck);
                    if (!TextUtils.isEmpty(bean.getOdds1())) {
                        bean.setOdd1_check(pcheck);
                    }
                    if (!TextUtils.isEmpty(bean.getOdds2())) {
                        bean.setOdd2_check(pcheck);
                    }
                    if (!TextUtils.isEmpty(bean.getOdds3())) {
                        bean.setOdd3_check(pcheck);
                    }
                    insertChooseList(bean);
                } else {
                    boolean pcheck = false;
                    pcheck = !TextUtils.isEmpty(bean.getOdds1_r()) ? bean.isOdd1_r_check() : pcheck;
                    pcheck = !TextUtils.isEmpty(bean.getOdds2_r()) ? bean.isOdd2_r_check() : pcheck;
                    pcheck = !TextUtils.isEmpty(bean.getOdds3_r()) ? bean.isOdd3_r_check() : pcheck;
                    pcheck = insertMatchList(bean.getId(), !pcheck);
                    if (!TextUtils.isEmpty(bean.getOdds1_r())) {
                        bean.setOdd1_r_check(pcheck);
                    }
                    if (!TextUtils.isEmpty(bean.getOdds2_r())) {
                        bean.setOdd2_r_check(pcheck);
                    }
                    if (!TextUtils.isEmpty(bean.getOdds3_r())) {
                        bean.setOdd3_r_check(pcheck);
                    }
                    insertChooseList(bean);
                }
                break;
            // Both buttons open match details for this id; the analysis button passes "2" and the
            // member button "4".
            case R.id.tv_analy:
                MatchDetailActivity.start(mContext, mContext, bean.getId(), "2");
                break;
            // The more-plays dialog is created once; its callback stores the edited bean through
            // insertChooseList and redraws all rows, because the extra-play choices change the
            // row.
            case R.id.tv_spt_more://更多玩法
                if (ropeMorePlaySelectDialog == null) {
                    ropeMorePlaySelectDialog = new RopeMorePlaySelectDialog();
                    ropeMorePlaySelectDialog.setGravity(Gravity.CENTER);
                    int screenwidth = ScreenUtils.getScreenWidth(requireContext());
                    ropeMorePlaySelectDialog.setWidth(screenwidth - 50);
                    ropeMorePlaySelectDialog.setSureButtonListener(new RopeMorePlaySelectDialog.OnSureClickListener() {
                        @Override
                        public void setOnMoreResultClick(RopeJingcaiBaseBean bean) {
                            insertChooseList(bean);
                            List<RopeJingcaiBaseBean> candidate = null;
                            if (selectType == 0) {
                                candidate = jingcaiChooseList;
                            } else {
                                candidate = beidanChooseList;
                            }
                            candidate.indexOf(bean);
                            nodeAdapter.notifyDataSetChanged();
                        }
                    });
                }
                List<RopeJingcaiBaseBean> candidate = null;
                if (selectType == 0) {
                    candidate = jingcaiChooseList;
                } else {
                    candidate = beidanChooseList;
                }
                // A match not yet chosen cannot open the dialog when 8 are already chosen; matches
                // already in the list may always edit their extra plays.
                if (!candidate.contains(bean) && ((candidate.size() + 1) > max_multiple)) {
                    ToastUtils.showLongToast("单次投注最多选择8场比赛");
                    return;
                }
                ropeMorePlaySelectDialog.show(getChildFragmentManager(), bean);
                break;
            case R.id.tv_member:
                MatchDetailActivity.start(mContext, mContext, bean.getId(), "4");
                break;

            default:
                break;
        }

        // Refreshes only this row with the data payload; the early returns above skip it.
        nodeAdapter.notifyItemChanged(position, RopeTreeAdapter.REFRE_DATA_PAYLOAD);
    }

    /**
     * Takes the user's league selection as given, without copying, and rebuilds the visible list
     * from it.
     */
    public void setSelectList(List results) {
        this.fitlerResult = results;
        updateSelectList();
    }

    /**
     * Rebuilding through getHotEntity also rebuilds the chosen list, so picks in leagues filtered
     * out are dropped. An empty result shows the empty view and resets the filter state.
     */
    private void updateSelectList() {
        if (nodeAdapter != null) {
            List<RopeJingcaiBean> ropebeans = getFilterResult();
            nodeAdapter.setList(getHotEntity(ropebeans));
            if (ropebeans == null || ropebeans.size() <= 0) {
                nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                fitlerList.clear();
                fitlerResult.clear();
            }
            updateChooseTitle();
        }
    }

    /**
     * Only 0 and 1 are valid; other values, or a call before the adapter exists, yield null.
     */
    public List<RopeJingcaiBaseBean> getTabByList(int selectType) {
        if (selectType == 0) {
            return dealData(jingList);
        } else if (selectType == 1) {
            return dealData(beiList);
        }
        return null;
    }

    /**
     * Applies the league filter to the active data set. With no filter it returns the original
     * date groups; otherwise it first clears picks outside the filter and then regroups the kept
     * matches.
     */
    private List<RopeJingcaiBean> getFilterResult() {
        List<RopeJingcaiBean> results = selectType == 0 ? jingList : beiList;
        // A match keeps its picks only when its league is selected and at least one of the six
        // outcome flags is set; every other match gets all flags and the three extra-play choices
        // cleared, including a match picked only through extra plays.
        if (fitlerResult.size() > 0) {
            for (int i = 0; i < results.size(); i++) {
                RopeJingcaiBean jingcaiBean = results.get(i);
                for (int j = 0; j < jingcaiBean.getList().size(); j++) {
                    RopeJingcaiBaseBean baseBean = jingcaiBean.getList().get(j);
                    int k = 0;
                    for (k = 0; k < fitlerResult.size(); k++) {
                        String result = fitlerResult.get(k);
                        if (!baseBean.getLeague_name().equals(result)) {
                            continue;
                        }
                        if (baseBean.isOdd1_check()
                                || baseBean.isOdd2_check()
                                || baseBean.isOdd3_check()
                                || baseBean.isOdd1_r_check()
                                || baseBean.isOdd2_r_check()
                                || baseBean.isOdd3_r_check()) {
                            break;
                        }
                    }
                    // k reaching the end means no break happened, so the match failed the test
                    // above.
                    if (k == fitlerResult.size()) {
                        baseBean.setOdd1_check(false);
                        baseBean.setOdd2_check(false);
                        baseBean.setOdd3_check(false);
                        baseBean.setOdd1_r_check(false);
                        baseBean.setOdd2_r_check(false);
                        baseBean.setOdd3_r_check(false);

                        if (baseBean.getPoints() != null)
                            baseBean.getPoints().setPlay_choseX("");
                        if (baseBean.getGoals() != null)
                            baseBean.getGoals().setPlay_choseX("");
                        if (baseBean.getHalfandall() != null)
                            baseBean.getHalfandall().setPlay_choseX("");
                    }
                }
            }
        }
        if (fitlerResult == null || fitlerResult.size() == 0)
            return results;
        // Kept matches are regrouped by week string alone, so two source groups with the same week
        // merge. Traced: a Mon group with leagues A and B and filter [A, B] gives one Mon group
        // holding both matches. New groups copy date, week and total from the first source group
        // seen.
        List<RopeJingcaiBean> lists = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            RopeJingcaiBean jingcaiBean = results.get(i);
            for (int j = 0; j < jingcaiBean.getList().size(); j++) {
                RopeJingcaiBaseBean baseBean = jingcaiBean.getList().get(j);
                for (int k = 0; k < fitlerResult.size(); k++) {
                    String result = fitlerResult.get(k);
                    if (baseBean.getLeague_name().equals(result)) {
                        if (lists.size() != 0) {
                            int z = 0;
                            for (z = 0; z < lists.size(); z++) {
                                RopeJingcaiBean potentialBean = lists.get(z);
                                if (!potentialBean.getWeek().equals(jingcaiBean.getWeek())) {
                                    continue;
                                }
                                potentialBean.getList().add(baseBean);
                                break;
                            }
                            // z reaching the end means no group with this week exists yet, so one
                            // is created; the same creation is written out below for the first
                            // match.
                            if (z == lists.size()) {
                                RopeJingcaiBean temp = new RopeJingcaiBean();
                                temp.setDate(jingcaiBean.getDate());
                                temp.setWeek(jingcaiBean.getWeek());
                                temp.setTotal(jingcaiBean.getTotal());
                                List<RopeJingcaiBaseBean> leaguelists = new ArrayList<>();
                                leaguelists.add(baseBean);
                                temp.setList(leaguelists);
                                lists.add(temp);
                            }
                            continue;
                        }
                        RopeJingcaiBean temp = new RopeJingcaiBean();
                        temp.setDate(jingcaiBean.getDate());
                        temp.setWeek(jingcaiBean.getWeek());
                        temp.setTotal(jingcaiBean.getTotal());
                        List<RopeJingcaiBaseBean> leaguelists = new ArrayList<>();
                        leaguelists.add(baseBean);
                        temp.setList(leaguelists);
                        lists.add(temp);
                    }
                }
            }
        }
        return lists;
    }

    /**
     * Flattens the date groups into matches, overwriting each league name with the short name from
     * MatchinfoUtils and leaving out matches whose league id is unknown.
     */
    private List<RopeJingcaiBaseBean> dealData(List<RopeJingcaiBean> results) {
        if (nodeAdapter == null) return null;
        if (results == null) return null;
        clearList();
        List<RopeJingcaiBaseBean> temp = new ArrayList<>();
        temp.clear();
        for (int i = 0; i < results.size(); i++) {
            RopeJingcaiBean jingcaiBean = results.get(i);
            for (int j = 0; j < jingcaiBean.getList().size(); j++) {
                RopeJingcaiBaseBean baseBean = jingcaiBean.getList().get(j);
                LeagueBean bean = MatchinfoUtils.getInstance().getLeague_Type(baseBean.getLeague_id());
                if (bean != null) {
                    // The overwrite changes the shared bean, and getFilterResult later compares
                    // this same field with the chosen league names, which come from these short
                    // names through getFitlerList.
                    baseBean.setLeague_name(bean.getName_cn_short());
                    temp.add(baseBean);
                }
            }
        }
        return ListUtils.repeatListWayFourth(temp);
    }


    /**
     * Only header nodes react: the header is refreshed with the expand payload and then expanded
     * or collapsed with animation.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object node = adapter.getItem(position);
        if (!(node instanceof FirstHotNode)) return;

        FirstHotNode baseBean = (FirstHotNode) adapter.getItem(position);
        if (baseBean == null) return;

        nodeAdapter.notifyItemChanged(position, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
        nodeAdapter.expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);

    }

    /**
     * Reloads the active data set in its current mode; it is called at start-up and by onTick.
     */
    public void onExpertPublishChoose() {
        doPointMatchListRequest(selectType);
    }

    /**
     * Refreshes the bottom bar from the active chosen count: 0 shows the tip, 1 or more shows the
     * number, and the size selector and bonus line appear only from 2 matches, while the choose
     * hint shows below 2.
     */
    private void updateChooseTitle() {
        int chooseMatchs = 0;
        boolean bTip = true;
        if (selectType == 0) {// 竞彩
            chooseMatchs = jingcaiChooseList.size();
            if (chooseMatchs > 0) {
                bTip = false;
            }
        }
        if (selectType == 1) {// 北单
            chooseMatchs = beidanChooseList.size();
            if (chooseMatchs > 0) {
                bTip = false;
            }
        }
        String matchCountStr = bTip ? "请至少选择2场比赛" : "" + chooseMatchs;

        mBinding.sptBottomView.tvBottomChoosetipmsg.setText(matchCountStr);
        mBinding.sptBottomView.tvBottomChoosetipmsg.setVisibility(bTip ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llBottomChoosenum.setVisibility(bTip ? View.GONE : View.VISIBLE);
        mBinding.sptBottomView.tvBottomChoosenum.setText(matchCountStr);
        // At exactly one match the count is visible while the hint block stays, since both
        // conditions hold.
        mBinding.sptBottomView.llBouns.setVisibility((chooseMatchs > 1) ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llChoose.setVisibility((chooseMatchs < 2) ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llRopeSelect.setVisibility((chooseMatchs > 1) ? View.VISIBLE : View.GONE);
        updateRopeSelectView();
        udpateBounsInfo();
    }

    /**
     * Below 2 matches there is nothing to combine, so the label is left as it was.
     */
    private void updateRopeSelectView() {
        List<RopeJingcaiBaseBean> datalist = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        int ntotal = datalist.size();
        if (ntotal < 2) return;

        String ropeName = "";
        if ((ropeSelectTypeList != null)) {
            int nSize = ropeDilogTypeList.size();
            if (nSize > 0) {
                // The last dialog entry is treated as the largest size. If it exceeds the chosen
                // count, the whole dialog choice is discarded: sizes "2,3" with 4 matches show
                // "2串1 3串1", and after dropping to 2 matches 3 > 2 gives "2串1".
                int datastart = nSize > 0 ? nSize - 1 : 0;
                int num = Integer.parseInt(ropeDilogTypeList.get(datastart));
                if (num > ntotal) {
                    ropeDilogTypeList.clear();
                    nSize = 0;
                }
                // The effective sizes are rebuilt from the dialog list, which must hold numeric
                // strings because the last one is parsed above.
                ropeSelectTypeList.clear();
                for (int i = 0; i < nSize; i++) {
                    if (nSize <= 0) break;
                    if (i > 0) {
                        ropeName = ropeName + " ";
                    }
                    ropeName = ropeName + String.format("%s串1", ropeDilogTypeList.get(i));
                    ropeSelectTypeList.add("" + ropeDilogTypeList.get(i));
                }
            }
        }
        // With no usable dialog choice the default is a single parlay of all chosen matches, so 3
        // matches give size "3" and the label "3串1"; the default therefore follows the count.
        if (TextUtils.isEmpty(ropeName)) {
            ropeSelectTypeList.clear();
            ropeSelectTypeList.add("" + ntotal);
            ropeName = String.format("%d串1", ntotal);
        }

        mBinding.sptBottomView.tvRopeSelect.setText(ropeName);
        udpateBounsInfo();
    }

    //更新底部信息
    private void udpateBounsInfo() {
        // Recomputes notes and bonus for 2 or more chosen matches from the same size string the
        // preview uses and the display-ordered picks.
        List<RopeJingcaiBaseBean> datalist = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        int ntotal = datalist.size();
        if (ntotal < 2)
            return;
        String ropeString = "";
        if (ropeSelectTypeList != null && ropeSelectTypeList.size() != 0) {
            for (String select : ropeSelectTypeList) {
                ropeString = ropeString + select;
            }
        } else {
            ropeString = "" + datalist.size();
        }
        // getCurrentList is used so the calculation sees the picks in display order rather than
        // tap order.
        List<RopeJingcaiBaseBean> chooselistBeans = getCurrentList();
        PointBounsBean ropeInfoBean = DateJcUtils.calculate(chooselistBeans, ropeString);
        // A null calculation leaves the bar text and mSumCount from the previous run.
        if (ropeInfoBean == null)
            return;
        int type = getSelectType() == 0 ? 6 : 7;
        // Data set 1 (play type 7) shows bonuses at 0.65 of the calculated value, rounded to 2
        // places.
        if (type == 7) {
            double minb = DateJcUtils.rundFunc(ropeInfoBean.getMinBonus() * 0.65, 2);
            ropeInfoBean.setMinBonus(minb);
            double maxb = DateJcUtils.rundFunc(ropeInfoBean.getMaxBonus() * 0.65, 2);
            ropeInfoBean.setMaxBonus(maxb);
        }
        // mSumCount is the note count; the cost is 2 per note. Traced: 3 matches and 4 notes show
        // "3场 4注 8元". Submit reads mSumCount later for its cost field.
        mSumCount = ropeInfoBean.getMnCount();
        mBinding.sptBottomView.tvInfo.setText(Html.fromHtml(String.format("%s场 %d注 <font color=\"#F34B4A\">%d</font>元", ntotal, mSumCount, mSumCount * 2)));
        mBinding.sptBottomView.tvBouns.setText(Html.fromHtml(String.format("最高奖金: <font color=\"#F34B4A\">%.2f</font>元", ropeInfoBean.getMaxBonus())));
    }

    /**
     * Keeps the active chosen list in step with one bean's picks. An existing id is replaced by
     * the passed bean while it still has any pick, otherwise removed. A new id is appended unless
     * 8 are already chosen, in which case it toasts and returns without refreshing.
     */
    public void insertChooseList(RopeJingcaiBaseBean bean) {
        // 首先根据ID从选择中找到相同的
        int nSize = (selectType == 0 ? jingcaiChooseList : beidanChooseList).size();
        List<RopeJingcaiBaseBean> candicate = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        int i = 0;
        for (i = 0; i < nSize; i++) {
            RopeJingcaiBaseBean tBean = candicate.get(i);
            if (!tBean.getId().equals(bean.getId())) {
                continue;
            }
            // spfCheck ends true when any standard outcome or any non-empty extra-play choice is
            // set, and spfrCheck covers the handicap outcomes; either one keeps the match.
            boolean spfCheck = bean.isOdd1_check() || bean.isOdd2_check() || bean.isOdd3_check();
            boolean spfrCheck = bean.isOdd1_r_check() || bean.isOdd2_r_check() || bean.isOdd3_r_check();
            spfCheck = bean.getGoals() != null ? (!TextUtils.isEmpty(bean.getGoals().getPlay_chose()) ? true
                    : spfCheck) : spfCheck;
            spfCheck = bean.getPoints() != null ? (!TextUtils.isEmpty(bean.getPoints().getPlay_chose()) ? true
                    : spfCheck) : spfCheck;
            spfCheck = bean.getHalfandall() != null ? (!TextUtils.isEmpty(bean.getHalfandall().getPlay_chose()) ? true
                    : spfCheck) : spfCheck;
            // 有选择就更新，没有选择就删除
            if (spfCheck || spfrCheck) {
                candicate.set(i, bean);
            } else {
                candicate.remove(i);
            }
            break;
        }
        // An id not yet in the list is appended whether or not it has a pick.
        if (i == nSize) {// 没找到，添加
            if (nSize + 1 > max_multiple) {
                ToastUtils.showLongToast("单次投注最多选择8场比赛");
                return;
            }
            candicate.add(bean);
        }
        // 更新当前投注
        RopeCalcUtil.updateBaseBeanSingleList(bean);
        // RopeCalcUtil updates the bean just above; the title refresh then recomputes the counts
        // and the bonus.
        updateChooseTitle();
    }

    /**
     * Returns the state a flag should take. It is false only when turning a pick on for a match
     * not yet chosen while 8 are already chosen. Traced: 8 chosen, tapping a new match gives false
     * with a toast; tapping a chosen one gives true.
     */
    public boolean insertMatchList(String id, boolean bSpfCheck) {
        int size = 0;
        List<RopeJingcaiBaseBean> candicate = null;
        if (selectType == 0) {
            size = jingcaiChooseList.size();
            candicate = jingcaiChooseList;
        }
        if (selectType == 1) {
            size = beidanChooseList.size();
            candicate = beidanChooseList;
        }
        int i = 0;
        for (i = 0; i < candicate.size(); i++) {
            RopeJingcaiBaseBean chooseBean = candicate.get(i);
            if (chooseBean.getId().equals(id)) {
                break;
            }
        }
        // i equals size only when no chosen entry has this id; turning a pick off always passes
        // through unchanged.
        if ((i == size) && (bSpfCheck)) {// 没找到
            if ((size + 1) > max_multiple) {
                ToastUtils.showLongToast("单次投注最多选择8场比赛");
                return false;
            } else {
                return true;
            }
        } else {
            return bSpfCheck;
        }
    }

    /**
     * Clears all six flags and extra-play choices on every displayed match whose id is chosen.
     * With cleanChooseList true the chosen entry is also removed; with false the list is kept so
     * setFromActivityResult can re-apply picks. Chosen entries with no matching displayed match
     * are left untouched.
     */
    public void cleanAllChoose(boolean cleanChooseList) {
        List<RopeJingcaiBaseBean> candicate = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        List<RopeJingcaiBean> tabbean = selectType == 0 ? jingList : beiList;
        for (int i = 0; i < tabbean.size(); i++) {
            List<RopeJingcaiBaseBean> baseBeanList = tabbean.get(i).getList();
            for (int j = 0; j < baseBeanList.size(); j++) {
                RopeJingcaiBaseBean jingbean = baseBeanList.get(j);
                for (int m = 0; m < candicate.size(); m++) {
                    RopeJingcaiBaseBean chooseBean = candicate.get(m);
                    if (chooseBean.getId().equals(jingbean.getId())) {
                        jingbean.setOdd1_check(false);
                        jingbean.setOdd2_check(false);
                        jingbean.setOdd3_check(false);
                        jingbean.setOdd1_r_check(false);
                        jingbean.setOdd2_r_check(false);
                        jingbean.setOdd3_r_check(false);
                        if (jingbean.getHalfandall() != null)
                            jingbean.getHalfandall().setPlay_choseX("");
                        if (jingbean.getPoints() != null)
                            jingbean.getPoints().setPlay_choseX("");
                        if (jingbean.getGoals() != null)
                            jingbean.getGoals().setPlay_choseX("");
                        // Removing at m shifts the list left, so m steps back to revisit the
                        // element now at that index.
                        if (cleanChooseList) {
                            candicate.remove(m);
                            m--;
                        }
                    }
                }
            }
        }
        if (nodeAdapter != null)
            nodeAdapter.notifyDataSetChanged();

        updateChooseTitle();
    }

    /**
     * Needs at least 2 chosen matches, then applies the per-match play rule.
     */
    private boolean checkChooseSucc() {
        List<RopeJingcaiBaseBean> candicate = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        if (candicate.size() < 2) {
            ToastUtils.showLongToast("串关至少选择两场比赛");
            return false;
        }
        return getChoosePlay();
    }

    /**
     * Counts distinct play groups per match: standard, handicap, goals, score and half/full. In
     * standard mode a match with more than one group is rejected. Traced: win and draw checked
     * give count 1 and pass; win and handicap win give 2 and fail.
     */
    private boolean getChoosePlay() {
        List<RopeJingcaiBaseBean> candicate = null;

        candicate = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        for (int i = 0; i < candicate.size(); i++) {
            RopeJingcaiBaseBean bean = candicate.get(i);
            int count = 0;
            if (bean.isOdd1_check() || bean.isOdd2_check() || bean.isOdd3_check())
                count = count + 1;
            if (bean.isOdd1_r_check() || bean.isOdd2_r_check() || bean.isOdd3_r_check())
                count = count + 1;
            // 进球统计
            if (bean.getGoals() != null
                    && !TextUtils.isEmpty(bean.getGoals().getPlay_chose()))
                count = count + 1;
            if (bean.getPoints() != null
                    && !TextUtils.isEmpty(bean.getPoints().getPlay_chose()))
                count = count + 1;
            if (bean.getHalfandall() != null
                    && !TextUtils.isEmpty(bean.getHalfandall().getPlay_chose()))
                count = count + 1;
            if ((bSpecialChoose == 0) && (count > 1)) {
                ToastUtils.showShortToast("每场比赛只能选择一个玩法");
                return false;
            }
        }

        return true;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * The chosen matches of the current tab in display order (date group, then row).
     */
    public List<RopeJingcaiBaseBean> getCurrentList() {
        // Matching uses indexOf, so a chosen bean is found only where equals holds against a
        // displayed bean, and chosen entries with no such match are left out.
        List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        List<RopeJingcaiBean> beans = selectType == 0 ? jingList : beiList;
        List<RopeJingcaiBaseBean> list = new ArrayList<>();
        for (RopeJingcaiBean bean : beans) {
            for (RopeJingcaiBaseBean baseBean : bean.getList()) {
                int index = select.indexOf(baseBean);
                if (index >= 0) {
                    list.add(select.get(index));
                }
            }
        }
        return list;
    }

    public int getSelectType() {
        return selectType;
    }


    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_multiple_choose_plan;
    }

    /**
     * timeCount counts clock ticks towards the next automatic reload; mSumCount holds the note
     * count from the last bonus calculation.
     */
    private int timeCount = 0;
    private int mSumCount = 0;

    /**
     * Every 300th tick reloads the active data set unless the fragment is paused; the counter
     * resets either way, so a paused fragment waits another 300 ticks.
     */
    @Override
    public void onTick() {
        timeCount++;
        if (timeCount >= 300) {
            if (!mPauseFragment) {
                onExpertPublishChoose();
            }
            timeCount = 0;
        }
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // Inside BounsArenaMainActivity the returned pick JSON arrives on this bus key instead of
        // an activity result and is merged the same way; in other hosts the value is ignored.
        LiveDataBus.INSTANCE.with("REFRESHROPESAISHICHOOSELIST", String.class).observe(this, value -> {
            if (requireActivity() instanceof BounsArenaMainActivity) {
                setFromActivityResult(value);
            }
        });
    }
}
