/*
 * Declares two form-encoded POST calls that both send sign: one records a check-in under an
 * integer type, the other fetches share data. Each returns the raw ResponseBody for the caller to
 * parse.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppCoolApi {
    /**
     * 签到
     *
     * @param sign type 1
     * @return
     */
    @FormUrlEncoded
    @POST("Cool/doRecord")
    Observable<ResponseBody> getAppCoolRecord(@Field("sign") String sign, @Field("type") int type);

    /**
     * 获取分享
     *
     * @param sign type
     * @return
     */
    @FormUrlEncoded
    @POST("Task/getShare")
    Observable<ResponseBody> getTaskShare(@Field("sign") String sign);
}
