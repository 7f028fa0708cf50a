/*
 * Shows one membership product's daily hit-rate page: a row of six date tabs ending at today, a
 * summary header, and a list of matches with counts of finished and correct picks. The product
 * code comes from the previous page. Parallel switch statements use it to pick the endpoint, the
 * row adapter, the per-date cache map and the filter key. Each fetch parses the JSON into a bean,
 * caches it under the requested date, refreshes the header and counts, creates the row adapter on
 * first use and shows the rows after league and lottery filtering. Tab changes read the cache
 * first. Pull-to-refresh, sort changes and the membership refresh event force a new request. The
 * same-odds list can also re-fetch one row's odds for a chosen company.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.CacheManager;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.databinding.ActivityUserMemberHitRateBinding;
import cn.belrotec.score.module.main.model.FilterActivity;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.module.main.model.datail.member.discrete.DiscreateCompanyBean;
import cn.belrotec.score.module.main.model.datail.member.sameodds.SameOddsCompanySelectDialog;
import cn.belrotec.score.module.main.model.exponential.bean.MatchCompanyBean;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserDistributionAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitBeFaAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitDiscreteAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitFeatureAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitForecastAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitLotterySameAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitPlayValueAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitRateLeagueAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitSameOddsAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserHitTrandeAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserKellyAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserPoissonAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserReboundAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserStaticPredictAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserTeamTrendAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.adapter.UserWarningAdapter;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.BeFaAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DiscreteAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.DistributionAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.FeatureAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.ForecastAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.KellyHitAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.LotterySameAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.PlayValueAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.PoissonAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.ReboundAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.SameOddsAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.StaticPredictAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.TeamTrendHitAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.TradeAllBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitBaseBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.UserHitListBaseBean;
import cn.belrotec.score.module.mine.model.member.hitrate.bean.WariningAllBean;
import cn.belrotec.score.module.mine.model.member.onebetting.DialogOneBetting;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.MySpannableStringUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.StringUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 会员命中率页面
 */
public class UserMemberHitRateActivity extends RBaseActivity<ActivityUserMemberHitRateBinding> implements View.OnClickListener, OnTabSelectListener, OnItemChildClickListener {

    /**
     * Product code read in initEventAndData. Every switch in the class keys on it, so it must be
     * set before any other setup. The handled codes are "20" to "25", "27", "28" and "30" to "36".
     * Any other code leaves the filter key empty, the adapter null and no request sent.
     */
    private String mVipType = "";

    /**
     * One adapter field per product. Since mVipType is set once and each fetch method creates only
     * its own adapter on first success, only the adapter for the current product is ever built on
     * a given page; the rest stay null.
     */
    private UserHitForecastAdapter userHitForecastAdapter;
    private UserHitPlayValueAdapter userHitPlayValueAdapter;
    private UserHitSameOddsAdapter userHitSameOddsAdapter;
    private UserHitBeFaAdapter userHitBeFaAdapter;
    private UserDistributionAdapter userHitDistributionAdapter;
    private UserTeamTrendAdapter userTeamTrendAdapter;
    private UserHitFeatureAdapter userHitFeatureAdapter;

    private UserHitTrandeAdapter userHitTrandeAdapter;
    private UserHitDiscreteAdapter userHitDiscreteAdapter;
    private UserWarningAdapter userWarningAdapter;
    private UserHitLotterySameAdapter userHitLotterySameAdapter;

    private UserReboundAdapter userReboundAdapter;
    private UserPoissonAdapter userPoissonAdapter;
    private UserStaticPredictAdapter userStaticPredictAdapter;
    private UserKellyAdapter userKellyAdapter;

    /**
     * Horizontal list of league tags. It is created in initRecycleView before any response, and
     * every updateBaseView call refills it.
     */
    private UserHitRateLeagueAdapter userHitRateLeagueAdapter;

    /**
     * Filled from the current date in getDate; the date tabs themselves come from VeDate offsets
     * rather than from these fields.
     */
    private Calendar cal;

    private int year;
    private int month;
    private int day;

    /**
     * Labels shown in the date tabs. They are index-aligned with stringDataList, so a tab position
     * picks both the label and the request date.
     */
    private ArrayList<String> stringTabList = new ArrayList<>();
    /**
     * Date strings sent to each endpoint and used as cache keys. There are six entries, from five
     * days ago at index 0 to today at index 5.
     */
    private ArrayList<String> stringDataList = new ArrayList<>();

    /**
     * The unfiltered row list from the last response or cache hit. The filterTab observer
     * re-filters it, and getCovFilterList copies it for the filter page.
     */
    private List<UserHitListBaseBean> currentList;//当前适配器的集合

    /**
     * Per-product caches keyed by the date string. Each is created on first use with initial
     * capacity 6, one slot per date tab. A hit lets a tab switch skip the network.
     */
    private HashMap<String, ForecastAllBean> forecastAllBeanHashMap;//专家预赛
    private HashMap<String, PlayValueAllBean> playValueAllBeanHashMap;//玩法 - 盘法
    private HashMap<String, SameOddsAllBean> sameOddsAllBeanHashMap;//专家相同赔率
    private HashMap<String, BeFaAllBean> baFaAllBeanHashMap;//专家爆冷专家
    private HashMap<String, DistributionAllBean> distributionAllBeanHashMap;//专家分布
    private HashMap<String, TradeAllBean> tradeAllBeanHashMap;//走势命中率
    private HashMap<String, FeatureAllBean> featureAllBeanHashMap;//专家特性命中率


    private HashMap<String, DiscreteAllBean> discreteAllBeanHashMap;//数据分析命中率
    private HashMap<String, WariningAllBean> warningAllBeanHashMap;//数据预警
    private HashMap<String, TeamTrendHitAllBean> teamAllBeanHashMap;//本队趋势
    private HashMap<String, LotterySameAllBean> lotterySameAllBeanHashMap;//彩票相同命中率
    private HashMap<String, ReboundAllBean> reboundAllBeanHashMap;//回弹指数命中率
    private HashMap<String, StaticPredictAllBean> staticPredictAllBeanHashMap;//静态预测
    private HashMap<String, PoissonAllBean> poissonAllBeanHashMap;//泊松分布
    private HashMap<String, KellyHitAllBean> kellyHitAllBeanHashMap;//凯利命中率

    /**
     * Changed only by the order control in onClick and read by getRequest, which sends "" for 0,
     * "DESC" for 1 and "ASC" for 2.
     */
    private int mOrder = 0;//排序(0:默认,1:倒序,2:顺序)

    /**
     * Same-odds company state. companyList holds the companies loaded by doRequestCompany,
     * companyId the chosen company, and matchId the row whose odds are being changed.
     */
    public SameOddsCompanySelectDialog sameOddsCompanySelectDialog;
    public List<MatchCompanyBean> companyList = new ArrayList<>();
    public String companyId = "", matchId = "";

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_member_hit_rate;
    }

    /**
     * Order matters here. The product code is read first because every later step switches on it.
     * getDate fills the lists that initTab turns into tabs. initRecycleView creates the league
     * adapter that updateBaseView fills without a null check. Only then does the first forced
     * request run, so the page starts from fresh data for today.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        mVipType = (String) getValueFromPrePage("VIPTYPE_TYPE");

        initToolBar();
        initListen();
        getDate();
        initTab();
        initRecycleView();
        getRequest(true);
    }

    /**
     * Maps the product code to the key under which CacheManager stores this product's filter tab
     * and excluded leagues; FilterActivity receives the same key. An unhandled code shows a toast
     * and returns "". Each caller on such a page (getRequest twice, paresData once, the filter
     * button) therefore shows the toast again.
     */
    private String getFilterFrom() {
        String filterFrom = "";
        switch (mVipType) {
            case "20":
                filterFrom = "FILTFORECAST";
                break;
            case "23":
                filterFrom = "FILTSAMEODDS";
                break;
            case "28":
                filterFrom = "FILTERBEFA";
                break;
            case "24":
                filterFrom = "FILTDISTRIBUTION";
                break;
            case "35":
                filterFrom = "FILTERTEAMTREND";
                break;
            case "31":
                filterFrom = "FILTERFEATURE";
                break;
            case "25":
                filterFrom = "FILTERVALUE";
                break;
            case "21":
                filterFrom = "FILTERPROFIT";
                break;
            case "22":
                filterFrom = "FILTDISCREATE";
                break;
            case "27":
                filterFrom = "FILTERWARNING";
                break;
            case "30":
                filterFrom = "FILTERLOTTERYSAME";
                break;
            case "32":
                filterFrom = "FILTERREBOUND";
                break;
            case "34":
                filterFrom = "FILTERPOISSON";
                break;
            case "33":
                filterFrom = "FILTERSTATICPREDICT";
                break;
            case "36":
                filterFrom = "FILTERKELLY";
                break;
            default:
                ToastUtils.showShortToast("获取筛选条件失败");
                break;
        }
        return filterFrom;
    }

    /**
     * Passes the product code under "VIPTYPE_TYPE", the same key initEventAndData reads back with
     * getValueFromPrePage.
     */
    public static void start(Context context, Activity data, String vipType) {
        putParmToNextPage("VIPTYPE_TYPE", vipType);
        toNextActivity(context, UserMemberHitRateActivity.class, data);
    }

    @Override
    protected void createObserve() {
        super.createObserve();
        // A filter-tab change only re-filters the unfiltered list already in currentList and sends
        // no request. The null check covers the time before the first response has created the
        // adapter.
        LiveDataBus.INSTANCE.with("filterTab", String.class).observe(this, filterTab -> {
            if (getCurrentAdapter() != null) {
                getCurrentAdapter().setList(paresData(currentList));
            }
        });
        // The payload is a company id for the same-odds list. onSetFilterWithUpdate marks it and
        // reloads the affected row.
        LiveDataBus.INSTANCE.with("REFRECOMANY", String.class)
                .observe(this, s -> {
                    onSetFilterWithUpdate(s);
                });
        //刷新会员
        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).observe(this, aBoolean -> getRequest(true));
    }

    /**
     * Returns the adapter for the current product. It returns null for an unknown code, or before
     * that product's first successful response has created the adapter.
     */
    private BaseQuickAdapter getCurrentAdapter() {
        BaseQuickAdapter currentAdapter = null;
        switch (mVipType) {
            case "20":
                currentAdapter = userHitForecastAdapter;//专家预赛 - 盈利命中率
                break;
            case "21":
                currentAdapter = userHitPlayValueAdapter;//盘法
                break;
            case "23":
                currentAdapter = userHitSameOddsAdapter;//专家相同赔率
                break;
            case "22":
                currentAdapter = userHitDiscreteAdapter;//独赢 - 离散
                break;
            case "24":
                currentAdapter = userHitDistributionAdapter;//专家分布
                break;
            case "25":
                currentAdapter = userHitTrandeAdapter;//走势
                break;
            case "27":
                currentAdapter = userWarningAdapter;//预警
                break;
            case "28":
                currentAdapter = userHitBeFaAdapter;//爆冷专家
                break;
            case "30":
                currentAdapter = userHitLotterySameAdapter;//彩票相同
                break;
            case "31":
                currentAdapter = userHitFeatureAdapter;//专家特性
                break;
            case "32":
                currentAdapter = userReboundAdapter;//回弹
                break;
            case "34":
                currentAdapter = userPoissonAdapter;//泊松
                break;
            case "33":
                currentAdapter = userStaticPredictAdapter;//静态预测
                break;
            case "35":
                currentAdapter = userTeamTrendAdapter;//本队趋势
                break;
            case "36":
                currentAdapter = userKellyAdapter;//凯利
                break;
            default:
                break;
        }
        return currentAdapter;
    }

    /**
     * The back icon gets a transparent background and closes the page. The title and the renewal
     * button text both come from the product's entry in UserMemberConString.mVipHashMap, so a
     * missing entry affects both.
     */
    private void initToolBar() {
        mBinding.ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        mBinding.ivToolbarBack.setVisibility(View.VISIBLE);
        mBinding.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        String vipTitle = UserMemberConString.mVipHashMap.get(mVipType);
        mBinding.tvToolbarTitle.setText(vipTitle);
        mBinding.tvToolbarMenu.setVisibility(View.GONE);

        // The renewal button reads "续费" followed by the product title.
        mBinding.ivRenewalBet.setText(String.format("续费%s", vipTitle));
    }

    /**
     * All five controls share onClick, which tells them apart by reference.
     */
    private void initListen() {
        mBinding.tvContent.setOnClickListener(this);
        mBinding.ivFilter.setOnClickListener(this);
        mBinding.llOrder.setOnClickListener(this);
        mBinding.ivOneBet.setOnClickListener(this);
        mBinding.ivRenewalBet.setOnClickListener(this);
    }

    private void initRecycleView() {
        // Pull-to-refresh passes true, so it skips the cache and refetches the selected date.
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRequest(true);
            }
        });
        // The league tag strip scrolls sideways, and the row list gets its own vertical layout
        // manager when its adapter is first built.
        mBinding.rvLeagueList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (userHitRateLeagueAdapter == null) {
            userHitRateLeagueAdapter = new UserHitRateLeagueAdapter();
        }
        mBinding.rvLeagueList.setAdapter(userHitRateLeagueAdapter);
    }

    /**
     * Builds the six date tabs. The loop runs i from 1 to 6, giving offsets i-6 of -5 to 0. Index
     * 0 is five days ago and index 5 is today. Today's label is replaced with "今天", while its
     * request date still comes from VeDate.getStringData(0).
     */
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);

        for (int i = 1; i < 7; i++) {
            // Request dates and labels come from two different VeDate helpers, so the label text
            // need not match the date string sent to the server.
            stringDataList.add(VeDate.getStringData(i - 6));
            if (i == 6) {
                stringTabList.add("今天");
            } else {
                stringTabList.add(VeDate.getStrData(i - 6));
            }
        }
    }

    /**
     * Splits the screen width minus 30dp evenly among the tabs and centres a 46dp-wide indicator
     * under each. Example at density 3 on a 1080px-wide screen: 30dp is 90px, so w = (1080 - 90) /
     * 6 = 165px. 46dp is 138px, so h = (165 - 138) / 2 = 13px with integer division. After
     * conversion that is about 4dp of margin on each side.
     */
    private void initTab() {
        mBinding.tabs.setOnTabSelectListener(this);
        mBinding.tabs.setTabData(stringTabList.toArray(new String[stringTabList.size()]));
        // Sizes are worked out in pixels and converted back to dp, because the tab layout's
        // setters take dp values.
        int w = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 30)) / stringTabList.size();
        mBinding.tabs.setTabWidth(ScreenUtils.px2dip(this, w));

        int h = (w - ScreenUtils.dip2px(this, 46)) / 2;

        mBinding.tabs.setIndicatorMargin(ScreenUtils.px2dip(this, h), 4, ScreenUtils.px2dip(this, h), 4);
        // Titles may wrap to two lines and stay centred, so date labels fit in the narrow tabs.
        for (int i = 0; i < mBinding.tabs.getTabCount(); i++) {
            mBinding.tabs.getTitleView(i).setSingleLine(false);
            mBinding.tabs.getTitleView(i).setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // Starts on the last tab, today. This matches the fallback that getRequest and
        // getTypeHitBean use when no tab is selected.
        mBinding.tabs.setCurrentTab(stringTabList.size() - 1);//默认显示最后一项
    }

    /**
     * With isNew false, as on a tab switch, a cached bean for that date is shown if one exists.
     * Otherwise the product's endpoint is called with the selected date and sort.
     */
    private void getRequest(boolean isNew) {
        int position = mBinding.tabs.getCurrentTab();
        // A current tab of -1 means none is selected yet. The last index, today, is used instead
        // so the list lookup stays in range.
        position = position == -1 ? stringDataList.size() - 1 : position;
        String date = stringDataList.get(position);
        String sortStr = "";
        if (mOrder == 1) {
            sortStr = "DESC";
        } else if (mOrder == 2) {
            sortStr = "ASC";
        }
        // Every call resets this product's saved filter to tab 0 with no excluded leagues. A new
        // date, sort or refresh therefore always starts unfiltered, and the filter page must be
        // used again to narrow it.
        CacheManager.INSTANCE.saveOtherFilterData(getFilterFrom(), new ArrayList<>());
        CacheManager.INSTANCE.setFilterTab(getFilterFrom(), 0);

        UserHitBaseBean hitBean = getTypeHitBean();
        // 无缓存或强制刷新时请求接口，否则使用当天缓存数据
        if (hitBean == null || isNew) {
            // Unknown codes fall to the default branch and send no request, so the refresh
            // indicator is not stopped by any onEnd.
            switch (mVipType) {
                case "20":
                    getForecastPolicyList(date, sortStr);
                    break;
                case "21":
                    getPlayValueList(date, sortStr);
                    break;
                case "23":
                    getSameOddsList(date, sortStr);
                    break;
                case "22":
                    getDiscreteList(date, sortStr);
                    break;
                case "24":
                    getDistributionList(date, sortStr);
                    break;
                case "25":
                    getTradeList(date, sortStr);
                    break;
                case "27":
                    getWarningPolicyList(date, sortStr);
                    break;
                case "28":
                    getBeFaList(date, sortStr);
                    break;
                case "30":
                    getLotterySameList(date, sortStr);
                    break;
                case "31":
                    getFeatureList(date, sortStr);
                    break;
                case "32":
                    getReboundList(date, sortStr);
                    break;
                case "34":
                    getPoissonList(date, sortStr);
                    break;
                case "33":
                    getStaticPredictList(date, sortStr);
                    break;
                case "35":
                    getTeamTrendList(date, sortStr);
                    break;
                case "36":
                    getKellyList(date, sortStr);
                    break;
                default:
                    break;
            }
        } else {
            // getCurrentAdapter is non-null in this branch: a cache entry is stored only in the
            // matching onSuccess, which also creates the adapter. The rows are set without
            // paresData because the filter was just reset to tab 0 with no excluded leagues, and
            // under that filter paresData would keep every row anyway.
            switch (mVipType) {
                case "20":
                    ForecastAllBean forecastAllBean = (ForecastAllBean) hitBean;
                    getCurrentAdapter().setList(forecastAllBean.getList());
                    updateBaseView(forecastAllBean);
                    updateListCountView(forecastAllBean.getList());
                    break;
                case "21":
                    PlayValueAllBean playValueAllBean = (PlayValueAllBean) hitBean;
                    getCurrentAdapter().setList(playValueAllBean.getList());
                    updateBaseView(playValueAllBean);
                    updateListCountView(playValueAllBean.getList());
                    break;
                case "22":
                    DiscreteAllBean discreteAllBean = (DiscreteAllBean) hitBean;
                    getCurrentAdapter().setList(discreteAllBean.getList());
                    updateBaseView(discreteAllBean);
                    updateListCountView(discreteAllBean.getList());
                    break;
                case "23":
                    SameOddsAllBean sameOddsAllBean = (SameOddsAllBean) hitBean;
                    getCurrentAdapter().setList(sameOddsAllBean.getList());
                    updateBaseView(sameOddsAllBean);
                    updateListCountView(sameOddsAllBean.getList());
                    break;
                case "24":
                    DistributionAllBean distributionAllBean = (DistributionAllBean) hitBean;
                    getCurrentAdapter().setList(distributionAllBean.getList());
                    updateBaseView(distributionAllBean);
                    updateListCountView(distributionAllBean.getList());
                    break;
                case "25":
                    TradeAllBean tradeAllBean = (TradeAllBean) hitBean;
                    getCurrentAdapter().setList(tradeAllBean.getList());
                    updateBaseView(tradeAllBean);
                    updateListCountView(tradeAllBean.getList());
                    break;
                case "27":
                    WariningAllBean wariningAllBean = (WariningAllBean) hitBean;
                    getCurrentAdapter().setList(wariningAllBean.getList());
                    updateBaseView(wariningAllBean);
                    updateListCountView(wariningAllBean.getList());
                    break;
                case "28":
                    BeFaAllBean beFaAllBean = (BeFaAllBean) hitBean;
                    getCurrentAdapter().setList(beFaAllBean.getList());
                    updateBaseView(beFaAllBean);
                    updateListCountView(beFaAllBean.getList());
                    break;
                case "30":
                    LotterySameAllBean lotterySameAllBean = (LotterySameAllBean) hitBean;
                    getCurrentAdapter().setList(lotterySameAllBean.getList());
                    updateBaseView(lotterySameAllBean);
                    updateListCountView(lotterySameAllBean.getList());
                    break;
                case "31":
                    FeatureAllBean featureAllBean = (FeatureAllBean) hitBean;
                    getCurrentAdapter().setList(featureAllBean.getList());
                    updateBaseView(featureAllBean);
                    updateListCountView(featureAllBean.getList());
                    break;
                case "32":
                    ReboundAllBean reboundAllBean = (ReboundAllBean) hitBean;
                    getCurrentAdapter().setList(reboundAllBean.getList());
                    updateBaseView(reboundAllBean);
                    updateListCountView(reboundAllBean.getList());
                    break;
                case "33":
                    StaticPredictAllBean staticPredictAllBean = (StaticPredictAllBean) hitBean;
                    getCurrentAdapter().setList(staticPredictAllBean.getList());
                    updateBaseView(staticPredictAllBean);
                    updateListCountView(staticPredictAllBean.getList());
                    break;
                case "34":
                    PoissonAllBean poissonAllBean = (PoissonAllBean) hitBean;
                    getCurrentAdapter().setList(poissonAllBean.getList());
                    updateBaseView(poissonAllBean);
                    updateListCountView(poissonAllBean.getList());
                    break;
                case "35":
                    TeamTrendHitAllBean teamTrendHitAllBean = (TeamTrendHitAllBean) hitBean;
                    getCurrentAdapter().setList(teamTrendHitAllBean.getList());
                    updateBaseView(teamTrendHitAllBean);
                    updateListCountView(teamTrendHitAllBean.getList());
                    break;
                case "36":
                    KellyHitAllBean kellyHitAllBean = (KellyHitAllBean) hitBean;
                    getCurrentAdapter().setList(kellyHitAllBean.getList());
                    updateBaseView(kellyHitAllBean);
                    updateListCountView(kellyHitAllBean.getList());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Paints the status bar and the main layout in the colour sent with the response, with
     * colorPrimaryDark passed as HextoColor's second argument. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
     * is added because the window only draws a custom status-bar colour while that flag is set.
     */
    private void setBackColor(String hex) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorUtils.HextoColor(hex, R.color.colorPrimaryDark));

        mBinding.llMain.setBackgroundColor(ColorUtils.HextoColor(hex, R.color.colorPrimaryDark));
    }

    /**
     * Looks up the cached response for the selected tab's date in the current product's map,
     * creating the map on first use. A cache miss or an unknown code returns null, which
     * getRequest treats as a reason to fetch.
     */
    private UserHitBaseBean getTypeHitBean() {
        int position = mBinding.tabs.getCurrentTab();
        position = position == -1 ? stringDataList.size() - 1 : position;
        // The same tab-to-date lookup as getRequest, so both methods always agree on the cache
        // key.
        String date = stringDataList.get(position);

        UserHitBaseBean hitBaseBean = null;
        switch (mVipType) {
            case "20":
                if (forecastAllBeanHashMap == null) {
                    forecastAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = forecastAllBeanHashMap.get(date);//专家预赛 - 盈利命中率
                break;
            case "21":
                if (playValueAllBeanHashMap == null) {
                    playValueAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = playValueAllBeanHashMap.get(date);//盘法
                break;
            case "22":
                if (discreteAllBeanHashMap == null) {
                    discreteAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = discreteAllBeanHashMap.get(date);//独赢 - 离散
                break;
            case "23":
                if (sameOddsAllBeanHashMap == null) {
                    sameOddsAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = sameOddsAllBeanHashMap.get(date);//专家相同赔率
                break;
            case "24":
                if (distributionAllBeanHashMap == null) {
                    distributionAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = distributionAllBeanHashMap.get(date);//专家分布
                break;
            case "25":
                if (tradeAllBeanHashMap == null) {
                    tradeAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = tradeAllBeanHashMap.get(date);//走势
                break;
            case "27":
                if (warningAllBeanHashMap == null) {
                    warningAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = warningAllBeanHashMap.get(date);//预警
                break;
            case "30":
                if (lotterySameAllBeanHashMap == null) {
                    lotterySameAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = lotterySameAllBeanHashMap.get(date);//彩票相同
                break;
            case "31":
                if (featureAllBeanHashMap == null) {
                    featureAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = featureAllBeanHashMap.get(date);//专家特性
                break;
            case "32":
                if (reboundAllBeanHashMap == null) {
                    reboundAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = reboundAllBeanHashMap.get(date);//回弹
                break;
            case "33":
                if (staticPredictAllBeanHashMap == null) {
                    staticPredictAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = staticPredictAllBeanHashMap.get(date);//静态预测
                break;
            case "34":
                if (poissonAllBeanHashMap == null) {
                    poissonAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = poissonAllBeanHashMap.get(date);//泊松
                break;
            case "35":
                if (teamAllBeanHashMap == null) {
                    teamAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = teamAllBeanHashMap.get(date);//本队趋势
                break;
            case "36":
                if (kellyHitAllBeanHashMap == null) {
                    kellyHitAllBeanHashMap = new HashMap<>(6);
                }
                hitBaseBean = kellyHitAllBeanHashMap.get(date);//凯利
                break;
            default:
                break;
        }
        return hitBaseBean;
    }

    /**
     * Product "20". It calls the endpoint with the date and sort string, and on success runs the
     * steps that every fetch method below repeats: parse, cache, header, counts, adapter setup and
     * filtered list. The date is captured by the callback, so the response is filed under the date
     * it was requested for, whichever tab is selected when it arrives.
     */
    private void getForecastPolicyList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballForecastPolicyList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // The whole response body maps onto ForecastAllBean, which getRequest's cache
                // branch later casts back from UserHitBaseBean.
                ForecastAllBean forecastAllBean = GsonUtils.fromJson(result, ForecastAllBean.class);
                if (forecastAllBeanHashMap == null) {
                    forecastAllBeanHashMap = new HashMap<>(6);
                }
                // Stored under the requested date so that switching back to this tab can use
                // getRequest's cache branch instead of the network.
                forecastAllBeanHashMap.put(date, forecastAllBean);
                updateBaseView(forecastAllBean);
                // This puts the raw, unfiltered list into currentList before any filtering. The
                // filterTab observer and the filter page both start from all rows.
                updateListCountView(forecastAllBean.getList());
                // First response only. The list gets its layout manager, child-click ids for the
                // buy, company and match views, this activity as the click listener, and an
                // empty-state layout. Later responses reuse this adapter and only replace its
                // rows.
                if (userHitForecastAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitForecastAdapter = new UserHitForecastAdapter();
                    userHitForecastAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitForecastAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userHitForecastAdapter);
                    userHitForecastAdapter.setEmptyView(R.layout.custom_empty_view1);

                }
                // The adapter shows paresData's filtered copy; the cache keeps the full list.
                userHitForecastAdapter.setList(paresData(forecastAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }

            // Stops the pull-to-refresh indicator once the request ends. This is needed both after
            // a pull and after the automatic first load.
            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * Product "21". It follows the same flow as getForecastPolicyList, but its adapter is the only
     * one built with the activity and its fragment manager.
     */
    private void getPlayValueList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballPlayValuePlayValueList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // Parsed as PlayValueAllBean, the class getRequest's cache branch casts to for
                // code "21".
                PlayValueAllBean playValueAllBean = GsonUtils.fromJson(result, PlayValueAllBean.class);
                if (playValueAllBeanHashMap == null) {
                    playValueAllBeanHashMap = new HashMap<>(6);
                }
                playValueAllBeanHashMap.put(date, playValueAllBean);
                updateBaseView(playValueAllBean);
                updateListCountView(playValueAllBean.getList());
                if (userHitPlayValueAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitPlayValueAdapter = new UserHitPlayValueAdapter(UserMemberHitRateActivity.this, getSupportFragmentManager());
                    userHitPlayValueAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitPlayValueAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userHitPlayValueAdapter);
                    userHitPlayValueAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitPlayValueAdapter.setList(paresData(playValueAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }

            // Finishing the refresh here keeps the indicator in step with this request's
            // completion.
            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * Product "23". Its rows have a company picker, handled in onItemChildClick, and its cached
     * bean is later edited in place by doFootballLiveForecastRequest.
     */
    private void getSameOddsList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballSameOddsSameOddsList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                SameOddsAllBean sameOddsAllBean = GsonUtils.fromJson(result, SameOddsAllBean.class);
                if (sameOddsAllBeanHashMap == null) {
                    sameOddsAllBeanHashMap = new HashMap<>(6);
                }
                // doFootballLiveForecastRequest finds rows through this map entry, so this bean
                // must stay the same object the adapter rows came from.
                sameOddsAllBeanHashMap.put(date, sameOddsAllBean);
                updateBaseView(sameOddsAllBean);
                updateListCountView(sameOddsAllBean.getList());
                if (userHitSameOddsAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitSameOddsAdapter = new UserHitSameOddsAdapter();
                    userHitSameOddsAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitSameOddsAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userHitSameOddsAdapter);
                    userHitSameOddsAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitSameOddsAdapter.setList(paresData(sameOddsAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }
        }, this));
    }

    /**
     * Tallies the rows. A row with getIsRight() == 1 counts as correct, and a row whose match
     * state is "-1" counts as finished; correct rows are counted whether or not they are finished.
     * The loop runs over the unfiltered list, and the filterTab observer does not call this
     * method, so the summary ignores the filter. Example: 10 rows, 8 finished and 5 correct give
     * "本期已完赛8场,正确5场," with the 5 highlighted.
     */
    private void updateListCountView(List list) {
        currentList = list;
        // An empty list gives two zero counts, and StringUtils.getRate is then called with 0
        // finished.
        int size = list.size();
        int rightCount = 0;
        int endCount = 0;
        for (int i = 0; i < size; i++) {
            UserHitListBaseBean curItem = (UserHitListBaseBean) list.get(i);
            if (curItem.getIsRight() == 1) {
                rightCount = rightCount + 1;
            }

            if ("-1".equals(curItem.getMatch_state())) {//已完赛
                endCount = endCount + 1;
            }
        }

        // getRate takes the finished count first and the correct count second.
        String hitRate = StringUtils.getRate(endCount, rightCount);

        // The chained last(...), textColor and size calls style the correct-count text inside the
        // sentence in red at size 15.
        MySpannableStringUtils countSp = new MySpannableStringUtils(this, String.format("本期已完赛%d场,正确%d场,", endCount, rightCount))
                .last(rightCount + "").textColor(R.color._D31611).size(15);
        mBinding.tvCount.setText(countSp);

        // The rate text is styled the same way inside the "准确率" line.
        MySpannableStringUtils hitRateSp = new MySpannableStringUtils(this, String.format("准确率%s", hitRate))
                .last(hitRate).textColor(R.color._D31611).size(15);

        mBinding.tvLimit.setText(hitRateSp);
    }

    /**
     * Fills the header from the shared base bean: the intro text followed by the renewal text,
     * league tags, the C_30 number and percentage, the count, and the page colour. It relies on
     * the league adapter created in initRecycleView and on getIntroduction() being present in
     * every response.
     */
    private void updateBaseView(UserHitBaseBean allBean) {
        // The renewal text is appended after the intro, and first(...) colours that renewal part
        // in _FFEC3D so it stands out as the tappable part of tvContent.
        MySpannableStringUtils sp = new MySpannableStringUtils(this, allBean.getIntroduction().getContent() + allBean.getIntroduction().getRenewal())
                .first(allBean.getIntroduction().getRenewal()).textColor(R.color._FFEC3D);
        mBinding.tvContent.setText(sp);

        userHitRateLeagueAdapter.setList(allBean.getC_tag());

        mBinding.tvC30Num.setText(allBean.getC_30_num());

        mBinding.tvC30Per.setText(allBean.getC_30_per());

        mBinding.tvNumCount.setText(allBean.getCount());

        // Runs last so the page colour changes together with the new header values.
        setBackColor(allBean.getColor());
    }

    /**
     * Product "22". It follows the same fetch, cache, header, adapter and filtered-list steps; its
     * callbacks declare no checked exceptions.
     */
    private void getDiscreteList(String date, String sortStr) {
        DataRepository.getInstance()
                .registerFootballDiscreteDiscreteList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) {
                        DiscreteAllBean discreteAllBean = GsonUtils.fromJson(result, DiscreteAllBean.class);
                        if (discreteAllBeanHashMap == null) {
                            discreteAllBeanHashMap = new HashMap<>(6);
                        }
                        // Cached under the requested date in the map that getTypeHitBean reads for
                        // code "22".
                        discreteAllBeanHashMap.put(date, discreteAllBean);
                        updateBaseView(discreteAllBean);
                        updateListCountView(discreteAllBean.getList());
                        if (userHitDiscreteAdapter == null) {
                            mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                            userHitDiscreteAdapter = new UserHitDiscreteAdapter();
                            userHitDiscreteAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                            userHitDiscreteAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                            mBinding.rvHitList.setAdapter(userHitDiscreteAdapter);
                            userHitDiscreteAdapter.setEmptyView(R.layout.custom_empty_view1);
                        }
                        userHitDiscreteAdapter.setList(paresData(discreteAllBean.getList()));
                    }

                    @Override
                    public boolean onFault(String msg) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {
                        mBinding.swipeRefreshLayout.finishRefresh();
                    }

                }, this));
    }

    /**
     * Product "27". It follows the same steps as getForecastPolicyList, storing its bean in
     * warningAllBeanHashMap.
     */
    private void getWarningPolicyList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballWarningPolicyList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                WariningAllBean wariningAllBean = GsonUtils.fromJson(result, WariningAllBean.class);
                if (warningAllBeanHashMap == null) {
                    warningAllBeanHashMap = new HashMap<>(6);
                }
                warningAllBeanHashMap.put(date, wariningAllBean);
                updateBaseView(wariningAllBean);
                updateListCountView(wariningAllBean.getList());
                // Only the first response for this product builds the adapter and attaches it to
                // the list.
                if (userWarningAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userWarningAdapter = new UserWarningAdapter();
                    userWarningAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userWarningAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userWarningAdapter);
                    userWarningAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userWarningAdapter.setList(paresData(wariningAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "24". Its match rows open the detail page in mode "3" rather than "4"; see
     * onItemChildClick.
     */
    private void getDistributionList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballExpertDistributionPolicyList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                DistributionAllBean distributionAllBean = GsonUtils.fromJson(result, DistributionAllBean.class);
                if (distributionAllBeanHashMap == null) {
                    distributionAllBeanHashMap = new HashMap<>(6);
                }
                distributionAllBeanHashMap.put(date, distributionAllBean);
                updateBaseView(distributionAllBean);
                updateListCountView(distributionAllBean.getList());
                // The adapter is attached on the first response, so until then the list has no
                // adapter and shows no empty view.
                if (userHitDistributionAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitDistributionAdapter = new UserDistributionAdapter();
                    userHitDistributionAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitDistributionAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userHitDistributionAdapter);
                    userHitDistributionAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitDistributionAdapter.setList(paresData(distributionAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "25". It uses the trade endpoint and adapter, while getFilterFrom files this
     * product's filter under "FILTERVALUE".
     */
    private void getTradeList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballTradeTradeList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                TradeAllBean tradeAllBean = GsonUtils.fromJson(result, TradeAllBean.class);
                if (tradeAllBeanHashMap == null) {
                    tradeAllBeanHashMap = new HashMap<>(6);
                }
                tradeAllBeanHashMap.put(date, tradeAllBean);
                updateBaseView(tradeAllBean);
                updateListCountView(tradeAllBean.getList());
                if (userHitTrandeAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitTrandeAdapter = new UserHitTrandeAdapter();
                    userHitTrandeAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitTrandeAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userHitTrandeAdapter);
                    userHitTrandeAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitTrandeAdapter.setList(paresData(tradeAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "28". It follows the same fetch flow and caches into baFaAllBeanHashMap.
     */
    private void getBeFaList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballBetFaBetFaList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                BeFaAllBean beFaAllBean = GsonUtils.fromJson(result, BeFaAllBean.class);
                if (baFaAllBeanHashMap == null) {
                    baFaAllBeanHashMap = new HashMap<>(6);
                }
                baFaAllBeanHashMap.put(date, beFaAllBean);
                updateBaseView(beFaAllBean);
                updateListCountView(beFaAllBean.getList());
                if (userHitBeFaAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitBeFaAdapter = new UserHitBeFaAdapter();
                    userHitBeFaAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitBeFaAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userHitBeFaAdapter);
                    userHitBeFaAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitBeFaAdapter.setList(paresData(beFaAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "31". It follows the same fetch, cache, header, adapter and filtered-list steps.
     */
    private void getFeatureList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballFeatureFeatureList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                FeatureAllBean featureAllBean = GsonUtils.fromJson(result, FeatureAllBean.class);
                if (featureAllBeanHashMap == null) {
                    featureAllBeanHashMap = new HashMap<>(6);
                }
                featureAllBeanHashMap.put(date, featureAllBean);
                updateBaseView(featureAllBean);
                updateListCountView(featureAllBean.getList());
                if (userHitFeatureAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitFeatureAdapter = new UserHitFeatureAdapter();
                    userHitFeatureAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitFeatureAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userHitFeatureAdapter);
                    userHitFeatureAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitFeatureAdapter.setList(paresData(featureAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "30". It follows the same fetch flow, using the lottery-same endpoint and adapter.
     */
    private void getLotterySameList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballLotterySameList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                LotterySameAllBean lotterySameAllBean = GsonUtils.fromJson(result, LotterySameAllBean.class);
                if (lotterySameAllBeanHashMap == null) {
                    lotterySameAllBeanHashMap = new HashMap<>(6);
                }
                lotterySameAllBeanHashMap.put(date, lotterySameAllBean);
                updateBaseView(lotterySameAllBean);
                updateListCountView(lotterySameAllBean.getList());
                if (userHitLotterySameAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userHitLotterySameAdapter = new UserHitLotterySameAdapter();
                    userHitLotterySameAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userHitLotterySameAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userHitLotterySameAdapter);
                    userHitLotterySameAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userHitLotterySameAdapter.setList(paresData(lotterySameAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "33". It follows the same fetch flow, using the static-predict endpoint and adapter.
     */
    private void getStaticPredictList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballStaticPredictList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                StaticPredictAllBean allBean = GsonUtils.fromJson(result, StaticPredictAllBean.class);
                if (staticPredictAllBeanHashMap == null) {
                    staticPredictAllBeanHashMap = new HashMap<>(6);
                }
                staticPredictAllBeanHashMap.put(date, allBean);
                updateBaseView(allBean);
                updateListCountView(allBean.getList());
                if (userStaticPredictAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userStaticPredictAdapter = new UserStaticPredictAdapter();
                    userStaticPredictAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userStaticPredictAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userStaticPredictAdapter);
                    userStaticPredictAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userStaticPredictAdapter.setList(paresData(allBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "34". It follows the same fetch flow, using the Poisson endpoint and adapter.
     */
    private void getPoissonList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballPoissonList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                PoissonAllBean allBean = GsonUtils.fromJson(result, PoissonAllBean.class);
                if (poissonAllBeanHashMap == null) {
                    poissonAllBeanHashMap = new HashMap<>(6);
                }
                poissonAllBeanHashMap.put(date, allBean);
                updateBaseView(allBean);
                updateListCountView(allBean.getList());
                if (userPoissonAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userPoissonAdapter = new UserPoissonAdapter();
                    userPoissonAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userPoissonAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userPoissonAdapter);
                    userPoissonAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userPoissonAdapter.setList(paresData(allBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "35". It follows the same fetch flow and caches into teamAllBeanHashMap.
     */
    private void getTeamTrendList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballTeamTrendList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                TeamTrendHitAllBean allBean = GsonUtils.fromJson(result, TeamTrendHitAllBean.class);
                if (teamAllBeanHashMap == null) {
                    teamAllBeanHashMap = new HashMap<>(6);
                }
                teamAllBeanHashMap.put(date, allBean);
                updateBaseView(allBean);
                updateListCountView(allBean.getList());
                if (userTeamTrendAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userTeamTrendAdapter = new UserTeamTrendAdapter();
                    userTeamTrendAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userTeamTrendAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userTeamTrendAdapter);
                    userTeamTrendAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userTeamTrendAdapter.setList(paresData(allBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "36". It follows the same fetch flow, using the Kelly endpoint and adapter.
     */
    private void getKellyList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballKellyList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                KellyHitAllBean hitAllBean = GsonUtils.fromJson(result, KellyHitAllBean.class);
                if (kellyHitAllBeanHashMap == null) {
                    kellyHitAllBeanHashMap = new HashMap<>(6);
                }
                kellyHitAllBeanHashMap.put(date, hitAllBean);
                updateBaseView(hitAllBean);
                updateListCountView(hitAllBean.getList());
                if (userKellyAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userKellyAdapter = new UserKellyAdapter();
                    userKellyAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userKellyAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userKellyAdapter);
                    userKellyAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userKellyAdapter.setList(paresData(hitAllBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Product "32". It follows the same fetch flow, using the rebound endpoint and adapter.
     */
    private void getReboundList(String date, String sortStr) {
        DataRepository.getInstance().registerFootballReboundList(date, sortStr, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ReboundAllBean allBean = GsonUtils.fromJson(result, ReboundAllBean.class);
                if (reboundAllBeanHashMap == null) {
                    reboundAllBeanHashMap = new HashMap<>(6);
                }
                reboundAllBeanHashMap.put(date, allBean);
                updateBaseView(allBean);
                updateListCountView(allBean.getList());
                if (userReboundAdapter == null) {
                    mBinding.rvHitList.setLayoutManager(new LinearLayoutManager(UserMemberHitRateActivity.this));
                    userReboundAdapter = new UserReboundAdapter();
                    userReboundAdapter.addChildClickViewIds(R.id.ll_buyvip, R.id.tv_filter_company, R.id.ll_match_info);
                    userReboundAdapter.setOnItemChildClickListener(UserMemberHitRateActivity.this);
                    mBinding.rvHitList.setAdapter(userReboundAdapter);
                    userReboundAdapter.setEmptyView(R.layout.custom_empty_view1);
                }
                userReboundAdapter.setList(paresData(allBean.getList()));
            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

            @Override
            public void onEnd() {
                mBinding.swipeRefreshLayout.finishRefresh();
            }

        }, this));
    }

    /**
     * Filters rows by this product's saved tab, then drops excluded leagues, and returns a new
     * list without changing apiList. Tab 1 keeps only rows in leagues marked super. For the other
     * tabs, lottery_type is read as bit flags: bit 1 for tab 2, bit 2 for tab 4, bit 4 for tab 3,
     * and tab 0 keeps every row. Example: lottery_type "5" (1 + 4) shows under tabs 2 and 3 but
     * not tab 4.
     */
    private List paresData(List apiList) {
        int type = CacheManager.INSTANCE.getFilterTab(getFilterFrom());//0 全部，1 超级，2 竞彩，3 北京单场，4 传统足彩
        List applyList = new ArrayList();
        for (int i = 0; i < apiList.size(); i++) {
            UserHitListBaseBean resultBean = (UserHitListBaseBean) apiList.get(i);
            // The super check comes first, and the else branch has no tab-1 case. Under tab 1 a
            // row therefore shows only if its league is super; under other tabs a super row still
            // goes through the bit checks.
            if ("1".equals(MatchinfoUtils.getInstance().getLeague_Type(resultBean.getLeague_id()).getIs_super()) && type == 1) {//超级
                applyList.add(resultBean);
            } else {
                int lottery_number = 0;
                // A missing or non-numeric lottery type becomes 0, which matches no lottery tab,
                // so such a row shows only under tab 0.
                try {
                    lottery_number = Integer.parseInt(resultBean.getLottery_type());
                } catch (NumberFormatException ignored) {
                }
                if ((lottery_number & 1) == 1 && type == 2) { //竞彩
                    applyList.add(resultBean);
                } else if ((lottery_number & 2) == 2 && type == 4) { //传统足彩
                    applyList.add(resultBean);
                } else if ((lottery_number & 4) == 4 && type == 3) {//北京单场
                    applyList.add(resultBean);
                } else if (type == 0) {//全部
                    applyList.add(resultBean);
                }

            }
        }

        // Rows whose league id is in the saved exclusion list are removed; a null list skips this
        // step. The loop runs backwards so removing index i does not shift rows that are still to
        // be checked.
        List<String> otherFilterList = CacheManager.INSTANCE.getOtherFilterData(getFilterFrom());
        if (otherFilterList != null) {
            for (int i = applyList.size() - 1; i >= 0; i--) {
                UserHitListBaseBean bean = (UserHitListBaseBean) applyList.get(i);
                if (otherFilterList.contains(bean.getLeague_id())) {
                    applyList.remove(i);
                }
            }
        }
        return applyList;
    }

    /**
     * Separate if blocks, since each clicked view matches at most one of them.
     */
    @Override
    public void onClick(View v) {
        // The intro text and the renewal button both open the product's decision profile page.
        if (v == mBinding.tvContent || v == mBinding.ivRenewalBet) {
            UserDecisionProfileActivity.start(this, this, mVipType);
        }

        if (v == mBinding.ivFilter) {
            // The filter page receives this product's filter key and a JSON copy of the current
            // unfiltered rows, from which it can build its choices.
            FilterActivity.start(this, this, getFilterFrom(), GsonUtils.toJson(getCovFilterList()));
        }

        if (v == mBinding.llOrder) {
            // Prefix increment, then modulo: 0 becomes 1 (DESC), 1 becomes 2 (ASC) and 2 becomes 0
            // (unsorted). A forced request follows because the cache is keyed only by date and
            // holds rows in the old order.
            mOrder = ++mOrder % 3;
            updateOrderView();
            getRequest(true);
        }

        if (v == mBinding.ivOneBet) {
            showOneBettingDialog();
        }
    }

    /**
     * Gives the filter page copies that hold only league_id, away_id, home_id, id and
     * lottery_type. Serialising them, or changing them later, leaves the rows in the adapter and
     * cache untouched. A null or empty currentList is returned as is.
     */
    private List getCovFilterList() {
        if (currentList == null || currentList.size() == 0) {
            return currentList;
        } else {//转换成新的数据,避免修改原始数据
            List coverList = new ArrayList();
            for (int i = 0; i < currentList.size(); i++) {
                UserHitListBaseBean bean = currentList.get(i);
                UserHitListBaseBean newBean = new UserHitListBaseBean();

                newBean.setLeague_id(bean.getLeague_id());
                newBean.setAway_id(bean.getAway_id());
                newBean.setHome_id(bean.getHome_id());
                newBean.setId(bean.getId());
                newBean.setLottery_type(bean.getLottery_type());

                coverList.add(newBean);
            }
            return coverList;
        }
    }

    /**
     * Sets the icon to the right of the hit-rate label to match mOrder: pic3 for 1, pic4 for 2 and
     * pic5 otherwise.
     */
    private void updateOrderView() {
        int imgId;
        //排序(0:默认,1:倒序,2:顺序)
        if (mOrder == 1) {
            imgId = R.drawable.hit_rate_pic3;
        } else if (mOrder == 2) {
            imgId = R.drawable.hit_rate_pic4;
        } else {
            imgId = R.drawable.hit_rate_pic5;
        }

        mBinding.tvHitRate.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgId, 0);
    }

    /**
     * A date tab switch uses the cache when that date has been loaded before on this page.
     */
    @Override
    public void onTabSelect(int position) {
        getRequest(false);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Handles the child views that every list adapter registered when it was created.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_buyvip://续费会员
                UserDecisionProfileActivity.start(this, this, mVipType);
                break;
            case R.id.ll_match_info://详情
                // For product "24" the detail page opens in mode "3". Every other product passes
                // "4", the product code and two zeros. A null item at the position is ignored.
                UserHitListBaseBean bean = (UserHitListBaseBean) adapter.getItem(position);
                if (bean != null) {
                    if (Objects.equals(mVipType, "24")) {
                        MatchDetailActivity.start(this, this, bean.getId(), "3");
                    } else {
                        MatchDetailActivity.start(this, this, bean.getId(), "4", mVipType, 0, 0);
                    }
                }
                break;
            case R.id.tv_filter_company://相同赔率列表内的选择公司
                // Only same-odds rows react to the company picker. The row's current company and
                // match id are saved first, so the dialog can preselect the company and a later
                // choice knows which row to reload.
                if (adapter == userHitSameOddsAdapter) {
                    SameOddsAllBean.ListBean listBean = (SameOddsAllBean.ListBean) adapter.getItem(position);
                    companyId = listBean.getSameOddsInfo().getCompanyId();
                    matchId = listBean.getId();
                    doRequestCompany();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads the company list and turns each JSON entry into an unselected MatchCompanyBean with
     * its id and Chinese name. It then replaces companyList and opens the picker. A malformed
     * array is only logged, and no dialog opens.
     */
    private void doRequestCompany() {
        DataRepository.getInstance().registerFootballVipCompany(1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                List<MatchCompanyBean> companyArray = new ArrayList<>();
                try {
                    JSONArray objectArray = new JSONArray(result);
                    for (int i = 0; i < objectArray.length(); i++) {
                        DiscreateCompanyBean companyBean = GsonUtils.fromJson(objectArray.getJSONObject(i).toString(), DiscreateCompanyBean.class);
                        MatchCompanyBean matchCompanyBean = new MatchCompanyBean();
                        matchCompanyBean.setCompanyId(companyBean.getId());
                        matchCompanyBean.setCompanyName(companyBean.getName_cn());
                        matchCompanyBean.setSelect(false);
                        companyArray.add(matchCompanyBean);
                    }
                    // The list is replaced rather than merged, so selections from an earlier
                    // picker session are dropped.
                    companyList = companyArray;
                    for (int i = 0; i < companyList.size(); i++) {
                        MatchCompanyBean matchCompanyBean = companyList.get(i);
                        matchCompanyBean.setSelect(false);
                        // Compares companyId for equality. Only the first company that matches is
                        // marked selected.
                        if (companyId.equals(matchCompanyBean.getCompanyId())) {
                            matchCompanyBean.setSelect(true);
                            break;
                        }
                    }
                    // Called only after companyList holds the new entries, because the dialog is
                    // shown with that list.
                    showCompanyFilterDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String msg) {
                return false;
            }

        }, mContext));
    }

    /**
     * The dialog is built once and reused; each show passes the current companyList.
     */
    public void showCompanyFilterDialog() {
        if (sameOddsCompanySelectDialog == null) {
            sameOddsCompanySelectDialog = new SameOddsCompanySelectDialog(this);
            sameOddsCompanySelectDialog.setSelectCompanyListener(new SameOddsCompanySelectDialog.OnSelectCompanyListener() {
                @Override
                public void setOnSelectClick(List<MatchCompanyBean> matchCompanyBeanList) {


                }
            });
        }
        sameOddsCompanySelectDialog.show(companyList);

    }

    /**
     * Handles a company id from the REFRECOMANY event, and ignores an empty id. Unlike
     * doRequestCompany, it marks every company with that id, not only the first. It then reloads
     * the odds for the saved matchId with the new company.
     */
    private void onSetFilterWithUpdate(String company) {
        if (TextUtils.isEmpty(company)) {
            return;
        }
        companyId = "";
        for (int i = 0; i < companyList.size(); i++) {
            MatchCompanyBean matchCompanyBean = companyList.get(i);
            matchCompanyBean.setSelect(false);
            if (company.equals(matchCompanyBean.getCompanyId())) {
                matchCompanyBean.setSelect(true);
            }
        }
        // Set after the loop, so the single-row request below uses the newly chosen company.
        companyId = company;
        doFootballLiveForecastRequest();
    }

    /**
     * Fetches same-odds info for matchId under companyId and finds that match in the cached bean
     * for the selected date. It swaps the row's odds info in place and redraws only that position.
     * paresData copies references into the adapter's list, so the adapter row is the same object
     * and shows the change. The cache keeps the new company when the tab is revisited.
     */
    private void doFootballLiveForecastRequest() {
        DataRepository.getInstance().registerFootballSameOddsSameOddsInfo(matchId, companyId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                SameOddsAllBean.ListBean listBean = GsonUtils.fromJson(result, SameOddsAllBean.ListBean.class);

                SameOddsAllBean sameOddsAllBean = (SameOddsAllBean) getTypeHitBean();
                for (int i = 0; i < sameOddsAllBean.getList().size(); i++) {
                    // Rows are matched by id, and the search stops at the first match.
                    if (sameOddsAllBean.getList().get(i).getId().equals(matchId)) {
                        sameOddsAllBean.getList().get(i).setSameOddsInfo(listBean.getSameOddsInfo());
                        getCurrentAdapter().notifyItemChanged(i);
                        break;
                    }
                }
            }

            @Override
            public boolean onFault(String msg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {

            }

        }, this, false));
    }

    /**
     * Opens the one-bet dialog under the tag "DialogOneBetting", titled with the product name from
     * UserMemberConString.mVipHashMap.
     */
    public void showOneBettingDialog() {
        DialogOneBetting dialog = new DialogOneBetting();
        dialog.setOnSureClickListener(new DialogOneBetting.OnSureClickListener() {
            @Override
            public void setOnSureClick(String money, String gmType, String matchId, String matchType, String betState, String payPlus) {

            }
        });
        // A new dialog is created on every call, and it is shown only when it is not already
        // resumed.
        if (dialog.isResumed()) {

        } else {
            String vipTitle = UserMemberConString.mVipHashMap.get(mVipType);
            dialog.showDialog(getSupportFragmentManager(), "DialogOneBetting", vipTitle);
        }
    }
}
