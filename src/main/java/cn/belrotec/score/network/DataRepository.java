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

/**
 * Singleton that sends football match, live, odds, team, login, settings
 * and expert requests through the retrofit factory.
 */
public class DataRepository {

    /**
     * Set once by getInstance and never reset, so every caller shares this one repository.
     */
    private static DataRepository instance;

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private DataRepository() {
    }

    /**
     * Creates the shared instance on first use and returns the same object afterwards.
     */
    public static DataRepository getInstance() {
        // This unlocked check skips synchronization once the instance exists.
        if (instance == null) {
            synchronized (DataRepository.class) {
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first thread to take the lock creates the object.
                if (instance == null) {
                    instance = new DataRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 足球直播 - 更多数据
     */
    public void registerFootballMatchData(String matchKey, DisposableObserver<ResponseBody> d) {

        // This request sends no stored sign; only the match key goes to the API.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchData(matchKey);

        // The observable and the caller's observer d are handed over together. A Retrofit
        // observable makes no call until it is subscribed, so the request is issued through
        // toSubscribe rather than here.
        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球比分 - 关注
     */
    public void registerFootballMatchFocuse(String matchKey, DisposableObserver<ResponseBody> d) {
        // The sign is read from storage on every call rather than cached, so a value saved under
        // "LAST_SGIN" is used by the next request. A single space is given as the default value.
        // Every method below that sends a stored sign follows this pattern.
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchFocuse(mSign);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球比分 - 历史关注
     */
    public void registerFootballMatchFocuseHistory(String cur, String sign, int page, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        // Two signs go out here, the stored one first and the caller's sign after cur, then page.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchFocuseHistory(mSign, cur, sign, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }


    /**
     * 足球新比分 -  即时赛程及赛果
     */
    public void registerFootballMatchFeature(String cur, String sign, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The caller's sign follows the stored one; cur is not passed on.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchFeature(mSign, sign);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  历史对战接口
     */
    public void registerFootballMatchHistory(String cur, String sign, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // As in the feature call, the caller's sign follows the stored one and cur is not passed
        // on.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballMatchHistory(mSign, sign);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }


    /**
     * 足球比分 - 关注接口-球队
     */
    public void registerFootballNotice(int type, int body, int head, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // type, body and head are all ints, so only their position tells the API which is which;
        // keep the order as received.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .setFootballMatchFoucse(mSign, type, body, head);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 首页资讯
     */
    public void registerFootballHomeNote(int type, String body, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballHomeNote(mSign, type, body);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  新版首页推荐
     */
    public void registerFootballHomeBaseFace(int type, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballHomeBaseFace(mSign, type);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  新版首页资料库
     */
    public void registerFootballHomeBasePolicy(int type, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballHomeBasePolicy(mSign, type);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 新版首页推荐－ 长趋势
     */
    public void registerFootballTrend(int match_id, String cur, String sign, int country_id,
                                      String value1, String value2, String value3,
                                      String value4, String value5, String value6,
                                      String value7, String value8, String value9,
                                      String value10, String value11, String value12,
                                      String value13, String value14, String value15,
                                      String value16, String value17,
                                      DisposableObserver<ResponseBody> d) {

        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The API takes the stored sign, then match_id, cur, sign, country_id and value1 to
        // value17 strictly by position. All seventeen values are Strings, so swapping two still
        // compiles but sends data in the wrong field.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballTrend(mSign, match_id, cur, sign, country_id,
                        value1, value2, value3,
                        value4, value5, value6,
                        value7, value8, value9,
                        value10, value11, value12,
                        value13, value14, value15,
                        value16, value17);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 新版首页推荐－近期交锋
     */
    public void registerFootballHomeRebound(int match_id, int type_id, String value1, String value2, String value3,
                                            String value4, String value5, int page,
                                            DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Same positional rule as the trend call: value1 to value5 are all Strings, so the
        // compiler cannot catch a swap. page goes last, after the values.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballHomeRebound(mSign, match_id, type_id, value1, value2, value3, value4, value5, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 新版首页推荐－近期趋势
     */
    public void registerFootballTrendRebound(int mid, int page, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // mid and page are both ints and go to the API in this order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchDataApi.class)
                .getFootballTrendRebound(mSign, mid, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 联赛信息
     */
    public void registerFootballLiveMatchInfo(String cur, int matchId, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveMatchInfo(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 直播－新闻数据
     */
    public void registerFootballLiveBroadcast(String cur, int matchId, int limit, int num, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Argument order differs from the parameter list: matchId goes before cur, followed by
        // limit and then num.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveBroadcast(mSign, matchId, cur, limit, num);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  直播进程－文字播报
     */
    public void registerFootballLiveProcess(String cur, int matchId, DisposableObserver<ResponseBody> d) {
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
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveMilestone(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球直播 -  欧赔
     */
    public void registerFootballLiveBeforeOdds(String cur, int matchId, String key, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Besides matchId, this call sends key as a third argument.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballLiveBeforeOdds(mSign, matchId, key);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛前排名
     */
    public void registerFootballLiveScoreRank(String cur, int matchId, DisposableObserver<ResponseBody> d) {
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
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // matchId and com_id are both ints, so their order must match the API method. The same
        // holds for every first-odds and trend call below.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsHandicapFirst(mSign, matchId, com_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新指数 - 亚盘-走势
     */
    public void registerFootballOddsHandicapRun(int matchId, int com_id, DisposableObserver<ResponseBody> d) {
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
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballOddsOverunderRun(mSign, matchId, com_id);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }


    /**
     * 足球新比分 -  球队基础信息
     */
    public void registerFootballTeamBaseInfo(String cur, int page, int page2, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        // page2 is passed before page, the reverse of this method's parameter list and of
        // registerFootballTeamRecentMatch below. Check the API method's parameter order before
        // changing either call.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchTeamApi.class)
                .getFootballTeamBaseInfo(mSign, page2, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  球队近期交锋
     */
    public void registerFootballTeamRecentMatch(String cur, int page, int page2, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchTeamApi.class)
                .getFootballTeamRecentMatch(mSign, page, page2);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  数据分析完整数据
     */
    public void registerFootballAnalysisWhole(int matchId, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallMatchLiveApi.class)
                .getFootballAnalysisWhole(mSign, matchId);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球 - 登录
     */
    public void registerFootballLoginCheck(String content, String sign, String user_id, int type, DisposableObserver<ResponseBody> d) {

        // Login sends no stored sign. sign, content, user_id and type all come from the caller, in
        // that order after content.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallLoginApi.class)
                .getFootballLoginCheck(content, sign, user_id, type);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  设置项目
     */
    public void registerFootballSettingConfig(String content, String sign, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        // Both signs are sent: the stored one first, then content, then the caller's sign.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallUserApi.class)
                .getFootballSettingConfig(mSign, content, sign);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 -  设置过滤
     */
    public void registerFootballSettingFilter(String content, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallUserApi.class)
                .getFootballSettingFilter(mSign, content);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球新比分 - 设置推送
     */
    public void registerFootballSettingPush(String content, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallUserApi.class)
                .getFootballSettingPush(mSign, content);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛事数据 - 专家
     */
    public void registerFootballExpertMatchList(int page, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallExpertApi.class)
                .getFootballExpertMatchList(mSign, page);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }

    /**
     * 足球赛事数据 - 专家关注
     */
    public void registerFootballExpertAttach(int expert, DisposableObserver<ResponseBody> d) {
        String mSign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance()
                .createApi(FootBallExpertApi.class)
                .getFootballExpertAttach(mSign, expert);

        RetrofitFactory.getInstance().toSubscribe(observable, d);
    }
}
