/*
 * Declares Retrofit calls for school and information menus and their article lists. Each call
 * posts sign and returns the raw body.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Football school and information: menus and article lists.
 */
public interface FootBallUniversityApi {
    @FormUrlEncoded
    @POST("University/getMenu")
    Observable<ResponseBody> getFootballUniversityMenu(@Field("sign") String sign);

    @FormUrlEncoded
    @POST("University/getArticleList")
    Observable<ResponseBody> getFootballUniversityArticleList(@Field("sign") String sign, @Field("id") int id, @Field("page") int page);

    @FormUrlEncoded
    @POST("Information/getMenu")
    Observable<ResponseBody> getFootballInformationMenu(@Field("sign") String sign);

    /**
     * Information lists filter by cat, school lists by id; both are paged by page.
     */
    @FormUrlEncoded
    @POST("Information/getArticleList")
    Observable<ResponseBody> getFootballInformationArticleList(@Field("sign") String sign, @Field("cat") int cat, @Field("page") int page);
}
