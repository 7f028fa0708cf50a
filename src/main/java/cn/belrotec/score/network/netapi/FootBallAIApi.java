package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Describe: 足球AI专家api
 */
public interface FootBallAIApi {

    /**
     * 推荐规则
     *
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("Ai/getRule")
    Observable<ResponseBody> getFootballAiRule(
            @Field("sign") String sign);

    /**
     * 今日预测
     *
     * @param sign
     * @param menu
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Ai/getToday")
    Observable<ResponseBody> getFootballAiToday(
            @Field("sign") String sign,
            @Field("menu") int menu,
            @Field("page") int page);

    /**
     * 场次预测列表
     *
     * @param sign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Ai/getMatch")
    Observable<ResponseBody> getFootballAiMatch(
            @Field("sign") String sign,
            @Field("id") int id,
            @Field("page") int page);

    /**
     * AI专家历史推荐-日期
     *
     * @param sign
     * @param date
     * @return
     */
    @FormUrlEncoded
    @POST("Ai/getHistory")
    Observable<ResponseBody> getFootballAiHistory(
            @Field("sign") String sign,
            @Field("date") String date,
            @Field("menu") int menu,
            @Field("page") int page);


    /**
     * 历史战绩
     * @param sign
     * @param date
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Ai/getRecord")
    Observable<ResponseBody> getFootballAiRecord(
            @Field("sign") String sign,
            @Field("date") String date,
            @Field("page") int page);
}
