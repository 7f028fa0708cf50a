/*
 * Shows a football trend chart for one of four bet types, chosen by the "POINTTYPE_TAB" argument
 * (0 胜平负, 1 进球数, 2 大小球, 3 上下盘). The screen has three parts: a match list in recyclerView, a
 * TrendView drawing beside it, and a summary section. Filter dialogs store the user's choices in
 * fields, and every confirm, pull-to-refresh or observed event calls doRequest. doRequest sends
 * all the filters to DataRepository. On success it fills the list adapter, turns the rows into
 * maps for TrendView through setBallList, builds the summary rows, and posts a type, VIP and
 * rebound triple on LiveDataBus. List scrolling moves TrendView by the same offsets, and taps on
 * rows or result cells open match details or a rebound dialog.
 */
package cn.belrotec.score.module.main.model.race;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentRaceChartBinding;
import cn.belrotec.score.module.main.model.TrendFragment;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.race.adapter.RaceChartCommonGoalAdapter;
import cn.belrotec.score.module.main.model.race.adapter.RaceChartCommonSpfAdapter;
import cn.belrotec.score.module.main.model.race.adapter.RaceChartCountGoalAdapter;
import cn.belrotec.score.module.main.model.race.adapter.RaceChartCountSpfAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCommonBean;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCountSpfBean;
import cn.belrotec.score.module.main.model.race.bean.RaceChartGoalAllBean;
import cn.belrotec.score.module.main.model.race.bean.RaceChartSpfAllBean;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterDxqDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterGoalDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterSpfDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterSxpDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceChartFilterTimeDialog;
import cn.belrotec.score.module.main.model.race.dialog.RaceTrendReboundDialog;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileView;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.view.TrendView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * 走势图表页：胜平负、进球数、大小球、上下盘
 */
public class RaceChartCommonFragment extends RBaseFragment<FragmentRaceChartBinding> implements View.OnClickListener, OnItemClickListener, TrendView.OnItemSelectedListener, OnItemChildClickListener {
    /**
     * Tab index from the arguments, 0 to 3. Nearly every branch below switches on it, and
     * doRequest sends it plus one as the server's type code.
     */
    private int selectTab = 0;
    /**
     * Created once in initRecycleView. It is a RaceChartCommonSpfAdapter for tabs 0, 2 and 3 and a
     * RaceChartCommonGoalAdapter for tab 1, and onItemChildClick tells them apart with instanceof.
     */
    private BaseQuickAdapter nodeAdapter;
    /**
     * One map per list row, in list order, rebuilt by setBallList and handed to TrendView. Row i
     * of the list and entry i of this list describe the same match.
     */
    private List<Map<String, Object>> mBallList = new ArrayList<>();
    private RaceChartCountSpfAdapter raceChartCountSpfAdapter;
    private RaceChartCountGoalAdapter raceChartCountGoalAdapter;

    /**
     * Time filter state written by the time dialog's confirm callback. Every doRequest sends it,
     * and it starts as empty strings and position 0.
     */
    private int m_nWeekSelectPos = 0;
    private String mStartTime = "";
    private String mEndTime = "";
    private String mIssueNum = "";

    /**
     * Odds and streak filters. The 胜平负, 大小球 and 上下盘 dialogs all write the three mStreak fields,
     * but onClick opens only the dialog for this instance's tab, so within one fragment they never
     * overwrite each other.
     */
    private String mOddsWinRange = "";
    private String mOddsDrawRange = "";
    private String mOddsLossRange = "";
    private String mStreakWin = "";
    private String mStreakDraw = "";
    private String mStreakLoss = "";

    /**
     * Written by both the 大小球 and the 进球数 dialog. Only one of them can open for a given selectTab.
     */
    private String mGoalNum = "";


    private String mStreakZero = "";
    private String mStreakOne = "";
    private String mStreakTwo = "";
    private String mStreakThree = "";
    private String mStreakFour = "";
    private String mStreakFive = "";
    private String mStreakSix = "";
    private String mStreakSeven = "";
    private String mRang = ""; //让球范围

    /**
     * Each dialog is created lazily on first use and then reused, so the filters it shows survive
     * between openings.
     */
    private RaceChartFilterTimeDialog raceChartFilterTimeDialog;
    private RaceChartFilterSpfDialog raceChartFilterSpfDialog;
    private RaceChartFilterDxqDialog raceChartFilterDxqDialog;
    private RaceChartFilterSxpDialog raceChartFilterSxpDialog;
    private RaceChartFilterGoalDialog raceChartFilterGoalDialog;
    private int endX = 0;

    /**
     * Last visible list position captured at the first scroll-state change. It is set only while
     * it is still -1 and is never reset afterwards.
     */
    private int mLastItemPostion = -1;
    /**
     * Direction flag for the floating button: true means the next press jumps to the top
     * (race_pic3 icon), false means it jumps to the end (race_pic2 icon).
     */
    private boolean mLastItemOrder = false;
    /**
     * Filled in onSuccess as [type label, isVip as text, rebound JSON or null] and posted by
     * setLiveDataList.
     */
    private List<String> sendLiveDataList = new ArrayList<>(2);



    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListen();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Integer.parseInt throws NumberFormatException if the argument is missing or not
            // numeric, so callers must pass a digit string such as "2".
            this.selectTab = Integer.parseInt(arguments.getString("POINTTYPE_TAB"));
        }
        // Only the header row for the current tab is shown. The summary lists stay hidden until
        // onSuccess knows whether a response bean exists.
        mBinding.llSpfHead.setVisibility(selectTab == 0 ? View.VISIBLE : View.GONE);
        mBinding.rvSpfList.setVisibility(View.GONE);

        mBinding.llGoalHead.setVisibility(selectTab == 1 ? View.VISIBLE : View.GONE);
        mBinding.llSummary.setVisibility(View.GONE);
        mBinding.llDxqHead.setVisibility(selectTab == 2 ? View.VISIBLE : View.GONE);
        mBinding.llSxpHead.setVisibility(selectTab == 3 ? View.VISIBLE : View.GONE);

        initRecycleView();
        // TrendView is pinned to the right edge. Its width and first delta argument match the
        // number of result cells per row: 108dp with 36 for three cells (108 / 3 = 36), and 144dp
        // with 18 for the eight goal cells of tab 1 (144 / 8 = 18). Circles are drawn only for the
        // goal chart.
        if (selectTab == 0 || selectTab == 2 || selectTab == 3) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(requireContext(),108), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mBinding.trendView.setLayoutParams(layoutParams);
            mBinding.trendView.setDeltaSize(36,41f);
            mBinding.trendView.setShow(true);
            mBinding.trendView.setDrawCircle(false);
        } else if (selectTab == 1) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(requireContext(),144), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mBinding.trendView.setLayoutParams(layoutParams);
            mBinding.trendView.setDeltaSize(18,41f);
            mBinding.trendView.setShow(true);
            mBinding.trendView.setDrawCircle(true);
        }
        mBinding.trendView.setItemSelectedListener(this);
        mBinding.dragFloatActionButton.setOnClickListener(this);
        // Pull-to-refresh repeats the request with the current filters. onEnd in doRequest stops
        // the refresh animation.
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doRequest();
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: " + newState);
                // The cast holds because initRecycleView always installs a LinearLayoutManager.
                // Despite its name, firstItemCompletelyVisible holds the last visible position.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                int firstItemCompletelyVisible = linearLayoutManager.findLastVisibleItemPosition();

                if (mLastItemPostion == -1) {
                    mLastItemPostion = firstItemCompletelyVisible;
                }

                // State 0 is the idle state, so the button icon is only recomputed after a scroll
                // settles.
                if (newState == 0) {
                    // If the first visible row is above the remembered position and the list is
                    // back at row 0, the button is set to point down (false).
                    if (position < mLastItemPostion) { //往上滑动 第一个位置
                        if (position == 0) {
                            mLastItemOrder = false;
                        }

                    } else  {
                        // If the last visible row is the last data item, the button is set to
                        // point up. The button is shown whenever the list settles at or below the
                        // remembered position.
                        if (firstItemCompletelyVisible == nodeAdapter.getData().size() - 1) {
                            mLastItemOrder = true;
                        }
                        mBinding.dragFloatActionButton.setVisibility(View.VISIBLE);
                    }
                    mBinding.dragFloatActionButton.setImageDrawable(getResources().getDrawable(mLastItemOrder?R.drawable.race_pic3:R.drawable.race_pic2));

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These heights and endX are computed and logged, but nothing below depends on
                // them.
                int leftVerticalHeigh = mBinding.recyclerView.computeVerticalScrollRange();
                int screenVerticalHeight = ScreenUtils.getScreenHeight(requireActivity());

                endX +=  dy;
                int parentHeight = ((ViewGroup)mBinding.trendView.getParent()).getHeight();
                int viewHeight = mBinding.trendView.getHeight();

                Log.e("onScrolled", dy+ ":" + leftVerticalHeigh);
                // TrendView is scrolled by exactly the list's deltas so its rows stay level with
                // the list rows. setBallList realigns it with an absolute scrollTo after new data
                // arrives.
                mBinding.trendView.scrollBy(dx, dy);

                // While scrolling, the flag follows the direction: moving down (dy >= 0) makes the
                // button target the end, moving up makes it target the top. The idle handler above
                // may override this.
                if (dy >= 0) {
                    mLastItemOrder = false;
                } else {
                    mLastItemOrder = true;
                }


            }
        });

        // First load runs only after the adapters, TrendView layout and listeners are in place,
        // because onSuccess uses all of them.
        doRequest();
    }

    private void initRecycleView() {
        // A new LinearLayoutManager is set on every call. The scroll listener and
        // getScollYDistance rely on this type.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter is kept if it already exists, so the loaded data and its listeners survive
        // if this runs again.
        if (nodeAdapter == null) {
            if (selectTab == 0 || selectTab == 2|| selectTab==3) {
                nodeAdapter = new RaceChartCommonSpfAdapter();
                nodeAdapter.setOnItemClickListener(this);
                // Registers the three result cells so that onItemChildClick receives them. Their
                // ids map to result codes 1 to 3 there.
                nodeAdapter.addChildClickViewIds(R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3);
                nodeAdapter.setOnItemChildClickListener(this);
            } else if (selectTab == 1) {
                nodeAdapter = new RaceChartCommonGoalAdapter();
                nodeAdapter.setOnItemClickListener(this);
                // Eight goal cells, mapped in onItemChildClick to total goals 0 to 7.
                nodeAdapter.addChildClickViewIds(R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3,
                        R.id.tv_result_4, R.id.tv_result_5,R.id.tv_result_6, R.id.tv_result_7, R.id.tv_result_8);
                nodeAdapter.setOnItemChildClickListener(this);

            }
        }
        mBinding.recyclerView.setAdapter(nodeAdapter);

        // Summary for tabs 0, 2 and 3 is a three-column grid, one cell per outcome, filled by
        // setCountSpfList.
        if (selectTab == 0 || selectTab == 2|| selectTab==3) {
            mBinding.rvSpfList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            if (raceChartCountSpfAdapter == null) raceChartCountSpfAdapter = new RaceChartCountSpfAdapter();
            mBinding.rvSpfList.setAdapter(raceChartCountSpfAdapter);
        }

        // Summary for tab 1 is a vertical list of three rows, filled by setCountGoalList.
        if (selectTab == 1) {
            mBinding.rvGoalList.setLayoutManager(new LinearLayoutManager(requireContext()));
            if (raceChartCountGoalAdapter == null) raceChartCountGoalAdapter = new RaceChartCountGoalAdapter();
            mBinding.rvGoalList.setAdapter(raceChartCountGoalAdapter);
        }
    }


    private void initListen() {
        mBinding.tvSortWeek.setOnClickListener(this);
        mBinding.tvSortNum.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {

        // The time filter is shared by all tabs. The second filter button opens the dialog that
        // matches selectTab.
        if (mBinding.tvSortWeek == view) showTimeDialog();
        if (view == mBinding.tvSortNum) {
            if (selectTab == 0) {
                showSpfDialog();
            } else if (selectTab == 1) {
                showGoalDialog();
            } else if (selectTab == 2) {
                showDxqDialog();
            } else if (selectTab == 3) {
                showSxpDialog();
            }
        }
        if (view == mBinding.dragFloatActionButton) {
            int lastItemPosition = mLastItemOrder ? 0 : nodeAdapter.getData().size() ; //往上滑动，第一个索引，往下滑动最后的索引
            // The target index is chosen from the current direction before the flag is flipped.
            // The flip and icon change let the next press jump the other way, e.g. after jumping
            // to the end the icon shows race_pic3 and the next press goes to 0.
            mBinding.recyclerView.smoothScrollToPosition(lastItemPosition);
            mLastItemOrder = !mLastItemOrder;
            mBinding.dragFloatActionButton.setImageDrawable(getResources().getDrawable(mLastItemOrder?R.drawable.race_pic3:R.drawable.race_pic2));
        }
    }

    /**
     * 时间选择框
     */
    public void showTimeDialog() {
        // The listener is attached only on creation, and it writes back into this fragment's
        // fields before reloading.
        if (raceChartFilterTimeDialog == null) {
            raceChartFilterTimeDialog = new RaceChartFilterTimeDialog();
            raceChartFilterTimeDialog.setOnSureClickListener(new RaceChartFilterTimeDialog.OnSureClickListener() {
                @Override
                public void setOnSureClick(String mStartTime, String mEndTime, int m_nWeekSelectPos, String mIssueNum) {
                    RaceChartCommonFragment.this.mStartTime = mStartTime;
                    RaceChartCommonFragment.this.mEndTime = mEndTime;
                    RaceChartCommonFragment.this.m_nWeekSelectPos = m_nWeekSelectPos;
                    RaceChartCommonFragment.this.mIssueNum = mIssueNum;
                    doRequest();
                }
            });
        }
        // Skips a second show while the same dialog instance is already added and resumed.
        if (raceChartFilterTimeDialog.isResumed()) return;
        raceChartFilterTimeDialog.show(getChildFragmentManager(), "RaceChartFilterTimeDialog");

    }

    /**
     * 胜平负筛选框
     */
    public void showSpfDialog() {

        // Confirm replaces all six 胜平负 filters at once and triggers a reload with them.
        if (raceChartFilterSpfDialog == null) {
            raceChartFilterSpfDialog = new RaceChartFilterSpfDialog();
            raceChartFilterSpfDialog.setOnSureClickListener(new RaceChartFilterSpfDialog.OnSureClickListener() {
                @Override
                public void setOnSureClick(String mOddsWinRange, String mOddsDrawRange, String mOddsLossRange, String mStreakWin, String mStreakDraw, String mStreakLoss) {

                    RaceChartCommonFragment.this.mOddsWinRange = mOddsWinRange;
                    RaceChartCommonFragment.this.mOddsDrawRange = mOddsDrawRange;
                    RaceChartCommonFragment.this.mOddsLossRange = mOddsLossRange;
                    RaceChartCommonFragment.this.mStreakWin = mStreakWin;
                    RaceChartCommonFragment.this.mStreakDraw = mStreakDraw;
                    RaceChartCommonFragment.this.mStreakLoss = mStreakLoss;
                    doRequest();
                }
            });
        }
        if (raceChartFilterSpfDialog.isResumed()) return;
        raceChartFilterSpfDialog.show(getChildFragmentManager(), "RaceChartFilterSpfDialog");

    }

    /**
     * 大小球筛选框
     */
    public void showDxqDialog() {

        // Confirm replaces the goal line and the three streak filters for the 大小球 tab.
        if (raceChartFilterDxqDialog == null) {
            raceChartFilterDxqDialog = new RaceChartFilterDxqDialog();
            raceChartFilterDxqDialog.setOnSureClickListener(new RaceChartFilterDxqDialog.OnSureClickListener() {
                @Override
                public void setOnSureClick(String mGoalNum, String mStreakWin, String mStreakDraw, String mStreakLoss) {
                    RaceChartCommonFragment.this.mGoalNum = mGoalNum;
                    RaceChartCommonFragment.this.mStreakWin = mStreakWin;
                    RaceChartCommonFragment.this.mStreakDraw = mStreakDraw;
                    RaceChartCommonFragment.this.mStreakLoss = mStreakLoss;
                    doRequest();
                }
            });
        }
        if (raceChartFilterDxqDialog.isResumed()) return;
        raceChartFilterDxqDialog.show(getChildFragmentManager(), "RaceChartFilterDxqDialog");
    }

    /**
     * 上下盘- 让球
     */
    public void showSxpDialog() {

        // Confirm replaces the handicap range mRang and the three streak filters for the 上下盘 tab.
        if (raceChartFilterSxpDialog == null) {
            raceChartFilterSxpDialog = new RaceChartFilterSxpDialog();
            raceChartFilterSxpDialog.setOnSureClickListener(new RaceChartFilterSxpDialog.OnSureClickListener() {
                @Override
                public void setOnSureClick(String mRang, String mStreakWin, String mStreakDraw, String mStreakLoss) {
                    RaceChartCommonFragment.this.mRang = mRang;
                    RaceChartCommonFragment.this.mStreakWin = mStreakWin;
                    RaceChartCommonFragment.this.mStreakDraw = mStreakDraw;
                    RaceChartCommonFragment.this.mStreakLoss = mStreakLoss;
                    doRequest();
                }
            });
        }
        if (raceChartFilterSxpDialog.isResumed()) return;
        raceChartFilterSxpDialog.show(getChildFragmentManager(), "RaceChartFilterDxqDialog");
    }

    /**
     * 进球数筛选
     */
    public void showGoalDialog() {

        // Confirm replaces the goal-count filter and the eight per-count streak filters for tab 1.
        if (raceChartFilterGoalDialog == null) {
            raceChartFilterGoalDialog = new RaceChartFilterGoalDialog();
            raceChartFilterGoalDialog.setOnSureClickListener(new RaceChartFilterGoalDialog.OnSureClickListener() {
                @Override
                public void setOnSureClick(String mGoalNum, String mStreakZero, String mStreakOne, String mStreakTwo, String mStreakThree, String mStreakFour, String mStreakFive, String mStreakSix, String mStreakSeven) {
                    RaceChartCommonFragment.this.mGoalNum = mGoalNum;
                    RaceChartCommonFragment.this.mStreakZero = mStreakZero;
                    RaceChartCommonFragment.this.mStreakOne = mStreakOne;
                    RaceChartCommonFragment.this.mStreakTwo = mStreakTwo;
                    RaceChartCommonFragment.this.mStreakThree = mStreakThree;
                    RaceChartCommonFragment.this.mStreakFour = mStreakFour;
                    RaceChartCommonFragment.this.mStreakFive = mStreakFive;
                    RaceChartCommonFragment.this.mStreakSix = mStreakSix;
                    RaceChartCommonFragment.this.mStreakSeven = mStreakSeven;
                    doRequest();                }
            });
        }
        if (raceChartFilterGoalDialog.isResumed()) return;
        raceChartFilterGoalDialog.show(getChildFragmentManager(), "RaceChartFilterGoalDialog");

    }

    /**
     * Every filter field is sent whatever the tab. Fields that no dialog of this tab has set stay
     * as empty strings.
     */
    private void doRequest() {
        // 类型: 1胜平负 2进球数 3大小球 4上下盘
        DataRepository.getInstance().registerFootballTrend(selectTab + 1, mStartTime, mEndTime, m_nWeekSelectPos, mIssueNum,
                mOddsWinRange, mOddsDrawRange, mOddsLossRange,
                mStreakWin, mStreakDraw, mStreakLoss, mGoalNum,
                mStreakZero, mStreakOne, mStreakTwo, mStreakThree, mStreakFour, mStreakFive, mStreakSix, mStreakSeven, mRang,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException, ParseException {
                        // Reset for each response so the posted list holds only this response's
                        // values. The branches below each add exactly two entries.
                        boolean isSetEmpty = false;
                        sendLiveDataList.clear();
                        if (selectTab == 0) {
                            // A null bean means the response could not be parsed. The list, chart
                            // and summary are then cleared or hidden, and the posted VIP value
                            // becomes "0".
                            RaceChartSpfAllBean raceChartAllBean = GsonUtils.fromJson(result, RaceChartSpfAllBean.class);
                            if (raceChartAllBean != null) {
                                // isVip 1 shows llVipLayout, and isVip 0 shows the inOpenVip area,
                                // which showVipUser fills with a profile view.
                                mBinding.llVipLayout.setVisibility(raceChartAllBean.getIsVip() == 1 ? View.VISIBLE : View.GONE);
                                mBinding.inOpenVip.setVisibility(raceChartAllBean.getIsVip() == 0 ? View.VISIBLE : View.GONE);
                                showVipUser(raceChartAllBean.getIsVip());
                                nodeAdapter.setList(raceChartAllBean.getList());
                                setBallList(raceChartAllBean.getList());
                                setCountSpfList(raceChartAllBean.getCountData());
                                // Only an empty non-null list sets the empty flag here. A null
                                // list leaves it false.
                                if (raceChartAllBean.getList() != null && raceChartAllBean.getList().size() == 0) isSetEmpty = true;
                                sendLiveDataList.add(raceChartAllBean.getIsVip() + "");
                                // The rebound object is re-serialised to JSON so that the bus
                                // carries only strings or null.
                                sendLiveDataList.add(raceChartAllBean.getRebound() == null ? null : GsonUtils.toJson(raceChartAllBean.getRebound()));
                            } else {
                                nodeAdapter.setList(null);
                                setBallList(null);
                                isSetEmpty = true;
                                sendLiveDataList.add("0");
                                sendLiveDataList.add(null);

                            }
                            // The summary grid is shown whenever a bean was parsed, even if its
                            // count data was null and the grid was cleared.
                            mBinding.rvSpfList.setVisibility(raceChartAllBean != null ? View.VISIBLE : View.GONE);

                        }
                        if (selectTab == 1) {
                            RaceChartGoalAllBean raceChartAllBean = GsonUtils.fromJson(result, RaceChartGoalAllBean.class);
                            if (raceChartAllBean != null) {
                                mBinding.llVipLayout.setVisibility(raceChartAllBean.getIsVip() == 1 ? View.VISIBLE : View.GONE);
                                mBinding.inOpenVip.setVisibility(raceChartAllBean.getIsVip() == 0 ? View.VISIBLE : View.GONE);
                                showVipUser(raceChartAllBean.getIsVip());

                                // Pads a short goal list with blank rows up to 12. For example, 5
                                // matches get 7 blank beans appended. An empty list is not padded,
                                // so the empty view can still appear.
                                if (raceChartAllBean.getList() != null) {
                                    int listSize = raceChartAllBean.getList().size();
                                    if (listSize != 0 && listSize < 12) {
                                        for (int i = listSize; i < 12; i++) {
                                            RaceChartCommonBean raceChartCommonBean = new RaceChartCommonBean();
                                            raceChartAllBean.getList().add(raceChartCommonBean);
                                        }
                                    }
                                }
                                nodeAdapter.setList(raceChartAllBean.getList());
                                setBallList(raceChartAllBean.getList());
                                if (raceChartAllBean.getCountData() != null) {
                                    // Total goals and over/under text come straight from
                                    // countData. The three-row breakdown is built by
                                    // setCountGoalList, which clears itself when countData is
                                    // null.
                                    mBinding.tvTotalGoal.setText(String.format("%d", raceChartAllBean.getCountData().getTotalGoal()));
                                    mBinding.tvTotalGoalStr.setText(raceChartAllBean.getCountData().getTotalGoalStr());

                                    mBinding.tvTotalOvder.setText(raceChartAllBean.getCountData().getOverunderPer());
                                    mBinding.tvTotalOvderStr.setText(raceChartAllBean.getCountData().getOverunderStr());
                                }
                                setCountGoalList(raceChartAllBean.getCountData());
                                if (raceChartAllBean.getList() != null && raceChartAllBean.getList().size() == 0) isSetEmpty = true;
                                sendLiveDataList.add(raceChartAllBean.getIsVip() + "");
                                sendLiveDataList.add(raceChartAllBean.getRebound() == null ? null : GsonUtils.toJson(raceChartAllBean.getRebound()));
                            } else {
                                nodeAdapter.setList(null);
                                setBallList(null);
                                isSetEmpty = true;
                                sendLiveDataList.add("0");
                                sendLiveDataList.add(null);
                            }
                            // For tab 1 the summary block llSummary is toggled instead of the
                            // grid.
                            mBinding.llSummary.setVisibility(raceChartAllBean != null ? View.VISIBLE : View.GONE);

                        }
                        if (selectTab == 2) {
                            RaceChartSpfAllBean raceChartAllBean = GsonUtils.fromJson(result, RaceChartSpfAllBean.class);
                            if (raceChartAllBean != null) {
                                mBinding.llVipLayout.setVisibility(raceChartAllBean.getIsVip() == 1 ? View.VISIBLE : View.GONE);
                                mBinding.inOpenVip.setVisibility(raceChartAllBean.getIsVip() == 0 ? View.VISIBLE : View.GONE);
                                showVipUser(raceChartAllBean.getIsVip());
                                nodeAdapter.setList(raceChartAllBean.getList());
                                setBallList(raceChartAllBean.getList());
                                setCountSpfList(raceChartAllBean.getCountData());
                                if (raceChartAllBean.getList() != null && raceChartAllBean.getList().size() == 0) isSetEmpty = true;
                                sendLiveDataList.add(raceChartAllBean.getIsVip() + "");
                                sendLiveDataList.add(raceChartAllBean.getRebound() == null ? null : GsonUtils.toJson(raceChartAllBean.getRebound()));

                            } else {
                                nodeAdapter.setList(null);
                                setBallList(null);
                                isSetEmpty = true;
                                sendLiveDataList.add("0");
                                sendLiveDataList.add(null);

                            }
                            mBinding.rvSpfList.setVisibility(raceChartAllBean != null ? View.VISIBLE : View.GONE);
                        }
                        if (selectTab == 3) {
                            RaceChartSpfAllBean raceChartAllBean = GsonUtils.fromJson(result, RaceChartSpfAllBean.class);
                            if (raceChartAllBean != null) {
                                mBinding.llVipLayout.setVisibility(raceChartAllBean.getIsVip() == 1 ? View.VISIBLE : View.GONE);
                                mBinding.inOpenVip.setVisibility(raceChartAllBean.getIsVip() == 0 ? View.VISIBLE : View.GONE);
                                showVipUser(raceChartAllBean.getIsVip());
                                nodeAdapter.setList(raceChartAllBean.getList());
                                setBallList(raceChartAllBean.getList());
                                setCountSpfList(raceChartAllBean.getCountData());
                                if (raceChartAllBean.getList() != null && raceChartAllBean.getList().size() == 0) isSetEmpty = true;
                                sendLiveDataList.add(raceChartAllBean.getIsVip() + "");
                                sendLiveDataList.add(raceChartAllBean.getRebound() == null ? null : GsonUtils.toJson(raceChartAllBean.getRebound()));

                            } else {
                                nodeAdapter.setList(null);
                                setBallList(null);
                                isSetEmpty = true;
                                sendLiveDataList.add("0");
                                sendLiveDataList.add(null);

                            }
                            mBinding.rvSpfList.setVisibility(raceChartAllBean != null ? View.VISIBLE : View.GONE);
                        }
                        // The type label is put in front, so the posted list reads e.g. ["大小球",
                        // "1", "{...}"].
                        sendLiveDataList.add(0, getTypeStr());
                        setLiveDataList();
                        // The empty layout is attached only when flagged, and the floating jump
                        // button is hidden in that same case.
                        if (isSetEmpty) nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
                        mBinding.dragFloatActionButton.setVisibility(isSetEmpty ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onEnd() {
                        // Runs after success or failure and stops the pull-to-refresh animation.
                        mBinding.smartRefresh.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String message) throws JSONException {
                        return false;
                    }
                }, requireContext()));
    }

    /**
     * Maps selectTab to the label used as the first entry of the posted list. Any other value
     * gives an empty label.
     */
    private String getTypeStr() {
        String typeStr = "";
        switch (selectTab) {
            case 0:
                typeStr = "胜平负";
                break;
            case 1:
                typeStr = "进球数";
                break;
            case 2:
                typeStr = "大小球";
                break;
            case 3:
                typeStr = "上下盘";
                break;
        }
        return typeStr;
    }

    public void setLiveDataList() {
        // Posts only when the list holds one to three entries. After onSuccess it normally holds
        // three.
        if (! (sendLiveDataList.size() == 0 || sendLiveDataList.size() > 3)) {
            TrendFragment trendFragment = (TrendFragment) getParentFragment();
            // Several sibling fragments share the parent. Only the one whose tab the parent has
            // selected posts, so the receiver gets data for the visible chart.
            if (trendFragment != null && trendFragment.getSelcetPostion() != selectTab) return;
            LiveDataBus.INSTANCE.with("RACESETREBOUNDINFO", List.class).postData(sendLiveDataList);
        }
    }



    /**
     * Builds three rows: occurrence count, longest miss and longest run, each taking its goalNum
     * value from countData. Tabs other than 1 return at once because raceChartCountGoalAdapter is
     * created only for tab 1.
     */
    private void setCountGoalList(RaceChartGoalAllBean.RaceChartCountDataBean countData) {
        if (selectTab == 0 || selectTab == 2 || selectTab == 3) return;

        if (countData == null) {
            raceChartCountGoalAdapter.setList(null);
            return;
        }
        // Always exactly three beans. The index picks the label and source field, e.g. i == 1
        // gives "最大遗漏" with getStreakLostNum().
        List list = new ArrayList();
        for (int i = 0; i < 3; i++) {
            RaceChartGoalAllBean.RaceChartGoalDataBean raceChartGoalDataBean = new RaceChartGoalAllBean.RaceChartGoalDataBean();
            if (i == 0) {
                raceChartGoalDataBean.setTypeStr("出现次数");
                raceChartGoalDataBean.setGoalNum(countData.getGoalNum());
            }
            if (i == 1) {
                raceChartGoalDataBean.setTypeStr("最大遗漏");
                raceChartGoalDataBean.setGoalNum(countData.getStreakLostNum());
            }
            if (i == 2) {
                raceChartGoalDataBean.setTypeStr("最长连出");
                raceChartGoalDataBean.setGoalNum(countData.getStreakNum());
            }
            list.add(raceChartGoalDataBean);
        }
        raceChartCountGoalAdapter.setList(list);
    }

    /**
     * Builds one summary cell per outcome type 1 to 3. Each cell gets colours and three text lines
     * from the getStreak* helpers. Tab 1 returns because the grid adapter exists only for the
     * other tabs.
     */
    private void setCountSpfList(RaceChartSpfAllBean.RaceChartCountDataBean countDataBean) {
        if (selectTab == 1) return;
        if (countDataBean == null) {
            raceChartCountSpfAdapter.setList(null);
            return;
        }

        List<RaceChartCountSpfBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RaceChartCountSpfBean raceChartCountSpfBean = new RaceChartCountSpfBean();
            // The helpers take type i + 1, so outcome codes 1, 2 and 3 match the result codes used
            // elsewhere.
            raceChartCountSpfBean.setStreakBgColor(getBgStreakColor(i + 1));
            raceChartCountSpfBean.setStreakColor(getStreakColor(i + 1));
            raceChartCountSpfBean.setStreakStr1(getStreakStr(i + 1, countDataBean));
            raceChartCountSpfBean.setStreakStr2(getStreakStr1(i + 1, countDataBean));
            raceChartCountSpfBean.setStreakStr3(getStreakStr3(i + 1, countDataBean));
            list.add(raceChartCountSpfBean);
        }
        raceChartCountSpfAdapter.setList(list);
    }

    /**
     * Converts each row into a map for TrendView. "red" is the zero-based highlighted column, or
     * -1 when none applies. "redResult"/"redOtherResult" are the value and label drawn for it,
     * "num0" to "num2" are the column values, and "first"/"second" are copied when present.
     */
    private void setBallList(List<RaceChartCommonBean> list) {
        // The same list object is cleared and refilled. A null input leaves it empty, which hides
        // TrendView below.
        mBallList.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                RaceChartCommonBean bean = list.get(i);
                Map<String, Object> map = new HashMap<>();
                if (selectTab == 0) {
                    // 胜平负: result 1/2/3 picks odds1/2/3 and the label 胜/平/负. Any other code gives
                    // blank text, and "red" becomes result minus 1, e.g. 0 becomes -1.
                    if (bean.getMatchResult() == 1) {
                        map.put("redResult", bean.getOdds1());
                        map.put("redOtherResult", "胜");
                    } else if (bean.getMatchResult() == 2) {
                        map.put("redResult", bean.getOdds2());
                        map.put("redOtherResult", "平");
                    } else if (bean.getMatchResult() == 3) {
                        map.put("redResult", bean.getOdds3());
                        map.put("redOtherResult", "负");
                    } else {
                        map.put("redResult", "");
                        map.put("redOtherResult", "");
                    }

                    map.put("red", bean.getMatchResult() - 1);
                    map.put("num0", bean.getOdds1());
                    map.put("num1", bean.getOdds2());
                    map.put("num2", bean.getOdds3());
                } else if (selectTab == 1) {
                    map.put("redResult", bean.getTotalGoal() + "");
                    map.put("redOtherResult", bean.getTotalGoal() % 2 == 0 ? "偶" : "奇");
                    map.put("result", bean.getIsColor());

                    // 进球数: seven or more goals share column 7. Below that, the goal count column
                    // is highlighted only when matchState is "-1", otherwise "red" is -1. For
                    // example, 3 goals with state "-1" gives red 3.
                    if (bean.getTotalGoal() >= 7) {//大于或等于7
                        map.put("red", 7);
                    } else {
                        if ("-1".equals(bean.getMatchState())) {
                            map.put("red", bean.getTotalGoal());
                        } else {
                            map.put("red", -1);
                        }
                    }
                } else if (selectTab == 2) {
                    if (bean.getOverunderResult() == 1) {
                        map.put("redResult", bean.getUpOdds());
                        map.put("redOtherResult", "大");
                    } else if (bean.getOverunderResult() == 2) {
                        map.put("redResult", bean.getGoal());
                        map.put("redOtherResult", "走");
                    } else if (bean.getOverunderResult() == 3) {
                        map.put("redResult", bean.getDownOdds());
                        map.put("redOtherResult", "小");
                    } else {
                        map.put("redResult", "");
                        map.put("redOtherResult", "");
                    }

                    map.put("red", bean.getOverunderResult() - 1);
                    map.put("num0", bean.getUpOdds());
                    map.put("num1", bean.getGoal());
                    map.put("num2", bean.getDownOdds());
                } else if (selectTab == 3) {
                    //上下盘用handicapResult上下盘结果(1:上盘 2:走盘 3:下盘)
                    if (bean.getHandicapResult() == 1) {
                        map.put("redResult", bean.getUpOdds());
                        // 上下盘 uses handicapResult 1/2/3. The 上/下 label depends on isUpOdds: 1
                        // labels result 1 as 上, and 3 labels result 3 as 上.
                        map.put("redOtherResult", bean.getIsUpOdds() == 1 ? "上" : "下");
                    } else if (bean.getHandicapResult() == 2) {
                        map.put("redResult", bean.getGoal());
                        map.put("redOtherResult", "走");
                    } else if (bean.getHandicapResult() == 3) {
                        map.put("redResult", bean.getDownOdds());
                        map.put("redOtherResult", bean.getIsUpOdds() == 3 ? "上" : "下");

                    } else {
                        map.put("redResult", "");
                        map.put("redOtherResult", "");
                    }

                    map.put("red", bean.getHandicapResult() - 1);
                    // "same" is isUpOdds shifted to zero-based the same way as "red", e.g.
                    // isUpOdds 3 gives 2.
                    map.put("same", bean.getIsUpOdds() - 1);
                    map.put("num0", bean.getUpOdds());
                    map.put("num1", bean.getGoal());
                    map.put("num2", bean.getDownOdds());
                }
                // Copied only when non-empty, so TrendView sees no key at all for blank values.
                if (!TextUtils.isEmpty(bean.getFirst())) map.put("first", bean.getFirst());
                if (!TextUtils.isEmpty(bean.getSecond())) map.put("second", bean.getSecond());
                mBallList.add(map);
            }
        }
        // The chart is hidden when there are no rows, including the null-bean case.
        mBinding.trendView.setBallDataList(mBallList);
        mBinding.trendView.setVisibility(mBallList.size() == 0 ? View.GONE : View.VISIBLE);
        // Delayed by 200 ms so the list can lay out the new data first. getScollYDistance then
        // measures a real first child, and TrendView jumps to the same offset.
        mBinding.trendView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.trendView.scrollTo(0, getScollYDistance());
            }
        }, 200);
    }

    /**
     * Estimates the list's vertical offset from the first visible child, assuming every row has
     * that child's height. Returns 0 when nothing is laid out yet.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) return 0;
        int itemHeight = firstVisiableChildView.getHeight();
        // For example, first visible position 3, item height 120 and top -40 gives 3 * 120 - (-40)
        // = 400 pixels.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tap on a whole row opens the match detail screen for that row's id. Blank padding
        // beans for tab 1 also reach this call.
        RaceChartCommonBean item = (RaceChartCommonBean) adapter.getItem(position);
        if (item != null) MatchDetailActivity.start(requireContext(), requireActivity(), item.getId());
    }

    @Override
    public void itemSelected(int position) {
        // TrendView reports a one-based position, so position - 1 indexes the list. For example, 1
        // selects the first match. The check position <= size keeps the index below size.
        List data = nodeAdapter.getData();
        if (data != null && position <= data.size()) {
            RaceChartCommonBean bean = (RaceChartCommonBean) data.get(position - 1);
            if (bean != null) MatchDetailActivity.start(requireContext(), requireActivity(), bean.getId());
        }
    }

    /**
     * Background colour of the summary cell for outcome type 1, 2 or 3. Any other type gets
     * #333333.
     */
    private int getBgStreakColor(int type) {
        if (type == 1) return Color.parseColor("#fdf1f1");
        else if (type == 2) return Color.parseColor("#e6f1ff");
        else if (type == 3) return Color.parseColor("#eef8f0");
        return Color.parseColor("#333333");
    }

    /**
     * Text colour paired with getBgStreakColor for the same type.
     */
    private int getStreakColor(int type) {
        if (type == 1) return Color.parseColor("#F34B4A");
        else if (type == 2) return Color.parseColor("#007AFF");
        else if (type == 3) return Color.parseColor("#6FC382");
        return Color.parseColor("#333333");
    }


    /**
     * First line of a summary cell: label, match count and percentage, e.g. "胜(5场)41.7%" when the
     * rounded percentage is 41.7. Any NullPointerException while building the text yields an empty
     * string.
     */
    private String getStreakStr(int type, RaceChartSpfAllBean.RaceChartCountDataBean countDataBean) {
        try {
            if (type == 1) {
                // The percentage is rounded by DateJcUtils.rundFunc to one place, then cut by
                // getFromtString to at most one digit after the point.
                return String.format("%s(%s场)%s%%", getStreakType(type), countDataBean.getTotalWin(), getFromtString(DateJcUtils.rundFunc(countDataBean.getTotalWinPer(), 1)));
            } else if (type == 2) {
                return String.format("%s(%s场)%s%%", getStreakType(type), countDataBean.getTotalDraw(), getFromtString(DateJcUtils.rundFunc(countDataBean.getTotalDrawPer(), 1)));
            } else if (type == 3) {
                return String.format("%s(%s场)%s%%", getStreakType(type), countDataBean.getTotalLoss(), getFromtString(DateJcUtils.rundFunc(countDataBean.getTotalLossPer(), 1)));

            }
        } catch (NullPointerException e) {
        }

        return "";
    }

    /**
     * Outcome label for the summary line. Type 2 is 走盘 for both tab 2 and tab 3. Tab 1 and unknown
     * types give "".
     */
    private String getStreakType(int type) {
        if (type == 1) {
            if (selectTab == 0) return "胜";
            if (selectTab == 2) return "大球";
            if (selectTab == 3) return "上盘";
        } else if (type == 2) {
            if (selectTab == 0) return "平";
            if (selectTab == 2) return "走盘";
            if (selectTab == 3) return "走盘";
        } else if (type == 3) {
            if (selectTab == 0) return "负";
            if (selectTab == 2) return "小球";
            if (selectTab == 3) return "下盘";
        }
        return "";
    }

    /**
     * Turns a double into text with at most one digit after the decimal point, by cutting without
     * rounding. For example, 41.75 gives "41.7" and 50.0 gives "50.0".
     */
    private String getFromtString(double val) {
        String str = String.valueOf(val);
        StringBuffer stringBuffer = new StringBuffer();
        if (!"".equals(str)) {
            // String.valueOf normally includes a point. Text without one, such as "NaN", is
            // appended as it is.
            int pos = str.indexOf(".");
            if (pos == -1) {
                stringBuffer.append(str);
            } else {
                // Takes the single character after the point. If it is present, the text is cut
                // just after it.
                String num = str.substring(pos + 1, pos + 2);
                if (!"".equals(num)) {
                    stringBuffer.append(str.substring(0, pos + 2));
                } else {
                    stringBuffer.append(str.substring(0, pos));
                }
            }
        }
        if (stringBuffer.length() == 0) {
            return stringBuffer.append("").toString();
        } else {
            return stringBuffer.toString();
        }
    }


    /**
     * Second line of a summary cell: the longest miss for the outcome, e.g. "最大遗漏7场". Unlike
     * getStreakStr it has no try block, so countDataBean must be non-null, which setCountSpfList
     * ensures.
     */
    private String getStreakStr1(int type, RaceChartSpfAllBean.RaceChartCountDataBean countDataBean) {
        if (type == 1) {
            return String.format("最大遗漏%s场", countDataBean.getStreakLostTotalWin());
        } else if (type == 2) {
            return String.format("最大遗漏%s场", countDataBean.getStreakLostTotalDraw());
        } else if (type == 3) {
            return String.format("最大遗漏%s场", countDataBean.getStreakLostTotalLoss());
        }
        return "";

    }

    /**
     * Third line of a summary cell: the longest-run label from getStreakType1 followed by the
     * count, e.g. "最长连胜4场".
     */
    private String getStreakStr3(int type, RaceChartSpfAllBean.RaceChartCountDataBean countDataBean) {
        if (type == 1) {
            return String.format("%s%s场", getStreakType1(type), countDataBean.getStreakTotalWin());
        } else if (type == 2) {
            return String.format("%s%s场", getStreakType1(type), countDataBean.getStreakTotalDraw());
        } else if (type == 3) {
            return String.format("%s%s场", getStreakType1(type), countDataBean.getStreakTotalLoss());
        }
        return "";
    }

    /**
     * Longest-run labels for each tab and outcome. Tab 1 and types outside 1 to 3 give "".
     */
    private String getStreakType1(int type) {
        if (type == 1) {
            if (selectTab == 0) return "最长连胜";
            if (selectTab == 2) return "最长连大";
            if (selectTab == 3) return "最长连上";
        } else if (type == 2) {
            if (selectTab == 0) return "最长连平";
            if (selectTab == 2) return "最长连走";
            if (selectTab == 3) return "最长连走";

        } else if (type == 3) {
            if (selectTab == 0) return "最长连负";
            if (selectTab == 2) return "最长连小";
            if (selectTab == 3) return "最长连下";
        }
        return "";
    }


    /**
     * Profile view added to inOpenVip for non-VIP users. It is held here so the next call can
     * remove it.
     */
    private UserDecisionProfileView mUserDecisionProfileView;

    /**
     * VIP users get nothing. Otherwise each call replaces the profile view in inOpenVip.
     */
    private void showVipUser(int isVip) {
        // The view is removed and recreated on each non-VIP response, so repeated refreshes leave
        // only one profile view in the container.
        if (isVip == 1) return;

        if (mUserDecisionProfileView != null) mBinding.inOpenVip.removeView(mUserDecisionProfileView);
        mUserDecisionProfileView = new UserDecisionProfileView(requireActivity());
        mBinding.inOpenVip.addView(mUserDecisionProfileView);
    }

    /**
     * Both observers are bound to this fragment's lifecycle. A payment or sign-in event reloads
     * the data with the current filters, e.g. so a new VIP state is shown.
     */
    @Override
    protected void createObserve() {
        /*支付完成后刷新数据*/
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(this, refresh -> doRequest());
        //签到成功后刷新数据
        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class).observe(this, unRead -> {
            doRequest();
        });
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_race_chart;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles taps on result cells of the main list only. The index becomes the code of the
        // tapped cell.
        if (adapter == nodeAdapter) {
            int index = 0;
            // Three-cell rows: cells 1 to 3 map to result codes 1 to 3. The rebound dialog opens
            // only if the cell is the actual result for the tab, or if its digit appears in first
            // or second. Other taps do nothing.
            if (adapter instanceof RaceChartCommonSpfAdapter) {
                switch (view.getId()) {
                    case R.id.tv_result_1:
                        index = 1;
                        break;
                    case R.id.tv_result_2:
                        index = 2;
                        break;
                    case R.id.tv_result_3:
                        index = 3;
                        break;
                }
                RaceChartCommonBean bean = ((RaceChartCommonSpfAdapter) adapter).getItem(position);
                if (selectTab == 0) {
                    // For example, with matchResult 2, tapping tv_result_2 opens the dialog for
                    // type 1 and this match, while tapping tv_result_1 opens it only if first or
                    // second contains "1".
                    if (bean.getMatchResult() == index || getStringContains(bean.getFirst(), index + "") || getStringContains(bean.getSecond(), index + "")) {
                        RaceTrendReboundDialog raceReboundDialog = new RaceTrendReboundDialog(selectTab + 1, bean.getId());
                        raceReboundDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) -  ScreenUtils.dip2px(requireContext(), 30));
                        raceReboundDialog.show(getChildFragmentManager(), "RaceTrendReboundDialog");
                    }

                }

                if (selectTab == 2) {
                    if (bean.getOverunderResult() == index || getStringContains(bean.getFirst(), index + "") || getStringContains(bean.getSecond(), index + "")) {
                        RaceTrendReboundDialog raceReboundDialog = new RaceTrendReboundDialog( selectTab + 1, bean.getId());
                        raceReboundDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) -  ScreenUtils.dip2px(requireContext(), 30));
                        raceReboundDialog.show(getChildFragmentManager(), "RaceTrendReboundDialog");
                    }
                }

                if (selectTab == 3) {
                    if (bean.getHandicapResult() == index || getStringContains(bean.getFirst(), index + "") || getStringContains(bean.getSecond(), index + "")) {
                        RaceTrendReboundDialog raceReboundDialog = new RaceTrendReboundDialog(selectTab + 1, bean.getId());
                        raceReboundDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) -  ScreenUtils.dip2px(requireContext(), 30));
                        raceReboundDialog.show(getChildFragmentManager(), "RaceTrendReboundDialog");
                    }
                }

            }

            // Goal rows: cells 1 to 8 map to total goals 0 to 7. The dialog opens when the tapped
            // count equals totalGoal or appears in first or second.
            if (adapter instanceof RaceChartCommonGoalAdapter) {
                switch (view.getId()) {
                    case R.id.tv_result_1:
                        index = 0;
                        break;
                    case R.id.tv_result_2:
                        index = 1;
                        break;
                    case R.id.tv_result_3:
                        index = 2;
                        break;
                    case R.id.tv_result_4:
                        index = 3;
                        break;
                    case R.id.tv_result_5:
                        index = 4;
                        break;
                    case R.id.tv_result_6:
                        index = 5;
                        break;
                    case R.id.tv_result_7:
                        index = 6;
                        break;
                    case R.id.tv_result_8:
                        index = 7;
                        break;
                }
                RaceChartCommonBean bean = ((RaceChartCommonGoalAdapter) adapter).getItem(position);
                if (selectTab == 1) {
                    // This is exact equality, so a match with 9 goals matches no cell by
                    // totalGoal. Only the first/second check can open the dialog for it.
                    if (bean.getTotalGoal() == index || getStringContains(bean.getFirst(), index + "") || getStringContains(bean.getSecond(), index + "")) {
                        RaceTrendReboundDialog raceReboundDialog = new RaceTrendReboundDialog(selectTab + 1, bean.getId());
                        raceReboundDialog.setWidth(ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(requireContext(), 30));
                        raceReboundDialog.show(getChildFragmentManager(), "RaceTrendReboundDialog");
                    }
                }

            }
        }
    }

    /**
     * Plain substring test that is false for empty or null inputs. For example, "3,1" contains
     * "1", and "12" would also match "1" or "2".
     */
    private boolean getStringContains(String first, String index) {
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(index)) return false;
        return first.contains(index);
    }

    /**
     * Incremented on every switch, so its parity alternates the TrendView value mode.
     */
    private int oddsValueType = 0;
    public void switchValueType() {
        // Pre-increment means the first call passes 1 and the second passes 0, e.g. calls 1, 2, 3
        // send 1, 0, 1.
        mBinding.trendView.switchValueType(++oddsValueType % 2);
    }
}
