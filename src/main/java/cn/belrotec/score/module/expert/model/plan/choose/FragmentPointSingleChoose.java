/*
 * Lists football matches for one date tab, lets the user pick one outcome on one match, and hands
 * that pick to a plan-creation screen or an image preview. initView reads the tab arguments and
 * builds the date tabs, either seven local days or issue days fetched from the server. Selecting
 * the first tab fires doPointMatchListRequest. Its result is parsed into beans, keeps any earlier
 * pick through setSaveBaseBean, and is sorted into category lists by dealData. Child clicks write
 * a view id into the bean's selectViewId and insertChooseList keeps jingcaiChooseList, which
 * updateChooseTitle and the bonus methods read to fill the footer. Odds pushes and a tick counter
 * refresh the rows in place.
 */
package cn.belrotec.score.module.expert.model.plan.choose;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseFragment;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.FragmentMultipleChoosePlanBinding;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity;
import cn.belrotec.score.module.expert.model.plan.PointCreatePlanActivity;
import cn.belrotec.score.module.expert.model.plan.PointPerviewPlanActivity;
import cn.belrotec.score.module.expert.model.plan.adapter.PointSaishiInfoAdapter;
import cn.belrotec.score.module.expert.model.plan.bean.JcBean;
import cn.belrotec.score.module.expert.model.plan.bean.PointSaishiInfoBean;
import cn.belrotec.score.module.expert.model.plan.bean.RopePublishInfo;
import cn.belrotec.score.module.expert.model.plan.bean.RopeReleaseInfoBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.PointBounsBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBean;
import cn.belrotec.score.module.expert.model.plan.choose.bean.RopePublicBaseBean;
import cn.belrotec.score.module.expert.model.plan.choose.dialog.RopeSelectTypeDialog;
import cn.belrotec.score.module.expert.observer.ExperRankObserver;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.observer.MatchInfoObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.bean.FlushOddsBean;
import cn.belrotec.score.utils.BeanRefUtil;
import cn.belrotec.score.utils.ClockUtil;
import cn.belrotec.score.utils.DateJcUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;
import cn.belrotec.score.widget.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPointSingleChoose extends RBaseFragment<FragmentMultipleChoosePlanBinding>
        implements OnItemChildClickListener, OnItemClickListener, View.OnClickListener, ClockUtil.OnTickListener {

    /**
     * Labels of the seven local date tabs; index i matches stringDataList index i, the date
     * actually sent in the match request.
     */
    private List<String> stringTabList = new ArrayList<>();
    private List<String> stringDataList = new ArrayList<>();
    /**
     * Category index from the PLANTAB argument, used by getTabByList and by the request; 2 and 4
     * switch the tabs to server issue days.
     */
    private int selectType = 0;
    private int playType = 0; //盘口类型 竞彩 热门 等等
    /**
     * Position of the date tab whose matches are loaded; pull-to-refresh, publish notifications
     * and the tick timer reload this one.
     */
    private int selectDataIndex = 0;
    private int timeCount = 0;
    private List<String> zuTabList = new ArrayList<>();
    private List<String> zuDataList = new ArrayList<>();
    private List<String> beiTabList = new ArrayList<>();
    private List<String> beiDataList = new ArrayList<>();
    /**
     * Category lists filled by dealData from the last response; one match can sit in several of
     * them, allList holds every match whose league is known.
     */
    List<PointSaishiInfoBean> allList = new ArrayList<>();
    List<PointSaishiInfoBean> oneList = new ArrayList<>();
    List<PointSaishiInfoBean> zuList = new ArrayList<>();
    List<PointSaishiInfoBean> jingList = new ArrayList<>();
    List<PointSaishiInfoBean> beiList = new ArrayList<>();
    /**
     * Distinct league names built lazily by getFitlerList; fitlerResult holds the names the user
     * picked to filter by.
     */
    List<ExpertHotFitlerBean> fitlerList = new ArrayList<>();
    List<String> fitlerResult = new ArrayList<>();
    private PointSaishiInfoAdapter pointSaishiInfoAdapter;
    private int tabIndex = 0; //当前tab页签  与一级单关等相同
    private RopeSelectTypeDialog ropeSelectTypeDialog;
    /**
     * Chain sizes applied to the footer label, as strings; ropeDilogTypeList keeps the raw choice
     * from the dialog until updateRopeSelectView checks it.
     */
    private List<String> ropeSelectTypeList = new ArrayList<>(); //对应的投注类型
    private List<String> ropeDilogTypeList = new ArrayList<>();
    List<PointSaishiInfoBean> jingcaiChooseList = new ArrayList<>(); //当前选中的比赛列表
    /**
     * Cap checked by insertMatchList before a new match joins the chosen list.
     */
    private final int max_multiple = 8; //最大投注场次

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.fragment_multiple_choose_plan;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Arguments are cleared after reading so a later onRepeatVisible only acts on a bundle set
     * again by the caller. PLANTAB and PLANTYPE must be numeric strings, or parseInt throws.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        /*
         * 初始化view 当二级单关第一次展示的时候会触发这个
         * */
        Bundle bundle  = getArguments();
        setArguments(null);
        if(bundle != null){
            selectType = Integer.parseInt(bundle.getString("PLANTAB"));
            playType = Integer.parseInt(bundle.getString("PLANTYPE"));
        }
        mBinding.tabParent.setVisibility(View.VISIBLE);
        initDateList();
        initRecycleView();
        // The tabs must exist before this call: for categories 2 and 4 the request fills the issue
        // lists and then builds the tabs, otherwise it builds them from the local dates at once.
        doFootballIssueRequest(selectType);
        initListen();
        updateChooseTitle();

    }

    /**
     * Maps a new PLANTAB of 5 to category 0 and any other value to 1; it changes selectType only
     * and starts no request.
     */
    @Override
    public void onRepeatVisible()
    {
        /*
         * 点击tab的时候  因为是复用
         * */
        super.onRepeatVisible();
        Bundle bundle  = getArguments();
        setArguments(null);
        if(bundle != null){
            selectType = Integer.parseInt(bundle.getString("PLANTAB"));
            if(selectType == 5){
                selectType = 0;
            }else{
                selectType = 1;
            }
        }
    }

    /**
     * Both observers listen on the same MatchMain id; matchInfo forwards odds pushes to
     * onFlushOddsLiveInfo.
     */
    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, experPublishInfo);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, matchInfo);
    }

    /**
     * Builds the filter entries once, then returns the cached list until a tab change, a new
     * response or an empty result clears it. League names are taken from the current category in
     * first-seen order with duplicates dropped, for example leagues A, B, A give two unselected
     * entries A and B.
     */
    public List<ExpertHotFitlerBean> getFitlerList(){

        if(fitlerList.size() == 0){
            List<PointSaishiInfoBean> fitlerTemp = getTabByList(selectType);
            for(int i =0; i < fitlerTemp.size(); i++){
                PointSaishiInfoBean temp = fitlerTemp.get(i);
                int index = 0;
                for(; index < fitlerList.size(); ++index){
                    ExpertHotFitlerBean fitler = fitlerList.get(index);
                    if(fitler.getCheckText().equals(temp.getLeague_name())){
                        break;
                    }
                }
                if(index == fitlerList.size()){
                    ExpertHotFitlerBean fitlerNew = new ExpertHotFitlerBean();
                    fitlerNew.setbSelect(false);
                    fitlerNew.setCheckText(temp.getLeague_name());
                    fitlerList.add(fitlerNew);
                }
            }
        }
        return fitlerList;
    }

    /**
     * Day offsets 0 to 6 give seven tabs; the two VeDate calls give the request form and the label
     * form of the same day.
     */
    private void initDateList() {
        /*
         * 按照当前选择类型 初始化日期列表
         * */
        for (int i = 0; i < 7; i++) {
            String strDate = VeDate.getStringData(i);
            String strDateTab = VeDate.getStrData(i);
            stringDataList.add(strDate);
            stringTabList.add(strDateTab);
        }
    }

    private void initRecycleView(){
        // The pull indicator is closed after a 2000 ms delay while the selected date is reloaded;
        // onEnd of the request closes it too.
        mBinding.commonRecycleView.contentView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.commonRecycleView.contentView.finishRefresh(2000);
                doPointMatchListRequest(selectDataIndex, true);
            }
        });
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new LinearLayoutManager(mContext));
        if(pointSaishiInfoAdapter == null) {
            pointSaishiInfoAdapter = new PointSaishiInfoAdapter();
        }
        mBinding.commonRecycleView.swipeTarget.setAdapter(pointSaishiInfoAdapter);
        pointSaishiInfoAdapter.setOnItemClickListener(this);
        // These ids must match the cases in onItemChildClick, or a tap on that option never
        // reaches the selection code.
        pointSaishiInfoAdapter.addChildClickViewIds(R.id.tv_spt_more, R.id.tv_member,//顶部
                                                    R.id.spt_spf_win_cll, R.id.spt_spf_draw_cll, R.id.spt_spf_lose_cll,//竞彩 欧赔
                                                    R.id.spt_rqspf_win_cll, R.id.spt_rqspf_draw_cll, R.id.spt_rqspf_lose_cll, //让球
                                                    R.id.ct_overunder_win, R.id.ct_overunder_lose,//大小球
                                                    R.id.ct_handicap_win, R.id.ct_handicap_lose,//亚盘
                                                    R.id.ct_double_win, R.id.ct_double_draw, R.id.ct_double_lose,//竞彩双选
                                                    R.id.ct_sf_win, R.id.ct_sf_lose);
        pointSaishiInfoAdapter.setOnItemChildClickListener(this);
        // The empty view is attached but hidden, so it only shows once a load or filter actually
        // yields no rows.
        pointSaishiInfoAdapter.setEmptyView(R.layout.custom_empty_view);
        pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.GONE);
    }

    private void initListen(){
        mBinding.sptBottomView.tvBottomClean.setOnClickListener(this);
        mBinding.sptBottomView.btnBottomSubmit.setOnClickListener(this);
        // The submit button reads "投注" in the unlimitedWin arena mode and "发布" otherwise.
        mBinding.sptBottomView.btnBottomSubmit.setText("unlimitedWin".equals(ExpertArenaMainActivity.mArenaPlayType) ?
                "投注" : "发布");
        mBinding.sptBottomView.btnCutImage.setOnClickListener(this);
        mBinding.sptBottomView.tvRopeSelect.setOnClickListener(this); // 选择过关的类型
    }

    @Override
    public void onClick(View v) {
        if(v == mBinding.sptBottomView.tvBottomClean){
            //清空选择结果 清空过关类型
            cleanAllChoose(true);
        }
        // Publishing needs at least one chosen match. The first chosen match and its picked view
        // id go to PointCreatePlanActivity with request code 10, which onActivityResult checks.
        if(v == mBinding.sptBottomView.btnBottomSubmit){
            //发布竞彩会买
         if(!checkChooseSucc()){
             return;
         }
            PointSaishiInfoBean bean = getCurrentList();
            if(bean != null && bean.getSelectViewId() > 0){
                Intent intent = new Intent(requireContext(), PointCreatePlanActivity.class);
                intent.putExtra("LIVE_MATCH_ID" , bean.getId());
                intent.putExtra("MATCH_MAIN_TYPE" , bean.getSelectViewId()+"");
                intent.putExtra("PLANTYPE", "" + playType);
                intent.putExtra("MATCH_OPEN_TYPE" , ExpertArenaMainActivity.mArenaPlayType);
                intent.putExtra("LIVE_MATCH_INFO", GsonUtils.toJson(bean));
                intent.putExtra("MATCH_CONTEST_TYPE" , ExpertArenaMainActivity.mContestPlaysStr);
                startActivityForResult(intent , 10);
            }else{
                Toast.makeText(requireContext(), "没有选择预测结果", Toast.LENGTH_SHORT).show();
            }
        }
        // The dialog is built once. Its comma-separated result is split into ropeDilogTypeList,
        // and updateRopeSelectView then checks it against the number of chosen matches.
        if(v == mBinding.sptBottomView.tvRopeSelect){
            //过关类型
            if(ropeSelectTypeDialog == null){
                ropeSelectTypeDialog = new RopeSelectTypeDialog(requireContext());
                ropeSelectTypeDialog.setSureButtonListener(new RopeSelectTypeDialog.OnSureClickListener() {
                    @Override
                    public void setOnResultClick(String strResult) {
                        String types[] = strResult.split(",");
                        ropeDilogTypeList = new ArrayList<String>(Arrays.asList(types));
                        updateRopeSelectView();
                    }
                });
            }
            ropeSelectTypeDialog.show(ropeSelectTypeList, jingcaiChooseList.size());
        }
        // Builds a one-match publish object from the first chosen bean and opens the preview.
        // Fields read through BeanRefUtil are set on the release bean, the match list is attached,
        // and setSelectInfo then fills the odds and the checked outcome.
        if(v == mBinding.sptBottomView.btnCutImage){
            //分享图片
            if(!checkChooseSucc()){
                return;
            }
            PointSaishiInfoBean bean = getCurrentList();
            if(bean != null && bean.getSelectViewId() > 0){
                if(pointPublishInfo == null) {
                    pointPublishInfo = new RopePublishInfo();
                }
                if(pointReleaseInfoBean == null){
                    pointReleaseInfoBean = new RopeReleaseInfoBean();
                }
                BeanRefUtil.setFieldValue(pointReleaseInfoBean ,BeanRefUtil.getFieldValueMap(bean));
                pointPublishInfo.setPointReleaseInfo(pointReleaseInfoBean);
                pointReleaseInfoBean.setMatch(getCurrentToRopeList());
                setSelectInfo(bean.getSelectViewId());
                // The title uses the current time in milliseconds and keeps at most the last 11
                // digits, so a 13-digit value loses its first two.
                String strTiem = String.format("%d" , VeDate.getNow().getTime());
                if(strTiem.length() > 11){
                    strTiem = strTiem.substring(strTiem.length() - 11);

                }
                pointPublishInfo.setTitle(String.format("硬球方案%s", strTiem));
                PointBounsBean pointBounsBean  = new PointBounsBean();
                // One bet of 2: the bonus, least and most, is the footer's.
                pointBounsBean.setMinBonus(getBonus(bean));
                pointBounsBean.setMaxBonus(getBonus(bean));
                pointBounsBean.setMnCount(1);
                pointPublishInfo.setPlay_let("");
                pointPublishInfo.setPointBounsBean(pointBounsBean);
                PointPerviewPlanActivity.start(requireContext(), requireActivity(), pointPublishInfo, "false", true);
            }else{
                Toast.makeText(requireContext(), "没有选择预测结果", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fills the first match entry of the release bean with the three prices of the chosen market
     * and flags which one was picked. Type 1 reads European odds, 2 the jc odds, 3 the let-ball
     * odds plus the rang value, 4 the handicap and 5 over/under; for 4 and 5 the goal line sits in
     * the middle slot. Any other type leaves all three prices null. nResult 1, 2 or 3 checks home,
     * draw or away, and 0 checks none. The match list and jingcaiChooseList must both be
     * non-empty.
     */
    private void setPointPublishInfo(int type , int nResult){
        if(pointReleaseInfoBean == null){
            return;
        }
        pointPublishInfo.setPlay_type(type);
        List<RopeJingcaiBaseBean> beans = pointReleaseInfoBean.getMatch();
        String strhome = null;
        String strDraw = null;
        String strAway = null;
        RopeJingcaiBaseBean  baseBean = beans.get(0);
        PointSaishiInfoBean pointSaishiInfoBean = jingcaiChooseList.get(0);
        JcBean jcBean = pointSaishiInfoBean.getJc();
        if(type == 1){
            //欧赔
            strhome = pointSaishiInfoBean.getEuropeodds().getHome();
           strDraw = pointSaishiInfoBean.getEuropeodds().getDraw();
            strAway = pointSaishiInfoBean.getEuropeodds().getAway();
        }else if(type == 2){
            //胜平负
            strhome = jcBean.getOdds1();
            strDraw = jcBean.getOdds2();
            strAway = jcBean.getOdds3();
        }else if(type == 3){
            strhome = jcBean.getOdds1_r();
            strDraw = jcBean.getOdds2_r();
            strAway = jcBean.getOdds3_r();
            baseBean.setRang(jcBean.getRang());
        }else if(type == 4){
            //亚盘
            strhome = pointSaishiInfoBean.getHandicap().getHome();
            strDraw = pointSaishiInfoBean.getHandicap().getGoal();
            strAway = pointSaishiInfoBean.getHandicap().getAway();
        }else if(type == 5){
            //大小球
            strhome = pointSaishiInfoBean.getOverunder().getUp();
            strDraw = pointSaishiInfoBean.getOverunder().getGoal();
            strAway = pointSaishiInfoBean.getOverunder().getDown();
        }
        baseBean.setType(type);
        baseBean.setOdds1_r(strhome);
        baseBean.setOdd1_r_check(nResult == 1 ? true:false);
        baseBean.setOdds2_r(strDraw);
        baseBean.setOdd2_r_check(nResult == 2 ? true:false);
        baseBean.setOdds3_r(strAway);
        baseBean.setOdd3_r_check(nResult == 3 ? true:false);
    }

    /**
     * Turns the picked view id into a market code through getPublishInfo and a position through
     * getPlayChoose, and writes both into the publish data.
     */
    private void setSelectInfo(int selectId){
        if(pointReleaseInfoBean == null){
            return;
        }
        getSelectTyp(selectId);
        int play = getPlayChoose(selectId);
        setPointPublishInfo(getPublishInfo(selectId) , play);
    }

    /**
     * Maps a pick to the market code used by setPointPublishInfo. For example, a win pick on a
     * match without jc data gives 1. Picks on the sf and double-chance options fall through to 0.
     */
    private int getPublishInfo(int selectId){
        int nRet = 0;
        switch (selectId){
            case R.id.spt_spf_win_cll:
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
                nRet = jingcaiChooseList.get(0).getJc() == null ? 1 : 2; //1是欧赔 2是胜平负
                break;
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
                nRet = 3;
                break;
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
                nRet = 4;
                break;
            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
                nRet = 5;
                break;
        }
        return nRet;
    }

    /**
     * Counts the array entries and sums the digit count of each chose value. It returns false only
     * when the sum exceeds two digits per entry, for example entries chose 13, 1 and 310 give 6
     * digits for 3 entries and pass. On a JSON error the counts reached so far decide the result.
     */
    private boolean getReleaseRope(String strResult){
        int nCount = 0;
        int nSub = 0;
        try {
            JSONArray array  = new JSONArray(strResult);
            nCount = array.length();
            for(int i =0; i < array.length(); i++){
                JSONObject jsonObject = array.getJSONObject(i);
                RopePublicBaseBean ropeTemp = GsonUtils.fromJson(jsonObject.toString() ,RopePublicBaseBean.class);
                nSub += String.valueOf(ropeTemp.getChose()).length();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if(nSub > nCount * 2){
                return false;
            }
        }
        return true;
    }

    private RopePublishInfo pointPublishInfo;
    private RopeReleaseInfoBean pointReleaseInfoBean;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for the create-plan screen (request 10) returning 100. PLAN_CHOOSE_ID must
        // parse as an int, and it becomes the pick of every chosen match. cleanAllChoose(false)
        // only refreshes the views, so the chosen list is kept.
        if(requestCode == 10 && resultCode == 100){
            String strresult = data.getStringExtra("PLAN_CHOOSE_ID");
            //清除掉之前选择的内容 并设置当前选择的内存id
            cleanAllChoose(false);
            List<PointSaishiInfoBean> chooseList = jingcaiChooseList;
            for(int i =0; i < chooseList.size(); i++){
                PointSaishiInfoBean pointInfo = chooseList.get(i);
                pointInfo.setSelectViewId(Integer.parseInt(strresult));
            }
            updateChooseTitle();
            if(pointSaishiInfoAdapter != null) {
                pointSaishiInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    /*
     * 二级单关请求当前的投注日期
     * */
    private void doFootballIssueRequest(int type){
       // Categories 2 and 4 take their date tabs from the server: each "day" value is appended to
       // both the request list and the label list of that category, and the tabs are built once
       // the response is in. Other categories build the tabs at once from the seven local days.
       if(selectType == 2 || selectType == 4){
           DataRepository.getInstance().registerFootballIssue(type, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
               @Override
               public void onSuccess(String result) throws JSONException {
                   JSONArray array = new JSONArray(result);
                   for(int i =0; i < array.length();i++){
                       JSONObject jsonObject = array.getJSONObject(i);
                       String strDate = jsonObject.getString("day");
                       if(type == 2){
                           zuDataList.add(strDate);
                           zuTabList.add(strDate);
                       }else if(type == 4){
                           beiDataList.add(strDate);
                           beiTabList.add(strDate);
                       }
                   }
                   updateTab(mBinding.tabParent);
               }

               @Override
               public boolean onFault(String message) {
                   return false;
               }

               @Override
               public void onEnd() {

               }
           }, mContext));
       }else{
           updateTab(mBinding.tabParent);
       }
    }

    private void updateTab(View view){
        if(view == null){
            return;
        }
        // Tabs are removed and the listener is set before new tabs are added with select false, so
        // only the explicit select of tab 0 below triggers a load.
        TabLayout tabLayout = view.findViewById(R.id.tl_select);
        tabLayout.removeAllTabs();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The request runs before selectDataIndex is updated, so the comparison still sees
                // the old tab; the filters are cleared only when the user actually moves to
                // another date.
                doPointMatchListRequest(tab.getPosition() , true);
                if(tab.getPosition() != selectDataIndex){
                    fitlerList.clear();
                    fitlerResult.clear();
                }
                selectDataIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Four or more issue tabs use mode 0 and fewer use mode 1; the seven local days always use
        // mode 0.
        if(selectType == 2){
            tabLayout.setTabMode(zuTabList.size() >= 4 ? 0 : 1);
            for(int i =0; i < zuTabList.size(); i++){
                tabLayout.addTab(tabLayout.newTab().setText(zuTabList.get(i)), i, false);
            }
        }else if(selectType == 4){
            tabLayout.setTabMode(beiTabList.size() >= 4 ? 0 : 1);
            for(int i =0; i < beiTabList.size(); i++){
                tabLayout.addTab(tabLayout.newTab().setText(beiTabList.get(i)), i, false);
            }
        }else {
            tabLayout.setTabMode(0);
            for(int i =0; i < stringTabList.size(); i++){
                tabLayout.addTab(tabLayout.newTab().setText(stringTabList.get(i)), i, false);
            }
        }
        // With no tabs there is no date to load, so the current category list is shown directly.
        if(tabLayout.getTabCount() > 0){
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.getTabAt(0).select();
        }else{
            tabLayout.setVisibility(View.GONE);
            updateSelectList(); //没有下级tab 直接更新数据
        }
    }


    /**
     * The parameter is a tab position and shadows the field of the same name. It picks the date
     * from the list that belongs to selectType, and must be a valid index in that list whenever
     * the list is non-empty.
     */
    private void doPointMatchListRequest(int tabIndex , boolean showLoading){
        String strDate = "";
        if(selectType == 2){
            if(zuDataList.size() > 0){
                strDate = zuDataList.get(tabIndex);
            }
        }else if(selectType == 4){
            if(beiDataList.size() > 0){
                strDate = beiDataList.get(tabIndex);
            }
        }else{
            if(stringDataList.size() > 0){
                strDate = stringDataList.get(tabIndex);
            }
        }
        // Without a date no request is sent: the rows and filters are cleared and the empty view
        // is shown.
        if(strDate.isEmpty()){
            pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
            mBinding.commonRecycleView.contentView.finishRefresh();
            mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
            fitlerList.clear();
            fitlerResult.clear();
            pointSaishiInfoAdapter.setList(null);
            return ;
        }
        DataRepository.getInstance().registerFootballPlanMatchList(selectType, strDate, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                mBinding.commonRecycleView.swipeTarget.scrollToPosition(0);
                fitlerList.clear();
                fitlerResult.clear();
                List<PointSaishiInfoBean>  beans = new ArrayList<>();
                try {
                    // A literal "null" body leaves the adapter rows unchanged, but dealData still
                    // runs on the empty list and clears every category.
                    if(!"null".equals(result)){
                        JSONArray array = new JSONArray(result);
                        for(int i =0; i < array.length();i++){
                            JSONObject jsonObject = array.getJSONObject(i);
                            PointSaishiInfoBean bean = GsonUtils.fromJson(jsonObject.toString(), PointSaishiInfoBean.class);
                            // playType 1 drops the handicap and over/under markets and playType 2
                            // drops the jc, European, sf and sx markets, so their options cannot
                            // be chosen or priced.
                            if(playType == 1){
                                bean.setOverunder(null);
                                bean.setHandicap(null);
                            }
                            if(playType == 2){
                                bean.setJc(null);
                                bean.setEuropeodds(null);
                                bean.setSf(null);
                                bean.setSx(null);
                            }
                            // Runs before the bean is added so a match that was already chosen
                            // comes back with its pick in the fresh row.
                            setSaveBaseBean(beans, bean);
                            beans.add(bean);
                        }
                        pointSaishiInfoAdapter.setList(beans);
                        if(beans.size() == 0){
                            pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                        }
                    }
                    dealData(beans);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // The footer is refreshed even after a parse error, since picks may have been
                    // swapped to fresh beans.
                    updateChooseTitle();
                }
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                /*
                 * 容错 强制
                 * */
                mBinding.commonRecycleView.contentView.finishRefresh();
            }
        }, mContext ,showLoading));
   }
    private List<BaseNode> getHotEntity(List<RopeJingcaiBean> ropeJingcaiBeans)
    {
        List<BaseNode> entity = new ArrayList<>();
        return entity;
    }

    /**
     * If the new bean's id is in the chosen list, the new bean takes the old pick and replaces the
     * old entry, and the old instance also gets the new odds objects. Footer bonus and publish
     * data then read current prices. Only the first match with that id is handled.
     */
    private void setSaveBaseBean( List<PointSaishiInfoBean>  beans ,PointSaishiInfoBean bean){
        List<PointSaishiInfoBean> chooseList = jingcaiChooseList;
        for(int i =0; i <chooseList.size();i++){
            PointSaishiInfoBean pointInfo = chooseList.get(i);
            if(bean.getId().equals(pointInfo.getId())) {
                bean.setSelectViewId(pointInfo.getSelectViewId());
                pointInfo.setEuropeodds(bean.getEuropeodds());
                pointInfo.setHandicap(bean.getHandicap());
                pointInfo.setOverunder(bean.getOverunder());
                pointInfo.setJc(bean.getJc());
                chooseList.set(i ,bean);
                break;
            }
        }
    }

    //childView
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //更新数据当前tab页选择的预测数据
        final PointSaishiInfoBean bean = (PointSaishiInfoBean) adapter.getItem(position);
        // The position must map to a bean; null rows are ignored. The two top links open the match
        // detail with "2" or "4".
        if(bean == null){
            return;
        }
        switch (view.getId()){
            case R.id.tv_spt_more:
                //点击更多
                MatchDetailActivity.start(mContext, mContext, bean.getId(), "2");
                pointSaishiInfoAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_member:
                MatchDetailActivity.start(mContext, mContext, bean.getId(), "4");
                pointSaishiInfoAdapter.notifyDataSetChanged();
                break;
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
            case R.id.spt_spf_win_cll:
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
            case R.id.ct_sf_win:
            case R.id.ct_sf_lose:
            case R.id.ct_double_draw:
            case R.id.ct_double_lose:
            case R.id.ct_double_win:
                //这里如果选中同一个选项，应该是取消选项的
                int selectId = bean.getSelectViewId() == view.getId()? 0 : view.getId();
                List<PointSaishiInfoBean> chooseList = jingcaiChooseList;
                for(int i =0; i < chooseList.size(); i++){
                    //选中多局的时候  会有多个不同的选择  这里进行重置
                    chooseList.get(i).setSelectViewId(0);
                }
                // Every chosen match was reset above, so only this bean keeps a pick. For example,
                // with a win picked on match A, tapping draw on match B resets A, and
                // insertChooseList leaves only B.
                bean.setSelectViewId(selectId);
                //更新jingcaiChoose
                insertChooseList(bean);
                pointSaishiInfoAdapter.notifyDataSetChanged();
                break;
            default:
                pointSaishiInfoAdapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //item条目的点击
    }

    /**
     * Stores the caller's list itself as the filter names, so clearing it in updateSelectList also
     * empties the caller's list.
     */
    public void setSelectList(List results){
        fitlerResult = results;
        updateSelectList();
    }

    /**
     * An empty result shows the empty view and drops both filter lists so the next getFitlerList
     * rebuilds them.
     */
    private void updateSelectList(){
        if(pointSaishiInfoAdapter != null){
            List<PointSaishiInfoBean> beans = getFilterResult();
            pointSaishiInfoAdapter.setList(beans);
            if(beans == null || beans.size() <= 0){
                pointSaishiInfoAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                fitlerList.clear();
                fitlerResult.clear();
            }
        }
    }

    /**
     * 0 all, 1 super leagues, 2 chained, 3 jc and 4 single-issue lists; any other index returns
     * null.
     */
    public List<PointSaishiInfoBean> getTabByList(int tabIndex){
        List<PointSaishiInfoBean> beans = null;
        if(tabIndex == 0){
            //全部
            beans = allList;
        }else if(tabIndex == 1){
            //1单关
            beans = oneList;
        }else if(tabIndex == 2){
            //2串关
                beans = zuList;
        }else if(tabIndex == 3) {
            //3竞彩
            beans = jingList;
        }else if(tabIndex == 4){
            //4北单
            beans = beiList;
        }
        return beans;
    }

    /**
     * With no filter names the whole category list is returned as is. Otherwise a match is kept
     * once for every filter name equal to its league name, so a name listed twice adds the match
     * twice.
     */
    private List<PointSaishiInfoBean> getFilterResult(){
        List<PointSaishiInfoBean> beans = getTabByList(selectType);
        if(fitlerResult == null || fitlerResult.size() == 0){
            return beans;
        }
        List<PointSaishiInfoBean> newBeans = new ArrayList<>();
        for(int i =0; i < beans.size(); ++i){
            PointSaishiInfoBean bean = beans.get(i);
            for(int index = 0; index < fitlerResult.size(); ++index){
                //过滤结果里边判断是否相同
                String select = fitlerResult.get(index);
                if(TextUtils.equals(bean.getLeague_name(), select)){
                    //匹配到了
                    newBeans.add(bean);
                }
            }
        }
        return newBeans;
    }

    /**
     * Matches whose league id is unknown to MatchinfoUtils are left out of every category. The
     * others get the league's normal name, which the filter compares against.
     */
    private void dealData(List<PointSaishiInfoBean> beans){
        if(pointSaishiInfoAdapter == null) return;
        if(beans == null) return;
        clearList();
        int i = 0;
        for(; i < beans.size(); i++){
            PointSaishiInfoBean bean = beans.get(i);
            LeagueBean leagueBean = MatchinfoUtils.getInstance().getLeague_Type(bean.getLeague_id());
            if(leagueBean != null) {
                bean = beans.get(i);
                bean.setLeague_name(leagueBean.getName_nomal());
                if("1".equals(leagueBean.getIs_super())){
                    //超级联赛
                    oneList.add(bean);
                }
                //2串关 1竞彩 4北单
                if(bean.getLottery_type() != null){
                    // lottery_type is a bit mask and must be numeric: bit 1 adds the match to
                    // jingList, bit 2 to zuList and bit 4 to beiList. For example, "3" puts a
                    // match in the chained and jc lists, and "5" in the jc and single-issue lists.
                    int type = Integer.parseInt(bean.getLottery_type());
                    if((type & 2) ==2 ){
                        //串关
                        zuList.add(bean);
                    }
                    if((type & 1) ==1 ){
                        //竞彩
                        jingList.add(bean);
                    }
                    if((type & 4) ==4 ){
                        //北单
                        beiList.add(bean);
                    }
                }
                //全部
                allList.add(bean);
            }
        }
        Log.e("dealData", "dealData: " + allList.size());
    }

    private void clearList(){
        allList.clear();
        oneList.clear();
        zuList.clear();
        jingList.clear();
        beiList.clear();
    }

    /**
     * Passes live odds pushes from the match channel to the fragment's own handler.
     */
    private class MatchInfo extends MatchInfoObserver {
        @Override
        public void onFlushOddsLiveInfo(Object response) {
            FragmentPointSingleChoose.this.onFlushOddsLiveInfo(response);
        }
    }

    private class ExperPublishInfo extends ExperRankObserver{
        @Override
        public void onExpertPublishChoose() {
        }
    }

    /**
     * Skipped while the fragment is paused; otherwise reloads the current date without the loading
     * indicator.
     */
    public void onExpertPublishChoose(){
        if(mPauseFragment)
            return;
        doPointMatchListRequest(selectDataIndex, false);
    }

    private ExperPublishInfo experPublishInfo = new ExperPublishInfo();
    private MatchInfo matchInfo = new MatchInfo();
    /**
     * Footer states by chosen count: 0 shows the prompt and the choose row, 1 or more shows the
     * count and the bonus row, and 2 or more also shows the chain type row. For one match the
     * count reads "1" and the chain row stays hidden.
     */
    private void updateChooseTitle(){
        boolean bGone = true;
        int size = jingcaiChooseList.size();
        String strChooseNum = "";
        if(size > 0){
            strChooseNum += size;
            bGone = false;
        }else {
            strChooseNum = "请至少选择1场比赛";
        }
        mBinding.sptBottomView.tvBottomChoosetipmsg.setText(strChooseNum);
        mBinding.sptBottomView.tvBottomChoosetipmsg.setVisibility(bGone ? View.VISIBLE : View.GONE);

        mBinding.sptBottomView.llBottomChoosenum.setVisibility(!bGone ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.tvBottomChoosenum.setText("" + strChooseNum);

        mBinding.sptBottomView.llBouns.setVisibility(size > 0 ? View.VISIBLE : View.GONE); //选择一场比赛就显示
        mBinding.sptBottomView.llChoose.setVisibility(size < 1 ? View.VISIBLE : View.GONE);
        mBinding.sptBottomView.llRopeSelect.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        updateRopeSelectView();
        udpateBounsInfo();
    }

    /**
     * Needs at least two chosen matches. The dialog choice is dropped when its last size exceeds
     * the match count, and with no usable choice the label falls back to one type equal to the
     * count. For example, with 3 matches a choice of 2,3 reads "2串1 3串1", while 2,4 is dropped and
     * the label reads "3串1".
     */
    private void updateRopeSelectView(){
        /**
         * 这里需要更新投注类型  默认是所有 这里不需要转换当前投注的类型   直接一次型投注所有的场次
         *
         * */
        int size = jingcaiChooseList.size();
        if(size < 2)
            return;   // 不显示了
        String strRopeSelected = "";
        if(ropeSelectTypeList != null){
            //2 3 4 5
            int nSize = ropeDilogTypeList.size();
            if(nSize > 0){
                int selectIndex = nSize > 0 ? nSize - 1 : 0;
                if(Integer.parseInt(ropeDilogTypeList.get(selectIndex)) > size){
                    nSize = 0;
                    ropeDilogTypeList.clear();
                }
                ropeSelectTypeList.clear();
                for(int i =0; i < nSize; ++i){
                    if(nSize > 0) {
                        if(i > 0) {
                            strRopeSelected += " ";
                        }
                        strRopeSelected += String.format("%s串1", ropeDilogTypeList.get(i));
                        ropeSelectTypeList.add(""+ropeDilogTypeList.get(i));
                    }
                }
            }
        }
        if(TextUtils.isEmpty(strRopeSelected)){
            ropeSelectTypeList.clear();
            ropeSelectTypeList.add("" + size);
            strRopeSelected = String.format("%d串1", size);
        }
        mBinding.sptBottomView.tvRopeSelect.setText(strRopeSelected);
        udpateBounsInfo();
    }

    /**
     * The stake text is fixed at one bet of 2 yuan whatever the count; the prize comes from the
     * first chosen match through getBonus. Html.fromHtml applies the red font tags.
     */
    private void udpateBounsInfo(){
        int size = jingcaiChooseList.size();
        if(size < 1){
            return;
        }
        PointSaishiInfoBean pointSaishiInfoBean = jingcaiChooseList.get(0);
        mBinding.sptBottomView.tvInfo.setText(Html.fromHtml(String.format("%s场 %d注 <font color=\"#F34B4A\">%d</font>元", size , 1, 2)));
        mBinding.sptBottomView.tvBouns.setText(Html.fromHtml(String.format("最高奖金: <font color=\"#F34B4A\">%.2f</font>元", getBonus(pointSaishiInfoBean))));
    }

    /**
     * The stake is fixed at 1 bet of 2, so the top prize is 2 times the odds of the first chosen
     * match, rounded to two places. Example: odds 1.85 give 3.70. 亚盘 and 大小球 odds leave the
     * stake out (0.93 pays 1.93 a unit), so it is added back. The odds string must parse as a
     * double; an id with no matching case yields "0" and so a prize of 0.00.
     */
    private double getBonus(PointSaishiInfoBean bean) {
        double nOdds = Double.parseDouble(getSelectOdds(bean));
        if (getSelectTyp(bean.getSelectViewId()) > 0) {
            nOdds += 1;
        }
        return DateJcUtils.rundFunc(2 * nOdds, 2);
    }

    /**
     * Returns the price string of the picked option, or "0" for a null bean or an unknown id. Win,
     * draw and lose picks read jc odds when present and European odds otherwise. The let-ball,
     * handicap, over/under, sf and double-chance picks need their market object to be present.
     */
    private String getSelectOdds(PointSaishiInfoBean bean){
        String strRet = "0";
        if(bean == null)
            return strRet;
        int type = bean.getSelectViewId();
        switch (type){
            case R.id.spt_spf_win_cll:
                strRet = bean.getJc() == null ? bean.getEuropeodds().getHome() : bean.getJc().getOdds1();
                break;
            case R.id.spt_spf_draw_cll:
                strRet = bean.getJc() == null ? bean.getEuropeodds().getDraw() : bean.getJc().getOdds2();
                break;
            case R.id.spt_spf_lose_cll:
                strRet = bean.getJc() == null ? bean.getEuropeodds().getAway() : bean.getJc().getOdds3();
                break;
            case R.id.spt_rqspf_win_cll:
                strRet = bean.getJc().getOdds1_r();
                break;
            case R.id.spt_rqspf_draw_cll:
                strRet = bean.getJc().getOdds2_r();
                break;
            case R.id.spt_rqspf_lose_cll:
                strRet = bean.getJc().getOdds3_r();
                break;
            case R.id.ct_handicap_win:
                strRet = bean.getHandicap().getHome();
                break;
            case R.id.ct_handicap_lose:
                strRet = bean.getHandicap().getAway();
                break;
            case R.id.ct_overunder_win:
                strRet = bean.getOverunder().getUp();
                break;
            case R.id.ct_overunder_lose:
                strRet = bean.getOverunder().getDown();
                break;
            case R.id.ct_sf_win:
                strRet = bean.getSf().getHome();
                break;
            case R.id.ct_sf_lose:
                strRet = bean.getSf().getAway();
                break;
            case R.id.ct_double_win:
                strRet = bean.getSx().getHome();
                break;
            case R.id.ct_double_draw:
                strRet = bean.getSx().getDraw();
                break;
            case R.id.ct_double_lose:
                strRet = bean.getSx().getAway();
                break;
        }
        return strRet;
    }

    /**
     * Market group of a pick: 0 for the two jc-style markets, 1 for handicap, 2 for over/under and
     * -1 for the rest. getBonus adds the stake back only for groups above 0.
     */
    private int getSelectTyp(int selectId){
        int nRet = -1;
        switch (selectId){
            case R.id.spt_spf_win_cll:
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
                nRet = 0;
                break;
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
                nRet = 1;
                break;
            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
                nRet = 2;
                break;
        }
        return nRet;
    }

    /**
     * Outcome position used by setPointPublishInfo: 1 for home or over, 2 for draw, 3 for away or
     * under, and 0 for sf and double-chance picks.
     */
    private int getPlayChoose(int selectId){
        int nPlay = 0;
        switch (selectId){
            case R.id.spt_spf_win_cll:
            case R.id.spt_rqspf_win_cll:
            case R.id.ct_handicap_win:
            case R.id.ct_overunder_win:
                nPlay = 1;
                break;
            case R.id.spt_spf_draw_cll:
            case R.id.spt_rqspf_draw_cll:
                nPlay = 2;
                break;
            case R.id.spt_spf_lose_cll:
            case R.id.spt_rqspf_lose_cll:
            case R.id.ct_handicap_lose:
            case R.id.ct_overunder_lose:
                nPlay = 3;
                break;
        }
        return nPlay;
    }

    /**
     * Matches are compared by id. A found match is removed when its pick is 0 and replaced
     * otherwise. A match not in the list replaces the whole list, so one click never leaves picks
     * on two matches.
     */
    public void insertChooseList(PointSaishiInfoBean bean){
        //缓存一下当前选择赛事，来控制过关选择
        List<PointSaishiInfoBean> temp = jingcaiChooseList;
        int index = -1;
        for(int i =0; i < temp.size(); i++){
            PointSaishiInfoBean matchInfoBean = temp.get(i);
            if(matchInfoBean.getId().equals(bean.getId())){
                index = i;
                if(bean.getSelectViewId() == 0){
                    temp.remove(index);
                }else {
                    temp.set(index, bean);
                }
                break;
            }
        }
        if(index == -1){
            //没找到 直接重置选择的数据
            temp.clear();
            temp.add(bean);
        }
        updateChooseTitle();
    }

    /**
     * Only decides whether a match may join; it does not change the list. For example, with 8
     * matches chosen, asking to add a new id shows the toast and returns false, while an id
     * already in the list, or bChoose false, returns bChoose unchanged.
     */
    public boolean insertMatchList(String strMatchId, boolean bChoose){
        //新增场次时检查是否超过最大场次
        List<PointSaishiInfoBean> temp = jingcaiChooseList;
        int index = 0;
        for(; index < temp.size(); index++){
            if(temp.get(index).getId().equals(strMatchId)){
                break;
            }
        }
        if(index == temp.size() && bChoose && temp.size() + 1 > max_multiple){
            ToastUtils.showLongToast("单次投注最多选择8场比赛");
            return false;
        }
         return bChoose;
    }

    /**
     * 清空所有选择的管家，默认不清楚投注
     * */
    public void cleanAllChoose(boolean bChooseClean){
        // With true, every chosen match loses its pick and the list is emptied; with false, only
        // the rows and the footer are refreshed.
        final List<PointSaishiInfoBean> chooseList = jingcaiChooseList;
        for(int i = 0; i < chooseList.size(); ++i){
            if(bChooseClean){
                chooseList.get(i).setSelectViewId(0);
            }
        }
        if(bChooseClean){
            chooseList.clear();
        }
        if(pointSaishiInfoAdapter != null){
            pointSaishiInfoAdapter.notifyDataSetChanged();
        }
        updateChooseTitle();
    }

    /**
     * As the checks stand, an empty chosen list is the only case that fails.
     */
    private boolean checkChooseSucc(){
        if(jingcaiChooseList.size() < 1){
            ToastUtils.showLongToast("至少选择一场比赛");
            return false;
        }
        return getChoosePlay();
    }

    private boolean getChoosePlay(){
        boolean bRet = true;
        List<PointSaishiInfoBean> list = jingcaiChooseList;
        for(int i =0; i < list.size(); ++i){
            PointSaishiInfoBean bean = list.get(i);
        }
        return bRet;
    }

    /**
     * 0 for the jc-style markets and for any unmatched id, 1 for handicap and over/under.
     */
    private int getListViewChoose(int playType){
        /*
         * 0混合投注(让球胜平负、胜平负)  1半球投注(大小球 亚盘)
         * */
        int nRet = 0;
        switch (playType){
            case R.id.spt_rqspf_win_cll:
            case R.id.spt_rqspf_draw_cll:
            case R.id.spt_rqspf_lose_cll:
            case R.id.spt_spf_win_cll:
            case R.id.spt_spf_draw_cll:
            case R.id.spt_spf_lose_cll:
                nRet = 0;
                break;
            case R.id.ct_handicap_win:
            case R.id.ct_handicap_lose:
            case R.id.ct_overunder_win:
            case R.id.ct_overunder_lose:
                nRet = 1;
                break;
        }
        return nRet;
    }

    /**
     * The first chosen match is the one that publishing and preview act on; returns null when
     * nothing is chosen.
     */
    public PointSaishiInfoBean getCurrentList(){
        List<PointSaishiInfoBean> beans = jingcaiChooseList;
        if(beans.size() == 0){
            return null;
        }
        return beans.get(0);
    }

    /**
     * Builds a new RopeJingcaiBaseBean for each chosen match, in list order, from the fields
     * BeanRefUtil reads off it.
     */
    public List<RopeJingcaiBaseBean> getCurrentToRopeList(){
        List<PointSaishiInfoBean> beans = jingcaiChooseList;
        List<RopeJingcaiBaseBean> ropeJingcaiBaseBeans = new ArrayList<>();
        for(int i =0; i < beans.size(); i++){
            PointSaishiInfoBean bean = beans.get(i);
            RopeJingcaiBaseBean jingcaiBaseBean = new RopeJingcaiBaseBean();
            BeanRefUtil.setFieldValue(jingcaiBaseBean , BeanRefUtil.getFieldValueMap(bean));
            ropeJingcaiBaseBeans.add(jingcaiBaseBean);
        }
        return ropeJingcaiBaseBeans;
    }

    public int getSelectType() {
        return selectType;
    }

    /**
     * Needs the adapter that initView creates.
     */
    public void updateAdapter(){
        pointSaishiInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTick() {
        // Every 300 ticks the current date is reloaded without the loading indicator. The counter
        // resets even while paused, so a paused fragment waits a full cycle after resuming.
        timeCount++;
        if(timeCount >= 300){
            if(!mPauseFragment){
                doPointMatchListRequest(selectDataIndex, false);
            }
            timeCount = 0;
        }
    }

    /**
     * 刷新赔率数值
     */
    public void onFlushOddsLiveInfo(Object response) {

        // Only List payloads of FlushOddsBean are handled, and the rows are changed in place
        // before one redraw at the end. Each push item is matched to a row by id. European and
        // over/under prices are only applied when tp is 2. Any other tp ends work on that item, so
        // for a European skip its over/under value is never read. o1, o2 and o3 go to home, line
        // and away, or up, line and down.
        if (response == null) {
            return;
        }
        if(pointSaishiInfoAdapter == null || pointSaishiInfoAdapter.getData().isEmpty()){
            return;
        }
        List<FlushOddsBean> flushOddsBeans = null;
        if (response instanceof List) {
            flushOddsBeans = (List<FlushOddsBean>) response;
            for (int i = 0; i < flushOddsBeans.size(); i++) {
                FlushOddsBean bean = flushOddsBeans.get(i);

                PointSaishiInfoBean dataSaishiInfo = getFromListSaishiInfo(String.valueOf(bean.getId()));
                if(dataSaishiInfo == null){
                    continue;
                }
                if(bean.getHp() != null && dataSaishiInfo.getHandicap() != null){
                    FlushOddsBean.HpBean hpBean = bean.getHp();
                    // Only tp 2 is applied. A handicap update with another tp is skipped alone,
                    // so the European and over/under values of this push item are still read.
                    if(hpBean.getTp() == 2){
                        PointSaishiInfoBean.HandicapBean handicapBean = dataSaishiInfo.getHandicap();
                        handicapBean.setHome(String.valueOf(hpBean.getO1()));
                        handicapBean.setGoal(String.valueOf(hpBean.getO2()));
                        handicapBean.setAway(String.valueOf(hpBean.getO3()));
                    }
                }

                if(bean.getEp() != null && dataSaishiInfo.getEuropeodds() != null){
                    FlushOddsBean.EpBean epBean = bean.getEp();
                    if(epBean.getTp() != 2){
                        //全场问题
                        continue;
                    }
                    PointSaishiInfoBean.EuropeoddsBean europeoddsBean = dataSaishiInfo.getEuropeodds();
                    europeoddsBean.setHome(String.valueOf(epBean.getO1()));
                    europeoddsBean.setDraw(String.valueOf(epBean.getO2()));
                    europeoddsBean.setAway(String.valueOf(epBean.getO3()));
                }

                if(bean.getOu() != null && dataSaishiInfo.getOverunder() != null){
                    FlushOddsBean.OuBean ouBean = bean.getOu();
                    if(ouBean.getTp() != 2){
                        //全场问题
                        continue;
                    }
                    PointSaishiInfoBean.OverunderBean overunderBean = dataSaishiInfo.getOverunder();
                    overunderBean.setUp(String.valueOf(ouBean.getO1()));
                    overunderBean.setGoal(String.valueOf(ouBean.getO2()));
                    overunderBean.setDown(String.valueOf(ouBean.getO3()));
                }
            }
            pointSaishiInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear search over the adapter rows by id; a null row ends the search with null.
     */
    private PointSaishiInfoBean getFromListSaishiInfo(String strId){
        if(pointSaishiInfoAdapter == null){
            return null;
        }
        for(int i = 0; i < pointSaishiInfoAdapter.getData().size(); ++i){
            PointSaishiInfoBean dataSaishiInfo = pointSaishiInfoAdapter.getItemOrNull(i);
            if(dataSaishiInfo == null){
                return null;
            }
            if(dataSaishiInfo.getId().equals(strId)){
                //找到
                return dataSaishiInfo;
            }
        }
        return null;

    }

    private void updateBaseBeanList(PointSaishiInfoBean bean){

    }
}
