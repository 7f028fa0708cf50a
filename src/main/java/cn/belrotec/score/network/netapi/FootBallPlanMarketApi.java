/*
 * Declares a Retrofit call for the plan market list. It filters by lotteryType and discountType
 * and pages by currPageId and pageSize.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Plan market list.
 */
public interface FootBallPlanMarketApi {
    @FormUrlEncoded
    @POST("PlanMarket/getList")
    Observable<ResponseBody> getFootballPlanMarketList(@Field("sign") String sign, @Field("lotteryType") int lotteryType, @Field("discountType") int discountType, @Field("currPageId") int currPageId, @Field("pageSize") int pageSize);
}
