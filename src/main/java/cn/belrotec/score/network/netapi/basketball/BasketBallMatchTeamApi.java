/*
 * Retrofit description of two form-encoded POST calls for one team's pages. Each returns the raw
 * response body as an Observable, which the caller parses itself.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Basketball team pages.
 */
public interface BasketBallMatchTeamApi {
    @FormUrlEncoded
    @POST("Team/getBaseInfo")
    Observable<ResponseBody> getFootballTeamBaseInfo(@Field("sign") String sign, @Field("page") int page, @Field("teamId") int teamId);

    /**
     * Here teamId comes before page, the reverse of getFootballTeamBaseInfo, so arguments must
     * follow this order.
     */
    @FormUrlEncoded
    @POST("Team/getRecentMatch")
    Observable<ResponseBody> getFootballTeamRecentMatch(@Field("sign") String sign, @Field("teamId") int teamId, @Field("page") int page);
}
