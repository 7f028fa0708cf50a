/*
 * Declares Retrofit endpoints for a single football match's live data: scores, match info,
 * handicap and over/under lines, lineups, statistics, match process, milestones, text commentary,
 * analysis comparisons, and opening versus running odds. Every method sends sign and an int id
 * that identifies the match, and the odds calls also add a company_id field. Paths span the Live/,
 * Analysis/ and Odds/ prefixes, but all of them resolve against the same Retrofit base URL. Each
 * call returns an Observable of the raw ResponseBody, and the caller must decode it.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Because every method here shares the same sign plus id shape, several of them can be issued for
 * one match id and their Observables combined without extra parameters. getFootballLiveBeforeOdds
 * takes company_id as a String, while the Odds/ first and run pairs take it as an int. Both reach
 * the server as text in the form body, so a value of 3 is sent as company_id=3 either way.
 * getFootballLiveBroadcast is the only method with extra response, type and version fields, and a
 * null response string is dropped from the form.
 */
public interface FootBallMatchLiveApi {

    /**
     * 获取足球 即时比分信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getWhole")
    Observable<ResponseBody> getFootballLiveWhole(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球BBIN
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getWhole")
    Observable<ResponseBody> getFootballAnalysisWhole(@Field("sign") String mSign, @Field("id") int id);


    /**
     * 获取足球 即时滚球详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getMatchInfo")
    Observable<ResponseBody> getFootballLiveMatchInfo(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 即时滚球让球
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getHandicap")
    Observable<ResponseBody> getFootballLiveHandicap(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 即时滚球大小球
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getOverunder")
    Observable<ResponseBody> getFootballLiveOverunder(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 即时滚球阵容
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getLineup")
    Observable<ResponseBody> getFootballLiveLineup(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 即时滚球技术统计
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getDataCount")
    Observable<ResponseBody> getFootballLiveDataCount(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 即时滚球赛况
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getProcess")
    Observable<ResponseBody> getFootballLiveProcess(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 即时滚球统计
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getMilestone")
    Observable<ResponseBody> getFootballLiveMilestone(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 即时滚球文字直播
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Live/getLiveBroadcast")
    Observable<ResponseBody> getFootballLiveBroadcast(@Field("sign") String mSign, @Field("id") int id, @Field("response") String response,
                                                      @Field("type") int type, @Field("version") int version);

    /**
     * 获取足球 数据直播分析
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getPreAnalysis")
    Observable<ResponseBody> getFootballLivePreAnalysis(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 即时滚球欧赔 初
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getEuropeoddsFirst")
    Observable<ResponseBody> getFootballOddsEuropeoddsFirst(@Field("sign") String mSign, @Field("id") int id, @Field("company_id") int company_id);

    /**
     * 获取足球 即时滚球欧赔 滚
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getEuropeoddsRun")
    Observable<ResponseBody> getFootballOddsEuropeoddsRun(@Field("sign") String mSign, @Field("id") int id, @Field("company_id") int company_id);


    /**
     * 获取足球 数据直播欧盘动态赛前欧赔
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getBeforeOdds")
    Observable<ResponseBody> getFootballLiveBeforeOdds(@Field("sign") String mSign, @Field("id") int id,
                                                       @Field("company_id") String company_id);

    /**
     * 获取足球 即时滚球亚盘 初
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getHandicapFirst")
    Observable<ResponseBody> getFootballOddsHandicapFirst(@Field("sign") String mSign, @Field("id") int id, @Field("company_id") int company_id);

    /**
     * 获取足球 即时滚球亚盘 滚
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getHandicapRun")
    Observable<ResponseBody> getFootballOddsHandicapRun(@Field("sign") String mSign, @Field("id") int id, @Field("company_id") int company_id);

    /**
     * 获取足球 即时滚球大小 初
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getOverunderFirst")
    Observable<ResponseBody> getFootballOddsOverunderFirst(@Field("sign") String mSign, @Field("id") int id, @Field("company_id") int company_id);

    /**
     * 获取足球 即时滚球大小 滚
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getOverunderRun")
    Observable<ResponseBody> getFootballOddsOverunderRun(@Field("sign") String mSign, @Field("id") int id, @Field("company_id") int company_id);


    /**
     * 获取足球 数据直播积分对比
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getScoreRank")
    Observable<ResponseBody> getFootballLiveScoreRank(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 数据直播未来赛事
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getNextThreeMatchs")
    Observable<ResponseBody> getFootballLiveNextThreeMatchs(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 数据直播同期对比
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getSameHisHandicap")
    Observable<ResponseBody> getFootballLiveSameHisHandicap(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 滚球分析赛事对比
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getRecentMatch")
    Observable<ResponseBody> getFootballLiveRecentMatch(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 滚球分析数据对比
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getDataCompare")
    Observable<ResponseBody> getFootballLiveDataCompare(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 滚球分析进球分布图
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getGoalTimes")
    Observable<ResponseBody> getFootballLiveGoalTimes(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球 滚球分析赛事筛选
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Analysis/getPastVs")
    Observable<ResponseBody> getFootballLivePastVs(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球  即时滚球欧赔
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getEuropeodds")
    Observable<ResponseBody> getFootballOddsEuropeodds(@Field("sign") String mSign, @Field("id") int id);


    /**
     * 获取足球  亚盘
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getHandicap")
    Observable<ResponseBody> getFootballOddsHandicap(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球  大小
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Odds/getOverunder")
    Observable<ResponseBody> getFootballOddsOverunder(@Field("sign") String mSign, @Field("id") int id);


}
