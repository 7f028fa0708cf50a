/*
 * Loads one page of a ranking board from the server, choosing the request by the tab number in the
 * arguments, and shows it in a list with rule tips on each side and a label giving the range of
 * places on screen. doRankRequest is the one loader: it runs on start, on pull-to-refresh, on the
 * page buttons, on a pick in the page picker and on a login change while visible. Each answer
 * resets currentPage, countPre and countPople from the server, and updateOptionLayout then redraws
 * the label from them. Scrolling reports hide and show to an optional listener, and tapping a rank
 * row or its avatar opens that expert.
 */
package cn.belrotec.score.module.expert.model;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertRankCommonBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertHonourAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertRankAdapter;
import cn.belrotec.score.module.expert.bean.ExpertHonourAllBean;
import cn.belrotec.score.module.expert.bean.ExpertHonourBean;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.view.ExpertRankListPopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * One board of 彩王榜 chosen by "MARKETTYPE_TAB": 4 连红 (Rank/getRed), 7 会员 (Rank/getVip), 8 神单
 * (Rank/getReturnRank) and 5 荣誉 (Rank/getKingHonours), shown a page of places at a time with the
 * page bar and the page picker of the other boards.
 */
public class ExpertRankCommonFragment extends RBaseFragment<FragmentExpertRankCommonBinding> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Static like the other boards' flag: set when the page picker closes, so the touch that
     * closed it does not open it again; ExpertMainFragment clears it when the tab comes back.
     */
    public static boolean bDismiss;

    /**
     * Board number, 4 when there are no arguments; it also decides which adapter initRecycleView
     * builds, so only one of rankAdapter and honourAdapter is ever set.
     */
    private int tabType = 4;
    /**
     * 1-based page on screen; each answer overwrites it with the page the server reports.
     */
    private int currentPage = 1;
    /**
     * Total places on the board, taken from the answer's count; 0 until the first answer arrives.
     */
    private int countPople;
    /**
     * Places per page, taken from the answer; together with countPople it bounds the down button
     * and feeds the picker.
     */
    private int countPre;
    private ExpertRankAdapter rankAdapter;
    private ExpertHonourAdapter honourAdapter;
    private ExpertRankListPopupWindow expertRankListPopupWindow;
    /**
     * Optional; it is told false when a scroll starts and true when the list settles.
     */
    private ExpertKingScrollInterFace expertKingScrollInterFace;
    /**
     * The same instance is used to register and unregister for MatchMain, so removal matches the
     * registration.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Set by the first moving frame and cleared when the list comes to rest, so each scroll
     * reports false only once.
     */
    private boolean bMove = false;
    /**
     * True while a hide has been reported and not yet undone; it starts true, so the first rest
     * also reports true.
     */
    private boolean bVisable = true;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_rank_common;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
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
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Integer.parseInt throws if the argument is missing or not a number; with no Bundle
            // at all the default 4 stays.
            tabType = Integer.parseInt(bundle.getString("MARKETTYPE_TAB"));
        }
        // The adapter must exist before the first request, because the answer is written straight
        // into it.
        initRecycleView();
        initListen();
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRankRequest();
            }
        });
        doRankRequest();
    }

    public void setKingScrollInterFace(ExpertKingScrollInterFace expertKingScrollInterFace) {
        this.expertKingScrollInterFace = expertKingScrollInterFace;
    }

    private void initRecycleView() {
        mBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // The honour board has its own rows; the others share the rank rows.
        if (tabType == 5) {
            honourAdapter = new ExpertHonourAdapter(R.layout.item_expert_honor_item);
            honourAdapter.setOnItemClickListener(this);
            mBinding.rvRecycle.setAdapter(honourAdapter);
        } else {
            rankAdapter = new ExpertRankAdapter(R.layout.item_expert_rank_item);
            rankAdapter.setOnItemClickListener(this);
            rankAdapter.setOnItemChildClickListener(this);
            mBinding.rvRecycle.setAdapter(rankAdapter);
        }
        mBinding.rvRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At rest the publish button comes back, once per scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (bVisable || !recyclerView.canScrollVertically(1))) {
                    bVisable = false;
                    bMove = false;
                    if (expertKingScrollInterFace != null) {
                        expertKingScrollInterFace.setExpertKingScrollInterFace(true);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any vertical movement while no hide is pending reports false once; bMove skips
                // the rest of the same scroll.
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

    private void initListen() {
        // The touch that closes the page picker must not reopen it (see bDismiss).
        mBinding.tvOpenRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    bDismiss = false;
                }
                // Consuming the down stops the click, but only when the picker was just dismissed
                // and is not showing; the following up clears bDismiss, so the next tap opens it
                // normally.
                return motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        && bDismiss && expertRankListPopupWindow != null && !expertRankListPopupWindow.isShowing();
            }
        });
        mBinding.tvOpenRank.setOnClickListener(this);
        mBinding.tvHome.setOnClickListener(this);
        mBinding.ivUp.setOnClickListener(this);
        mBinding.ivDown.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvOpenRank) {
            if (expertRankListPopupWindow == null) {
                // Created on the first open and reused afterwards.
                expertRankListPopupWindow = new ExpertRankListPopupWindow(getActivity());
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        // The picker hands back the page as a boxed Integer; the label is redrawn
                        // now and again when the answer arrives.
                        currentPage = (int) object;
                        doRankRequest();
                        updateOptionLayout();
                    }
                });
            }
            // The anchor is the tab host's content (ExpertMainFragment), as for the points board.
            expertRankListPopupWindow.showFilterPopup(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view), mBinding.llRankLayout.getHeight());
            // Totals and page are passed on each open, so the picker's ranges follow the latest
            // answer.
            expertRankListPopupWindow.setData(countPople, countPre, currentPage);
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });
        }
        if (v == mBinding.ivUp) {
            bDismiss = false;
            // Page 1 has no previous page, so nothing is requested.
            if (currentPage == 1) return;
            currentPage--;
            doRankRequest();
        }
        if (v == mBinding.ivDown) {
            bDismiss = false;
            // The last page is reached once it holds the last place.
            if (currentPage * countPre >= countPople) return;
            // With 20 per page and 45 places, pages 1 and 2 move on (20 and 40 are below 45) and
            // page 3 stops (60 >= 45); before the first answer both counts are 0, so down does
            // nothing.
            currentPage++;
            doRankRequest();
        }
        if (v == mBinding.tvHome) {
            bDismiss = false;
            if (currentPage == 1) return;
            currentPage = 1;
            doRankRequest();
        }
    }

    private void doRankRequest() {
        // A new subscriber is built per call; onEnd finishes the pull-to-refresh, and onFault
        // leaves the rows as they were.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Board 5 parses the honour shape and every other board the rank shape; the label
                // is updated after either.
                if (tabType == 5) {
                    setHonourData(GsonUtils.fromJson(result, ExpertHonourAllBean.class));
                } else {
                    setRankData(GsonUtils.fromJson(result, ExpertRankLotteryKingBean.class));
                }
                updateOptionLayout();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext());
        // Each board calls its own endpoint with the current page, and the other arguments are
        // fixed.
        if (tabType == 7) {
            // 会员榜, by hit rate
            DataRepository.getInstance().getFootballExpertMember(0, 0, currentPage, subscriber);
        } else if (tabType == 8) {
            // 神单榜: all plans, by return
            DataRepository.getInstance().getFootballExpertRankShendan(0, 0, currentPage, subscriber);
        } else if (tabType == 5) {
            // 荣誉榜: every month, every play
            DataRepository.getInstance().getFootballExpertKingHonours("", 0, currentPage, subscriber);
        } else {
            // 连红榜: all plays, counted by reds
            DataRepository.getInstance().getFootballExpertRed(0, 0, currentPage, subscriber);
        }
    }

    /**
     * The page's rows, with the viewer's own row first when the answer has one.
     */
    private void setRankData(ExpertRankLotteryKingBean bean) {
        // Page, page size and total come from the answer, so the label and the buttons follow what
        // the server returns.
        countPople = bean.getCount();
        currentPage = bean.getPage();
        countPre = bean.getPagePer();
        List<LiveBattleSectionEntity> list = new ArrayList<>();
        // The viewer's row is flagged with is_my and placed ahead of the page's places, as an
        // extra row.
        if (bean.getMy() != null) {
            bean.getMy().setIs_my(true);
            list.add(new LiveBattleSectionEntity(false, bean.getMy(), 0));
        }
        if (bean.getList() != null) {
            for (ExpertRankLotteryKingBean.ExpertRankBaseBean row : bean.getList()) {
                list.add(new LiveBattleSectionEntity(false, row, 0));
            }
        }
        // setList replaces every row; the empty view is set only when nothing came back.
        rankAdapter.setList(list);
        if (list.isEmpty()) {
            rankAdapter.setEmptyView(R.layout.custom_empty_view);
        }
        if (bean.getRule_tips() == null) {
            mBinding.tvLeft.setText("");
            mBinding.tvRight.setText("");
        } else {
            mBinding.tvLeft.setText(bean.getRule_tips().getL());
            mBinding.tvRight.setText(bean.getRule_tips().getR());
        }
    }

    /**
     * Places are numbered across pages from the page answered.
     */
    private void setHonourData(ExpertHonourAllBean bean) {
        countPople = bean.getCount();
        currentPage = bean.getPage();
        countPre = bean.getPagePer();
        // A null list becomes an empty one, so the empty view still shows.
        List<ExpertHonourBean> list = bean.getList() == null ? new ArrayList<>() : bean.getList();
        for (int i = 0; i < list.size(); i++) {
            // Rank is (page − 1) × pagePer + 1 + index, so page 3 with 20 per page numbers its
            // rows 41, 42 and so on.
            list.get(i).setRank((bean.getPage() - 1) * bean.getPagePer() + 1 + i);
        }
        honourAdapter.setList(list);
        if (list.isEmpty()) {
            honourAdapter.setEmptyView(R.layout.custom_empty_view);
        }
        mBinding.tvLeft.setText(bean.getRule_tips() == null ? "" : bean.getRule_tips().getL());
        mBinding.tvRight.setText(bean.getRule_tips() == null ? "" : bean.getRule_tips().getR());
    }

    private void updateOptionLayout() {
        // start is (page − 1) × countPre + 1 and end is capped at the total: page 3 of 20 per page
        // with 45 places gives 第41-45名, while 0 places on page 1 gives 第1-0名.
        int start = (currentPage - 1) * countPre + 1;
        int end = Math.min((currentPage - 1) * countPre + countPre, countPople);
        mBinding.tvOpenRank.setText(String.format("第%d-%d名", start, end));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only rank rows open an expert; taps on honour rows do nothing here.
        if (adapter == rankAdapter) {
            openExpert(position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Among the child views, only the avatar opens the expert.
        if (view.getId() == R.id.iv_avater) {
            openExpert(position);
        }
    }

    private void openExpert(int position) {
        // position indexes the adapter's data, where the viewer's own row, if present, sits at 0
        // and opens like any other row.
        LiveBattleSectionEntity entity = rankAdapter.getItem(position);
        ExpertRankLotteryKingBean.ExpertRankBaseBean row = (ExpertRankLotteryKingBean.ExpertRankBaseBean) entity.getObject();
        ExpertPersonDetailActivity.start(getActivity(), getActivity(), row.getUser_id());
    }

    /**
     * A login change reloads the board, so the viewer's own row follows the account.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            // Only a visible board reloads; a hidden one keeps its old rows until the next load.
            if (isVisible()) {
                doRankRequest();
            }
        }
    }
}
