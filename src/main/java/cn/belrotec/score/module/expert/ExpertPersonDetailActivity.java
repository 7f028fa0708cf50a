/*
 * Shows one expert's profile page: a paged list of that expert's plans, with a header above it
 * that holds the profile panel, win and return stats, the recent-ten strip, honours and medals.
 * The user id, play type and plan frequency arrive as strings from the previous page and become
 * userId, currentType and planType. The header is filled by one details request. The list is
 * filled by paged plan requests keyed on currentType, planType and currentPage; tab, frequency and
 * pull-to-refresh changes reset the page to 1 and clear the list before asking again. Following an
 * expert sends a request, toggles the button, broadcasts the change and may offer a push request,
 * and a login-refresh message reloads the details.
 */
package cn.belrotec.score.module.expert;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityExpertPersonDetailBinding;
import cn.belrotec.score.databinding.LayoutExpertPersonDetailContentBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.adapter.ExpertPersonDetailNewAdapter;
import cn.belrotec.score.module.expert.adapter.ExpertPersonRateAdapter;
import cn.belrotec.score.module.expert.bean.ExpertAttenObeverBean;
import cn.belrotec.score.module.expert.bean.ExpertPersionInfoBean;
import cn.belrotec.score.module.expert.bean.ExpertPersonPlansBean;
import cn.belrotec.score.module.medal.MedalAdapter;
import cn.belrotec.score.module.mine.model.UserOrderActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.ShareCommentWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for clicks, the 7/15/30-day radio group, the three frequency
 * checkables, plan item and child clicks, and the play-type tabs, so each callback below first
 * checks which view or id fired.
 */
public class ExpertPersonDetailActivity extends RBaseActivity<ActivityExpertPersonDetailBinding> implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, OnItemClickListener, OnItemChildClickListener, OnTabSelectListener {

    /**
     * Adapter for the plan list; its header view is contentBinding's root, so every header widget
     * scrolls with the plans.
     */
    private ExpertPersonDetailNewAdapter nodeAdapter;
    /**
     * 1-based page sent with the next plan request; reset to 1 on every filter change and advanced
     * only after a page of 10 or more items.
     */
    private int currentPage = 1;
    /**
     * Also the index into mTypeStrs for the tab bar and the type argument of the plan request.
     */
    private int currentType = 0;//0全部 1进球 2胜平负 3串关
    /**
     * Sent with each plan request and used by getSpfOrYpBean to pick the low, high or all
     * sub-stats.
     */
    private int planType = 0;// 0全部  1低频 2高频
    private int userId;
    /**
     * Null until the details request succeeds; most header methods return early while it is null.
     */
    private ExpertPersionInfoBean expertPersionInfoBean;
    /**
     * Inflated in initRecycleView; initTabs, initButton and initCheckBox all use it and so must
     * run after it.
     */
    private LayoutExpertPersonDetailContentBinding contentBinding;
    private ExpertPersonRateAdapter rateAdapter;
    private MedalAdapter medalAdapter;
    /**
     * Registered and unregistered under MatchMain as the same instance.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_expert_person_detail;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // parseInt throws on a null or non-numeric value; the three-argument start() supplies "0"
        // for both type strings.
        String user_id = getStringFromPrePage("EXPERT_USER_ID");
        userId = Integer.parseInt(user_id);
        String type = getStringFromPrePage("EXPERT_PLAY_TYPE");
        int playType = Integer.parseInt(type);
        // Maps the incoming play type to a tab: 0 gives 0 (all), any other value below 4 gives 2,
        // 4 or 5 gives 1, and 6 or more gives 3; e.g. play type 5 opens on tab 1.
        if (playType == 0) {
            currentType = 0;
        } else if (playType < 4) {
            currentType = 2;
        } else if (playType < 6) {
            currentType = 1;
        } else {
            currentType = 3;
        }

        String planT = getStringFromPrePage("EXPERT_PLAN_TYPE");
        planType = Integer.parseInt(planT);

        // Order matters: initRecycleView creates contentBinding and nodeAdapter, which the later
        // init calls and the refresh callback depend on.
        initTitleBar();
        initSmartRefreshLayout();
        initRecycleView();
        initButton();
        // Checking a frequency button here goes through onCheckedChanged, which resets the list
        // and requests plans when the check state changes.
        initCheckBox();

        // Only the details are requested directly; plan loading comes from the checkable listeners
        // and load-more.
        doExpertDetailsRequest();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    private void initTitleBar() {
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing does nothing until the details have loaded.
                if (expertPersionInfoBean == null) {
                    return;
                }
                // The title is the app name in brackets, then the expert's nick, then a fixed
                // label.
                String title = String.format("【%s】%s,足彩专家", getString(R.string.app_name), expertPersionInfoBean.getUser().getNick());
                String desc = "";
                // The description is the profile followed by ";" when a profile exists, then the
                // honour summary; e.g. profile "abc" and honours "X" give "abc;X", and an empty
                // profile gives just "X".
                if (!TextUtils.isEmpty(expertPersionInfoBean.getUser().getProfile())) {
                    desc += expertPersionInfoBean.getUser().getProfile();
                    desc = desc + ";";
                }
                desc += String.format("%s", getHonourStr());
                ShareCommentWindow.open(title, desc, expertPersionInfoBean.getShare_url(), null);
            }
        });
    }

    /**
     * ///*****顶部tab按钮********///
    private final String[] mTypeStrs = {"全部", "进球", "胜平负", "串关"};

    /**
     * Tab titles follow mTypeStrs, so tab positions equal the currentType values 0 to 3.
     */
    private void initTabs() {
        contentBinding.playTabs.setTabData(mTypeStrs);
        // The initial tab taken from the incoming play type is applied 50 ms later through the
        // view's message queue, after the listener below is attached.
        contentBinding.playTabs.postDelayed(new Runnable() {
            @Override
            public void run() {
                contentBinding.playTabs.setCurrentTab(currentType);
            }
        }, 50);
        contentBinding.playTabs.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {
        // Reselecting the current tab changes nothing; only a real change reloads.
        if (currentType != position) {
            currentType = position;
            // The header stats are switched to the new play type before the list is cleared and
            // refetched.
            updateShengYaLayout();

            currentPage = 1;
            // Clears the refresh layout's no-more flag so loading can resume for the new filter.
            mBinding.contentView.setNoMoreData(false);
            // Clearing first keeps old plans from showing under the new tab; the page-1 response
            // then replaces the list anyway.
            if (nodeAdapter.getData().size() > 0) {
                nodeAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
            }
            doExpertPlansRequest();
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * //*****七天排行按钮********///
    private void initButton() {
        contentBinding.publishRateSevenRank.setOnClickListener(this);
    }

    private void initSmartRefreshLayout() {
        // Pull-to-refresh restarts paging from page 1 with the current tab and frequency.
        mBinding.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                mBinding.contentView.setNoMoreData(false);
                if (nodeAdapter.getData().size() > 0) {
                    nodeAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
                }
                doExpertPlansRequest();
                // The spinner is closed after a 1000 ms delay whatever the request's outcome.
                mBinding.contentView.finishRefresh(1000);
            }
        });
    }

    /*******专家方案列表********/
    private void initRecycleView() {
        mBinding.planList.setLayoutManager(new LinearLayoutManager(this));
        // The adapters are created only when absent, so running this again reuses them and their
        // data.
        if (nodeAdapter == null) {
            nodeAdapter = new ExpertPersonDetailNewAdapter();
            // Clicks on ll_const_info inside a plan row go to onItemChildClick rather than
            // onItemClick.
            nodeAdapter.addChildClickViewIds(R.id.ll_const_info);
            nodeAdapter.setOnItemChildClickListener(this);
        }
        mBinding.planList.setAdapter(nodeAdapter);
        nodeAdapter.setOnItemClickListener(this);

        // The header is inflated with the list's parent for layout params but not attached to it;
        // it is added as the adapter header so it scrolls with the plans.
        contentBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_expert_person_detail_content, (ViewGroup) mBinding.planList.getParent(), false);
        nodeAdapter.addHeaderView(contentBinding.getRoot());
        // Keeps the header visible when the list is empty and the empty view is shown.
        nodeAdapter.setHeaderWithEmptyEnable(true);

        contentBinding.personRateRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (rateAdapter == null) {
            rateAdapter = new ExpertPersonRateAdapter(R.layout.item_person_info_rate_item);
        }
        contentBinding.personRateRecycle.setAdapter(rateAdapter);

        contentBinding.rvModel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Reuses an adapter already set on the medal list, which the cast requires to be a
        // MedalAdapter.
        medalAdapter = (MedalAdapter) contentBinding.rvModel.getAdapter();
        if (medalAdapter == null) {
            medalAdapter = new MedalAdapter(R.layout.layout_medal_max_item);
        }
        contentBinding.rvModel.setAdapter(medalAdapter);

        // Both need nodeAdapter and contentBinding, which exist only from this point.
        initLoadMore();
        initTabs();
    }

    private void initLoadMore() {
        nodeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests currentPage, which the previous successful page has already advanced.
                doExpertPlansRequest();
            }
        });
        nodeAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page too short to fill the screen does not trigger load-more.
        nodeAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    /**
     * //*****近30日 x x x********///
    private void initCheckBox() {
        // Clearing first makes the following setChecked a real change, so checkUpdateView(0) runs;
        // at startup it returns early because the details are still null.
        contentBinding.rbtnlCompare.clearCheck();
        contentBinding.rbtnlCompare.setOnCheckedChangeListener(this);
        contentBinding.rbtn1.setChecked(true);
        contentBinding.rbAll.setOnCheckedChangeListener(this);
        contentBinding.rbHigh.setOnCheckedChangeListener(this);
        contentBinding.rbLow.setOnCheckedChangeListener(this);
        // planType 0, 1 and 2 each check one button; any other value checks none and issues no
        // plan request from here.
        if (planType == 0) {
            contentBinding.rbAll.setChecked(true);
        }
        if (planType == 2) {
            contentBinding.rbHigh.setChecked(true);
        }
        if (planType == 1) {
            contentBinding.rbLow.setChecked(true);
        }
    }

    /**
     * ///*****ui跳转********///
    public static void start(Context context, Activity atv, String uid) {
        start(context, atv, uid, "0", "0");
    }

    public static void start(Context context, Activity atv, String uid, String typeTitle, String planTitle) {
        // Values travel as strings and are read back with getStringFromPrePage and parseInt, so
        // all three must be numeric.
        putParmToNextPage("EXPERT_USER_ID", uid);
        putParmToNextPage("EXPERT_PLAY_TYPE", typeTitle);
        putParmToNextPage("EXPERT_PLAN_TYPE", planTitle);
        toNextActivity(context, ExpertPersonDetailActivity.class, atv);
    }

    /**
     * //*****按钮监听********///
    @Override
    public void onClick(View v) {
        // Handles both the seven-day ranking button and the follow button; the follow listener is
        // attached only in updateView.
        if (v == contentBinding.publishRateSevenRank) {
            ExpertLeagueDistributionActivity.start(this, this, String.valueOf(userId));
        }
        if (v == contentBinding.detailTop.tvGuanzhu) {
            // A selected button means the expert is followed: 2 is sent when selected and 1 when
            // not, and only the 1 path offers push on success.
            if (contentBinding.detailTop.tvGuanzhu.isSelected()) {
                setAttachRequest(userId, 2, contentBinding.detailTop.tvGuanzhu);
            } else {
                setAttachRequest(userId, 1, contentBinding.detailTop.tvGuanzhu);
            }
        }
    }

    /**
     * //*****专家信息获取********///
    private void doExpertDetailsRequest() {
        DataRepository.getInstance().registerFootballExpertDetail(userId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Each success replaces the held bean, so a later reload from the login observer
                // overwrites the header state.
                ExpertPersionInfoBean personData = GsonUtils.fromJson(result, ExpertPersionInfoBean.class);
                expertPersionInfoBean = personData;
                updateView();
                updateMedalList();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                JSONObject jsonObject;
                try {
                    // A fault message that is not JSON is only logged and returns false.
                    jsonObject = new JSONObject(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return false;
                }
                // getInt throws JSONException when code is missing; code 2001 closes the page.
                int code = jsonObject.getInt("code");
                if (code == 2001) {
                    finish();
                }
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * //*****专家计划获取********///
    private void doExpertPlansRequest() {
        // Captures the page at request time so the response knows whether it is the first page
        // even if currentPage changes meanwhile.
        int mPageNum = currentPage;
        DataRepository.getInstance().registerFootballExpertPlans(userId, currentType, planType, mPageNum, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public boolean onFault(String message) {
                // Marks load-more failed so the adapter lets the user try again.
                nodeAdapter.getLoadMoreModule().loadMoreFail();
                return false;
            }

            @Override
            public void onSuccess(String result) throws JSONException {
                List<ExpertPersonPlansBean> expertPlanBeanList = new ArrayList<>();
                try {
                    // The success body must be a JSON array of plan objects; each element is
                    // converted back to a string and parsed with Gson.
                    JSONArray jsonArray = new JSONArray(result);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ExpertPersonPlansBean respData = GsonUtils.fromJson(jsonObject.toString(), ExpertPersonPlansBean.class);
                        // When details are already loaded, each plan is flagged from gz == -1;
                        // otherwise updateView sets the flag on all loaded plans later.
                        if (expertPersionInfoBean != null) {
                            respData.setUser_plan(expertPersionInfoBean.getGz() == -1);
                        }
                        expertPlanBeanList.add(respData);
                    }
                    if (nodeAdapter != null) {
                        // Page 1 replaces the list and shows the empty view when it is empty;
                        // later pages append.
                        if (mPageNum == 1) {
                            nodeAdapter.setList(expertPlanBeanList);
                            if (expertPlanBeanList.size() == 0) {
                                nodeAdapter.setEmptyView(R.layout.custom_empty_view1);
                            }
                            currentPage = 1;
                        } else {
                            nodeAdapter.addData(expertPlanBeanList);
                        }
                    }
                    mBinding.contentView.finishLoadMore();
                    // Ten items is treated as a full page: e.g. page 1 returning 10 plans moves
                    // currentPage to 2, and page 2 returning 4 ends loading with currentPage left
                    // at 2.
                    if (expertPlanBeanList.size() < 10) {
                        nodeAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        currentPage++;
                        nodeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } catch (JSONException e) {
                    // A malformed body is only logged; list and load-more state stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * * 更新专家信息面板数据
     */
    private void updateView() {
        if (expertPersionInfoBean == null)
            return;
        // The default avatar stands in while loading, for a null URL and on error.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.expert_defaultprofile)
                .fallback(R.drawable.expert_defaultprofile).error(R.drawable.expert_defaultprofile);
        Glide.with(getBaseContext()).
                load(expertPersionInfoBean.getUser().getHeadimg()).
                apply(requestOptions).
                into(contentBinding.detailTop.publishAvaterExpert);
        contentBinding.detailTop.tvName.setText(expertPersionInfoBean.getUser().getNick());
        // Falls back to R.color.white when HextoColor cannot use the nick colour.
        contentBinding.detailTop.tvName.setTextColor(ColorUtils.HextoColor(expertPersionInfoBean.getUser().getNickColor(), R.color.white));
        contentBinding.detailTop.tvEssNum.setText(String.format("文章 %s", expertPersionInfoBean.getCount().getC_plan()));
        contentBinding.detailTop.tvAteNum.setText(String.format("关注 %s", expertPersionInfoBean.getCount().getC_attach()));
        contentBinding.detailTop.tvFansNum.setText(String.format("粉丝 %s", expertPersionInfoBean.getCount().getC_fans()));

        // gz 1 means followed; gz -1 hides the follow button (INVISIBLE keeps its space) and flags
        // plans as user_plan; any other value shows "+关注".
        boolean guanzhu = expertPersionInfoBean.getGz() == 1;
        contentBinding.detailTop.tvGuanzhu.setSelected(guanzhu);
        contentBinding.detailTop.tvGuanzhu.setText(guanzhu ? "已关注" : "+关注");
        contentBinding.detailTop.tvGuanzhu.setVisibility(expertPersionInfoBean.getGz() == -1 ? View.INVISIBLE : View.VISIBLE);
        // Attached here, so the follow button does nothing before the details arrive.
        contentBinding.detailTop.tvGuanzhu.setOnClickListener(this);

        String skillText = expertPersionInfoBean.getUser().getProfile();
        contentBinding.detailTop.tvSkillExpert.setText(TextUtils.isEmpty(skillText) ? "简介：暂无介绍" : skillText);
        contentBinding.detailTop.tvPlantime.setVisibility(View.GONE);

        updateWeekBg(contentBinding.detailTop.ivExpertBg, expertPersionInfoBean.getUser().getFrame_month());
        updateMonthBg(contentBinding.detailTop.ivMonthly, expertPersionInfoBean.getUser().getFrame_week());

        // The VIP tag view is always hidden; for VIP users the icon is instead loaded into the
        // name's right-hand compound drawable.
        contentBinding.detailTop.ivVipTag.setVisibility(View.INVISIBLE);
        boolean is_vip = expertPersionInfoBean.getUser().getIs_vip() == 1;
        if (is_vip) {
            String vip_svg = expertPersionInfoBean.getVip_icon();
            SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    contentBinding.detailTop.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
                }
            };
            // Loaded with the application context and sized to 14 dp converted to pixels.
            Glide.with(BaseApplication.getConText()).load(vip_svg).override(ScreenUtils.dip2px(BaseApplication.getConText(), 14)).into(simpleTarget);
        }
        // After the details arrive, the stats, honours and the user_plan flag on plans already
        // listed are all refreshed.
        updateShengYaLayout();
        updateHonourlst();
        if (nodeAdapter != null) {
            List<ExpertPersonPlansBean> planBeans = nodeAdapter.getData();
            for (int i = 0; i < planBeans.size(); i++) {
                planBeans.get(i).setUser_plan(expertPersionInfoBean.getGz() == -1);
            }
            nodeAdapter.notifyDataSetChanged();
        }
    }

    /*******七天排行文字更新********/
    private void checkUpdateView(int type) {
        // type 0, 1, 2 selects the 7, 15 or 30 day figures; days[type] throws for any other value,
        // but only 0 to 2 are passed in.
        if (expertPersionInfoBean == null)
            return;
        String r_succ = "", r_return = "", t_succ = "";
        String[] days = new String[]{"7", "15", "30"};
        contentBinding.rate1.setText(String.format("%s日胜率", days[type]));
        contentBinding.rate2.setText(String.format("%s日回报率", days[type]));
        if (type == 0) {
            r_succ = expertPersionInfoBean.getZ_07().getR_succ();
            r_return = expertPersionInfoBean.getZ_07().getR_return();
            t_succ = expertPersionInfoBean.getZ_07().getT_succ();
        } else if (type == 1) {
            r_succ = expertPersionInfoBean.getZ_15().getR_succ();
            r_return = expertPersionInfoBean.getZ_15().getR_return();
            t_succ = expertPersionInfoBean.getZ_15().getT_succ();
        } else if (type == 2) {
            r_succ = expertPersionInfoBean.getZ_30().getR_succ();
            r_return = expertPersionInfoBean.getZ_30().getR_return();
            t_succ = expertPersionInfoBean.getZ_30().getT_succ();
        }
        // Writes the same text views as updateShengYaLayout, so whichever of the two ran last
        // decides what is shown.
        contentBinding.successRateText.setText(r_succ);
        contentBinding.successHuibaoText.setText(r_return);
        contentBinding.tvZuijinLianhongNum.setText(t_succ);
    }

    /*******七天排行切换********/
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // rbtn_1, rbtn_2 and rbtn_3 map to the 7, 15 and 30 day views.
        switch (checkedId) {
            case R.id.rbtn_1:
                checkUpdateView(0);
                break;
            case R.id.rbtn_2:
                checkUpdateView(1);
                break;
            case R.id.rbtn_3:
                checkUpdateView(2);
                break;
        }
    }

    /*******专家列表跳转********/
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExpertPersonPlansBean expertPlanBean = (ExpertPersonPlansBean) adapter.getItem(position);
        String idName = expertPlanBean.getId();
        // A plan with an empty id opens no page, but its read count below is still updated.
        if (!TextUtils.isEmpty(idName)) {
            int playType = 0;
            try {
                // A play_type that does not parse counts as 0; values above 5 open the rope plan
                // page, matching tab 3 in initEventAndData.
                playType = Integer.parseInt(expertPlanBean.getPlay_type());
            } catch (NumberFormatException e) {
            }
            if (playType > 5) {
                ExpertRopePlanDetailActivity.start(this, this, idName);
            } else {
                ExpertPlanDetailActivity.start(this, this, idName);
            }
        }
        // The first click on a plan marks it is_self and bumps the read count locally, e.g. "12"
        // becomes "13"; parseInt throws on a non-numeric total_read.
        if (!expertPlanBean.isIs_self()) {
            expertPlanBean.setIs_self(true);
            int mReadNum = Integer.parseInt(expertPlanBean.getTotal_read());
            expertPlanBean.setTotal_read(String.valueOf(++mReadNum));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_const_info) {
            // Opens the order page only before the details load or when gz is -1.
            if (expertPersionInfoBean == null || expertPersionInfoBean.getGz() == -1) {
                UserOrderActivity.start(this, this, 1);
            }
        }
    }

    /*******用户关注设置*******/
    private void setAttachRequest(int atvUserId, int isAtve, Button btAttenBtn) {
        // Counts as logged in only when stored user info exists with a non-empty phone; otherwise
        // the login page opens and no request is sent.
        boolean islogin = checkUserInfo();
        if (!islogin) {
            LoginActivity.start(this, this, "0");
            return;
        }
        DataRepository.getInstance().registerFootballExpertSetAttach(atvUserId, isAtve, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The button state is toggled locally on success rather than read back from the
                // server.
                btAttenBtn.setSelected(!btAttenBtn.isSelected());
                btAttenBtn.setText(btAttenBtn.isSelected() ? "已关注" : "+关注");
                // Only a follow (1) offers push; the nick is available because the follow button
                // is wired only after details load.
                if (isAtve == 1)
                    showAlertDialog(atvUserId, expertPersionInfoBean.getUser().getNick());

                // Broadcasts the follow type and expert id under ExpertAtten to any registered
                // receivers.
                ExpertAttenObeverBean bean = new ExpertAttenObeverBean();
                bean.setType(isAtve);
                bean.setUid(atvUserId);
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.ExperEvent.EXPERTATTENREFRESH;
                stoneMessage.param = bean;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.ExpertAtten, stoneMessage);
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    private void showAlertDialog(int id, String name) {
        // Choosing "是" sends the push request; "否" only closes the dialog.
        String msg = String.format("您已关注%s,是否第一时间向您推送文章?", name);
        new AlertDialog(this).builder().setTitle("系统提示")
                .setMsg(msg).setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPushRequest(id);
            }
        }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
            }
        }).show();
    }

    private void setPushRequest(int uid) {
        // Both the success body and the fault are ignored.
        DataRepository.getInstance().registerFootballExpertPush(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onSuccess(String result) throws JSONException {
            }
        }, this));
    }

    private boolean checkUserInfo() {
        // The cast assumes getBaseData returns a non-null DataUserInfo.
        DataUserInfo dataUserInfo = (DataUserInfo) getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean == null)
            return false;
        if (TextUtils.isEmpty(userInfoDataBean.getPhone()))
            return false;
        return true;
    }

    /****** 高频 低频 全部选中监听********/
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The three buttons are not in one group, so each branch unchecks the other two by hand;
        // those uncheck events arrive with isChecked false and match no branch.
        if (buttonView == contentBinding.rbHigh && isChecked == true) {
            setBoldText(buttonView);
            contentBinding.rbLow.setChecked(false);
            contentBinding.rbAll.setChecked(false);
            // High is 2, low is 1 and all is 0, matching getSpfOrYpBean; each branch then resets
            // paging, refreshes stats, clears the list and refetches.
            planType = 2;
            currentPage = 1;
            updateShengYaLayout();

            mBinding.contentView.setNoMoreData(false);
            if (nodeAdapter.getData().size() > 0) {
                nodeAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
            }
            doExpertPlansRequest();
        }
        if (buttonView == contentBinding.rbLow && isChecked == true) {
            setBoldText(buttonView);
            contentBinding.rbHigh.setChecked(false);
            contentBinding.rbAll.setChecked(false);
            planType = 1;
            currentPage = 1;
            updateShengYaLayout();

            mBinding.contentView.setNoMoreData(false);
            if (nodeAdapter.getData().size() > 0) {
                nodeAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
            }
            doExpertPlansRequest();
        }
        if (buttonView == contentBinding.rbAll && isChecked == true) {
            setBoldText(buttonView);
            contentBinding.rbHigh.setChecked(false);
            contentBinding.rbLow.setChecked(false);
            planType = 0;
            currentPage = 1;
            updateShengYaLayout();

            mBinding.contentView.setNoMoreData(false);
            if (nodeAdapter.getData().size() > 0) {
                nodeAdapter.setNewData(new ArrayList<ExpertPersonPlansBean>());
            }
            doExpertPlansRequest();
        }

    }

    /**
     * *更新七日排行
     */
    private void updateShengYaLayout() {
        if (expertPersionInfoBean == null)
            return;
        ExpertPersionInfoBean.SpfOrYpBean spfOrYpBean = null;
        int type = 0;
        // currentType 0 to 3 picks the all, yp, spf or cg stats; any other value leaves
        // spfOrYpBean null and only the labels are set.
        if (currentType == 0) {
            type = 0;
        } else if (currentType == 1) {
            type = 1;
        } else if (currentType == 2) {
            type = 2;
        } else if (currentType == 3) {
            type = 3;
        }
        if (type == 0) {
            spfOrYpBean = getSpfOrYpBean(expertPersionInfoBean.getAll());
        }
        if (type == 1) {
            spfOrYpBean = getSpfOrYpBean(expertPersionInfoBean.getYp());
        }
        if (type == 2) {
            spfOrYpBean = getSpfOrYpBean(expertPersionInfoBean.getSpf());
        }
        String cgSuffix = "";
        String rate3 = "7日最高连红", rate6 = "30日最高连红";
        // For the parlay tab the labels switch to single-ticket win rate and "%" is appended to
        // the c_red values, e.g. "60" shows as "60%".
        if (type == 3) {
            spfOrYpBean = getSpfOrYpBean(expertPersionInfoBean.getCg());
            rate3 = "7日单数胜率";
            rate6 = "30日单数胜率";

            cgSuffix = "%";
        }
        contentBinding.rate3.setText(rate3);
        contentBinding.rate6.setText(rate6);
        if (spfOrYpBean != null) {
            contentBinding.successRateText.setText(spfOrYpBean.getR7().getC_succ());
            contentBinding.successHuibaoText.setText(spfOrYpBean.getR7().getC_return());
            contentBinding.tvZuijinLianhongNum.setText(spfOrYpBean.getR7().getC_red() + cgSuffix);
            contentBinding.successRateText1.setText(spfOrYpBean.getR30().getC_succ());
            contentBinding.successHuibaoText1.setText(spfOrYpBean.getR30().getC_return());
            contentBinding.tvZuijinLianhongNum1.setText(spfOrYpBean.getR30().getC_red() + cgSuffix);

            // The recent-ten results for the chosen type and frequency feed the horizontal rate
            // strip.
            rateAdapter.setList(spfOrYpBean.getRecent_ten());
        }
    }

    /**
     * planTypeBean must be non-null; 1 gives low, 2 gives high and any other value gives all.
     */
    private ExpertPersionInfoBean.SpfOrYpBean getSpfOrYpBean(ExpertPersionInfoBean.PlanTypeBean planTypeBean) {
        if (planType == 1) {
            return planTypeBean.getLow();//低频
        } else if (planType == 2) {
            return planTypeBean.getHigh();//高频
        } else {
            return planTypeBean.getAll();//全部
        }
    }

    /*******周背景********/
    private void updateWeekBg(ImageView ivWeek, int weekBgType) {
        // 0 hides the badge; 1 to 3 pick a drawable; any other non-zero value makes it visible
        // with resource id 0.
        if (weekBgType == 0) {
            ivWeek.setVisibility(View.INVISIBLE);
            return;
        }
        int bg = 0;
        if (weekBgType == 1) {
            bg = R.drawable.champion_weekly1;
        } else if (weekBgType == 2) {
            bg = R.drawable.champion_weekly2;
        } else if (weekBgType == 3) {
            bg = R.drawable.champion_weekly3;
        }
        ivWeek.setVisibility(View.VISIBLE);
        ivWeek.setImageResource(bg);
    }

    /*******月背景********/
    private void updateMonthBg(ImageView ivWeek, int type) {

        // Same rule as updateWeekBg, using the monthly drawables.
        if (type == 0) {
            ivWeek.setVisibility(View.INVISIBLE);
            return;
        }
        int bg = 0;
        if (type == 1) {
            bg = R.drawable.champion_monthly1;
        } else if (type == 2) {
            bg = R.drawable.champion_monthly2;
        } else if (type == 3) {
            bg = R.drawable.champion_monthly3;
        }

        ivWeek.setVisibility(View.VISIBLE);
        ivWeek.setImageResource(bg);
    }

    /*******荣誉栏********/
    private void updateHonourlst() {
        if (expertPersionInfoBean == null)
            return;
        // The whole honour row is hidden when there is no honour list.
        if (expertPersionInfoBean.getHonourlst() == null) {
            contentBinding.llHonour.setVisibility(View.GONE);
        } else {
            contentBinding.llHonour.setVisibility(View.VISIBLE);
        }
        ExpertPersionInfoBean.HonourlstBean honourlstBean = expertPersionInfoBean.getHonourlst();
        if (honourlstBean != null) {
            View lastView = null;
            String red = honourlstBean.getRed();
            // Each missing honour is hidden, and a spacer takes its layout params to keep the row
            // spacing; viewReplese1 is used first and lastView records that it is taken, then
            // viewReplese2.
            if (TextUtils.isEmpty(red)) {
                contentBinding.tvRed.setVisibility(View.GONE);
                lastView = contentBinding.viewReplese1;
                contentBinding.viewReplese1.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvRed.getLayoutParams();
                contentBinding.viewReplese1.setLayoutParams(layoutParams);
            } else {
                String text = "历史最长 %s 连红";
                text = String.format(text, red);
                // Html.fromHtml lets markup in the returned value style the text.
                contentBinding.tvRed.setText(Html.fromHtml(text));
            }

            ExpertPersionInfoBean.HonourlstBean.KingBean king = honourlstBean.getKing();
            if (king == null) {
                contentBinding.tvKing.setVisibility(View.GONE);
                if (lastView == null) {
                    lastView = contentBinding.viewReplese1;
                    contentBinding.viewReplese1.setVisibility(View.VISIBLE);
                    // E.g. with red empty and king null, viewReplese1 has taken tvRed's params, so
                    // viewReplese2 takes tvKing's.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvKing.getLayoutParams();
                    contentBinding.viewReplese1.setLayoutParams(layoutParams);
                } else {
                    contentBinding.viewReplese2.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvKing.getLayoutParams();
                    contentBinding.viewReplese2.setLayoutParams(layoutParams);
                }
            } else {
                String text = "%d %s";
                // getA() is formatted with %d and must be an integer type; getB() follows after a
                // space.
                text = String.format(text, king.getA(), king.getB());
                contentBinding.tvKing.setText(Html.fromHtml(text));
            }
            String recent = honourlstBean.getRecent();
            if (TextUtils.isEmpty(recent)) {
                contentBinding.tvRecent.setVisibility(View.GONE);
                if (lastView == null) {
                    lastView = contentBinding.viewReplese1;
                    contentBinding.viewReplese1.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvRecent.getLayoutParams();
                    contentBinding.viewReplese1.setLayoutParams(layoutParams);
                } else {
                    contentBinding.viewReplese2.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.tvRecent.getLayoutParams();
                    contentBinding.viewReplese2.setLayoutParams(layoutParams);
                }
            } else {
                String text = "近 %s 中 %s";
                text = String.format(text, recent, recent);
                contentBinding.tvRecent.setText(Html.fromHtml(text));
            }
        }
    }

    /*****获取分享的荣誉****/
    private String getHonourStr() {
        // Callers check that the details are loaded first; present parts are joined with ";", e.g.
        // red "5" and recent "8" with no king give "历史最长5连红;近8中8".
        ExpertPersionInfoBean.HonourlstBean honourlstBean = expertPersionInfoBean.getHonourlst();

        if (honourlstBean == null) {
            return "";
        }
        String desc = "";
        String red = honourlstBean.getRed();

        if (!TextUtils.isEmpty(red)) {
            desc += String.format("历史最长%s连红", red);
        }
        ExpertPersionInfoBean.HonourlstBean.KingBean king = honourlstBean.getKing();
        if (king != null) {
            desc += ";";
            desc += String.format("%d%s", king.getA(), king.getB());
        }
        String recent = honourlstBean.getRecent();
        if (!TextUtils.isEmpty(recent)) {
            desc += ";";
            desc += String.format("近%s中%s", recent, recent);
        }
        return desc;
    }

    private String getStbUrl(String url) {
        Integer uid = (Integer) SPUtils.get("USER_ID", 0);
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        url = String.format("%s&invite=%d&sign=%s", url, uid, sign);
        Log.d(TAG, url);
        return url;
    }

    /*******获取勋章列表********/
    private void updateMedalList() {
        // Hides the medal frame when there are no details or no honour list; otherwise fills it
        // and leaves its visibility unchanged.
        if (expertPersionInfoBean == null || expertPersionInfoBean.getUser().getHonour() == null) {
            contentBinding.flHoner.setVisibility(View.GONE);
            return;
        }
        medalAdapter.setList(expertPersionInfoBean.getUser().getHonour());
    }

    private void setBoldText(View view) {

    }

    /**
     * Reloads the expert details when the login observer reports updated user info, so the follow
     * state and header are fetched again.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            doExpertDetailsRequest();
        }
    }

}
