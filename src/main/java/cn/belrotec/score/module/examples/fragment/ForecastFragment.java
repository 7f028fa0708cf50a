/*
 * Shows a member-only football forecast screen filled from a bundled example JSON file. initView
 * sets up a collapsible list of group titles, doFootballLiveForecastRequest clears it and loads
 * the file, resolveData picks which of six groups the JSON holds, and delayAutoDismiss adds those
 * rows one per 10 ms tick while building each row's detail page. Built pages are cached per title
 * in mapView, so a tap on a row's arrow toggles the page instead of rebuilding it. When nothing
 * usable is loaded, onRequestMemberInfo shows a membership prompt to non-VIP users. The bRequest
 * flag is set by the user-info observer and cleared on each load; it decides whether showing the
 * fragment again triggers a reload.
 */
package cn.belrotec.score.module.examples.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.common.RBasePage;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMemberZbBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.adapter.ExampleGroupAdapter;
import cn.belrotec.score.module.main.model.datail.member.forecast.BigBallPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.CanGoalPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.HalfWinAndDefeatPage;
import cn.belrotec.score.module.main.model.datail.member.forecast.HyScorePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.OtherTypePage;
import cn.belrotec.score.module.main.model.datail.member.forecast.WinOrLosePage;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.utils.FileUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the forecast list and also receives row arrow taps (OnItemChildClickListener) and the
 * membership button tap (View.OnClickListener).
 */
public class ForecastFragment extends RBaseFragment<FragmentMemberZbBinding> implements  OnItemChildClickListener,View.OnClickListener {
    private String matchId;//当前所选赛事ID
    private ExampleGroupAdapter liveGroupAdapter = null;
    private JSONObject resultObject;//解析后的预测数据
    /**
     * Display order of the six group titles. onItemChildClick and onCreteView tie each index of
     * this list to one page class, so reordering entries changes which page a title gets as well
     * as the row order.
     */
    private List<String> arrayList = Arrays.asList("情报", "胜平负", "比分" , "大小球", "双方球队是否进球", "半场胜平负");
    /**
     * Maps each title to the JSON key that holds its data; resolveData keeps only titles whose
     * mapped key is present in the loaded object.
     */
    HashMap<String, String> keyMap = new HashMap<String, String>() {{
        put("情报", "OtherType");
        put("胜平负", "WinAndDefeat");
        put("比分", "Score");
        put("大小球", "BigBall");
        put("双方球队是否进球", "CanGoal");
        put("半场胜平负", "HalfWinAndDefeat");
    }};
    /**
     * Cache of built detail pages keyed by title. An entry means the page is already attached
     * under its row, so taps toggle it. It is cleared, with its pages detached, on every reload.
     */
    private Map<String , RBasePage> mapView = new HashMap<>();
    /**
     * Reload flag: cleared whenever data is loaded or the member state is applied, set again by
     * UpdateUserCenter, and read by onRepeatVisible.
     */
    private boolean bRequest = true;
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * 创建ForecastFragment
     *
     * @return ForecastFragment
     */
    public static RBaseFragment newInstance() {
        return new ForecastFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Log.e("ForecastFragment", "initView");
        matchId = getValueFromPrePage("LIVE_MATCH_ID");
        // Pull-to-refresh stays off, so reloads come only from initView and onRepeatVisible.
        mBinding.refreshLayout.setEnableRefresh(false);
        // The guard limits adapter, listener and empty-view setup to the first initView call on
        // this instance; the data reload at the end runs every time.
        if (liveGroupAdapter == null) {
            mBinding.zhiboList.setFocusable(false);
            liveGroupAdapter = new ExampleGroupAdapter();
            mBinding.zhiboList.setAdapter(liveGroupAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mBinding.zhiboList.setLayoutManager(layoutManager);
            mBinding.zhiboList.setBackgroundResource(R.color.live_zq_hy_recycle_bg);
            //绑定拖动监听
            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                    Log.d(TAG, "drag start");
                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder viewHolder1, int to) {
                    Log.d(TAG, "move from: " + viewHolder.getAdapterPosition() + " to: " + viewHolder1.getAdapterPosition());
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                    Log.d(TAG, "drag end");
                    liveGroupAdapter.getData();
                }
            };
            liveGroupAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            //绑定子view点击事件
            liveGroupAdapter.addChildClickViewIds(R.id.item_arrow);
            // Only each row's arrow view is routed here; other taps on a row are not handled.
            liveGroupAdapter.setOnItemChildClickListener(ForecastFragment.this);
            // The empty view is installed but hidden at once; onRequestMemberInfo shows it only
            // for a VIP user when no forecast data loaded.
            liveGroupAdapter.setEmptyView(R.layout.custom_empty_view1);

            liveGroupAdapter.getEmptyLayout().setVisibility(View.GONE);
        }

        mBinding.lyEmpty.tvPayMember.setOnClickListener(this);
        // The list and the membership prompt both start hidden; onRequestMemberInfo, reached
        // through resolveData, decides which one to show.
        mBinding.refreshLayout.setVisibility(View.GONE);
        mBinding.lyEmpty.getRoot().setVisibility(View.GONE);

        doFootballLiveForecastRequest();

    }

    @Override
    protected void registerMessageReceiver() {
        // Listens on the MatchMain channel so that user or membership changes mark the data for
        // reload; it is unregistered with the same observer instance below.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    /**
     * Drives the timed row reveal in delayAutoDismiss. It is created without a Looper argument, so
     * it posts to the looper of the thread that constructs the fragment.
     */
    private Handler dismissHandle = new Handler();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissHandle != null) {
            // Drops any pending reveal step, so it cannot touch the adapter or binding after the
            // fragment is destroyed.
            dismissHandle.removeCallbacksAndMessages(null);
        }
    }


    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int setFragmentLayoutRes() {
        // Layout inflated into mBinding as FragmentMemberZbBinding.
        return R.layout.fragment_member_zb;
    }

    //分组内容的创建与展开/收起
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped group is identified by its title text, which must equal one of the arrayList
        // strings exactly for a page to be built.
        if (view.getId() == R.id.item_arrow) {
            TextView mGroupTv = ((TextView)adapter.getViewByPosition(position,R.id.tv_group_title));
            ImageView mIvExample = (ImageView)adapter.getViewByPosition(position, R.id.iv_example);
            String title = (String) mGroupTv.getText();
            View childLayout = mapView.get(title);
            // This is the first tap on a row whose page was never built, for instance because the
            // timed build in onCreteView failed. The page is built now, and later taps toggle it.
            if (childLayout == null) {
                String dataArray = null;
                try {
                    // If the key is missing, getString throws and dataArray stays null; the
                    // finally block still builds the page, with null data.
                    dataArray = resultObject.getString(keyMap.get(title));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    //取数据失败时以空数据创建页面
                    if (title.equals(arrayList.get(1))) {
                        // Each branch maps one arrayList index to its page class, adds the page to
                        // the row's parentview container and caches it under the title.
                        WinOrLosePage winOrLosePage = new WinOrLosePage(mContext, dataArray);
                        LinearLayout mParentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        mParentView.addView(winOrLosePage);
                        mapView.put(title, winOrLosePage);
                    } else if (title.equals(arrayList.get(2))) {
                        HyScorePage hyScorePage = new HyScorePage(mContext, dataArray);
                        LinearLayout mParentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        mParentView.addView(hyScorePage);
                        mapView.put(title, hyScorePage);
                    } else if (title.equals(arrayList.get(3))) {
                        BigBallPage bigBallPage = new BigBallPage(mContext, dataArray);
                        LinearLayout mParentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        mParentView.addView(bigBallPage);
                        mapView.put(title, bigBallPage);
                    } else if (title.equals(arrayList.get(4))) {
                        CanGoalPage canGoalPage = new CanGoalPage(mContext, dataArray);
                        LinearLayout mParentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        mParentView.addView(canGoalPage);
                        mapView.put(title, canGoalPage);
                    } else if (title.equals(arrayList.get(5))) {
                        HalfWinAndDefeatPage halfWinAndDefeatPage = new HalfWinAndDefeatPage(mContext, dataArray);
                        LinearLayout mParentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        mParentView.addView(halfWinAndDefeatPage);
                        mapView.put(title, halfWinAndDefeatPage);
                    } else if (title.equals(arrayList.get(0))) {
                        OtherTypePage otherTypePage = new OtherTypePage(mContext, dataArray);
                        LinearLayout mParentView = (LinearLayout) adapter.getViewByPosition(position, R.id.parentview);
                        mParentView.addView(otherTypePage);
                        mapView.put(title, otherTypePage);
                    }
                    ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
                }
            } else {
                // Toggle driven by the old visibility v: the spacer takes v, the page flips, and
                // the example image follows the page. Example: page VISIBLE gives spacer VISIBLE,
                // page GONE, image GONE and arrow up; the next tap gives spacer GONE, page
                // VISIBLE, image VISIBLE and arrow down.
                int visibility = childLayout.getVisibility();
                adapter.getViewByPosition(position, R.id.vw_spce).setVisibility(visibility);
                childLayout.setVisibility(visibility == View.VISIBLE? View.GONE: View.VISIBLE);
                mIvExample.setVisibility(childLayout.getVisibility());
                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(0, 0, (visibility == View.VISIBLE ?R.drawable.arrow_up_prodcatelist:R.drawable.arrow_down_prodcatelist), 0);
            }
        }
    }

    /**
     * Builds and caches the page for one title under the row at position, for the timed reveal. It
     * takes data already read and does nothing if the title is cached. Any exception is swallowed
     * and the title stays uncached, so a later arrow tap builds the page instead.
     */
    private void onCreteView(String title, String dataArray, int position){
        View childLayout = mapView.get(title);
        if (childLayout == null) {
            try {
                if (title.equals(arrayList.get(1))) {
                    WinOrLosePage winOrLosePage = new WinOrLosePage(mContext, dataArray);
                    LinearLayout mParentView = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    mParentView.addView(winOrLosePage);
                    mapView.put(title, winOrLosePage);
                } else if (title.equals(arrayList.get(2))) {
                    HyScorePage hyScorePage = new HyScorePage(mContext, dataArray);
                    LinearLayout mParentView = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    mParentView.addView(hyScorePage);
                    mapView.put(title, hyScorePage);
                } else if (title.equals(arrayList.get(3))) {
                    BigBallPage bigBallPage = new BigBallPage(mContext, dataArray);
                    LinearLayout mParentView = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    mParentView.addView(bigBallPage);
                    mapView.put(title, bigBallPage);
                } else if (title.equals(arrayList.get(4))) {
                    CanGoalPage canGoalPage = new CanGoalPage(mContext, dataArray);
                    LinearLayout mParentView = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    mParentView.addView(canGoalPage);
                    mapView.put(title, canGoalPage);
                } else if (title.equals(arrayList.get(5))) {
                    HalfWinAndDefeatPage halfWinAndDefeatPage = new HalfWinAndDefeatPage(mContext, dataArray);
                    LinearLayout mParentView = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    mParentView.addView(halfWinAndDefeatPage);
                    mapView.put(title, halfWinAndDefeatPage);
                } else if (title.equals(arrayList.get(0))) {
                    OtherTypePage otherTypePage = new OtherTypePage(mContext, dataArray);
                    LinearLayout mParentView = (LinearLayout) liveGroupAdapter.getViewByPosition(position, R.id.parentview);
                    mParentView.addView(otherTypePage);
                    mapView.put(title, otherTypePage);
                }
                ((TextView)liveGroupAdapter.getViewByPosition(position, R.id.item_arrow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_prodcatelist, 0);
            } catch (Exception e) {
            }
        }
    }
    //分类标题逐个自动展示
    private void delayAutoDismiss(List<String> list, int len, JSONObject data) {
        // Adds one row per tick. Each run builds the page for the row at index, which the previous
        // step added, then advances index; if rows remain, it adds the next title and reposts
        // itself 10 ms later. Example with the WinAndDefeat and Score titles: resolveData adds row
        // 0; tick 1 builds page 0, sets index to 1 and adds row 1; tick 2 builds page 1, sets
        // index to 2 and stops.
        dismissHandle.postDelayed(new Runnable() {
            // The counter lives in the Runnable, so reposting this keeps it across ticks. It
            // serves as both list index and adapter position; the two match because rows are added
            // in list order to an adapter emptied before loading.
            int index = 0;
            @Override
            public void run() {
                String mKey = list.get(index);
                try{
                    // The row's data is read before its page is built; index advances only when
                    // getString succeeds.
                    onCreteView(mKey, data.getString(keyMap.get(mKey)), index);
                    index++;
                }catch (JSONException e) {
                    e.printStackTrace();
                }
                if(index < len) {
                    liveGroupAdapter.addData(list.get(index));
                    dismissHandle.postDelayed(this, 10);
                }
            }
        }, 10);
    }

    //读取示例预测数据
    private void doFootballLiveForecastRequest() {
        // Cleared first so onRepeatVisible does not reload again until the observer sets it.
        bRequest = false;
        // Cancels any reveal chain left from a previous load before the adapter is emptied, so it
        // cannot add rows from old data.
        dismissHandle.removeCallbacksAndMessages(null);
        // Pages are detached from their old row containers so that reused row views do not keep
        // them when new pages are built.
        for (RBasePage page : mapView.values()) {
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
        }
        mapView.clear();
        liveGroupAdapter.getData().clear();
        liveGroupAdapter.notifyDataSetChanged();
        try {
            // Data comes from a bundled example file. A JSONException from parsing is ignored,
            // leaving whatever screen state resolveData had reached.
            resolveData(FileUtils.getJsonFile("example/VipForecast.json"));
        } catch (JSONException e) {
        }
    }


    //数据解析
    private void resolveData(String body) throws JSONException {
        // An empty body or the literal text [] or null counts as no data, which is mode 1.
        if (TextUtils.isEmpty(body) || "[]".equals(body) || "null".equals(body)) {
            onRequestMemberInfo(1);
        } else {
            // Mode 2 is applied before parsing, so the list is shown at once; if no group key is
            // found, the code below switches back to mode 1.
            onRequestMemberInfo(2);
            List<String> group = new ArrayList<>(arrayList) ;
            List<String> groupList = new ArrayList<>();
            JSONObject forecastData = new JSONObject(body);
            //分组
            for (int i = 0; i < group.size(); i ++)
            {
                String key = group.get(i);
                if (forecastData.has(keyMap.get(key)))
                    groupList.add(key);
            }

            if (groupList.isEmpty()) {
                onRequestMemberInfo(1);
                return;
            }
            // Only the first row is added here; delayAutoDismiss adds the rest one per tick.
            // resultObject is set only when at least one group exists, and onItemChildClick reads
            // it later.
            liveGroupAdapter.addData(groupList.get(0));
            resultObject = forecastData;
            //每隔0.01秒的循环事件
            delayAutoDismiss(groupList, groupList.size(), forecastData);
        }
    }
    @Override
    public void onRepeatVisible() {
        super.onRepeatVisible();
        // Reloads on re-show only after the observer has reported a user or membership change.
        if (bRequest) {
            doFootballLiveForecastRequest();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.lyEmpty.tvPayMember) {
            // A user with a non-empty phone counts as logged in and goes to the membership page;
            // anyone else is sent to login first.
            UserInfoDataBean data  = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (data != null && !TextUtils.isEmpty(data.getPhone())) {
                UserMemberActivity.start(getContainerActivity(), getContainerActivity());
            } else {
                LoginActivity.start(getContainerActivity(), getContainerActivity(), "0");
            }
        }
    }

    /**
     * Applies the load result to the screen: 0 or 1 means no forecast data, and any other value
     * means data is present. With no data, a user whose info is missing or whose is_vip is 0 sees
     * the membership prompt instead of the list. Its button reads 升级会员 only when is_use_free is 1,
     * and 免费试用 otherwise; a VIP user sees the list with its empty view.
     */
    public void onRequestMemberInfo(int isResult)
    {
        // Cleared here too, so after a load of either kind the fragment waits for the observer
        // before reloading.
        bRequest = false;
        if (isResult == 1 || 0 == isResult) {
            UserInfoDataBean data  = ((DataUserInfo)getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class)).getUserInfoDataBean();
            boolean vipVis = data == null || 0 == data.getIs_vip();
            mBinding.refreshLayout.setVisibility(vipVis ? View.GONE: View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(vipVis ? View.VISIBLE:View.GONE);
            mBinding.lyEmpty.tvPayMember.setText(null != data && 1 == data.getIs_use_free() ? "升级会员":"免费试用");
            if (!vipVis)
                liveGroupAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.lyEmpty.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Observer registered on MatchMain; both callbacks only mark the data stale, and the reload
     * happens on the next onRepeatVisible.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            bRequest = true;
        }
        @Override
        public void onRequestMemberInfo() {
            bRequest = true;
        }
    }

}
