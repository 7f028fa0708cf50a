/*
 * Shows a filterable list of plans for one market tab, with a grid header of SageBean items above
 * it. initView reads the tab index from the arguments and builds the two wheel pickers, the
 * refresh layout and the list. It then calls doFootballPlanMarketList, which asks DataRepository
 * for plans using the current type, success and cbAtten settings and parses each result into
 * marketPlanBean. Type, success and cbAtten changes send a new request, while league and prize
 * choices from the two dialogs only re-filter marketPlanBean locally through updatePlanList. A
 * load that is not a pull-to-refresh clears those local filters first, and scroll start and settle
 * are reported to an optional ExpertKingScrollInterFace.
 */
package cn.belrotec.score.module.expert.model.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.databinding.FragmentExpertMarketCommonBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.expert.model.ExpertKingScrollInterFace;
import cn.belrotec.score.module.expert.model.market.bean.MarketPlanBean;
import cn.belrotec.score.module.expert.model.market.dialog.MarketMatchSelectDialog;
import cn.belrotec.score.module.expert.model.market.dialog.MarketPrizeSelectDialog;
import cn.belrotec.score.module.home.adapter.HomePagePlanAdapter;
import cn.belrotec.score.module.home.adapter.HomePagePlanHeaderAdapter;
import cn.belrotec.score.module.home.bean.HomePagePlanBean;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Acts as its own listener for the filter views, the plan list and the header grid; onItemClick
 * tells the two adapters apart by identity.
 */
public class MarketCommonFragment extends RBaseFragment<FragmentExpertMarketCommonBinding> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Labels for the type and success pickers; picker positions index into these lists and are
     * also what the request sends, with the success position shifted by one on tab 4.
     */
    private List<String> typePickList;
    private List<String> succPickList;
    /**
     * Market tab parsed from the MARKETTYPE_TAB argument; it stays -1 if no arguments were given.
     * Tab 0 has no type picker, and tab 4 prepends an extra success option.
     */
    private int tabIndex = -1;
    /**
     * Selected picker positions; typeSelect goes to the server unchanged, succSelect after the tab
     * 4 adjustment in doFootballPlanMarketList.
     */
    private int typeSelect = 0;
    private int succSelect = 0;
    private OptionsPickerView typePicker;//选择方案类型
    private OptionsPickerView succPicker;//选择推荐

    private View headerView;//头部视图

    private MarketMatchSelectDialog marketMatchSelectDialog;
    private MarketPrizeSelectDialog marketPrizeSelectDialog;

    private HomePagePlanHeaderAdapter homePagePlanHeaderAdapter;
    private HomePagePlanAdapter nodeAdapter;

    /**
     * League ids chosen in the league dialog; an empty list means updatePlanList applies no league
     * filter.
     */
    private List<String> selectLeagueList = new ArrayList<>();
    /**
     * Inclusive prop_num range used by the prize filter; the defaults 0 and Integer.MAX_VALUE let
     * every non-negative prize through.
     */
    private int lowPrize = 0;
    private int bigPrize = Integer.MAX_VALUE;
    /**
     * League category from the league dialog, checked by getLeagueType; 0 accepts any league that
     * MatchinfoUtils knows.
     */
    private int selectNum;

    /**
     * Last parsed response; all local filtering reads from it, and it is null until the first
     * successful load.
     */
    private MarketPlanBean marketPlanBean;

    private Map<String, List<Integer>> succPickStrMap;

    /**
     * Set by reset after a fresh load and cleared once a prize range is chosen; while true, the
     * prize dialog is opened with true as its second argument.
     */
    private boolean bReset = false;
    /**
     * Marks the next request as a pull-to-refresh, so its result keeps the current league and
     * prize filters instead of calling reset.
     */
    private boolean bRefresh = false;
    /**
     * bPrizeSelect and bLeagueSelect record which local filter was applied first after a reset;
     * only one of them can become true until the next reset, and together they decide which
     * candidate list each dialog is shown with.
     */
    private boolean bPrizeSelect = false;

    private ExpertKingScrollInterFace expertKingScrollInterFace;

    /**
     * Counterpart of bPrizeSelect, set when the league filter is the first one applied since the
     * last reset.
     */
    private boolean bLeagueSelect = false;

    /**
     * Written only by the scroll listener: true whenever the list has come to rest.
     */
    private boolean loading = false;

    /**
     * bMove is true from the first movement of a scroll until it settles, so the start callback is
     * sent once per scroll; bVisable marks that a start was reported and a settle callback is
     * still owed.
     */
    private boolean bMove = false;
    private boolean bVisable = true;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_market_common;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
    }

    @Override
    protected void unRegisterMessageReceiver() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Integer.parseInt throws if the argument is missing or not a number; without a bundle
            // tabIndex stays -1.
            tabIndex = Integer.parseInt(bundle.getString("MARKETTYPE_TAB"));
        }
        // Tab 0 has no type choices, so its type selector is hidden and initTypePick builds no
        // picker.
        mBinding.tvType.setVisibility(tabIndex == 0 ? View.GONE : View.VISIBLE);
        mBinding.cbAtten.setSelected(true);
        // Other tabs start at success position 6; tab 4 starts at 0, the extra entry inserted by
        // getSuccPickList.
        if (tabIndex != 4) succSelect = 6;
        // Order matters: the pickers fill typePickList and succPickList before updateView reads
        // them, and the adapter must exist before the first response reaches updatePlanList.
        initListen();
        initTypePick();
        initSuccPick();
        initRefreahView();
        initRecycleView();
        updateView();
        doFootballPlanMarketList();

        mBinding.llSelect.setVisibility(View.VISIBLE);

    }

    private void initListen() {
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvSuccess.setOnClickListener(this);
        mBinding.tvLeague.setOnClickListener(this);
        mBinding.ivFilter.setOnClickListener(this);
        mBinding.cbAtten.setOnClickListener(this);
    }

    private void initTypePick() {
        // Tab 0 leaves typePicker null; onClick does not reach it because tvType is hidden on that
        // tab.
        if (tabIndex == 0) {
            return;
        }
        getTypeList();
        typePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String strType = typePickList.get(options1);
                // Only a changed position triggers a reload, so confirming the same type just
                // rewrites the label.
                mBinding.tvType.setText(strType);
                if (typeSelect != options1) {
                    typeSelect = options1;
                    doFootballPlanMarketList();
                }

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onOptionsSelect above with the current wheel
                                // position before the picker closes; cancel closes without calling
                                // it.
                                typePicker.returnData();
                                typePicker.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typePicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(0)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier((float) 2.0)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        typePicker.setPicker(typePickList);

    }

    private void getTypeList() {
        // Type labels per tab, each list starting with the same first entry; tab 0 and any other
        // value leave typePickList unassigned.
        switch (tabIndex) {
            case 1:
                typePickList = Arrays.asList("全部", "大小球", "上下盘");
                break;
            case 2:
                typePickList = Arrays.asList("全部", "让球", "非让球");
                break;
            case 3:
                typePickList = Arrays.asList("全部", "竞彩", "北单");
                break;
            case 4:
                typePickList = Arrays.asList("全部", "进球", "胜平负", "串关");
                break;
        }
    }

    private void initSuccPick() {
        getSuccPickList();
        succPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String strType = succPickList.get(options1);
                mBinding.tvSuccess.setText(strType);
                // Same changed-position check as the type picker; a new success choice reloads,
                // and through reset that also clears the local filters.
                if (succSelect != options1) {
                    succSelect = options1;
                    doFootballPlanMarketList();
                }

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                succPicker.returnData();
                                succPicker.dismiss();
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                succPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(succSelect)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier((float) 2.0)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        succPicker.setPicker(succPickList);

    }

    private void getSuccPickList() {

        // Tab 4 copies the shared list before inserting its extra first entry, so C.successStrList
        // itself is left as is and every position on this tab is one higher than in the shared
        // list; other tabs use the shared list directly.
        if (tabIndex == 4) {
            succPickList = new ArrayList<>(C.successStrList);
            succPickList.add(0, "全部");
        } else {
            succPickList = C.successStrList;
        }

    }

    /**
     * 下拉刷新
     */
    private void initRefreahView() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // The flag is read and cleared at the start of doFootballPlanMarketList, so it
                // affects only this one request.
                bRefresh = true;
                doFootballPlanMarketList();

            }
        });
    }

    /**
     * initRecycleView  初始化
     */
    private void initRecycleView() {
        // The adapter is created once and kept across calls, but a new header view is inflated and
        // added on every call.
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (nodeAdapter == null) {
            nodeAdapter = new HomePagePlanAdapter();
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.addChildClickViewIds(R.id.publish_avater); //头像
            mBinding.recycleView.setAdapter(nodeAdapter);
        }
        headerView = getLayoutInflater().inflate(R.layout.item_home_page_expert_plan_header, mBinding.recycleView, false);
        nodeAdapter.addHeaderView(headerView);
        listenScroll();
    }

    /**
     * Optional receiver for scroll start and settle notifications; it can be set at any time
     * because each use checks it for null.
     */
    public void setKingScrollInterFace(ExpertKingScrollInterFace expertKingScrollInterFace) {
        this.expertKingScrollInterFace = expertKingScrollInterFace;
    }


    /**
     * 监听 recycleview 滑动
     */
    private void listenScroll() {

        mBinding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                loading = newState == RecyclerView.SCROLL_STATE_IDLE;
                // Coming to rest at the bottom, where the list cannot scroll further down, always
                // sends the settle callback, even when bVisable is already false.
                if (loading && !recyclerView.canScrollVertically(1)) {
                    bVisable = false;
                    loading = true;
                    bMove = false;
                    if (expertKingScrollInterFace != null) {
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && bVisable) {
                    bVisable = false;
                    bMove = false;
                    if (expertKingScrollInterFace != null) {
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
                // The first non-zero vertical movement after a settle sends false once; later
                // onScrolled calls in the same scroll are ignored until a settle clears bMove.
                if (dy != 0 && !bMove) {
                    bVisable = true;
                    bMove = true;
                    if (expertKingScrollInterFace != null) {
                        expertKingScrollInterFace.setExpertKingScrollInterFace(false);
                    }
                }
            }
        });
    }

    /**
     * update界面
     */
    private void updateView() {
        // Labels are looked up by position, so succSelect must lie within succPickList; the type
        // label is skipped on tab 0, where typePickList is not built.
        mBinding.tvSuccess.setText(succPickList.get(succSelect));
        if (tabIndex != 0) {
            mBinding.tvType.setText(typePickList.get(typeSelect));
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.tvSuccess) {
            // The wheel is moved back to the stored position each time, so a cancelled change does
            // not show up on the next open.
            succPicker.setSelectOptions(succSelect);
            succPicker.show();
        }
        if (view == mBinding.ivFilter) {
            // Dialogs are created on the first tap and then reused together with their listeners.
            if (marketPrizeSelectDialog == null) {
                marketPrizeSelectDialog = new MarketPrizeSelectDialog(getContext());
                marketPrizeSelectDialog.setSelectPrizeListener(new MarketPrizeSelectDialog.OnSelectPrizeListener() {
                    @Override
                    public void setOnSelectClick(int lowPrize, int bigPrize) {
                        // Choosing a prize range ends the post-reset state and re-filters locally,
                        // without a new request.
                        bReset = false;
                        MarketCommonFragment.this.lowPrize = lowPrize;
                        MarketCommonFragment.this.bigPrize = bigPrize;
                        updatePlanList();
                        // Only the first filter applied since the last reset sets its flag; if the
                        // league filter came first, bPrizeSelect stays false.
                        if (!bLeagueSelect && !bPrizeSelect) {
                            bPrizeSelect = true;
                        }

                    }
                });
            }

            // Right after a reset, or when the league filter came first, the dialog gets the
            // league-filtered plans from getSelectPrizeList, which after a reset is the full list
            // because the leagues were cleared; when the prize filter came first it gets the full
            // list, or an empty one before any data.
            if (bReset || bLeagueSelect) marketPrizeSelectDialog.show(getSelectPrizeList(), bReset);
            else marketPrizeSelectDialog.show(marketPlanBean == null ? new ArrayList() : marketPlanBean.getList(), false);
        }
        if (view == mBinding.tvType) {
            typePicker.setSelectOptions(typeSelect);
            typePicker.show();
        }
        if (view == mBinding.tvLeague) {
            if (marketMatchSelectDialog == null) {
                marketMatchSelectDialog = new MarketMatchSelectDialog(getContext(), null);
                marketMatchSelectDialog.setSelectPlanListener(new MarketMatchSelectDialog.OnSelectPlanListener() {
                    @Override
                    public void setOnSelectClick(int num, List leagueList) {
                        // Stores the category and the league ids and re-filters locally;
                        // selectLeagueList becomes the list the dialog passed in.
                        selectNum = num;
                        selectLeagueList = leagueList;
                        updatePlanList();
                        if (!bLeagueSelect && !bPrizeSelect) {
                            bLeagueSelect = true;
                        }
                    }
                });
            }
            // With no leagues chosen yet, or when the prize filter came first, the dialog gets the
            // plans inside the prize range; otherwise it gets the full unfiltered list.
            if (selectLeagueList.size() == 0 || bPrizeSelect)
                marketMatchSelectDialog.show(getSelectPlanList());
            else marketMatchSelectDialog.show(marketPlanBean.getList());
        }
        if (view == mBinding.cbAtten) {
            // Tapping flips the selected state, which doFootballPlanMarketList sends as bauto 0
            // when selected and 1 otherwise, then reloads.
            boolean select = !mBinding.cbAtten.isSelected();
            mBinding.cbAtten.setSelected(select);
            doFootballPlanMarketList();
        }
    }

    /**
     * Clears the league and prize filters, both order flags and the dialog's league selection;
     * bReset tells the next prize dialog it follows a reset.
     */
    private void reset() {
        bReset = true;
        selectLeagueList.clear();
        lowPrize = 0;
        bigPrize = Integer.MAX_VALUE;
        if (marketMatchSelectDialog != null)
            marketMatchSelectDialog.clearSelect();
        bLeagueSelect = false;
        bPrizeSelect = false;
    }

    /**
     * 得到方案列表
     */
    private void doFootballPlanMarketList() {
        // Tab 4 example: succSelect 0, the extra first entry, is sent as -1, and succSelect 3 is
        // sent as 2, the same entry's position in C.successStrList; other tabs send succSelect
        // unchanged.
        int bauto = mBinding.cbAtten.isSelected() ? 0 : 1;
        int succSel = succSelect;
        if (tabIndex == 4) succSel--;
        // Copied into a final local for the callback and cleared at once, so a later request is
        // not treated as a refresh.
        final boolean refresh = bRefresh;
        bRefresh = false;
        DataRepository.getInstance().registerFootballPlanMarketList(tabIndex, typeSelect, succSel, bauto,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException, ParseException {

                        // A normal load clears the local filters before the data is replaced; a
                        // pull-to-refresh keeps them and reapplies them to the new plans.
                        if (!refresh) reset();
                        bRefresh = false;
                        // Both the header and the list read the new marketPlanBean, so it must be
                        // assigned first.
                        marketPlanBean = GsonUtils.fromJson(result, MarketPlanBean.class);
                        updateHeaderView();
                        updatePlanList();

                    }

                    @Override
                    public void onEnd() {
                        // The refresh indicator is stopped here for requests started by any
                        // control, not only by a pull.
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String message) throws JSONException {
                        return false;
                    }


                }, getContext()));

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Plans whose play_type parses above 5 open the rope plan page; a non-numeric play_type
        // counts as 0 and opens the ordinary plan page, and items with an empty id do nothing.
        if (adapter == nodeAdapter) {
            HomePagePlanBean homePagePlanBean = (HomePagePlanBean) adapter.getItem(position);
            String planId = homePagePlanBean.getId();
            if (!TextUtils.isEmpty(planId)) {
                int play_type = 0;
                try {
                    play_type = Integer.parseInt(homePagePlanBean.getPlay_type());
                } catch (NumberFormatException ignored) {
                }
                if (play_type > 5) {
                    ExpertRopePlanDetailActivity.start(getActivity(), getActivity(), planId);
                } else {
                    ExpertPlanDetailActivity.start(getActivity(), getActivity(), planId);
                }
            }
        }
        // Header items carry a numeric user id, which is turned into a string for
        // ExpertPersonDetailActivity.
        if (adapter == homePagePlanHeaderAdapter) {
            MarketPlanBean.SageBean item = (MarketPlanBean.SageBean) adapter.getItem(position);
            if (item != null) {
                ExpertPersonDetailActivity.start(requireContext(), requireActivity(), item.getUser_id() + "");
            }
        }
    }

    /**
     * recycleview 执行点击头像 函数
     */
    @Override

    public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {

        // Only the avatar is registered as a child click id, so this opens the author's page and
        // passes the plan's play and plan types along; an empty user id is ignored.
        if (adapter == nodeAdapter) { //nodeadapter
            int viewId = view.getId();
            if (viewId == R.id.publish_avater) {

                HomePagePlanBean homePagePlanBean = (HomePagePlanBean) adapter.getItem(position);
                String userId = homePagePlanBean.getUser_id();
                if (!TextUtils.isEmpty(userId)) {
                    //查询专家主页
                    ExpertPersonDetailActivity.start(getActivity(), getActivity(), userId, homePagePlanBean.getPlay_type(), homePagePlanBean.getPlan_type());
                }
            }
        }

    }

    /**
     * 更新方案列表
     */
    private void updatePlanList() {
        // Nothing to filter before the first successful load.
        if (marketPlanBean == null) {
            return;
        }
        // Reuses the adapter's own data list: it is cleared, refilled from marketPlanBean and then
        // handed back through setList.
        List<HomePagePlanBean> planList = nodeAdapter.getData();
        if (planList == null) {
            planList = new ArrayList<>();
        }
        planList.clear();
        for (int i = 0; i < marketPlanBean.getList().size(); i++) {
            HomePagePlanBean nextBean = marketPlanBean.getList().get(i);
            // Every plan is marked as shown in the market list before any filtering.
            nextBean.setbMarket(true);
            // League filter: the selected ids are tried in order, and the first one that matches
            // the plan's single match or any leg of its match_info_rope decides the plan through
            // getLeagueType. The break stops further ids, so a plan is added at most once, and a
            // plan whose first matching league fails the category check is left out even if a
            // later id would pass.
            if (selectLeagueList != null && selectLeagueList.size() > 0) {
                for (int n = 0; n < selectLeagueList.size(); n++) {
                    String leagueNum = selectLeagueList.get(n);
                    // A plan with match_info for a different league still falls through to its
                    // rope legs if it has any.
                    if (nextBean.getMatch_info() != null && nextBean.getMatch_info().getLeague_id().equals(leagueNum)) {
                        boolean getLeague = getLeagueType(leagueNum, nextBean.getMatch_info().getLottery_type());
                        if (getLeague) {
                            planList.add(nextBean);
                        }
                        break;
                    } else if (nextBean.getMatch_info_rope() != null) {
                        List<HomePagePlanBean.MatchInfoBean> rope = nextBean.getMatch_info_rope();
                        int j = 0;
                        for (j = 0; j < rope.size(); j++) {
                            if (rope.get(j).getLeague_id().equals(leagueNum)) {
                                boolean getLeague = getLeagueType(leagueNum, rope.get(j).getLottery_type());
                                if (getLeague) {
                                    planList.add(nextBean);
                                }
                                break;
                            }
                        }
                        // j below rope.size() means a leg matched, so the league loop stops;
                        // otherwise the next selected id is tried.
                        if (j < rope.size()) {
                            break;
                        }
                    }
                }
            } else {
                planList.add(nextBean);
            }
        }

        // Prize filter on the league result: prop_num must be numeric, and plans outside the
        // inclusive range are removed, with i-- so the element that moves into the freed slot is
        // not skipped. Example: with range 10 to 20, prizes 5, 10 and 25 leave only 10.
        for (int i = 0; i < planList.size(); i++) {
            int prize = Integer.parseInt(planList.get(i).getProp_num());
            if (lowPrize <= prize && prize <= bigPrize) {
                continue;
            } else {
                planList.remove(i);
                i--;
            }
        }

        nodeAdapter.setList(planList);
        // An empty layout is set when every plan was filtered out.
        if (planList.size() == 0) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
        }
    }

    /**
     * 判断联赛
     */
    private boolean getLeagueType(String leagueId, String lotteryType) {
        // A league that MatchinfoUtils does not know fails for every category, including 0.
        LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(leagueId);
        if (leagueBean == null) return false;

        // lotteryType must be numeric; its bits are tested one by one below.
        int nLottery = Integer.parseInt(lotteryType);
        // Category 1 needs is_super equal to "1"; categories 2, 4 and 3 need bits 0x1, 0x2 and 0x4
        // of lotteryType respectively; 0 accepts any known league, and any other value rejects.
        // Example: lotteryType 5 has bits 0x1 and 0x4, so it passes for 2 and 3 but not for 4.
        if ("1".equals(leagueBean.getIs_super())) {
            if (selectNum == 1) {
                return true;
            }
        }
        if ((nLottery & 0x1) == 1) {
            if (selectNum == 2) {
                return true;
            }
        }
        if ((nLottery & 0x2) == 0x2) {
            if (selectNum == 4) {
                return true;
            }
        }
        if ((nLottery & 0x4) == 0x4) {
            if (selectNum == 3) {
                return true;
            }
        }
        if (selectNum == 0) {
            return true;
        }
        return false;
    }

    /**
     * Plans within the prize range, ignoring the league filter; these are the league dialog's
     * candidates. Returns a new list, empty when there is no data.
     */
    private List getSelectPlanList() {
        if (marketPlanBean == null) return new ArrayList();
        if (marketPlanBean.getList() == null) return new ArrayList();

        List planList = new ArrayList();
        for (int i = 0; i < marketPlanBean.getList().size(); i++) {
            HomePagePlanBean nextBean = marketPlanBean.getList().get(i);
            int prize = Integer.parseInt(nextBean.getProp_num());
            if (lowPrize <= prize && prize <= bigPrize) {
                planList.add(nextBean);
            }
        }
        return planList;
    }

    /**
     * Plans passing the league filter with the same rules as updatePlanList, ignoring the prize
     * range; these are the prize dialog's candidates. With no leagues chosen it returns
     * marketPlanBean's own list rather than a new one.
     */
    private List getSelectPrizeList() {
        if (marketPlanBean == null) return new ArrayList();
        if (marketPlanBean.getList() == null) return new ArrayList();
        if (selectLeagueList == null || selectLeagueList.size() == 0)
            return marketPlanBean.getList();

        List leagueList = new ArrayList();
        for (int i = 0; i < marketPlanBean.getList().size(); i++) {
            HomePagePlanBean nextBean = marketPlanBean.getList().get(i);
            if (selectLeagueList != null && selectLeagueList.size() > 0) {
                for (int n = 0; n < selectLeagueList.size(); n++) {
                    String leagueNum = selectLeagueList.get(n);
                    if (nextBean.getMatch_info() != null && nextBean.getMatch_info().getLeague_id().equals(leagueNum)) {
                        boolean getLeague = getLeagueType(leagueNum, nextBean.getMatch_info().getLottery_type());
                        if (getLeague) {
                            leagueList.add(nextBean);
                        }
                        break;
                    } else if (nextBean.getMatch_info_rope() != null) {
                        List<HomePagePlanBean.MatchInfoBean> rope = nextBean.getMatch_info_rope();
                        int j = 0;
                        for (j = 0; j < rope.size(); j++) {
                            if (rope.get(j).getLeague_id().equals(leagueNum)) {
                                boolean getLeague = getLeagueType(leagueNum, rope.get(j).getLottery_type());
                                if (getLeague) {
                                    leagueList.add(nextBean);
                                }
                                break;
                            }
                        }
                        if (j < rope.size()) {
                            break;
                        }
                    }
                }
            } else {
                leagueList.add(nextBean);
            }
        }
        return leagueList;

    }


    /**
     * The header grid is set up once, with four columns and this fragment as its click listener,
     * then refilled from getSage on every successful load; nothing happens before data arrives.
     */
    private void updateHeaderView() {
        if (headerView != null && marketPlanBean != null) {
            if (homePagePlanHeaderAdapter == null) {
                RecyclerView header = headerView.findViewById(R.id.rv_header);
                //设置布局管理器
                header.setLayoutManager(new GridLayoutManager(requireContext(), 4));
                homePagePlanHeaderAdapter = new HomePagePlanHeaderAdapter();
                homePagePlanHeaderAdapter.setOnItemClickListener(this);
                //设置适配器
                header.setAdapter(homePagePlanHeaderAdapter);
            }
            homePagePlanHeaderAdapter.setList(marketPlanBean.getSage());
        }
    }

}
