/*
 * Wraps each remote call of the app in one method of a lazily created singleton. Callers get the
 * shared instance from getInstance and call a register or get method, passing request values and a
 * DisposableObserver. Most methods read the value stored under "LAST_SGIN" through SPUtils and
 * cast it to String. They then create the matching Retrofit interface through
 * RetrofitFactory.createApi, call one of its methods with that value and the caller's values, and
 * hand the resulting Observable and the observer to RetrofitFactory.toSubscribe. Nothing is
 * returned; the response body or error reaches the caller only through the observer. A few methods
 * build multipart bodies from text fields and file paths, choose an API method by a flag or by
 * DeviceUtil checks, or fill in fixed values before delegating to an overload.
 */
package cn.belrotec.score.network;
import cn.belrotec.score.network.netapi.FootBallExpertApi;
import cn.belrotec.score.network.netapi.FootBallLoginApi;
import cn.belrotec.score.network.netapi.FootBallMatchDataApi;
import cn.belrotec.score.network.netapi.FootBallMatchLiveApi;
import cn.belrotec.score.network.netapi.FootBallMatchTeamApi;
import cn.belrotec.score.network.netapi.FootBallUserApi;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;
import cn.belrotec.score.network.netapi.FootBallPlanApi;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import cn.belrotec.score.network.netapi.FootBallDiamoApi;
import cn.belrotec.score.network.netapi.FootBallPayApi;
import cn.belrotec.score.network.netapi.FootBallPropApi;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.network.netapi.FootBallDataApi;
import cn.belrotec.score.network.netapi.FootBallPointsApi;
import cn.belrotec.score.network.netapi.FootBallUpdateApi;
import cn.belrotec.score.network.netapi.FootBallVipApi;
import cn.belrotec.score.network.netapi.FootBallNoticeApi;
import cn.belrotec.score.network.netapi.FootBallPageApi;
import cn.belrotec.score.network.netapi.FootBallRopeApi;
import cn.belrotec.score.network.netapi.FootBallUniversityApi;
import cn.belrotec.score.network.netapi.ShanmaoZBApi;
import cn.belrotec.score.network.netapi.ActivityMallApi;
import cn.belrotec.score.network.netapi.AppCoolApi;
import cn.belrotec.score.network.netapi.AppPlanFavApi;
import cn.belrotec.score.network.netapi.AppVideoApi;
import cn.belrotec.score.network.netapi.FootBallBonusCalculationiApi;
import cn.belrotec.score.network.netapi.FootBallCommentApi;
import cn.belrotec.score.network.netapi.FootBallMemoApi;
import cn.belrotec.score.network.netapi.FootBallPlanMarketApi;
import cn.belrotec.score.network.netapi.FootBallAIApi;
import cn.belrotec.score.network.netapi.FootBallArenaApi;
import cn.belrotec.score.network.netapi.FootBallPlanPointApi;
import cn.belrotec.score.network.netapi.PartnerInfoApi;
import cn.belrotec.score.network.netapi.WelfareCenterApi;

/**
 * Singleton that sends football match, live, odds, team, login, settings
 * and expert requests through the retrofit factory.
 */
public class DataRepository {

    /**
     * The one shared instance. It is null until the first getInstance call, and nothing in this
     * class clears or replaces it after that.
     */
    private static DataRepository instance;

    /**
     * Private, so getInstance is the only way to get an object. The constructor sets nothing
     * because the class has no per-instance fields.
     */
    private DataRepository() {
    }

    /**
     * Returns the shared object, creating it on first use. The outer null test lets later calls
     * skip the lock entirely once the instance exists.
     */
    public static DataRepository getInstance() {
        if (instance == null) {
            // Locks on the class object. The repeated null test inside matters when two threads
            // both pass the outer test: the one that waited for the lock then finds the instance
            // already built and uses it instead of constructing a second one.
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository();
                }
            }
        }
        // Every call after the first returns the same object, so callers can call getInstance each
        // time instead of keeping their own reference.
        return instance;
    }

    /**
     * 足球直播 - 更多数据
     */
    public void registerFootballMatchData(String sign, DisposableObserver<ResponseBody> d) {

        // This request reads no stored sign; only the sign passed in goes to the API.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchData(sign);

        // Each method ends this way. The Observable built above is handed with the observer to the
        // factory, and the method returns at once. Results and errors reach d only through its
        // callbacks, never as a return value.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球比分 - 关注
     */
    public void registerFootballMatchFocuse(String matchKey, DisposableObserver<ResponseBody> d) {
        // Reads LAST_SGIN on every call instead of caching it, so a value saved after login is
        // used by the next request. The cast to String throws ClassCastException if SPUtils
        // returns any other type, and no request is built in that case.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        // A fresh FootBallMatchDataApi proxy is taken from the factory on each call. The stored
        // value is the only argument this request carries.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchFocuse(mSign);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球比分 - 历史关注
     */
    public void registerFootballMatchFocuseHistory(String startDate, String endDate, int page, DisposableObserver<ResponseBody> d) {
        // startDate and endDate are Strings with no parsing or range check here, so whatever
        // format the caller uses is sent as it is.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        // The stored sign goes first, then startDate, endDate and page.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchFocuseHistory(mSign, startDate, endDate, page);

        // page is forwarded unchanged. A first page of 0 or 1 is whatever the caller passes;
        // nothing here adjusts it.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }


    /**
     * 足球新比分 -  即时赛程及赛果
     */
    public void registerFootballMatchFeature(String cur, String date, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The date follows the stored sign; cur is not passed on.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchFeature(mSign, date);

        // The observer receives the response for the given date. Each call subscribes
        // independently, so two dates asked for quickly give two separate responses in whatever
        // order they arrive.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  历史对战接口
     */
    public void registerFootballMatchHistory(String cur, String date, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // As in the feature call, the date follows the stored sign and cur is not passed on.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchHistory(mSign, date);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }


    /**
     * 足球比分 - 关注接口-球队
     */
    public void registerFootballNotice(int id, int type, int event, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // id, type and event are all ints, so only their position tells the API which is which;
        // keep the order as received.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .setFootballMatchFoucse(mSign, id, type, event);

        // Passing the wrong int in any of the three slots still compiles, so callers must match
        // the order id, type, event.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 首页资讯
     */
    public void registerFootballHomeNote(int id, String note, DisposableObserver<ResponseBody> d) {
        // id is an int and note a String, so unlike the all-int calls nearby the compiler does
        // catch a swap between these two.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballHomeNote(mSign, id, note);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  新版首页推荐
     */
    public void registerFootballHomeBaseFace(int id, DisposableObserver<ResponseBody> d) {
        // Sends only the stored value and one int id, in that order.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballHomeBaseFace(mSign, id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  新版首页资料库
     */
    public void registerFootballHomeBasePolicy(int id, DisposableObserver<ResponseBody> d) {
        // Same shape as the recommendation call above: both send the stored value and an int id.
        // Only the API method differs, so calling the wrong one compiles and simply requests the
        // other data.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballHomeBasePolicy(mSign, id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 新版首页推荐－ 长趋势
     */
    public void registerFootballTrend(int type, String startTime, String endTime, int week,
                                      String issueNum, String oddsWinRange, String oddsDrawRange,
                                      String oddsLossRange, String streakWin, String streakDraw,
                                      String streakLoss, String goalNum, String streakZero,
                                      String streakOne, String streakTwo, String streakThree,
                                      String streakFour, String streakFive, String streakSix,
                                      String streakSeven, String rang,
                                      DisposableObserver<ResponseBody> d) {

        // type and week, in first and fourth place among the caller's values, are the only ints in
        // this call, so they are the only arguments whose misplacement the compiler can detect.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The API takes the stored sign, then type, startTime, endTime, week and issueNum to rang
        // strictly by position. All seventeen values are Strings, so swapping two still compiles
        // but sends data in the wrong field.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballTrend(mSign, type, startTime, endTime, week,
                        issueNum, oddsWinRange, oddsDrawRange,
                        oddsLossRange, streakWin, streakDraw,
                        streakLoss, goalNum, streakZero,
                        streakOne, streakTwo, streakThree,
                        streakFour, streakFive, streakSix,
                        streakSeven, rang);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 新版首页推荐－近期交锋
     */
    public void registerFootballHomeRebound(int oneTab, int twoTab, String date, String streakWin, String streakDraw,
                                            String streakLoss, String rang, int page,
                                            DisposableObserver<ResponseBody> d) {
        // oneTab and twoTab are adjacent ints right after the stored value, so exchanging them
        // compiles without complaint.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same positional rule as the trend call: date to rang are all Strings, so the
        // compiler cannot catch a swap. page goes last, after the values.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballHomeRebound(mSign, oneTab, twoTab, date, streakWin, streakDraw, streakLoss, rang, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 新版首页推荐－近期趋势
     */
    public void registerFootballTrendRebound(int type, int scheduleId, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // type and scheduleId are both ints and go to the API in this order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballTrendRebound(mSign, type, scheduleId);

        // The observer gets the trend data for the given type and scheduleId pair. No result is
        // kept in this class.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 联赛信息
     */
    public void registerFootballLiveMatchInfo(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // From here on the live, pre-match and odds calls use FootBallMatchLiveApi. Most of them
        // send only the stored value and an int matchId.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveMatchInfo(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 直播－新闻数据
     */
    public void registerFootballLiveBroadcast(String token, int matchId, int type, int version, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Argument order differs from the parameter list: matchId goes before token, followed by
        // type and then version.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveBroadcast(mSign, matchId, token, type, version);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  直播进程－文字播报
     */
    public void registerFootballLiveProcess(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Sends the stored value then matchId. The text-commentary request has no paging or
        // version argument.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveProcess(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  直播统计  -  数据
     */
    public void registerFootballLiveDataCount(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Same two-argument shape as the commentary call; only the API method changes, so the
        // endpoint alone decides which statistics come back.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveDataCount(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  直播统计  - 阵容
     */
    public void registerFootballLiveLineup(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Lineup request: the stored value, then matchId.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveLineup(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 直播统计  - 亚盘赔率
     */
    public void registerFootballLiveHandicap(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Sends the stored value and matchId only. Unlike the odds detail calls further down, no
        // company id is involved.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveHandicap(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 直播统计  - 大小球赔率
     */
    public void registerFootballLiveOverunder(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Same shape as the handicap request above. Only getFootballLiveOverunder differs.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveOverunder(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 直播统计  - 比赛正能量数据
     */
    public void registerFootballLiveMilestone(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Sends the stored value and matchId to getFootballLiveMilestone.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveMilestone(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球直播 -  欧赔
     */
    public void registerFootballLiveBeforeOdds(String cur, int matchId, String companyId, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Besides matchId, this call sends companyId as a third argument.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveBeforeOdds(mSign, matchId, companyId);

        // companyId is a String while matchId is an int, so the compiler catches a swap between
        // them.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛前排名
     */
    public void registerFootballLiveScoreRank(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Pre-match ranking request: the stored value, then matchId.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveScoreRank(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛前-双方往绩
     */
    public void registerFootballLivePastVs(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Sends the stored value and matchId to getFootballLivePastVs.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLivePastVs(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛前- 双方近期战绩
     */
    public void registerFootballLiveRecentMatch(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Recent-results request with the same two arguments as the past-meetings call.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveRecentMatch(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛前- 数据对比
     */
    public void registerFootballLiveDataComparison(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // The register method's name says Comparison, but the API method called is
        // getFootballLiveDataCompare.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveDataCompare(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球数据分析 -  计分 + 首发阵容
     */
    public void registerFootballLiveWhole(int match_id, DisposableObserver<ResponseBody> d) {
        // Takes only the match id, with no leading String parameter like its neighbours, and sends
        // it after the stored value.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveWhole(mSign, match_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球数据分析 -  赛前分析
     */
    public void registerFootballLivePreAnalysis(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Pre-match analysis: the stored value, then matchId.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLivePreAnalysis(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球数据分析 -  双方历史相同让分
     */
    public void registerFootballLiveSameHisHandicap(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Sends the stored value and matchId to getFootballLiveSameHisHandicap.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveSameHisHandicap(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球数据分析 -  进球时间
     */
    public void registerFootballLiveGoalTimes(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Goal-time request with the same two arguments as the analysis calls around it.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveGoalTimes(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球数据分析 -  未来三场
     */
    public void registerFootballLiveNextThreeMatchs(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Sends the stored value and matchId to getFootballLiveNextThreeMatchs.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveNextThreeMatchs(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 - 亚盘-公司列表
     */
    public void registerFootballOddsHandicap(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // The company-list odds calls take only matchId. The First and Run calls that follow add a
        // com_id int after it.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsHandicap(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 - 亚盘-初盘
     */
    public void registerFootballOddsHandicapFirst(int matchId, int com_id, DisposableObserver<ResponseBody> d) {
        // matchId and com_id are adjacent ints, so passing them in the wrong order compiles and
        // asks for another match or company.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsHandicapFirst(mSign, matchId, com_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 - 亚盘-走势
     */
    public void registerFootballOddsHandicapRun(int matchId, int com_id, DisposableObserver<ResponseBody> d) {
        // Same arguments as the initial handicap call; only getFootballOddsHandicapRun differs.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsHandicapRun(mSign, matchId, com_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }


    /**
     * 足球新指数 - 欧赔-公司列表
     */
    public void registerFootballOddsEuropeodds(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // European odds company list: the stored value, then matchId.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsEuropeodds(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 -  欧赔-初盘
     */
    public void registerFootballOddsEuropeoddsFirst(int matchId, int com_id, DisposableObserver<ResponseBody> d) {
        // Like the handicap First call, matchId comes before com_id, and both are ints.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsEuropeoddsFirst(mSign, matchId, com_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 -  欧赔-走势
     */
    public void registerFootballOddsEuropeoddsRun(int matchId, int com_id, DisposableObserver<ResponseBody> d) {
        // Sends the stored value, matchId and com_id to getFootballOddsEuropeoddsRun.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsEuropeoddsRun(mSign, matchId, com_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 - 大小＋凯利指数-公司列表
     */
    public void registerFootballOddsOverunder(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        // Over/under company list: the stored value, then matchId only.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsOverunder(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 -  大小＋凯利指数-初盘
     */
    public void registerFootballOddsOverunderFirst(int matchId, int com_id, DisposableObserver<ResponseBody> d) {
        // matchId then com_id, the same order as every other First and Run odds call in this
        // class.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsOverunderFirst(mSign, matchId, com_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 -  大小＋凯利指数-走势
     */
    public void registerFootballOddsOverunderRun(int matchId, int com_id, DisposableObserver<ResponseBody> d) {
        // Sends the stored value, matchId and com_id to getFootballOddsOverunderRun.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsOverunderRun(mSign, matchId, com_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }


    /**
     * 足球新比分 -  球队基础信息
     */
    public void registerFootballTeamBaseInfo(String cur, int teamId, int page, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // page is passed before teamId, the reverse of this method's parameter list and of
        // registerFootballTeamRecentMatch below. Check the API method's parameter order before
        // changing either call.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchTeamApi.class)
                .getFootballTeamBaseInfo(mSign, page, teamId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  球队近期交锋
     */
    public void registerFootballTeamRecentMatch(String cur, int teamId, int page, DisposableObserver<ResponseBody> d) {
        // teamId then page, in the order declared. Compare the base-info call above, which sends
        // them the other way round.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchTeamApi.class)
                .getFootballTeamRecentMatch(mSign, teamId, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  数据分析完整数据
     */
    public void registerFootballAnalysisWhole(int matchId, DisposableObserver<ResponseBody> d) {
        // Full analysis request through FootBallMatchLiveApi: the stored value, then matchId.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballAnalysisWhole(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * AI预测 今日推荐
     */
    public void registerFootballAiToday(int menu, int page, DisposableObserver<ResponseBody> d) {
        // FootBallAIApi begins here. menu then page, both ints, follow the stored value.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallAIApi.class)
                .getFootballAiToday(mSign, menu, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * AI预测 历史推荐
     */
    public void registerFootballAiHistory(String date, int menu, int page, DisposableObserver<ResponseBody> d) {
        // date is a String placed before the two ints menu and page, so a misplaced date is a
        // compile error but swapping menu and page is not.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallAIApi.class)
                .getFootballAiHistory(mSign, date, menu, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * AI预测 我的记录
     */
    public void registerFootballAiRecord(String date, int page, DisposableObserver<ResponseBody> d) {
        // Record query: date and page only, with no menu argument.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallAIApi.class)
                .getFootballAiRecord(mSign, date, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * AI预测 比赛预测
     */
    public void registerFootballAiMatch(int id, int page, DisposableObserver<ResponseBody> d) {
        // id then page, both ints, after the stored value.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallAIApi.class)
                .getFootballAiMatch(mSign, id, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球 - 登录
     */
    public void registerFootballLoginCheck(String sign, String udid, String version, int type, DisposableObserver<ResponseBody> d) {

        // Login sends no stored sign. sign, udid, version and type all come from the caller, in
        // that order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallLoginApi.class)
                .getFootballLoginCheck(sign, udid, version, type);

        // This method does not write LAST_SGIN, and nothing in this class stores what the login
        // response contains.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  设置项目
     */
    public void registerFootballSettingConfig(String key, String val, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        // The stored sign is sent first, then key, then val.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallUserApi.class)
                .getFootballSettingConfig(mSign, key, val);

        // The setting change is sent at once; nothing here batches or deduplicates repeated calls
        // with the same key.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  设置过滤
     */
    public void registerFootballSettingFilter(String choose, DisposableObserver<ResponseBody> d) {
        // choose is sent as a single String, so any list of choices must already be encoded into
        // it by the caller.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallUserApi.class)
                .getFootballSettingFilter(mSign, choose);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 设置推送
     */
    public void registerFootballSettingPush(String token, DisposableObserver<ResponseBody> d) {
        // token follows the stored value. No null check is made, so a null token is passed to the
        // API method as is.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallUserApi.class)
                .getFootballSettingPush(mSign, token);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛事数据 - 专家
     */
    public void registerFootballExpertMatchList(int type, DisposableObserver<ResponseBody> d) {
        // Expert requests through FootBallExpertApi start here. This one sends the stored value
        // and a type int.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallExpertApi.class)
                .getFootballExpertMatchList(mSign, type);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛事数据 - 专家关注
     */
    public void registerFootballExpertAttach(int page, DisposableObserver<ResponseBody> d) {
        // Sends the stored value and page only.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallExpertApi.class)
                .getFootballExpertAttach(mSign, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * Sends the stored value, expertId and type to getFootballExpertSetAttach. Both are ints, so
     * their order must match the API method's.
     */
    public void registerFootballExpertSetAttach(int expertId, int type, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertSetAttach(userSign, expertId, type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);

    }

    /**
     * Sends the stored value and expertId to getFootballExpertPush.
     */
    public void registerFootballExpertPush(int expertId, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertPush(userSign, expertId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);

    }

    /**
     * tab, type and month are three adjacent ints, so any reordering compiles and only shows up in
     * the response.
     */
    public void registerFootballExpertRank(int tab, int type, int month, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRank(userSign, tab, type, month);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * A literal 1 is inserted between month and page that callers cannot change. For tab 2, type
     * 1, month 3 and page 5 the call sends the stored value, 2, 1, 3, 1, 5.
     */
    public void getFootballExpertRankLotteryKing(int tab, int type, int month, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankLotteryKing(userSign, tab, type, month, 1, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Same fixed 1 as above, with ctab added after tab. For tab 1, ctab 4, type 2, month 0 and
     * page 3 it sends the stored value, 1, 4, 2, 0, 1, 3.
     */
    public void getFootballRankLotteryKing(int tab, int ctab, int type, int month, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballRankLotteryKing(userSign, tab, ctab, type, month, 1, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Fans ranking takes only page after the stored value.
     */
    public void getFootballExpertRankFans(int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankFans(userSign, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Four adjacent ints, play, type, month and page, forwarded in declared order.
     */
    public void getFootballExpertRankRed(int play, int type, int month, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankRed(userSign, play, type, month, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Same as the red ranking call but without month: play, type, page.
     */
    public void getFootballExpertRed(int play, int type, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRed(userSign, play, type, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Five ints, rtype, ttype, tab, order and page, in declared order. None is range-checked here.
     */
    public void getFootballExpertRankPointsCG(int rtype, int ttype, int tab, int order, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankPointsCG(userSign, rtype, ttype, tab, order, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Like the call above minus ttype: rtype, tab, order, page.
     */
    public void getFootballExpertRankPointsWCup(int rtype, int tab, int order, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankPointsWCup(userSign, rtype, tab, order, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * planType, type and page, all ints, after the stored value.
     */
    public void getFootballExpertRankShendan(int planType, int type, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankShendan(userSign, planType, type, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertKingHonours(String tdate, int tplay, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // tdate is a month as "yyyyMM", or "" for every month. The board is always ordered by hit
        // rate (orderBy 0), best first (orderWay 0).
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertKingHonours(userSign, tdate, tplay, 0, 0, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * order and orderBy are adjacent ints with similar names, so keep them in this order at call
     * sites; a swap compiles.
     */
    public void getFootballExpertSkilBag(int order, int orderBy, int type, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertSkilBag(userSign, order, orderBy, type, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * orderBy, type and page after the stored value.
     */
    public void getFootballExpertMember(int orderBy, int type, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertMember(userSign, orderBy, type, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * playType, orderBy, rangeBy and page, four ints in declared order.
     */
    public void getFootballRankPlanLeague(int playType, int orderBy, int rangeBy, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballRankPlanLeague(userSign, playType, orderBy, rangeBy, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballRankPlanLeagueSingle(int leagueId, int playType, int orderBy, int rangeBy, int page, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The parameter order starts with leagueId and is passed through unchanged. All five
        // are ints, so a mismatch with the API method would still compile.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballRankPlanLeagueSingle(userSign, leagueId, playType, orderBy, rangeBy, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:作者详情
     */
    public void registerFootballExpertDetail(int expertId, DisposableObserver<ResponseBody> disposableObserver) {
        // The register method is singular but calls getFootballExpertDetails; the arguments are
        // the stored value and expertId.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertDetails(userSign, expertId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:作者方案列表
     */
    public void registerFootballExpertPlans(int expertId, int typeV2, int planType, int page, DisposableObserver<ResponseBody> disposableObserver) {
        // typeV2 and planType are two separate int filters passed between expertId and page.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertPlans(userSign, expertId, typeV2, planType, page);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:作者联赛分布
     */
    public void registerFootballExpertLeagueDistribution(int expertId, DisposableObserver<ResponseBody> disposableObserver) {
        // Sends the stored value and expertId to getFootballExpertLeagueDistribution.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertLeagueDistribution(userSign, expertId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:作者战绩详情
     */
    public void registerFootballExpertRecordSpread(int expertId, int orderBy, DisposableObserver<ResponseBody> disposableObserver) {
        // expertId then orderBy, both ints.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRecordSpread(userSign, expertId, orderBy);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:方案详情
     */
    public void registerFootballExpertPlanDetails(int planId, DisposableObserver<ResponseBody> disposableObserver) {
        // Plan details go through FootBallPlanApi rather than FootBallExpertApi; the stored value
        // and planId are sent.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballExpertPlanDetails(userSign, planId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:方案详情(新版)
     */
    public void registerFootballExpertPlanDetailsNew(int planId, DisposableObserver<ResponseBody> disposableObserver) {
        // Same arguments as the call above; only getFootballExpertPlanDetailsNew differs, so both
        // variants can be called side by side.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballExpertPlanDetailsNew(userSign, planId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:方案购买
     */
    public void registerFootballExpertPlanPay(int planId, int amount, DisposableObserver<ResponseBody> disposableObserver) {
        // planId then amount, both ints. amount is forwarded without any check, so zero or
        // negative values reach the API method unchanged.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballExpertPlanPay(userSign, planId, amount);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:赛程方案列表
     */
    public void registerFootballExpertSchedulePlan(int matchId, int orderBy, DisposableObserver<ResponseBody> disposableObserver) {
        // Sends matchId and orderBy after the stored value through FootBallExpertApi.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertSchedulePlan(userSign, matchId, orderBy);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:赛程观点列表
     */
    public void registerFootballSpecialSchedulePlan(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        // Only matchId follows the stored value for this list.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballSpecialSchedulePlan(userSign, matchId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:赛程方案列表
     */
    public void registerFootballExpertMatchPlan(int matchId, int orderBy, int getfb, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // This differs from registerFootballExpertSchedulePlan only by the extra getfb argument and
        // the API method it calls.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertMatchPlan(userSign, matchId, orderBy, getfb);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }


    /**
     * Desc:发单-最新的期次
     */
    public void registerFootballIssue(int type, DisposableObserver<ResponseBody> disposableObserver) {
        // FootBallPlanApi again: the stored value and a type int.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballIssue(userSign, type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:发单-赛事列表
     */
    public void registerFootballPlanMatchList(int type, String date, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // date is passed through as a String without parsing.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanMatchList(userSign, type, date);
        // Each call subscribes separately, so a later date's list may reach its observer before an
        // earlier one's.
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:单场比赛详情
     */
    public void registerFootballPlanMatchInfo(int lotteryId, DisposableObserver<ResponseBody> disposableObserver) {
        // Sends the stored value and lotteryId to getFootballPlanMatchInfo.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanMatchInfo(userSign, lotteryId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:发布方案
     */
    public void registerFootballPlanPublish(int id, int kingType, int planType, int playType, int playChose, String title,
                                            String con, int isLock, int propNum, int points, String playLet,
                                            String odds1, String odds2, String odds3, int isTwoWay, DisposableObserver<ResponseBody> disposableObserver) {
        // Fifteen caller values go in declared order: five ints (id to playChose), title and con,
        // three ints (isLock, propNum, points), four Strings (playLet to odds3), then isTwoWay.
        // Within each same-type run a swap compiles unnoticed.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanPublish(userSign, id, kingType, planType, playType, playChose, title,
                        con, isLock, propNum, points, playLet, odds1,
                        odds2, odds3, isTwoWay);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:VIP免费方案
     */
    public void registerFootballVipFreePlan(int expertId, DisposableObserver<ResponseBody> disposableObserver) {
        // Goes through FootBallPlanApi to getFootballExpertVipFreePlan with the stored value and
        // expertId.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballExpertVipFreePlan(userSign, expertId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:发送验证码
     */
    public void registerFootballSmsSend(String phone, int type, DisposableObserver<ResponseBody> disposableObserver) {
        // Unlike the login check above, this login-side call sends the stored value first, then
        // phone and type.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballSmsSend(userSign, phone, type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:标准登录接口
     */
    public void registerFootballLoginByCode(String phone, String code, DisposableObserver<ResponseBody> disposableObserver) {
        // phone and code are both Strings, so reversing them compiles and sends the code as the
        // phone number.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByCode(userSign, phone, code);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:标准登录接口
     */
    public void registerFootballLoginByPassword(String phone, String password, DisposableObserver<ResponseBody> disposableObserver) {
        // phone then password after the stored value. The password is forwarded as given.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByPassword(userSign, phone, password);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:重置密码
     */
    public void registerFootballLoginResetPassword(String phone, String code, String new_password, DisposableObserver<ResponseBody> disposableObserver) {
        // Three adjacent Strings, phone, code and new_password; their order is enforced only by
        // convention.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginResetPassword(userSign, phone, code, new_password);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:用户设置密码
     */
    public void registerFootballLoginSetPassword(String phone, String code, String new_password, String repassword, String mtoken, DisposableObserver<ResponseBody> disposableObserver) {
        // Five Strings in a row, phone, code, new_password, repassword and mtoken, forwarded in
        // declared order.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginSetPassword(userSign, phone, code, new_password, repassword, mtoken);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:微信登录
     */
    public void registerFootballLoginByWechat(String uid, DisposableObserver<ResponseBody> disposableObserver) {
        // Sends the stored value and uid to getFootballLoginByWechat.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByWechat(userSign, uid);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:微信授权登录，绑定手机号
     */
    public void registerFootballLoginBindWechat(String uid, int user_type, String phone, String code, String mtoken, DisposableObserver<ResponseBody> disposableObserver) {
        // uid String, user_type int, then three Strings: phone, code, mtoken.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginBindWechat(userSign, uid, user_type, phone, code, mtoken);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:注销接口
     */
    public void registerFootballLoginCancellation(DisposableObserver<ResponseBody> disposableObserver) {
        // Only the stored value is sent; the account affected is whatever that value identifies.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginCancellation(userSign);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:意见反馈
     */
    public void registerFootballHelpFeedback(int type, String content, List<String> filePathList, String contact, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Multipart text fields keyed by form name. Putting the same key twice would replace the
        // earlier entry, but each key here is used once.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // The stored value travels inside the multipart body under "sign" instead of as a separate
        // argument, and is sent as text/plain like the other text fields.
        RequestBody userBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), userSign);
        requestBodyMap.put("sign", userBody);
        RequestBody contentBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), content);
        requestBodyMap.put("feedback", contentBody);
        RequestBody contactBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), contact);
        requestBodyMap.put("contact", contactBody);
        // An empty path list leaves this empty, so the request carries only the three text fields.
        List<MultipartBody.Part> parts = new ArrayList<>();
        String key = "file";
        // A null filePathList throws NullPointerException here, before any request is made.
        for (int i = 0; i < filePathList.size(); i++) {
            // new File only wraps the path; no existence or size check is made in this method.
            File file = new File(filePathList.get(i));
            //构建body
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
            //添加到parts中
            String name = i == 0 ? key : key + i;
            // Names run "file", "file1", "file2" for three paths. The file name sent is the last
            // path segment, so "/x/y/shot.png" goes as "shot.png".
            MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), body);
            parts.add(part);
        }
        // type is its own argument while sign, feedback and contact ride in the map. No separate
        // sign argument is passed to this API method.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getFootballHelpFeedback(type, requestBodyMap, parts);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     *  Desc: 我的.
     *
     * @param sign
     * @param disposableObserver
     */
    public void registerGetUserData(String sign, DisposableObserver<ResponseBody> disposableObserver){

        // Sends the caller's sign instead of reading LAST_SGIN, so the caller decides which value
        // this request uses.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserData(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Desc: 更换头像.
     *
     * @param filePath
     * @param disposableObserver
     */
    public void registerPostUserHeadimg(String filePath, DisposableObserver<ResponseBody> disposableObserver){
        // Avatar upload reads the stored value like the other calls, but sends it as a plain
        // argument, not inside the multipart body.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        File file = new File(filePath);
        // The file body is typed multipart/form-data. The path is not checked here, so a bad path
        // is not detected in this method.
        RequestBody fileRQ = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
        // Single part under the form name "file", with the file's own name as the upload file
        // name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        // The stored value and the part are the two arguments, in that order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).postUserHeadimg(userSign, part);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Desc: 修改昵称.
     *
     * @param nick
     * @param observer
     */
    public void registerSetUserNick(String nick, DisposableObserver<ResponseBody> observer){
        // nick is forwarded as given, with no trimming or empty check here.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNick(userSign, nick);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc: 修改昵称.
     *
     * @param nick
     * @param observer
     */
    public void registerSetUserNickV2(String nick, DisposableObserver<ResponseBody> observer){
        // Same arguments as registerSetUserNick; only postSetUserNickV2 differs.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickV2(userSign, nick);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc:  修改昵称卡.
     *
     * @param observer
     */
    public void registerGetUserNickCard(DisposableObserver<ResponseBody> observer){
        // Calls postSetUserNickCard with only the stored value.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickCard(userSign);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc:  设置昵称颜色.
     *
     * @param colorId
     * @param observer
     */
    public void registerGetUserNickColor(int colorId, DisposableObserver<ResponseBody> observer){
        // colorId follows the stored value unchanged.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickColor(userSign, colorId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc:用户个人简介.
     *
     * @param profile
     * @param observer
     */
    public void registerSetProfile(String profile, DisposableObserver<ResponseBody> observer){
        // profile text is forwarded as given.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetProfile(userSign, profile);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc: 校验原手机号.
     *
     * @param phone
     * @param code
     * @param observer
     */
    public void registerUserCheckOldPhone(String phone, String code, DisposableObserver<ResponseBody> observer){
        // phone then code, both Strings, after the stored value.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .userCheckOldPhone(userSign, phone, code);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc: 设置新手机号.
     *
     * @param oldPhone
     * @param oldCode
     * @param newPhone
     * @param newCode
     * @param observer
     */
    public void registerUserSetNewPhone(String oldPhone, String oldCode, String newPhone, String newCode, DisposableObserver<ResponseBody> observer){
        // Four adjacent Strings: oldPhone, oldCode, newPhone, newCode. Swapping old and new
        // compiles silently.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .userSetNewPhone(userSign, oldPhone, oldCode, newPhone, newCode);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    //  验证用户旧密码
    public void registerUserCheckOldPassword(String old_password, DisposableObserver<ResponseBody> observer) {
        // From here many methods declare a raw Observable, so the compiler does not check the API
        // method's element type against the observer's ResponseBody.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userCheckOldPassword(sgin,old_password);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  输入新密码
    public void registerUserSetNewPassword(String old_password, String password, String confirm, DisposableObserver<ResponseBody> observer) {
        // old_password, password and confirm are three Strings in a row, forwarded in declared
        // order.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userSetNewPassword(sgin,old_password,password,confirm);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  输入新密码
    public void registerUserSetNewPasswordOnly(String password, DisposableObserver<ResponseBody> observer) {
        // Only the new password follows the stored value; no old password is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userSetNewPasswordOnly(sgin,password);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的方案
    public void registerUserGetPlans(String startDate, String endDate, int page, int type, int planType, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // page, type and planType are passed through without any check for zero or negative
        // values.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetPlans(sgin,startDate,endDate,page,type,planType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  开始付款按钮
    public void registerUserPlansPay(int id, int platform, DisposableObserver<ResponseBody> observer) {
        // id then platform, both ints, after the stored value.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserPlansPay(sgin,id,platform);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的方案删除按钮
    public void registerUserPlansDelete(int id, DisposableObserver<ResponseBody> observer) {
        // Sends the stored value and the plan id to getUserPlansDelete.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserPlansDelete(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的粉丝
    public void registerUserGetFans(int page, DisposableObserver<ResponseBody> observer) {
        // Fans list: the stored value and page.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetFans(sgin,page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的订单
    public void registerUserGetOrders(int type, String year, String date, int play, int page, DisposableObserver<ResponseBody> observer) {
        // Types alternate int, String, String, int, int (type, year, date, play, page), so
        // swapping year and date is the one exchange the compiler cannot catch.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetOrders(sgin,type,year,date,play,page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  联系客服
    public void registerUserCustomer(DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserCustomer(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  关于我们
    public void registerUserAbouts(DisposableObserver<ResponseBody> observer) {
        // The register method says Abouts; the API method called is getUserAboutUs.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserAboutUs(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的订单  彩种等
    public void registerUserLotteryKing(int type,  DisposableObserver<ResponseBody> observer) {
        // Sends the stored value and type to getUserLotteryKing.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserLotteryKing(sgin,type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  帮助中心
    public void registerHelpHotQuestion(DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getHelpHotQuestion(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  帮助中心  内文
    public void registerHelpHotQuestionInfo(int id, DisposableObserver<ResponseBody> observer) {
        // The question id follows the stored value.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getHelpHotQuestionInfo(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  银楮明细
    public void registerFootballSilkDetailed(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // year and day are sent as strings with no format check and reach the server unchanged.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSilkDetailed(sgin,type,year,day,page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  彩票明细
    public void registerFootballTicketDetailed(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        // Same shape as the silk detail query: type, year, day, page.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTicketDetailed(sgin,type,year,day,page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  龙币明细
    public void registerFootballDragonDetailed(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        // Same argument order as the two detail queries above; only the API method differs.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballDragonDetailed(sgin,type,year,day,page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  赚龙币
    public void registerFootballTask(DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTask(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  签到赚龙币
    public void registerFootballSignIn(DisposableObserver<ResponseBody> observer) {
        // Sign-in sends only the stored value, so calling it twice sends two requests; nothing
        // here prevents repeats.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSignIn(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  任务列表
    public void registerFootballTaskList(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Task list: only the stored value.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTaskList(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  领取任务
    public void registerFootballTaskReward(String taskType, DisposableObserver<ResponseBody> observer) {
        // taskType is a String here, not an int like the other type arguments in this class.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTaskReward(sgin,taskType);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-优惠券
    public void registerUserCoupon(int status, int pageNum, DisposableObserver<ResponseBody> observer) {
        // status then pageNum, both ints.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserCoupon(sgin,status,pageNum);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-道具
    public void registerUserProp(int page, DisposableObserver<ResponseBody> observer) {
        // Sends the stored value and page to getUserProp.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserProp(sgin,page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的道具赠送
    public void registerUserGiveaway(int page, DisposableObserver<ResponseBody> observer) {
        // Same shape as the prop list above: the stored value and page.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGiveaway(sgin,page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  领取会员卡
    public void registerReceiveVip(int cardId, DisposableObserver<ResponseBody> observer) {
        // Sends the stored value and cardId to getReceiveVip.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getReceiveVip(sgin,cardId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-福包方式
    public void registerSilkbagWay(DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getSilkbagWay(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-福包方式详情
    public void registerSilkbagDetail(int id, DisposableObserver<ResponseBody> observer) {
        // Sends the stored value and id to getSilkbagDetail.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getSilkbagDetail(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-签到或生日福利,领取签到礼品 - silkbag_type
    public void registerGiftbagReceive(int id, int plat, DisposableObserver<ResponseBody> observer) {
        // id then plat, both ints.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getGiftbagReceive(sgin,id,plat);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-生日福包
    public void registerGiftbagReceiveBirthday( DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent to getGiftbagReceiveBirthday.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getGiftbagReceiveBirthday(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  用户黑名单
    public void registerUserBlackList(DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserBlackList(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  移除黑名单
    public void registerUserDelBlackList(int id, DisposableObserver<ResponseBody> observer) {
        // Removal and the add call below take the same single int id, so calling the wrong one
        // compiles and does the opposite action.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserDelBlackList(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  加入黑名单
    public void registerUserSetBlackList(int id, DisposableObserver<ResponseBody> observer) {
        // Sends the stored value and id to getUserSetBlackList.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserSetBlackList(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员-等级与特权
    public void registerUserVipLevel(DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipLevel(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员-领礼包中心
    public void registerUserVipGiftCenter(int type, DisposableObserver<ResponseBody> observer) {
        // Sends the stored value and type to getUserVipGiftCenter.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipGiftCenter(sgin,type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员中心-领礼包中心详情
    public void registerUserVipGiftCenterDetail(DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipGiftCenterDetail(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员-领群折扣劵
    public void registerUserVipReceiveCoupon(int id, int type, DisposableObserver<ResponseBody> observer) {
        // id then type, both ints.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipReceiveCoupon(sgin,id,type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员-续费会员
    public void registerUserVipRenewal(DisposableObserver<ResponseBody> observer) {
        // Only the stored value is sent.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipRenewal(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // 付款 购买龙贝
    public void registerFootballPropCoins(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // FootBallPropApi begins here; the stored value and id go to getFootballPropCoins.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropCoins(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // 付款 购买龙贝
    public void registerFootballPropCoinsV2(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same arguments as the purchase above; only getFootballPropCoinsV2 differs.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropCoinsV2(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // 查询龙贝消费记录
    public void registerFootballCoinsDetailed(int type, String year, String day, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type, year, day and pageNum in declared order. year and day are adjacent Strings.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballCoinsDetailed(sgin,type,year,day,pageNum);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  麦粒信息页面
    public void registerFootballPropDiamo(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Goes through FootBallPropApi with only the stored value.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropDiamo(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  麦粒兑换龙贝
    public void registerFootballPropExchangeCoins(int id, String coins, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The exchange uses FootBallDiamoApi, not FootBallPropApi. coins is a String and is sent
        // without any numeric parsing.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballPropExchangeCoins(sgin,id,coins);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  查询麦粒消费记录
    public void registerFootballDiamoDetailed(int type, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // This query takes only a day and a page, while registerFootballDiamoDetailedV2
        // takes a year, a day and a pageNum. They call different API methods, so moving a caller
        // from one to the other changes the request it sends.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballDiamoDetailed(sgin,type,day,page);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  查询麦粒消费记录
    public void registerFootballDiamoDetailedV2(int type, String year, String day, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballDiamoDetailedV2(sgin,type,year,day,pageNum);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  龙贝支付功能
    public void registerFootballCoinsPay(int order_id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // order_id is an int here, while the Alipay call below takes a String order id.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballCoinsPay(sgin,order_id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  单笔支付会员折扣
    public void registerFootballPaySingleVipDiscount(int id, String game_type, int cashback_model, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // FootBallPayApi: id int, game_type String, cashback_model int, in declared order.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPaySingleVipDiscount(sgin,id,game_type,cashback_model);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  查询订单支付记录
    public void registerFootballMaskOrders(int current, String order_id, int used, int game_type, int status, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // getAppPackageDi is tested first, so if it and getAppPackageSW are both true this branch
        // wins.
        if(DeviceUtil.getAppPackageDi()){
            // Each branch sends the same six values in the same order; only the API method
            // differs.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayYQDOrders(sgin,current,order_id,used,game_type,status);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }else if(DeviceUtil.getAppPackageSW()){
            // Reached only when getAppPackageDi is false and getAppPackageSW is true.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPaySSOrders(sgin,current,order_id,used,game_type,status);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }else{
            // Default branch, used when neither DeviceUtil check is true.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayOrders(sgin,current,order_id,used,game_type,status);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }
    }

    //  查询订单支付记录
    public void registerFootballPayOrders(int current, int order_id, int used, int game_type, DisposableObserver<ResponseBody> observer) {
        // Converts order_id to text and fixes status at 0. For current 1, order_id 57, used 0 and
        // game_type 2 it calls the method above with 1, "57", 0, 2, 0.
        this.registerFootballMaskOrders(current,""+order_id,used,game_type,0,observer);
    }

    //  支付宝支付订单
    public void registerFootballPayDoAlipay( String order_id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same branch order as the order query: the Di check, then SW, then the default method.
        if(DeviceUtil.getAppPackageDi()){
            // Each branch sends only the stored value and order_id.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayYQDDoAlipay(sgin,order_id);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }else if(DeviceUtil.getAppPackageSW()){
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPaySSDoAlipay(sgin,order_id);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }else{
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayDoAlipay(sgin,order_id);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }
    }

    // 付款 购买vip单元
    public void registerFootballPropVip(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and id to getFootballPropVip.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropVip(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // 付款 购买vip单元
    public void registerFootballPropVipWhole(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Same arguments as the VIP purchase above; only getFootballPropVipWhole differs.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropVipWhole(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // Each of these methods reads the stored sign value and sends one football
    // request through the shared Retrofit factory, delivering the result to the
    // given observer.

    public void registerFootballPropVipSingle(String userId, DisposableObserver<ResponseBody> disposableObserver) {
        // userId is a String forwarded after the stored value.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropVipSingle(sgin, userId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and id to getFootballPropDiamoWithdraw.
     */
    public void registerFootballPropDiamoWithdraw(int id, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropDiamoWithdraw(sgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same arguments as the withdraw call; only getFootballPropDiamoWithdrawInfo differs.
     */
    public void registerFootballPropDiamoWithdrawInfo(int id, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class)
                .getFootballPropDiamoWithdrawInfo(sgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * FootBallPointsApi begins here. The request is built from the stored value and points.
     */
    public void registerFootballPointExchangePTS(int points, String userId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointExchangePTS(sgin, points);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * diamonds is a float and is forwarded as a float. Any rounding of fractional values happens
     * outside this method.
     */
    public void registerFootballPointExchangeSTP(float diamonds, String userId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointExchangeSTP(sgin, diamonds);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public void registerFootballPointsMyRecord(int page, String year, String day, int type, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Arguments are passed by position in the API's order: sign, type, year, day, page. year
        // and day are adjacent Strings, so swapping them still compiles.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointsMyRecord(sgin, type, year, day, page);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * tickets follows the stored value.
     */
    public void registerFootballPointExchangeTTP(int tickets, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class)
                .getFootballPointExchangeTTP(sgin, tickets);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * FootBallUpdateApi: eday is forwarded as an int after the stored value.
     */
    public void registerFootballUpdateLeague(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUpdateApi.class)
                .getFootballUpdateLeague(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same shape as the league update; only getFootballUpdateTeam differs.
     */
    public void registerFootballUpdateTeam(int eday, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUpdateApi.class)
                .getFootballUpdateTeam(sgin, eday);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * FootBallVipApi per-match calls start here. Each sends the stored value and matchId.
     */
    public void registerFootballVipForecast(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipForecast(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipTrade.
     */
    public void registerFootballVipTrade(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipTrade(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipWarning.
     */
    public void registerFootballVipWarning(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipWarning(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipPlayerValue.
     */
    public void registerFootballVipPlayerValue(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipPlayerValue(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipBetFa.
     */
    public void registerFootballVipBetFa(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipBetFa(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipWhole.
     */
    public void registerFootballVipWhole(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipWhole(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The company String is forwarded as given, including null or empty, after matchId.
     */
    public void registerFootballVipDiscrete(int matchId, String company, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipDiscrete(sgin, matchId, company);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same shape as the discrete request: matchId, then company as a String.
     */
    public void registerFootballVipSameOdds(int matchId, String company, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipSameOdds(sgin, matchId, company);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and type to getFootballVipCompany.
     */
    public void registerFootballVipCompany(int type, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipCompany(sgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The data filter call also goes through FootBallVipApi, with the stored value and type.
     */
    public void registerFootballDataFilterPrototype(int type, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballDataFilterPrototype(sgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The order is sign, matchId, page, companyIds. The two ints are adjacent, so mixing up
     * matchId and page still compiles.
     */
    public void registerFootballVipAvgOddsChg(int matchId, int page, String companyIds, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipAvgOddsChg(sgin, matchId, page, companyIds);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same order as the average odds change call: matchId, page, companyIds.
     */
    public void registerFootballVipDiscreteChg(int matchId, int page, String companyIds, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipDiscreteChg(sgin, matchId, page, companyIds);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Three ints sit next to each other: matchId, type, page. Any swap among them compiles
     * silently, so call sites must follow this order.
     */
    public void registerFootballVipSameMomentList(int matchId, int type, int page, String companyIds, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipSameMomentList(sgin, matchId, type, page, companyIds);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and type to getFootballVipClickMenu.
     */
    public void registerFootballVipClickMenu(int type, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipClickMenu(sgin, type);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * These list requests take date then sort as Strings, with no parsing or check here.
     * Whatever format the caller passes is what the api receives.
     */
    public void registerFootballPlayValuePlayValueList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballPlayValuePlayValueList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same date-then-sort order as the play value list.
     */
    public void registerFootballSameOddsSameOddsList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballSameOddsSameOddsList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * scheduleId and companyId are both Strings, so swapping them compiles.
     */
    public void registerFootballSameOddsSameOddsInfo(String scheduleId, String companyId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballSameOddsSameOddsInfo(sgin, scheduleId, companyId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * date then sort, both Strings.
     */
    public void registerFootballDiscreteDiscreteList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballDiscreteDiscreteList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same two-String shape as the other list calls.
     */
    public void registerFootballTradeTradeList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballTradeTradeList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * date then sort, forwarded as given.
     */
    public void registerFootballFeatureFeatureList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballFeatureFeatureList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value, date and sort to getFootballLotterySameList.
     */
    public void registerFootballLotterySameList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballLotterySameList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same argument order as the lists above.
     */
    public void registerFootballBetFaBetFaList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballBetFaBetFaList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * date then sort, both Strings.
     */
    public void registerFootballStaticPredictList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballStaticPredictList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value, date and sort to getFootballReboundList.
     */
    public void registerFootballReboundList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballReboundList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same two-String shape as the lists above.
     */
    public void registerFootballPoissonList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballPoissonList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * date then sort, forwarded without parsing.
     */
    public void registerFootballTeamTrendList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballTeamTrendList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value, date and sort to getFootballKellyList.
     */
    public void registerFootballKellyList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballKellyList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Same argument order as the other list calls.
     */
    public void registerFootballWarningPolicyList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballWarningPolicyList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * date then sort, both Strings.
     */
    public void registerFootballForecastPolicyList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballForecastPolicyList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Last of the date-and-sort list calls; same order as the others.
     */
    public void registerFootballExpertDistributionPolicyList(String date, String sort, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballExpertDistributionPolicyList(sgin, date, sort);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The oddsType String follows id in the call and is forwarded without a null check.
     */
    public void registerFootballLotterySameInfo(int id, String oddsType, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballLotterySameInfo(sgin, id, oddsType);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The parameter shape is the same as the lottery-same info request, with matchId then oddsType.
     */
    public void registerFootballVipJcSame(int matchId, String oddsType, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipJcSame(sgin, matchId, oddsType);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipFeature.
     */
    public void registerFootballVipFeature(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipFeature(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipStaticPredict.
     */
    public void registerFootballVipStaticPredict(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipStaticPredict(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipRebound.
     */
    public void registerFootballVipRebound(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipRebound(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * The register method ends in Prototyp, but the API method called is
     * getFootballVipAllPrototype.
     */
    public void registerFootballVipAllPrototyp(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipAllPrototype(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipPoisson.
     */
    public void registerFootballVipPoisson(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipPoisson(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipTeamTrend.
     */
    public void registerFootballVipTeamTrend(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipTeamTrend(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipTrendOddsInfo.
     */
    public void registerFootballVipTrendOddsInfo(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipTrendOddsInfo(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Sends the stored value and matchId to getFootballVipKelly.
     */
    public void registerFootballVipKelly(int matchId, DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class)
                .getFootballVipKelly(sgin, matchId);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * FootBallDataApi begins here. This request sends only the stored value.
     */
    public void registerFootballDataHotLeague(DisposableObserver<ResponseBody> disposableObserver) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class)
                .getFootballDataHotLeague(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Request methods for football data, pages, diamond account, university,
     * notices and rope services. Each method reads the stored sign value and sends
     * its request through the shared Retrofit factory.
     */

    public void registerFootballDataLeague(int gameid, DisposableObserver<ResponseBody> mDisposableObserver) {
        // Sends the stored value and gameid.
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeague(lastSgin, gameid);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * title is a free-text search term sent unchanged; an empty title is not filtered out here.
     */
    public void registerFootballSearchList(String title, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballSearchList(lastSgin, title);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * year and month are ints, currency a String, in that order.
     */
    public void registerFootballDataFifaRanking(int year, int month, String currency, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataFifaRanking(lastSgin, year, month, currency);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * Types run int, String, int (year, type, gameid), so moving type to another slot is a compile
     * error, but exchanging year and gameid is not.
     */
    public void registerFootballDataLeagueScore(int year, String type, int gameid, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueScore(lastSgin, year, type, gameid);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * Same arguments as the league score call; only getFootballDataLeagueMatch differs.
     */
    public void registerFootballDataLeagueMatch(int year, String type, int gameid, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueMatch(lastSgin, year, type, gameid);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * year then type after the stored value.
     */
    public void registerFootballDataLeagueRankShoot(int year, String type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankShoot(lastSgin, year, type);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * Same shape as the shooter ranking; only getFootballDataLeagueRankAssist differs.
     */
    public void registerFootballDataLeagueRankAssist(int year, String type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankAssist(lastSgin, year, type);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballDataLeagueRankValue(int year, String type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankValue(lastSgin, year);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * Only the stored value is sent.
     */
    public void registerFootballSearchTagHot(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballSearchTagHot(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * tagid int then title String after the stored value.
     */
    public void registerFootballSearchTagList(int tagid, String title, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballSearchTagList(lastSgin, tagid, title);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * FootBallPageApi: only the stored value is sent.
     */
    public void registerFootballPageWhole(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPageWhole(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * Same arguments as the call above; only getFootballPageWholeV2 differs.
     */
    public void registerFootballPageWholeV2(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPageWholeV2(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * targetid then type, both ints.
     */
    public void registerFootballPagePlan(int targetid, int type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePlan(lastSgin, targetid, type);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * Same arguments as getFootballPagePlan; only the V2 method differs.
     */
    public void registerFootballPagePlanV2(int targetid, int type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePlanV2(lastSgin, targetid, type);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * Only the stored value is sent.
     */
    public void registerFootballPagePolicy(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePolicy(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*闪猫直播间*/
    public void registerSmzb(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The two ints given to getLiveRoom are literals written in this call, so callers only
        // choose the observer. This request does not carry the stored value.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(ShanmaoZBApi.class).getLiveRoom(371, 0);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*现金提现银行列表*/
    public void registerFootballWithdrawBank(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // FootBallDiamoApi begins here. The bank list takes only the stored value.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballWithdrawBank(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*提交钻石提现*/
    public void registerFootballDoWithDraw(String diamond, int bank, int ptype, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // diamond is a String while bank and ptype are ints, so moving diamond is a compile error
        // but exchanging bank and ptype is not.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballDoWithDraw(lastSgin, diamond, bank, ptype);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*获取验证号*/
    public void registerDiamoCheckForgetPassword(String tusername, String verification, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // tusername then verification, both Strings.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckForgetPassword(lastSgin, tusername, verification);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*重置密码*/
    public void registerDiamoForgetPassword(String tusername, String verification, String tpwd, String cpwd, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Four Strings in declared order: tusername, verification, tpwd, cpwd.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoForgetPassword(lastSgin, tusername, verification, tpwd, cpwd);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*设置密码*/
    public void registerDiamoSetPassword(String tpwd, String cpwd, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // tpwd then cpwd after the stored value.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoSetPassword(lastSgin, tpwd, cpwd);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*检查修改密码验证码*/
    public void registerDiamoCheckChangePassword(String verification, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the verification code follows the stored value.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckChangePassword(lastSgin, verification);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*修改密码*/
    public void registerDiamoChangePassword(String tpwd, String cpwd, String verification, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Here verification comes last, after tpwd and cpwd. In the forgotten-password call above
        // it comes second.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoChangePassword(lastSgin, tpwd, cpwd, verification);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*实名认证*/
    public void registerDiamoAddRealname(String verification, String tname, String tsno, List<String> paths, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Form field names differ from the parameter names: verification goes under "code", tname
        // under "realname" and tsno under "idcard".
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // Each text value is sent as text/plain. The stored value travels in the map under "sign",
        // not as its own argument.
        RequestBody signbody = RequestBody.create(MediaType.parse("text/plain"), lastSgin);
        RequestBody codebody = RequestBody.create(MediaType.parse("text/plain"), verification);
        RequestBody namebody = RequestBody.create(MediaType.parse("text/plain"), tname);
        RequestBody snobody = RequestBody.create(MediaType.parse("text/plain"), tsno);
        map.put("sign", signbody);
        map.put("code", codebody);
        map.put("realname", namebody);
        map.put("idcard", snobody);
        List<MultipartBody.Part> partList = new ArrayList<MultipartBody.Part>();
        // Each later key appends its index to "file". For four paths the keys are file, file1,
        // file2 and file3. An empty list sends the text fields with no file part, and a null list
        // throws when its size is read.
        String key = "file";
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            if (i != 0) {
                key = "file" + i;
            }
            partList.add(MultipartBody.Part.createFormData(key, file.getName(), requestBody));
        }
        // The API method gets only the map and the parts; every text value, including sign, is
        // inside the map.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoAddRealname(map, partList);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*实名认证查询*/
    public void registerDiamoRealname(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoRealname(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*实名认证检查验证码*/
    public void registerDiamoCheckRealname(String verification, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and verification to getDiamoCheckRealname.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckRealname(lastSgin, verification);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*添加银行卡*/
    public void registerDiamoAddMyBank(String bankCode, String cardNo, String opening, String branch, String tname, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Five adjacent Strings, bankCode, cardNo, opening, branch and tname, forwarded in
        // declared order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoAddMyBank(lastSgin, bankCode, cardNo, opening, branch, tname);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*提现界面获取默认银行卡*/
    public void registerDiamoMyBank(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoMyBank(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*提现界面更改默认银行卡*/
    public void registerDiamoChangeMyBank(String id, int enable, String bankCode, String cardNo, String opening, String branch, String tname, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The order differs from the parameter list: enable goes before id, then bankCode to
        // tname.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoChangeMyBank(lastSgin, enable, id, bankCode, cardNo, opening, branch, tname);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*现金提现手续费与税率*/
    public void registerDiamoWithdrawRate(String ptype, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // ptype is a String in this call, while the withdraw call above takes ptype as an int.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoWithdrawRate(lastSgin, ptype);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*上课上课1*/
    public void registerFootballUniversityMenu(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // FootBallUniversityApi: only the stored value is sent.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballUniversityMenu(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*上课上课1列表*/
    public void registerFootballUniversityArticleList(int id, int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // id then page, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballUniversityArticleList(lastSgin, id, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*资讯1*/
    public void registerFootballInformationMenu(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The information menu also goes through FootBallUniversityApi, with the stored value
        // only.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballInformationMenu(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*资讯列表*/
    public void registerFootballInformationArticleList(int cat, int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // cat then page, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballInformationArticleList(lastSgin, cat, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*消息股公告列表*/
    public void registerFootballNoticeSysList(int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // FootBallNoticeApi begins here, with the stored value and page.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeSysList(lastSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*消息股公告*/
    public void registerFootballNoticeSysNotice(int id, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and the notice id.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeSysNotice(lastSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*通知列表*/
    public void registerFootballNoticeUserList(int type, int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type then page, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeUserList(lastSgin, type, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*通知*/
    public void registerFootballNoticeUserRead(String annodes, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The register method says UserRead, but the API method called is
        // getFootballNoticeUserNotice; annodes is a String.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeUserNotice(lastSgin, annodes);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*删除通知*/
    public void registerFootballDeleteUserNotice(String annodes, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and annodes to getFootballDeleteUserNotice.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballDeleteUserNotice(lastSgin, annodes);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*用户红点获取*/
    public void registerFootballNoticeUserNotice(int ver, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // ver follows the stored value and goes to getFootballNoticeGetUserNotice.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeGetUserNotice(lastSgin, ver);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*竟彩通知*/
    public void registerFootballCommentsNotice(int type, int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // type then page, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballCommentsNotice(lastSgin, type, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*全部删除或者按类型删除*/
    public void registerFootballAllNoticeRead(String annodes, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // annodes is sent as a single String.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballAllNoticeRead(lastSgin, annodes);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*标记竟彩通知已读*/
    public void registerFootballCommentsNoticeRead(int cannodes, int comment, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // cannodes then comment, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballCommentsNoticeRead(lastSgin, cannodes, comment);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*删除竟彩通知*/
    public void registerFootballdeleteCommentsNotice(int cid, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and cid.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballdeleteCommentsNotice(lastSgin, cid);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*竟彩足球*/
    public void registerFootballRopeJingcai(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // FootBallRopeApi begins here, with the stored value only.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJingcai(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*足彩/竞彩*/
    public void registerFootballRopeJCTwoWay(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJCTwoWay(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*竟彩足球赔率*/
    public void registerFootballRopeJingcaiOdds(String matchId, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The last argument is always 1. Callers can only choose the matchId.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJingcaiOdds(lastSgin, matchId, 1);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /**
     * description ：网络请求处理
     */


    /**
     * 获取北单信息
     *
     */
    public void registerFootballRopeBeidan(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidan(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取北单赔率
     *
     */
    public void registerFootballRopeBeidanOdds(String matchId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Like the Jingcai odds call, a literal 1 follows matchId and callers cannot change it.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidanOdds(sign,matchId,1);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取北单胜负信息
     *
     */
    public void registerFootballRopeBeidanSf(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidanSf(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取赛事详细
     *
     */
    public void registerFootballRopeMatchInfo(boolean bonusCalculation,String matchId,int type,int size,String keyWords,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // The flag picks which API interface serves the request. Both paths hand their Observable
        // to the same subscriber.
        if(bonusCalculation){
            // This path sends only the stored value, matchId and type; size and keyWords are not
            // part of this request.
            Observable<ResponseBody> observableCalculation = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationMatchInfo(sign,matchId, type);
            RetrofitFactory.getInstance().toSubscribe(observableCalculation, subscriber);
        }
        else {
            // This path sends size and keyWords as well, after matchId and type.
            Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeMatchInfo(sign,matchId, type,size,keyWords);
            RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
        }
    }

    /**
     * Shorter overload with no points or isTwoWay. It fills the API's is_lock, points and
     * prop_num slots as isLock, 0, propNum, and isTwoWay is sent as 0. For example, isLock=2 and
     * propNum=1 send 2, 0, 1. A caller moving to the longer overload passes the same isLock and
     * propNum, with 0 as points and isTwoWay, to keep the same request.
     */
    public void registerFootballRopePublish(int kingType, int planType, int playType, String title, String con,int isLock,int propNum,String playLet,int odds1,int odds2,String choselst, String snowFlakeId,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // The API takes is_lock, points, prop_num and is_two_way positionally, and both publish overloads
        // must stay in step with that order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).
                getFootballRopePublish(sign, kingType, planType, playType, title, con,isLock,0, propNum,
                        playLet, odds1,odds2, choselst, snowFlakeId, 0);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Full overload: isLock, points, propNum and isTwoWay are forwarded in the order given.
     */
    public void registerFootballRopePublish(int kingType, int planType, int playType, String title, String con,int isLock,int points, int propNum,String playLet,int odds1,int odds2,String choselst, String snowFlakeId,int isTwoWay,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).
                getFootballRopePublish(sign, kingType, planType, playType, title, con,isLock,points, propNum,
                        playLet, odds1,odds2, choselst, snowFlakeId, isTwoWay);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取方案详细
     *
     */
    public void registerFootballExpertRopeDetails(int ropeId,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and ropeId.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballExpertRopeDetails(sign,ropeId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /********************方案超市开始***********************************************************************************************/
    public void registerFootballPlanMarketList(int lotteryType, int discountType, int currPageId, int pageSize,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Four adjacent ints, lotteryType, discountType, currPageId and pageSize, forwarded in
        // declared order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPlanMarketApi.class).getFootballPlanMarketList(sign,lotteryType,discountType,currPageId,pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************方案超市结束***********************************************************************************************/

    /********************方案开始***********************************************************************************************/
    public void registerFootballMemoSaveDan(int id , int playType,int playChose,String title,String con,int isLock,int propNum,String playLet,String odds1,String odds2,String odds3,final DisposableObserver<ResponseBody> subscriber){
        // odds1 is a String here but an int in registerFootballMemoSaveChuan, so values built
        // for one save call cannot be passed to the other unchanged.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Eleven values in declared order. title and con are adjacent Strings, as are playLet
        // through odds3, so a swap within either run compiles.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoSaveDan(sign,id,playType,playChose,title,con,isLock,propNum,playLet,odds1,odds2,odds3);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Both odds1 and isTwoWay are forwarded: odds1 before odds2, isTwoWay last. Both are ints,
     * so swapping them still compiles but sends each value in the other's slot.
     */
    public void registerFootballMemoSaveChuan(int playType, String title,String con,int isLock,int propNum,String playLet,   int odds1,int odds2,String choselst,String snowFlakeId,   int isTwoWay,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Unlike the single-plan save, no id is sent; playType follows the stored value directly.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoSaveChuan(sign,playType,title,con,isLock,propNum,playLet,odds1,odds2,choselst,snowFlakeId,isTwoWay);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Types alternate int, String, int, String (playType, ids, aRed, chose), so the compiler
     * catches moving any value into the neighbouring slot.
     */
    public void registerFootballMemoaRed(int playType, String ids, int aRed, String chose, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoaRed(sign,playType,ids,aRed,chose);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * startDate and endDate Strings, then page and type ints.
     */
    public void registerMemoPlans(String startDate, String endDate, int page, int type, final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoPlans(sign,startDate, endDate, page, type);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Sends the stored value and id to getFootballMemoChuan.
     */
    public void registerFootballMemoChuan(int id,final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoChuan(sign,id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Same arguments as the call above; only getFootballMemoDan differs.
     */
    public void registerFootballMemoDan(int id,final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDan(sign,id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Same arguments as getFootballMemoDan; only the New variant differs.
     */
    public void registerFootballMemoDanNew(int id,final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDanNew(sign,id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Sends the stored value and id to getFootballMemoDelete.
     */
    public void registerFootballMemoDelete(int id,final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDelete(sign,id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************方案结束***********************************************************************************************/



    /********************酷选开始***********************************************************************************************/
    public void registerAppCoolRecord(int type,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // AppCoolApi: the stored value and type.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppCoolApi.class).getAppCoolRecord(sign,type);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************酷选结束***********************************************************************************************/

    /********************分享开始***********************************************************************************************/
    public void registerTaskShare(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // The share task also goes through AppCoolApi, with only the stored value.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppCoolApi.class).getTaskShare(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************分享结束***********************************************************************************************/



    /********************视频开始***********************************************************************************************/
    public void registerAppVideoMyFav(int page,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // AppVideoApi begins here, with the stored value and page.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getAppVideoMyFav(sign,page);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerAppVideoMenu(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // The register name says AppVideoMenu; the API method is getFootballVideoMenu.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoMenu(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerAppVideoArticleList(int videoType, int videoSubType, final DisposableObserver<ResponseBody> subscriber){

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // videoType then videoSubType, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoArticleList(sign, videoType, videoSubType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerAppVideoFav(int articleId, int videoType, final DisposableObserver<ResponseBody> subscriber){

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // articleId then videoType, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoFav(sign, articleId, videoType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerAppVideoPlay(int articleId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Sends the stored value and articleId.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoPlay(sign,articleId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /********************视频结束***********************************************************************************************/


    /********************方案收藏开始***********************************************************************************************/
    public void registerPlanFavMyFav(int page,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // AppPlanFavApi: the stored value and page.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppPlanFavApi.class).getPlanFavMyFav(sign,page);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerPlanFavDoFav(int takeId, int sourceFlag,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // takeId then sourceFlag, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppPlanFavApi.class).getPlanFavDoFav(sign,takeId,sourceFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /********************方案收藏结束***********************************************************************************************/



    /********************视频评论开始***********************************************************************************************/
    //视频评论添加(视频评论)
    public void registerVideoAddComments(int sourceId, String commentVal, int type, int appFlag, final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // sourceId int, commentVal String, then type and appFlag ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoAddComments(sign,sourceId,commentVal,type,appFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //视频评论列表
    public void registerVideoCommentsList(int sourceId, int appFlag, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // sourceId then appFlag, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsList(sign,sourceId,appFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //视频评论子列表(视频评论)
    public void registerVideoCommentsReplyList(int sourceId, int commentId, int appFlag, int type, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Four ints in declared order: sourceId, commentId, appFlag, type.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsReplyList(sign,sourceId,commentId,appFlag,type);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //删除评论(视频评论)
    public void registerVideoDelComment(int commentId, int appFlag, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // commentId then appFlag, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoDelComment(sign,commentId,appFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论点赞(视频评论)
    public void registerVideoCommentLike(int commentId, int sourceId, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // commentId comes before sourceId here, the reverse of the list calls above.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentLike(sign,commentId,sourceId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论举报(视频评论)
    public void registerVideoReportComment(int commentId, int sourceId, String reportType, String reportMsg,List<String> filesPath, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        //参数 key ，value
        Map<String, RequestBody> params = new HashMap<>();


        //参数 key ，value
        params.put("sign",
                RequestBody.create(MediaType.parse("text/plain"),sign));
        // The caller's reportType String is sent under the form field "reportType".
        params.put("reportType",
                RequestBody.create(MediaType.parse("text/plain"), reportType));
        // reportMsg is sent under the field name "reportContent", not under its parameter name.
        params.put("reportContent",
                RequestBody.create(MediaType.parse("text/plain"), reportMsg));

        List<MultipartBody.Part>  parts = new ArrayList<>();
        String appendStr = "screenShot";
        // Builds one file part per path. For three paths the names are "screenShot",
        // "screenShot1" and "screenShot2". With an empty list no parts are added and the request
        // still carries the three text fields. A null list throws NullPointerException on size().
        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The first file keeps the bare name. Each later index is appended to "screenShot".
            if(i!=0){
                appendStr = "screenShot" + i;
            }

            MultipartBody.Part part = MultipartBody.Part.createFormData(appendStr, file.getName(), body);

            parts.add(part);
        }

        // commentId and sourceId go as their own arguments while sign and the report text ride in
        // the map.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoReportComment(commentId,sourceId,params,parts);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //通过评论id查询子评论(视频评论)
    public void registerVideoCommentByCommentId(int commentId, int sourceId, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // commentId then sourceId after the stored value.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsByCommentId(sign,commentId,sourceId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //举报类型(视频评论)
    public void registerVideoCommentsReportType(final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Only the stored value is sent.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsReportType(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //视频信息(视频评论)
    public void registerVideoInfo(int sourceId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Sends the stored value and sourceId to getVideoInfo.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoInfo(sign,sourceId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************视频评论结束***********************************************************************************************/



    /********************足彩评论开始***********************************************************************************************/
    //评论添加(足彩评论)
    public void registerAddComments(int matchId, String content, int parentId, int replyCommentId, int sportType, final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // content is forwarded as given, with no trimming or empty check here. Argument order
        // differs from the video version: matchId comes before content and parentId follows
        // it.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getAddComments(sign,matchId,content,parentId,replyCommentId,sportType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论列表
    public void registerCommentsList(int matchId, int page, int sportType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // matchId, page and sportType, all ints, in declared order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentsList(sign,matchId,page,sportType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论子列表(足彩评论)
    public void registerCommentsReplyList(int matchId, int parentId, int commentId, int page, int sportType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Five adjacent ints, matchId, parentId, commentId, page and sportType. A swap among them
        // compiles unnoticed.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentsReplyList(sign,matchId,parentId,commentId,page,sportType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //删除评论(足彩评论)
    public void registerDelComment(int matchId, int commentId, int sportType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // matchId, commentId, sportType, all ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getDelComment(sign,matchId,commentId,sportType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论点赞(足彩评论)
    public void registerCommentLike(int matchId, int commentId, int sportType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Same order as the delete call: matchId, commentId, sportType.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentLike(sign,matchId,commentId,sportType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论举报(足彩评论)
    public void registerReportComment(int matchId, int commentId, String reportType, String reportMsg,List<String> filesPath, int sportType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        //参数 key ，value
        Map<String, RequestBody> params = new HashMap<>();


        //参数 key ，value
        params.put("sign",
                RequestBody.create(MediaType.parse("text/plain"),sign));
        // Field names match the video report: "reportType", and reportMsg under "reportContent".
        params.put("reportType",
                RequestBody.create(MediaType.parse("text/plain"), reportType));
        params.put("reportContent",
                RequestBody.create(MediaType.parse("text/plain"), reportMsg));

        List<MultipartBody.Part>  parts = new ArrayList<>();
        String appendStr = "screenShot";
        // Same naming as the video report: "screenShot", "screenShot1", "screenShot2". An empty
        // list sends only the text fields, and a null list throws here.
        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            if(i!=0){
                appendStr = "screenShot" + i;
            }

            MultipartBody.Part part = MultipartBody.Part.createFormData(appendStr, file.getName(), body);

            parts.add(part);
        }

        // sportType is passed after the map and the parts here. Keep this order when touching the
        // API signature.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getReportComment(matchId,commentId,params,parts,sportType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //通过评论id查询子评论(足彩评论)
    public void registerCommentByCommentId(int matchId, int noticeId, int sportType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // noticeId goes in the slot after matchId, before sportType.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentsByCommentId(sign,matchId,noticeId,sportType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //举报类型(足彩评论)
    public void registerCommentsReportType(int id, int sportType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // id then sportType, both ints.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentsReportType(sign,id,sportType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************足彩评论结束***********************************************************************************************/



    /********************积分商城开始***********************************************************************************************/
    //兑换类型
    public void registerActivityMallOrderType(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // ActivityMallApi begins here, with the stored value only.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderType(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //商品列表
    public void registerActivityMallShop(int type, int page, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // type comes before page, matching getActivityMallShop.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallShop(sign,type,page);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //商品详情
    public void registerActivityMallShopDetail(int shopId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Sends the stored value and shopId.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallShopDetail(sign,shopId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************积分商城结束***********************************************************************************************/



    //ActivityMallApi
    public void registerActivityMallOrderList(int status, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and status to getActivityMallOrderList.
        Observable<ResponseBody> activityMallOrderList = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderList(sign, status);
        RetrofitFactory.getInstance().toSubscribe(activityMallOrderList, subscriber);
    }

    /**
     * 地址列表
     *
     * @param subscriber
     */
    public void registerActivityMallAddressList(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> activityMallAddressList = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallAddressList(sign);
        RetrofitFactory.getInstance().toSubscribe(activityMallAddressList, subscriber);
    }

    //添加地址
    public void registerActivityMallAddAddress(String consignee, String mobile, String addr, String address, int dataMoren, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Four address Strings in a row (consignee, mobile, addr, address), then the dataMoren
        // int.
        Observable<ResponseBody> activityMallAddAddress = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallAddAddress(sign, consignee, mobile, addr, address, dataMoren);
        RetrofitFactory.getInstance().toSubscribe(activityMallAddAddress, subscriber);
    }

    //编辑地址
    public void registerActivityMallEditAddress(int addrId, String consignee, String mobile, String addr, String address, int dataMoren, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same as the add call with addrId first.
        Observable<ResponseBody> activityMallEditAddress = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallEditAddress(sign, addrId, consignee, mobile, addr, address, dataMoren);
        RetrofitFactory.getInstance().toSubscribe(activityMallEditAddress, subscriber);
    }

    //删除地址
    public void registerActivityMallDelAddress(int addrId, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and addrId.
        Observable<ResponseBody> activityMallDelAddress = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallDelAddress(sign, addrId);
        RetrofitFactory.getInstance().toSubscribe(activityMallDelAddress, subscriber);
    }

    public void registerActivityMallMakeOrder(int gid, int num, int addr_id, int coupon_id, int payType, String leaveword, String post, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        //提交订单
        if (DeviceUtil.getAppPackageDi()) {
            // All three branches send the same eight values in the same order; only the API method
            // changes.
            Observable<ResponseBody> activityMallYQDMakeOrder = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallYQDMakeOrder(sign, gid, num, addr_id, coupon_id, payType, leaveword, post);
            RetrofitFactory.getInstance().toSubscribe(activityMallYQDMakeOrder, subscriber);
        }else if (DeviceUtil.getAppPackageSW()){
            Observable<ResponseBody> activityMallSSMakeOrder = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallSSMakeOrder(sign, gid, num, addr_id, coupon_id, payType, leaveword, post);
            RetrofitFactory.getInstance().toSubscribe(activityMallSSMakeOrder, subscriber);
        }else {
            Observable<ResponseBody> activityMallMakeOrder = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallMakeOrder(sign, gid, num, addr_id, coupon_id, payType, leaveword, post);
            RetrofitFactory.getInstance().toSubscribe(activityMallMakeOrder, subscriber);
        }
    }

    //订单详情
    public void registerActivityMallOrderDetail(int orderId, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and orderId.
        Observable<ResponseBody> activityMallOrderDetail = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderDetail(sign, orderId);
        RetrofitFactory.getInstance().toSubscribe(activityMallOrderDetail, subscriber);
    }

    public void registerActivityMallBuyScrolll(int isPage, int page, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // isPage then page, both ints.
        Observable<ResponseBody> activityMallBuyScrolll = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallBuyScrolll(sign, isPage, page);
        RetrofitFactory.getInstance().toSubscribe(activityMallBuyScrolll, subscriber);
    }

    //钱包积分首页
    public void registerActivityWalletPage(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> activityWalletPage = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityWalletPage(sign);
        RetrofitFactory.getInstance().toSubscribe(activityWalletPage, subscriber);
    }

    //商家列表
    public void registerActivityWalletShop(int type, int page, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // type then page, both ints.
        Observable<ResponseBody> activityWalletShop = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityWalletShop(sign, type, page);
        RetrofitFactory.getInstance().toSubscribe(activityWalletShop, subscriber);
    }

    //明细列表
    public void registerActivityMallWalletDetail(int shopId, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and shopId to getActivityMallWalletDetail.
        Observable<ResponseBody> activityMallWalletDetail = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallWalletDetail(sign, shopId);
        RetrofitFactory.getInstance().toSubscribe(activityMallWalletDetail, subscriber);
    }

    //FootballBonusCalculationiApi
    //竞彩计奖
    public void registerFootballBonusCalculationJingcai(String item, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // item is a single String passed unchanged.
        Observable<ResponseBody> footballBonusCalculationJingcai = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationJingcai(sign, item);
        RetrofitFactory.getInstance().toSubscribe(footballBonusCalculationJingcai, subscriber);
    }


    //北单计奖
    public void registerFootballBonusCalculationBeidan(String item, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same shape as the Jingcai calculation; only getFootballBonusCalculationBeidan differs.
        Observable<ResponseBody> footballBonusCalculationBeidan = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationBeidan(sign, item);
        RetrofitFactory.getInstance().toSubscribe(footballBonusCalculationBeidan, subscriber);
    }

    /**
     * 竞技场stag
     * FootBallArenaApi
     */
    //预约玩法类型数组
    public void registerFootballArenaPlays(int type, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // FootBallArenaApi begins here, with the stored value and type.
        Observable<ResponseBody> footballArenaPlays = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaPlays(sign, type);
        RetrofitFactory.getInstance().toSubscribe(footballArenaPlays, subscriber);
    }

    //我的预约
    public void registerFootballArenaPage(int status, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and status to getFootballArenaPage.
        Observable<ResponseBody> footballArenaPlays = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaPage(sign, status);
        RetrofitFactory.getInstance().toSubscribe(footballArenaPlays, subscriber);
    }

    //商家列表
    public void registerFootballArenaShops(int day_type, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and day_type.
        Observable<ResponseBody> footballArenaShops = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaShops(sign, day_type);
        RetrofitFactory.getInstance().toSubscribe(footballArenaShops, subscriber);
    }

    //SESSION 玩法
    public void registerFootballContestPlays(String typeOpen, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // typeOpen is a String, forwarded as given.
        Observable<ResponseBody> footballContestPlays = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestPlays(sign, typeOpen);
        RetrofitFactory.getInstance().toSubscribe(footballContestPlays, subscriber);
    }

    //参赛记录
    public void registerFootballContestHistory(String typeOpen, String issue, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // typeOpen then issue, both Strings.
        Observable<ResponseBody> footballContestHistory = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestHistory(sign, typeOpen, issue);
        RetrofitFactory.getInstance().toSubscribe(footballContestHistory, subscriber);
    }

    //session参赛记录
    public void registerFootballContestRecord(int contestType, String issue, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // contestType int then issue String.
        Observable<ResponseBody> footballContestRecord = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestRecord(sign, contestType, issue);
        RetrofitFactory.getInstance().toSubscribe(footballContestRecord, subscriber);
    }

    //每日排行
    public void registerFootballContestDayRank(int contestType, String issue, int page, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // contestType, issue and page, in declared order.
        Observable<ResponseBody> footballContestDayRank = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestDayRank(sign, contestType, issue, page);
        RetrofitFactory.getInstance().toSubscribe(footballContestDayRank, subscriber);
    }

    ///竞技场滚动码的数据
    public void registerFootballContestAwardScroll(String typeOpen, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and typeOpen to getFootballContestAwardScroll.
        Observable<ResponseBody> footballContestRecordScroll = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestAwardScroll(sign, typeOpen);
        RetrofitFactory.getInstance().toSubscribe(footballContestRecordScroll, subscriber);
    }

    /**
     * 福利中心stag
     * WelfareCenterApi
     */
    //福利中心，顶部菜单
    public void registerWelfareCenterMenu(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // WelfareCenterApi: only the stored value is sent.
        Observable<ResponseBody> welfareMenuInfo = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterMenu(sign);
        RetrofitFactory.getInstance().toSubscribe(welfareMenuInfo, subscriber);
    }

    //福利中心，所有数据
    public void registerWelfareCenterData(String opt, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // opt is a String forwarded unchanged.
        Observable<ResponseBody> welfareCenterData = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterData(sign, opt);
        RetrofitFactory.getInstance().toSubscribe(welfareCenterData, subscriber);
    }

    //签到日历
    public void registerWelfareCenterSignIn(String opt, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same shape as the data call; only getWelfareCenterSignIn differs.
        Observable<ResponseBody> welfareTaskSignInInfo = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterSignIn(sign, opt);
        RetrofitFactory.getInstance().toSubscribe(welfareTaskSignInInfo, subscriber);
    }

    //领取签到积分 补签到
    public void registerWelfareReceiveSignIn(int type, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and type to getWelfareReceiveSignIn.
        Observable<ResponseBody> welfareReceiveSignInInfo = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareReceiveSignIn(sign, type);
        RetrofitFactory.getInstance().toSubscribe(welfareReceiveSignInInfo, subscriber);
    }

    /**
     * 计划stag
     * FootballPlanPointApi
     */
    //胆玩法
    public void registerFootballPlanPointDanMatchInfo(int pid, int contestType, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // FootBallPlanPointApi begins here. pid then contestType, both ints.
        Observable<ResponseBody> footballPlanPointDanMatchInfo = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointDanMatchInfo(sign, pid, contestType);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointDanMatchInfo, subscriber);
    }

    // 胆
    public void registerFootballPlanPointSaveDan(int pid, int playType, int playChose, String playLet, String odds1, String odds2, String odds3, int points, int isTwoWay, int contestType, int contestLife, DisposableObserver<ResponseBody> subscriber) {
        // Shorter overload: passes 1 as sportType, with every other argument forwarded
        // unchanged and in the same order.
        registerFootballPlanPointSaveDan(pid, playType, playChose, playLet, odds1, odds2, odds3, points, isTwoWay, contestType, contestLife, 1, subscriber);
    }


    /**
     * Full overload: twelve caller values after the stored value, in declared order. The three
     * ints points, isTwoWay and contestType sit next to each other and could be swapped silently.
     */
    public void registerFootballPlanPointSaveDan(int pid, int playType, int playChose, String playLet, String odds1, String odds2, String odds3, int points, int isTwoWay, int contestType, int contestLife, int sportType, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballPlanPointSaveDan = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointSaveDan(sign, pid, playType, playChose, playLet, odds1, odds2, odds3, points, isTwoWay, contestType, contestLife, sportType);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointSaveDan, subscriber);


    }

    /**
     * param is one String carrying the whole multi-save payload; this method does not build or
     * check it.
     */
    public void registerFootballPlanPointSaveDanMul(String param, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballPlanPointSaveDan = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointSaveDanMul(sign, param);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointSaveDan, subscriber);


    }

    //验证专家是否有胆计划
    public void registerFootballExpertPlanPointDan(int uid, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Delegates with botype fixed at 1. The sign read above is not used by this overload; the
        // overload it calls reads it again.
        registerFootballExpertPlanPointDan(uid, 1, subscriber);
    }

    //验证专家是否有胆计划
    public void registerFootballExpertPlanPointDan(int uid, int botype, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // uid then botype, both ints.
        Observable<ResponseBody> footballExpertPlanPointDan = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballExpertPlanPointDan(sign, uid, botype);
        RetrofitFactory.getInstance().toSubscribe(footballExpertPlanPointDan, subscriber);
    }

    //获取竞彩足球多串多信息
    public void registerFootballPlanPointChuanMatchInfo(String ids, int playType, int aRed, String chose, int contestType,
                                                        DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // ids String, playType and aRed ints, chose String, contestType int.
        Observable<ResponseBody> footballPlanPointChuanMatchInfo =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointChuanMatchInfo(
                        sign, ids, playType, aRed, chose, contestType);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointChuanMatchInfo, subscriber);
    }

    //串玩法   竞彩串关
    public void registerPlanPointSaveChuan(int planType, int playType, int points, String playLet, int odds1,
                                           int odds2, String choselst, String snowFlakeId, int isTwoWay,
                                           int contestType, int contestLife, DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Eleven values in declared order. odds1 and odds2 are adjacent ints, as are isTwoWay,
        // contestType and contestLife.
        Observable<ResponseBody> footballPlanPointSaveChuan =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointSaveChuan(
                        sign, planType, playType, points, playLet, odds1, odds2, choselst, snowFlakeId, isTwoWay,
                        contestType, contestLife);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointSaveChuan, subscriber);
    }

    //验证专家是否有串串计划
    public void registerFootballExpertPlanPointChuan(int uid, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the stored value and uid to getFootballExpertPlanPointChuan.
        Observable<ResponseBody> footballExpertPlanPointDan =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballExpertPlanPointChuan(
                        sign, uid);
        RetrofitFactory.getInstance().toSubscribe(footballExpertPlanPointDan, subscriber);
    }

    public void registerPlanPointPlansPoint(String startDate, String endDate, int page, int type, int sportType, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Dates as Strings, then page, type and sportType ints.
        Observable<ResponseBody> planPointPlansPoint =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getPlanPointPlansPoint(
                        sign, startDate, endDate, page, type, sportType);
        RetrofitFactory.getInstance().toSubscribe(planPointPlansPoint, subscriber);
    }

    public void registerPlanContestPlans(String startDate, String endDate, int page, int contestType, int rewardType, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same layout as the call above, with contestType and rewardType after page.
        Observable<ResponseBody> planPointPlansPoint =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getPlanContestPlans(
                        sign, startDate, endDate, page, contestType, rewardType);
        RetrofitFactory.getInstance().toSubscribe(planPointPlansPoint, subscriber);
    }

    /**
     * 合作伙伴 PartnerInfoApi
     *
     * @param subscriber
     */

    public void registerAppPartnerJoinUs(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // PartnerInfoApi begins here, with the stored value only.
        Observable<ResponseBody> appPartnerJoinUs = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerJoinUs(sign);
        RetrofitFactory.getInstance().toSubscribe(appPartnerJoinUs, subscriber);
    }

    public void registerAppPartnergetApply(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> appPartnergetApply = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnergetApply(sign);
        RetrofitFactory.getInstance().toSubscribe(appPartnergetApply, subscriber);
    }

    public void registerAppPartnerDoApply(String realname, String idcard, String r_apply, List<String> mImageFiles, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // The map carries sign, r_apply, realname and idcard as text/plain fields; each key is
        // used once.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));

        params.put("r_apply", RequestBody.create(MediaType.parse("text/plain"), r_apply));
        params.put("realname", RequestBody.create(MediaType.parse("text/plain"), realname));
        params.put("idcard", RequestBody.create(MediaType.parse("text/plain"), idcard));

        // An empty image list leaves this empty, so only the text fields are sent. A null list
        // throws at size() in the loop below.
        List<MultipartBody.Part> parts = new ArrayList<>();
        String fileName = "file";
        for (int i = 0; i < mImageFiles.size(); i++) {
            File file1 = new File(mImageFiles.get(i));
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            // The first file keeps "file". Each later index is appended to "file". Four files give
            // "file", "file1", "file2", "file3".
            if (i != 0) {
                fileName = "file" + i;
            }
            MultipartBody.Part part1 = MultipartBody.Part.createFormData(fileName, file1.getName(), fileBody);
            parts.add(part1);
        }
        // Only the map and the parts are passed; sign travels inside the map.
        Observable<ResponseBody> appPartnerDoApply = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerDoApply(params, parts);
        RetrofitFactory.getInstance().toSubscribe(appPartnerDoApply, subscriber);
    }

    public void registerAppPartnerManage(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> appPartnerManage = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManage(sign);
        RetrofitFactory.getInstance().toSubscribe(appPartnerManage, subscriber);
    }

    public void registerAppPartnerManageMonth(int year_month, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // year_month is an int here, sent as given after the stored value.
        Observable<ResponseBody> appPartnerManageMonth = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageMonth(sign, year_month);
        RetrofitFactory.getInstance().toSubscribe(appPartnerManageMonth, subscriber);
    }

    public void registerAppPartnerManageTeam(String offline, int page, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // offline String then page int.
        Observable<ResponseBody> appPartnerManageTeam = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageTeam(sign, offline, page);
        RetrofitFactory.getInstance().toSubscribe(appPartnerManageTeam, subscriber);
    }

    /**
     * offline, startDate and endDate are passed as strings unchanged; any format checks happen
     * elsewhere, not here.
     */
    public void registerAppPartnerManageBill(String offline, String startDate, String endDate, int page, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> appPartnerManageBill = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageBill(sign, offline, startDate, endDate, page);
        RetrofitFactory.getInstance().toSubscribe(appPartnerManageBill, subscriber);
    }

    public void registerAppPartnerCancel(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the stored value is sent.
        Observable<ResponseBody> appPartnerCancel = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerCancel(sign);
        RetrofitFactory.getInstance().toSubscribe(appPartnerCancel, subscriber);
    }


}
