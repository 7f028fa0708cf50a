/*
 * Shows the signed-in user's plan orders as a paged list, filtered by spending or income, by a
 * month or whole-year period, and by play type. The two checkboxes, the period picker and the play
 * picker each change a filter field, then call reset and doGetOrdersRequest, so every filter
 * change reloads from page one. Pull-to-refresh does the same, while scrolling to the end asks for
 * the next page. Each response replaces or extends the adapter list and refreshes the bill count
 * and total shown in the header.
 */
package cn.belrotec.score.module.mine.model;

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
import cn.belrotec.score.databinding.ActivityUserOrderBinding;
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity;
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity;
import cn.belrotec.score.module.mine.model.adapter.UserOderNewAdapter;
import cn.belrotec.score.module.mine.model.bean.UserOrderPlanBean;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * 我的订单
 */
public class UserOrderActivity extends RBaseActivity<ActivityUserOrderBinding> implements OnItemClickListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Next page to request; reset puts it back to 1, and it grows only after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Index of the period last chosen in typePicker; picking the same index again only resets the
     * label and does not reload.
     */
    private int optionSelect = 0;
    /**
     * Order direction sent to the server and copied onto each item: 0 when cbIn is checked, 1 when
     * cbOut is checked.
     */
    private int type;
    /**
     * Last parsed response; updateView reads its bill count and money for the header.
     */
    private UserOrderPlanBean userOrderPlanBean;
    private UserOderNewAdapter nodeAdapter;
    private List<String> typePickList;
    private OptionsPickerView typePicker;
    /**
     * Label of the chosen period; getPickList overwrites this start value, and getCurrentDay and
     * getCurrentYear turn it into request parameters.
     */
    private String currentDay = "全部";
    /**
     * Tab passed in by the caller; it only sets the starting type and which checkbox starts
     * checked.
     */
    private int tab_select = 0;
    private OptionsPickerView playPicker;
    /**
     * Index into mPlayStrs sent to the server as the play filter.
     */
    private int selectPlay =0;
    private final String[] mPlayStrs = {"全部", "胜平负", "进球", "串关"};

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_order;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        try {
            // When the caller used the start overload without a tab, the cast of the missing value
            // throws and the catch falls back to tab 0.
            tab_select = (int) getValueFromPrePage("USERORDER_TAB");
        } catch (Exception e) {
            tab_select = 0;
        }
        // Must be set before initRecycleView, because that method triggers the first refresh,
        // which sends type.
        type = tab_select;

        initTitleBar();
        initRecycleView();
        initPicker();
        updatePlayPicker();
        // Checkboxes are set before their listener is attached, so the first setChecked calls do
        // not start a second request.
        initCheckBox();
        initListen();
    }

    public static void start(Context mContext, Activity preActivity) {
        toNextActivity(mContext, UserOrderActivity.class, preActivity);
    }

    public static void start(Context mContext, Activity preActivity, int tab) {
        putParmToNextPage("USERORDER_TAB", tab);
        toNextActivity(mContext, UserOrderActivity.class, preActivity);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getToolBar().tvToolbarTitle.setText("我的订单");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initRecycleView() {
        mBinding.commonRecycleView.contentView.setBackgroundResource(R.color.main_setttig_bg);
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts over from page one with the current filters.
                reset();
                doGetOrdersRequest();
            }
        });
        // Turns off the refresh layout's own pull-up loading; paging is left to the adapter's
        // load-more module set up in initLoadMore.
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        if (nodeAdapter == null) {
            nodeAdapter = new UserOderNewAdapter();
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);
        initLoadMore();
        // Starts the first load through the refresh listener above, so the spinner shows and onEnd
        // later stops it.
        mBinding.commonRecycleView.contentView.autoRefresh();
    }

    /**
     * 上拉加载初始化
     */
    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // No reset here: the request uses currentPage, which onSuccess already advanced
                // after the last full page.
                doGetOrdersRequest();
            }
        });

        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当大于单页获取数量 才显示RecycleView footerView
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }


    private void initPicker() {
        getPickList();
        typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String currentDay = typePickList.get(options1);
                mBinding.tvData.setText(currentDay);
                if (optionSelect != options1) {
                    optionSelect = options1;
                    // The local currentDay shadows the field, so the field is written through the
                    // outer instance.
                    UserOrderActivity.this.currentDay = currentDay;
                    reset();
                    doGetOrdersRequest();
                }
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the wheel position to the onOptionsSelect callback
                        // above, which updates the label and reloads if it changed.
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
        })
                .isDialog(false)
                .setItemVisibleCount(5) //设置可见数量
                .setLineSpacingMultiplier(2)
                .setDecorView(((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(mContext, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(mContext,R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(mContext,R.attr.skin_live_bssjtj_title_color))
                .build();
        // Fills the wheel from the list just built by getPickList.
        typePicker.setPicker(typePickList);
        // Shows the period getPickList chose as the default.
        mBinding.tvData.setText(currentDay);
    }

    private void getPickList() {
        if (typePickList == null) {
            typePickList = new ArrayList<>();
        }
        typePickList.clear();
        // Builds the wheel as currentMonth entries, then the whole-year entry, then 12 more; for
        // example, a count of 3 gives entries 0 to 2, the year entry at index 3, and 16 entries in
        // all.
        int currentMonth = VeDate.getCountMonth(0);
        for (int i = 0; i < currentMonth + 0; i++) {
            typePickList.add(VeDate.getCountDate(i));
        }

        typePickList.add(VeDate.getCountYear(1) + "全年");

        for (int i = currentMonth + 0; i < currentMonth + 12; i++) {
            typePickList.add(VeDate.getCountDate(i));
        }

        // Default period is the entry for offset 0, which the label and the first request use.
        currentDay = VeDate.getCountDate(0);
    }

    private void updatePlayPicker() {
        if (playPicker == null) {
            playPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String currentDay = mPlayStrs[options1];
                    mBinding.tvPlay.setText(currentDay);
                    if (selectPlay != options1) {
                        // reset runs before selectPlay changes, but the request only reads
                        // selectPlay after both lines, so it gets the new play type.
                        reset();
                        selectPlay = options1;
                        doGetOrdersRequest();
                    }
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPicker.returnData();
                            playPicker.dismiss();
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPicker.dismiss();
                        }
                    });
                }
            })
                    .isDialog(false)
                    .setItemVisibleCount(5) //设置可见数量
                    .setLineSpacingMultiplier(2)
                    .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                    .setDecorView(((ViewGroup) mContext.getWindow().getDecorView().findViewById(android.R.id.content)))
                    .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this,R.attr.skin_common_custom_option_wheelview_out_text_color))
                    .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this,R.attr.skin_common_text_color2))
                    .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this,R.attr.skin_live_bssjtj_title_color))
                    .build();
        }
        // Loads the four play labels and moves the wheel to the current selection each time this
        // runs.
        playPicker.setPicker(Arrays.asList(mPlayStrs));
        playPicker.setSelectOptions(selectPlay != -1 ? selectPlay:0);
    }

    private void initCheckBox() {
        mBinding.cbIn.setChecked(tab_select == 0);
        mBinding.cbOut.setChecked(tab_select == 1);
        mBinding.cbIn.setOnCheckedChangeListener(this);
        mBinding.cbOut.setOnCheckedChangeListener(this);
    }

    private void initListen() {
        mBinding.tvPlay.setOnClickListener(this);
        mBinding.tvData.setOnClickListener(this);
    }

    private void doGetOrdersRequest() {
        // Sends the filters derived from type, currentDay, selectPlay and currentPage; only one of
        // year and month is non-empty for a given period label.
        DataRepository.getInstance().registerUserGetOrders(type, getCurrentYear(), getCurrentDay(), selectPlay,currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                userOrderPlanBean = GsonUtils.fromJson(result, UserOrderPlanBean.class);

                List<UserOrderPlanBean.ListDTO> list = userOrderPlanBean.getList();

                for (int i = 0; i < userOrderPlanBean.getList().size(); i++) {
                    // Each item is stamped with the direction, so the adapter can render spending
                    // and income rows from the same data type.
                    userOrderPlanBean.getList().get(i).setType(UserOrderActivity.this.type);
                }

                // Turns load-more back on, since reset disables it while the list is cleared.
                nodeAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (currentPage == 1) {
                    // Page one replaces the list, so a reload after a filter change never keeps
                    // old rows; the empty view is set only here.
                    nodeAdapter.setList(userOrderPlanBean.getList());

                    nodeAdapter.setEmptyView(R.layout.empty_view);
                } else {
                    nodeAdapter.addData(userOrderPlanBean.getList());
                }

                // Fewer than 10 items means the last page; for example, 10 items move currentPage
                // from 1 to 2 and allow another load, while 7 items end paging.
                if (list.size() < 10) {
                    nodeAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    nodeAdapter.getLoadMoreModule().loadMoreComplete();
                }

                updateView();
            }

            @Override
            public void onEnd() {
                // Runs after success or failure and stops the pull-to-refresh spinner started by
                // autoRefresh or by the user.
                mBinding.commonRecycleView.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String key) {
                // Shows the load-more failure footer so the user can retry the same page, since
                // currentPage was not advanced.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }
        }, UserOrderActivity.this));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserOrderPlanBean.ListDTO expertRopeOrderBean = (UserOrderPlanBean.ListDTO) adapter.getItem(position);

        // A non-empty play choice marks a rope plan, which opens the rope-plan detail screen; all
        // other orders open the plain plan detail.
        if (!TextUtils.isEmpty(expertRopeOrderBean.getPlay_chose())) {
            ExpertRopePlanDetailActivity.start(this, this, expertRopeOrderBean.getPlan_id());
        }else {
            ExpertPlanDetailActivity.start(this, this, expertRopeOrderBean.getPlan_id());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the box being checked sets type; the uncheck callback fired by updateCheckView for
        // the other box leaves type unchanged.
        if (buttonView == mBinding.cbIn && isChecked) {
            type = 0;
        } else if (buttonView == mBinding.cbOut && isChecked) {
            type = 1;
        }
        // Unchecking a box does nothing, so type keeps its last value and no request is made.
        if (isChecked) {
            updateCheckView();
        }
    }

    private void updateCheckView() {
        // Forces the two boxes to act as a pair; checking cbIn clears cbOut, and that callback
        // carries isChecked false, so it does not start a second request.
        mBinding.cbIn.setChecked(type == 0);
        mBinding.cbOut.setChecked(type == 1);
        reset();
        doGetOrdersRequest();
    }

    private void reset() {
        currentPage = 1;
        // Disables load-more while the list is empty so the footer cannot request a later page
        // before page one returns.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // Clears the shown rows at once, before the new page arrives.
        nodeAdapter.setList(null);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvData) {
            typePicker.show();
        }
        if (v == mBinding.tvPlay) {
            playPicker.show();
        }

    }

    private String getCurrentDay() {
        // A whole-year period sends no month; getCurrentYear supplies the year instead.
        if (TextUtils.isEmpty(currentDay) || currentDay.contains("全年")) {
            return "";
        }
        String pickDay = null;
        if ("全部".equals(currentDay)) {
            pickDay = "";
        } else {
            // Turns the year and month markers into a dash form: the year marker becomes "-" and
            // the month marker is dropped.
            pickDay = currentDay.replace("年", "-").replace("月", "");
        }
        StringBuilder sb = new StringBuilder(pickDay);
        int index = sb.lastIndexOf("-");
        // Pads a one-digit month after the last dash, so "-3" becomes "-03"; for the all-periods
        // label pickDay is empty, lastIndexOf gives -1, 0 - (-1) is 1, and nothing is inserted.
        if (pickDay.length() - index == 2) {
            sb.insert(index + 1, "0");
        }
        return sb.toString();
    }

    private String getCurrentYear() {
        // Only a label with no month marker that is not the all-periods label gives a year;
        // removing the whole-year suffix leaves the year text.
        if (!TextUtils.isEmpty(currentDay) && (!currentDay.contains("月") && !"全部".equals(currentDay))) {
            return currentDay.replace("全年", "").replace("月", "");
        }
        return "";
    }

    private void updateView() {
        if (userOrderPlanBean == null) {
            return;
        }
        // Header shows the bill count, then the money with a spending or income label chosen by
        // type.
        mBinding.tvBill.setText(String.format("共%s笔", userOrderPlanBean.getBills()));
        String logStr = type == 0 ? "支出 " : "收入 ";
        mBinding.tvCoinIn.setText(logStr + userOrderPlanBean.getMoney());
    }

}
