/*
 * Retrofit description of three form-encoded POST calls that fetch leagues, teams and team pages.
 * Each sends sign plus the eday count and returns the raw body unparsed.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Basketball league and team lists changed in the last eday days.
 */
public interface BasketBallUpdateApi {
    @FormUrlEncoded
    @POST("Update/getLeague")
    Observable<ResponseBody> getFootballUpdateLeague(@Field("sign") String sign, @Field("eday") int eday);

    @FormUrlEncoded
    @POST("Update/getTeam")
    Observable<ResponseBody> getFootballUpdateTeam(@Field("sign") String sign, @Field("eday") int eday);

    /**
     * Same fields as getFootballUpdateTeam; only the endpoint path differs.
     */
    @FormUrlEncoded
    @POST("Update/getTeamPage")
    Observable<ResponseBody> getFootballUpdateTeamPage(@Field("sign") String sign, @Field("eday") int eday);
}
