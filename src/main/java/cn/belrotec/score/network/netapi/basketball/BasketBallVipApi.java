/*
 * Retrofit description of two form-encoded POST calls on the Vip controller. Each sends sign and
 * an id and returns the raw body.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Basketball member pages.
 */
public interface BasketBallVipApi {
    @FormUrlEncoded
    @POST("Vip/getMenu")
    Observable<ResponseBody> getFootballVipWhole(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Vip/getSuspend")
    Observable<ResponseBody> getFootballVipSuspend(@Field("sign") String sign, @Field("id") int id);
}
