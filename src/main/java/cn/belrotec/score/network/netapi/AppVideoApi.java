/*
 * Declares Retrofit calls for videos and their comments. Each method builds one POST to a path
 * under the client's base url. It returns an Observable of the raw ResponseBody, which the caller
 * must parse. With the RxJava adapter the request goes out only when the Observable is subscribed.
 * All calls but the report send their arguments as form-urlencoded fields named by @Field.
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
 * Videos (menu, lists, favourites, play) and their comments.
 */
public interface AppVideoApi {
    @FormUrlEncoded
    @POST("Video/getMyFav")
    Observable<ResponseBody> getAppVideoMyFav(@Field("sign") String sign, @Field("page") int page);

    @FormUrlEncoded
    @POST("Video/getMenu")
    Observable<ResponseBody> getFootballVideoMenu(@Field("sign") String sign);

    /**
     * videoType and videoSubType are sent as plain ints; this interface does not check them
     * against getMenu's result.
     */
    @FormUrlEncoded
    @POST("Video/getArticleList")
    Observable<ResponseBody> getFootballVideoArticleList(@Field("sign") String sign, @Field("videoType") int videoType, @Field("videoSubType") int videoSubType);

    @FormUrlEncoded
    @POST("Video/doFav")
    Observable<ResponseBody> getFootballVideoFav(@Field("sign") String sign, @Field("articleId") int articleId, @Field("videoType") int videoType);

    /**
     * getPlay and doFav identify the video by articleId, while getInfo and the comment calls use
     * sourceId.
     */
    @FormUrlEncoded
    @POST("Video/getPlay")
    Observable<ResponseBody> getFootballVideoPlay(@Field("sign") String sign, @Field("articleId") int articleId);

    @FormUrlEncoded
    @POST("Video/getInfo")
    Observable<ResponseBody> getVideoInfo(@Field("sign") String sign, @Field("sourceId") int sourceId);

    /**
     * Both type and appFlag are sent as given; the same appFlag goes to getCommentsList,
     * getReplyList and delComment.
     */
    @FormUrlEncoded
    @POST("VideoComments/addComment")
    Observable<ResponseBody> getVideoAddComments(@Field("sign") String sign, @Field("sourceId") int sourceId, @Field("commentVal") String commentVal, @Field("type") int type, @Field("appFlag") int appFlag);

    @FormUrlEncoded
    @POST("VideoComments/getCommentsList")
    Observable<ResponseBody> getVideoCommentsList(@Field("sign") String sign, @Field("sourceId") int sourceId, @Field("appFlag") int appFlag);

    /**
     * Replies are fetched for one commentId within a sourceId, with the same appFlag as the list
     * call and a type field of their own.
     */
    @FormUrlEncoded
    @POST("VideoComments/getReplyList")
    Observable<ResponseBody> getVideoCommentsReplyList(@Field("sign") String sign, @Field("sourceId") int sourceId, @Field("commentId") int commentId, @Field("appFlag") int appFlag, @Field("type") int type);

    @FormUrlEncoded
    @POST("VideoComments/delComment")
    Observable<ResponseBody> getVideoDelComment(@Field("sign") String sign, @Field("commentId") int commentId, @Field("appFlag") int appFlag);

    @FormUrlEncoded
    @POST("VideoComments/setLike")
    Observable<ResponseBody> getVideoCommentLike(@Field("sign") String sign, @Field("commentId") int commentId, @Field("sourceId") int sourceId);

    /**
     * Looks up a single comment by commentId together with its sourceId.
     */
    @FormUrlEncoded
    @POST("VideoComments/getCommentsByCommentId")
    Observable<ResponseBody> getVideoCommentsByCommentId(@Field("sign") String sign, @Field("commentId") int commentId, @Field("sourceId") int sourceId);

    @FormUrlEncoded
    @POST("VideoComments/getReportType")
    Observable<ResponseBody> getVideoCommentsReportType(@Field("sign") String sign);

    /**
     * The only multipart call, and it has no sign parameter of its own. commentId and sourceId
     * each become a part, turned into bodies by the client's converter. Each entry of maps becomes
     * a part named by its key. Each element of files is added as it is, so callers set the part
     * names and content types themselves.
     */
    @POST("VideoComments/reportComment")
    @Multipart
    Observable<ResponseBody> getVideoReportComment(@Part("commentId") int commentId, @Part("sourceId") int sourceId,
                                                   @PartMap() Map<String, RequestBody> maps, @Part List<MultipartBody.Part> files);
}
