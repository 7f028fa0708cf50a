/*
 * A dialog fragment for the over/under filter: a grid of goal-count options and a grid of streak
 * lengths grouped under three streak types, both made single-choice by onItemClick. Confirm turns
 * the selected cells into '#'-joined strings and compares them with the values kept from the last
 * confirm. It calls the OnSureClickListener only when something differs, then dismisses.
 * onUpdateData runs at the end of initViews to restore the kept values into the freshly built
 * lists, while reset only clears the visible marks.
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
 * 大小球筛选
 */
public class RaceChartFilterDxqDialog extends RBaseDialogFragment implements OnItemClickListener {

    /**
     * Kept so that confirm, reset and onUpdateData can read the goal grid; assigned only when the
     * RecyclerView had no adapter yet.
     */
    private RaceWeekAdapter mRaceOddsRangAdapter;
    private RaceWeekAdapter mRaceNumAdapter;
    /**
     * Eight goal options shown four per row, so they fill two grid rows.
     */
    private List<String> mGoalList = Arrays.asList("0球", "1球", "2球", "3球", "4球", "5球", "6球", "7+球");
    /**
     * This order is also the row order of the streak grid: rvType lists these labels and rvNum
     * repeats mNumList once per label.
     */
    private List<String> mTypeList = Arrays.asList("连大", "连走", "连小");
    private List<String> mNumList = Arrays.asList("2", "3", "4", "5+");

    /**
     * Selections from the last confirm, stored '#'-joined. They live as long as this fragment
     * instance, so showing the same instance again restores them through onUpdateData.
     */
    private String mGoalNum = "";
    private String mStreakWin = "";
    private String mStreakDraw = "";
    private String mStreakLoss = "";

    private OnSureClickListener mOnSureClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_dxq_filter;
    }

    /**
     * Returns a new dialog on each call, so stored selections are not shared between instances.
     */
    public static RaceChartFilterDxqDialog getInstance() {
        return new RaceChartFilterDxqDialog();
    }

    @Override
    protected void initViews(View view) {
        RecyclerView rvOddsRange = view.findViewById(R.id.rv_oddsRange);
        rvOddsRange.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter raceWeekAdapter = (RaceWeekAdapter) rvOddsRange.getAdapter();
        if (raceWeekAdapter == null) {
            raceWeekAdapter = new RaceWeekAdapter();
            rvOddsRange.setAdapter(raceWeekAdapter);
            raceWeekAdapter.setOnItemClickListener(this);
            mRaceOddsRangAdapter = raceWeekAdapter;
        }
        List<RaceWeekBean> goalList = new ArrayList<>();
        for (int i = 0; i < mGoalList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mGoalList.get(i));
            raceWeekBean.setSelect(false);
            raceWeekBean.setShowType(2);
            goalList.add(raceWeekBean);
        }
        raceWeekAdapter.setList(goalList);

        // The type list only shows labels; it gets no click listener, so its items cannot be
        // toggled.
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
        rvNum.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter numAdapter = (RaceWeekAdapter) rvNum.getAdapter();
        if (numAdapter == null) {
            numAdapter = new RaceWeekAdapter();
            rvNum.setAdapter(numAdapter);
            numAdapter.setOnItemClickListener(this);
            mRaceNumAdapter = numAdapter;
        }
        List<RaceWeekBean> numList = new ArrayList<>();
        // Builds 3 x 4 = 12 cells in type order. With four columns, each grid row lines up with
        // one type label, and each cell carries its type so that equal numbers in different rows
        // stay apart.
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
                // With no listener set, the selection is not saved and the dialog just closes.
                if (mOnSureClickListener != null) {

                    boolean change = false;
                    StringBuffer stringBuffer1 = new StringBuffer();
                    List<RaceWeekBean> data = mRaceOddsRangAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        RaceWeekBean raceWeekBean = data.get(i);
                        if (raceWeekBean.isSelect()) {
                            stringBuffer1.append(raceWeekBean.getWeekName());
                            stringBuffer1.append("#");
                        }
                    }
                    // Drops the trailing '#', so '3球#' becomes '3球'; an empty buffer stays empty.
                    if (stringBuffer1.length() > 0) {
                        stringBuffer1.deleteCharAt(stringBuffer1.length() - 1);
                    }
                    // For example, a stored '' with '3球' now selected gives change = true.
                    change = !mGoalNum.equals(stringBuffer1.toString());
                    mGoalNum = stringBuffer1.toString();

                    StringBuffer strb1 = new StringBuffer();
                    StringBuffer strb2 = new StringBuffer();
                    StringBuffer strb3 = new StringBuffer();
                    List<RaceWeekBean> data1 = mRaceNumAdapter.getData();
                    // Each selected cell goes into the buffer for its own type, so a selected '3'
                    // in the 连走 row lands only in strb2.
                    for (int i = 0; i < data1.size(); i++) {
                        RaceWeekBean raceWeekBean = data1.get(i);
                        if (raceWeekBean.isSelect()) {
                            if ("连大".equals(raceWeekBean.getType())) {
                                strb1.append(raceWeekBean.getWeekName());
                                strb1.append("#");
                            }
                            if ("连走".equals(raceWeekBean.getType())) {
                                strb2.append(raceWeekBean.getWeekName());
                                strb2.append("#");

                            }
                            if ("连小".equals(raceWeekBean.getType())) {
                                strb3.append(raceWeekBean.getWeekName());
                                strb3.append("#");

                            }
                        }
                    }
                    if (strb1.length() > 0) {
                        strb1.deleteCharAt(strb1.length() - 1);
                    }
                    if (strb2.length() > 0) {
                        strb2.deleteCharAt(strb2.length() - 1);
                    }
                    if (strb3.length() > 0) {
                        strb3.deleteCharAt(strb3.length() - 1);
                    }
                    // Any difference in the three streak strings forces change to true; if all
                    // three match, the goal-grid result stands.
                    change = mStreakWin.equals(strb1.toString()) && mStreakDraw.equals(strb2.toString()) && mStreakLoss.equals(strb3.toString()) ? change : true;
                    // The stored values are updated even when nothing changed, so the next confirm
                    // compares against this state.
                    mStreakWin = strb1.toString();
                    mStreakDraw = strb2.toString();
                    mStreakLoss = strb3.toString();
                    if (change) {
                        mOnSureClickListener.setOnSureClick(mGoalNum, mStreakWin, mStreakDraw, mStreakLoss);
                    }

                }
                // Runs whether or not the listener was called.
                dismiss();
            }
        });
        TextView tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        onUpdateData();
    }

    /**
     * This clears only the visible selection and does not notify the listener. Confirm compares it
     * with the stored values, so the cleared state reaches the caller then.
     */
    private void reset() {
        // Skips the work when either adapter was never created.
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null)
            return;
        for (RaceWeekBean raceWeekBean : mRaceOddsRangAdapter.getData()) {
            raceWeekBean.setSelect(false);
        }
        mRaceOddsRangAdapter.notifyDataSetChanged();
        for (RaceWeekBean raceWeekBean : mRaceNumAdapter.getData()) {
            raceWeekBean.setSelect(false);
        }
        mRaceNumAdapter.notifyDataSetChanged();

    }

    /**
     * Must run after both lists are filled, because it rebuilds every cell's selection from the
     * stored strings.
     */
    private void onUpdateData() {
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null)
            return;
        List<RaceWeekBean> data = mRaceOddsRangAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RaceWeekBean raceWeekBean = data.get(i);
            // Compares each name with the whole stored goal string rather than splitting it.
            // Because onItemClick keeps at most one goal cell selected, the stored string holds
            // one name, so '2球' reselects that cell.
            if (raceWeekBean.getWeekName().equals(mGoalNum)) {
                raceWeekBean.setSelect(true);
            } else {
                raceWeekBean.setSelect(false);
            }
        }
        mRaceOddsRangAdapter.notifyDataSetChanged();

        List<RaceWeekBean> data1 = mRaceNumAdapter.getData();
        for (int i = 0; i < data1.size(); i++) {
            RaceWeekBean raceWeekBean = data1.get(i);
            if ("连大".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakWin)) {
                    String weekName = raceWeekBean.getWeekName();
                    // Splits the stored string on '#' and selects this cell if its number is among
                    // the parts, so '3' selects the 3 cell of the 连大 row only.
                    String[] split = mStreakWin.split("#");
                    boolean isSelect = false;
                    for (int j = 0; j < split.length; j++) {
                        if (weekName.equals(split[j])) {
                            isSelect = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(isSelect);
                } else
                    raceWeekBean.setSelect(false);
            }
            // Same lookup against mStreakDraw for the 连走 row; an empty stored value clears the
            // whole row.
            if ("连走".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakDraw)) {
                    String weekName = raceWeekBean.getWeekName();
                    String[] split = mStreakDraw.split("#");
                    boolean isSelect = false;
                    for (int j = 0; j < split.length; j++) {
                        if (weekName.equals(split[j])) {
                            isSelect = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(isSelect);
                } else
                    raceWeekBean.setSelect(false);
            }
            // Same lookup against mStreakLoss for the 连小 row.
            if ("连小".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakLoss)) {
                    String weekName = raceWeekBean.getWeekName();
                    String[] split = mStreakLoss.split("#");
                    boolean isSelect = false;
                    for (int j = 0; j < split.length; j++) {
                        if (weekName.equals(split[j])) {
                            isSelect = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(isSelect);
                } else
                    raceWeekBean.setSelect(false);
            }
        }
        mRaceNumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //单选
        RaceWeekBean raceWeekBean = (RaceWeekBean) adapter.getItem(position);
        if (raceWeekBean != null) {
            raceWeekBean.setSelect(!raceWeekBean.isSelect());
        }
        // Toggling the clicked item and clearing the rest means a second tap on a selected cell
        // leaves nothing chosen. In the streak grid this spans all twelve cells, so only one type
        // and length can be chosen at a time.
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (position != i) {
                ((RaceWeekBean) data.get(i)).setSelect(false);
            }
        }
        // Redraws the whole list because any other cell may have been cleared.
        adapter.notifyDataSetChanged();
    }

    /**
     * The listener is read when confirm is tapped, so it must be set before then.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        /**
         * Receives '#'-joined strings, each empty when nothing of that kind is chosen.
         */
        void setOnSureClick(String goalNum, String streakWin, String streakDraw, String streakLoss);
    }
}
