/*
 * Loads the day-grouped match list for one of two tabs from the server and shows it as an
 * expandable tree of section and match nodes. The user ticks win, draw, lose and handicap outcomes
 * on each match. Tab 0 uses registerFootballRopeJingcai, jingList and jingcaiChooseList; tab 1
 * uses registerFootballRopeBeidan, beiList and beidanChooseList. Picks live both on the match
 * beans and in the tab's choose list, matched by id: insertMatchList and insertChooseList enforce
 * max_multiple, and updateChooseTitle recomputes the bottom bar, the combination label and the
 * bonus through DateJcUtils.calculate. The submit button sends the selection to another screen and
 * merges the returned JSON through setFromActivityResult, while the save button encodes ids and
 * pick codes for doFootballPlanMemoaRedRequest. selectType must be set from the arguments before
 * the first request, because every list, title and encoding step branches on it.
 */
package cn.belrotec.score.module.expert.model.plan.choose;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMultipleChoosePlanBinding;
import cn.belrotec.score.module.expert.adapter.provider.FirstHotNode;
import cn.belrotec.score.module.expert.adapter.provider.SecondHotNode;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.RopeSaishiChooseActivity;
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.RopeReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.choose.adapter.RopeTreeAdapter;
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
import cn.belrotec.score.module.mine.model.UserMemoPointActivity;
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 胜平负受让/让球胜平负选择列表
 */
public class FragmentPointSpecialChoose extends RBaseFragment<FragmentMultipleChoosePlanBinding> implements OnItemChildClickListener,
        OnItemClickListener, View.OnClickListener {

    /**
     * Tab switch read by almost every method: 0 means jingList and jingcaiChooseList, 1 means
     * beiList and beidanChooseList. It is set from the "PLANTAB" argument.
     */
    private int selectType = 0;
    private RopeTreeAdapter nodeAdapter;
    /**
     * Last parsed response per tab. Each RopeJingcaiBean is one day whose getList() holds that
     * day's matches. The same bean objects back the adapter nodes, so flags written to them show
     * up in the list.
     */
    List<RopeJingcaiBean> jingList = new ArrayList<>();
    List<RopeJingcaiBean> beiList = new ArrayList<>();
    /**
     * League entries offered for filtering. getFitlerList builds them lazily, and each new
     * response clears them so they are rebuilt for the new league set.
     */
    List<ExpertHotFitlerBean> fitlerList = new ArrayList<>();
    /**
     * League names the user kept. An empty list means no filter, and getFilterResult then returns
     * the raw tab data.
     */
    List<String> fitlerResult = new ArrayList<>();
    private int tabIndex = 0;
    /**
     * Cap on how many distinct matches the current choose list may hold. insertChooseList,
     * insertMatchList and the more-play dialog path all check count + 1 > max_multiple, so with 1
     * a second match is refused with a toast.
     */
    private final int max_multiple = 1;
    /**
     * Bet count from the last bonus calculation; udpateBounsInfo shows it as the 注 value and
     * doubles it for the price.
     */
    private int mSumCount = 0;
    private RopeMorePlaySelectDialog ropeMorePlaySelectDialog;
    private RopeSelectTypeDialog ropeSelectTypeDialog;
    /**
     * Combination sizes in effect, for example ["2","3"] for 2串1 plus 3串1. They are concatenated
     * into the key passed to DateJcUtils.calculate and the web-page extras.
     */
    private List<String> ropeSelectTypeList = new ArrayList<>();
    /**
     * Raw sizes from the last RopeSelectTypeDialog confirmation. updateRopeSelectView checks them
     * against the match count before copying them into ropeSelectTypeList.
     */
    private List<String> ropeDilogTypeList = new ArrayList<>();

    private void clearList() {
    }

    /**
     * Selected matches per tab, one entry per id. getHotEntity replaces the whole list object on
     * every rebuild, so code must re-read the field instead of keeping an old reference.
     */
    List<RopeJingcaiBaseBean> jingcaiChooseList = new ArrayList<>();// 已选择的比赛
    List<RopeJingcaiBaseBean> beidanChooseList = new ArrayList<>();// 已选择的比赛

    /**
     * Registered under MesssageId.Match.MatchMain in registerMessageReceiver; when notified it
     * clears and removes every pick on the current tab.
     */
    private ExperPublishInfo experPublishInfo = new ExperPublishInfo();//发布页面通知

    private class ExperPublishInfo extends ExperRankObserver {
        @Override
        public void onExpertPublishChoose() {
            cleanAllChoose(true);
        }
    }

    /**
     * Reads "PLANTAB" once and then drops the arguments, so a later visibility does not apply the
     * same value again. Unlike initView, the parsed number is stored as is without mapping it to 0
     * or 1, and nothing is reloaded here.
     */
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        Bundle bundle = getArguments();
        setArguments(null);
        if (bundle != null) {
            selectType = Integer.parseInt(bundle.getString("PLANTAB"));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are cleared right after reading so that onRepeatVisible does not reprocess
        // them.
        Bundle bundle = getArguments();
        setArguments(null);
        if (bundle != null) {
            selectType = Integer.parseInt(bundle.getString("PLANTAB"));
            // PLANTAB "5" selects tab 0; any other number selects tab 1.
            selectType = selectType == 5 ? 0 : 1;
        }

        // Issues the list request for the chosen tab before the adapter and listeners are wired.
        // The success callback later fills nodeAdapter created by initRecycleView.
        onExpertPublishChoose();
        initRecycleView();
        initListen();

        // Puts the bottom bar into its no-selection state ("请至少选择1场比赛") until data and picks
        // exist.
        updateChooseTitle();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_multiple_choose_plan;
    }

    @Override
    protected void registerMessageReceiver() {
        // Must pair with unRegisterMessageReceiver using the same id and observer instance, or
        // notifications keep reaching this fragment after it is gone.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
    }

    /**
     * Builds the league filter entries only when the list is empty; otherwise it returns the
     * cached entries. Each match from getTabByList adds one unselected entry per league name the
     * first time that name appears and resets a repeated name to unselected. Example: matches from
     * leagues A, B, A give two entries, A and B.
     */
    public List<ExpertHotFitlerBean> getFitlerList() {
        if (fitlerList.size() == 0) {
            List<RopeJingcaiBaseBean> list = getTabByList(selectType);
            for (int i = 0; i < list.size(); i++) {
                RopeJingcaiBaseBean baseBean = list.get(i);
                int j = 0;
                // j ends equal to fitlerList.size() only when no existing entry carries this
                // league name, which is the signal to append below.
                for (j = 0; j < fitlerList.size(); j++) {
                    ExpertHotFitlerBean bean = fitlerList.get(j);
                    if (bean.getCheckText().equals(baseBean.getLeague_name())) {
                        bean.setbSelect(false);
                        break;
                    }
                }
                // 新添加
                if (j == fitlerList.size()) {
                    ExpertHotFitlerBean bean = new ExpertHotFitlerBean();
                    bean.setbSelect(false);
                    bean.setCheckText(baseBean.getLeague_name());
                    fitlerList.add(bean);
                }
            }
        }
        return fitlerList;
    }

    private void initRecycleView() {
        // Pull-to-refresh stops the spinner after 2000 ms whether or not the request has finished,
        // and reloads only the current tab.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mBinding.commonRecycleView.contentView.finishRefresh(2000);
                doPointMatchListRequest(selectType);
            }
        });

        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(mContext));
        // Reuses an existing adapter when the view is rebuilt, so the adapter data survive while
        // the RecyclerView is new.
        if (nodeAdapter == null) nodeAdapter = new RopeTreeAdapter();
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);

        nodeAdapter.setOnItemClickListener(this);
        // Only these view ids reach onItemChildClick; a new clickable cell needs both an id here
        // and a case there.
        nodeAdapter.addChildClickViewIds(R.id.tv_analy, R.id.tv_spt_more, R.id.tv_member, R.id.spt_spf_win_cll,
                R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll,
                R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll);
        nodeAdapter.setOnItemChildClickListener(this);
        nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        // The empty view starts hidden and is shown only when a response or filter yields no days.
        nodeAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    private void initListen() {
        // Every bottom-bar control goes through onClick, which tells them apart by view identity.
        mBinding.sptBottomView.tvBottomClean.setOnClickListener(this);
        mBinding.sptBottomView.tvBottomRule.setOnClickListener(this);
        mBinding.sptBottomView.tvBottomRule.setVisibility(View.VISIBLE);
        mBinding.sptBottomView.btnBottomSubmit.setOnClickListener(this);
        mBinding.sptBottomView.btnCutImage.setOnClickListener(this);
        mBinding.sptBottomView.tvRopeSelect.setOnClickListener(this);

        mBinding.sptBottomView.btnCutImage.setText("保存");
        // The submit label changes to 优化 when hosted by BounsArenaMainActivity. The same host
        // check in createObserve decides whether LiveDataBus results are applied.
        if (requireActivity() instanceof BounsArenaMainActivity) {
            mBinding.sptBottomView.btnBottomSubmit.setText("优化");
        }
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-ifs, but a view equals at most one target,
        // so only one block runs per click.
        if (v == mBinding.sptBottomView.tvBottomClean) {
            cleanAllChoose(true);
        }

        if (v == mBinding.sptBottomView.tvBottomRule) {
            // Opens the rule page in the in-app web detail screen with the title 规则.
            UserUniversityDetailActivity.start(getContext(), getActivity(), "https://score-app.example/Share/information.html?vaid=986&_t=1685524438&sign=", "规则");
        }

        if (v == mBinding.sptBottomView.btnBottomSubmit) {
            // Stops when nothing is selected or a match mixes play kinds; checkChooseSucc shows
            // the toast itself.
            if (!checkChooseSucc()) return;

            // Selected entries in display order, serialized whole as planPlayIds for the next
            // screen.
            List<RopeJingcaiBaseBean> list = getCurrentList();
            String planPlayIds = GsonUtils.toJson(list);
            int playType = getSelectType() == 0 ? 6 : 7; //6 竞彩 7 北单

            // Inside the expert arena host, the selection goes to RopeSaishiChooseActivity
            // together with the arena's static play and contest values. Request code 10 is what
            // onActivityResult accepts back.
            if (requireActivity() instanceof ExpertArenaMainActivity) {
                Intent intent = new Intent(requireContext(), RopeSaishiChooseActivity.class);
                intent.putExtra("EXPERT_PLAN_ID", planPlayIds);
                intent.putExtra("EXPERT_TYPE_ID", playType + "");
                intent.putExtra("EXPERT_POINT_SPECIAL", "true");
                intent.putExtra("MATCH_OPEN_TYPE", ExpertArenaMainActivity.mArenaPlayType);
                intent.putExtra("MATCH_CONTEST_TYPE", ExpertArenaMainActivity.mContestPlaysStr);
                startActivityForResult(intent, 10);
            } else {
                // Joins the combination sizes without separators, for example ["2","3"] gives
                // "23".
                String key = "";
                for (String ropeType : ropeSelectTypeList) {
                    key += ropeType;
                }
                String choseList = getChoseListStr(list);

                Intent intent = new Intent(requireActivity(), BonusYouhuaWebActivity.class);
                intent.putExtra("url", "https://score-app.example/Wap/bonus_optimize_v2_app.html?v=3");
                intent.putExtra("title", "奖金优化");
                // Fields joined with "@@" in a fixed order: play type, combination key, fixed 2,
                // getChoseListStr JSON, fixed 1, then a trailing separator. Example:
                // "6@@23@@2@@[...]@@1@@".
                intent.putExtra("TAG_EXTRA_BEAN", playType + "@@" + key + "@@2@@" + choseList + "@@1@@");
                // Carries the same plan JSON and play type, a fixed 0, the flag "true" and the
                // combination list as JSON, all joined with "@@".
                intent.putExtra("PLAN_CHOOSE_ID", planPlayIds + "@@" + playType + "@@" + 0 + "@@" + "true" + "@@" + GsonUtils.toJson(ropeSelectTypeList));
                startActivityForResult(intent, 10);
            }
        }

        if (v == mBinding.sptBottomView.tvRopeSelect) {
            // The dialog is created once. On confirm, a comma string such as "2,3" becomes
            // ["2","3"] and updateRopeSelectView validates it and rebuilds the label.
            if (ropeSelectTypeDialog == null) {
                ropeSelectTypeDialog = new RopeSelectTypeDialog(requireContext());
                ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                    @Override
                    public void setOnResultClick(String str) {
                        String[] array = str.split(",");
                        ropeDilogTypeList = new ArrayList<>(Arrays.asList(array));
                        updateRopeSelectView();
                    }
                });
            }
            // The dialog receives the current combinations and how many matches are selected,
            // which bounds the sizes it can offer.
            List<RopeJingcaiBaseBean> baseBeans = selectType == 0 ? jingcaiChooseList : beidanChooseList;
            ropeSelectTypeDialog.show(ropeSelectTypeList, baseBeans.size());
        }

        // The save path runs the same validation as submit, computes the plan's bonus locally and
        // then posts the encoded picks.
        if (v == mBinding.sptBottomView.btnCutImage) {
            // 检查选择
            if (!checkChooseSucc()) return;

            // 获取所选比赛
            List<RopeJingcaiBaseBean> list = getCurrentList();

            // 计算方案赔率
            RopePublishInfo info = new RopePublishInfo();
            RopeReleaseInfoBean infoBean = new RopeReleaseInfoBean();
            infoBean.setMatch(list);

            info.setPointReleaseInfo(infoBean);

            String ropeType = "";
            // With no explicit combination, one combination over all selected matches is assumed;
            // for example 3 matches give "3", meaning 3串1.
            if (ropeSelectTypeList == null || ropeSelectTypeList.size() == 0) {
                ropeType = list.size() + "";
            } else {
                for (String temp : ropeSelectTypeList) {
                    ropeType += temp;
                }
            }

            PointBounsBean bean = DateJcUtils.calculate(infoBean.getMatch(), ropeType);
            // A null calculation ends the save silently and no request is sent.
            if (bean == null) return;

            int playType = getSelectType() == 0 ? 6 : 7; //播放类型, 6 竞彩 7 北单
            info.setPlay_type(playType);
            // 北单过关率固定0.65
            if (playType == 7) {
                // Both bonus bounds are scaled by the fixed 0.65 rate and rounded to two decimals,
                // as udpateBounsInfo also does. Example: 100.00 becomes 65.00.
                bean.setMinBonus(DateJcUtils.rundFunc(bean.getMinBonus() * 0.65, 2));
                bean.setMaxBonus(DateJcUtils.rundFunc(bean.getMaxBonus() * 0.65, 2));
            }
            info.setPointBounsBean(bean);

            // The title uses the current epoch milliseconds in decimal, trimmed to the last 11
            // digits behind a fixed prefix. Example: 1700000000123 keeps 00000000123.
            String title = String.format("%d", VeDate.getNow().getTime());
            title = String.format("蓝鲸方案%s", title.length() > 11 ? title.substring(title.length() - 11) : title);
            info.setTitle(title);
            info.setPlay_let(ropeType);

            // Stake is the bet count times 2, the same price udpateBounsInfo displays.
            info.setOdds1(bean.getMnCount() * 2);

            // matchIds joins ids with "#", for example "101#102". cn_quan is one flat "#"-joined
            // code list for all matches with no per-match boundary: 1 to 3 for win, draw and lose,
            // 4 to 6 for the handicap picks. Example: match A win plus draw and match B handicap
            // lose give "1#2#6".
            String matchIds = "";
            StringBuffer cn_quan = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {// 获取投注ids
                RopeJingcaiBaseBean temp = list.get(i);
                matchIds += temp.getId();

                //解析投注方式
                if (temp.isOdd1_check()) cn_quan.append(cn_quan.length() > 0 ? "#1" : "1");
                if (temp.isOdd2_check()) {
                    if (cn_quan.length() > 0) cn_quan.append("#");
                    cn_quan.append("2");
                }
                if (temp.isOdd3_check()) {
                    if (cn_quan.length() > 0) cn_quan.append("#");
                    cn_quan.append("3");
                }

                if (temp.isOdd1_r_check()) {
                    if (cn_quan.length() > 0) cn_quan.append("#");
                    cn_quan.append("4");
                }
                if (temp.isOdd2_r_check()) {
                    if (cn_quan.length() > 0) cn_quan.append("#");
                    cn_quan.append("5");
                }
                if (temp.isOdd3_r_check()) {
                    if (cn_quan.length() > 0) cn_quan.append("#");
                    cn_quan.append("6");
                }

                // No "#" after the last id, so n ids always give n-1 separators.
                if (i < list.size() - 1) {
                    matchIds += "#";
                }
            }

            doFootballPlanMemoaRedRequest(playType, matchIds, cn_quan.toString());
        }
    }

    /**
     * Parses a JSON array of chose entries and sums the character length of each chose value; it
     * returns false when that sum exceeds twice the number of entries. Example: "1#2" and "3" give
     * 3+1=4, not above 4, so true; "1#2#3" and "1" give 6, so false. The return inside finally
     * also decides the result after a JSONException, using the counts gathered before the failure.
     */
    private boolean getReleaseRope(String reload) {
        int gameSize = 0;
        int choseSize = 0;
        try {
            JSONArray jsonArray = new JSONArray(reload);

            gameSize = jsonArray.length();
            for (int i = 0; i < jsonArray.length(); i++) {
                //这3行把json子对象转换成java对象
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                RopePublicBaseBean bean = GsonUtils.fromJson(jsonObject.toString(), RopePublicBaseBean.class);
                choseSize += String.valueOf(bean.getChose()).length();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (choseSize > gameSize * 2)
                return false;
        }
        return true;
    }

    /**
     * Builds one RopePublicBaseBean per selected match, with the id as an int and a "#"-joined
     * pick list, and returns the list as JSON for the web page. Example on tab 0: win plus
     * handicap lose give chose "1#6". On tab 1 the handicap picks are written as 1 to 3, so the
     * same example gives "1#3".
     */
    private String getChoseListStr(List<RopeJingcaiBaseBean> list) {
        List<RopePublicBaseBean> newList = new ArrayList<>();
        int playType = getSelectType() == 0 ? 6 : 7; //6 竞彩 7 北单

        for (int i = 0; i < list.size(); i++) {
            RopeJingcaiBaseBean baseBean = list.get(i);

            RopePublicBaseBean baseBean1 = new RopePublicBaseBean();
            StringBuffer buffer = new StringBuffer("");
            try {
                // A non-numeric id throws here; the catch swallows it and finally still adds the
                // bean with no id or chose set, so the output keeps one element per input match.
                baseBean1.setId(Integer.parseInt(baseBean.getId()));

                if (baseBean.isOdd1_check()) {// 胜
                    buffer.append(1).append("#");
                }
                if (baseBean.isOdd2_check()) {// 平
                    buffer.append(2).append("#");
                }
                if (baseBean.isOdd3_check()) {// 负
                    buffer.append(3).append("#");
                }

                if (baseBean.isOdd1_r_check()) {// 让胜
                    if (playType == 7)
                        buffer.append(1).append("#");
                    else
                        buffer.append(4).append("#");
                }
                if (baseBean.isOdd2_r_check()) {// 让平
                    if (playType == 7)
                        buffer.append(2).append("#");
                    else
                        buffer.append(5).append("#");
                }
                if (baseBean.isOdd3_r_check()) {// 让负
                    if (playType == 7)
                        buffer.append(3).append("#");
                    else
                        buffer.append(6).append("#");
                }

                // Sub-play choices are appended as their own already-encoded strings after the
                // outcome codes.
                if (baseBean.getGoals() != null) {
                    if (!TextUtils.isEmpty(baseBean.getGoals().getPlay_chose())) {
                        buffer.append(baseBean.getGoals().getPlay_chose()).append("#");
                    }
                }
                if (baseBean.getPoints() != null) {
                    if (!TextUtils.isEmpty(baseBean.getPoints().getPlay_chose())) {
                        buffer.append(baseBean.getPoints().getPlay_chose()).append("#");
                    }
                }

                if (baseBean.getHalfandall() != null) {
                    if (!TextUtils.isEmpty(baseBean.getHalfandall().getPlay_chose())) {
                        buffer.append(baseBean.getHalfandall().getPlay_chose()).append("#");
                    }
                }

                // Every append ends with "#", so this strips the final separator; an empty buffer
                // has no "#" and is left empty.
                int index = buffer.lastIndexOf("#");
                if (index > 0 && index == buffer.length() - 1) {
                    buffer.deleteCharAt(index);
                }

                baseBean1.setChose(buffer.toString());
            } catch (NumberFormatException e) {
            } finally {
                newList.add(baseBean1);
            }
        }
        return GsonUtils.toJson(newList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 paired with result code 100 is handled; the JSON list comes back
        // under "ROPE_CHOOSE_LIST".
        if (requestCode == 10 && resultCode == 100) {
            String str = data.getStringExtra("ROPE_CHOOSE_LIST");
            setFromActivityResult(str);
        }
    }

    /**
     * Applies an edited selection JSON from another screen. Ticks on displayed beans are cleared
     * first while the choose-list entries are kept. Kept entries are then updated from the
     * returned beans, entries absent from the result are dropped, and the final flags are mirrored
     * onto the displayed beans. Matches that appear only in the returned JSON are not added,
     * because the first loop walks the existing selection.
     */
    private void setFromActivityResult(String json) {
        cleanAllChoose(false);

        List<RopeJingcaiBaseBean> saishidata = GsonUtils.fromJson(json, new TypeToken<List<RopeJingcaiBaseBean>>() {
        }.getType());
        List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        for (int i = 0; i < select.size(); i++) {
            RopeJingcaiBaseBean baseBean = select.get(i);
            int j = 0;
            for (j = 0; j < saishidata.size(); j++) {
                RopeJingcaiBaseBean temp = saishidata.get(j);
                if (!temp.getId().equals(baseBean.getId())) continue;
                else {
                    baseBean.setOdd1_check(temp.isOdd1_check());
                    baseBean.setOdd2_check(temp.isOdd2_check());
                    baseBean.setOdd3_check(temp.isOdd3_check());
                    baseBean.setOdd1_r_check(temp.isOdd1_r_check());
                    baseBean.setOdd2_r_check(temp.isOdd2_r_check());
                    baseBean.setOdd3_r_check(temp.isOdd3_r_check());
                    baseBean.setGoals(temp.getGoals());
                    baseBean.setPoints(temp.getPoints());
                    baseBean.setHalfandall(temp.getHalfandall());
                    // insertChooseList replaces the entry with the returned bean, or removes it
                    // when the returned bean has no picks left.
                    insertChooseList(temp);
                    break;
                }
            }
            // 返回结果中没有此场比赛则移除
            if (j == saishidata.size()) {
                // The i-- keeps the index on the element that slid into slot i after the removal.
                select.remove(i);
                i--;
            }
        }

        // Re-reads the current tab's choose list before the mirror pass.
        select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        List<RopeJingcaiBean> beans = selectType == 0 ? jingList : beiList;
        // Copies flags and sub-play objects onto the displayed beans by id so the tree shows the
        // returned state after notifyDataSetChanged.
        for (int i = 0; i < beans.size(); i++) {
            List<RopeJingcaiBaseBean> baseBeans = beans.get(i).getList();
            for (int j = 0; j < baseBeans.size(); j++) {
                RopeJingcaiBaseBean baseBean = baseBeans.get(j);

                for (int k = 0; k < select.size(); k++) {
                    RopeJingcaiBaseBean temp = select.get(k);
                    if (!temp.getId().equals(baseBean.getId())) continue;
                    else {
                        baseBean.setOdd1_check(temp.isOdd1_check());
                        baseBean.setOdd2_check(temp.isOdd2_check());
                        baseBean.setOdd3_check(temp.isOdd3_check());
                        baseBean.setOdd1_r_check(temp.isOdd1_r_check());
                        baseBean.setOdd2_r_check(temp.isOdd2_r_check());
                        baseBean.setOdd3_r_check(temp.isOdd3_r_check());
                        baseBean.setGoals(temp.getGoals());
                        baseBean.setPoints(temp.getPoints());
                        baseBean.setHalfandall(temp.getHalfandall());
                        break;
                    }
                }
            }
        }
        updateChooseTitle();

        if (nodeAdapter != null) {
            List<BaseNode> nodes = nodeAdapter.getData();
            nodeAdapter.notifyDataSetChanged();
        }
    }

    private void doPointMatchListRequest(int requestType) {
        // 0 loads the Jingcai list; any other value loads the Beidan list.
        if (requestType == 0) {
            getFootballRopeJingcai();
        } else {
            getFootballRopeBeidan();
        }
    }

    /**
     * On success, the body is parsed with Gson one day at a time and handed to getHotEntity, which
     * also restores prior picks by id. The result is stored as jingList and the bottom bar is
     * refreshed. Filter state is reset because the league set may have changed. A failure toast or
     * retry is not issued, since onFault returns false and onEnd is empty.
     */
    private void getFootballRopeJingcai() {
        DataRepository.getInstance().registerFootballRopeJingcai(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);

                fitlerList.clear();
                fitlerResult.clear();
                List<RopeJingcaiBean> beanList = new ArrayList<>();
                try {
                    // A literal "null" body leaves the adapter untouched but still replaces
                    // jingList with an empty list.
                    if (!"null".equals(result)) {
                        JSONArray jsonArray = new JSONArray(result);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            //这3行把json子对象转换成java对象
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            RopeJingcaiBean bean = GsonUtils.fromJson(jsonObject.toString(), RopeJingcaiBean.class);
                            beanList.add(bean);
                        }
                        nodeAdapter.setList(getHotEntity(beanList));
                        // A valid but empty array shows the empty view; a non-empty response does
                        // not hide it again here.
                        if (beanList.size() == 0) nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    }

                    jingList = beanList;
                    updateChooseTitle();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, mContext));
    }

    /**
     * Mirrors the Jingcai request but stores into beiList. getHotEntity moves each match's plain
     * odds into the handicap fields when selectType is 1 at callback time.
     */
    private void getFootballRopeBeidan() {
        DataRepository.getInstance().registerFootballRopeBeidan(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);

                fitlerList.clear();
                fitlerResult.clear();
                List<RopeJingcaiBean> beanList = new ArrayList<>();
                try {
                    if (!"null".equals(result)) {
                        JSONArray jsonArray = new JSONArray(result);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            //这3行把json子对象转换成java对象
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            RopeJingcaiBean bean = GsonUtils.fromJson(jsonObject.toString(), RopeJingcaiBean.class);
                            beanList.add(bean);
                        }
                        nodeAdapter.setList(getHotEntity(beanList));
                        if (beanList.size() == 0) nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    }

                    beiList = beanList;
                    updateChooseTitle();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, mContext));
    }

    /**
     * Turns day beans into one expanded section node per day, titled "date week N场比赛", holding one
     * child node per match. It marks each match with the tab type and shows its member button.
     * While doing so it restores earlier picks for ids still selected and replaces the tab's
     * choose list with those restored beans, so selected matches missing from the new data drop
     * out. Example: selected ids 101 and 205, new data holds only 101, so the list becomes the
     * fresh 101 bean with the old flags.
     */
    private List<BaseNode> getHotEntity(List<RopeJingcaiBean> list) {
        List<BaseNode> retList = new ArrayList<>();

        // 记录当前保存的数据
        List<RopeJingcaiBaseBean> saveBaseList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            RopeJingcaiBean bean = list.get(i);
            List<BaseNode> mNodes = new ArrayList<>();
            List<RopeJingcaiBaseBean> baseBeanList = bean.getList();
            for (int j = 0; j < baseBeanList.size(); j++) {
                RopeJingcaiBaseBean baseBean = baseBeanList.get(j);
                baseBean.setType(selectType == 0 ? 0 : 1);
                baseBean.setbShowMember(true);
                // For tab 1 the odds are shown in the handicap slots. Example: odds1 "2.10"
                // becomes odds1_r "2.10" and odds1 becomes empty, and likewise for odds2 and
                // odds3.
                if (selectType == 1) {
                    if (!TextUtils.isEmpty(baseBean.getOdds1())) {
                        baseBean.setOdds1_r(baseBean.getOdds1());
                        baseBean.setOdds1("");
                    }
                    if (!TextUtils.isEmpty(baseBean.getOdds2())) {
                        baseBean.setOdds2_r(baseBean.getOdds2());
                        baseBean.setOdds2("");
                    }
                    if (!TextUtils.isEmpty(baseBean.getOdds3())) {
                        baseBean.setOdds3_r(baseBean.getOdds3());
                        baseBean.setOdds3("");
                    }
                }
                // 若保存则在这里查一下用来显示
                setSaveBaseBean(saveBaseList, baseBean);

                SecondHotNode node = new SecondHotNode(baseBean);
                mNodes.add(node);
            }
            int count = mNodes.size();
            String title = bean.getDate() + " " + bean.getWeek() + " " + count + "场比赛";
            FirstHotNode sectionNode = new FirstHotNode(mNodes, title, count);
            sectionNode.setExpanded(true);
            retList.add(sectionNode);
        }

        // Replaces the field with a new list object; references taken earlier from the old list no
        // longer see later changes.
        if (selectType == 0)
            jingcaiChooseList = saveBaseList;
        else
            beidanChooseList = saveBaseList;

        return retList;
    }

    // 设置相同比赛的选择结果
    private void setSaveBaseBean(List<RopeJingcaiBaseBean> baseBeans, RopeJingcaiBaseBean baseBean) {
        List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;

        for (int i = 0; i < select.size(); i++) {
            RopeJingcaiBaseBean temp = select.get(i);
            if (!baseBean.getId().equals(temp.getId())) continue;
            else {
                baseBean.setOdd1_check(temp.isOdd1_check());
                baseBean.setOdd2_check(temp.isOdd2_check());
                baseBean.setOdd3_check(temp.isOdd3_check());
                baseBean.setOdd1_r_check(temp.isOdd1_r_check());
                baseBean.setOdd2_r_check(temp.isOdd2_r_check());
                baseBean.setOdd3_r_check(temp.isOdd3_r_check());

                RopeCalcUtil.updateBaseBeanMuiltList(baseBean);
                baseBeans.add(baseBean);
                break;
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Child clicks come only from match rows, so the item is cast to SecondHotNode.
        SecondHotNode secondHotNode = (SecondHotNode) adapter.getItem(position);
        if (secondHotNode == null) return;

        RopeJingcaiBaseBean baseBean = (RopeJingcaiBaseBean) secondHotNode.getBaseBean();
        switch (view.getId()) {
            case R.id.tv_analy:
                // Analysis and member buttons open the same detail screen, with tab argument "2"
                // and "4" respectively.
                MatchDetailActivity.start(mContext, mContext, baseBean.getId(), 2 + "");
                break;
            case R.id.tv_spt_more:
                // The more-play dialog is created once. Its callback stores the edited bean
                // through insertChooseList and rebinds the whole list, because sub-play picks can
                // change several cells.
                if (ropeMorePlaySelectDialog == null) {
                    ropeMorePlaySelectDialog = new RopeMorePlaySelectDialog();
                    ropeMorePlaySelectDialog.setGravity(Gravity.CENTER);
                    ropeMorePlaySelectDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) - 50);
                    ropeMorePlaySelectDialog.setSureButtonListener(new RopeMorePlaySelectDialog.OnSureClickListener() {
                        @Override
                        public void setOnMoreResultClick(RopeJingcaiBaseBean baseBean) {
                            insertChooseList(baseBean);

                            List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
                            int index = select.indexOf(baseBean);
                            nodeAdapter.notifyDataSetChanged();
                        }
                    });
                }

                List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
                // An unselected match is refused before the dialog opens if adding it would exceed
                // max_multiple. Example: with the cap at 1 and match A selected, tapping more on
                // match B shows the toast.
                if (!select.contains(baseBean) && select.size() + 1 > max_multiple) {
                    ToastUtils.showLongToast("单次投注最多选择" + max_multiple + "场比赛");
                    return;
                }

                ropeMorePlaySelectDialog.show(getChildFragmentManager(), baseBean);
                break;
            case R.id.tv_member:
                MatchDetailActivity.start(mContext, mContext, baseBean.getId(), 4 + "");
                break;
            case R.id.spt_spf_win_cll:
                // The toggled value passes through insertMatchList, which returns false when
                // ticking a new match would exceed the cap, so the tick is refused; unticking
                // always passes. Example: A already selected, tap win on B gives false, B stays
                // unticked and insertChooseList then does not add it.
                baseBean.setOdd1_check(insertMatchList(baseBean.getId(), !baseBean.isOdd1_check()));

                insertChooseList(baseBean);
                break;
            case R.id.spt_spf_draw_cll:
                baseBean.setOdd2_check(insertMatchList(baseBean.getId(), !baseBean.isOdd2_check()));
                insertChooseList(baseBean);
                break;
            case R.id.spt_spf_lose_cll:
                baseBean.setOdd3_check(insertMatchList(baseBean.getId(), !baseBean.isOdd3_check()));
                insertChooseList(baseBean);
                break;
            case R.id.spt_rqspf_win_cll:
                baseBean.setOdd1_r_check(insertMatchList(baseBean.getId(), !baseBean.isOdd1_r_check()));
                insertChooseList(baseBean);
                break;
            case R.id.spt_rqspf_draw_cll:
                baseBean.setOdd2_r_check(insertMatchList(baseBean.getId(), !baseBean.isOdd2_r_check()));
                insertChooseList(baseBean);
                break;
            case R.id.spt_rqspf_lose_cll:
                baseBean.setOdd3_r_check(insertMatchList(baseBean.getId(), !baseBean.isOdd3_r_check()));
                insertChooseList(baseBean);
                break;
            default:
                break;
        }
        // A partial rebind with the data payload refreshes just this row. It also runs for the
        // buttons that change nothing.
        nodeAdapter.notifyItemChanged(position, RopeTreeAdapter.REFRE_DATA_PAYLOAD);
    }

    /**
     * Keeps the caller's list by reference, so the clear in updateSelectList on an empty result
     * also empties the caller's list.
     */
    public void setSelectList(List<String> fitlerResult) {
        this.fitlerResult = fitlerResult;
        updateSelectList();
    }

    /**
     * Rebuilds the tree from the filtered days. Because getHotEntity also rebuilds the choose list
     * from the shown matches only, picks on filtered-out matches leave the selection. An empty
     * result shows the empty view and resets both filter lists.
     */
    private void updateSelectList() {
        if (nodeAdapter != null) {
            List<RopeJingcaiBean> beans = getFilterResult();
            nodeAdapter.setList(getHotEntity(beans));
            if (beans == null || beans.size() <= 0) {
                nodeAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                fitlerList.clear();
                fitlerResult.clear();
            }
            updateChooseTitle();
        }
    }

    /**
     * Returns the flattened, league-resolved matches of tab 0 or 1. Any other tab gives null, and
     * dealData can also give null.
     */
    public List<RopeJingcaiBaseBean> getTabByList(int tab) {
        if (tab == 0) {
            return dealData(jingList);
        } else if (tab == 1) {
            return dealData(beiList);
        }
        return null;
    }

    /**
     * Applies fitlerResult to the current tab's days. When a filter exists, a match keeps its
     * picks only if its league is kept and at least one of the six outcome flags is set; every
     * other match has all flags and the three sub-play choices reset. Kept-league matches are then
     * regrouped into new day beans. Example: filter ["A"] on Mon[A1, B1], Tue[A2] gives Mon[A1],
     * Tue[A2].
     */
    private List<RopeJingcaiBean> getFilterResult() {
        List<RopeJingcaiBean> bq_Beans;
        List<RopeJingcaiBean> data = selectType == 0 ? jingList : beiList;
        if (fitlerResult.size() > 0) {// 把赛事取消的combox反选掉
            for (int i = 0; i < data.size(); i++) {
                RopeJingcaiBean beans = data.get(i);
                for (int j = 0; j < beans.getList().size(); j++) {
                    RopeJingcaiBaseBean baseBean = beans.getList().get(j);
                    int k;
                    for (k = 0; k < fitlerResult.size(); k++) {
                        // 找到要取消的赛事名称，并取反
                        if (baseBean.getLeague_name().equals(fitlerResult.get(k)) &&
                                (baseBean.isOdd1_check() || baseBean.isOdd2_check() || baseBean.isOdd3_check() ||
                                        baseBean.isOdd1_r_check() || baseBean.isOdd2_r_check() || baseBean.isOdd3_r_check()))
                            break;
                    }
                    // k reaches the end only when no kept league matched together with an outcome
                    // pick, which selects the reset branch.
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
        if (fitlerResult != null && fitlerResult.size() != 0) {

            bq_Beans = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                RopeJingcaiBean beans = data.get(i);
                for (int j = 0; j < beans.getList().size(); j++) {
                    RopeJingcaiBaseBean baseBean = beans.getList().get(j);
                    // A match is added once per matching filter entry, so a league name listed
                    // twice in fitlerResult adds the match twice.
                    for (int k = 0; k < fitlerResult.size(); k++) {
                        if (baseBean.getLeague_name().equals(fitlerResult.get(k))) {
                            if (bq_Beans.size() == 0) {
                                RopeJingcaiBean bq_Bean = new RopeJingcaiBean();
                                bq_Bean.setDate(beans.getDate());
                                bq_Bean.setWeek(beans.getWeek());
                                bq_Bean.setTotal(beans.getTotal());
                                List<RopeJingcaiBaseBean> bq_BaseBeans = new ArrayList<>();
                                bq_BaseBeans.add(baseBean);
                                bq_Bean.setList(bq_BaseBeans);
                                bq_Beans.add(bq_Bean);
                            } else {
                                int m = 0;
                                for (m = 0; m < bq_Beans.size(); m++) {
                                    RopeJingcaiBean bq_bq_Bean = bq_Beans.get(m);
                                    // Groups are merged by the week string alone, and date and
                                    // total are copied from the first source day placed in a
                                    // group. total is not recounted for the filtered matches.
                                    if (bq_bq_Bean.getWeek().equals(beans.getWeek())) {
                                        bq_bq_Bean.getList().add(baseBean);
                                        break;
                                    }
                                }
                                if (m == bq_Beans.size()) {
                                    RopeJingcaiBean bq_Bean = new RopeJingcaiBean();
                                    bq_Bean.setDate(beans.getDate());
                                    bq_Bean.setWeek(beans.getWeek());
                                    bq_Bean.setTotal(beans.getTotal());
                                    List<RopeJingcaiBaseBean> bq_BaseBeans = new ArrayList<>();
                                    bq_BaseBeans.add(baseBean);
                                    bq_Bean.setList(bq_BaseBeans);
                                    bq_Beans.add(bq_Bean);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Without a filter the tab's own list is returned, not a copy.
            bq_Beans = data;
        }
        return bq_Beans;
    }

    /**
     * Flattens all matches of the given days, keeping only those whose league_id resolves in
     * MatchinfoUtils. It overwrites each kept match's league_name with the short Chinese name,
     * which changes the displayed beans too. The final pass through ListUtils.repeatListWayFourth
     * produces the returned list.
     */
    private List<RopeJingcaiBaseBean> dealData(List<RopeJingcaiBean> beans) {
        if (nodeAdapter == null) {
            return null;
        }
        if (beans == null) {
            return null;
        }
        clearList();
        List<RopeJingcaiBaseBean> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < beans.size(); i++) {
            RopeJingcaiBean bean = beans.get(i);
            for (int j = 0; j < bean.getList().size(); j++) {
                RopeJingcaiBaseBean jcdata_base = bean.getList().get(j);
                LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(jcdata_base.getLeague_id());
                if (leagueBean != null) {
                    jcdata_base.setLeague_name(leagueBean.getName_cn_short());
                    list.add(jcdata_base);
                }
            }
        }
        return ListUtils.repeatListWayFourth(list);
    }


    @Override// 收折父条目
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Only section headers toggle; match rows are ignored here.
        if (!(adapter.getItem(position) instanceof FirstHotNode)) return;

        FirstHotNode firstHotNode = (FirstHotNode) adapter.getItem(position);
        if (firstHotNode != null) {
            // Notifies the header with the expand payload first, then toggles its children with
            // animation.
            nodeAdapter.notifyItemChanged(position, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
            nodeAdapter.expandOrCollapse(position, true, true, RopeTreeAdapter.EXPAND_COLLAPSE_PAYLOAD);
        }
    }

    /**
     * Reloads the current tab and refreshes the bar; initView calls it for the first load.
     */
    public void onExpertPublishChoose() {
        doPointMatchListRequest(selectType);
        updateChooseTitle();
    }

    //更新标题
    private void updateChooseTitle() {
        String title = "请至少选择1场比赛";
        int count = 0;
        boolean bIsTip = true;

        if (selectType == 0) {
            count = jingcaiChooseList.size();
            if (count > 0) {
                title = "" + count;
                bIsTip = false;
            } else {
                title = "请至少选择1场比赛";
            }
        }

        if (selectType == 1) {
            count = beidanChooseList.size();
            if (count > 0) {
                title = "" + count;
                bIsTip = false;
            }else {
                title = "请至少选择1场比赛";
            }
        }

        mBinding.sptBottomView.tvBottomChoosetipmsg.setText(title);
        mBinding.sptBottomView.tvBottomChoosetipmsg.setVisibility(bIsTip ? View.VISIBLE : View.GONE);

        mBinding.sptBottomView.llBottomChoosenum.setVisibility(bIsTip ? View.GONE : View.VISIBLE);
        mBinding.sptBottomView.tvBottomChoosenum.setText(title);

        mBinding.sptBottomView.llBouns.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llChoose.setVisibility(count < 2 ? View.VISIBLE : View.GONE);

        mBinding.sptBottomView.llRopeSelect.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        // Recomputes the combination label and bonus after the count change.
        updateRopeSelectView();
        udpateBounsInfo();
    }

    /**
     * Returns early with no selection, leaving the last label. Otherwise it rebuilds
     * ropeSelectTypeList from the dialog values or falls back to the full count. Only the last
     * dialog entry is compared with the count; if it is larger, all dialog values are dropped.
     * Example: ["2","3"] with the count falling to 2 is cleared, and the label becomes "2串1".
     */
    private void updateRopeSelectView() {
        int count = 0;
        String title = "";

        if (selectType == 0) {
            count = jingcaiChooseList.size();
        } else {
            count = beidanChooseList.size();
        }

        if (count < 1) return;

        if (ropeSelectTypeList != null && ropeDilogTypeList.size() > 0) {
            int index = ropeDilogTypeList.size() > 0 ? ropeDilogTypeList.size() - 1 : 0;
            if (Integer.parseInt(ropeDilogTypeList.get(index)) > count) //防止选项中最后一项大于选择的比赛场数(减少场次时)
                ropeDilogTypeList.clear();

            ropeSelectTypeList.clear();
            // Builds a space-separated label such as "2串1 3串1" while copying each size into
            // ropeSelectTypeList.
            for (int i = 0; i < ropeDilogTypeList.size(); i++) {
                if (ropeDilogTypeList.size() > 0 && i > 0)
                    title += " ";

                title += String.format("%s串1", ropeDilogTypeList.get(i));
                ropeSelectTypeList.add("" + ropeDilogTypeList.get(i));
            }
        }

        // An empty label means no valid dialog choice, so one combination over all selected
        // matches is used.
        if (TextUtils.isEmpty(title)) {
            ropeSelectTypeList.clear();
            ropeSelectTypeList.add("" + count);
            title = String.format("%d串1", count);
        }
        mBinding.sptBottomView.tvRopeSelect.setText(title);
        udpateBounsInfo();
    }

    /**
     * Needs at least 2 selected matches. It computes bet count and bonus from getCurrentList with
     * the concatenated combination key and writes the summary and maximum bonus. Example: 3
     * matches and 4 bets show "3场 4注 8元".
     */
    private void udpateBounsInfo() {
        int count = 0;
        String ropes = "";

        if (selectType == 0) {
            count = jingcaiChooseList.size();
        } else {
            count = beidanChooseList.size();
        }

        if (count < 2) return;

        if (ropeSelectTypeList == null || ropeSelectTypeList.size() == 0) {
            ropes = count + "";
        } else {
            for (String temp : ropeSelectTypeList) {
                ropes += temp;
            }
        }

        PointBounsBean bounsBean = DateJcUtils.calculate(getCurrentList(), ropes);
        if (bounsBean == null) return;

        int playType = getSelectType() == 0 ? 6 : 7; //播放类型, 6 竞彩 7 北单
        // 北单过关率固定0.65
        if (playType == 7) {
            bounsBean.setMinBonus(DateJcUtils.rundFunc(bounsBean.getMinBonus() * 0.65, 2));
            bounsBean.setMaxBonus(DateJcUtils.rundFunc(bounsBean.getMaxBonus() * 0.65, 2));
        }

        mSumCount = bounsBean.getMnCount();
        mBinding.sptBottomView.tvInfo.setText(Html.fromHtml(String.format("%s场 %d注 <font color=\"#F34B4A\">%d</font>元", count, mSumCount, 2 * mSumCount)));
        mBinding.sptBottomView.tvBouns.setText(Html.fromHtml(String.format("最高奖金: <font color=\"#F34B4A\">%.2f</font>元", bounsBean.getMaxBonus())));
    }

    /**
     * Looks up the bean's id in the current tab's list. If found and no pick of any kind remains,
     * the entry is removed; otherwise the entry is replaced with this bean, so the list holds the
     * latest object. If not found, the bean is appended unless that would exceed max_multiple, in
     * which case a toast is shown and the method returns before the calc update and title refresh.
     */
    public void insertChooseList(RopeJingcaiBaseBean baseBean) {
        // count is taken before the loop; the break after a removal keeps it from being used with
        // a shrunken list.
        int count = selectType == 0 ? jingcaiChooseList.size() : beidanChooseList.size();
        List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        int i = 0;
        for (i = 0; i < count; i++) {
            RopeJingcaiBaseBean temp = select.get(i);
            if (!temp.getId().equals(baseBean.getId())) continue;
            else {
                boolean hasSpfPick = baseBean.isOdd1_check() || baseBean.isOdd2_check() || baseBean.isOdd3_check();
                boolean hasRqspfPick = baseBean.isOdd1_r_check() || baseBean.isOdd2_r_check() || baseBean.isOdd3_r_check();
                boolean hasGoalsPick = baseBean.getGoals() != null && !TextUtils.isEmpty(baseBean.getGoals().getPlay_chose());
                boolean hasPointsPick = baseBean.getPoints() != null && !TextUtils.isEmpty(baseBean.getPoints().getPlay_chose());
                boolean hasHalfandallPick = baseBean.getHalfandall() != null && !TextUtils.isEmpty(baseBean.getHalfandall().getPlay_chose());
                if (!hasSpfPick && !hasRqspfPick && !hasGoalsPick && !hasPointsPick && !hasHalfandallPick)
                    select.remove(i);
                else
                    select.set(i, baseBean);
                break;
            }
        }
        if (i == count) {
            if (count + 1 > max_multiple) {
                ToastUtils.showLongToast("单次投注最多选择" + max_multiple + "场比赛");
                return;
            }
            select.add(baseBean);
        }
        RopeCalcUtil.updateBaseBeanSingleList(baseBean);
        updateChooseTitle();
    }

    /**
     * Decides whether a requested tick may stand without changing any list. It returns bSelect
     * unchanged except when ticking a match not yet in the list would push the count above
     * max_multiple, where it shows a toast and returns false. Another outcome on an already
     * selected match passes, because i stays below count.
     */
    public boolean insertMatchList(String id, boolean bSelect) {
        int count = 0;
        List<RopeJingcaiBaseBean> select = null;
        if (selectType == 0) {
            count = jingcaiChooseList.size();
            select = jingcaiChooseList;
        }
        if (selectType == 1) {
            count = beidanChooseList.size();
            select = beidanChooseList;
        }

        int i = 0;
        for (i = 0; i < select.size(); i++) {
            RopeJingcaiBaseBean temp = select.get(i);
            if (!temp.getId().equals(id)) continue;
            else {
                break;
            }
        }
        if (i == count && bSelect) {
            if (count + 1 > max_multiple) {
                ToastUtils.showLongToast("单次投注最多选择" + max_multiple + "场比赛");
                return false;
            }
        }

        return bSelect;
    }

    /**
     * Resets every displayed match whose id is in the current choose list: all six flags and the
     * three sub-play choices. With bRemove it also removes those entries. Selected ids that no
     * longer appear in the displayed days are not touched. Passing false keeps the entries so that
     * setFromActivityResult can overwrite them.
     */
    public void cleanAllChoose(boolean bRemove) {
        List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        List<RopeJingcaiBean> beans = selectType == 0 ? jingList : beiList;

        for (int i = 0; i < beans.size(); i++) {
            List<RopeJingcaiBaseBean> baseBeans = beans.get(i).getList();
            for (int j = 0; j < baseBeans.size(); j++) {
                RopeJingcaiBaseBean baseBean = baseBeans.get(j);
                for (int k = 0; k < select.size(); k++) {
                    RopeJingcaiBaseBean temp = select.get(k);
                    if (!temp.getId().equals(baseBean.getId())) continue;
                    else {
                        baseBean.setOdd1_check(false);
                        baseBean.setOdd2_check(false);
                        baseBean.setOdd3_check(false);
                        baseBean.setOdd1_r_check(false);
                        baseBean.setOdd2_r_check(false);
                        baseBean.setOdd3_r_check(false);

                        if (baseBean.getHalfandall() != null) baseBean.getHalfandall().setPlay_choseX("");
                        if (baseBean.getPoints() != null) baseBean.getPoints().setPlay_choseX("");
                        if (baseBean.getGoals() != null) baseBean.getGoals().setPlay_choseX("");

                        if (bRemove) {
                            select.remove(k);
                            // The k-- keeps the index on the entry that moved into slot k after
                            // the removal.
                            k--;
                        }
                    }
                }
            }
        }

        if (nodeAdapter != null) {
            nodeAdapter.notifyDataSetChanged();
        }

        updateChooseTitle();
    }

    private boolean checkChooseSucc() {
        // Selection must be non-empty before the per-match play check runs.
        int count = selectType == 0 ? jingcaiChooseList.size() : beidanChooseList.size();

        if (count < 1) {
            ToastUtils.showLongToast("请选择一场比赛");
            return false;
        }

        return getChoosePlay();
    }

    // 每场比赛只允许选择一种玩法
    private boolean getChoosePlay() {
        List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        for (int j = 0; j < select.size(); j++) {
            int num = 0;

            RopeJingcaiBaseBean bean = select.get(j);
            if (bean.isOdd1_check() || bean.isOdd2_check() || bean.isOdd3_check()) {
                num++;
            }

            if (bean.isOdd1_r_check() || bean.isOdd2_r_check() || bean.isOdd3_r_check()) {
            }

            if (bean.getGoals() != null) {
                if (!TextUtils.isEmpty(bean.getGoals().getPlay_chose())) num++;
            }
            if (bean.getPoints() != null) {
                if (!TextUtils.isEmpty(bean.getPoints().getPlay_chose())) num++;
            }
            if (bean.getHalfandall() != null) {
                if (!TextUtils.isEmpty(bean.getHalfandall().getPlay_chose())) num++;
            }

            if (num > 1) {
                ToastUtils.showShortToast("每场比赛只能选择一个玩法");
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the choose-list entries ordered as the matches appear on screen, day by day. Only
     * ids still present in the displayed data are included. Example: choose list [205, 101] with
     * display order 101, 205 gives [101, 205].
     */
    public List<RopeJingcaiBaseBean> getCurrentList() {
        List<RopeJingcaiBaseBean> select = selectType == 0 ? jingcaiChooseList : beidanChooseList;
        List<RopeJingcaiBean> beans = selectType == 0 ? jingList : beiList;

        List<RopeJingcaiBaseBean> list = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            List<RopeJingcaiBaseBean> baseBeans = beans.get(i).getList();
            for (int j = 0; j < baseBeans.size(); j++) {
                RopeJingcaiBaseBean baseBean = baseBeans.get(j);
                for (int k = 0; k < select.size(); k++) {
                    RopeJingcaiBaseBean temp = select.get(k);
                    if (baseBean.getId().equals(temp.getId())) {
                        // Adds the entry from the choose list, not the displayed bean, so objects
                        // merged from a returned JSON are the ones used.
                        list.add(temp);
                        break;
                    }
                }
            }
        }

        return list;
    }

    public int getSelectType() {
        return selectType;
    }

    private void doFootballPlanMemoaRedRequest(int playType, String matchIds, String pickCodes) {
        // Posts the play type, "#"-joined ids, a fixed 1 and the pick codes. Success shows a toast
        // and opens UserMemoPointActivity with 1; failures are left to the default handling, since
        // onFault returns false.
        DataRepository.getInstance().registerFootballMemoaRed(playType, matchIds, 1, pickCodes, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                Toast.makeText(requireContext(), "方案保存成功！", Toast.LENGTH_SHORT).show();

                UserMemoPointActivity.start(requireContext(), requireActivity(), 1);
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, requireContext()));
    }

    @Override
    protected void createObserve() {
        super.createObserve();

        /**
         * 刷新二次优化
         */
        LiveDataBus.INSTANCE.with("REFRESHROPESAISHICHOOSELIST", String.class).observe(this, s -> {
            if (requireActivity() instanceof BounsArenaMainActivity) {
                setFromActivityResult(s);
            }
        });
    }
}
