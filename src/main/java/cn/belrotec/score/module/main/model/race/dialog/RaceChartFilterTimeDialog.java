/*
 * Edits a date range, a day of the week and an issue number, and hands them to a listener on
 * confirm. The dates and issue live in the text views themselves, filled by pickDate or by typing.
 * The day lives in the selection of an eight-cell grid kept by onItemClick. Confirm reads the
 * views, compares them with the four stored fields, stores them and notifies on change.
 * onUpdateData writes the stored fields back each time initViews rebuilds the views.
 */
package cn.belrotec.score.module.main.model.race.dialog;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseDialogFragment;
import cn.belrotec.score.module.main.model.race.adapter.RaceWeekAdapter;
import cn.belrotec.score.module.main.model.race.bean.RaceWeekBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 时间筛选
 * <p>
 * The date range (yyyy-MM-dd, "" for no bound), the day of the week (0 全部, 1 周一 to 7 周日)
 * and the issue number of the trend charts. Confirm reports them, only when they differ from the
 * last confirmed ones.
 */
public class RaceChartFilterTimeDialog extends RBaseDialogFragment implements OnItemClickListener {

    /**
     * The index of a label is the weekSelectPos reported: 0 for 全部, 1 for 周一, up to 7 for 周日.
     */
    private List<String> mWeekList = Arrays.asList("全部", "周一", "周二", "周三", "周四", "周五", "周六", "周日");
    private RaceWeekAdapter mRaceWeekAdapter;
    /**
     * The displayed text is the value read on confirm; empty text means no bound.
     */
    private TextView mTvStartTime;
    private TextView mTvEndTime;
    private EditText mEtIssueNum;

    /**
     * All four hold the last confirmed values; "" and 0 mean no filter.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private int m_nWeekSelectPos = 0;
    private String mIssueNum = "";

    private OnSureClickListener mOnSureClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_race_time_filter;
    }

    @Override
    protected void initViews(View view) {
        mTvStartTime = view.findViewById(R.id.tv_start_time);
        mTvEndTime = view.findViewById(R.id.tv_end_time);
        mEtIssueNum = view.findViewById(R.id.et_issue_num);
        mTvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(mTvStartTime);
            }
        });
        mTvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(mTvEndTime);
            }
        });

        RecyclerView rvWeek = view.findViewById(R.id.rv_week);
        // Eight cells in four columns: 全部 to 周三 on the first row, 周四 to 周日 on the second.
        rvWeek.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        RaceWeekAdapter weekAdapter = (RaceWeekAdapter) rvWeek.getAdapter();
        if (weekAdapter == null) {
            weekAdapter = new RaceWeekAdapter();
            rvWeek.setAdapter(weekAdapter);
            weekAdapter.setOnItemClickListener(this);
            mRaceWeekAdapter = weekAdapter;
        }
        List<RaceWeekBean> weekList = new ArrayList<>();
        for (int i = 0; i < mWeekList.size(); i++) {
            RaceWeekBean raceWeekBean = new RaceWeekBean();
            raceWeekBean.setWeekName(mWeekList.get(i));
            raceWeekBean.setShowType(2);
            weekList.add(raceWeekBean);
        }
        weekAdapter.setList(weekList);

        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSureClickListener != null) {
                    String startTime = mTvStartTime.getText().toString();
                    String endTime = mTvEndTime.getText().toString();
                    // Trimmed, so " 12 " and "12" count as the same issue.
                    String issueNum = mEtIssueNum.getText().toString().trim();
                    // Falls back to 0 when no cell is chosen; onItemClick and onUpdateData always
                    // leave exactly one.
                    int weekSelectPos = 0;
                    for (int i = 0; i < mRaceWeekAdapter.getData().size(); i++) {
                        if (mRaceWeekAdapter.getData().get(i).isSelect()) {
                            weekSelectPos = i;
                        }
                    }
                    // Any of the four differing from the last confirm counts as a change.
                    boolean change = !(mStartTime.equals(startTime) && mEndTime.equals(endTime)
                            && m_nWeekSelectPos == weekSelectPos && mIssueNum.equals(issueNum));
                    mStartTime = startTime;
                    mEndTime = endTime;
                    m_nWeekSelectPos = weekSelectPos;
                    mIssueNum = issueNum;
                    if (change) {
                        mOnSureClickListener.setOnSureClick(mStartTime, mEndTime, m_nWeekSelectPos, mIssueNum);
                    }
                }
                dismiss();
            }
        });
        view.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mEtIssueNum.setText("");
                // Goes through onItemClick at position 0. If 全部 was off it is chosen, and if it
                // was on the toggle falls back to position 0, so 全部 ends chosen either way.
                onItemClick(mRaceWeekAdapter, v, 0);
            }
        });
        onUpdateData();
    }

    /**
     * Shows the last confirmed choice again on the rebuilt views.
     */
    private void onUpdateData() {
        // Runs after the grid is filled, since it marks cells of mRaceWeekAdapter's list.
        mTvStartTime.setText(mStartTime);
        mTvEndTime.setText(mEndTime);
        mEtIssueNum.setText(mIssueNum);
        List<RaceWeekBean> data = mRaceWeekAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(i == m_nWeekSelectPos);
        }
        mRaceWeekAdapter.notifyDataSetChanged();
    }

    private void pickDate(final TextView target) {
        // The picker opens on today's date.
        Calendar cal = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), R.style.dialog_date, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, so month 2 and day 5 become "-03-05". The
                // padding gives the yyyy-MM-dd form the dates are stored in.
                target.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        datePickerDialog.show();
    }

    /**
     * One day of the week at a time; tapping the chosen one goes back to 全部.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Works on mRaceWeekAdapter's list whatever adapter is passed; it is the only grid with
        // this listener.
        List<RaceWeekBean> data = mRaceWeekAdapter.getData();
        // Tapping 周五 (position 5) makes select true and keeps only it. Tapping 周五 again makes
        // select false and moves the choice to 全部.
        boolean select = !data.get(position).isSelect();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(select ? i == position : i == 0);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    public interface OnSureClickListener {
        void setOnSureClick(String startTime, String endTime, int weekSelectPos, String issueNum);
    }
}
