/*
 * Collects odds-range and streak choices for the outcome charts and hands them to a listener on
 * confirm. initViews builds the label lists and the two value grids through getCells, all
 * unselected, then onUpdateData marks the cells found in the six stored strings. onItemClick
 * changes the cells. On confirm, getSelect folds each grid row back into one "#"-joined string,
 * and isIn splits those strings again when the views are rebuilt. The stored strings outlast the
 * views and change only on confirm.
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
 * 胜平负筛选
 * <p>
 * Two label-and-grid groups: the odds ranges of 胜, 平 and 负 (several may be chosen in each row)
 * and the streak grid (连胜, 连平, 连负 times 2 to 5+, one cell at a time). Confirm reports the
 * choices as "#"-joined strings, only when they differ from the last confirmed ones.
 */
public class RaceChartFilterSpfDialog extends RBaseDialogFragment implements OnItemClickListener {

    /**
     * Kept for confirm, reset and onUpdateData, and compared by reference in onItemClick. It is
     * assigned only where the adapter is created.
     */
    private RaceWeekAdapter mRaceOddsRangAdapter;
    private RaceWeekAdapter mRaceNumAdapter;
    /**
     * Row labels of the odds grid; each odds cell's type is one of them.
     */
    private List<String> mOddsTypeList = Arrays.asList("胜赔", "平赔", "负赔");
    /**
     * The label is also the value sent: "a-b" is a range of odds, "a+" anything from a up.
     */
    private List<String> mOddsList = Arrays.asList("1.0-1.5", "1.5-2.0", "2.0-3.0", "3.0+");
    /**
     * These labels also appear as literal keys in the confirm handler and onUpdateData, so both
     * must change with them.
     */
    private List<String> mTypeList = Arrays.asList("连胜", "连平", "连负");
    /**
     * The counts are the values reported, "5+" included.
     */
    private List<String> mNumList = Arrays.asList("2", "3", "4", "5+");

    /**
     * "" for nothing chosen, otherwise the chosen ranges joined with "#", as "1.0-1.5#3.0+".
     */
    private String mOddsWinRange = "";
    private String mOddsDrawRange = "";
    private String mOddsLossRange = "";
    /**
     * A single count such as "3", or "", since the streak grid keeps one cell.
     */
    private String mStreakWin = "";
    private String mStreakDraw = "";
    private String mStreakLoss = "";

    /**
     * While null, confirm stores nothing and only dismisses.
     */
    private OnSureClickListener mOnSureClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_spf_filter;
    }

    @Override
    protected void initViews(View view) {
        RecyclerView rvOddsType = view.findViewById(R.id.rv_odds_type);
        rvOddsType.setLayoutManager(new LinearLayoutManager(requireContext()));
        RaceWeekAdapter oddsTypeAdapter = (RaceWeekAdapter) rvOddsType.getAdapter();
        if (oddsTypeAdapter == null) {
            oddsTypeAdapter = new RaceWeekAdapter();
            rvOddsType.setAdapter(oddsTypeAdapter);
        }
        // No types, so one row of three labels with showType 0. They have no click listener and
        // never get selected.
        oddsTypeAdapter.setList(getCells(mOddsTypeList, null, 0));

        RecyclerView rvOddsRange = view.findViewById(R.id.rv_oddsRange);
        // One row of four ranges for each odds type, in line with its label.
        rvOddsRange.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter oddsRangAdapter = (RaceWeekAdapter) rvOddsRange.getAdapter();
        if (oddsRangAdapter == null) {
            oddsRangAdapter = new RaceWeekAdapter();
            rvOddsRange.setAdapter(oddsRangAdapter);
            oddsRangAdapter.setOnItemClickListener(this);
            mRaceOddsRangAdapter = oddsRangAdapter;
        }
        // Twelve cells, with row i holding the four ranges of mOddsTypeList.get(i). Position 6 is
        // "2.0-3.0" of 平赔.
        oddsRangAdapter.setList(getCells(mOddsList, mOddsTypeList, 2));

        RecyclerView rvType = view.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(requireContext()));
        RaceWeekAdapter typeAdapter = (RaceWeekAdapter) rvType.getAdapter();
        if (typeAdapter == null) {
            typeAdapter = new RaceWeekAdapter();
            rvType.setAdapter(typeAdapter);
        }
        typeAdapter.setList(getCells(mTypeList, null, 0));

        RecyclerView rvNum = view.findViewById(R.id.rv_num);
        rvNum.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter numAdapter = (RaceWeekAdapter) rvNum.getAdapter();
        if (numAdapter == null) {
            numAdapter = new RaceWeekAdapter();
            rvNum.setAdapter(numAdapter);
            numAdapter.setOnItemClickListener(this);
            mRaceNumAdapter = numAdapter;
        }
        // Twelve streak cells in the same row layout: 连胜, 连平 and 连负, with four counts each.
        numAdapter.setList(getCells(mNumList, mTypeList, 2));

        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureClickListener != null) {
                    // Cells are read in adapter order, so the string follows mOddsList order
                    // rather than tap order. Tapping 3.0+ then 1.0-1.5 under 胜赔 gives
                    // "1.0-1.5#3.0+". That fixed order lets equals detect an unchanged choice.
                    String oddsWin = getSelect(mRaceOddsRangAdapter, "胜赔");
                    String oddsDraw = getSelect(mRaceOddsRangAdapter, "平赔");
                    String oddsLoss = getSelect(mRaceOddsRangAdapter, "负赔");
                    String streakWin = getSelect(mRaceNumAdapter, "连胜");
                    String streakDraw = getSelect(mRaceNumAdapter, "连平");
                    String streakLoss = getSelect(mRaceNumAdapter, "连负");
                    // True when any of the six strings differs from the last confirm. The stored
                    // values are then overwritten either way.
                    boolean change = !(mOddsWinRange.equals(oddsWin) && mOddsDrawRange.equals(oddsDraw) && mOddsLossRange.equals(oddsLoss)
                            && mStreakWin.equals(streakWin) && mStreakDraw.equals(streakDraw) && mStreakLoss.equals(streakLoss));
                    mOddsWinRange = oddsWin;
                    mOddsDrawRange = oddsDraw;
                    mOddsLossRange = oddsLoss;
                    mStreakWin = streakWin;
                    mStreakDraw = streakDraw;
                    mStreakLoss = streakLoss;
                    if (change) {
                        mOnSureClickListener.setOnSureClick(mOddsWinRange, mOddsDrawRange, mOddsLossRange, mStreakWin, mStreakDraw, mStreakLoss);
                    }
                }
                // Dismisses whether or not the listener was called.
                dismiss();
            }
        });
        TextView tvReset = view.findViewById(R.id.tv_reset);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cells are cleared. The stored strings stay until confirm and come back
                // if the dialog is closed without it.
                for (RaceWeekBean raceWeekBean : mRaceOddsRangAdapter.getData()) {
                    raceWeekBean.setSelect(false);
                }
                mRaceOddsRangAdapter.notifyDataSetChanged();
                for (RaceWeekBean raceWeekBean : mRaceNumAdapter.getData()) {
                    raceWeekBean.setSelect(false);
                }
                mRaceNumAdapter.notifyDataSetChanged();
            }
        });
        // The lists were just rebuilt unselected; the last confirmed choice is shown again.
        onUpdateData();
    }

    /**
     * Cells for names; with types, one row of names for each type, the cell's type set to it.
     */
    private List<RaceWeekBean> getCells(List<String> names, List<String> types, int showType) {
        List<RaceWeekBean> cells = new ArrayList<>();
        // Without types the names form a single row. With types, row i is tagged types.get(i),
        // giving names.size() times types.size() cells.
        int rows = types == null ? 1 : types.size();
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < names.size(); j++) {
                RaceWeekBean raceWeekBean = new RaceWeekBean();
                raceWeekBean.setWeekName(names.get(j));
                raceWeekBean.setShowType(showType);
                if (types != null) {
                    raceWeekBean.setType(types.get(i));
                }
                cells.add(raceWeekBean);
            }
        }
        return cells;
    }

    /**
     * The names of the chosen cells of the type, joined with "#"; "" when none is chosen.
     */
    private String getSelect(RaceWeekAdapter adapter, String type) {
        // Appends "#" only between names, so one choice gives "2.0-3.0" with no separator and none
        // gives "".
        StringBuilder builder = new StringBuilder();
        for (RaceWeekBean raceWeekBean : adapter.getData()) {
            if (raceWeekBean.isSelect() && type.equals(raceWeekBean.getType())) {
                if (builder.length() > 0) {
                    builder.append("#");
                }
                builder.append(raceWeekBean.getWeekName());
            }
        }
        return builder.toString();
    }

    private void onUpdateData() {
        // Both grids must exist before the stored choice can be applied.
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null)
            return;
        for (RaceWeekBean raceWeekBean : mRaceOddsRangAdapter.getData()) {
            // Any type other than 胜赔 and 平赔 falls through to the 负 range; the cells only carry
            // these three types.
            String select = "胜赔".equals(raceWeekBean.getType()) ? mOddsWinRange
                    : "平赔".equals(raceWeekBean.getType()) ? mOddsDrawRange : mOddsLossRange;
            raceWeekBean.setSelect(isIn(select, raceWeekBean.getWeekName()));
        }
        mRaceOddsRangAdapter.notifyDataSetChanged();
        for (RaceWeekBean raceWeekBean : mRaceNumAdapter.getData()) {
            String select = "连胜".equals(raceWeekBean.getType()) ? mStreakWin
                    : "连平".equals(raceWeekBean.getType()) ? mStreakDraw : mStreakLoss;
            raceWeekBean.setSelect(isIn(select, raceWeekBean.getWeekName()));
        }
        mRaceNumAdapter.notifyDataSetChanged();
    }

    /**
     * Matches whole names after splitting on "#": "1.5-2.0#3.0+" marks 3.0+ but not 2.0-3.0, and
     * an empty string marks nothing.
     */
    private boolean isIn(String select, String name) {
        return !TextUtils.isEmpty(select) && Arrays.asList(select.split("#")).contains(name);
    }

    /**
     * The odds grid toggles the tapped cell alone; the streak grid keeps one cell chosen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RaceWeekBean raceWeekBean = (RaceWeekBean) adapter.getItem(position);
        raceWeekBean.setSelect(!raceWeekBean.isSelect());
        // The adapter instance tells the grids apart. Odds cells are toggled freely, several per
        // row.
        if (adapter == mRaceNumAdapter) {
            List<?> data = adapter.getData();
            // Clears every other streak cell of all three rows, so at most one streak string is
            // non-empty after taps.
            for (int i = 0; i < data.size(); i++) {
                if (position != i) {
                    ((RaceWeekBean) data.get(i)).setSelect(false);
                }
            }
        }
        // Redraws the whole grid because other cells may have changed.
        adapter.notifyDataSetChanged();
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        /**
         * The chosen odds ranges of 胜, 平 and 负, then the chosen streak counts of 连胜, 连平 and 连负.
         */
        void setOnSureClick(String oddsWinRange, String oddsDrawRange, String oddsLossRange,
                            String streakWin, String streakDraw, String streakLoss);
    }
}
