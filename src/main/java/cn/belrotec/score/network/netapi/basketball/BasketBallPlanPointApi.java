/*
 * Retrofit description of the plan-point calls: saving a single-match pick, reading one back by
 * id, fetching match info for a parlay selection, saving a parlay, and listing plans between two
 * dates. Every call is a form-encoded POST that sends sign first and yields the raw body.
 */
package cn.belrotec.score.network.netapi.basketball;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Basketball plan points.
 */
public interface BasketBallPlanPointApi {
    /**
     * typeId and typeGp go as strings here, while doSaveChuan sends typeId as an int.
     */
    @FormUrlEncoded
    @POST("PlanPoint/doSaveDan")
    Observable<ResponseBody> getFootballPlanPointSaveDan(@Field("sign") String sign, @Field("lotteryId") int lotteryId, @Field("featureId") int featureId, @Field("playId") int playId, @Field("typeId") String typeId, @Field("typeGp") String typeGp, @Field("betName") String betName, @Field("option") String option, @Field("betRation") int betRation, @Field("isBet") int isBet, @Field("isDan") int isDan, @Field("matchId") int matchId);

    @FormUrlEncoded
    @POST("PlanPoint/getDan")
    Observable<ResponseBody> getFootballExpertPlanPointDan(@Field("sign") String sign, @Field("id") int id);

    /**
     * ids travels as one string field. The Java parameters are camelCase, while the form keys keep
     * the server's snake_case (play_type, a_red, contest_type).
     */
    @FormUrlEncoded
    @POST("PlanPoint/getChuanMatchInfo")
    Observable<ResponseBody> getFootballPlanPointChuanMatchInfo(@Field("sign") String sign, @Field("ids") String ids, @Field("play_type") int playType, @Field("a_red") int aRed, @Field("chose") String chose, @Field("contest_type") int contestType);

    @FormUrlEncoded
    @POST("PlanPoint/doSaveChuan")
    Observable<ResponseBody> getFootballPlanPointSaveChuan(@Field("sign") String sign, @Field("lotteryType") int lotteryType, @Field("kind") int kind, @Field("typeId") int typeId, @Field("betContent") String betContent, @Field("isUniversal") int isUniversal, @Field("ropeId") int ropeId, @Field("betName") String betName, @Field("option") String option, @Field("betRation") int betRation, @Field("isBet") int isBet, @Field("isDan") int isDan);

    /**
     * Posts to the User controller, not PlanPoint. s_date and e_date are sent as text, finished as
     * an int, and page selects the page.
     */
    @FormUrlEncoded
    @POST("User/getPlansPoint")
    Observable<ResponseBody> getPlanPointPlansPoint(@Field("sign") String sign, @Field("s_date") String sDate, @Field("e_date") String eDate, @Field("finished") int finished, @Field("page") int page);
}
