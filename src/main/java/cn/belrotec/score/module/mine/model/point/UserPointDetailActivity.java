/*
 * Shows the user's point records as a paged list with income and expense totals, filtered by
 * record type and by a period. The type comes from three mutually exclusive checkboxes (0 all, 1
 * income, 2 expense), and the period comes from a picker label turned into a year or month
 * parameter. Any filter change or pull-to-refresh calls reset and then requests page 1. Scrolling
 * to the end requests the next page. A serial number drops responses that were started before the
 * latest reset, so a slow old page cannot be added to a list for a new filter.
 */
package cn.belrotec.score.module.mine.model.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityCoinDetailBinding;
import cn.belrotec.score.module.mine.model.adapter.UserSilkDetailAdapter;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The point records (积分明细): paged list of records, filtered by type (0 all, 1 income, 2 expense,
 * set from the checkboxes) and by a period chosen in the picker.
 */
public class UserPointDetailActivity extends RBaseActivity<ActivityCoinDetailBinding> implements CompoundButton.OnCheckedChangeListener {

    private UserSilkDetailAdapter nodeAdapter;

    /**
     * Index of the picker row last applied. It starts at 0, the "全部" row, so choosing that row
     * again does not reload.
     */
    private int optionSelect = 0;
    /**
     * The page the next request asks for. dealData advances it only after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Bumped by reset. A response whose captured serial differs from this is ignored.
     */
    private int requestSerial;
    private int type;
    /**
     * The picker label currently applied. getCurrentYear and getCurrentDay derive the request's
     * period from it.
     */
    private String currentDay = "全部";

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The adapter must exist before initPicker and initCheckBox, since their handlers call
        // reset, which touches it. The first request runs last, once the filters hold their
        // defaults.
        initToolBar();
        initRecycleView();
        initPicker();
        initCheckBox();
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePicker.show();
            }
        });
        doFootballPointsMyRecordRequest();
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserPointDetailActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("积分明细");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reset();
                doFootballPointsMyRecordRequest();
            }
        });
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // Guarded so the adapter and its load-more listener are set up once.
        if (nodeAdapter == null) {
            nodeAdapter = new UserSilkDetailAdapter();
            mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
            initLoadMore();
        }
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doFootballPointsMyRecordRequest();
            }
        });
        // Loads the next page automatically near the end of the list, but not while the first page
        // does not fill the screen.
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void doFootballPointsMyRecordRequest() {
        // Captured now so the callback can tell whether a reset happened while this request was in
        // flight.
        final int serial = requestSerial;
        OnSuccessAndFaultSub onSuccessAndFaultSub = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (serial != requestSerial) {
                    return;
                }
                UserCoinDetailBean bean = GsonUtils.fromJson(result, UserCoinDetailBean.class);
                dealData(bean);
            }

            @Override
            public boolean onFault(String errorMsg) {
                // A failure on page 1 only ends the refresh in onEnd. Later pages also mark the
                // load-more footer as failed so it can be retried.
                if (currentPage > 1) {
                    nodeAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.commonRecycleView.contentView.finishRefresh();
            }
        }, this, false);
        // For "全部" both period arguments are empty. For a year label only the year is set, and for
        // a month label only the day is set.
        DataRepository.getInstance().registerFootballPointsMyRecord(currentPage, getCurrentYear(), getCurrentDay(), type, onSuccessAndFaultSub);
    }

    private OptionsPickerView typePicker;
    private List<String> typePickList;

    private void initPicker() {
        getPickList();
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                final String tx = typePickList.get(options1);

                mBinding.tvType.setText(tx);
                // The label is set on every confirm, but the list reloads only when a different
                // row is chosen.
                if (optionSelect != options1) {
                    optionSelect = options1;
                    currentDay = tx;
                    reset();
                    doFootballPointsMyRecordRequest();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the wheel's current position to onOptionsSelect
                        // above. Cancel only dismisses, leaving the filter unchanged.
                        typePicker.returnData();
                        typePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .setDecorView((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .build();

        typePicker.setPicker(typePickList);
        mBinding.tvType.setText(currentDay);
    }

    private void getPickList() {

        // Cleared and refilled so repeated calls do not duplicate rows.
        if (typePickList == null) {
            typePickList = new ArrayList<>();
        }
        typePickList.clear();
        typePickList.add("全部");
        // The list holds "全部", then countMonth − 1 dates, one whole-year entry, and then twelve
        // more dates. For example, countMonth 3 gives 1 + 2 + 1 + 12 = 16 rows. With countMonth 0
        // or 1 the leading dates are skipped.
        int countMonth = VeDate.getCountMonth(0);
        List<String> arrayList = new ArrayList<>();
        if (countMonth > 1) {
            for (int i = 1; i < countMonth; i++) {
                arrayList.add(VeDate.getCountDate(i));
            }
        }
        arrayList.add(VeDate.getCountYear(1) + "全年");
        for (int i = countMonth; i < countMonth + 12; i++) {
            arrayList.add(VeDate.getCountDate(i));
        }

        typePickList.addAll(arrayList);
    }

    private void dealData(UserCoinDetailBean bean) {
        // The totals and the bill count are read only from the first page of a filter.
        if (currentPage == 1) {
            mBinding.tvCoinIn.setText(String.format("收入  %s", bean.getIns()));
            // The income row is hidden when the total is empty or parses to zero, for example
            // "0.00".
            mBinding.llIn.setVisibility(TextUtils.isEmpty(bean.getIns()) || Double.parseDouble(bean.getIns()) == 0 ? View.GONE : View.VISIBLE);
            mBinding.tvCoinOut.setText(String.format("支出  %s", bean.getOuts()));
            mBinding.llOut.setVisibility(TextUtils.isEmpty(bean.getOuts()) || Double.parseDouble(bean.getOuts()) == 0 ? View.GONE : View.VISIBLE);
            mBinding.tvBill.setText(String.format("共%s笔", bean.getBills()));
        }

        // Re-enabled here because reset turns load-more off while the list is cleared.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (currentPage == 1) {
            nodeAdapter.setList(bean.getList());
            if (bean.getList().size() == 0){
                nodeAdapter.setEmptyView(R.layout.custom_empty_view);
            }
        } else {
            nodeAdapter.addData(bean.getList());
        }
        // A page of fewer than 10 rows is taken as the last one. For example, 10 rows move
        // currentPage from 1 to 2, while 7 rows end loading at page 1.
        if (bean.getList().size() < 10) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    // Turns a month label such as "2021年3月" into "2021-03"; whole-year and "all" selections yield "".
    private String getCurrentDay() {
        // Trace for "2021年3月": it becomes "2021-3". The last "-" is at 4 and the length is 6, so 6
        // − 4 = 2 and a "0" goes in at 5, giving "2021-03". "2021年12月" gives 7 − 4 = 3 and stays
        // "2021-12". For "全部" the string is empty, lastIndexOf returns −1 and 0 − (−1) = 1, so
        // nothing is inserted and "" is returned.
        if (!TextUtils.isEmpty(currentDay) && !currentDay.contains("全年")) {
            String typeDate = "全部".equals(currentDay) ? "" : currentDay.replace("年", "-").replace("月", "");
            StringBuilder builder = new StringBuilder(typeDate);
            int indexOf = builder.lastIndexOf("-");
            if (typeDate.length() - indexOf == 2) {
                builder.insert(indexOf + 1, "0");
            }
            return builder.toString();
        }
        return "";
    }

    private String getCurrentYear() {
        // Only a label without "月" other than "全部" gives a year. For example, "2021全年" becomes
        // "2021", while month labels and "全部" give "".
        String typeDate = !TextUtils.isEmpty(currentDay) && !"全部".equals(currentDay) && !currentDay.contains("月") && !"全部".equals(currentDay)
                ? currentDay.replace("全年", "").replace("月", "") : "";

        return typeDate;
    }

    private void reset(){
        // Going back to page 1 makes dealData replace the list and refresh the totals.
        currentPage = 1;
        requestSerial++;
        // Turned off before the list is cleared, so emptying it cannot start a load-more request
        // for the old filter.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    private void initCheckBox() {
        // Default states are set before the listeners, so they trigger no request on top of the
        // one in initEventAndData.
        mBinding.cbAll.setChecked(true);
        mBinding.cbIn.setChecked(false);
        mBinding.cbOut.setChecked(false);
        mBinding.cbAll.setOnCheckedChangeListener(this);
        mBinding.cbIn.setOnCheckedChangeListener(this);
        mBinding.cbOut.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a checked event changes the type. Unchecking leaves it as it was.
        if (buttonView == mBinding.cbAll && isChecked) {
            type = 0;
        } else if (buttonView == mBinding.cbIn && isChecked) {
            type = 1;
        } else if (buttonView == mBinding.cbOut && isChecked) {
            type = 2;
        }
        // Unchecked events cause no reload. This covers the boxes that updateCheckView clears, so one
        // selection causes only one reload.
        if (isChecked) {
            updateCheckView();
        } else if (buttonView == (type == 0 ? mBinding.cbAll : type == 1 ? mBinding.cbIn : mBinding.cbOut)) {
            // The box of the current type stays checked when tapped again.
            buttonView.setOnCheckedChangeListener(null);
            // The listener is detached while the box is re-checked, so the re-check does not run
            // this method again and reload.
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
        }
    }

    private void updateCheckView() {
        // Setting the other boxes to false fires unchecked events, which do not reload. The newly
        // checked box is already checked, so setting it again fires no event.
        mBinding.cbAll.setChecked(type == 0);
        mBinding.cbIn.setChecked(type == 1);
        mBinding.cbOut.setChecked(type == 2);
        // Reloads from page 1 with the new type. The period from the picker is kept.
        reset();
        doFootballPointsMyRecordRequest();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_coin_detail;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
