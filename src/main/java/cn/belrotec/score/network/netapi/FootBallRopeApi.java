/*
 * Declares the Retrofit service for the rope posting flow. It fetches a rope detail, the Beidan
 * and Jingcai fixture and odds lists, the two-way selection list, and the match summary for chosen
 * ids, and it sends the final publish call. Each method is a form-encoded POST whose relative path
 * is resolved against the base URL of the Retrofit instance that builds the proxy. Each returns
 * the unparsed response body through an RxJava Observable, and every method sends sign as its
 * first field.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime, so no request leaves until the Observable is
 * subscribed. Each subscription sends a new POST, and this needs an RxJava 2 call adapter on the
 * Retrofit instance. The subscriber owns the ResponseBody and must read or close it to free the
 * connection. Int arguments are sent as their decimal text, and a null String field is dropped
 * from the form rather than sent empty. The id parameter is an int for getDetails but a String for
 * both odds calls. doPublish sends its fifteen fields in parameter order.
 */
public interface FootBallRopeApi {

    /**
     * 绳命王猜想详情
     */
    @FormUrlEncoded
    @POST("Rope/getDetails")
    Observable<ResponseBody> getFootballExpertRopeDetails(@Field("sign") String sign,
                                                                 @Field("id") int id);


    /**
     * 老球探晒单获取北单赛程列表
     */
    @FormUrlEncoded
    @POST("Rope/getBeidan")
    Observable<ResponseBody> getFootballRopeBeidan(@Field("sign") String sign);


    /**
     * 老球探晒单获取北单赔率数据
     */
    @FormUrlEncoded
    @POST("Rope/getBeidanOdds")
    Observable<ResponseBody> getFootballRopeBeidanOdds(@Field("sign") String sign,
                                                          @Field("id") String id,
                                                          @Field("type") int type);

    /**
     * 老球探晒单获取北单胜负彩赛程列表
     */
    @FormUrlEncoded
    @POST("Rope/getBeidanSf")
    Observable<ResponseBody> getFootballRopeBeidanSf(@Field("sign") String sign);


    /**
     * 老球探晒单当场竞彩列表获取两项选中选项
     */
    @FormUrlEncoded
    @POST("Rope/getJCTwoWay")
    Observable<ResponseBody> getFootballRopeJCTwoWay(@Field("sign") String sign);



    /**
     * 老球探晒单竞彩赛程列表
     */
    @FormUrlEncoded
    @POST("Rope/getJingcai")
    Observable<ResponseBody> getFootballRopeJingcai(@Field("sign") String sign);


    /**
     * 老球探晒单获取竞彩赔率数据
     */
    @FormUrlEncoded
    @POST("Rope/getJingcaiOdds")
    Observable<ResponseBody> getFootballRopeJingcaiOdds(@Field("sign") String sign,
                                                           @Field("id") String id,
                                                           @Field("type") int type);


    /**
     * 老球探晒单点击北单决赛、竞彩主推购买按钮网页端赛程底部菜单
     */
    @FormUrlEncoded
    @POST("Rope/getMatchInfo")
    Observable<ResponseBody> getFootballRopeMatchInfo(@Field("sign") String sign,
                                                         @Field("ids") String ids,
                                                         @Field("play_type") int play_type,
                                                         @Field("a_red") int a_red,
                                                         @Field("chose") String chose);


    /**
     * 老球探晒单保存发布
     */
    @FormUrlEncoded
    @POST("Rope/doPublish")
    Observable<ResponseBody> getFootballRopePublish(@Field("sign") String sign,
                                                       @Field("king_type") int king_type,
                                                       @Field("plan_type") int plan_type,
                                                       @Field("play_type") int play_type,
                                                       @Field("title") String title,
                                                       @Field("con") String con,
                                                       @Field("is_lock") int is_lock,
                                                       @Field("points") int points,
                                                       @Field("prop_num") int prop_num,
                                                       @Field("play_let") String play_let,
                                                       @Field("odds1") int odds1,
                                                       @Field("odds2") int odds2,
                                                       @Field("choselst") String choselst,
                                                       @Field("snow_flake_id") String snow_flake_id,
                                                       @Field("is_two_way") int is_two_way);

}
