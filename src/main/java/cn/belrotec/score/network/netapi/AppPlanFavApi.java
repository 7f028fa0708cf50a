/*
 * Declares Retrofit calls for plan favourites. Each call posts sign and its other arguments as
 * form fields and returns the raw response body for the caller to parse.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Plan favourites.
 */
public interface AppPlanFavApi {
    @FormUrlEncoded
    @POST("PlanFav/getMyFav")
    Observable<ResponseBody> getPlanFavMyFav(@Field("sign") String sign, @Field("page") int page);

    @FormUrlEncoded
    @POST("PlanFav/doFav")
    Observable<ResponseBody> getPlanFavDoFav(@Field("sign") String sign, @Field("takeId") int takeId, @Field("sourceFlag") int sourceFlag);
}
