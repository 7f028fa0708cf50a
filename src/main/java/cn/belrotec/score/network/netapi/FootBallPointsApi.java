package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Points exchange and record calls. exchangeSTP posts silkbag as a float turned into text, so 2.5f
 * is sent as "2.5". The other amounts are ints. getMyRecord takes year and day as Strings, with
 * the doc giving "07-24" as a day.
 */
public interface FootBallPointsApi {
    /**
     * 智豆兑换数字
     *
     * @param mSign
     * @param points     智豆
     * @return
     */
    @FormUrlEncoded
    @POST("Points/exchangePTS")
    Observable<ResponseBody> getFootballPointExchangePTS(@Field("sign") String mSign,@Field("points") int points);


    /**
     * 道具兑换
     *
     * @param mSign
     * @param ticket
     * @return
     */
    @FormUrlEncoded
    @POST("Points/exchangeTTP")
    Observable<ResponseBody> getFootballPointExchangeTTP(@Field("sign") String mSign,@Field("ticket") int ticket);

    /**
     * 钻石兑换直播币
     *
     * @param mSign
     * @param silkbag
     * @return
     */
    @FormUrlEncoded
    @POST("Points/exchangeSTP")
    Observable<ResponseBody> getFootballPointExchangeSTP(@Field("sign") String mSign, @Field("silkbag") float silkbag);


    /**
     * 我的智豆交易记录
     *
     * @param mSign
     * @param type  1->zdgift赠送的，2->ptp充值的，3->pts兑换的 4->注册赠送 5->分享赠送 6->预测中奖赠送
     * @param year  177
     * @param day  07-24
     * @param page    1
     * @return
     */
    @FormUrlEncoded
    @POST("Points/getMyRecord")
    Observable<ResponseBody> getFootballPointsMyRecord(@Field("sign") String mSign, @Field("type") int type,
                                                       @Field("year") String year,@Field("day") String day,
                                                       @Field("page") int page);


}
