/*
 * Declares Retrofit calls that fetch recently changed leagues and teams. Each posts sign and eday
 * as form fields and returns the raw body.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * League and team lists changed in the last eday days.
 */
public interface FootBallUpdateApi {
    @FormUrlEncoded
    @POST("Update/getLeague")
    Observable<ResponseBody> getFootballUpdateLeague(@Field("sign") String sign, @Field("eday") int eday);

    @FormUrlEncoded
    @POST("Update/getTeam")
    Observable<ResponseBody> getFootballUpdateTeam(@Field("sign") String sign, @Field("eday") int eday);
}
