/*
 * Builds a filter dialog with three lists: a handicap range grid where several cells can be
 * picked, a streak-count grid where one cell can be picked, and a static list of the three streak
 * labels. initViews fills all three lists, then onUpdateData reselects whatever the last confirm
 * stored in mRang and the three streak fields. Item clicks only flip the beans' select flags. The
 * confirm button reads those flags back into "#"-joined strings, stores them, and calls the
 * listener only when a string changed. Reset clears the flags without touching the stored strings.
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
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the click handler for the range and count adapters only, so the rows of the
 * type list do not respond to taps.
 */
public class RaceChartFilterSxpDialog extends RBaseDialogFragment implements OnItemClickListener {
    /**
     * Assigned only when the range RecyclerView had no adapter yet; reset and onUpdateData return
     * early while it or mRaceNumAdapter is null.
     */
    private RaceWeekAdapter mRaceOddsRangAdapter;//让球范围

    /**
     * Takes no arguments and all stored selections start empty, so a fresh instance opens with
     * nothing selected.
     */
    public static RaceChartFilterSxpDialog getInstance() {
        return new RaceChartFilterSxpDialog();
    }

    public interface OnSureClickListener{
        /**
         * Receives the four "#"-joined selections in the order range, 连主, 连走, 连客; an empty string
         * means nothing was picked in that group.
         */
        void setOnSureClick(String rang,String win,String draw,String loss);
    }

    private OnSureClickListener mOnSureClickListener;
    /**
     * Labels of the three streak groups; each count item carries one of them as its type, and
     * confirm and onUpdateData sort counts into groups by comparing against these exact strings.
     */
    private List<String> mTypeList = Arrays.asList("连主", "连走", "连客");
    /**
     * Count choices repeated for every streak group, so with three groups the count grid holds 12
     * items, four per row.
     */
    private List<String> mNumList = Arrays.asList("2", "3", "4", "5+");
    /**
     * Display labels rebuilt by initViews: 17 negative steps from "0.0" to "-4.0", then "-其它", a
     * blank, 17 positive steps from "0.0" to "+4.0", and "+其它", for 37 in all.
     */
    private List<String> mRangList = new ArrayList<>();//让球范围
    /**
     * Signed keys matched to mRangList by index and stored as each range item's type; it must hold
     * at least as many entries as mRangList (37), since initViews reads it with the same index.
     * Unlike the labels, both zero cells get a signed key here.
     */
    private List<String> mRangTypeList = Arrays.asList("-0.0", "-0.25", "-0.5", "-0.75", "-1.0", "-1.25", "-1.5", "-1.75", "-2.0", "-2.25", "-2.5", "-2.75", "-3.0", "-3.25", "-3.5", "-3.75", "-4.0", "-其它", "", "+0.0", "+0.25", "+0.5", "+0.75", "+1.0", "+1.25", "+1.5", "+1.75", "+2.0", "+2.25", "+2.5", "+2.75", "+3.0", "+3.25", "+3.5", "+3.75", "+4.0", "+其它");
    /**
     * Last confirmed selections as "#"-joined text, such as "-0.25#+1.0"; the empty start value
     * means nothing selected, so the first confirm with any pick counts as a change.
     */
    private String mRang = "";         //让球范围（主客多走）
    private String mStreakWin = "";    //连主
    private String mStreakDraw = "";   //连走
    private String mStreakLoss = "";   //连客
    private RaceWeekAdapter mRaceNumAdapter;//连走场次

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_sxp_filter;
    }

    @Override
    protected void initViews(View mRootView) {
        // Cleared first because the list lives on the instance and initViews may run again, which
        // would otherwise append a second set of 37 labels.
        mRangList.clear();
        //负范围添加
        for (double i = 0.0; i >= -4; i = i - 0.25) {
            // Steps of 0.25 are exact in binary, so Double.toString yields "0.0", "-0.25", …,
            // "-4.0" with no rounding noise; 17 values.
            mRangList.add(Double.toString(i));
        }
        mRangList.add("-其它");
        // The blank lands at index 18, which is mRangList.size() / 2 once the list is complete (37
        // / 2 = 18); the span lookup and showType both rely on that.
        mRangList.add("");
        //正范围添加
        for (double i = 0.0; i <= 4; i = i + 0.25) {
            StringBuilder builder = new StringBuilder();
            // Zero gets no sign, so both zero cells read "0.0"; every other value gets "+" before
            // Double.toString, giving "+0.25" through "+4.0".
            if (i - 0.0 != 0) {
                builder.append("+");
            }
            builder.append(i);
            mRangList.add(builder.toString());
        }
        mRangList.add("+其它");
        //赔率范围
        RecyclerView rvOddsRange = mRootView.findViewById(R.id.rv_oddsRange);
        // With four columns, indices 16 and 17 plus the two-span blank at 18 fill one row, so the
        // positive values start on a fresh row at index 19, lined up with the negatives that start
        // at 0.
        rvOddsRange.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter raceWeekAdapter = (RaceWeekAdapter) rvOddsRange.getAdapter();
        // The adapter, click handler and span lookup are attached only when the RecyclerView has
        // none, so a view that already has an adapter only gets new data below.
        if (raceWeekAdapter == null) {
            raceWeekAdapter = new RaceWeekAdapter();
            rvOddsRange.setAdapter(raceWeekAdapter);
            raceWeekAdapter.setOnItemClickListener(this);
            mRaceOddsRangAdapter = raceWeekAdapter;
            mRaceOddsRangAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                    if (position == mRangList.size() / 2) {//中间的空白项占两格
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
        }
        List<RaceWeekBean> raceWeekBeans = new ArrayList<>();
        for (int i = 0; i < mRangList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mRangList.get(i));
            // Show type 1 marks the blank centre cell and 2 the selectable cells; the type list
            // below uses 0.
            raceWeekBean.setShowType(i == mRangList.size() / 2 ? 1 : 2);
            raceWeekBean.setType(mRangTypeList.get(i));
            raceWeekBeans.add(raceWeekBean);
        }
        raceWeekAdapter.setList(raceWeekBeans);

        //走势
        RecyclerView rvType = mRootView.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(requireContext()));
        // No click handler is set on this adapter, so the type rows act as labels only.
        raceWeekAdapter = (RaceWeekAdapter) rvType.getAdapter();
        if (raceWeekAdapter == null) {
            raceWeekAdapter = new RaceWeekAdapter();
            rvType.setAdapter(raceWeekAdapter);
        }
        List<RaceWeekBean> typeBeans = new ArrayList<>();
        for (int i = 0; i < mTypeList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mTypeList.get(i));
            raceWeekBean.setShowType(0);
            typeBeans.add(raceWeekBean);
        }
        raceWeekAdapter.setList(typeBeans);
        //连走场次
        RecyclerView rvNum = mRootView.findViewById(R.id.rv_num);
        rvNum.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        raceWeekAdapter = (RaceWeekAdapter) rvNum.getAdapter();
        if (raceWeekAdapter == null) {
            raceWeekAdapter = new RaceWeekAdapter();
            rvNum.setAdapter(raceWeekAdapter);
            raceWeekAdapter.setOnItemClickListener(this);
            mRaceNumAdapter = raceWeekAdapter;
        }
        List<RaceWeekBean> numBeans = new ArrayList<>();
        // Outer loop over groups, inner loop over counts, so items 0–3 are 连主 2/3/4/5+, items 4–7
        // are 连走 and items 8–11 are 连客: one grid row per group.
        for (int j = 0; j < mTypeList.size(); j++) {
            for (int i = 0; i < mNumList.size(); i++) {
                RaceWeekBean raceWeekBean = new RaceWeekBean();
                raceWeekBean.setWeekName(mNumList.get(i));
                raceWeekBean.setShowType(2);
                raceWeekBean.setType(mTypeList.get(j));
                numBeans.add(raceWeekBean);
            }
        }
        raceWeekAdapter.setList(numBeans);

        //确定
        TextView mTvConfirm = mRootView.findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the selections are not stored at all, and the dialog just
                // closes.
                if (mOnSureClickListener != null) {
                    boolean isNeedRefresh = false;
                    StringBuffer rangBuffer = new StringBuffer();
                    List<RaceWeekBean> rangDatas = mRaceOddsRangAdapter.getData();
                    for (int i = 0; i < rangDatas.size(); i++) {
                        RaceWeekBean raceWeekBean = rangDatas.get(i);
                        if (raceWeekBean.isSelect()) {
                            // Both zero cells show "0.0", so the position decides the sign: the
                            // negative zero sits at index 0 and the positive one at index 19, and
                            // any index below 5 is taken as negative.
                            if ("0.0".equals(raceWeekBean.getWeekName())) {
                                if (i < 5) {
                                    rangBuffer.append("-0.0");
                                } else {
                                    rangBuffer.append("+0.0");
                                }
                            } else {
                                rangBuffer.append(raceWeekBean.getWeekName());
                            }
                            rangBuffer.append("#");
                        }
                    }
                    // Drops the trailing "#"; picks at -0.25 and +1.0 build "-0.25#+1.0#" and end
                    // as "-0.25#+1.0".
                    if (rangBuffer.length() > 0) {
                        rangBuffer.deleteCharAt(rangBuffer.length() - 1);
                    }
                    if (!mRang.equals(rangBuffer.toString())) {
                        isNeedRefresh = true;
                    }
                    // Stored even when unchanged, so onUpdateData can reselect it when the views
                    // are built again on this instance.
                    mRang = rangBuffer.toString();

                    StringBuffer streakWinBuffer = new StringBuffer();
                    StringBuffer streakDrawBuffer = new StringBuffer();
                    StringBuffer streakLossBuffer = new StringBuffer();
                    List<RaceWeekBean> numDatas = mRaceNumAdapter.getData();
                    // Count items go into the buffer of their group type. onItemClick keeps at
                    // most one of the 12 count items selected, so at most one buffer ends
                    // non-empty.
                    for (int j = 0; j < numDatas.size(); j++) {
                        RaceWeekBean raceWeekBean = numDatas.get(j);
                        if (raceWeekBean.isSelect()) {
                            if ("连主".equals(raceWeekBean.getType())) {
                                streakWinBuffer.append(raceWeekBean.getWeekName());
                                streakWinBuffer.append("#");
                            }
                            if ("连走".equals(raceWeekBean.getType())) {
                                streakDrawBuffer.append(raceWeekBean.getWeekName());
                                streakDrawBuffer.append("#");
                            }
                            if ("连客".equals(raceWeekBean.getType())) {
                                streakLossBuffer.append(raceWeekBean.getWeekName());
                                streakLossBuffer.append("#");
                            }
                        }
                    }
                    if (streakWinBuffer.length() > 0) {
                        streakWinBuffer.deleteCharAt(streakWinBuffer.length() - 1);
                    }
                    if (streakDrawBuffer.length() > 0) {
                        streakDrawBuffer.deleteCharAt(streakDrawBuffer.length() - 1);
                    }
                    if (streakLossBuffer.length() > 0) {
                        streakLossBuffer.deleteCharAt(streakLossBuffer.length() - 1);
                    }
                    // A change in any of the three groups counts as a change; together with the
                    // range check, this decides whether the listener fires.
                    if (!(mStreakWin.equals(streakWinBuffer.toString()) && mStreakDraw.equals(streakDrawBuffer.toString()) && mStreakLoss.equals(streakLossBuffer.toString()))) {
                        isNeedRefresh = true;
                    }
                    mStreakWin = streakWinBuffer.toString();
                    mStreakDraw = streakDrawBuffer.toString();
                    mStreakLoss = streakLossBuffer.toString();
                    // Nothing is sent when every string equals the last confirmed one, yet the
                    // dialog still closes below.
                    if (isNeedRefresh) {
                        mOnSureClickListener.setOnSureClick(mRang, mStreakWin, mStreakDraw, mStreakLoss);
                    }
                }
                dismiss();
            }
        });

        TextView mTvReset = mRootView.findViewById(R.id.tv_reset);
        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });

        // Runs after the adapters got their items, so the stored selections can be matched onto
        // them.
        onUpdateData();
    }

    /**
     * 重置
     */
    private void reset() {
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return;
        }
        // Clears only the visible selection. The listener is told at the next confirm, which finds
        // it differs from the stored state.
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
     * 选中默认值
     */
    private void onUpdateData() {
        if (mRaceOddsRangAdapter == null || mRaceNumAdapter == null) {
            return;
        }
        List<RaceWeekBean> dataList = mRaceOddsRangAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            RaceWeekBean dataBean = dataList.get(i);
            if (!TextUtils.isEmpty(mRang)) {
                // Matches the signed key in the type, not the label, so the tokens "-0.0" and
                // "+0.0" written by confirm each select only their own zero cell.
                String weekName = dataBean.getType();
                boolean isSelect = false;
                String[] split = mRang.split("#");
                for (int j = 0; j < split.length; j++) {
                    if (weekName.equals(split[j])) {
                        isSelect = true;
                        break;
                    }
                }
                dataBean.setSelect(isSelect);
            } else {
                dataBean.setSelect(false);
            }
        }
        mRaceOddsRangAdapter.notifyDataSetChanged();


        List<RaceWeekBean> numBeans = mRaceNumAdapter.getData();
        for (int i = 0; i < numBeans.size(); i++) {
            RaceWeekBean raceWeekBean = numBeans.get(i);
            // Each count item is checked only against its own group's stored string, so the same
            // label "3" under 连主 and under 连客 stays apart.
            if ("连主".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakWin)) {
                    boolean isSelect = false;
                    String weekName = raceWeekBean.getWeekName();
                    String[] split = mStreakWin.split("#");
                    for (int j = 0; j < split.length; j++) {
                        if (weekName.equals(split[j])) {
                            isSelect = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(isSelect);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
            if ("连走".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakDraw)) {
                    boolean isSelect = false;
                    String weekName = raceWeekBean.getWeekName();
                    String[] split = mStreakDraw.split("#");
                    for (int j = 0; j < split.length; j++) {
                        if (weekName.equals(split[j])) {
                            isSelect = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(isSelect);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
            if ("连客".equals(raceWeekBean.getType())) {
                if (!TextUtils.isEmpty(mStreakLoss)) {
                    boolean isSelect = false;
                    String weekName = raceWeekBean.getWeekName();
                    String[] split = mStreakLoss.split("#");
                    for (int j = 0; j < split.length; j++) {
                        if (weekName.equals(split[j])) {
                            isSelect = true;
                            break;
                        }
                    }
                    raceWeekBean.setSelect(isSelect);
                } else {
                    raceWeekBean.setSelect(false);
                }
            }
        }
        mRaceNumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Toggles the tapped item before checking which grid it belongs to.
        RaceWeekBean item = (RaceWeekBean) adapter.getItem(position);
        item.setSelect(!item.isSelect());
        // Range grid: several cells may be selected at once, and only the tapped cell changes.
        if (mRaceOddsRangAdapter == adapter) {
            if (item != null) {
                item.isSelect();
            }

            adapter.notifyItemChanged(position);
        } else {
            // Count grid: every other item in all three groups is cleared, so at most one count is
            // selected, and tapping the selected one again leaves none.
            List<?> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (position != i) {
                    RaceWeekBean raceWeekBean = (RaceWeekBean) data.get(i);
                    raceWeekBean.setSelect(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Must be set before confirm for the selections to be stored and sent.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener){
        this.mOnSureClickListener = onSureClickListener;
    }
}
