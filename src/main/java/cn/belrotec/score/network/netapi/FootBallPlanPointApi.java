/*
 * Declares Retrofit endpoints for points-based plans: loading match info for single and parlay
 * picks, saving one or several single picks or a parlay, reading saved plans back, and listing
 * points plans and contest plans over date ranges with paging. Every method is a form-encoded POST
 * whose first field is sign, and each returns an Observable of the raw ResponseBody for the caller
 * to decode. Most paths sit under PlanPoint/, but the two list calls go to User/getPlansPoint and
 * Contest/getPlans on the same base URL.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server sees form keys, not Java parameter names, and several differ here.
 * getFootballPlanPointDanMatchInfo sends its type argument as contest_type,
 * getFootballPlanPointChuanMatchInfo sends id as ids, and getFootballPlanPointSaveChuan sends the
 * value named plan_id as plan_type. getFootballPlanPointSaveDanMul carries its whole content in
 * one params string, so the caller must serialize the batch first. Int fields are always written
 * as decimal text, so a contest_life of 0 goes out as contest_life=0 rather than being omitted.
 * Only null String values, such as a missing odds3, are left out of the form.
 */
public interface FootBallPlanPointApi {
    /**
     * 积分赛程接口 足球篮球
     *
     * @param mSign
     * @param type  1->单关 2->串关 3->积分足单
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("PlanPoint/getDanMatchInfo")
    Observable<ResponseBody> getFootballPlanPointDanMatchInfo(@Field("sign") String mSign, @Field("id") int id, @Field("contest_type") int type);

    /**
     * 积分串关赛程接口 足球
     *
     * @param mSign
     * @return
     */
    @FormUrlEncoded
    @POST("PlanPoint/getChuanMatchInfo")
    Observable<ResponseBody> getFootballPlanPointChuanMatchInfo(@Field("sign") String mSign, @Field("ids") String id,
                                                                @Field("play_type") int play_type,@Field("a_red") int a_red,
                                                                @Field("chose")String chose,@Field("contest_type") int contest_type);

    /**
     * 积分方案发布 单关
     *
     * @param plan_id         方案ID，如果为0，则执行插入操作。否则本id为要添加详情的方案id
     * @param play_type       玩法类型 1->让球/让分 2->大小 3->胜平负 4->总进球数
     * @param play_chose      选择 1主胜 2客胜 3
     * @param play_let        让球个数:整数
     * @param odds1           必填平均赔率1
     * @param odds2           选填平均赔率2
     * @param odds3           选填平均赔率3
     * @param is_two_way      是否是双方预测 0或1
     * @return
     */
    @FormUrlEncoded
    @POST("PlanPoint/doSaveDan")
    Observable<ResponseBody> getFootballPlanPointSaveDan(@Field("sign") String mSign, @Field("id") int plan_id,
                                                    @Field("play_type") int play_type, @Field("play_chose") int play_chose,
                                                    @Field("play_let") String play_let,
                                                    @Field("odds1") String odds1, @Field("odds2") String odds2,
                                                    @Field("odds3") String odds3,@Field("points") int points,
                                                    @Field("is_two_way") int is_two_way,@Field("contest_type") int contest_type,
                                                    @Field("contest_life") int contest_life,@Field("sport_type") int sport_type);

    /**
     * 积分方案发布 串关
     *
     * @param play_let        让球个数:整数
     * @return
     */
    @FormUrlEncoded
    @POST("PlanPoint/doSaveChuan")
    Observable<ResponseBody> getFootballPlanPointSaveChuan(@Field("sign") String mSign, @Field("plan_type") int plan_id,
                                                     @Field("play_type") int play_type,
                                                     @Field("points") int points,
                                                     @Field("play_let") String play_let, @Field("odds1") int odds1,
                                                     @Field("odds2") int odds2, @Field("choselst") String choselst,
                                                     @Field("snow_flake_id") String snow_flake_id,
                                                     @Field("is_two_way") int is_two_way,@Field("contest_type") int contest_type,
                                                     @Field("contest_life") int contest_life);

    /**
     * 积分方案详情  单关
     *
     * @param plan_id
     * @return
     */
    @FormUrlEncoded
    @POST("PlanPoint/getDan")
    Observable<ResponseBody> getFootballExpertPlanPointDan(@Field("sign") String mSign, @Field("id") int plan_id, @Field("sport_type") int sport_type);

    /**
     * 积分方案详情  串关
     *
     * @param plan_id
     * @return
     */
    @FormUrlEncoded
    @POST("PlanPoint/getChuan")
    Observable<ResponseBody> getFootballExpertPlanPointChuan(@Field("sign") String mSign, @Field("id") int plan_id);

    /**
     * 积分方案 回馈列表
     *
     * @param s_date
     * @param e_date
     * @param page   1
     * @param type   2->首页推荐 1->积分中心
     * @return
     */
    @FormUrlEncoded
    @POST("User/getPlansPoint")
    Observable<ResponseBody> getPlanPointPlansPoint(@Field("sign") String mSign, @Field("s_date") String s_date,
                                                     @Field("e_date") String e_date, @Field("page") int page,
                                                     @Field("type") int type,@Field("sport_type") int sport_type);

    /**
     * 积分方案 保存多个单关
     *
     * @return
     */
    @FormUrlEncoded
    @POST("PlanPoint/doSaveDanMul")
    Observable<ResponseBody> getFootballPlanPointSaveDanMul(@Field("sign") String mSign, @Field("params") String params);

    /**
     * 积分方案  获取竞彩足球发布的方案
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Contest/getPlans")
    Observable<ResponseBody> getPlanContestPlans(@Field("sign") String mSign, @Field("s_date") String s_date,
                                                 @Field("e_date") String e_date, @Field("page") int page,
                                                 @Field("contest_type") int contest_type,@Field("reward_type") int reward_type);

}
