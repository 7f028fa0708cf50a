/*
 * Lets the user choose which win, draw and loss streak lengths and which handicap lines count for
 * an extreme rebound filter, then reports the choice back. start() passes four '#'-joined strings
 * to the new page; initEventAndData reads them and builds the handicap labels, and initRecycleView
 * fills three lists and ticks cells through onUpdateData. Taps toggle cells. Confirm rebuilds the
 * four strings from the grids and posts them on LiveDataBus under SETREBOUNDSETTING only if one of
 * them differs, then closes. Reset ticks every cell, and the default button inverts the current
 * ticks.
 */
package cn.belrotec.score.module.main.model.extreme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.ActivityExtremeReboundSettingBinding;
import cn.belrotec.score.module.main.model.race.adapter.RaceWeekAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 极限反弹设置
 */
public class ExtremeReboundSettingActivity extends RBaseActivity<ActivityExtremeReboundSettingBinding> implements OnItemClickListener {

    /**
     * Row labels for the win, draw and loss streaks; they also serve as the type tag on each
     * number cell, and confirm and onUpdateData match these exact strings.
     */
    private List<String> mTypeList = Arrays.asList("连胜", "连平", "连负");
    /**
     * Streak lengths shown for each type; the six entries match the six grid columns, so each
     * streak type fills exactly one row.
     */
    private List<String> mNumList = Arrays.asList("2", "3", "4", "5", "6", "7+");
    /**
     * Display labels for the handicap grid, filled in initEventAndData: 17 values from 0.0 down to
     * -4.0, then "-其它", an empty spacer, 17 values from 0.0 up to +4.0, and "+其它", 37 entries in
     * all.
     */
    private List<String> mRangList = new ArrayList<>();
    /**
     * Codes matched to mRangList by index, also 37 entries; onUpdateData matches them against
     * mRang, so both lists must keep the same length and order. Only the two zero cells differ in
     * text: mRangList shows "0.0" where the code is "-0.0" or "+0.0".
     */
    private List<String> mRangTypeList = Arrays.asList(
            "-0.0", "-0.25", "-0.5", "-0.75",
            "-1.0", "-1.25", "-1.5", "-1.75",
            "-2.0", "-2.25", "-2.5", "-2.75",
            "-3.0", "-3.25", "-3.5", "-3.75", "-4.0", "-其它",
            "",
            "+0.0", "+0.25", "+0.5", "+0.75",
            "+1.0", "+1.25", "+1.5", "+1.75",
            "+2.0", "+2.25", "+2.5", "+2.75",
            "+3.0", "+3.25", "+3.5", "+3.75", "+4.0", "+其它");
    /**
     * These are set only on the first initRecycleView, when the grid had no adapter; reset,
     * defaultChoose and onUpdateData do nothing while either is null.
     */
    private RaceWeekAdapter mRaceNumAdapter;
    private RaceWeekAdapter mRaceOddsRangAdapter;
    /**
     * These hold the '#'-joined tokens passed in through start(), for example "2#3#7+"; a confirm
     * that finds a change overwrites them with the new values.
     */
    private String mStreakWin;
    private String mStreakDraw;
    private String mStreakLoss;
    /**
     * Handicap tokens joined with '#', written with mRangTypeList codes such as "-0.25" or "+其它".
     */
    private String mRang;


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // These keys must match the ones written in start().
        mStreakWin = getStringFromPrePage("streak_WIN");
        mStreakDraw = getStringFromPrePage("streak_DRAW");
        mStreakLoss = getStringFromPrePage("streak_LOSS");
        mRang = getStringFromPrePage("streak_RANG");

        // Double.toString yields "0.0", "-0.25" and so on down to "-4.0"; 0.25 is exact in binary,
        // so the loop reaches -4.0 exactly and stops after 17 values.
        double value = 0d;
        while (value >= -4) {
            mRangList.add(Double.toString(value));
            value -= 0.25d;
        }
        mRangList.add("-其它");
        // The empty spacer sits at index 18 of 37, the mRangList.size() / 2 cell that the grid and
        // defaultChoose treat specially.
        mRangList.add("");
        value = 0d;
        while (value <= 4) {
            StringBuilder sb = new StringBuilder();
            // Zero gets no sign, so the positive section starts with "0.0" and then runs "+0.25"
            // through "+4.0", 17 values.
            if (value - 0 != 0) {
                sb.append("+");
            }
            sb.append(value);
            mRangList.add(sb.toString());
            value += 0.25d;
        }
        mRangList.add("+其它");

        initToolBar();
        // This must run after mRangList is built, because the grid's span lookup and cell list
        // read its size.
        initRecycleView();
    }

    /**
     * The back button just finishes and posts nothing; the menu is made INVISIBLE, so it is hidden
     * but keeps its space.
     */
    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("设置");
        getToolBar().tvToolbarMenu.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills the three lists; each adapter is created only if its RecyclerView has none. Only the
     * number and handicap grids get this activity as click listener, so the type labels ignore
     * taps.
     */
    private void initRecycleView() {

        RecyclerView rvType = mBinding.rvType;
        rvType.setLayoutManager(new LinearLayoutManager(this));
        RaceWeekAdapter raceTypeAdapter = (RaceWeekAdapter) rvType.getAdapter();
        if (raceTypeAdapter == null) {
            raceTypeAdapter = new RaceWeekAdapter();
            rvType.setAdapter(raceTypeAdapter);
        }
        // One label cell per streak type, with show type 0.
        List<RaceWeekBean> rastTypeList = new ArrayList<>();
        for (int i = 0; i < mTypeList.size(); i++) {
            RaceWeekBean weekBean = new RaceWeekBean();
            weekBean.setWeekName(mTypeList.get(i));
            weekBean.setShowType(0);
            rastTypeList.add(weekBean);
        }
        raceTypeAdapter.setList(rastTypeList);

        RecyclerView rvNum = mBinding.rvNum;
        // Six columns for 3 × 6 = 18 cells put the win lengths in row 1, draw in row 2 and loss in
        // row 3, each cell tagged with its type.
        rvNum.setLayoutManager(new GridLayoutManager(this, 6));
        RaceWeekAdapter raceNumAdapter = (RaceWeekAdapter) rvNum.getAdapter();
        if (raceNumAdapter == null) {
            raceNumAdapter = new RaceWeekAdapter();
            rvNum.setAdapter(raceNumAdapter);
            raceNumAdapter.setOnItemClickListener(this);
            mRaceNumAdapter = raceNumAdapter;
        }
        List<RaceWeekBean> rastNumList = new ArrayList<>();
        for (int i = 0; i < mTypeList.size(); i++) {
            for (int j = 0; j < mNumList.size(); j++) {
                RaceWeekBean weekBean = new RaceWeekBean();
                weekBean.setWeekName(mNumList.get(j));
                weekBean.setShowType(2);
                weekBean.setType(mTypeList.get(i));
                rastNumList.add(weekBean);
            }
        }
        raceNumAdapter.setList(rastNumList);


        RecyclerView rvOddsRange = mBinding.rvOddsRange;
        rvOddsRange.setLayoutManager(new GridLayoutManager(this, 4));
        RaceWeekAdapter rvOddsRangeAdapter = (RaceWeekAdapter) rvOddsRange.getAdapter();
        if (rvOddsRangeAdapter == null) {
            rvOddsRangeAdapter = new RaceWeekAdapter();
            rvOddsRange.setAdapter(rvOddsRangeAdapter);
            rvOddsRangeAdapter.setOnItemClickListener(this);
            mRaceOddsRangAdapter = rvOddsRangeAdapter;
            // In this 4-column grid the spacer at index 18 spans 2 columns: the 18 negative cells
            // fill four rows plus two cells, the spacer closes the fifth row, and the positive
            // cells start on a fresh row.
            rvOddsRangeAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                    if (position == mRangList.size() / 2) {
                        return 2;
                    }
                    return 1;
                }
            });
        }
        List<RaceWeekBean> rvOddsRangList = new ArrayList<>();
        for (int i = 0; i < mRangList.size(); i++) {
            RaceWeekBean weekBean = new RaceWeekBean();
            weekBean.setWeekName(mRangList.get(i));
            // The spacer gets show type 1 and every other cell gets 2; each cell's type tag comes
            // from mRangTypeList at the same index.
            weekBean.setShowType(i == mRangList.size() / 2 ? 1 : 2);
            weekBean.setType(mRangTypeList.get(i));
            rvOddsRangList.add(weekBean);
        }
        rvOddsRangeAdapter.setList(rvOddsRangList);

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the four settings from the current ticks; unticked cells add nothing,
                // so a row with no ticks yields an empty string.
                StringBuffer lianShengSb = new StringBuffer();
                StringBuffer lianPingSb = new StringBuffer();
                StringBuffer lianFuSb = new StringBuffer();
                StringBuffer rangSb = new StringBuffer();
                List<RaceWeekBean> data = mRaceNumAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    RaceWeekBean weekBean = data.get(i);
                    if (weekBean.isSelect()) {
                        // Cells are routed by their type tag, in grid order; ticking 2 and 7+ in
                        // the win row gives "2#7+#" before trimming.
                        if ("连胜".equals(weekBean.getType())) {
                            lianShengSb.append(weekBean.getWeekName()).append("#");
                        }
                        if ("连平".equals(weekBean.getType())) {
                            lianPingSb.append(weekBean.getWeekName()).append("#");
                        }
                        if ("连负".equals(weekBean.getType())) {
                            lianFuSb.append(weekBean.getWeekName()).append("#");
                        }
                    }
                }

                List<RaceWeekBean> data1 = mRaceOddsRangAdapter.getData();
                for (int i = 0; i < data1.size(); i++) {
                    RaceWeekBean bean = data1.get(i);
                    if (bean.isSelect()) {
                        // Both zero cells show "0.0": index 0 is in the negative section and index
                        // 19 in the positive one, so i < 5 tells them apart and maps them to
                        // "-0.0" or "+0.0".
                        if ("0.0".equals(bean.getWeekName())) {
                            rangSb.append(i < 5 ? "-0.0" : "+0.0");
                        } else {
                            rangSb.append(bean.getWeekName());
                        }
                        rangSb.append("#");
                    }
                }

                // Drops the trailing '#' left by the loops; an empty buffer stays empty.
                if (lianShengSb.length() > 0) {
                    lianShengSb.deleteCharAt(lianShengSb.length() - 1);
                }
                if (lianPingSb.length() > 0) {
                    lianPingSb.deleteCharAt(lianPingSb.length() - 1);
                }
                if (lianFuSb.length() > 0) {
                    lianFuSb.deleteCharAt(lianFuSb.length() - 1);
                }

                if (rangSb.length() > 0) {
                    rangSb.deleteCharAt(rangSb.length() - 1);
                }

                // A difference in any one of the four strings is enough to post.
                boolean settingChange = false;
                if (!mStreakWin.equals(lianShengSb.toString()) || !mStreakDraw.equals(lianPingSb.toString())
                        || !mStreakLoss.equals(lianFuSb.toString()) || !mRang.equals(rangSb.toString())) {
                    settingChange = true;
                }

                // The fields are overwritten before posting, so the list below carries the new
                // values.
                mStreakWin = lianShengSb.toString();
                mStreakDraw = lianPingSb.toString();
                mStreakLoss = lianFuSb.toString();
                mRang = rangSb.toString();

                if (settingChange) {
                    // Receivers get exactly four strings, in the order win, draw, loss, handicap.
                    List tempList = new ArrayList(4);
                    tempList.add(mStreakWin);
                    tempList.add(mStreakDraw);
                    tempList.add(mStreakLoss);
                    tempList.add(mRang);
                    LiveDataBus.INSTANCE.with("SETREBOUNDSETTING", List.class).postData(tempList);
                }

                // The page closes whether or not anything changed.
                finish();
            }
        });

        mBinding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        mBinding.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                defaultChoose();
            }
        });

        // Applies the opening settings to the freshly filled grids.
        onUpdateData();
    }

    /**
     * Flips every tick in both grids rather than setting a fixed choice, and forces the middle
     * spacer off; after reset, which ticks everything, this clears every cell.
     */
    private void defaultChoose() {
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) return;
        List<RaceWeekBean> data = mRaceOddsRangAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RaceWeekBean bean = data.get(i);
            bean.setSelect(i != mRangList.size() / 2 && !bean.isSelect());
        }
        mRaceOddsRangAdapter.notifyDataSetChanged();

        List<RaceWeekBean> numList = mRaceNumAdapter.getData();
        for (int i = 0; i < numList.size(); i++) {
            RaceWeekBean bean = numList.get(i);
            bean.setSelect(!bean.isSelect());
        }
        mRaceNumAdapter.notifyDataSetChanged();
    }

    /**
     * Swaps in the full token lists so that onUpdateData ticks every cell except the spacer, whose
     * empty code never appears as a token.
     */
    private void reset() {
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) return;
        String streakWin = mStreakWin, streakDraw = mStreakDraw, streakLoss = mStreakLoss, rang = mRang;
        mStreakWin = "2#3#4#5#6#7+";
        mStreakDraw = "2#3#4#5#6#7+";
        mStreakLoss = "2#3#4#5#6#7+";
        mRang = "-0.0#-0.25#-0.5#-0.75#-1.0#-1.25#-1.5#-1.75#-2.0#-2.25#-2.5#-2.75#-3.0#-3.25#-3.5#-3.75#-4.0#-其它#+0.0#+0.25#+0.5#+0.75#+1.0#+1.25#+1.5#+1.75#+2.0#+2.25#+2.5#+2.75#+3.0#+3.25#+3.5#+3.75#+4.0#+其它";
        onUpdateData();
        // confirm compares the grids with what the screen was opened with
        mStreakWin = streakWin;
        mStreakDraw = streakDraw;
        mStreakLoss = streakLoss;
        mRang = rang;
    }

    /**
     * Syncs the ticks from the four fields. A handicap cell is ticked when its type code is one of
     * mRang's '#' tokens, and a number cell when its label is one of the tokens in its row's
     * streak string; an empty string clears that grid or row. For example, mStreakLoss "3#5" ticks
     * only "3" and "5" in the loss row.
     */
    private void onUpdateData() {
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) return;
        List<RaceWeekBean> data = mRaceOddsRangAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            RaceWeekBean bean = data.get(i);
            if (!TextUtils.isEmpty(mRang)) {
                String type = bean.getType();
                boolean findType = false;
                String[] split = mRang.split("#");
                for (int j = 0; j < split.length; j++) {
                    if (type.equals(split[j])) {
                        findType = true;
                        break;
                    }
                }
                bean.setSelect(findType);
            } else {
                bean.setSelect(false);
            }
        }
        mRaceOddsRangAdapter.notifyDataSetChanged();

        List<RaceWeekBean> numList = mRaceNumAdapter.getData();
        for (int i = 0; i < numList.size(); i++) {
            RaceWeekBean bean = numList.get(i);
            if ("连胜".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakWin)) {
                    String type = bean.getWeekName();
                    boolean findType = false;
                    String[] split = mStreakWin.split("#");
                    for (int j = 0; j < split.length; j++) {
                        if (type.equals(split[j])) {
                            findType = true;
                            break;
                        }
                    }
                    bean.setSelect(findType);
                } else {
                    bean.setSelect(false);
                }
            }

            if ("连平".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakDraw)) {
                    String type = bean.getWeekName();
                    boolean findType = false;
                    String[] split = mStreakDraw.split("#");
                    for (int j = 0; j < split.length; j++) {
                        if (type.equals(split[j])) {
                            findType = true;
                            break;
                        }
                    }
                    bean.setSelect(findType);
                } else {
                    bean.setSelect(false);
                }
            }

            if ("连负".equals(bean.getType())) {
                if (!TextUtils.isEmpty(mStreakLoss)) {
                    String type = bean.getWeekName();
                    boolean findType = false;
                    String[] split = mStreakLoss.split("#");
                    for (int j = 0; j < split.length; j++) {
                        if (type.equals(split[j])) {
                            findType = true;
                            break;
                        }
                    }
                    bean.setSelect(findType);
                } else {
                    bean.setSelect(false);
                }
            }
        }
        mRaceNumAdapter.notifyDataSetChanged();
    }

    /**
     * Each argument is a '#'-joined token string in the same format that confirm posts back, for
     * example "2#3" or "-0.5#+其它", stored under the keys initEventAndData reads.
     */
    public static void start(Context context, Activity act, String streakWin, String streakDraw, String streakLoss, String rang) {
        putParmToNextPage("streak_WIN", streakWin);
        putParmToNextPage("streak_DRAW", streakDraw);
        putParmToNextPage("streak_LOSS", streakLoss);
        putParmToNextPage("streak_RANG", rang);
        toNextActivity(context, ExtremeReboundSettingActivity.class, act);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_extreme_rebound_setting;
    }

    /**
     * Toggles the tapped cell; the handicap grid redraws only that cell, while the number grid
     * redraws all of its cells.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        RaceWeekBean bean = (RaceWeekBean) adapter.getItem(position);
        bean.setSelect(!bean.isSelect());
        if (adapter == mRaceOddsRangAdapter) {
            boolean isSelect = bean != null ? bean.isSelect() : false;
            adapter.notifyItemChanged(position);
        }
        if (adapter == mRaceNumAdapter) {
            List<RaceWeekBean> data = mRaceNumAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (position != i) {
                    RaceWeekBean next = data.get(i);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
