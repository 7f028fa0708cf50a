package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Plan (方案) calls. Wire keys differ from some parameter names. getFootballPlanMatchList posts its
 * day parameter under "type". The plan_id parameter of doPublish, getDetails, getDetailsNew, doPay
 * and doVipFreePlan is posted as "id". Per the doPublish doc, id 0 inserts a new plan, and since
 * it is an int it is always sent. Odds and play_let are Strings, so a null odds2 or odds3 is left
 * out of the body, while every int field is always posted. getDetails and getDetailsNew take the
 * same inputs and differ only in path. The doc on getFootballIssue gives type 1 for football and 2
 * for basketball.
 */
public interface FootBallPlanApi {

    /**
     * 查询昨日方案数
     *
     * @param mSign
     * @param Type  1->足球；2->篮球
     * @return
     */
    @FormUrlEncoded
    @POST("Plan/getIssue")
    Observable<ResponseBody> getFootballIssue(@Field("sign") String mSign, @Field("type") int Type);

    /**
     * 赛程接口 足球篮球
     *
     * @param mSign
     * @param day
     * @return
     */
    @FormUrlEncoded
    @POST("Plan/getMatchList")
    Observable<ResponseBody> getFootballPlanMatchList(@Field("sign") String mSign, @Field("type") int day, @Field("date") String date);

    /**
     * 彩种接口 足球篮球
     *
     * @param mSign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Plan/getMatchInfo")
    Observable<ResponseBody> getFootballPlanMatchInfo(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 发布预测
     *
     * @param plan_id         方案ID，如果为0，则执行插入操作。否则本id为要添加详情的方案id
     * @param king_type       方案类型 1->预测 2->真人 3->足单 4->榜单 5->直播
     * @param plan_type       方案类型 1->足球 2->篮球
     * @param play_type       玩法类型 1->让球/让分 2->大小 3->胜平负 4->总进球数
     * @param play_chose      选择 1主胜 2客胜 3
     * @param title           方案标题
     * @param con             方案介绍
     * @param is_lock         是否锁定 1:锁定 2:不锁定;发布方案时，有会通道用户免锁发布功能
     * @param prop_num        锁定道具数，锁定时需要选择的数量
     * @param points          智豆数
     * @param play_let        让球个数:整数
     * @param odds1           必填平均赔率1
     * @param odds2           选填平均赔率2
     * @param odds3           选填平均赔率3
     * @param is_two_way      是否是双方预测 0或1
     * @return
     */
    @FormUrlEncoded
    @POST("Plan/doPublish")
    Observable<ResponseBody> getFootballPlanPublish(@Field("sign") String mSign, @Field("id") int plan_id,
                                                    @Field("king_type") int king_type, @Field("plan_type") int plan_type,
                                                    @Field("play_type") int play_type, @Field("play_chose") int play_chose,
                                                    @Field("title") String title, @Field("con") String con,
                                                    @Field("is_lock") int is_lock, @Field("prop_num") int prop_num,
                                                    @Field("points") int points, @Field("play_let") String play_let,
                                                    @Field("odds1") String odds1, @Field("odds2") String odds2,
                                                    @Field("odds3") String odds3, @Field("is_two_way") int is_two_way);

    /**
     * 方案详情
     *
     * @param plan_id
     * @return
     */
    @FormUrlEncoded
    @POST("Plan/getDetails")
    Observable<ResponseBody> getFootballExpertPlanDetails(@Field("sign") String mSign, @Field("id") int plan_id);


    /**
     * 方案详情 new
     *
     * @param plan_id
     * @return
     */
    @FormUrlEncoded
    @POST("Plan/getDetailsNew")
    Observable<ResponseBody> getFootballExpertPlanDetailsNew(@Field("sign") String mSign, @Field("id") int plan_id);

    /**
     * 方案购买
     *
     * @param plan_id
     * @return
     */
    @FormUrlEncoded
    @POST("Plan/doPay")
    Observable<ResponseBody> getFootballExpertPlanPay(@Field("sign") String mSign, @Field("id") int plan_id, @Field("coupon_id") int coupon_id);

    /**
     * vip用户免费查看方案
     *
     * @param plan_id
     * @return
     */
    @FormUrlEncoded
    @POST("Plan/doVipFreePlan")
    Observable<ResponseBody> getFootballExpertVipFreePlan(@Field("sign") String mSign, @Field("id") int plan_id);
}
