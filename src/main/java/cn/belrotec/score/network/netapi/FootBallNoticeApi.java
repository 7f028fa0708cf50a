/*
 * Declares Retrofit calls for the message centre. Each method posts sign and its other arguments
 * as form fields. It returns an Observable of the raw ResponseBody, left for the caller to parse.
 * Lists are paged by page, and user and comment notices also filter by type.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Message centre: system notices, user notices, comment notices; read and delete. ids travel as one comma-joined String (annodes).
 */
public interface FootBallNoticeApi {
    @FormUrlEncoded
    @POST("Notice/getSysList")
    Observable<ResponseBody> getFootballNoticeSysList(@Field("sign") String sign, @Field("page") int page);

    /**
     * A single system notice is fetched by its int id.
     */
    @FormUrlEncoded
    @POST("Notice/getSysNotice")
    Observable<ResponseBody> getFootballNoticeSysNotice(@Field("sign") String sign, @Field("id") int id);

    @FormUrlEncoded
    @POST("Notice/getUserList")
    Observable<ResponseBody> getFootballNoticeUserList(@Field("sign") String sign, @Field("type") int type, @Field("page") int page);

    @FormUrlEncoded
    @POST("Notice/setUserRead")
    Observable<ResponseBody> getFootballNoticeUserNotice(@Field("sign") String sign, @Field("annodes") String annodes);

    @FormUrlEncoded
    @POST("Notice/delUserNotice")
    Observable<ResponseBody> getFootballDeleteUserNotice(@Field("sign") String sign, @Field("annodes") String annodes);

    /**
     * getUserNotice sends only an int ver besides sign.
     */
    @FormUrlEncoded
    @POST("Notice/getUserNotice")
    Observable<ResponseBody> getFootballNoticeGetUserNotice(@Field("sign") String sign, @Field("ver") int ver);

    @FormUrlEncoded
    @POST("Notice/getCommentsNotice")
    Observable<ResponseBody> getFootballCommentsNotice(@Field("sign") String sign, @Field("type") int type, @Field("page") int page);

    /**
     * setAllRead takes the same annodes String as setUserRead.
     */
    @FormUrlEncoded
    @POST("Notice/setAllRead")
    Observable<ResponseBody> getFootballAllNoticeRead(@Field("sign") String sign, @Field("annodes") String annodes);

    /**
     * Unlike the user-notice calls, cannodes here is a single int, sent with an int comment field.
     */
    @FormUrlEncoded
    @POST("Notice/setCommentsRead")
    Observable<ResponseBody> getFootballCommentsNoticeRead(@Field("sign") String sign, @Field("cannodes") int cannodes, @Field("comment") int comment);

    /**
     * A comment notice is deleted by one int cid.
     */
    @FormUrlEncoded
    @POST("Notice/delCommentsNotice")
    Observable<ResponseBody> getFootballdeleteCommentsNotice(@Field("sign") String sign, @Field("cid") int cid);
}
