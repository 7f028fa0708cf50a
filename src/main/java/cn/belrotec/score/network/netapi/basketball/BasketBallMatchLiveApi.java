/*
 * Declares Retrofit calls for basketball live data, odds and analysis. Each method posts sign and
 * the match id, plus any extra fields, as form fields. It returns an Observable of the raw
 * ResponseBody. The odds come in three groups: handicap, europeodds and overunder. Each group has
 * a base call by id and First and Run calls that add company_id.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Basketball live, odds and analysis; fields as in FootBallMatchLiveApi.
 */
public interface BasketBallMatchLiveApi {
    @FormUrlEncoded
    @POST("Live/getMatchInfo")
    Observable<ResponseBody> getFootballLiveMatchInfo(@Field("sign") String sign, @Field("id") int id);

    /**
     * The live broadcast call also sends a response String, an int type and an int version.
     */
    @FormUrlEncoded
    @POST("Live/getLiveBroadcast")
    Observable<ResponseBody> getFootballLiveBroadcast(@Field("sign") String sign, @Field("id") int id, @Field("response") String response, @Field("type") int type, @Field("version") int version);

    @FormUrlEncoded
    @POST("Live/getWhole")
    Observable<ResponseBody> getFootballLiveWhole(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Odds/getHandicap")
    Observable<ResponseBody> getFootballOddsHandicap(@Field("sign") String sign, @Field("id") int id);

    /**
     * companyId reaches the server as company_id; the same mapping holds for every First and Run
     * call.
     */
    @FormUrlEncoded
    @POST("Odds/getHandicapFirst")
    Observable<ResponseBody> getFootballOddsHandicapFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

    @FormUrlEncoded
    @POST("Odds/getHandicapRun")
    Observable<ResponseBody> getFootballOddsHandicapRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

    @FormUrlEncoded
    @POST("Odds/getEuropeodds")
    Observable<ResponseBody> getFootballOddsEuropeodds(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Odds/getEuropeoddsFirst")
    Observable<ResponseBody> getFootballOddsEuropeoddsFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

    @FormUrlEncoded
    @POST("Odds/getEuropeoddsRun")
    Observable<ResponseBody> getFootballOddsEuropeoddsRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

    @FormUrlEncoded
    @POST("Odds/getOverunder")
    Observable<ResponseBody> getFootballOddsOverunder(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Odds/getOverunderFirst")
    Observable<ResponseBody> getFootballOddsOverunderFirst(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

    @FormUrlEncoded
    @POST("Odds/getOverunderRun")
    Observable<ResponseBody> getFootballOddsOverunderRun(@Field("sign") String sign, @Field("id") int id, @Field("company_id") int companyId);

    /**
     * The whole analysis is fetched by match id alone.
     */
    @FormUrlEncoded
    @POST("Analysis/getWhole")
    Observable<ResponseBody> getFootballAnalysisWhole(@Field("sign") String sign, @Field("id") int id);
}
