/*
 * Declares the Retrofit service for partner features. These are applying to become a partner,
 * viewing the application, the management summary with its monthly stats, the team and bill lists,
 * the join page, and cancelling the link to the upper level. Each call returns the raw response
 * body in an RxJava Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Every method except getAppPartnerDoApply is a form-encoded POST that sends sign first.
 * getAppPartnerDoApply is multipart and has no named field. Each paramsMap entry becomes a
 * form-data part under its key, and each MultipartBody.Part in list is added as given, so the
 * caller builds the whole request body. The team and bill lists take offline as a String plus a
 * page number, and the bill list also takes s_date and e_date.
 */
public interface PartnerInfoApi {

    /**
     * App伙伴-管理-解除与上级关系
     */
    @FormUrlEncoded
    @POST("Partner/doCancel")
    Observable<ResponseBody> getAppPartnerCancel(@Field("sign") String sign);

    /**
     * APP-申请伙伴
     */
    @Multipart
    @POST("Partner/doApply")
    Observable<ResponseBody> getAppPartnerDoApply(@PartMap Map<String, RequestBody> paramsMap,
                                                  @Part List<MultipartBody.Part> list);

    /**
     * 伙伴申请
     */
    @FormUrlEncoded
    @POST("Partner/getApply")
    Observable<ResponseBody> getAppPartnergetApply(@Field("sign") String sign);

    /**
     * App伙伴-管理月统计接口
     */
    @FormUrlEncoded
    @POST("Partner/getManageMonth")
    Observable<ResponseBody> getAppPartnerManageMonth(@Field("sign") String sign, @Field("type") int type);

    /**
     * App伙伴-管理获取团队
     */
    @FormUrlEncoded
    @POST("Partner/getManageTeam")
    Observable<ResponseBody> getAppPartnerManageTeam(@Field("sign") String sign,
                                                     @Field("offline") String offline,
                                                     @Field("page") int page);

    /**
     * App伙伴-管理获取账单接口
     */
    @FormUrlEncoded
    @POST("Partner/getManageBill")
    Observable<ResponseBody> getAppPartnerManageBill(@Field("sign") String sign,
                                                     @Field("offline") String offline,
                                                     @Field("s_date") String s_date,
                                                     @Field("e_date") String e_date,
                                                     @Field("page") int page);

    /**
     * App伙伴-管理
     */
    @FormUrlEncoded
    @POST("Partner/getManage")
    Observable<ResponseBody> getAppPartnerManage(@Field("sign") String sign);


    /**
     * App伙伴-管理-加盟体验
     */
    @FormUrlEncoded
    @POST("Partner/getJoinUs")
    Observable<ResponseBody> getAppPartnerJoinUs(@Field("sign") String sign);


}
