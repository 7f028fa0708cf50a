/*
 * Shows a paged honour ranking of experts, filtered by a play type and an optional month, with the
 * first three entries in a podium header above the list. Every filter change, page move,
 * pull-to-refresh or login update sets or resets currentPage and then calls
 * doExpertKingHonoursRequest. That request reads the month from the date label and the play type
 * from playHonourSelect. Its success callback stores the total, page and per-page size from the
 * response, numbers each row, and fills the adapter. On page one it also fills the podium, and it
 * always rewrites the range label. The fields currentPage, countPople and countPre are shared by
 * the request, the pager buttons and the rank popup.
 */
package cn.belrotec.score.module.home.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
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
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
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

/**
 * 专家荣誉榜
 */

public class HonerActivity extends RBaseActivity<FragmentExpertHonerBinding> implements OnItemClickListener , OnItemChildClickListener, View.OnClickListener{

    /**
     * One-based page number sent with each request; after each success it is replaced by the page
     * the server reports.
     */
    private int currentPage = 1;
    /**
     * Total number of ranked entries from the last response; the down button stops against it, and
     * the rank popup receives it.
     */
    private int countPople;
    /**
     * Rows per page from the last response; it stays zero until the first success, so the range
     * label and the down-button limit depend on that reply.
     */
    private int countPre = 0;
    /**
     * Index into playHonourPickList, sent as the play filter of each request; 0 is the first list
     * entry.
     */
    private int playHonourSelect = 0;
    /**
     * Date label text used by the last request, copied from tvHonourDate when each request starts;
     * the time picker uses it to skip an unchanged month and to preset its wheels.
     */
    private String playHonourData="";

    /**
     * Built lazily on the first tap of the date label, not in initEventAndData.
     */
    private TimePickerView honourDataPicker;
    private OptionsPickerView playHonourPicker;
    private List<String> playHonourPickList;

    private ExpertHonourAdapter nodeAdapter;

    /**
     * Static, so it is shared by all instances of this activity. It is set when the rank popup is
     * dismissed and cleared on ACTION_UP and on pager clicks; the touch listener on tvOpenRank
     * reads it.
     */
    public static boolean bDismiss;

    /**
     * Its negation is passed as the last argument of OnSuccessAndFaultSub in every request.
     */
    public boolean bRequest = false;

    /**
     * Created on the first tap of tvOpenRank and reused after that, so its item callback is
     * registered only once.
     */
    private ExpertRankListPopupWindow expertRankListPopupWindow;



    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Views, pickers and listeners are set up before the first request, because its callback
     * writes into nodeAdapter and the podium views.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        initToolBar();
        initHonourPlayPicker();
        initRefresh();
        initListen();
        initRecycleView();

        doExpertKingHonoursRequest();
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_expert_honer;
    }

    public static void start(Context context, Activity preActivity) {

        toNextActivity(context, HonerActivity.class, preActivity);
    }

    /**
     * Registers updateUserCenter under MatchMain so a login change reloads the ranking;
     * unRegisterMessageReceiver removes the same observer under the same id.
     */
    @Override
    protected void registerMessageReceiver() {
        //登录刷新监听
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);

    }
    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void initToolBar(){

        //titleBar
        mBinding.titleBar.setVisibility(View.GONE);

        // Back arrow on a transparent background; tapping it only finishes this activity.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //title
        getToolBar().tvToolbarTitle.setText("荣誉榜");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * The option list is filled first because setPicker hands it to the picker after build.
     * setSelectOptions takes the selection index as it is when the picker is built.
     */
    private void initHonourPlayPicker(){
        getHonourPlayPickList();
        //选择器
        playHonourPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String playName =playHonourPickList.get(options1);
                mBinding.tvHonourPlay.setText(playName);

                // A new request is sent only when the chosen index differs from the current one;
                // choosing the same entry only rewrites the label. Any change goes back to page 1.
                if(playHonourSelect != options1){
                    playHonourSelect = options1;
                    currentPage = 1;

                    doExpertKingHonoursRequest();
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit =  v.findViewById(R.id.tv_finish);
                        TextView tvCancel =  v.findViewById(R.id.tv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                playHonourPicker.returnData();
                                playHonourPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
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
                .setTextColorOut(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_custom_option_wheelview_out_text_color))
                .setTextColorCenter(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2))
                .setBgColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_live_bssjtj_title_color))
                .build();

        playHonourPicker.setPicker(playHonourPickList);//添加数据
    }

    /**
     * The order of entries matters, because the chosen position (0, 1 or 2) is sent to the server
     * as the play filter.
     */
    private void getHonourPlayPickList(){

        if(playHonourPickList == null)playHonourPickList = new ArrayList<>();
        playHonourPickList.clear();

        playHonourPickList.add("全部");
        playHonourPickList.add("亚盘");
        playHonourPickList.add("胜平负");
    }

    private void initTimePicker(){

        // The wheel range runs from January 1, 2021 (Calendar months start at 0) to the current
        // time, which is also the initial selection.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2021,0,1);
        honourDataPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The month is formatted as a four-digit year, a hyphen and a two-digit month,
                // which is the form doExpertKingHonoursRequest and the preset code parse.
                String time = VeDate.dateToString(date, "yyyy-MM");
                mBinding.tvHonourDate.setText(time);

                // playHonourData still holds the label from the last request, so picking the same
                // month updates the text but sends nothing.
                if(playHonourData.equals(time)) return;

                currentPage = 1;

                doExpertKingHonoursRequest();

                Log.i("pvTime", "onTimeSelect");
            }
        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.tvHonourDate.setText("全周期");
                        currentPage = 1;
                        doExpertKingHonoursRequest();
                        honourDataPicker.dismiss();

                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .setDividerColor(getResources().getColor(R.color.live_bssjtj_title_color))
                .setDecorView(mContext.getWindow().getDecorView().findViewById(android.R.id.content))
                .setRangDate(startDate,selectedDate)//开始和结束时间
                .setDate(selectedDate)//默认当前时间
                .setCancelText("重置")
                .setCancelColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_tabs_text_color))
                .setSubmitColor(ThemeOfValueUtils.getStringOfColorAttr(this, R.attr.skin_common_text_color2))
                .build();

    }

    //下拉刷新
    private void initRefresh(){

        // Pull-to-refresh clears the list and goes back to page 1 before requesting. onEnd of the
        // request ends the refresh animation.
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reset();
                doExpertKingHonoursRequest();
            }
        });
    }

    private void initListen(){

        // When bDismiss is set, the popup exists and it is not showing, the listener consumes
        // ACTION_DOWN. The click then never fires, so the first press after a dismiss does not
        // reopen the popup. That press's ACTION_UP clears the flag, so the next press opens it
        // again.
        mBinding.tvOpenRank.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    Log.d("test","cansal button ---> cancel");
                    bDismiss = false;
                }
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    Log.d("test","cansal button ---> down");
                    return bDismiss && expertRankListPopupWindow != null && !expertRankListPopupWindow.isShowing();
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

    /**
     * Turns off load-more and empties the adapter so stale rows are not shown while the next page
     * loads.
     */
    private void reset() {
        currentPage = 1;

        nodeAdapter.getLoadMoreModule().setEnableLoadMore(false);
        nodeAdapter.setList(null);
    }

    /**
     * The adapter is created once and kept, so later calls only reattach it. The header stays
     * visible together with the empty view.
     */
    private void initRecycleView(){

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertHonourAdapter(R.layout.item_expert_honor_item);

            nodeAdapter.setOnItemChildClickListener(this);
            nodeAdapter.setOnItemClickListener(this);
            nodeAdapter.setHeaderWithEmptyEnable(true);

        }

        mBinding.recyclerView.setAdapter(nodeAdapter);
    }

    //请求专家数据
    private void doExpertKingHonoursRequest(){

        // The label becomes the date filter: a year-hyphen-month label loses its hyphen and
        // becomes six digits, while an empty label or "全周期" becomes "". The raw label is saved
        // first, so the time picker can compare against it.
        String selectData = mBinding.tvHonourDate.getText().toString();
        playHonourData = selectData;
        if(!TextUtils.isEmpty(selectData) && !selectData.equals("全周期"))selectData = selectData.replace("-","");
        else selectData = "";
        DataRepository.getInstance().getFootballExpertKingHonours(selectData,playHonourSelect,currentPage,
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

                    @Override
                    public void onSuccess(String result) throws JSONException {
                        ExpertHonourAllBean base = GsonUtils.fromJson(result, ExpertHonourAllBean.class);
                        countPople = base.getCount();
                        currentPage = base.getPage();
                        countPre = base.getPagePer();
                        List<ExpertHonourBean> listData = base.getList();
                        if(listData != null){

                            for (int i = 0;i<listData.size();i++){

                                ExpertHonourBean bean = listData.get(i);
                                // The global rank comes from the position on the page; for example
                                // page 3 with 20 per page gives the first row rank (3-1)*20+1+0 =
                                // 41.
                                bean.setRank((base.getPage()-1)*base.getPagePer()+1+i);
                            }
                        }

                        // Rows are numbered before they are shown. The podium and range label are
                        // updated only after currentPage and countPre hold the new response
                        // values.
                        setExperHonourData(listData);

                        updateRankList(listData);
                        updateOptionLayout();

                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    // Runs after success or failure, so the pull-to-refresh indicator always
                    // stops.
                    @Override
                    public void onEnd() {

                        mBinding.contentView.finishRefresh();
                    }
                }, this,!bRequest));
    }

    //设置专家
    public void setExperHonourData(List<ExpertHonourBean> expertRankFunList){
        // The adapter is reattached before the list is set. A null or empty list shows
        // custom_empty_view.
        mBinding.recyclerView.setAdapter(nodeAdapter);
        nodeAdapter.setList(expertRankFunList);

        if(expertRankFunList != null && expertRankFunList.size()>0){

        }else {
            nodeAdapter.setEmptyView(R.layout.custom_empty_view);
        }
    }

    /**
     * The shown range comes from page and page size; for example page 2 with 10 per page gives
     * 11-20.
     */
    private void updateOptionLayout(){

        int page = currentPage;
        int pageCount = countPre;

        int showPageStart = (page - 1)* pageCount +1;
        int showPageEnd = (page - 1)* pageCount + pageCount;
        mBinding.tvOpenRank.setText(String.format("第%d-%d名",showPageStart,showPageEnd));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {

        // The popup's item callback receives a page number as an Object and casts it to int. The
        // callback then requests that page and updates the range label. setData passes the current
        // totals each time the popup opens.
        if(v == mBinding.tvOpenRank){
            if(expertRankListPopupWindow == null){

                expertRankListPopupWindow = new ExpertRankListPopupWindow(this);
                expertRankListPopupWindow.setNegativeButtonListener(new ExpertRankListPopupWindow.OnButtonClickListener() {
                    @Override
                    public void setOnItemClick(Object object) {

                        currentPage = (int) object;
                        doExpertKingHonoursRequest();
                        updateOptionLayout();
                    }
                });
            }

            expertRankListPopupWindow.showFilterPopup(getmBinding().rlRankView,mBinding.llRankLayout.getHeight());
            expertRankListPopupWindow.setData(countPople,countPre,currentPage);

            // A fresh dismiss listener is set on every open; it raises bDismiss for the touch
            // listener.
            expertRankListPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bDismiss = true;
                }
            });
        }

        // Previous page; it does nothing on page 1, and the lower bound keeps the page at least 1.
        if(v == mBinding.ivUp){
            bDismiss = false;
            int page = currentPage;
            if(page == 1)return;
            page --;
            if(page<=0)page = 1;
            currentPage = page;
            doExpertKingHonoursRequest();

        }
        if(v == mBinding.ivDown){
            bDismiss = false;
            int page = currentPage;
            // Next page stops once this page reaches the total. For example, with 20 per page and
            // 45 entries, page 2 (40) moves on to 3, and page 3 (60) stops.
            if(page*countPre>=countPople)return;
            page++;
            currentPage = page;
            doExpertKingHonoursRequest();

        }
        // Jumps back to page 1 unless it is already there.
        if(v == mBinding.tvHome){
            bDismiss = false;
            int page = currentPage;
            if(page == 1)return;
            page = 1;
            currentPage = page;
            doExpertKingHonoursRequest();

        }

        if(v == mBinding.tvHelp){
            ExpertHelpActivity.start(this,this);

        }

        // A user without stored info or without a phone number is sent to LoginActivity with "0"
        // instead of the publish help screen.
        if(v == mBinding.btCaiwang){

            DataUserInfo data = getBaseData(DataId.MatchDataId.user_infoData,DataUserInfo.class);
            UserInfoDataBean user = data.getUserInfoDataBean();

            if(user == null || TextUtils.isEmpty(user.getPhone())){
                LoginActivity.start(this,this, "0");
                return;
            }
            HomePublishHelpActivity.start(this,this);
        }

        if(v == mBinding.tvHonourPlay) {

            playHonourPicker.show();
        }
        // The picker is built lazily. It is preset from the last requested month: characters 0-4
        // hold the year and 5-7 the month, minus one because Calendar months start at 0. Otherwise
        // it shows the current month.
        if(v == mBinding.tvHonourDate){

            if(honourDataPicker == null)initTimePicker();

            //设置当前显示时间
            Calendar calendar = Calendar.getInstance();
            if(!TextUtils.isEmpty(playHonourData) && !playHonourData.equals("全周期")){
                int month = Integer.parseInt(playHonourData.substring(5,7));
                calendar.set(Integer.parseInt(playHonourData.substring(0,4)),month-1, 1);
            }
            honourDataPicker.setDate(calendar);
            honourDataPicker.show();

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    /**
     * After a login change, the current filters and page are requested again.
     */
    private void onUpdateUserInfo(){
        doExpertKingHonoursRequest();
    }

    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Bridges the login observer callback to this activity's reload.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            HonerActivity.this.onUpdateUserInfo();
        }

    }

    /**
     * Only page 1 fills the podium; on other pages it keeps its values. An empty list is treated
     * like null, so every slot shows the placeholder name, an empty avatar and "100%".
     */
    private void updateRankList(List listData){

        if(currentPage != 1)return;

        // 空列表按无数据处理
        if(listData != null && listData.isEmpty())listData = null;

        String name1 = "虚位以待";
        String name2 = "虚位以待";
        String name3 = "虚位以待";

        String avater1 = "";
        String avater2 = "";
        String avater3 = "";

        String rate1 = "100%";
        String rate2 = "100%";
        String rate3 = "100%";

        // The type of the first element picks the bean class and which rate getter is read. A list
        // from doExpertKingHonoursRequest holds ExpertHonourBean, so it takes the last branch with
        // getT1.
        if(listData != null && listData.get(0) instanceof ExpertRankLotteryKingBean.ExpertRankBaseBean){

            for (int i = 0;i<listData.size();i++){

                ExpertRankLotteryKingBean.ExpertRankBaseBean bean = (ExpertRankLotteryKingBean.ExpertRankBaseBean)listData.get(i);
                if(i==0){
                    avater1 = bean.getHeadimg();
                    name1 = bean.getNick();
                    rate1 = bean.getR_return();
                }else if(i==1){
                    avater2 = bean.getHeadimg();
                    name2 = bean.getNick();
                    rate2 = bean.getR_return();

                }else if(i==2){
                    avater3 = bean.getHeadimg();
                    name3 = bean.getNick();
                    rate3 = bean.getR_return();

                }
            }
        }else if(listData != null && listData.get(0) instanceof ExpertRankBean){

            for (int i = 0;i<listData.size();i++){

                ExpertRankBean bean = (ExpertRankBean)listData.get(i);
                if(i==0){
                    avater1 = bean.getHeadimg();
                    name1 = bean.getNick();
                    rate1 = bean.getTotal();

                }else if(i==1){
                    avater2 = bean.getHeadimg();
                    name2 = bean.getNick();
                    rate2 = bean.getTotal();

                }else if(i==2){
                    avater3 = bean.getHeadimg();
                    name3 = bean.getNick();
                    rate3 = bean.getTotal();

                }
            }
        }else if(listData != null && listData.get(0) instanceof  ExpertHonourBean){

            for (int i = 0;i<listData.size();i++){

                ExpertHonourBean bean = (ExpertHonourBean)listData.get(i);
                if(i==0){
                    avater1 = bean.getHeadimg();
                    name1 = bean.getNick();
                    rate1 = bean.getT1();

                }else if(i==1){
                    avater2 = bean.getHeadimg();
                    name2 = bean.getNick();
                    rate2 = bean.getT1();

                }else if(i==2){
                    avater3 = bean.getHeadimg();
                    name3 = bean.getNick();
                    rate3 = bean.getT1();

                }
            }
        }

        // The default profile image is used while loading, for a null model and on error. The
        // loads below skip both memory and disk cache, so each update fetches the avatars again.
        RequestOptions localOptiosn = new RequestOptions()
                .placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile);

        // The first entry goes in the middle slot, the second on the left and the third on the
        // right.
        mBinding.tvMidName.setText(name1);
        mBinding.tvMidRate.setText(rate1);
        Glide.with(this)
                .load(avater1)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(localOptiosn)
                .into(mBinding.ivMidAvater);

        mBinding.tvLeftName.setText(name2);
        mBinding.tvLeftRate.setText(rate2);
        Glide.with(this)
                .load(avater2)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(localOptiosn)
                .into(mBinding.ivLeftAvater);

        mBinding.tvRightName.setText(name3);
        mBinding.tvRightRate.setText(rate3);
        Glide.with(this)
                .load(avater3)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(localOptiosn)
                .into(mBinding.ivRightAvater);
    }
}
