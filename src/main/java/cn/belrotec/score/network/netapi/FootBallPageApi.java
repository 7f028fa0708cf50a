/*
 * Declares Retrofit calls for home page blocks. Each posts sign and its other arguments as form
 * fields and returns an Observable of the raw body.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Home page blocks: the whole page, plans per target, policy.
 */
public interface FootBallPageApi {
    @FormUrlEncoded
    @POST("Page/getWhole")
    Observable<ResponseBody> getFootballPageWhole(@Field("sign") String sign);

    /**
     * The V2 paths take exactly the fields of their first versions, so a switch only changes the
     * path.
     */
    @FormUrlEncoded
    @POST("Page/getWholeV2")
    Observable<ResponseBody> getFootballPageWholeV2(@Field("sign") String sign);

    /**
     * targetid and type are both ints and sent in that order.
     */
    @FormUrlEncoded
    @POST("Page/getPlan")
    Observable<ResponseBody> getFootballPagePlan(@Field("sign") String sign, @Field("targetid") int targetid, @Field("type") int type);

    @FormUrlEncoded
    @POST("Page/getPlanV2")
    Observable<ResponseBody> getFootballPagePlanV2(@Field("sign") String sign, @Field("targetid") int targetid, @Field("type") int type);

    @FormUrlEncoded
    @POST("Page/getPolicy")
    Observable<ResponseBody> getFootballPagePolicy(@Field("sign") String sign);
}
