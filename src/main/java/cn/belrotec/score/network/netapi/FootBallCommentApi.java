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
 * Every call carries sport_type, so the same endpoints serve comments for more than one sport. In
 * the samples, id stays 321846 across calls while commentId picks the comment, so id is not the
 * comment's own id.
 */
public interface FootBallCommentApi {

    /**
     * 查询评论列表
     *
     * @param sign
     * @param id   321846
     * @param page 1
     * @return
     */
    @FormUrlEncoded
    @POST("Comments/getCommentsList")
    Observable<ResponseBody> getCommentsList(@Field("sign") String sign, @Field("id") int id, @Field("page") int page,
                                             @Field("sport_type") int sportType);

    /**
     * 查询单个评论 根据id
     *
     * @param sign
     * @param id        321846
     * @param commentId 1
     * @return
     */
    @FormUrlEncoded
    @POST("Comments/getCommentsByCommentId")
    Observable<ResponseBody> getCommentsByCommentId(@Field("sign") String sign, @Field("id") int id, @Field("noticeId") int commentId,
                                                    @Field("sport_type") int sportType);

    /**
     * 查询二级回复列表
     *
     * @param sign
     * @param id        321846
     * @param parentId  5
     * @param commentId 4
     * @param page      0
     * @return
     */
    @FormUrlEncoded
    @POST("Comments/getReplyList")
    Observable<ResponseBody> getCommentsReplyList(@Field("sign") String sign, @Field("id") int id,
                                                  @Field("parentId") int parentId, @Field("commentId") int commentId,
                                                  @Field("page") int page,
                                                  @Field("sport_type") int sportType);

    /**
     * 发表评论/回复评论接口
     *
     * @param sign
     * @param id              321846
     * @param commentContents 测试
     * @param parentId        0
     * @param replyCommentId  0
     * @return
     */
    @FormUrlEncoded
    @POST("Comments/addComment")
    Observable<ResponseBody> getAddComments(@Field("sign") String sign, @Field("id") int id, @Field("commentContents") String commentContents
            , @Field("parentId") int parentId, @Field("replyCommentId") int replyCommentId, @Field("sport_type") int sportType);

    /**
     * 评论点赞和取消点赞接口
     *
     * @param sign
     * @param id        321846
     * @param commentId 5
     * @return
     */
    @FormUrlEncoded
    @POST("Comments/setLike")
    Observable<ResponseBody> getCommentLike(@Field("sign") String sign, @Field("id") int id, @Field("commentId") int commentId,
                                            @Field("sport_type") int sportType);

    /**
     * 删除评论
     *
     * @param sign
     * @param id
     * @param commentId
     * @return
     */
    @FormUrlEncoded
    @POST("Comments/delComment")
    Observable<ResponseBody> getDelComment(@Field("sign") String sign, @Field("id") int id, @Field("commentId") int commentId,
                                           @Field("sport_type") int sportType);

    /**
     * 获取举报类型
     *
     * @param sign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Comments/getReportType")
    Observable<ResponseBody> getCommentsReportType(@Field("sign") String sign, @Field("id") int id, @Field("sport_type") int sportType);

    /**
     * 举报评论接口	reportComment
     * 参数名	参数描述
     * id    321846
     * commentId    评论id 1
     * files    图片文件数组（非必填）
     * reason   举报理由 谩骂/恶意攻击
     *
     * @param id
     * @param commentId
     * @param maps
     * @param files
     * @param sportType
     * @return
     */
    @POST("Comments/reportComment")
    @Multipart
    Observable<ResponseBody> getReportComment(@Part("id") int id, @Part("commentId") int commentId,
                                              @PartMap() Map<String, RequestBody> maps, @Part List<MultipartBody.Part> files,
                                              @Part("sport_type") int sportType);

}
