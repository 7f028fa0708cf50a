/*
 * Declares form-encoded POST calls for the guessing game under the Arena and Contest paths. Each
 * call sends the sign field. Each returns an RxJava Observable of the unparsed ResponseBody, so
 * callers decode the JSON themselves, and the request runs when the Observable is subscribed to.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Arena calls take an integer type. Contest calls take either a String type_open, or an integer
 * contest_type with a String issue. The award-scroll and plays calls share the same description
 * but post to different paths. The day-rank call is the only one that pages results.
 */
public interface FootBallArenaApi {

    /**
     * 竞猜游戏精彩回放
     *
     * @param sign
     * @param type 0
     */
    @FormUrlEncoded
    @POST("Arena/getPlays")
    Observable<ResponseBody> getFootballArenaPlays(@Field("sign") String sign, @Field("type") int type);

    /**
     * 竞猜游戏线下品鉴会
     *
     * @param sign
     * @param type 0
     */
    @FormUrlEncoded
    @POST("Arena/getShops")
    Observable<ResponseBody> getFootballArenaShops(@Field("sign") String sign, @Field("type") int type);

    /**
     * 竞猜游戏details
     *
     * @param sign
     * @param type 0
     */
    @FormUrlEncoded
    @POST("Arena/getPage")
    Observable<ResponseBody> getFootballArenaPage(@Field("sign") String sign, @Field("type") int type);

    /**
     * 竞猜游戏每日竞猜
     *
     * @param sign
     */
    @FormUrlEncoded
    @POST("Contest/getAwardScroll")
    Observable<ResponseBody> getFootballContestAwardScroll(@Field("sign") String sign, @Field("type_open") String type_open);

    /**
     * 竞猜游戏每日竞猜
     *
     * @param sign
     */
    @FormUrlEncoded
    @POST("Contest/getPlays")
    Observable<ResponseBody> getFootballContestPlays(@Field("sign") String sign, @Field("type_open") String type_open);

    /**
     * 竞猜游戏我的记录
     *
     * @param sign
     */
    @FormUrlEncoded
    @POST("Contest/getRecord")
    Observable<ResponseBody> getFootballContestRecord(@Field("sign") String sign, @Field("contest_type") int contestType, @Field("issue") String issue);

    /**
     * 竞猜游戏历史竞猜
     *
     * @param sign
     * @param type_open  1
     * @param issue
     * @return
     */
    @FormUrlEncoded
    @POST("Contest/getPlaysHistory")
    Observable<ResponseBody> getFootballContestHistory(@Field("sign") String sign, @Field("type_open") String type_open, @Field("issue") String issue);

    /**
     * 每日竞猜排行榜
     * @param sign
     * @param contestType
     * @param issue
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Contest/getDayRank")
    Observable<ResponseBody> getFootballContestDayRank(@Field("sign") String sign, @Field("contest_type") int contestType, @Field("issue") String issue, @Field("page") int page);
}
