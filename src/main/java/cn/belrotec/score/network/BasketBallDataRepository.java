/*
 * Gathers the app's server requests behind one lazily created shared instance, so screens call a
 * method here instead of building requests themselves. Most methods follow one path: read the sign
 * string that SPUtils holds under the key LAST_SGIN, ask RetrofitFactory for an API interface
 * through createApi, call one of its methods to get an Observable of ResponseBody, and hand that
 * Observable with the caller's DisposableObserver to toSubscribe. No method returns data; the only
 * channel back to a caller is the observer it passed in. A few methods choose between API methods
 * by DeviceUtil checks or a boolean argument, and a few build multipart uploads from local file
 * paths plus text fields. Apart from the singleton reference the class keeps no fields, so calls
 * can come in any order, and the sign is read again on each call that uses it, so a newly saved
 * sign is picked up by the next request.
 */
package cn.belrotec.score.network;

import cn.belrotec.score.network.netapi.ActivityMallApi;
import cn.belrotec.score.network.netapi.AppCoolApi;
import cn.belrotec.score.network.netapi.AppPlanFavApi;
import cn.belrotec.score.network.netapi.AppVideoApi;
import cn.belrotec.score.network.netapi.FootBallArenaApi;
import cn.belrotec.score.network.netapi.FootBallBonusCalculationiApi;
import cn.belrotec.score.network.netapi.FootBallDataApi;
import cn.belrotec.score.network.netapi.FootBallDiamoApi;
import cn.belrotec.score.network.netapi.FootBallExpertApi;
import cn.belrotec.score.network.netapi.FootBallLoginApi;
import cn.belrotec.score.network.netapi.FootBallMatchDataApi;
import cn.belrotec.score.network.netapi.FootBallMatchLiveApi;
import cn.belrotec.score.network.netapi.FootBallMemoApi;
import cn.belrotec.score.network.netapi.FootBallNoticeApi;
import cn.belrotec.score.network.netapi.FootBallPageApi;
import cn.belrotec.score.network.netapi.FootBallPayApi;
import cn.belrotec.score.network.netapi.FootBallPlanApi;
import cn.belrotec.score.network.netapi.FootBallPlanMarketApi;
import cn.belrotec.score.network.netapi.FootBallPlanPointApi;
import cn.belrotec.score.network.netapi.FootBallPointsApi;
import cn.belrotec.score.network.netapi.FootBallPropApi;
import cn.belrotec.score.network.netapi.FootBallRopeApi;
import cn.belrotec.score.network.netapi.FootBallUniversityApi;
import cn.belrotec.score.network.netapi.FootBallUserApi;
import cn.belrotec.score.network.netapi.FootBallVipApi;
import cn.belrotec.score.network.netapi.PartnerInfoApi;
import cn.belrotec.score.network.netapi.ShanmaoZBApi;
import cn.belrotec.score.network.netapi.WelfareCenterApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallDataApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchDataApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchLiveApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallMatchTeamApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallPlanPointApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallUpdateApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallUserApi;
import cn.belrotec.score.network.netapi.basketball.BasketBallVipApi;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The constructor is private, so getInstance is the only way in. Because the class keeps no
 * per-request state, one instance serves the whole app, and methods may be called from any screen
 * in any order. The methods differ only in which interface method they reach and which caller
 * values they forward, so most changes are local to one method.
 */
public class BasketBallDataRepository {

    /**
     * Holds the one shared repository. It stays null until the first getInstance call creates it
     * and is never reset afterwards.
     */
    private static BasketBallDataRepository instance;

    /**
     * Kept private and empty so that nothing can create a second repository outside getInstance.
     */
    private BasketBallDataRepository() {
    }

    /**
     * Returns the shared repository, creating it on the first call. Later calls return the same
     * object, so a reference held by a caller stays valid for the life of the process.
     */
    public static BasketBallDataRepository getInstance() {
        // This unlocked check lets each call after the first return at once, without taking the
        // class lock.
        if (instance == null)
            synchronized (BasketBallDataRepository.class) {
                // Checked again while holding the lock. If two threads both saw null above, they
                // take turns here, and the second finds the object the first one built. So the
                // constructor runs only once.
                if (instance == null)
                    instance = new BasketBallDataRepository();
            }
        // The same reference comes back on every call, so callers may cache it.
        return instance;
    }

    /**
     * 赛事
     */
    public void registerFootballMatchData(String date, DisposableObserver<ResponseBody> observer) {
        // Unlike the calls that follow in this group, this one reads no stored sign. The date goes
        // to getFootballMatchData exactly as the caller passed it, with no parsing or format check
        // here.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchData(date);
        // The method returns nothing. What the caller sees depends on what toSubscribe does with
        // the Observable and the observer passed in, and that observer is the caller's only way to
        // get the response or an error.
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }


    /**
     * 关注赛事数据
     */
    public void registerFootballMatchFocuse(String date, DisposableObserver<ResponseBody> observer) {
        // SPUtils.get is given a single space as its default, and the result is cast to String.
        // The cast fails at run time if something other than a String is stored under LAST_SGIN.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // getFootballMatchFocuse gets the stored sign as its only argument, so the request carries
        // no date.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchFocuse(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Pages through followed matches over a date range. date and endDate are both Strings and sit
     * next to each other, so swapping them at a call site still compiles. page is the only int.
     */
    public void registerFootballMatchFocuseHistory(String date, String endDate, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sent as sign, date, endDate, page.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchFocuseHistory(sign, date, endDate, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 赛事特征
     */
    public void registerFootballMatchFeature(String cur, String date, DisposableObserver<ResponseBody> observer) {
        // As in the other calls that pass the sign as its own argument, the sign goes first. The
        // date follows as a String, with no parsing here.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchFeature(sign, date);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 赛事历史
     */
    public void registerFootballMatchHistory(String cur, String date, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same shape as the feature call above: the stored sign, then the date String, sent to
        // getFootballMatchHistory on BasketBallMatchDataApi.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchDataApi.class).getFootballMatchHistory(sign, date);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 设置关注
     */
    public void registerFootballNotice(int matchId, int status, int event, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // matchId, status and event are three adjacent ints, sent in this order.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchDataApi.class).setFootballMatchFoucse(sign, matchId, status, event);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends a note text for an item id. id is an int and note is a String, so putting them the
     * wrong way round would not compile, unlike the many int-only calls in this class.
     */
    public void registerFootballHomeNote(int id, String note, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // id comes before note.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchDataApi.class).getFootballHomeNote(sign, id, note);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * This call and the policy and trend calls after it use FootBallMatchDataApi, not the
     * BasketBallMatchDataApi used above. The sign and id are forwarded unchanged.
     */
    public void registerFootballHomeBaseFace(int id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class).getFootballHomeBaseFace(sign, id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same sign and id shape as the base-face call, but it reaches getFootballHomeBasePolicy on
     * FootBallMatchDataApi.
     */
    public void registerFootballHomeBasePolicy(int id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class).getFootballHomeBasePolicy(sign, id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The seventeen strings issueNum to rang are passed only by position. Adding or reordering one
     * shifts every later value into the wrong field, with no compiler error.
     */
    public void registerFootballTrend(int type, String startTime, String endTime, int week, String issueNum, String oddsWinRange, String oddsDrawRange, String oddsLossRange, String streakWin, String streakDraw, String streakLoss, String goalNum, String streakZero, String streakOne, String streakTwo, String streakThree, String streakFour, String streakFive, String streakSix, String streakSeven, String rang, DisposableObserver<ResponseBody> observer) {
        // This method has twenty-one value parameters plus the observer. The stored sign is added
        // as a twenty-second argument, in the first slot.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The order is sign, type, startTime, endTime, week, then issueNum to rang, and it must
        // match getFootballTrend exactly.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class).getFootballTrend(sign, type, startTime, endTime, week, issueNum, oddsWinRange, oddsDrawRange, oddsLossRange, streakWin, streakDraw, streakLoss, goalNum, streakZero, streakOne, streakTwo, streakThree, streakFour, streakFive, streakSix, streakSeven, rang);
        // None of the filter Strings are checked or trimmed. Empty or null values go to the API
        // exactly as given, so any parsing of ranges or streak counts happens outside this class.
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Forwards the caller's values without checking them. The date, the three streak Strings and
     * rang all stay Strings, so no number parsing happens here and bad text is not caught at this
     * point.
     */
    public void registerFootballHomeRebound(int oneTab, int twoTab, String date, String streakWin, String streakDraw, String streakLoss, String rang, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Three ints (oneTab, twoTab, page) are separated by Strings. Keep each in its slot,
        // because moving a String also type-checks as long as it lands on another String.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class).getFootballHomeRebound(sign, oneTab, twoTab, date, streakWin, streakDraw, streakLoss, rang, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type and scheduleId are two adjacent ints. If a call site swaps them, the code still
     * compiles and each value is sent in the other's slot. For example, (2, 9001) sends 9001 as
     * the type.
     */
    public void registerFootballTrendRebound(int type, int scheduleId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchDataApi.class).getFootballTrendRebound(sign, type, scheduleId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 暂停赛事
     */
    public void registerBasketballHomeSuspend(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The only caller value is the observer, so the request built here varies only with the
        // stored sign.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchDataApi.class).getFootballHomeSuspend(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 赛事
     */
    public void registerFootballLiveMatchInfo(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Live match info goes through BasketBallMatchLiveApi with the sign and the int matchId.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballLiveMatchInfo(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type and version follow url in the same order as this method's parameters. Only matchId and
     * url change places between the parameters and the API call.
     */
    public void registerFootballLiveBroadcast(String url, int matchId, int type, int version, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The API takes matchId before url. This is a different order from this method's own
        // parameters.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballLiveBroadcast(sign, matchId, url, type, version);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 比分
     */
    public void registerFootballLiveProcess(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Most of the live per-match calls below use FootBallMatchLiveApi with just the sign and
        // matchId. The whole-match, odds and analysis calls use BasketBallMatchLiveApi instead, so
        // check which interface an endpoint belongs to before moving a call.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveProcess(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 统计
     */
    public void registerFootballLiveDataCount(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same sign-and-matchId shape as the process call. Only the interface method differs, here
        // getFootballLiveDataCount.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveDataCount(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 阵容
     */
    public void registerFootballLiveLineup(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Lineup request with the sign and matchId, sent to getFootballLiveLineup on
        // FootBallMatchLiveApi.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveLineup(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 让球盘口
     */
    public void registerFootballLiveHandicap(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Handicap request with the same two arguments, sent to getFootballLiveHandicap.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveHandicap(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 大小盘口
     */
    public void registerFootballLiveOverunder(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Over-under request with the same two arguments, sent to getFootballLiveOverunder.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveOverunder(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 赛事里程碑
     */
    public void registerFootballLiveMilestone(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Milestone request with the same sign and matchId, on FootBallMatchLiveApi.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveMilestone(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 即时欧赔
     */
    public void registerFootballLiveBeforeOdds(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The third argument is the fixed String "3", not a caller value, so every request from
        // this method carries it and callers cannot ask for anything else. To send another value,
        // the method needs a new parameter.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveBeforeOdds(sign, matchId, "3");
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 积分排名
     */
    public void registerFootballLiveScoreRank(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Score-rank request with the sign and matchId, sent to getFootballLiveScoreRank.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveScoreRank(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 交战
     */
    public void registerFootballLivePastVs(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Past head-to-head request with the same sign and matchId shape.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLivePastVs(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 近期战绩
     */
    public void registerFootballLiveRecentMatch(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Recent-match request. It shares its name with the team recent-match call further down,
        // but this one takes matchId and uses FootBallMatchLiveApi.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveRecentMatch(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 数据对比
     */
    public void registerFootballLiveDataComparison(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Reaches getFootballLiveDataCompare. The method name here says Comparison while the API
        // method says Compare.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveDataCompare(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 全场
     */
    public void registerFootballLiveWhole(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Uses BasketBallMatchLiveApi, unlike its FootBallMatchLiveApi neighbours, and needs only
        // matchId.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballLiveWhole(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 赛前分析
     */
    public void registerFootballLivePreAnalysis(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Pre-match analysis request with the sign and matchId on FootBallMatchLiveApi.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLivePreAnalysis(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 历史同盘
     */
    public void registerFootballLiveSameHisHandicap(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same-history handicap request with the same two arguments.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveSameHisHandicap(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 每隔多少分进球
     */
    public void registerFootballLiveGoalTimes(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Goal-times request with the sign and matchId on FootBallMatchLiveApi.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveGoalTimes(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 未来三场赛事
     */
    public void registerFootballLiveNextThreeMatchs(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Next-three-matches request. matchId is the only caller value that reaches it.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMatchLiveApi.class).getFootballLiveNextThreeMatchs(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 亚盘
     */
    public void registerFootballOddsHandicap(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Summary handicap odds for a match. The First and Run variants below add a companyId to
        // narrow the request to one company's line.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsHandicap(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * matchId comes before companyId. Both are ints, so a swap compiles: calling with (5, 9) would
     * send 9 as the match and 5 as the company.
     */
    public void registerFootballOddsHandicapFirst(int matchId, int companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsHandicapFirst(sign, matchId, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same arguments as the First variant, in the same order, sent to the Run method of the same
     * interface.
     */
    public void registerFootballOddsHandicapRun(int matchId, int companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsHandicapRun(sign, matchId, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 欧赔
     */
    public void registerFootballOddsEuropeodds(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Summary call for the Europe odds family on BasketBallMatchLiveApi, with only matchId
        // after the sign.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsEuropeodds(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * matchId then companyId, both ints. This is the same order as the handicap First call, so
     * helpers that build one can build the other.
     */
    public void registerFootballOddsEuropeoddsFirst(int matchId, int companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsEuropeoddsFirst(sign, matchId, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The Run variant of the Europe odds call, with the same two ints in the same order.
     */
    public void registerFootballOddsEuropeoddsRun(int matchId, int companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsEuropeoddsRun(sign, matchId, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 大小球
     */
    public void registerFootballOddsOverunder(String cur, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Summary over-under odds, sign and matchId only. The two methods below add companyId.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsOverunder(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * First over-under odds for one company. matchId comes before companyId.
     */
    public void registerFootballOddsOverunderFirst(int matchId, int companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsOverunderFirst(sign, matchId, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Run over-under odds for one company, with the same argument order as the First call.
     */
    public void registerFootballOddsOverunderRun(int matchId, int companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballOddsOverunderRun(sign, matchId, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 基本信息
     */
    public void registerFootballTeamBaseInfo(String matchId, int teamId, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // pageNum goes before teamId here, the reverse of this method's parameter order, while the
        // recent-match call below keeps teamId first. Both are ints, so the compiler cannot tell
        // the two orders apart. The String matchId parameter is not among the values sent.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchTeamApi.class).getFootballTeamBaseInfo(sign, pageNum, teamId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 近期战绩
     */
    public void registerFootballTeamRecentMatch(String matchId, int teamId, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // teamId goes before pageNum here, matching the parameter order. Compare the base-info
        // call above before copying either one.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchTeamApi.class).getFootballTeamRecentMatch(sign, teamId, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 各项分析
     */
    public void registerFootballAnalysisWhole(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Takes matchId alone and goes to BasketBallMatchLiveApi, like the whole-match call.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallMatchLiveApi.class).getFootballAnalysisWhole(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * sign, udid and version are three Strings in a row, so only their position keeps them in the
     * right slots. A swap at a call site compiles without complaint.
     */
    public void registerFootballLoginCheck(String sign, String udid, String version, int type, DisposableObserver<ResponseBody> observer) {
        // Sends no stored sign. The four caller values are forwarded in the order they are
        // declared.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballLoginCheck(sign, udid, version, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * key and val are adjacent Strings. A swapped call site compiles and sends the value in the
     * key slot, so keep the order.
     */
    public void registerFootballSettingConfig(String key, String val, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSettingConfig(sign, key, val);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The filter setting goes to BasketBallUserApi, while the config and push settings beside it
     * use FootBallUserApi.
     */
    public void registerFootballSettingFilter(String choose, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallUserApi.class).getFootballSettingFilter(sign, choose);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * token is the only caller value and is sent after the sign without any check, so an empty
     * token is forwarded as it is.
     */
    public void registerFootballSettingPush(String token, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSettingPush(sign, token);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * From here the expert calls use FootBallExpertApi, with the stored sign first and the
     * caller's values after it in declared order, unless a comment says otherwise.
     */
    public void registerFootballExpertMatchList(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertMatchList(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * page is the only caller value. No lower bound is enforced here, so zero or negative pages
     * reach the API as given.
     */
    public void registerFootballExpertAttach(int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertAttach(sign, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * expertId and cancel are adjacent ints in that order. cancel is passed through as given and
     * is not limited to particular values here.
     */
    public void registerFootballExpertSetAttach(int expertId, int cancel, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertSetAttach(sign, expertId, cancel);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends the stored sign and expertId to getFootballExpertPush.
     */
    public void registerFootballExpertPush(int expertId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertPush(sign, expertId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * tab, type and month are three adjacent ints. month is an int, not a date string, so any
     * month arithmetic belongs to the caller.
     */
    public void registerFootballExpertRank(int tab, int type, int month, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRank(sign, tab, type, month);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Named get but returns nothing. Like the register methods, it only starts the request and
     * reports through the observer.
     */
    public void getFootballExpertRankLotteryKing(int tab, int type, int month, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // A fixed 1 is sent between month and page. The caller's page goes in the slot
        // after it.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankLotteryKing(sign, tab, type, month, 1, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Adds ctab after tab. The API call gets seven arguments: sign, tab, ctab, type, month, the
     * fixed 1 and page. For tab 1, ctab 2, type 3, month 4 and page 5, it sends sign, 1, 2, 3, 4,
     * 1, 5.
     */
    public void getFootballRankLotteryKing(int tab, int ctab, int type, int month, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // A fixed 1 is sent between month and page, so page ends up last.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballRankLotteryKing(sign, tab, ctab, type, month, 1, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Also named get and also void. pageNum is the only caller value.
     */
    public void getFootballExpertRankFans(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankFans(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * play, type, month and page are four adjacent ints, so a call site must match this order
     * exactly; the compiler cannot catch a swap.
     */
    public void getFootballExpertRankRed(int play, int type, int month, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankRed(sign, play, type, month, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same as the rank-red call but without month: play, type, then page.
     */
    public void getFootballExpertRed(int play, int type, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRed(sign, play, type, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Five ints in a row after the sign: rtype, ttype, tab, order and page. Swapping any two
     * compiles.
     */
    public void getFootballExpertRankPointsCG(int rtype, int ttype, int tab, int order, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankPointsCG(sign, rtype, ttype, tab, order, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Drops ttype compared with the CG call. rtype, tab, order and page keep their relative order,
     * so code shared between the two must skip that slot.
     */
    public void getFootballExpertRankPointsWCup(int rtype, int tab, int order, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankPointsWCup(sign, rtype, tab, order, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * planType, type and page are three adjacent ints, sent in that order.
     */
    public void getFootballExpertRankShendan(int planType, int type, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRankShendan(sign, planType, type, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * tdate is the only String and comes right after the sign. The four ints after it are only
     * kept apart by position.
     */
    public void getFootballExpertKingHonours(String tdate, int tplay, int orderBy, int orderWay, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertKingHonours(sign, tdate, tplay, orderBy, orderWay, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * order comes before orderBy here. getFootballExpertMember below takes orderBy first and has
     * no order argument, so these lists cannot share argument-building code as they are.
     */
    public void getFootballExpertSkilBag(int order, int orderBy, int type, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertSkilBag(sign, order, orderBy, type, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * orderBy, type and page, three ints in that order.
     */
    public void getFootballExpertMember(int orderBy, int type, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertMember(sign, orderBy, type, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * playType, orderBy, rangeBy and page, all ints and all passed through without range checks.
     */
    public void getFootballRankPlanLeague(int playType, int orderBy, int rangeBy, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballRankPlanLeague(sign, playType, orderBy, rangeBy, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same as the league ranking call, with leagueId added in front of playType.
     */
    public void getFootballRankPlanLeagueSingle(int leagueId, int playType, int orderBy, int rangeBy, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballRankPlanLeagueSingle(sign, leagueId, playType, orderBy, rangeBy, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Reaches getFootballExpertDetails. The API name ends in an s that this method's name lacks.
     */
    public void registerFootballExpertDetail(int expertId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertDetails(sign, expertId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * expertId, typeV2, planType and page are all ints, so their order is checked only
     * against the API signature.
     */
    public void registerFootballExpertPlans(int expertId, int typeV2, int planType, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertPlans(sign, expertId, typeV2, planType, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * orderBy follows expertId. Both are ints.
     */
    public void registerFootballExpertRecordSpread(int expertId, int orderBy, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertRecordSpread(sign, expertId, orderBy);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Plan details go through FootBallPlanApi, not the expert interface used by the calls above.
     */
    public void registerFootballExpertPlanDetails(int planId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballExpertPlanDetails(sign, planId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends the same planId to the New variant of the details method on FootBallPlanApi.
     */
    public void registerFootballExpertPlanDetailsNew(int planId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballExpertPlanDetailsNew(sign, planId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * planId then payType. The pay type is passed through without checking, so any int reaches the
     * API.
     */
    public void registerFootballExpertPlanPay(int planId, int payType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballExpertPlanPay(sign, planId, payType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * expertId then orderBy, sent to getFootballExpertSchedulePlan on the expert interface.
     */
    public void registerFootballExpertSchedulePlan(int expertId, int orderBy, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertSchedulePlan(sign, expertId, orderBy);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * matchId, orderBy and getfb, three ints in this order.
     */
    public void registerFootballExpertMatchPlan(int matchId, int orderBy, int getfb, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class).getFootballExpertMatchPlan(sign, matchId, orderBy, getfb);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type is the only caller value and goes to FootBallPlanApi.
     */
    public void registerFootballIssue(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballIssue(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * lotteryType then date. The date String is not parsed or checked here.
     */
    public void registerFootballPlanMatchList(int lotteryType, String date, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballPlanMatchList(sign, lotteryType, date);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends the sign and matchId to getFootballPlanMatchInfo.
     */
    public void registerFootballPlanMatchInfo(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballPlanMatchInfo(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Fifteen values are forwarded in the order they are declared. isLock, propNum and points are
     * adjacent ints, and title and con are adjacent Strings, so swapping either pair compiles
     * without error.
     */
    public void registerFootballPlanPublish(int id, int kingType, int planType, int playType, int playChose, String title, String con, int isLock, int propNum, int points, String playLet, String odds1, String odds2, String odds3, int isTwoWay, DisposableObserver<ResponseBody> observer) {
        // Publishing sends sixteen values, with the stored sign in front of the caller's fifteen.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballPlanPublish(sign, id, kingType, planType, playType, playChose, title, con, isLock, propNum, points, playLet, odds1, odds2, odds3, isTwoWay);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Reaches getFootballExpertVipFreePlan on FootBallPlanApi, with the page number after the
     * sign.
     */
    public void registerFootballVipFreePlan(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class).getFootballExpertVipFreePlan(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * phone then sel. sel is an int passed through unchanged, and the phone text is not checked
     * here.
     */
    public void registerFootballSmsSend(String phone, int sel, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballSmsSend(sign, phone, sel);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * phone and code are adjacent Strings, so a swapped call site compiles and sends the code in
     * the phone slot.
     */
    public void registerFootballLoginByCode(String phone, String code, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballLoginByCode(sign, phone, code);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * phone and password are adjacent Strings with no type check between them. The password is
     * forwarded exactly as given.
     */
    public void registerFootballLoginByPassword(String phone, String password, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballLoginByPassword(sign, phone, password);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Three Strings in a row: phone, phoneCode and password. Only their position tells them apart.
     */
    public void registerFootballLoginResetPassword(String phone, String phoneCode, String password, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballLoginResetPassword(sign, phone, phoneCode, password);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Five Strings in a row: phone, phoneCode, setPWCode, password and qufen. Nothing but position
     * tells them apart.
     */
    public void registerFootballLoginSetPassword(String phone, String phoneCode, String setPWCode, String password, String qufen, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballLoginSetPassword(sign, phone, phoneCode, setPWCode, password, qufen);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 微信登录
     */
    public void registerFootballLoginByWechat(String uid, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // uid is the only caller value and goes after the stored sign.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballLoginByWechat(sign, uid);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * userType is the only int, placed between uid and the three String values phone, code and
     * mtoken.
     */
    public void registerFootballLoginBindWechat(String uid, int userType, String phone, String code, String mtoken, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballLoginBindWechat(sign, uid, userType, phone, code, mtoken);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The request carries the stored sign and nothing else, so it applies to whatever sign was
     * last saved.
     */
    public void registerFootballLoginCancellation(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class).getFootballLoginCancellation(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 意见反馈
     */
    public void registerFootballHelpFeedback(int type, String content, List<String> photos, String contact, DisposableObserver<ResponseBody> observer) {

        // The sign is read first because it travels as a text part inside the map, not as a
        // separate argument.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Text fields go out as plain-text RequestBody values keyed by field name. A HashMap holds
        // one value per key, and the three keys used here are all different.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));
        // content is sent under the key feedback, not content.
        params.put("feedback", RequestBody.create(MediaType.parse("text/plain"), content));
        // A null content or contact makes RequestBody.create throw here, before any request is
        // built.
        params.put("contact", RequestBody.create(MediaType.parse("text/plain"), contact));

        // Holds one part per photo path, in list order. With an empty list it stays empty, and the
        // API call still happens with just the text fields.
        List<MultipartBody.Part> partList = new ArrayList();

        String file = "file";
        // A null photos list throws on size() before any part is made.
        for (int i = 0; i < photos.size(); i++) {
            // Paths are wrapped as File objects without checking that they exist.
            File file1 = new File(photos.get(i));
            // Each photo body is typed multipart/form-data. okhttp reads the file when the body is
            // written, so a missing or unreadable file fails then, not here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            if (i != 0) {
                // The first part keeps the bare "file". Each later part appends its index to the
                // base name. For three photos the names are file, file1, file2, and a fourth
                // would be file3.
                file = "file" + i;
            }
            // The file name sent with each part comes from getName, so two photos with the same
            // name in different folders go out with the same file name under different part names.
            MultipartBody.Part part = MultipartBody.Part.createFormData(file, file1.getName(), requestBody);
            partList.add(part);
        }


        // type is passed on its own as the first argument, outside the map. The sign travels
        // inside params instead.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballHelpFeedback(type, params, partList);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The sign comes from the caller instead of LAST_SGIN, so this request can use a sign that has
     * not been stored yet.
     */
    public void registerGetUserData(String sign, DisposableObserver<ResponseBody> observer) {
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserData(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Uploads a single image from a local path. Only one file part is made, whatever the path
     * points to.
     */
    public void registerPostUserHeadimg(String path, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // The path is not checked. A missing file shows up only when okhttp writes the body.
        File file = new File(path);
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named file and carries the file's own name from getName.
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        // Here the sign is its own argument, unlike the multi-file uploads, which put it inside a
        // map.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).postUserHeadimg(sign, fileBody);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The nick text is forwarded unchanged after the sign, with no length or content check here.
     */
    public void registerSetUserNick(String nick, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).postSetUserNick(sign, nick);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends the same nick to postSetUserNickV2. Callers choose between the two methods, since
     * nothing here picks for them.
     */
    public void registerSetUserNickV2(String nick, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).postSetUserNickV2(sign, nick);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Named Get but calls postSetUserNickCard, with the sign as the only argument.
     */
    public void registerGetUserNickCard(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).postSetUserNickCard(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Also named Get while it calls postSetUserNickColor. color is an int passed through as given.
     */
    public void registerGetUserNickColor(int color, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).postSetUserNickColor(sign, color);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The profile text is sent as one String after the sign.
     */
    public void registerSetProfile(String profile, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).postSetProfile(sign, profile);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * phone and pcode are adjacent Strings, so their order depends only on position.
     */
    public void registerUserCheckOldPhone(String phone, String pcode, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userCheckOldPhone(sign, phone, pcode);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * phone comes first, then code, phone2 and code2, all Strings.
     */
    public void registerUserSetNewPhone(String phone, String code, String phone2, String code2, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userSetNewPhone(sign, phone, code, phone2, code2);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * pwcode is the only caller value and is forwarded unchanged.
     */
    public void registerUserCheckOldPassword(String pwcode, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userCheckOldPassword(sign, pwcode);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * codes, oldCode and newCode are three Strings in a row, kept in their slots only by position.
     * Swapping oldCode and newCode at a call site compiles.
     */
    public void registerUserSetNewPassword(String codes, String oldCode, String newCode, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userSetNewPassword(sign, codes, oldCode, newCode);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends the single pcode String to userSetNewPasswordOnly.
     */
    public void registerUserSetNewPasswordOnly(String pcode, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userSetNewPasswordOnly(sign, pcode);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * startDate and endDate come before the ints, in the order the caller gives them.
     */
    public void registerUserGetPlans(String startDate, String endDate, int page, int type, int planType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetPlans(sign, startDate, endDate, page, type, planType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * planId then type, both ints. A swap compiles and sends each in the other's slot.
     */
    public void registerUserPlansPay(int planId, int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserPlansPay(sign, planId, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * planId is the only caller value and goes to getUserPlansDelete.
     */
    public void registerUserPlansDelete(int planId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserPlansDelete(sign, planId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * pageNum is the only caller value. No bound is applied.
     */
    public void registerUserGetFans(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetFans(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type comes first here, ahead of year and date, unlike registerUserGetPlans, where it follows
     * them.
     */
    public void registerUserGetOrders(int type, String year, String date, int play, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetOrders(sign, type, year, date, play, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Takes only the observer. The request carries the stored sign alone.
     */
    public void registerUserCustomer(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserCustomer(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Reaches getUserAboutUs. The method name here says Abouts.
     */
    public void registerUserAbouts(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserAboutUs(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type is passed as an int after the sign.
     */
    public void registerUserLotteryKing(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserLotteryKing(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Needs only the stored sign. The companion call below adds class_id.
     */
    public void registerHelpHotQuestion(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getHelpHotQuestion(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * class_id is forwarded as an int after the sign.
     */
    public void registerHelpHotQuestionInfo(int class_id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getHelpHotQuestionInfo(sign, class_id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type, year, day and page. This is the same shape as the ticket and dragon detail calls
     * below; only the API method differs.
     */
    public void registerFootballSilkDetailed(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSilkDetailed(sign, type, year, day, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same four values, in the same order as the silk call, sent to getFootballTicketDetailed.
     */
    public void registerFootballTicketDetailed(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTicketDetailed(sign, type, year, day, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same four values again, sent to getFootballDragonDetailed.
     */
    public void registerFootballDragonDetailed(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballDragonDetailed(sign, type, year, day, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Takes only the observer and sends the stored sign to getFootballTask.
     */
    public void registerFootballTask(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTask(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 签到
     */
    public void registerFootballSignIn(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSignIn(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Task list request with only the stored sign.
     */
    public void registerFootballTaskList(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTaskList(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type is a String here, unlike the int type used by most other calls in this class.
     */
    public void registerFootballTaskReward(String type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTaskReward(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type then page, both ints.
     */
    public void registerUserCoupon(int type, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserCoupon(sign, type, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * pageNum is the only caller value and goes to getUserProp.
     */
    public void registerUserProp(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserProp(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * pageNum is the only caller value and goes to getUserGiveaway.
     */
    public void registerUserGiveaway(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGiveaway(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * cardId is forwarded as an int after the sign.
     */
    public void registerReceiveVip(int cardId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getReceiveVip(sign, cardId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getSilkbagWay.
     */
    public void registerSilkbagWay(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getSilkbagWay(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * id is the only caller value and goes to getSilkbagDetail.
     */
    public void registerSilkbagDetail(int id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getSilkbagDetail(sign, id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * bagId then plat, two adjacent ints. A swap compiles.
     */
    public void registerGiftbagReceive(int bagId, int plat, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getGiftbagReceive(sign, bagId, plat);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getGiftbagReceiveBirthday.
     */
    public void registerGiftbagReceiveBirthday(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getGiftbagReceiveBirthday(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Lists the blocked users for the stored sign. The two calls below change that list.
     */
    public void registerUserBlackList(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserBlackList(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Takes the same followUserId as the set call below. The two differ only in the API method
     * reached.
     */
    public void registerUserDelBlackList(int followUserId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserDelBlackList(sign, followUserId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same argument as the delete call, sent to getUserSetBlackList instead.
     */
    public void registerUserSetBlackList(int followUserId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserSetBlackList(sign, followUserId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getUserVipLevel.
     */
    public void registerUserVipLevel(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipLevel(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type is the only caller value and goes to getUserVipGiftCenter.
     */
    public void registerUserVipGiftCenter(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipGiftCenter(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent; no type is passed here, unlike the gift centre call above.
     */
    public void registerUserVipGiftCenterDetail(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipGiftCenterDetail(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * couponId then type, both ints in that order.
     */
    public void registerUserVipReceiveCoupon(int couponId, int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipReceiveCoupon(sign, couponId, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getUserVipRenewal.
     */
    public void registerUserVipRenewal(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipRenewal(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The prop calls switch to FootBallPropApi, still with the stored sign first.
     */
    public void registerFootballPropCoins(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropCoins(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends the same page number to the V2 coins method. Callers choose the version.
     */
    public void registerFootballPropCoinsV2(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropCoinsV2(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }


    /**
     * type, year, day and page, the same shape as the user detail calls above, sent through
     * FootBallPropApi.
     */
    public void registerFootballCoinsDetailed(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballCoinsDetailed(sign, type, year, day, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getFootballPropDiamo.
     */
    public void registerFootballPropDiamo(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropDiamo(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }


    /**
     * points is an int and diamos a String. This exchange goes to FootBallDiamoApi, although the
     * method name begins like the prop calls.
     */
    public void registerFootballPropExchangeCoins(int points, String diamos, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballPropExchangeCoins(sign, points, diamos);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends only day. The V2 call below also sends year.
     */
    public void registerFootballDiamoDetailed(int type, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // type, day and page follow the sign. day stays a String, with no date parsing here.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballDiamoDetailed(sign, type, day, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same as registerFootballDiamoDetailed, plus year before day.
     */
    public void registerFootballDiamoDetailedV2(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The only difference from the call above is the year String placed before day.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballDiamoDetailedV2(sign, type, year, day, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * planId here is an int. The pay call below takes planId as a String.
     */
    public void registerFootballCoinsPay(int planId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballCoinsPay(sign, planId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * planId arrives as a String and is forwarded as it is in every branch.
     */
    public void registerFootballPayDoAlipay(String planId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // getAppPackageDi is checked first. When it is true, getAppPackageSW is never asked, so
        // the first branch wins even if both checks would be true.
        if (DeviceUtil.getAppPackageDi()) {
            Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayYQDDoAlipay(sign, planId);
            RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
        } else if (DeviceUtil.getAppPackageSW()) {
            // Reached only when getAppPackageDi is false and getAppPackageSW is true.
            Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPaySSDoAlipay(sign, planId);
            RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
        } else {
            // The fallback when neither check is true. All three branches send the same sign and
            // planId and differ only in the API method.
            Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayDoAlipay(sign, planId);
            RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
        }
    }

    /**
     * VIP
     */
    public void registerFootballPropVip(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // pageNum is forwarded to getFootballPropVip with no bound.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropVip(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * VIP
     */
    public void registerFootballPropVipWhole(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same page argument, sent to the Whole variant of the VIP method.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropVipWhole(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * VIP
     */
    public void registerFootballPropVipSingle(String viplevel, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // viplevel is passed as a String, not an int.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropVipSingle(sign, viplevel);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 提砖
     */
    public void registerFootballPropDiamoWithdraw(int diamos, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // diamos is an int here, while the exchange call takes it as a String.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropDiamoWithdraw(sign, diamos);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * wtype is the only caller value and goes to getFootballPropDiamoWithdrawInfo.
     */
    public void registerFootballPropDiamoWithdrawInfo(int wtype, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropDiamoWithdrawInfo(sign, wtype);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Goes to FootBallPointsApi, with wtype as an int after the sign.
     */
    public void registerFootballPointExchangePTS(int wtype, String info, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class).getFootballPointExchangePTS(sign, wtype);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * wtype is a float here, so fractional values reach the STP method, while the PTS call above
     * takes an int.
     */
    public void registerFootballPointExchangeSTP(float wtype, String info, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class).getFootballPointExchangeSTP(sign, wtype);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type, year, day and page, the same shape as the other detail calls, sent through
     * FootBallPointsApi.
     */
    public void registerFootballPointsMyRecord(int type, String year, String day, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPointsApi.class).getFootballPointsMyRecord(sign, type, year, day, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * eday is an int passed unchanged. The league, team and team-page update calls share this
     * shape on BasketBallUpdateApi.
     */
    public void registerFootballUpdateLeague(int eday, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallUpdateApi.class).getFootballUpdateLeague(sign, eday);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same eday argument, sent to getFootballUpdateTeam.
     */
    public void registerFootballUpdateTeam(int eday, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallUpdateApi.class).getFootballUpdateTeam(sign, eday);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same eday argument, sent to getFootballUpdateTeamPage.
     */
    public void registerFootballUpdateTeamPage(int eday, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallUpdateApi.class).getFootballUpdateTeamPage(sign, eday);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 预测
     */
    public void registerFootballVipForecast(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The VIP match calls here use FootBallVipApi with the sign and the int matchId, except
        // where noted.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipForecast(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends the sign and matchId to getFootballVipTrade.
     */
    public void registerFootballVipTrade(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipTrade(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends the sign and matchId to getFootballVipWarning.
     */
    public void registerFootballVipWarning(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipWarning(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 选手数值
     */
    public void registerFootballVipPlayerValue(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same sign-and-matchId shape, sent to getFootballVipPlayerValue.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipPlayerValue(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Bet Fa
     */
    public void registerFootballVipBetFa(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same sign-and-matchId shape, sent to getFootballVipBetFa.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipBetFa(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Whole VIP data goes to BasketBallVipApi, not FootBallVipApi like its neighbours.
     */
    public void registerFootballVipWhole(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallVipApi.class).getFootballVipWhole(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 离散数据
     */
    public void registerFootballVipDiscrete(int matchId, String companyIds, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // companyIds is a single String. Whatever list format it holds is built by the caller, as
        // nothing here joins or splits it.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipDiscrete(sign, matchId, companyIds);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 同赔数据
     */
    public void registerFootballVipSameOdds(int matchId, String companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // companyId is a String here too, placed after matchId.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipSameOdds(sign, matchId, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type is the only caller value and goes to getFootballVipCompany.
     */
    public void registerFootballVipCompany(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipCompany(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * page is an int here, while the discrete and same-odds calls take a String, their company
     * ids, in that slot.
     */
    public void registerFootballVipAvgOddsChg(int matchId, int page, String companyIds, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The four values keep this method's parameter order: sign, matchId, page, companyIds.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipAvgOddsChg(sign, matchId, page, companyIds);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same argument shape and order as the average-odds change call, sent to
     * getFootballVipDiscreteChg.
     */
    public void registerFootballVipDiscreteChg(int matchId, int page, String companyIds, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipDiscreteChg(sign, matchId, page, companyIds);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * companyId, the only String, comes last, after matchId, type and page.
     */
    public void registerFootballVipSameMomentList(int matchId, int type, int page, String companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // matchId, type and page are three adjacent ints, so only their position keeps them apart.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipSameMomentList(sign, matchId, type, page, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * playType is the only caller value and goes to getFootballVipClickMenu.
     */
    public void registerFootballVipClickMenu(int playType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipClickMenu(sign, playType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 玩法值列表
     */
    public void registerFootballPlayValuePlayValueList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // date then sort, two Strings. The list calls that follow use the same order, and a swap
        // at any call site compiles.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballPlayValuePlayValueList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 同赔列表
     */
    public void registerFootballSameOddsSameOddsList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballSameOddsSameOddsList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballSameOddsSameOddsList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 同赔信息
     */
    public void registerFootballSameOddsSameOddsInfo(String scheduleId, String companyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // scheduleId and companyId both arrive as Strings here, while many other calls take ids as
        // ints, so callers must convert.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballSameOddsSameOddsInfo(sign, scheduleId, companyId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 离散列表
     */
    public void registerFootballDiscreteDiscreteList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballDiscreteDiscreteList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballDiscreteDiscreteList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 操盘列表
     */
    public void registerFootballTradeTradeList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballTradeTradeList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballTradeTradeList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 赛事特征列表
     */
    public void registerFootballFeatureFeatureList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballFeatureFeatureList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballFeatureFeatureList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * date and sort again, in that order, sent to getFootballLotterySameList.
     */
    public void registerFootballLotterySameList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballLotterySameList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Bet Fa List
     */
    public void registerFootballBetFaBetFaList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballBetFaBetFaList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballBetFaBetFaList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 静态预测列表
     */
    public void registerFootballStaticPredictList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballStaticPredictList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballStaticPredictList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 反弹列表
     */
    public void registerFootballReboundList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballReboundList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballReboundList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 泊松列表
     */
    public void registerFootballPoissonList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballPoissonList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballPoissonList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 球队趋势列表
     */
    public void registerFootballTeamTrendList(String date, String sort, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same date-and-sort shape, sent to getFootballTeamTrendList.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballTeamTrendList(sign, date, sort);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * id then oddsType. The int and the String cannot be swapped without a compile error.
     */
    public void registerFootballLotterySameInfo(int id, String oddsType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballLotterySameInfo(sign, id, oddsType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * matchId then oddsType, the same shape as the lottery-same info call above.
     */
    public void registerFootballVipJcSame(int matchId, String oddsType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipJcSame(sign, matchId, oddsType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 特征信息
     */
    public void registerFootballVipFeature(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the sign and matchId to getFootballVipFeature.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipFeature(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 静态预测信息
     */
    public void registerFootballVipStaticPredict(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the sign and matchId to getFootballVipStaticPredict.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipStaticPredict(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 暂停信息
     */
    public void registerFootballVipSuspend(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Suspend info goes to BasketBallVipApi, like the whole-data call.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallVipApi.class).getFootballVipSuspend(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 原型信息
     */
    public void registerFootballVipAllPrototyp(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Calls getFootballVipAllPrototype. This method's own name ends in Prototyp.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipAllPrototype(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 泊松信息
     */
    public void registerFootballVipPoisson(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the sign and matchId to getFootballVipPoisson.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipPoisson(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 队趋势
     */
    public void registerFootballVipTeamTrend(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Sends the sign and matchId to getFootballVipTeamTrend.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipTeamTrend(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * matchId is the only caller value and goes to getFootballVipTrendOddsInfo.
     */
    public void registerFootballVipTrendOddsInfo(int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallVipApi.class).getFootballVipTrendOddsInfo(sign, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The data calls use FootBallDataApi. This one needs only the stored sign.
     */
    public void registerFootballDataHotLeague(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataHotLeague(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * leagueId is forwarded as an int after the sign.
     */
    public void registerFootballDataLeague(int leagueId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeague(sign, leagueId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * key is the search text and is sent unchanged. Empty text is not filtered out here.
     */
    public void registerFootballSearchList(String key, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballSearchList(sign, key);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * year and month are ints, and currency is the only String. Keep year before month.
     */
    public void registerFootballDataFifaRanking(int year, int month, String currency, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataFifaRanking(sign, year, month, currency);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * leagueId, then year as a String, then type. Mixed types here mean a misplaced year fails to
     * compile.
     */
    public void registerFootballDataLeagueScore(int leagueId, String year, int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueScore(sign, leagueId, year, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same as the score call, with scope in place of type.
     */
    public void registerFootballDataLeagueMatch(int leagueId, String year, int scope, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueMatch(sign, leagueId, year, scope);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * leagueId then year, sent to getFootballDataLeagueRankShoot.
     */
    public void registerFootballDataLeagueRankShoot(int leagueId, String year, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankShoot(sign, leagueId, year);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same two values, sent to getFootballDataLeagueRankAssist.
     */
    public void registerFootballDataLeagueRankAssist(int leagueId, String year, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankAssist(sign, leagueId, year);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    public void registerFootballDataLeagueRankValue(int leagueId, String year, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankValue(sign, leagueId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 热门标签
     */
    public void registerFootballSearchTagHot(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The tag calls use BasketBallDataApi rather than FootBallDataApi.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallDataApi.class).getFootballSearchTagHot(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 搜索页标签
     */
    public void registerFootballSearchTagList(int tagId, String title, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // tagId then title, an int and a String.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallDataApi.class).getFootballSearchTagList(sign, tagId, title);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getFootballPageWhole.
     */
    public void registerFootballPageWhole(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPageWhole(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same sign-only request, sent to the V2 page method.
     */
    public void registerFootballPageWholeV2(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPageWholeV2(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * targetId then type, two adjacent ints that a call site could swap without a compile error.
     */
    public void registerFootballPagePlan(int targetId, int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePlan(sign, targetId, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same targetId and type as registerFootballPagePlan, sent to the V2 API method.
     */
    public void registerFootballPagePlanV2(int targetId, int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePlanV2(sign, targetId, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getFootballPagePolicy.
     */
    public void registerFootballPagePolicy(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePolicy(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Sends two fixed ints to getLiveRoom on ShanmaoZBApi. Callers cannot change them through this
     * method.
     */
    public void registerSmzb(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ShanmaoZBApi.class).getLiveRoom(371, 0);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 银行
     */
    public void registerFootballWithdrawBank(DisposableObserver<ResponseBody> observer) {
        // The withdraw calls go through FootBallDiamoApi. This one needs only the stored sign.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballWithdrawBank(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 提现
     */
    public void registerFootballDoWithDraw(String captcha, int bid, int amount, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // captcha is the only String. bid and amount are adjacent ints, so swapping them compiles.
        // amount is an int, so fractional amounts cannot be sent through this method.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballDoWithDraw(sign, captcha, bid, amount);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * phone then phoneCode, two adjacent Strings.
     */
    public void registerDiamoCheckForgetPassword(String phone, String phoneCode, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckForgetPassword(sign, phone, phoneCode);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Four Strings in a row: password, captcha, indent and phone. Only position tells them apart.
     */
    public void registerDiamoForgetPassword(String password, String captcha, String indent, String phone, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoForgetPassword(sign, password, captcha, indent, phone);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * password then captcha, both Strings.
     */
    public void registerDiamoSetPassword(String password, String captcha, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoSetPassword(sign, password, captcha);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * password is the only caller value and goes to getDiamoCheckChangePassword.
     */
    public void registerDiamoCheckChangePassword(String password, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckChangePassword(sign, password);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * password, captcha and indent, the first three values of the forget-password call, in the
     * same order.
     */
    public void registerDiamoChangePassword(String password, String captcha, String indent, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoChangePassword(sign, password, captcha, indent);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    public void registerDiamoAddRealname(String captcha, String realname, String idcard, List<String> idcardImg, DisposableObserver<ResponseBody> observer) {
        // Read first because the sign travels inside the map, not as an argument.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Map<String, RequestBody> params = new HashMap<>();
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));
        // captcha goes out under the key code.
        params.put("code", RequestBody.create(MediaType.parse("text/plain"), captcha));
        params.put("realname", RequestBody.create(MediaType.parse("text/plain"), realname));
        // idcard carries the ID number as text. The images come from idcardImg below.
        params.put("idcard", RequestBody.create(MediaType.parse("text/plain"), idcard));

        // Holds one part per image path, in list order. An empty list sends only the four text
        // fields.
        List<MultipartBody.Part> partList = new ArrayList();

        String file = "file";
        // A null idcardImg list throws on size() before any request is made.
        for (int i = 0; i < idcardImg.size(); i++) {
            File file1 = new File(idcardImg.get(i));
            // Files are read by okhttp only when the body is written, so a bad path fails at that
            // point, not here.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            if (i != 0) {
                // The names follow the feedback upload. Three images go out as file, file1
                // and file2.
                file = "file" + i;
            }
            MultipartBody.Part part = MultipartBody.Part.createFormData(file, file1.getName(), requestBody);
            partList.add(part);
        }
        // Only params and partList are passed. The sign is already inside params.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoAddRealname(params, partList);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getDiamoRealname.
     */
    public void registerDiamoRealname(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoRealname(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * idcard is forwarded as a String after the sign.
     */
    public void registerDiamoCheckRealname(String idcard, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckRealname(sign, idcard);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Five Strings in a row: wchat, alipay, bankName, bankCard and branchName. Their order is kept
     * only by position.
     */
    public void registerDiamoAddMyBank(String wchat, String alipay, String bankName, String bankCard, String branchName, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoAddMyBank(sign, wchat, alipay, bankName, bankCard, branchName);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getDiamoMyBank.
     */
    public void registerDiamoMyBank(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoMyBank(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    public void registerDiamoChangeMyBank(String wxdz, int wtype, String alidz, String yhming, String kh, String yhkh, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // wtype moves from second place in the parameters to first after the sign, and the five
        // Strings keep their order. For example, (wxdz, 2, alidz, yhming, kh, yhkh) goes out as
        // sign, 2, wxdz, alidz, yhming, kh, yhkh.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoChangeMyBank(sign, wtype, wxdz, alidz, yhming, kh, yhkh);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * fee is a String, passed unchanged, so no number parsing happens here.
     */
    public void registerDiamoWithdrawRate(String fee, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoWithdrawRate(sign, fee);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The university and information calls use FootBallUniversityApi. This one needs only the
     * sign.
     */
    public void registerFootballUniversityMenu(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballUniversityMenu(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * id then pageNum, two adjacent ints.
     */
    public void registerFootballUniversityArticleList(int id, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballUniversityArticleList(sign, id, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }


    /**
     * Only the stored sign is sent, to getFootballInformationMenu.
     */
    public void registerFootballInformationMenu(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballInformationMenu(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * cat then pageNum, in that order.
     */
    public void registerFootballInformationArticleList(int cat, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballInformationArticleList(sign, cat, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The notice calls use FootBallNoticeApi. pageNum is the only caller value here.
     */
    public void registerFootballNoticeSysList(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeSysList(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type_id is forwarded as an int after the sign.
     */
    public void registerFootballNoticeSysNotice(int type_id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeSysNotice(sign, type_id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type then page, both ints.
     */
    public void registerFootballNoticeUserList(int type, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeUserList(sign, type, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Named Read but calls getFootballNoticeUserNotice with the ids String.
     */
    public void registerFootballNoticeUserRead(String ids, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeUserNotice(sign, ids);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * ids is passed as one String. Splitting or joining ids is left to the caller.
     */
    public void registerFootballDeleteUserNotice(String ids, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballDeleteUserNotice(sign, ids);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Calls getFootballNoticeGetUserNotice with ver as an int.
     */
    public void registerFootballNoticeUserNotice(int ver, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeGetUserNotice(sign, ver);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type then page, the same shape as the user notice list.
     */
    public void registerFootballCommentsNotice(int type, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballCommentsNotice(sign, type, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * ids is sent as one String to getFootballAllNoticeRead.
     */
    public void registerFootballAllNoticeRead(String ids, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballAllNoticeRead(sign, ids);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * cannodes then comment, two adjacent ints.
     */
    public void registerFootballCommentsNoticeRead(int cannodes, int comment, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballCommentsNoticeRead(sign, cannodes, comment);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * cid is the only caller value and goes to getFootballdeleteCommentsNotice.
     */
    public void registerFootballdeleteCommentsNotice(int cid, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballdeleteCommentsNotice(sign, cid);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The rope calls use FootBallRopeApi. This one needs only the stored sign.
     */
    public void registerFootballRopeJingcai(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJingcai(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getFootballRopeJCTwoWay.
     */
    public void registerFootballRopeJCTwoWay(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJCTwoWay(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * matchId is a String, and a fixed 1 follows it, so callers cannot choose that third value.
     */
    public void registerFootballRopeJingcaiOdds(String matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJingcaiOdds(sign, matchId, 1);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getFootballRopeBeidan.
     */
    public void registerFootballRopeBeidan(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidan(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same shape as the Jingcai odds call: a String matchId and then the fixed 1.
     */
    public void registerFootballRopeBeidanOdds(String matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidanOdds(sign, matchId, 1);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getFootballRopeBeidanSf.
     */
    public void registerFootballRopeBeidanSf(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidanSf(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * aRed and chose reach a request only when ticket is false. On the true branch they are
     * accepted but not sent.
     */
    public void registerFootballRopeMatchInfo(boolean ticket, String matchId, int playType, int aRed, String chose, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // ticket selects the API. When true, the request goes to FootBallBonusCalculationiApi with
        // sign, matchId and playType. When false, FootBallRopeApi also receives aRed and chose.
        if (ticket) {
            // Bonus calculation branch. playType goes after matchId as in the other branch, so the
            // two requests line up in their first three values.
            Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationMatchInfo(sign, matchId, playType);
            RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
        } else {
            // Rope branch. It sends all five values after the sign, in this method's parameter
            // order.
            Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeMatchInfo(sign, matchId, playType, aRed, chose);
            RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
        }
    }

    /**
     * Twelve caller values, with isLock and propNum separated only in the long overload.
     */
    public void registerFootballRopePublish(int kingType, int planType, int playType, String title, String con, int isLock, int propNum, String playLet, int odds1, int odds2, String choselst, String snowFlakeId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Short form. It calls the same API method as the overload below, with points and isTwoWay
        // fixed at 0. For example, isLock 3 and propNum 2 go out as 3, 0, 2 in the isLock, points and
        // propNum slots, and isTwoWay is sent as 0.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopePublish(sign, kingType, planType, playType, title, con, isLock, 0, propNum, playLet, odds1, odds2, choselst, snowFlakeId, 0);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The two overloads differ in parameter count: fourteen values plus the observer here, twelve
     * in the short form. Java picks the form by how many arguments a call site passes.
     */
    public void registerFootballRopePublish(int kingType, int planType, int playType, String title, String con, int isLock, int points, int propNum, String playLet, int odds1, int odds2, String choselst, String snowFlakeId, int isTwoWay, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Long form. Every value is forwarded. points sits between isLock and propNum, and isTwoWay
        // comes last, so two neighbouring ints swapped here would compile without error.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopePublish(sign, kingType, planType, playType, title, con, isLock, points, propNum, playLet, odds1, odds2, choselst, snowFlakeId, isTwoWay);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * expertId is the only caller value and goes to getFootballExpertRopeDetails.
     */
    public void registerFootballExpertRopeDetails(int expertId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballExpertRopeDetails(sign, expertId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Four ints after the sign: lotteryType, discountType, currPageId and pageSize. Nothing but
     * position keeps them apart.
     */
    public void registerFootballPlanMarketList(int lotteryType, int discountType, int currPageId, int pageSize, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanMarketApi.class).getFootballPlanMarketList(sign, lotteryType, discountType, currPageId, pageSize);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * playLet is a String here, as in registerFootballMemoSaveChuan and the rope publish calls.
     */
    public void registerFootballMemoSaveDan(int id, int playType, int playChose, String title, String con, int isLock, int propNum, String playLet, String odds1, String odds2, String odds3, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Twelve values go out, the stored sign first, then the caller's eleven in declared order.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoSaveDan(sign, id, playType, playChose, title, con, isLock, propNum, playLet, odds1, odds2, odds3);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Arguments follow the API order, as in the rope publish: con comes before isLock, and playLet
     * sits between propNum and odds1.
     */
    public void registerFootballMemoSaveChuan(int playType, String title, String con, int isLock, int propNum, String playLet, int odds1, int odds2, String choselst, String snowFlakeId, int isTwoWay, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The arguments go out in this method's parameter order, with the sign in front, twelve in
        // all.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoSaveChuan(sign, playType, title, con, isLock, propNum, playLet, odds1, odds2, choselst, snowFlakeId, isTwoWay);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * ids is a String between the ints playType and aRed, so those two ints cannot be swapped into
     * each other's slot by moving one place.
     */
    public void registerFootballMemoaRed(int playType, String ids, int aRed, String chose, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoaRed(sign, playType, ids, aRed, chose);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * date1 and date2 are Strings, followed by page and type as ints.
     */
    public void registerMemoPlans(String date1, String date2, int page, int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoPlans(sign, date1, date2, page, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * planId is the only caller value and goes to getFootballMemoChuan.
     */
    public void registerFootballMemoChuan(int planId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoChuan(sign, planId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * plan_id is the only caller value and goes to getFootballMemoDan.
     */
    public void registerFootballMemoDan(int plan_id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDan(sign, plan_id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same plan_id, sent to the New variant.
     */
    public void registerFootballMemoDanNew(int plan_id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDanNew(sign, plan_id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * plan_id is the only caller value and goes to getFootballMemoDelete.
     */
    public void registerFootballMemoDelete(int plan_id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDelete(sign, plan_id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Uses AppCoolApi. type is the only caller value.
     */
    public void registerAppCoolRecord(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppCoolApi.class).getAppCoolRecord(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getTaskShare.
     */
    public void registerTaskShare(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppCoolApi.class).getTaskShare(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The video calls use AppVideoApi. pageNum is the only caller value.
     */
    public void registerAppVideoMyFav(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getAppVideoMyFav(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getFootballVideoMenu.
     */
    public void registerAppVideoMenu(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoMenu(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * videoType then videoSubType, two adjacent ints.
     */
    public void registerAppVideoArticleList(int videoType, int videoSubType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoArticleList(sign, videoType, videoSubType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * videoId then type, both ints.
     */
    public void registerAppVideoFav(int videoId, int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoFav(sign, videoId, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * videoId is the only caller value and goes to getFootballVideoPlay.
     */
    public void registerAppVideoPlay(int videoId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoPlay(sign, videoId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Uses AppPlanFavApi. pageNum is the only caller value.
     */
    public void registerPlanFavMyFav(int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppPlanFavApi.class).getPlanFavMyFav(sign, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * planId then sourceFlag, both ints.
     */
    public void registerPlanFavDoFav(int planId, int sourceFlag, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppPlanFavApi.class).getPlanFavDoFav(sign, planId, sourceFlag);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type and appFlag follow content. They are two adjacent ints.
     */
    public void registerVideoAddComments(int videoId, String content, int type, int appFlag, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoAddComments(sign, videoId, content, type, appFlag);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * videoId then appFlag, two adjacent ints.
     */
    public void registerVideoCommentsList(int videoId, int appFlag, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsList(sign, videoId, appFlag);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * videoId, commentId, appFlag and type are four adjacent ints in a fixed order.
     */
    public void registerVideoCommentsReplyList(int videoId, int commentId, int appFlag, int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsReplyList(sign, videoId, commentId, appFlag, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * commentId then appFlag.
     */
    public void registerVideoDelComment(int commentId, int appFlag, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoDelComment(sign, commentId, appFlag);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * commentId then sourceId, both ints, so a swap compiles.
     */
    public void registerVideoCommentLike(int commentId, int sourceId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentLike(sign, commentId, sourceId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    public void registerVideoReportComment(int commentId, int sourceId, String reportType, String reportContent, List<String> pjPath, DisposableObserver<ResponseBody> observer) {
        // Read first because it travels inside the map.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Map<String, RequestBody> params = new HashMap<>();
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));
        params.put("reportType", RequestBody.create(MediaType.parse("text/plain"), reportType));
        // A null reportType or reportContent makes RequestBody.create throw here, before any
        // request is built.
        params.put("reportContent", RequestBody.create(MediaType.parse("text/plain"), reportContent));

        // Empty pjPath leaves no screenshot parts, and the report still goes out with only the
        // text fields.
        List<MultipartBody.Part> partList = new ArrayList();

        String file = "screenShot";
        // A null pjPath list throws on size().
        for (int i = 0; i < pjPath.size(); i++) {
            File file1 = new File(pjPath.get(i));
            // okhttp reads each screenshot file when the body is written, so a missing file fails
            // at that point.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            if (i != 0) {
                // The names start from "screenShot" with the index appended. Three screenshots go
                // out as screenShot, screenShot1 and screenShot2.
                file = "screenShot" + i;
            }
            // The file name sent with each part comes from getName, so the folder part of the path
            // is dropped.
            MultipartBody.Part part = MultipartBody.Part.createFormData(file, file1.getName(), requestBody);
            partList.add(part);
        }

        // commentId and sourceId are passed as separate arguments. Only sign, reportType and
        // reportContent are inside the map.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoReportComment(commentId, sourceId, params, partList);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Reaches getVideoCommentsByCommentId with commentId then sourceId.
     */
    public void registerVideoCommentByCommentId(int commentId, int sourceId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsByCommentId(sign, commentId, sourceId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getVideoCommentsReportType.
     */
    public void registerVideoCommentsReportType(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsReportType(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * videoId is the only caller value and goes to getVideoInfo.
     */
    public void registerVideoInfo(int videoId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoInfo(sign, videoId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    public void registerAddComments(int id, String content, int isClient, int replyId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
    }

    public void registerCommentsList(int id, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
    }

    public void registerCommentsReplyList(int videoId, int commentId, int pageNum, int pageSize, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
    }

    public void registerDelComment(int videoId, int commentId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
    }

    public void registerCommentLike(int videoId, int commentId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
    }

    public void registerReportComment(int videoId, int commentId, String reportType, String reportContent, List<String> pjPath, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Map<String, RequestBody> params = new HashMap<>();
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));
        params.put("reportType", RequestBody.create(MediaType.parse("text/plain"), reportType));
        params.put("reportContent", RequestBody.create(MediaType.parse("text/plain"), reportContent));

        List<MultipartBody.Part> partList = new ArrayList();

        String file = "screenShot";
        for (int i = 0; i < pjPath.size(); i++) {
            File file1 = new File(pjPath.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            if (i != 0) {
                file = "screenShot" + i;
            }
            MultipartBody.Part part = MultipartBody.Part.createFormData(file, file1.getName(), requestBody);
            partList.add(part);
        }
    }

    public void registerCommentByCommentId(int videoId, int commentId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
    }

    public void registerCommentsReportType(int videoId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
    }

    /**
     * ACTIVITY
     */
    public void registerActivityMallOrderType(DisposableObserver<ResponseBody> observer) {
        // The mall and wallet calls use ActivityMallApi. This one needs only the stored sign.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderType(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type then pageNum, both ints.
     */
    public void registerActivityMallShop(int type, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallShop(sign, type, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * itemId is the only caller value and goes to getActivityMallShopDetail.
     */
    public void registerActivityMallShopDetail(int itemId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallShopDetail(sign, itemId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * orderId is the only caller value and goes to getActivityMallOrderList.
     */
    public void registerActivityMallOrderList(int orderId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderList(sign, orderId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getActivityMallAddressList.
     */
    public void registerActivityMallAddressList(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallAddressList(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * realname, phone, address1 and dizhi are four Strings in a row. is_mo is the only int and
     * comes last.
     */
    public void registerActivityMallAddAddress(String realname, String phone, String address1, String dizhi, int is_mo, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallAddAddress(sign, realname, phone, address1, dizhi, is_mo);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same as the add call, with id in front of realname.
     */
    public void registerActivityMallEditAddress(int id, String realname, String phone, String address1, String dizhi, int is_mo, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallEditAddress(sign, id, realname, phone, address1, dizhi, is_mo);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * addId is the only caller value and goes to getActivityMallDelAddress.
     */
    public void registerActivityMallDelAddress(int addId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallDelAddress(sign, addId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * shopid, cid, num, type and bb are five ints in a row, so any swap among them compiles.
     * betStyle and betContent follow as Strings.
     */
    public void registerActivityMallMakeOrder(int shopid, int cid, int num, int type, int bb, String betStyle, String betContent, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // Same branch order as the pay call: getAppPackageDi first, then getAppPackageSW, then the
        // default. The arguments are identical in all three branches.
        if (DeviceUtil.getAppPackageDi()) {
            Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallYQDMakeOrder(sign, shopid, cid, num, type, bb, betStyle, betContent);
            RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
        } else if (DeviceUtil.getAppPackageSW()) {
            // Reached only when getAppPackageDi is false and getAppPackageSW is true.
            Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallSSMakeOrder(sign, shopid, cid, num, type, bb, betStyle, betContent);
            RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
        } else {
            // The fallback when neither check is true.
            Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallMakeOrder(sign, shopid, cid, num, type, bb, betStyle, betContent);
            RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
        }
    }

    /**
     * id is the only caller value and goes to getActivityMallOrderDetail.
     */
    public void registerActivityMallOrderDetail(int id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderDetail(sign, id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getActivityWalletPage.
     */
    public void registerActivityWalletPage(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityWalletPage(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type then pageNum, the same shape as the mall shop call.
     */
    public void registerActivityWalletShop(int type, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityWalletShop(sign, type, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * shopId is the only caller value and goes to getActivityMallWalletDetail.
     */
    public void registerActivityMallWalletDetail(int shopId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallWalletDetail(sign, shopId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * data is one String, passed through unchanged. Its format is built by the caller.
     */
    public void registerFootballBonusCalculationJingcai(String data, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationJingcai(sign, data);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same single data String, sent to the Beidan calculation method.
     */
    public void registerFootballBonusCalculationBeidan(String data, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationBeidan(sign, data);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The arena and contest calls use FootBallArenaApi. type is the only caller value.
     */
    public void registerFootballArenaPlays(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaPlays(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type is the only caller value and goes to getFootballArenaPage.
     */
    public void registerFootballArenaPage(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaPage(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * type is the only caller value and goes to getFootballArenaShops.
     */
    public void registerFootballArenaShops(int type, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaShops(sign, type);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * typeOpen is a String here, not an int.
     */
    public void registerFootballContestPlays(String typeOpen, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestPlays(sign, typeOpen);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * typeOpen then date, two adjacent Strings.
     */
    public void registerFootballContestHistory(String typeOpen, String date, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestHistory(sign, typeOpen, date);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * contestType is an int and issue a String, in that order.
     */
    public void registerFootballContestRecord(int contestType, String issue, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestRecord(sign, contestType, issue);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * contestType, issue, then page.
     */
    public void registerFootballContestDayRank(int contestType, String issue, int page, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestDayRank(sign, contestType, issue, page);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * The welfare calls use WelfareCenterApi. This one needs only the stored sign.
     */
    public void registerWelfareCenterMenu(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterMenu(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * opt is a String passed unchanged.
     */
    public void registerWelfareCenterData(String opt, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterData(sign, opt);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Same opt String, sent to the sign-in method.
     */
    public void registerWelfareCenterSignIn(String opt, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterSignIn(sign, opt);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * id is the only caller value and goes to getWelfareReceiveSignIn.
     */
    public void registerWelfareReceiveSignIn(int id, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareReceiveSignIn(sign, id);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }


    /**
     * Uses FootBallPlanPointApi, while the Dan details and plans-point calls below use
     * BasketBallPlanPointApi.
     */
    public void registerFootballPlanPointDanMatchInfo(int matchId, int contestType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointDanMatchInfo(sign, matchId, contestType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    private void registerFootballPlanPointSaveDan(int lotteryId, int featureId, int playId, String typeId, String typeGp, String betName, String option, int betRation, int isBet, int isDan, int matchId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallPlanPointApi.class).getFootballPlanPointSaveDan(sign, lotteryId, featureId, playId, typeId, typeGp, betName, option, betRation, isBet, isDan, matchId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Dan plan details go through BasketBallPlanPointApi with only planId.
     */
    public void registerFootballExpertPlanPointDan(int planId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallPlanPointApi.class).getFootballExpertPlanPointDan(sign, planId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * matchId is a String, followed by playType, aRed, chose and contestType.
     */
    public void registerFootballPlanPointChuanMatchInfo(String matchId, int playType, int aRed, String chose, int contestType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallPlanPointApi.class).getFootballPlanPointChuanMatchInfo(sign, matchId, playType, aRed, chose, contestType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Eleven values. lotteryType, kind and typeId are three adjacent ints, and betRation, isBet
     * and isDan are another three, so swaps inside either group compile.
     */
    public void registerPlanPointSaveChuan(int lotteryType, int kind, int typeId, String betContent, int isUniversal, int ropeId, String betName, String option, int betRation, int isBet, int isDan, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallPlanPointApi.class).getFootballPlanPointSaveChuan(sign, lotteryType, kind, typeId, betContent, isUniversal, ropeId, betName, option, betRation, isBet, isDan);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Chuan details go through FootBallPlanPointApi, while the Dan details call uses
     * BasketBallPlanPointApi.
     */
    public void registerFootballExpertPlanPointChuan(int planId, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballExpertPlanPointChuan(sign, planId);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * date1 and date2 are Strings, then finished and pageNum as ints.
     */
    public void registerPlanPointPlansPoint(String date1, String date2, int finished, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(BasketBallPlanPointApi.class).getPlanPointPlansPoint(sign, date1, date2, finished, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Two date Strings, then page, contestType and rewardType, all ints, on FootBallPlanPointApi.
     */
    public void registerPlanContestPlans(String date1, String date2, int page, int contestType, int rewardType, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getPlanContestPlans(sign, date1, date2, page, contestType, rewardType);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * 合伙人
     */
    public void registerAppPartnerJoinUs(DisposableObserver<ResponseBody> observer) {
        // The partner calls use PartnerInfoApi. This one needs only the stored sign.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerJoinUs(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getAppPartnergetApply.
     */
    public void registerAppPartnergetApply(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnergetApply(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    public void registerAppPartnerDoApply(String realname, String idcard, String rApply, List<String> pjPath, DisposableObserver<ResponseBody> observer) {
        // Read first because it goes into the map below.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Map<String, RequestBody> params = new HashMap<>();
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));
        // rApply goes out under the key r_apply.
        params.put("r_apply", RequestBody.create(MediaType.parse("text/plain"), rApply));
        params.put("realname", RequestBody.create(MediaType.parse("text/plain"), realname));
        params.put("idcard", RequestBody.create(MediaType.parse("text/plain"), idcard));

        // Holds one part per image path. An empty pjPath sends only the four text fields.
        List<MultipartBody.Part> partList = new ArrayList();

        String file = "file";
        // A null pjPath list throws on size().
        for (int i = 0; i < pjPath.size(); i++) {
            File file1 = new File(pjPath.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            if (i != 0) {
                // The names follow "file" as in the other uploads. Three images give file,
                // file1 and file2.
                file = "file" + i;
            }
            MultipartBody.Part part = MultipartBody.Part.createFormData(file, file1.getName(), requestBody);
            partList.add(part);
        }

        // Only params and partList are passed. The sign is already inside params.
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerDoApply(params, partList);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * Only the stored sign is sent, to getAppPartnerManage.
     */
    public void registerAppPartnerManage(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManage(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * month is an int and is passed unchanged.
     */
    public void registerAppPartnerManageMonth(int month, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageMonth(sign, month);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * offline is a String placed before the int pageNum.
     */
    public void registerAppPartnerManageTeam(String offline, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageTeam(sign, offline, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

    /**
     * offline, startDate and endDate are three Strings in a row, ahead of pageNum.
     */
    public void registerAppPartnerManageBill(String offline, String startDate, String endDate, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageBill(sign, offline, startDate, endDate, pageNum);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }


    /**
     * Only the stored sign is sent, to getAppPartnerCancel.
     */
    public void registerAppPartnerCancel(DisposableObserver<ResponseBody> observer) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> setObservable = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerCancel(sign);
        RetrofitFactory.getInstance().toSubscribe(setObservable, observer);
    }

}
