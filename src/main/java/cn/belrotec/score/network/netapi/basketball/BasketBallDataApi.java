/*
 * Declares Retrofit calls for basketball search tags. They use the same paths and fields as
 * FootBallDataApi's tag calls, so the client's base url decides which server answers.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Basketball search tags.
 */
public interface BasketBallDataApi {
    @FormUrlEncoded
    @POST("Search/getTagHot")
    Observable<ResponseBody> getFootballSearchTagHot(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("Search/getTagList")
    Observable<ResponseBody> getFootballSearchTagList(@Field("sign") String sign, @Field("tagid") int tagid, @Field("title") String title);
}
