/*
 * Lets the user pick one goal total and one streak cell, and reports them to a listener on
 * confirm. Each initViews builds fresh, unselected cell lists for the three grids, then
 * onUpdateData marks the cells that match the last confirmed mGoalNum and mStreaks, which live on
 * the fragment and outlast the views. Taps go through onItemClick and reset clears only the cells.
 * Confirm reads the cells back into strings, stores them and calls the listener when something
 * changed.
 */
package cn.belrotec.score.module.main.model.race.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.module.main.model.race.adapter.RaceWeekAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 进球数筛选
 * <p>
 * The goal total (0球 to 7+球) and a streak grid with one row for each total (连0球 to 连7+球)
 * times 2 to 5+ matches. Each grid keeps one cell chosen. Confirm reports the choices, only when
 * they differ from the last confirmed ones; the layout is the one of the over/under filter.
 */
public class RaceChartFilterGoalDialog extends RBaseDialogFragment implements OnItemClickListener {

    /**
     * Kept for confirm, reset and onUpdateData. It is assigned only in the branch that creates the
     * adapter, and the click listener is attached there too.
     */
    private RaceWeekAdapter mRaceGoalAdapter;
    private RaceWeekAdapter mRaceNumAdapter;
    /**
     * The label itself is the value reported as goalNum.
     */
    private List<String> mGoalList = Arrays.asList("0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球");
    /**
     * Row labels and, at the same time, the type of each streak cell. indexOf turns a cell's type
     * into its slot in mStreaks, so the eight entries must match the eight slots.
     */
    private List<String> mTypeList = Arrays.asList("连0球", "连1球", "连2球", "连3球", "连4球", "连5球", "连6球", "连7+球");
    /**
     * Four counts per row, matching the span of four of the streak grid so each row lines up with
     * its label.
     */
    private List<String> mNumList = Arrays.asList("2", "3", "4", "5+");

    /**
     * "" means no goal total. It is compared with equals on confirm and must stay non-null.
     */
    private String mGoalNum = "";
    /**
     * The chosen streak count of each goal total, in the order of mTypeList.
     */
    private String[] mStreaks = {"", "", "", "", "", "", "", ""};

    /**
     * While it is null, confirm stores nothing and only dismisses.
     */
    private OnSureClickListener mOnSureClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_dxq_filter;
    }

    @Override
    protected void initViews(View view) {
        RecyclerView rvOddsRange = view.findViewById(R.id.rv_oddsRange);
        rvOddsRange.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter goalAdapter = (RaceWeekAdapter) rvOddsRange.getAdapter();
        if (goalAdapter == null) {
            goalAdapter = new RaceWeekAdapter();
            rvOddsRange.setAdapter(goalAdapter);
            // The label list below gets no click listener, so only the two value grids react to
            // taps.
            goalAdapter.setOnItemClickListener(this);
            mRaceGoalAdapter = goalAdapter;
        }
        List<RaceWeekBean> goalList = new ArrayList<>();
        for (int i = 0; i < mGoalList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mGoalList.get(i));
            raceWeekBean.setShowType(2);
            goalList.add(raceWeekBean);
        }
        goalAdapter.setList(goalList);

        RecyclerView rvType = view.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(requireContext()));
        RaceWeekAdapter typeAdapter = (RaceWeekAdapter) rvType.getAdapter();
        if (typeAdapter == null) {
            typeAdapter = new RaceWeekAdapter();
            rvType.setAdapter(typeAdapter);
        }
        List<RaceWeekBean> typeList = new ArrayList<>();
        for (int i = 0; i < mTypeList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mTypeList.get(i));
            raceWeekBean.setShowType(0);
            typeList.add(raceWeekBean);
        }
        typeAdapter.setList(typeList);

        RecyclerView rvNum = view.findViewById(R.id.rv_num);
        // Four numbers to a row, one row for each goal total, in line with the labels.
        rvNum.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter numAdapter = (RaceWeekAdapter) rvNum.getAdapter();
        if (numAdapter == null) {
            numAdapter = new RaceWeekAdapter();
            rvNum.setAdapter(numAdapter);
            numAdapter.setOnItemClickListener(this);
            mRaceNumAdapter = numAdapter;
        }
        List<RaceWeekBean> numList = new ArrayList<>();
        // Thirty-two cells, four for each of the eight totals. Position p belongs to row p / 4, so
        // position 9 is "3" of 连2球.
        for (int i = 0; i < mTypeList.size(); i++) {
            for (int j = 0; j < mNumList.size(); j++) {
                RaceWeekBean raceWeekBean = new RaceWeekBean();
                raceWeekBean.setWeekName(mNumList.get(j));
                raceWeekBean.setShowType(2);
                raceWeekBean.setType(mTypeList.get(i));
                numList.add(raceWeekBean);
            }
        }
        numAdapter.setList(numList);

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureClickListener != null) {
                    String goalNum = "";
                    // Scans every cell. onItemClick keeps at most one chosen, and when none is
                    // chosen goalNum stays "".
                    for (RaceWeekBean raceWeekBean : mRaceGoalAdapter.getData()) {
                        if (raceWeekBean.isSelect()) {
                            goalNum = raceWeekBean.getWeekName();
                        }
                    }
                    // A new array each time, so the stored mStreaks is never the one being filled.
                    // Arrays.equals then compares the two slot by slot.
                    String[] streaks = {"", "", "", "", "", "", "", ""};
                    for (RaceWeekBean raceWeekBean : mRaceNumAdapter.getData()) {
                        if (raceWeekBean.isSelect()) {
                            // A chosen "4" in the 连3球 row lands in streaks[3].
                            streaks[mTypeList.indexOf(raceWeekBean.getType())] = raceWeekBean.getWeekName();
                        }
                    }
                    // Compared with the last confirmed values, so confirming the same picks again,
                    // or resetting and re-picking them, reports nothing.
                    boolean change = !mGoalNum.equals(goalNum) || !Arrays.equals(mStreaks, streaks);
                    mGoalNum = goalNum;
                    mStreaks = streaks;
                    if (change) {
                        mOnSureClickListener.setOnSureClick(mGoalNum, mStreaks[0], mStreaks[1], mStreaks[2],
                                mStreaks[3], mStreaks[4], mStreaks[5], mStreaks[6], mStreaks[7]);
                    }
                }
                dismiss();
            }
        });
        TextView tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset touches only the cells. The stored choice stays until confirm, so closing
                // without confirming brings the last confirmed one back on the next initViews.
                for (RaceWeekBean raceWeekBean : mRaceGoalAdapter.getData()) {
                    raceWeekBean.setSelect(false);
                }
                mRaceGoalAdapter.notifyDataSetChanged();
                for (RaceWeekBean raceWeekBean : mRaceNumAdapter.getData()) {
                    raceWeekBean.setSelect(false);
                }
                mRaceNumAdapter.notifyDataSetChanged();
            }
        });
        onUpdateData();
    }

    /**
     * Shows the last confirmed choice again on the rebuilt, unselected lists.
     */
    private void onUpdateData() {
        if (mRaceGoalAdapter == null || mRaceNumAdapter == null)
            return;
        for (RaceWeekBean raceWeekBean : mRaceGoalAdapter.getData()) {
            // With mGoalNum "" no label matches and every goal cell is cleared.
            raceWeekBean.setSelect(raceWeekBean.getWeekName().equals(mGoalNum));
        }
        mRaceGoalAdapter.notifyDataSetChanged();
        for (RaceWeekBean raceWeekBean : mRaceNumAdapter.getData()) {
            // The cell's row picks its slot. With mStreaks[3] "4", only the "4" cell of 连3球 is
            // marked.
            String streak = mStreaks[mTypeList.indexOf(raceWeekBean.getType())];
            raceWeekBean.setSelect(!TextUtils.isEmpty(streak) && streak.equals(raceWeekBean.getWeekName()));
        }
        mRaceNumAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles the tapped cell and clears the others of the same grid.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The listener is shared by both value grids, and clearing runs over the whole adapter. So
        // the streak grid holds one chosen cell across all eight rows, not one per row.
        RaceWeekBean raceWeekBean = (RaceWeekBean) adapter.getItem(position);
        // Tapping the chosen cell clears it and leaves the grid empty.
        raceWeekBean.setSelect(!raceWeekBean.isSelect());
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (position != i) {
                ((RaceWeekBean) data.get(i)).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        /**
         * goalNum is the chosen goal label; the others are the chosen streak counts of the goal
         * totals 0 to 7+, "" where none is chosen.
         */
        void setOnSureClick(String goalNum, String streakZero, String streakOne, String streakTwo, String streakThree,
                            String streakFour, String streakFive, String streakSix, String streakSeven);
    }
}
