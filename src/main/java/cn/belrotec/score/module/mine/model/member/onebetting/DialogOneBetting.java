/*
 * Filters the matches of a football data tab down to a list that can be carried on to
 * OneBettingChooseActivity. On start it sets up the tabs and three fixed chip grids (odds range,
 * combination direction, included result), then asks DataRepository for the current tab's data.
 * Each response goes to setListCheck, which derives each match's bet name and odds from its
 * prediction, and then to updateView, which rebuilds the league grid and runs onUpdateData.
 * onUpdateData keeps only the matches that appear in all three filter results and stores them in
 * mBetInfoList. Every chip tap toggles one item and runs onUpdateData again; the confirm button
 * serializes mBetInfoList to JSON and passes it on.
 */
package cn.belrotec.score.module.mine.model.member.onebetting;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.databinding.DialogOneBettingFilterBinding;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.race.adapter.RaceWeekAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.module.mine.model.member.onebetting.bean.DialogOneBettingBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * The fragment is the item-click listener for all four chip adapters and tells them apart by
 * comparing references in onItemClick.
 */
public class DialogOneBetting extends RBaseDialogFragment<DialogOneBettingFilterBinding> implements OnItemClickListener {


    /**
     * Set only once the first response has built the league grid; until then it is null, so reset
     * and onUpdateData return early and no filtering happens.
     */
    private RaceWeekAdapter mBettingLeagueAdapter;
    private RaceWeekAdapter mBettingOddsRangAdapter;
    private RaceWeekAdapter mBettingTypeAdapter;
    private RaceWeekAdapter mBettingType1Adapter;

    /**
     * The order must match the index checks in onUpdateData, where chip 0 means odds ≤ 1.2 and
     * chip 5 means odds > 1.6; reordering the labels would pair them with the wrong bounds.
     */
    private List<String> mOddsWinRangList = Arrays.asList("SP≤1.2", "1.2<SP≤1.3", "1.3<SP≤1.4",
            "1.4<SP≤1.5", "1.5<SP≤1.6", "SP>1.6");

    /**
     * Labels shown on the direction chips; each one is paired by index with mTypeBaseList, so both
     * lists must keep the same length and order.
     */
    private List<String> mTypeList = Arrays.asList("胜平", "胜负", "平负");
    /**
     * Stored as each direction chip's type and compared with the betting_name written by
     * getBetType; for example the chip "胜负" carries "分胜负".
     */
    private List<String> mTypeBaseList = Arrays.asList("主不败", "分胜负", "客不败");
    /**
     * The index is what counts: onUpdateData turns chip 0, 1 and 2 into the results "胜", "平" and
     * "负".
     */
    private List<String> mType1List = Arrays.asList("含胜", "含平", "含负");

    private List<String> mNumList = Arrays.asList("2", "3", "4", "5+");


    private String mOddsWinRange = "";
    private String mOddsDrawRange = "";
    private String mOddsLossRange = "";
    private String mStreakWin = "";
    private String mStreakDraw = "";
    private String mStreakLoss = "";


    private OnSureClickListener mOnSureClickListener;
    /**
     * Tab title to preselect; set by showDialog and read by initTabs when the view is built.
     */
    private String type;//默认tab title
    /**
     * The position in this array is the tab index; dpRequest looks up the selected title in
     * UserMemberConString.mVipMenuMap, so every title needs a key whose value parses as an int.
     */
    private String[] title = {
            "凯利指数", "球队走势", "同赔制导",
            "离散分析", "庄家盈亏", "泊松攻防",
            "超级身价", "竞彩热度", "极限反弹",
            "战绩特征", "静态预测", "竞彩同奖",
            "假球预警", "机构预测", "专家分布"};

    /**
     * Result of the latest filter pass; onUpdateData replaces it with a new list, and confirm
     * refuses to continue while it is empty.
     */
    private List<DialogOneBettingBean.ListBean> mBetInfoList = new ArrayList<>();

    /**
     * Returns a fresh dialog with no preselected tab; use showDialog to give it one.
     */
    public static DialogOneBetting getInstance() {
        return new DialogOneBetting();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_one_betting_filter;
    }

    /**
     * Tabs are set up before the first request because dpRequest reads the currently selected tab
     * from the tab view.
     */
    @Override
    protected void initViews(View view) {
        initTabs();
        // The request is for whichever tab is current, which initTabs may already have switched to
        // the title held in type.
        dpRequest(0);
        // 赔率选择
        {
            // Four-column grid; the adapter is created and registered only when the RecyclerView
            // has none yet, so the field and listener are set just once per view.
            getDataBinding().rvOdds.setLayoutManager(
                    new GridLayoutManager(requireContext(), 4));
            RaceWeekAdapter adapter = (RaceWeekAdapter)
                    getDataBinding().rvOdds.getAdapter();
            if (adapter == null) {
                adapter = new RaceWeekAdapter();
                getDataBinding().rvOdds.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                mBettingOddsRangAdapter = adapter;
            }
            List<RaceWeekBean> inputList = new ArrayList<>();
            for (int i = 0; i < mOddsWinRangList.size(); i++) {
                RaceWeekBean typeBean = new RaceWeekBean();
                typeBean.setWeekName(mOddsWinRangList.get(i));
                // Every odds range starts selected, the same state that reset restores.
                typeBean.setSelect(true);
                typeBean.setShowType(2);
                inputList.add(typeBean);
            }
            adapter.setList(inputList);
        }
        // 组合方向：主不败、分胜负、客不败
        {
            // Unlike the other grids, no select flag is set on these chips here; reset later
            // clears all of them to unselected.
            getDataBinding().rvType.setLayoutManager(
                    new GridLayoutManager(requireContext(), 4));
            RaceWeekAdapter adapter = (RaceWeekAdapter)
                    getDataBinding().rvType.getAdapter();
            if (adapter == null) {
                adapter = new RaceWeekAdapter();
                getDataBinding().rvType.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                mBettingTypeAdapter = adapter;
            }
            List<RaceWeekBean> inputList = new ArrayList<>();
            for (int i = 0; i < mTypeList.size(); i++) {
                RaceWeekBean typeBean = new RaceWeekBean();
                typeBean.setWeekName(mTypeList.get(i));
                // The week name is the label that is shown, while the type holds the bet name that
                // matching uses.
                typeBean.setType(mTypeBaseList.get(i));
                typeBean.setShowType(2);
                inputList.add(typeBean);
            }
            adapter.setList(inputList);
        }
        // 包含结果：含胜、含平、含负
        {
            // Included-result chips; onItemClick keeps this group and the direction group
            // exclusive, since tapping one clears the other.
            getDataBinding().rvType1.setLayoutManager(
                    new GridLayoutManager(requireContext(), 4));
            RaceWeekAdapter adapter = (RaceWeekAdapter)
                    getDataBinding().rvType1.getAdapter();
            if (adapter == null) {
                adapter = new RaceWeekAdapter();
                getDataBinding().rvType1.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
                mBettingType1Adapter = adapter;
            }
            List<RaceWeekBean> inputList = new ArrayList<>();
            for (int i = 0; i < mType1List.size(); i++) {
                RaceWeekBean typeBean = new RaceWeekBean();
                typeBean.setWeekName(mType1List.get(i));
                typeBean.setSelect(true);
                typeBean.setShowType(2);
                inputList.add(typeBean);
            }
            adapter.setList(inputList);
        }
        getDataBinding().tvConfirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // No response has been parsed yet, so there is no service fee and nothing
                        // to pass on.
                        if (dialogOneBettingBean == null) {
                            ToastUtils.showShortToast("数据异常");
                            return;
                        }

                        // An empty intersection is rejected; this includes the case where neither
                        // direction nor result chips are selected.
                        if (mBetInfoList.size() == 0) {
                            ToastUtils.showShortToast("场数不能为空");
                            return;
                        }

                        // The filtered matches travel as a JSON string together with the service
                        // fee converted to text; the dialog then closes.
                        String str = GsonUtils.toJson(mBetInfoList);
                        OneBettingChooseActivity.start(requireContext(), requireActivity(),
                                dialogOneBettingBean.getServiceFee() + "", str);
                        dismiss();
                    }
                });
        getDataBinding().tvReset.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reset();
                    }
                });
        getDataBinding().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Fills the tab strip from title, makes each tab selection trigger a new request, and
     * preselects the tab whose title equals type.
     */
    private void initTabs() {
        getDataBinding().tabs.setTabData(title);
        getDataBinding().tabs.setOnTabSelectListener(
                new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        dpRequest(position);
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
        // When type is empty or matches no title, the tab layout keeps its default selection.
        if (!TextUtils.isEmpty(type)) {
            for (int i = 0; i < title.length; i++) {
                if (type.equals(title[i])) {
                    final int finalI = i;
                    getDataBinding().tabs.setCurrentTab(i, false);
                    // The same tab is set again after a 1 ms delayed post on the tab view, in
                    // addition to the immediate call above.
                    getDataBinding().tabs.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getDataBinding().tabs.setCurrentTab(finalI, false);
                        }
                    }, 1);
                    break;
                }
            }
        }
    }

    /**
     * All four adapters must exist, and the league adapter exists only after data has loaded, so a
     * reset tapped before the first response does nothing.
     */
    private void reset() {
        if (mBettingOddsRangAdapter == null || mBettingLeagueAdapter == null ||
                mBettingTypeAdapter == null || mBettingType1Adapter == null) {
            return;
        }
        // 赔率选择。默认全选
        List<RaceWeekBean> typeList_3 = mBettingOddsRangAdapter.getData();
        // Restores the defaults: every odds range, league and included result selected and no
        // direction selected, then filters again; this leaves only the result filter active.
        for (int i = 0; i < typeList_3.size(); i++) {
            typeList_3.get(i).setSelect(true);
        }
        mBettingOddsRangAdapter.notifyDataSetChanged();
        //联赛类型选择，默认全选
        List<RaceWeekBean> typeList_1 = mBettingLeagueAdapter.getData();
        for (int i = 0; i < typeList_1.size(); i++) {
            typeList_1.get(i).setSelect(true);
        }
        mBettingLeagueAdapter.notifyDataSetChanged();
        //组合方向选择，默认全不选
        List<RaceWeekBean> typeList_2 = mBettingTypeAdapter.getData();
        for (int i = 0; i < typeList_2.size(); i++) {
            typeList_2.get(i).setSelect(false);
        }
        mBettingTypeAdapter.notifyDataSetChanged();
        //包含结果选择，默认全选
        List<RaceWeekBean> typeList_4 = mBettingType1Adapter.getData();
        for (int i = 0; i < typeList_4.size(); i++) {
            typeList_4.get(i).setSelect(true);
        }
        mBettingType1Adapter.notifyDataSetChanged();
        onUpdateData();
    }


    /**
     * 按联赛、赔率区间和方向筛选比赛，取三者交集
     */
    private void onUpdateData() {
        // Needs the chip adapters and a parsed response; either can be missing while the first
        // request is still pending.
        if (mBettingLeagueAdapter == null || mBettingOddsRangAdapter == null || mBettingTypeAdapter == null) {
            return;
        }
        if (dialogOneBettingBean == null) {
            return;
        }
        mBetInfoList.clear();

        //联赛 id
        List<DialogOneBettingBean.ListBean> leagueIds = new ArrayList<>();
        // League pass: the chip "其它" admits matches whose otherLeague is non-zero, and any other
        // chip admits matches whose league_id equals the chip's type. A match hit by two chips is
        // added twice; getCommonElements removes the duplicate.
        List<RaceWeekBean> leagues = mBettingLeagueAdapter.getData();
        for (int j = 0; j < dialogOneBettingBean.getList().size(); j++) {
            DialogOneBettingBean.ListBean bean = dialogOneBettingBean.getList().get(j);
            if (bean == null) continue;
            for (int i = 0; i < leagues.size(); i++) {
                RaceWeekBean raceWeekBean = leagues.get(i);
                if (raceWeekBean != null && raceWeekBean.isSelect()) {
                    if ("其它".equals(raceWeekBean.getType())) {
                        if (bean.getOtherLeague() != 0) {
                            leagueIds.add(bean);
                        }
                    } else {
                        if (bean.getLeague_id().equals(raceWeekBean.getType())) {
                            leagueIds.add(bean);
                        }
                    }
                }
            }
        }
        //赔率选择
        List<DialogOneBettingBean.ListBean> oddsList = new ArrayList<>();
        // Odds pass over the betting_odds that getBetType wrote into each match.
        List<RaceWeekBean> rangs = mBettingOddsRangAdapter.getData();

        for (int j = 0; j < dialogOneBettingBean.getList().size(); j++) {
            DialogOneBettingBean.ListBean bean = dialogOneBettingBean.getList().get(j);
            if (bean == null) continue;
            //赔率
            double oddsNumber = 0.00;
            // A missing or unparseable value throws and leaves the odds at 0.00, which falls in
            // the first range; such a match survives only while "SP≤1.2" is selected.
            try {
                oddsNumber = Double.parseDouble(bean.getBetting_odds());
            } catch (Exception ex) {

            }
            for (int i = 0; i < rangs.size(); i++) {
                RaceWeekBean raceWeekBean = rangs.get(i);
                if (raceWeekBean != null && raceWeekBean.isSelect()) {
                    boolean isAfter = false;
                    // The ranges do not overlap, so each match is added at most once. For example,
                    // 1.35 falls in chip 2 (1.3 < odds ≤ 1.4), exactly 1.6 falls in chip 4, and
                    // 1.61 falls in chip 5.
                    if (i == 0) {
                        isAfter = oddsNumber <= 1.2;//"SP≤1.2","1.2<SP≤1.3","1.3<SP≤1.4","1.4<SP≤1.5","1.5<SP≤1.6","SP>1.6"
                    } else if (i == 1) {
                        isAfter = (oddsNumber <= 1.3) && (oddsNumber > 1.2);//"SP≤1.2","1.2<SP≤1.3","1.3<SP≤1.4","1.4<SP≤1.5","1.5<SP≤1.6","SP>1.6"
                    } else if (i == 2) {
                        isAfter = (oddsNumber <= 1.4) && (oddsNumber > 1.3);//"SP≤1.2","1.2<SP≤1.3","1.3<SP≤1.4","1.4<SP≤1.5","1.5<SP≤1.6","SP>1.6"
                    } else if (i == 3) {
                        isAfter = (oddsNumber <= 1.5) && (oddsNumber > 1.4);//"SP≤1.2","1.2<SP≤1.3","1.3<SP≤1.4","1.4<SP≤1.5","1.5<SP≤1.6","SP>1.6"
                    } else if (i == 4) {
                        isAfter = (oddsNumber <= 1.6) && (oddsNumber > 1.5);//"SP≤1.2","1.2<SP≤1.3","1.3<SP≤1.4","1.4<SP≤1.5","1.5<SP≤1.6","SP>1.6"
                    } else {
                        isAfter = oddsNumber > 1.6;//"SP≤1.2","1.2<SP≤1.3","1.3<SP≤1.4","1.4<SP≤1.5","1.5<SP≤1.6","SP>1.6"
                    }
                    if (isAfter) {
                        oddsList.add(bean);
                    }
                }
            }
        }
        // 主客胜负筛选 select
        List<DialogOneBettingBean.ListBean> singleSelect = new ArrayList<>();
        // The selected chips in the direction group and in the result group are counted to decide
        // which of the two filters feed singleSelect.
        List<RaceWeekBean> typeList_2 = mBettingTypeAdapter.getData();
        int count_2 = 0;
        for (int i = 0; i < typeList_2.size(); i++) {
            if (typeList_2.get(i).isSelect()) {
                count_2++;
            }
        }
        List<RaceWeekBean> typeList_4 = mBettingType1Adapter.getData();
        int count_4 = 0;
        for (int i = 0; i < typeList_4.size(); i++) {
            if (typeList_4.get(i).isSelect()) {
                count_4++;
            }
        }
        if (count_4 != 0 && count_2 != 0) {
            ToastUtils.showShortToast("筛选错误");
        }
        // Direction filter: a match is kept when its betting_name equals the chip's type. For
        // example, a prediction of 胜 and 平 gives "主不败", which the chip "胜平" carries.
        if (count_2 != 0) {
            for (int j = 0; j < dialogOneBettingBean.getList().size(); j++) {
                DialogOneBettingBean.ListBean bean = dialogOneBettingBean.getList().get(j);
                if (bean == null) continue;
                for (int i = 0; i < typeList_2.size(); i++) {
                    RaceWeekBean raceWeekBean = typeList_2.get(i);
                    if (raceWeekBean != null && raceWeekBean.isSelect()) {
                        if (raceWeekBean.getType().equals(bean.getBetting_name())) {
                            singleSelect.add(bean);
                        }
                    }
                }
            }
        }
        // Result filter: a match is kept when either of its predicted results equals the chip's
        // result, so 胜/平 is added twice when both 含胜 and 含平 are selected. If neither group has a
        // selection, singleSelect stays empty and the intersection is empty.
        if (count_4 != 0) {
            for (int j = 0; j < dialogOneBettingBean.getList().size(); j++) {
                DialogOneBettingBean.ListBean bean = dialogOneBettingBean.getList().get(j);
                if (bean == null) continue;
                for (int i = 0; i < typeList_4.size(); i++) {
                    RaceWeekBean raceWeekBean = typeList_4.get(i);
                    if (raceWeekBean != null && raceWeekBean.isSelect()) {
                        String outcome = "";
                        if (i == 0) {
                            outcome = "胜";
                        } else if (i == 1) {
                            outcome = "平";
                        } else {
                            outcome = "负";
                        }
                        if (bean.getPredict() != null) {
                            if (outcome.equals(bean.getPredict().getFirst())
                                    || outcome.equals(bean.getPredict().getSecond())) {
                                singleSelect.add(bean);
                            }
                        }

                    }
                }
            }
        }

        // Three-way intersection. Its order follows the league pass, and any empty list, such as
        // having no odds range selected, makes the result empty.
        Set<DialogOneBettingBean.ListBean> commonElements = getCommonElements(leagueIds, oddsList, singleSelect);
        mBetInfoList = new ArrayList<>(commonElements);

        // The confirm button shows the count, for example "确定(已选3场)" for three matches.
        getDataBinding().tvConfirm.setText(String.format("确定(已选%d场)", mBetInfoList.size()));
    }

    /**
     * 求所有列表的交集
     *
     * @param lists
     * @param <T>
     * @return
     */
    public <T> Set<T> getCommonElements(List<T>... lists) {
        // Starts from a LinkedHashSet of the first list, which drops duplicates and keeps
        // first-seen order, then calls retainAll with each later list. Matching uses T's equals
        // and hashCode; here all three lists hold references taken from the same response list.
        if (lists == null || lists.length == 0) {
            return new HashSet<>();
        }
        // 使用LinkedHashSet以保留原始列表的顺序
        Set<T> commonElements = new LinkedHashSet<>(lists[0]);
        for (int i = 1; i < lists.length; i++) {
            commonElements.retainAll(lists[i]);
        }
        return commonElements;
    }


    /**
     * Flips the tapped chip, refreshes the view, and for the direction or result group clears
     * every chip of the other group, then filters again. For example, tapping "胜负" while all
     * result chips are selected deselects them, so only the direction filter applies.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every adapter wired to this listener holds RaceWeekBean items.
        RaceWeekBean RaceWeekBean = (RaceWeekBean) adapter.getItem(position);
        RaceWeekBean.setSelect(!RaceWeekBean.isSelect());
        if (adapter == mBettingLeagueAdapter) {
            adapter.notifyItemChanged(position);
        }
        if (adapter == mBettingOddsRangAdapter) {
            if (RaceWeekBean != null) {
                RaceWeekBean.isSelect();
            }
            adapter.notifyItemChanged(position);
        }
        if (adapter == mBettingTypeAdapter) {
            // Selecting in the direction group wipes the result group, so the two never filter at
            // the same time after a tap.
            List<RaceWeekBean> typeList_4 = mBettingType1Adapter.getData();
            for (int i = 0; i < typeList_4.size(); i++) {
                typeList_4.get(i).setSelect(false);
            }
            mBettingType1Adapter.notifyDataSetChanged();
            adapter.notifyItemChanged(position);
        }
        if (adapter == mBettingType1Adapter) {
            // The reverse case: a result tap clears all three direction chips.
            List<RaceWeekBean> typeList_2 = mBettingTypeAdapter.getData();
            for (int i = 0; i < typeList_2.size(); i++) {// 三种方向
                RaceWeekBean wk = typeList_2.get(i);
                wk.setSelect(false);
            }
            mBettingTypeAdapter.notifyDataSetChanged();
            adapter.notifyItemChanged(position);
        }

        onUpdateData();

    }


    public interface OnSureClickListener {
        void setOnSureClick(String checkStr, String oddRangStr, String winRangStr,
                            String drawRangStr, String loseRangStr, String countRangStr);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    /**
     * Parsed response for the current tab; it is replaced on every successful request and read by
     * confirm, the league grid and the filters.
     */
    private DialogOneBettingBean dialogOneBettingBean;

    /**
     * Stores the tab title before showing, because initTabs reads it when the view is built.
     */
    public void showDialog(FragmentManager fm, String tag, String type) {
        this.type = type;
        show(fm, tag);
    }

    // 请求当前tab的筛选数据
    private void dpRequest(int position) {
        // The request id comes from the selected tab's title through mVipMenuMap; a title with no
        // entry makes Integer.parseInt throw NumberFormatException.
        int parseInt = Integer.parseInt(UserMemberConString.mVipMenuMap.get(title[getDataBinding().tabs.getCurrentTab()]));
        DataRepository.getInstance().registerFootballDataFilterPrototype(parseInt,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException, ParseException {
                        // The empty view is shown when the response is null or has no matches.
                        // setListCheck must run before updateView, because filtering reads the
                        // betting_name and betting_odds it writes.
                        dialogOneBettingBean = GsonUtils.fromJson(result, DialogOneBettingBean.class);
                        if (dialogOneBettingBean == null || dialogOneBettingBean.getList().size() == 0) {
                            getDataBinding().inEmpty.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            getDataBinding().inEmpty.getRoot().setVisibility(View.GONE);
                        }
                        setListCheck();
                        updateView();
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public boolean onFault(String msg) throws JSONException {
                        return false;
                    }

                }, getContext()));
    }

    /**
     * Writes a bet name onto every match of the response; through getBetType this also sets odds,
     * play type and the two-way flag on each bean.
     */
    private void setListCheck() {
        if (dialogOneBettingBean == null) return;
        for (int i = 0; i < dialogOneBettingBean.getList().size(); i++) {
            DialogOneBettingBean.ListBean bean = dialogOneBettingBean.getList().get(i);
            String betType = getBetType(bean);
            bean.setBetting_name(betType);
        }
    }

    /**
     * 根据预测结果得出投注类型，并设置对应赔率
     *
     * @param listBean
     * @return
     */
    private String getBetType(DialogOneBettingBean.ListBean listBean) {
        // With a single prediction, the name is that result and the odds come from europeInfo's
        // matching win, draw or loss value; format uses only the first argument, so the extra odds
        // argument adds nothing. With two predictions, order does not matter: 胜+平 gives 主不败, 胜+负
        // gives 分胜负 and 负+平 gives 客不败, with odds taken from sx win, draw or loss and is_two_way
        // set to 4. For example, first "平" and second "胜" gives "主不败" with odds from sx win. Any
        // other input returns "" and leaves the odds unchanged, so no direction chip matches that
        // match.
        String betType = "";
        if (listBean.getPredict() != null) {
            String predictCode = listBean.getPredict().getFirst();
            String predictCode2 = listBean.getPredict().getSecond();

            if (TextUtils.isEmpty(predictCode2)) {
                if (!TextUtils.isEmpty(predictCode)) {
                    switch (predictCode) {
                        case "胜": {
                            betType = String.format("%s", predictCode, listBean.getEuropeInfo().getWin());
                            listBean.setBetting_odds(listBean.getEuropeInfo().getWin());
                            listBean.setPlay_type(1);
                            break;
                        }
                        case "平": {
                            betType = String.format("%s", predictCode, listBean.getEuropeInfo().getDraw());
                            listBean.setBetting_odds(listBean.getEuropeInfo().getDraw());
                            listBean.setPlay_type(1);
                            break;
                        }
                        case "负": {
                            betType = String.format("%s", predictCode, listBean.getEuropeInfo().getLoss());
                            listBean.setBetting_odds(listBean.getEuropeInfo().getLoss());
                            listBean.setPlay_type(1);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
            } else {
                if (("胜".equals(predictCode) && "平".equals(predictCode2)) ||
                        "胜".equals(predictCode2) && "平".equals(predictCode)) {
                    betType = String.format("主不败");
                    listBean.setBetting_odds(listBean.getSx().getWin());
                    listBean.setPlay_type(1);
                    listBean.setIs_two_way(4);
                }
                if (("胜".equals(predictCode) && "负".equals(predictCode2)) ||
                        "胜".equals(predictCode2) && "负".equals(predictCode)) {
                    betType = String.format("分胜负", listBean.getSx().getDraw());
                    listBean.setBetting_odds(listBean.getSx().getDraw());

                    listBean.setPlay_type(1);
                    listBean.setIs_two_way(4);
                }
                if (("负".equals(predictCode) && "平".equals(predictCode2)) ||
                        "负".equals(predictCode2) && "平".equals(predictCode)) {
                    betType = String.format("客不败", listBean.getSx().getLoss());
                    listBean.setBetting_odds(listBean.getSx().getLoss());
                    listBean.setPlay_type(1);
                    listBean.setIs_two_way(4);
                }
            }
        }
        return betType;
    }

    /**
     * The league grid is rebuilt before filtering, since onUpdateData needs the league adapter and
     * the chips for the new response.
     */
    private void updateView() {
        if (dialogOneBettingBean == null) {
            return;
        }
        initLeagueRecycleView();

        onUpdateData();
    }

    /**
     * Builds one chip per league id in the response. "其它" is shown as it stands; other ids are
     * resolved through MatchinfoUtils, and unknown ids get no chip, so their matches can only pass
     * through "其它" when otherLeague is non-zero. Each chip starts selected and keeps the raw id as
     * its type, and the new list replaces any earlier selection.
     */
    private void initLeagueRecycleView() {
        getDataBinding().rvLeague.setLayoutManager(
                new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter adapter = (RaceWeekAdapter)
                getDataBinding().rvLeague.getAdapter();
        if (adapter == null) {
            adapter = new RaceWeekAdapter();
            getDataBinding().rvLeague.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            mBettingLeagueAdapter = adapter;
        }
        List<RaceWeekBean> inputList = new ArrayList<>();
        for (int i = 0; i < dialogOneBettingBean.getLeagueIds().size(); i++) {
            String leagueNameStr = "";
            if ("其它".equals(dialogOneBettingBean.getLeagueIds().get(i))) {
                leagueNameStr = dialogOneBettingBean.getLeagueIds().get(i);
            } else {
                LeagueBean league_type = MatchinfoUtils.getInstance()
                        .getLeague_Type(dialogOneBettingBean.getLeagueIds().get(i));
                if (league_type == null) continue;
                leagueNameStr = league_type.getName_nomal();
            }
            RaceWeekBean typeBean = new RaceWeekBean();
            typeBean.setWeekName(leagueNameStr);
            typeBean.setType(dialogOneBettingBean.getLeagueIds().get(i));
            typeBean.setSelect(true);
            typeBean.setShowType(2);
            inputList.add(typeBean);
        }
        adapter.setList(inputList);
    }
}
