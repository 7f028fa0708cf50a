/*
 * Declares the Retrofit service for user-centre requests. These cover VIP level, renewal and gift
 * packs, coupons, props and their usage history, daily tasks and sign-in, settings, help pages,
 * the blacklist, fans, orders and plans. They also cover profile edits such as avatar, signature,
 * nickname, colour, phone and password. Most methods are form-encoded POSTs whose paths resolve
 * against the Retrofit base URL, and all of them return the raw body in an RxJava Observable for
 * the caller to parse. Two methods use multipart instead: the feedback upload and the avatar
 * upload send files as MultipartBody.Part values.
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
 * The relative path, not the method name, picks the endpoint. getReceiveVip posts to
 * Coupon/doReceive while getReceive posts to Coupon/receiveVip, getUserGetPlans goes to
 * User/getPlansV2, and postSetUserNickCard posts to User/getNickCard. The nickname has two
 * endpoints, setNick and setNickV2, with the same fields. getFootballTicketDetailed,
 * getFootballDragonDetailed and getFootballSilkDetailed share one shape: type, year, day, page.
 * Each form-encoded method sends sign first. The feedback upload has no sign parameter of its own;
 * its other fields go through the RequestBody map, which Retrofit adds as one part per key.
 */
public interface FootBallUserApi {


    /**
     * 用户-会员赠送礼包明细
     */
    @FormUrlEncoded
    @POST("User/vipGiftCenterDetail")
    Observable<ResponseBody> getUserVipGiftCenterDetail(@Field("sign") String sign);


    /**
     * 用户-会员礼包中心
     */
    @FormUrlEncoded
    @POST("User/vipGiftCenter")
    Observable<ResponseBody> getUserVipGiftCenter(@Field("sign") String sign,
                                                     @Field("type") int type);

    /**
     * 用户中心-VIP-续费
     */
    @FormUrlEncoded
    @POST("User/getVipRenewal")
    Observable<ResponseBody> getUserVipRenewal(@Field("sign") String sign);


    /**
     * 个人中心-VIP-等级
     */
    @FormUrlEncoded
    @POST("User/vipLevel")
    Observable<ResponseBody> getUserVipLevel(@Field("sign") String sign);


    /**
     * 赠送数据列表-接口
     */
    @FormUrlEncoded
    @POST("User/getGiveaway")
    Observable<ResponseBody> getUserGiveaway(@Field("sign") String sign,
                                                @Field("page") int page);



    /**
     * vip赠送优惠券列表
     */
    @FormUrlEncoded
    @POST("User/vipReceiveCoupon")
    Observable<ResponseBody> getUserVipReceiveCoupon(@Field("sign") String sign,
                                                        @Field("couponId") int couponId,
                                                        @Field("type") int type);


    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("Coupon/doReceive")
    Observable<ResponseBody> getReceiveVip(@Field("sign") String sign,
                                              @Field("id") int id);



    /**
     * VIP-赠送优惠券
     */
    @FormUrlEncoded
    @POST("Coupon/receiveVip")
    Observable<ResponseBody> getReceive(@Field("sign") String sign,
                                              @Field("id") int id);


    /**
     * 设置-清除缓存信息
     */
    @FormUrlEncoded
    @POST("Setting/setConfig")
    Observable<ResponseBody> getFootballSettingConfig(@Field("sign") String sign,
                                                         @Field("key") String key,
                                                         @Field("val") String val);


    /**
     * 设置-启动app信息
     */
    @FormUrlEncoded
    @POST("Setting/setPush")
    Observable<ResponseBody> getFootballSettingPush(@Field("sign") String sign,
                                                       @Field("token") String token);

    /**
     * 系统-互动问题
     */
    @FormUrlEncoded
    @POST("Help/hotQuestionInfo")
    Observable<ResponseBody> getHelpHotQuestionInfo(@Field("sign") String sign,
                                                       @Field("id") int id);


    /**
     * 系统-互动问题
     */
    @FormUrlEncoded
    @POST("Help/hotQuestion")
    Observable<ResponseBody> getHelpHotQuestion(@Field("sign") String sign);


    /**
     * 礼包详情
     */
    @FormUrlEncoded
    @POST("Giftbag/getDetail")
    Observable<ResponseBody> getSilkbagDetail(@Field("sign") String sign,
                                                 @Field("id") int id);


    /**
     * 绳命记录
     */
    @FormUrlEncoded
    @POST("User/getLotteryKing")
    Observable<ResponseBody> getUserLotteryKing(@Field("sign") String sign,
                                                   @Field("type") int type);


    /**
     * 等当前-取消计划
     */
    @FormUrlEncoded
    @POST("User/doDelete")
    Observable<ResponseBody> getUserPlansDelete(@Field("sign") String sign,
                                                   @Field("id") int id);



    /**
     * 个人中心-我的道具-道具对换券使用历史
     */
    @FormUrlEncoded
    @POST("Prop/getTicketDetailed")
    Observable<ResponseBody> getFootballTicketDetailed(@Field("sign") String sign,
                                                          @Field("type") int type,
                                                          @Field("year") String year,
                                                          @Field("day") String day,
                                                          @Field("page") int page);



    /**
     * 个人中心-我的绳命-绳命使用明细
     */
    @FormUrlEncoded
    @POST("Prop/getDragonDetailed")
    Observable<ResponseBody> getFootballDragonDetailed(@Field("sign") String sign,
                                                          @Field("type") int type,
                                                          @Field("year") String year,
                                                          @Field("day") String day,
                                                          @Field("page") int page);



    /**
     * 用户中心-个人中心-我的绳命-绳命明细
     */
    @FormUrlEncoded
    @POST("User/getSilkbag")
    Observable<ResponseBody> getFootballSilkDetailed(@Field("sign") String sign,
                                                        @Field("type") int type,
                                                        @Field("year") String year,
                                                        @Field("day") String day,
                                                        @Field("page") int page);


    /**
     * 个人中心-每日任务-获取任务列表
     */
    @FormUrlEncoded
    @POST("Task/getTaskList")
    Observable<ResponseBody> getFootballTaskList(@Field("sign") String sign);


    /**
     * 个人中心-领取每日任务
     */
    @FormUrlEncoded
    @POST("Task/receiveTaskReward")
    Observable<ResponseBody> getFootballTaskReward(@Field("sign") String sign,
                                                      @Field("task_type") String task_type);


    /**
     * 个人中心-每日签到
     */
    @FormUrlEncoded
    @POST("Task/doSignIn")
    Observable<ResponseBody> getFootballSignIn(@Field("sign") String sign);


    /**
     * 用户-我的道具
     */
    @FormUrlEncoded
    @POST("User/getProp")
    Observable<ResponseBody> getUserProp(@Field("sign") String sign,
                                            @Field("page") int page);


    /**
     * 个人中心-每日任务-获取锦囊
     */
    @FormUrlEncoded
    @POST("Task/getSilkbag")
    Observable<ResponseBody> getFootballTask(@Field("sign") String sign);


    /**
     * 获取绳命可以置换券的方式以及每次的数量
     */
    @FormUrlEncoded
    @POST("Silkbag/getWay")
    Observable<ResponseBody> getSilkbagWay(@Field("sign") String sign);


    /**
     * 设置筛选
     */
    @FormUrlEncoded
    @POST("Setting/setFilter")
    Observable<ResponseBody> getFootballSettingFilter(@Field("sign") String sign,
                                                         @Field("choose") String choose);


    /**
     * 网页端黑名单列表
     */
    @FormUrlEncoded
    @POST("User/blackList")
    Observable<ResponseBody> getUserBlackList(@Field("sign") String sign);


    /**
     * 用户-达人-移到黑名单
     */
    @FormUrlEncoded
    @POST("User/setBlackList")
    Observable<ResponseBody> getUserSetBlackList(@Field("sign") String sign,
                                                    @Field("userId") int userId);

    /**
     * 用户-达人-移除黑名单
     */
    @FormUrlEncoded
    @POST("User/delBlackList")
    Observable<ResponseBody> getUserDelBlackList(@Field("sign") String sign,
                                                    @Field("userId") int userId);

    /**
     * 用户-领取生日礼包
     */
    @FormUrlEncoded
    @POST("Giftbag/doReceiveBirthday")
    Observable<ResponseBody> getGiftbagReceiveBirthday(@Field("sign") String sign);


    /**
     * 用户-领取礼包
     */
    @FormUrlEncoded
    @POST("Giftbag/doReceive")
    Observable<ResponseBody> getGiftbagReceive(@Field("sign") String sign,
                                                  @Field("id") int id,
                                                  @Field("plat") int plat);


    /**
     * 系统-帮助 上传反馈
     */
    @Multipart
    @POST("Help/feedback")
    Observable<ResponseBody> getFootballHelpFeedback(@Part("type") int type,
                                                        @PartMap Map<String, RequestBody> paramsMap,
                                                        @Part List<MultipartBody.Part> list);


    /**
     * 用户达人-仅查看支付文章人数
     */
    @FormUrlEncoded
    @POST("User/getPlansPay")
    Observable<ResponseBody> getUserPlansPay(@Field("sign") String sign,
                                                @Field("id") int id,
                                                @Field("page") int page);


    /**
     * 系统-帮助-关于我们
     */
    @FormUrlEncoded
    @POST("Help/getAboutUs")
    Observable<ResponseBody> getUserAboutUs(@Field("sign") String sign);


    /**
     * 系统-帮助-客服电话
     */
    @FormUrlEncoded
    @POST("Help/customer")
    Observable<ResponseBody> getUserCustomer(@Field("sign") String sign);


    /**
     * 用户中心-用户-竞彩达人榜等当前
     */
    @FormUrlEncoded
    @POST("User/getPlansV2")
    Observable<ResponseBody> getUserGetPlans(@Field("sign") String sign,
                                                @Field("s_date") String s_date,
                                                @Field("e_date") String e_date,
                                                @Field("page") int page,
                                                @Field("type") int type,
                                                @Field("plan_type") int plan_type);


    /**
     * 个人中心-优惠券
     */
    @FormUrlEncoded
    @POST("User/getCoupon")
    Observable<ResponseBody> getUserCoupon(@Field("sign") String sign,
                                              @Field("type") int type,
                                              @Field("page") int page);

    /**
     * 用户中心-我的订单
     */
    @FormUrlEncoded
    @POST("User/getMyOrders")
    Observable<ResponseBody> getUserGetOrders(@Field("sign") String sign,
                                                 @Field("type") int type,
                                                 @Field("year") String year,
                                                 @Field("date") String date,
                                                 @Field("play") int play,
                                                 @Field("page") int page);


    /**
     * 用户基本信息框
     */
    @FormUrlEncoded
    @POST("User/getUserCenter")
    Observable<ResponseBody> getUserData(@Field("sign") String sign);


    /**
     * 用户粉丝信息列表
     */
    @FormUrlEncoded
    @POST("User/getFans")
    Observable<ResponseBody> getUserGetFans(@Field("sign") String sign,
                                               @Field("page") int page);


    /**
     * 用户修改头像
     */
    @Multipart
    @POST("User/setHeadimg")
    Observable<ResponseBody> postUserHeadimg(@Part("sign") String sign,
                                                @Part MultipartBody.Part file);



    /**
     * 个人中心-用户设置用户签名
     */
    @FormUrlEncoded
    @POST("User/setProfile")
    Observable<ResponseBody> postSetProfile(@Field("sign") String sign,
                                               @Field("profile") String profile);


    /**
     * 个人中心-使用换名卡
     */
    @FormUrlEncoded
    @POST("User/getNickCard")
    Observable<ResponseBody> postSetUserNickCard(@Field("sign") String sign);


    /**
     * 个人中心-花费红绳修改昵称
     */
    @FormUrlEncoded
    @POST("User/setNickV2")
    Observable<ResponseBody> postSetUserNickV2(@Field("sign") String sign,
                                                  @Field("nick") String nick);


    /**
     * 个人中心-设置颜色
     */
    @FormUrlEncoded
    @POST("User/setNickColor")
    Observable<ResponseBody> postSetUserNickColor(@Field("sign") String sign,
                                                     @Field("id") int id);


    /**
     * 个人中心-用户设置用户昵称
     */
    @FormUrlEncoded
    @POST("User/setNick")
    Observable<ResponseBody> postSetUserNick(@Field("sign") String sign,
                                                @Field("nick") String nick);


    /**
     * 个人中心-用户设置-验证旧手机号码
     */
    @FormUrlEncoded
    @POST("User/checkOldPhone")
    Observable<ResponseBody> userCheckOldPhone(@Field("sign") String sign,
                                                  @Field("phone") String phone,
                                                  @Field("code") String code);

    /**
     * 个人中心-用户设置-设置新的手机号码
     */
    @FormUrlEncoded
    @POST("User/setPhone")
    Observable<ResponseBody> userSetNewPhone(@Field("sign") String sign,
                                                @Field("phone") String phone,
                                                @Field("code") String code,
                                                @Field("phone2") String phone2,
                                                @Field("code2") String code2);


    /**
     * 个人中心-用户设置-验证旧密码
     */
    @FormUrlEncoded
    @POST("User/checkOldPassword")
    Observable<ResponseBody> userCheckOldPassword(@Field("sign") String sign,
                                                     @Field("oldPass") String oldPass);


    /**
     * 个人中心-用户设置-设置新的密码
     */
    @FormUrlEncoded
    @POST("User/setPassword")
    Observable<ResponseBody> userSetNewPassword(@Field("sign") String sign,
                                                   @Field("oldPass") String oldPass,
                                                   @Field("newPass") String newPass,
                                                   @Field("newPass2") String newPass2);


    /**
     * 用户-已登录直接修改密码
     */
    @FormUrlEncoded
    @POST("User/setPasswordOnly")
    Observable<ResponseBody> userSetNewPasswordOnly(@Field("sign") String sign,
                                                       @Field("password") String password);

}
