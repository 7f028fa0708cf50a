/*
 * Declares Retrofit calls for the welfare centre. Each posts sign and its other arguments as form
 * fields and returns an Observable of the raw body.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Welfare centre: menu, data, sign-in calendar and sign-in rewards.
 */
public interface WelfareCenterApi {
    @FormUrlEncoded
    @POST("WelfareCenter/getMenu")
    Observable<ResponseBody> getWelfareCenterMenu(@Field("sign") String sign);

    /**
     * opt is a String for getData and getSignIn; receiveSignIn takes an int type instead.
     */
    @FormUrlEncoded
    @POST("WelfareCenter/getData")
    Observable<ResponseBody> getWelfareCenterData(@Field("sign") String sign, @Field("opt") String opt);

    @FormUrlEncoded
    @POST("WelfareCenter/getSignIn")
    Observable<ResponseBody> getWelfareCenterSignIn(@Field("sign") String sign, @Field("opt") String opt);

    @FormUrlEncoded
    @POST("WelfareCenter/receiveSignIn")
    Observable<ResponseBody> getWelfareReceiveSignIn(@Field("sign") String sign, @Field("type") int type);
}
