/*
 * Declares Retrofit calls for the data centre and search. Each method posts sign plus its
 * arguments as form fields and returns an Observable of the raw ResponseBody. The request goes out
 * only when the Observable is subscribed. Several league calls share the trio year, type and
 * gameid, with type sent as a String.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Data centre and search: hot leagues, league tables, match lists, scorer/assist/value ranks, FIFA ranking, search tags.
 */
public interface FootBallDataApi {
    @FormUrlEncoded
    @POST("Data/getHotLeague")
    Observable<ResponseBody> getFootballDataHotLeague(@Field("sign") String sign);

    /**
     * gameid picks the league whose detail is returned.
     */
    @FormUrlEncoded
    @POST("Data/getLeague")
    Observable<ResponseBody> getFootballDataLeague(@Field("sign") String sign, @Field("gameid") int gameid);

    @FormUrlEncoded
    @POST("Search/getList")
    Observable<ResponseBody> getFootballSearchList(@Field("sign") String sign, @Field("title") String title);

    /**
     * year and month pick the ranking period; currency is a free String field.
     */
    @FormUrlEncoded
    @POST("Data/getFifaRanking")
    Observable<ResponseBody> getFootballDataFifaRanking(@Field("sign") String sign, @Field("year") int year, @Field("month") int month, @Field("currency") String currency);

    /**
     * The same year, type and gameid values can be sent to getLeagueMatch to ask for the same
     * league and season.
     */
    @FormUrlEncoded
    @POST("Data/getLeagueScore")
    Observable<ResponseBody> getFootballDataLeagueScore(@Field("sign") String sign, @Field("year") int year, @Field("type") String type, @Field("gameid") int gameid);

    @FormUrlEncoded
    @POST("Data/getLeagueMatch")
    Observable<ResponseBody> getFootballDataLeagueMatch(@Field("sign") String sign, @Field("year") int year, @Field("type") String type, @Field("gameid") int gameid);

    /**
     * The scorer and assist ranks take year and type but no gameid.
     */
    @FormUrlEncoded
    @POST("Data/getLeagueRankShoot")
    Observable<ResponseBody> getFootballDataLeagueRankShoot(@Field("sign") String sign, @Field("year") int year, @Field("type") String type);

    @FormUrlEncoded
    @POST("Data/getLeagueRankAssist")
    Observable<ResponseBody> getFootballDataLeagueRankAssist(@Field("sign") String sign, @Field("year") int year, @Field("type") String type);

    /**
     * The value rank takes only year.
     */
    @FormUrlEncoded
    @POST("Data/getLeagueRankValue")
    Observable<ResponseBody> getFootballDataLeagueRankValue(@Field("sign") String sign, @Field("year") int year);

    @FormUrlEncoded
    @POST("Search/getTagHot")
    Observable<ResponseBody> getFootballSearchTagHot(@Field("sign") String sign);

    /**
     * Narrows search by tagid as well as the title text that getList takes alone.
     */
    @FormUrlEncoded
    @POST("Search/getTagList")
    Observable<ResponseBody> getFootballSearchTagList(@Field("sign") String sign, @Field("tagid") int tagid, @Field("title") String title);
}
