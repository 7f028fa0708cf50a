/*
 * Declares Retrofit endpoints for football fixtures, match lists by date, followed matches, index
 * features, fundamentals, notes, trends and rebound filters. Every method is a form-encoded POST
 * to a path relative to the base URL of whichever Retrofit instance creates the interface, and
 * each body starts with the sign field. Results come back as RxJava Observables of the raw OkHttp
 * ResponseBody, so no converter decodes the payload and each caller must parse and close the body
 * itself. With Retrofit's RxJava call adapter, the HTTP request runs only when the Observable is
 * subscribed, and each new subscription sends the request again.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FootBallMatchDataApi {
    /**
     * 获取足球赛程
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/getMatchList")
    Observable<ResponseBody> getFootballMatchData(@Field("sign") String mSign);

    /**
     * 获取足球指定日期赛程
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/getMatchHistory")
    Observable<ResponseBody> getFootballMatchHistory(@Field("sign") String mSign,
                                                     @Field("date") String date);

    /**
     * 获取足球 关注 赛程
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/getMatchFocuse")
    Observable<ResponseBody> getFootballMatchFocuse(@Field("sign") String mSign);

    /**
     * 获取足球 关注 赛程
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/getMatchFocuseHistory")
    Observable<ResponseBody> getFootballMatchFocuseHistory(@Field("sign") String mSign,
                                                           @Field("sdate") String sdate, @Field("edate") String edate, @Field("page") int page);

    /**
     * 获取足球赛事指数特征
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/getMatchFeature")
    Observable<ResponseBody> getFootballMatchFeature(@Field("sign") String mSign, @Field("date") String date);

    /**
     * 获取足球基本面
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/getBaseFace")
    Observable<ResponseBody> getFootballHomeBaseFace(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球基本面 备注
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/setNote")
    Observable<ResponseBody> getFootballHomeNote(@Field("sign") String mSign, @Field("id") int id, @Field("note") String note);

    /**
     * 获取足球基本面  政策面
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/getBasePolicy")
    Observable<ResponseBody> getFootballHomeBasePolicy(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 获取足球走势
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Trend/getTrend")
    Observable<ResponseBody> getFootballTrend(@Field("sign") String mSign, @Field("type") int type,
                                              @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("week") int week, @Field("issueNum") String issueNum,
                                              @Field("oddsWinRange") String oddsWinRange, @Field("oddsDrawRange") String oddsDrawRange, @Field("oddsLossRange") String oddsLossRange,
                                              @Field("streakWin") String streakWin, @Field("streakDraw") String streakDraw, @Field("streakLoss") String streakLoss,
                                              @Field("goalNum") String goalNum, @Field("streakZero") String streakZero, @Field("streakOne") String streakOne,
                                              @Field("streakTwo") String streakTwo, @Field("streakThree") String streakThree, @Field("streakFour") String streakFour,
                                              @Field("streakFive") String streakFive, @Field("streakSix") String streakSix, @Field("streakSeven") String streakSeven,
                                              @Field("rang") String rang);

    /**
     * 获取足球走势  反弹
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Trend/getTrendRebound")
    Observable<ResponseBody> getFootballTrendRebound(@Field("sign") String mSign, @Field("type") int type,
                                                     @Field("scheduleId") int scheduleId);

    /**
     * 获取足球高级走势筛选
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/getHomeRebound")
    Observable<ResponseBody> getFootballHomeRebound(@Field("sign") String mSign, @Field("one_tab") int oneTab,
                                                    @Field("two_tab") int twoTab, @Field("date") String date, @Field("streak_win") String streakWin, @Field("streak_draw") String streakDraw,
                                                    @Field("streak_loss") String streakLoss, @Field("rang") String rang, @Field("page") int page);

    /**
     * 设置足球经常关注赛事
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Home/setMatchFoucse")
    Observable<ResponseBody> setFootballMatchFoucse(@Field("sign") String mSign, @Field("id") int id,
                                                    @Field("type") int type, @Field("event") int event);


}
