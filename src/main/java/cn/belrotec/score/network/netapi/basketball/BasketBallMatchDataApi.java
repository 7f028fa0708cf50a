/*
 * Declares Retrofit calls for basketball match lists, follows and notes. Each method posts its
 * arguments as form fields and returns an Observable of the raw ResponseBody. The method names
 * begin getFootball even here, so the interface type tells the basketball calls apart.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Basketball match lists, follows and notes (BASKETBALL_MATCH_URL); fields as in FootBallMatchDataApi.
 */
public interface BasketBallMatchDataApi {
    /**
     * The match list sends only date, with no sign.
     */
    @FormUrlEncoded
    @POST("Home/getMatchList")
    Observable<ResponseBody> getFootballMatchData(@Field("date") String date);

    @FormUrlEncoded
    @POST("Home/getMatchFocuse")
    Observable<ResponseBody> getFootballMatchFocuse(@Field("sign") String sign);

    /**
     * Follow history is bounded by the sdate and edate Strings and paged by page.
     */
    @FormUrlEncoded
    @POST("Home/getMatchFocuseHistory")
    Observable<ResponseBody> getFootballMatchFocuseHistory(@Field("sign") String sign, @Field("sdate") String sdate, @Field("edate") String edate, @Field("page") int page);

    @FormUrlEncoded
    @POST("Home/getMatchFeature")
    Observable<ResponseBody> getFootballMatchFeature(@Field("sign") String sign, @Field("date") String date);

    @FormUrlEncoded
    @POST("Home/getMatchHistory")
    Observable<ResponseBody> getFootballMatchHistory(@Field("sign") String sign, @Field("date") String date);

    /**
     * Sends three ints, id, type and event, with sign.
     */
    @FormUrlEncoded
    @POST("Home/setMatchFoucse")
    Observable<ResponseBody> setFootballMatchFoucse(@Field("sign") String sign, @Field("id") int id, @Field("type") int type, @Field("event") int event);

    /**
     * A note is a free String stored against the match id.
     */
    @FormUrlEncoded
    @POST("Home/setNote")
    Observable<ResponseBody> getFootballHomeNote(@Field("sign") String sign, @Field("id") int id, @Field("note") String note);

    @FormUrlEncoded
    @POST("Home/getSuspend")
    Observable<ResponseBody> getFootballHomeSuspend(@Field("sign") String sign);
}
