/*
 * Shows a paged ranking of expert honours with a top-three podium, filtered by a play-type picker
 * and a year-month picker. initView builds the pickers, listeners and list, then makes the first
 * request. Every filter change, page button, pull-to-refresh and login update goes through
 * doExpertKingHonoursRequest. That method reads the date label and the shared fields currentPage
 * and playHonourSelect. Its success callback fills the list, the podium (page 1 only) and the
 * rank-range label from the page metadata the server returns.
 */
package cn.belrotec.score.module;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentExpertHonerBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.ExpertHelpActivity;
import cn.belrotec.score.module.expert.adapter.ExpertHonourAdapter;
import cn.belrotec.score.module.expert.bean.ExpertHonourAllBean;
import cn.belrotec.score.module.expert.bean.ExpertHonourBean;
import cn.belrotec.score.module.expert.bean.ExpertRankBean;
import cn.belrotec.score.module.expert.bean.ExpertRankLotteryKingBean;
import cn.belrotec.score.module.home.model.HomePublishHelpActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ThemeOfValueUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.ExpertRankListPopupWindow;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class HonerFragment extends RBaseFragment<FragmentExpertHonerBinding> implements OnItemClickListener, OnItemChildClickListener, View.OnClickListener {

    /**
     * Created once in initRecycleView and kept, so a recreated view reattaches the same adapter
     * and its listeners.
     */
    private ExpertHonourAdapter nodeAdapter;
    /**
     * 1-based page index sent with each request; onSuccess overwrites it with the page the server
     * reports.
     */
    private int currentPage = 1;
    /**
     * Total number of ranked entries from the last response; ivDown compares against it to detect
     * the last page.
     */
    private int countPople;
    /**
     * Entries per page from the last response; it drives rank numbering, the rank-range label and
     * the last-page check.
     */
    private int countPre;
    /**
     * Index into playHonourPickList (0 to 2), sent as the play-type filter.
     */
    private int playHonourSelect = 0;
    private TimePickerView honourDataPicker;
    private OptionsPickerView playHonourPicker;
    /**
     * Date label text captured when the last request was made, either a yyyy-MM string, 全周期 or
     * empty; the time picker compares against it and seeds its wheel from it.
     */
    private String playHonourData = "";
    private List<String> playHonourPickList;
    private ExpertRankListPopupWindow expertRankListPopupWindow;
    /**
     * Static, so it is shared by every instance of this fragment; set by the popup's dismiss
     * listener and cleared on ACTION_UP or any page button.
     */
    public static boolean bDismiss = false;//防止下拉重复弹出

    /**
     * Set when a login update arrives while the parent fragment is hidden; onRepeatVisible
     * consumes it to run the deferred request.
     */
    public boolean bRequest = false;

    /**
     * Kept as a single final instance because unRegisterMessageReceiver must pass the same object
     * that was registered.
     */
    private final HonerFragment.UpdateUserCenter updateUserCenter = new HonerFragment.UpdateUserCenter();

    @Override
    public void initView(Bundle savedInstance) {
        // The options picker is built before the first request, so the play filter starts at index
        // 0 and matches playHonourSelect.
        initHonourPlayPicker();
        initRefresh();
        initListen();
        initRecycleView();
        doExpertKingHonoursRequest();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //设置状态栏占位的高度
        mBinding.statusBar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        // Login updates arrive as MatchMain messages and are routed to onUpdateUserInfo.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void initHonourPlayPicker() {
        getHonourPlayPickList();
        playHonourPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the list passed to setPicker, so it lines up with
                // getHonourPlayPickList's order.
                String tx = playHonourPickList.get(options1);
                mBinding.tvHonourPlay.setText(tx);
                // The label is always updated, but a new request is only made when the index
                // differs from the current one; reselecting the same option costs nothing.
                if (playHonourSelect != options1) {
                    playHonourSelect = options1;
                    currentPage = 1;
                    doExpertKingHonoursRequest();//请求新的数据
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker deliver its current selection to
                                // onOptionsSelect, so the finish button both applies and closes;
                                // cancel only closes.
                                playHonourPicker.returnData();
                                playHonourPicker.dismiss();
                            }
                        });
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                playHonourPicker.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(playHonourSelect)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView(mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_live_bssjtj_title_color))
                .build();
        playHonourPicker.setPicker(playHonourPickList);
    }

    private void getHonourPlayPickList() {
        // Rebuilt in place rather than replaced, so the list passed to setPicker stays the same
        // instance if this runs again.
        if (null == playHonourPickList) {
            playHonourPickList = new ArrayList<>();
        }
        playHonourPickList.clear();
        playHonourPickList.add("全部");
        playHonourPickList.add("亚盘");
        playHonourPickList.add("胜平负");
    }

    /**
     * Built lazily on the first tap of the date label; the selectable range ends at the current
     * month.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, 0, 1);
        //时间选择器
        honourDataPicker = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调 date  yyyy-MM
                String date_selected = VeDate.dateToString(date, "yyyy-MM");
                mBinding.tvHonourDate.setText(date_selected);
                // playHonourData holds the label text from the previous request, so picking the
                // month already shown returns without a request.
                if (!playHonourData.equals(date_selected)) {
                    currentPage = 1;
                    doExpertKingHonoursRequest();
                } else {//同一个数据

                    return;
                }
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel button acts as a reset: the label goes back to 全周期, which
                        // doExpertKingHonoursRequest turns into an empty date filter.
                        mBinding.tvHonourDate.setText("全周期");
                        currentPage = 1;
                        doExpertKingHonoursRequest();
                        honourDataPicker.dismiss();
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .isDialog(false) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                //设置分割线的颜色
                .setDecorView(mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setRangDate(startDate, selectedDate)//起始终止年月日设定 设置可以选择的时间范围
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setCancelText("重置")//取消按钮文字
                .setCancelColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_tabs_text_color))
                .setSubmitColor(ThemeOfValueUtils.getStringOfColorAttr(getContext(), R.attr.skin_common_text_color2))
                .build();
    }

    private void initRefresh() {
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // reset clears the list before the new request, so a failed refresh leaves it
                // empty; finishRefresh in onEnd stops the spinner either way.
                reset();
                doExpertKingHonoursRequest();
            }
        });
    }

    private void initListen() {
        mBinding.tvOpenRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_UP clears bDismiss after the press, so a later tap on the label opens the
                // popup again.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Log.d("test", "cansal button ---> cancel");
                    bDismiss = false;
                }

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Log.d("test", "cansal button ---> down");
                    // An outside tap that closes the popup sets bDismiss; if that tap lands on
                    // this label, the down event is consumed so the click does not reopen it at
                    // once.
                    if (bDismiss && expertRankListPopupWindow != null && !expertRankListPopupWindow.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
        });
        mBinding.tvOpenRank.setOnClickListener(this);
        mBinding.tvHome.setOnClickListener(this);
        mBinding.ivUp.setOnClickListener(this);
        mBinding.ivDown.setOnClickListener(this);
        mBinding.btCaiwang.setOnClickListener(this);
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.tvHonourPlay.setOnClickListener(this);
        mBinding.tvHonourDate.setOnClickListener(this);
    }

    private void reset() {
        currentPage = 1;
        // Load-more is switched off; paging here uses the up/down/home buttons rather than
        // appending.
        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    private void initRecycleView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (nodeAdapter == null) {
            nodeAdapter = new ExpertHonourAdapter(R.layout.item_expert_honor_item);
            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
            //头部设置
            nodeAdapter.setHeaderWithEmptyEnable(true);
        }
        mBinding.recyclerView.setAdapter(nodeAdapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    private void doExpertKingHonoursRequest() {
        // The date filter comes from the label text, so every path that changes it must set the
        // label before calling here.
        String honour_data = mBinding.tvHonourDate.getText().toString();
        playHonourData = honour_data;
        String s_honour_data = "";
        // Empty filter for an empty label or 全周期; otherwise a yyyy-MM label loses its hyphen and
        // becomes yyyyMM.
        if (!TextUtils.isEmpty(honour_data) && !honour_data.equals("全周期")) {
            s_honour_data = honour_data.replace("-", "");
        }
        // The third argument is !bRequest, so the deferred call from onRepeatVisible, made while
        // bRequest is still true, passes false.
        DataRepository.getInstance().getFootballExpertKingHonours(s_honour_data, playHonourSelect, currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExpertHonourAllBean expertHonourAllBean = GsonUtils.fromJson(result, ExpertHonourAllBean.class);
                countPople = expertHonourAllBean.getCount();
                // Page metadata is taken from the response, so currentPage reflects what the
                // server actually returned.
                currentPage = expertHonourAllBean.getPage();
                countPre = expertHonourAllBean.getPagePer();
                List<ExpertHonourBean> expertRankFunList = expertHonourAllBean.getList();
                if (expertRankFunList != null) {
                    for (int i = 0; i < expertRankFunList.size(); i++) {
                        // Ranks continue across pages: on page 3 with 20 per page, the first row
                        // gets (3-1)*20+1+0 = 41.
                        int index = (expertHonourAllBean.getPage() - 1) * expertHonourAllBean.getPagePer() + 1 + i;
                        expertRankFunList.get(i).setRank(index);
                    }
                }
                // The list is shown first; updateRankList then fills the podium, which it only
                // does when currentPage is 1, and the range label is redrawn from the new
                // metadata.
                setExperHonourData(expertRankFunList);
                updateRankList(expertRankFunList);
                updateOptionLayout();
            }

            @Override
            public void onEnd() {
                mBinding.contentView.finishRefresh();
            }

            @Override
            public boolean onFault(String errormsg) {
                // Returns false on failure; the UI keeps whatever it showed before, and onEnd
                // still stops the refresh.
                return false;
            }
        }, getContext(), !bRequest));
    }

    public void setExperHonourData(List<ExpertHonourBean> expertRankFunList) {
        // The adapter is set on the RecyclerView again before the new rows are applied.
        mBinding.recyclerView.setAdapter(nodeAdapter);
        nodeAdapter.setList(expertRankFunList);
        // A null or empty result swaps in the empty layout, with the header kept visible by
        // setHeaderWithEmptyEnable.
        if (expertRankFunList == null || expertRankFunList.size() <= 0) {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    private void updateOptionLayout() {
        int nums = currentPage;
        int countPre_tmp = countPre;
        // Shows the nominal rank range of the page: page 2 with 20 per page reads 第21-40名 even if
        // the last page has fewer rows.
        mBinding.tvOpenRank.setText(String.format("第%d-%d名", (nums - 1) * countPre_tmp + 1, (nums - 1) * countPre_tmp + countPre_tmp));
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvOpenRank) {
            // The popup is created once; its page callback sets currentPage, requests, and updates
            // the label straight away before the response arrives.
            if (null == expertRankListPopupWindow) {
                expertRankListPopupWindow = new ExpertRankListPopupWindow(getActivity());
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {
                        currentPage = (int) object;
                        doExpertKingHonoursRequest();
                        updateOptionLayout();
                    }
                });
            }
            //showFilterPopup 弹出  参数表示布局的高度起始像素点  防止把顶部的布局挡住了
            expertRankListPopupWindow.showFilterPopup(getView().findViewById(R.id.rl_rank_view), mBinding.llRankLayout.getHeight());
            // The popup gets the totals and the current page each time it opens, so it reflects
            // the latest response.
            expertRankListPopupWindow.setData(countPople, countPre, currentPage);
            // Sets bDismiss on close; the touch listener uses it to swallow the next down on the
            // label.
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });
        }
        if (v == mBinding.ivUp) {
            bDismiss = false;
            // Page 1 returns early; the clamp below keeps the page at 1 or more whatever the value
            // was.
            if (currentPage == 1) {
                return;
            }
            currentPage--;
            if (currentPage <= 0) {
                currentPage = 1;
            }
            doExpertKingHonoursRequest();
        }
        if (v == mBinding.ivDown) {
            bDismiss = false;
            // Stops on the last page: 40 entries at 20 per page means page 2 gives 2*20 >= 40, so
            // there is no request.
            if (currentPage * countPre >= countPople) {
                return;
            }
            currentPage++;
            doExpertKingHonoursRequest();
        }
        if (v == mBinding.tvHome) {
            bDismiss = false;
            // Already on page 1 means there is nothing to reload.
            if (currentPage == 1) {
                return;
            }
            currentPage = 1;
            doExpertKingHonoursRequest();
        }
        if (v == mBinding.tvHelp) {
            ExpertHelpActivity.start(getActivity(), getActivity());
        }

        if (v == mBinding.btCaiwang) {
            // The login check goes through cached user info; a missing bean or an empty phone
            // sends the user to LoginActivity and stops here.
            DataUserInfo data_user_info = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = data_user_info.getUserInfoDataBean();
            // 首先判断本地是否已经有登录缓存。
            if (null == userInfoDataBean || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                // 没缓存去完成登录
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
                return;
            }
            HomePublishHelpActivity.start(getActivity(), getActivity());
        }
        if (v == mBinding.tvHonourPlay) {
            playHonourPicker.show();
        }
        if (v == mBinding.tvHonourDate) {

            // The time picker is built on first use because it needs the host window's content
            // view.
            if (honourDataPicker == null) {
                initTimePicker();
            }
            Calendar calendar = Calendar.getInstance();
            // Seeds the wheel from the last requested label: "yyyy-MM" gives the year from
            // characters 0 to 3 and the month from 5 to 6, minus 1 for Calendar's 0-based months.
            // Otherwise it opens on the current month.
            if (!(TextUtils.isEmpty(playHonourData)) && !playHonourData.equals("全周期")) {
                String nianyue = playHonourData.substring(5, 7);
                int yue = Integer.parseInt(nianyue);
                int nian = Integer.parseInt(playHonourData.substring(0, 4));
                calendar.set(nian, yue - 1, 1);
            }
            honourDataPicker.setDate(calendar);
            honourDataPicker.show();
        }
    }

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_expert_honer;
    }

    @Override
    public void onRepeatVisible() {
        Log.e("ExpertRankFragment", "onRepeatVisible: ");
        // Runs the request deferred by onUpdateUserInfo, then clears the flag so later visibility
        // changes do not repeat it.
        if (bRequest == true) {
            doExpertKingHonoursRequest();
            bRequest = false;
        }
    }

    /**
     * Forwards the RefreshLoginObserver callback to the outer fragment's handler.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            HonerFragment.this.onUpdateUserInfo();
        }
    }

    private void onUpdateUserInfo() {
        // Nothing happens while this fragment itself is hidden. When only the parent is hidden,
        // the request waits for onRepeatVisible.
        if (!isVisible()) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment == null) {
            return;
        }
        if (!parentFragment.isVisible()) {
            bRequest = true;
        } else {
            //去刷新界面数据
            doExpertKingHonoursRequest();
        }
    }

    private void updateRankList(List data) {
        // The podium reflects the top three overall, so it is filled only for page 1 and left as
        // is on other pages.
        if (currentPage != 1) {
            return;
        }
        String leftAvater = "";
        String midAvater = "";
        String rightAvater = "";
        // These defaults stay for any podium slot the data does not reach, e.g. a list of two
        // leaves the right slot with the placeholder name and 100%.
        String leftName = "虚位以待";
        String midName = "虚位以待";
        String rightName = "虚位以待";
        String leftRate = "100%";
        String midRate = "100%";
        String rightRate = "100%";
        // The branch is picked from the runtime type of the first element, and each branch reads
        // its rate from a different getter. Elements past index 2 are looped over but ignored.
        if (data != null && !data.isEmpty() && data.get(0) instanceof ExpertRankLotteryKingBean.ExpertRankBaseBean) {
            for (int i = 0; i < data.size(); i++) {
                ExpertRankLotteryKingBean.ExpertRankBaseBean rankBaseBean = (ExpertRankLotteryKingBean.ExpertRankBaseBean) data.get(i);
                // Index 0 goes to the centre slot, index 1 to the left and index 2 to the right.
                if (i == 0) {
                    midAvater = rankBaseBean.getHeadimg();
                    midName = rankBaseBean.getNick();
                    midRate = rankBaseBean.getR_return();
                } else if (i == 1) {
                    leftAvater = rankBaseBean.getHeadimg();
                    leftName = rankBaseBean.getNick();
                    leftRate = rankBaseBean.getR_return();
                } else if (i == 2) {
                    rightAvater = rankBaseBean.getHeadimg();
                    rightName = rankBaseBean.getNick();
                    rightRate = rankBaseBean.getR_return();
                }
            }
        } else if (data != null && !data.isEmpty() && data.get(0) instanceof ExpertRankBean) {
            for (int i = 0; i < data.size(); i++) {
                ExpertRankBean expertRankBean = (ExpertRankBean) data.get(i);
                if (i == 0) {
                    midAvater = expertRankBean.getHeadimg();
                    midName = expertRankBean.getNick();
                    midRate = expertRankBean.getTotal();
                } else if (i == 1) {
                    leftAvater = expertRankBean.getHeadimg();
                    leftName = expertRankBean.getNick();
                    leftRate = expertRankBean.getTotal();
                } else if (i == 2) {
                    rightAvater = expertRankBean.getHeadimg();
                    rightName = expertRankBean.getNick();
                    rightRate = expertRankBean.getTotal();
                }
            }
        } else if (data != null && !data.isEmpty() && data.get(0) instanceof ExpertHonourBean) {
            for (int i = 0; i < data.size(); i++) {
                ExpertHonourBean expertHonourBean = (ExpertHonourBean) data.get(i);
                if (i == 0) {
                    midAvater = expertHonourBean.getHeadimg();
                    midName = expertHonourBean.getNick();
                    midRate = expertHonourBean.getT1();
                } else if (i == 1) {
                    leftAvater = expertHonourBean.getHeadimg();
                    leftName = expertHonourBean.getNick();
                    leftRate = expertHonourBean.getT1();
                } else if (i == 2) {
                    rightAvater = expertHonourBean.getHeadimg();
                    rightName = expertHonourBean.getNick();
                    rightRate = expertHonourBean.getT1();
                }
            }
        }
        // The same drawable serves as placeholder, fallback and error image, so an empty avatar
        // URL or a failed load shows the default profile picture.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);
        mBinding.tvMidName.setText(midName);
        mBinding.tvMidRate.setText(midRate);//使用Glide显示图片
        // Memory and disk caching are both turned off, so each avatar is fetched again whenever
        // the podium is redrawn.
        Glide.with(getContext())
                .load(midAvater)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options)
                .into(mBinding.ivMidAvater);

        mBinding.tvLeftName.setText(leftName);
        mBinding.tvLeftRate.setText(leftRate);//使用Glide显示图片
        Glide.with(getContext())
                .load(leftAvater)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options)
                .into(mBinding.ivLeftAvater);
        mBinding.tvRightName.setText(rightName);
        mBinding.tvRightRate.setText(rightRate);//使用Glide显示图片
        Glide.with(getContext())
                .load(rightAvater)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options)
                .into(mBinding.ivRightAvater);
    }
}
