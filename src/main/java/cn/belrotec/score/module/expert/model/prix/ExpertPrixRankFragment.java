/*
 * Shows one paged prize leaderboard. The board type comes from the arguments; together with the
 * period tab and the page, it goes to getFootballRankLotteryKing. The answer fills the list, the
 * prize line, the rule banner and the range label. doRankRequest is the only loader: period tabs,
 * the up, down and home buttons, the page picker, pull to refresh and login changes each adjust
 * periodTab or currentPage and then call it. On success the server's count, page and page size are
 * stored, and they drive the paging limits and the range text. Scroll movement is reported to an
 * optional ExpertKingScrollInterFace.
 */
package cn.belrotec.score.module.expert.model.prix;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertPrixRankBinding;
import cn.belrotec.score.module.expert.ExpertPersonDetailActivity;
import cn.belrotec.score.module.expert.adapter.ExpertRankAdapter;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.expert.model.ExpertKingScrollInterFace;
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
 * A prize board of 彩王榜 (Rank/getLotteryKing): "MARKETTYPE_TAB" is the board (2 进球, 4 混合),
 * the period tabs pick day, month or all time. It shows the prize pool and last winner, then a
 * page of places with the page bar and page picker.
 */
public class ExpertPrixRankFragment extends RBaseFragment<FragmentExpertPrixRankBinding> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Board type sent to the server. It stays 2 when the fragment has no arguments.
     */
    private int boardType = 2;
    /**
     * 0 日榜, 1 月榜, 2 总榜, as the server numbers them.
     */
    private int periodTab = 0;
    /**
     * The page to request next, starting at 1. Each successful answer replaces it with the page
     * the server actually returned.
     */
    private int currentPage = 1;
    /**
     * Total ranked rows from the last answer. Together with countPre it stops the down button and
     * caps the range label.
     */
    private int countPople;
    /**
     * Page size from the last answer. It stays 0 until the first success.
     */
    private int countPre;
    /**
     * Set to true when the page picker closes. The next ACTION_UP on the range label, or a paging
     * button, clears it. The touch listener uses it to swallow the press that closed the picker.
     */
    private boolean bDismiss;
    private ExpertRankAdapter rankAdapter;
    private ExpertRankListPopupWindow expertRankListPopupWindow;
    private ExpertKingScrollInterFace expertKingScrollInterFace;
    private TextView[] periodViews;
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * bMove is true from the first scroll movement until the list comes to rest.
     */
    private boolean bMove = false;
    /**
     * bVisable is true when a hide has been sent and no show has followed. It starts true, so the
     * first idle state also reports show.
     */
    private boolean bVisable = true;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_prix_rank;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        // Registered on the MatchMain id; the removal below must use the same id and the same
        // receiver instance.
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
            // MARKETTYPE_TAB arrives as a string and is parsed, so "4" selects the 混合 board.
            boardType = Integer.parseInt(bundle.getString("MARKETTYPE_TAB"));
        }
        periodViews = new TextView[]{mBinding.tvDay, mBinding.tvMonth, mBinding.tvTotal};
        for (TextView view : periodViews) {
            view.setOnClickListener(this);
        }
        // Colours the tabs for the starting periodTab of 0 before the first load.
        updatePeriodViews();
        initRecycleView();
        initListen();
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doRankRequest();
            }
        });
        // The first load is the day tab, page 1, unless the arguments changed the board type.
        doRankRequest();
    }

    public void setKingScrollInterFace(ExpertKingScrollInterFace expertKingScrollInterFace) {
        this.expertKingScrollInterFace = expertKingScrollInterFace;
    }

    private void initRecycleView() {
        mBinding.rvRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        rankAdapter = new ExpertRankAdapter(R.layout.item_expert_rank_item);
        rankAdapter.setOnItemClickListener(this);
        rankAdapter.setOnItemChildClickListener(this);
        mBinding.rvRecycle.setAdapter(rankAdapter);
        mBinding.rvRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At rest the publish button comes back, once per scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (bVisable || !recyclerView.canScrollVertically(1))) {
                    // Clearing bVisable stops repeated show calls on later idle states, and
                    // clearing bMove lets the next scroll send a hide again. At the bottom of the
                    // list, where it cannot scroll down, show is sent even when bVisable is
                    // already false.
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
                // Only the first movement of a scroll sends a hide. bMove blocks the rest until
                // the list is idle again.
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
        // The touch that closes the page picker must not reopen it.
        mBinding.tvOpenRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any release clears the flag, so only the first press after the picker closed is
                // swallowed.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    bDismiss = false;
                }
                // Returning true consumes that press, so no click fires and the same touch does
                // not reopen the picker. Every other event returns false and goes on to the click
                // listener.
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
        // Tapping the tab that is already selected does nothing. Tapping another tab resets to
        // page 1, recolours the tabs and reloads.
        for (int i = 0; i < periodViews.length; i++) {
            // A new period starts again from the first page.
            if (v == periodViews[i] && periodTab != i) {
                periodTab = i;
                currentPage = 1;
                updatePeriodViews();
                doRankRequest();
            }
        }
        if (v == mBinding.tvOpenRank) {
            // The picker is created on first open and reused. Its listener sets the chosen page,
            // starts the load and updates the range label at once, before the answer arrives.
            if (expertRankListPopupWindow == null) {
                expertRankListPopupWindow = new ExpertRankListPopupWindow(getActivity());
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        currentPage = (int) object;
                        doRankRequest();
                        updateOptionLayout();
                    }
                });
            }
            // The anchor is the tab host's content (ExpertMainFragment), as for the points board.
            expertRankListPopupWindow.showFilterPopup(getParentFragment().getParentFragment().getView().findViewById(R.id.rl_rank_view), mBinding.llRankLayout.getHeight());
            // The picker gets the totals and current page from the last answer, so it can only
            // offer the pages known at that moment. The dismiss listener is set again on every
            // open.
            expertRankListPopupWindow.setData(countPople, countPre, currentPage);
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });
        }
        // Each paging button clears bDismiss first. At a limit it returns early without sending a
        // request.
        if (v == mBinding.ivUp) {
            bDismiss = false;
            if (currentPage == 1) return;
            currentPage--;
            doRankRequest();
        }
        if (v == mBinding.ivDown) {
            bDismiss = false;
            // Down stops once the current page reaches the total. With countPre 20 and countPople
            // 45, page 3 gives 60 ≥ 45, so no page 4 is requested. While countPre is still 0, this
            // test is true whenever the count is 0 or more.
            if (currentPage * countPre >= countPople) return;
            currentPage++;
            doRankRequest();
        }
        // Home reloads only when the board is not already on page 1.
        if (v == mBinding.tvHome) {
            bDismiss = false;
            if (currentPage == 1) return;
            currentPage = 1;
            doRankRequest();
        }
    }

    private void updatePeriodViews() {
        for (int i = 0; i < periodViews.length; i++) {
            // The selected tab gets the highlight colour and the others get the common text
            // colour.
            periodViews[i].setTextColor(getResources().getColor(i == periodTab
                    ? R.color.main_exper_hot_item_pay_text_color : R.color.common_text_color1));
        }
    }

    private void doRankRequest() {
        // The board is asked for with 竞彩 (type 0) and the 免单 prize (month 0).
        DataRepository.getInstance().getFootballRankLotteryKing(periodTab, boardType, 0, 0, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertRankLotteryKingBean bean = GsonUtils.fromJson(result, ExpertRankLotteryKingBean.class);
                // These three values come from the answer, not from the request, so the range
                // label and the limits follow what the server returned.
                countPople = bean.getCount();
                currentPage = bean.getPage();
                countPre = bean.getPagePer();
                List<LiveBattleSectionEntity> list = new ArrayList<>();
                // The viewer's own row, when present, is flagged is_my and placed first, ahead of
                // the page's rows. Every row is wrapped as a non-header section entry.
                if (bean.getMy() != null) {
                    bean.getMy().setIs_my(true);
                    list.add(new LiveBattleSectionEntity(false, bean.getMy(), 0));
                }
                if (bean.getList() != null) {
                    for (ExpertRankLotteryKingBean.ExpertRankBaseBean row : bean.getList()) {
                        list.add(new LiveBattleSectionEntity(false, row, 0));
                    }
                }
                // setList replaces the whole list, so the screen shows only the rows of the
                // current page.
                rankAdapter.setList(list);
                // The empty view is set only when the answer contains neither the viewer's row nor
                // any page rows.
                if (list.isEmpty()) {
                    rankAdapter.setEmptyView(R.layout.custom_empty_view);
                }
                // With prize 500 and no previous winner this reads 奖池 500. A non-empty prizeNick
                // adds the winner's name after two spaces.
                String prize = String.format("奖池 %d", bean.getPrize());
                if (!TextUtils.isEmpty(bean.getPrizeNick())) {
                    prize += String.format("  上期冠军 %s", bean.getPrizeNick());
                }
                mBinding.tvPrize.setText(prize);
                // When the answer has no rule banner, both lines are cleared so text from an
                // earlier answer does not stay on screen.
                if (bean.getRule_tips() == null) {
                    mBinding.tvLeft.setText("");
                    mBinding.tvRight.setText("");
                } else {
                    mBinding.tvLeft.setText(bean.getRule_tips().getL());
                    mBinding.tvRight.setText(bean.getRule_tips().getR());
                }
                updateOptionLayout();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
                // Ends the pull-to-refresh spinner whenever onEnd runs, including loads that were
                // started by a tab or a button.
                mBinding.refreshLayout.finishRefresh();
            }
        }, getContext()));
    }

    private void updateOptionLayout() {
        // Range label for the page. Page 2 with 20 per page and 45 in total gives 21 to 40. Page 3
        // gives 41 to 45, because end is capped by the total.
        int start = (currentPage - 1) * countPre + 1;
        int end = Math.min((currentPage - 1) * countPre + countPre, countPople);
        mBinding.tvOpenRank.setText(String.format("第%d-%d名", start, end));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openExpert(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the avatar child view opens the profile; clicks on other child views are ignored.
        if (view.getId() == R.id.iv_avater) {
            openExpert(position);
        }
    }

    private void openExpert(int position) {
        // The wrapped object is cast to ExpertRankBaseBean to read the user id for the profile
        // screen.
        ExpertRankLotteryKingBean.ExpertRankBaseBean row = (ExpertRankLotteryKingBean.ExpertRankBaseBean) rankAdapter.getItem(position).getObject();
        ExpertPersonDetailActivity.start(getActivity(), getActivity(), row.getUser_id());
    }

    /**
     * A login change reloads the board, so the viewer's own row follows the account.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            // Reloads only while the fragment is visible. A hidden board keeps its old rows until
            // its next load.
            if (isVisible()) {
                doRankRequest();
            }
        }
    }
}
