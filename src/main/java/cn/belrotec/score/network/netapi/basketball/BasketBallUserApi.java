/*
 * Retrofit description of one form-encoded POST that stores the user's filter choice, sent as the
 * single text field choose along with sign.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Basketball settings.
 */
public interface BasketBallUserApi {
    @FormUrlEncoded
    @POST("Setting/setFilter")
    Observable<ResponseBody> getFootballSettingFilter(@Field("sign") String sign, @Field("choose") String choose);
}
