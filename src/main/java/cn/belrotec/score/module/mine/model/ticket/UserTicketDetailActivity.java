/*
 * Shows a paged list of ticket transactions with income, expense and count totals, filtered by a
 * type chosen with three check boxes and a period chosen from a wheel picker. Each filter change
 * writes a field (type or currentDay), then calls reset and then doFootballTicketDetailedResquest,
 * which reads those fields, the page number and the request generation. Pull-to-refresh restarts
 * from page 1, and scrolling to the end fetches the next page. dealData merges each response and
 * decides whether more pages exist. requestGeneration is bumped on every reset, so replies to
 * requests started before it are dropped.
 */
package cn.belrotec.score.module.mine.model.ticket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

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
 * Implements the check-box listener itself, so the three type boxes share one handler that keeps
 * one of them checked.
 */
public class UserTicketDetailActivity extends RBaseActivity<ActivityCoinDetailBinding> implements CompoundButton.OnCheckedChangeListener {

    private UserSilkDetailAdapter nodeAdapter;
    private int type; //0-全部，1-收入，2-支出
    private OptionsPickerView typePicker;
    private List<String> typePickList;
    /**
     * Index of the picker entry last applied. It starts at 0, matching the "全部" entry that
     * getPickList always puts first, so confirming the same entry again does not refetch.
     */
    private int optionSelect = 0;
    /**
     * Next page to request, counted from 1. dealData advances it only after a full page arrives,
     * and reset puts it back to 1.
     */
    private int currentPage = 1;
    /**
     * Label of the chosen picker entry. getCurrentYear and getCurrentDay derive the request's year
     * and month arguments from this text.
     */
    private String currentDay = "全部";
    /**
     * Bumped by reset. Each request captures the value when it starts, and its success callback is
     * ignored when the value no longer matches, so a slow reply for an old filter cannot be added
     * to the new list.
     */
    private int requestGeneration = 0;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_coin_detail;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initRecycleView();
        initPicker();
        // The boxes are set before the shared listener is attached, so the starting state fires no
        // fetch. The only initial fetch is the call below, with type 0, page 1 and period "全部".
        initCheckBox();
        mBinding.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typePicker.show();
            }
        });

        doFootballTicketDetailedResquest();
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    public static void start(Context mContext, Activity activity) {
        toNextActivity(mContext, UserTicketDetailActivity.class, activity);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("门票明细");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);

    }

    private void initRecycleView() {
        // A refresh clears the list and paging state first, so the fetch reloads page 1 under a
        // new generation.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reset();
                doFootballTicketDetailedResquest();
            }
        });
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and its load-more hooks are created only once, even if this method runs
        // again.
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
                doFootballTicketDetailedResquest();
            }
        });

        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page shorter than the screen does not trigger load-more by itself.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void doFootballTicketDetailedResquest() {
        // Captured now and compared in the callbacks; a reset made while this request is in flight
        // makes the comparison fail.
        final int generation = requestGeneration;
        DataRepository.getInstance().registerFootballTicketDetailed(type, getCurrentYear(), getCurrentDay(), currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (generation != requestGeneration) return;
                UserCoinDetailBean mData = GsonUtils.fromJson(result, UserCoinDetailBean.class);
                dealData(mData);
            }

            @Override
            public void onEnd() {
                mBinding.commonRecycleView.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) {
                // Only a failed later page marks load-more as failed, which lets the user retry. A
                // failed first page or a stale request leaves the list as it is.
                if (generation == requestGeneration && currentPage > 1) {
                    nodeAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }
        }, this, false));
    }


    private void initPicker() {
        getPickList();
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = typePickList.get(options1);
                mBinding.tvType.setText(tx);
                // The label is updated on every confirm, but only a different entry resets paging
                // and fetches again.
                if (optionSelect != options1) {
                    optionSelect = options1;
                    currentDay = tx;
                    reset();
                    doFootballTicketDetailedResquest();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the current wheel position to onOptionsSelect above,
                        // which applies it.
                        typePicker.returnData();
                        typePicker.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.dismiss();
                    }
                });
            }
        }).isDialog(false).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)//设置选项间的行间距倍数，可调整选项条目间的空间
                .setDecorView(((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_live_bssjtj_title_color))
                .build();
        typePicker.setPicker(typePickList);
        mBinding.tvType.setText(currentDay);
    }

    private void getPickList() {
        // Rebuilt from scratch on each call: "全部" first, then VeDate entries for i = 1 to count-1
        // (none when count is 1 or less), then a whole-year entry, then twelve more entries for i
        // = count to count+11.
        if (typePickList == null) typePickList = new ArrayList<>();
        typePickList.clear();
        typePickList.add("全部");
        int count = VeDate.getCountMonth(0);
        if (count > 1) {
            for (int i = 1; i < count; i++) {
                typePickList.add(VeDate.getCountDate(i));
            }
        }
        int total = VeDate.getCountYear(1);
        // The "全年" suffix is what getCurrentYear and getCurrentDay test to treat this entry as a
        // year filter.
        typePickList.add(total + "全年");
        for (int i = count; i < count + 12; i++) {
            typePickList.add(VeDate.getCountDate(i));
        }
    }

    private void dealData(UserCoinDetailBean mData) {
        // Totals are taken only from the first page's response; later pages leave them unchanged.
        if (currentPage == 1) {
            mBinding.tvCoinIn.setText(String.format("收入  %s", mData.getIns()));
            // The income row is hidden when the value is empty or parses to zero; the expense row
            // below follows the same rule.
            mBinding.llIn.setVisibility(!TextUtils.isEmpty(mData.getIns()) && Double.parseDouble(mData.getIns()) != 0 ? View.VISIBLE : View.GONE);
            mBinding.tvCoinOut.setText(String.format("支出  %s", mData.getOuts()));
            mBinding.llOut.setVisibility(!TextUtils.isEmpty(mData.getOuts()) && Double.parseDouble(mData.getOuts()) != 0 ? View.VISIBLE : View.GONE);
            mBinding.tvBill.setText(String.format("共%s笔", mData.getBills()));
        }
        // Re-enables load-more, which reset turned off while the list was cleared.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
        if (currentPage == 1) {
            nodeAdapter.setList(mData.getList());
            if (mData.getList().size() == 0) {
                nodeAdapter.setEmptyView(R.layout.custom_empty_view);
            }
        } else {
            nodeAdapter.addData(mData.getList());
        }


        // Pages are treated as 10 rows. A shorter page ends paging; a full one moves currentPage
        // on, so the next load-more asks for the following page.
        if (mData.getList().size() < 10) {
            nodeAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            currentPage++;
            nodeAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }


    private String getCurrentDay() {
        // Year entries and an empty label send no month.
        if (TextUtils.isEmpty(currentDay) || currentDay.contains("全年")) return "";
        String extraData = "";
        // For "全部", extraData stays empty. The lastIndexOf below is then -1, and 0 - (-1) is 1,
        // not 2, so an empty string is returned.
        if (!"全部".equals(currentDay)) {
            // A month entry such as "Y年5月" becomes "Y-5".
            extraData = currentDay.replace("年", "-").replace("月", "");
        }
        StringBuilder sb = new StringBuilder(extraData);
        int lastIndex = sb.lastIndexOf("-");
        // Pads a one-digit month. For "Y-5" the length is 3 and the dash is at 1, so the
        // difference is 2 and "0" goes after the dash, giving "Y-05". "Y-12" gives 3 and is left
        // as is.
        if (extraData.length() - lastIndex == 2) {
            sb.insert(lastIndex + 1, "0");
        }
        return sb.toString();
    }

    private String getCurrentYear() {
        // Only a whole-year entry yields a year; month entries, "全部" and an empty label all return
        // "". Together with getCurrentDay, at most one of year and month is non-empty in a
        // request.
        if (TextUtils.isEmpty(currentDay) || "全部".equals(currentDay) || currentDay.contains("月") || "全部".equals(currentDay)) {
            return "";
        }
        // For "Y全年" this strips the suffix and returns "Y".
        return currentDay.replace("全年", "").replace("月", "");
    }

    private void reset() {
        currentPage = 1;
        // Every caller runs reset before fetching, so the new request captures this new value.
        requestGeneration++;
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Clears the rows at once, so the old filter's data is not shown while the new first page
        // loads.
        nodeAdapter.setList(null);
    }

    private void initCheckBox() {
        mBinding.cbAll.setChecked(true);
        mBinding.cbIn.setChecked(false);
        mBinding.cbOut.setChecked(false);
        mBinding.cbAll.setOnCheckedChangeListener(this);
        mBinding.cbIn.setOnCheckedChangeListener(this);
        mBinding.cbOut.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check event changes type; an uncheck leaves the current type in place.
        if (buttonView == mBinding.cbAll && isChecked) {
            type = 0;
        } else if (buttonView == mBinding.cbIn && isChecked) {
            type = 1;
        } else if (buttonView == mBinding.cbOut && isChecked) {
            type = 2;
        }
        // Unchecked events do not fetch. The setChecked(false) calls in updateCheckView fire those,
        // so each selection fetches only once. A box unchecked while its type is selected is re-checked.
        if (isChecked)
            updateCheckView();
        else if ((buttonView == mBinding.cbAll && type == 0) || (buttonView == mBinding.cbIn && type == 1) || (buttonView == mBinding.cbOut && type == 2)) {
            // Detached while re-checking, so this forced check does not come back in as a checked
            // event and fetch again.
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
        }
    }

    private void updateCheckView() {
        // The box just checked is already checked, so only the previously checked box changes. Its
        // uncheck event does not match the current type and is ignored.
        mBinding.cbAll.setChecked(type == 0);
        mBinding.cbIn.setChecked(type == 1);
        mBinding.cbOut.setChecked(type == 2);
        // Every accepted check reloads from page 1 with the new type.
        reset();
        doFootballTicketDetailedResquest();
    }
}
