/*
 * Posts id and type as form fields to Live/getLiveRoom and returns the raw body. No sign is sent.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Partner live-stream room (SMZB_URL).
 */
public interface ShanmaoZBApi {
    @FormUrlEncoded
    @POST("Live/getLiveRoom")
    Observable<ResponseBody> getLiveRoom(@Field("id") int id, @Field("type") int type);
}
