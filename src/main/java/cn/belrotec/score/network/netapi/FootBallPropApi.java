package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Prop, diamond and coin calls. getFootballPropVipSingle posts its issue parameter under the key
 * "type" as a String. Passing null leaves the key out, which the doc says returns the latest
 * issue. getFootballPropVipWhole takes type as an int, so the key is always posted and the doc's
 * "不传" default cannot be requested through it. getDiamoDetailedV2 and getCoinsDetailed add a year
 * String next to day. getFootballDiamoDetailed sends day only, e.g. "09-28". Page is an int on
 * every paged call, so it is always sent. The docs on getCoinsPay and getCoins give type 1 for
 * WeChat and 2 for Alipay.
 */
public interface FootBallPropApi {

    /**
     * 钻石提取记录
     *
     * @param mSign
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getDiamoWithdraw")
    Observable<ResponseBody> getFootballPropDiamoWithdraw(@Field("sign") String mSign, @Field("page") int page);

    /**
     * 钻石提取记录 详情
     * @param mSign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getDiamoWithdrawInfo")
    Observable<ResponseBody> getFootballPropDiamoWithdrawInfo(@Field("sign") String mSign, @Field("id") int id);

    /**
     * vip说明文档
     *
     * @param mSign
     * @param type  1:月vip 3：年vip
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getVip")
    Observable<ResponseBody> getFootballPropVip(@Field("sign") String mSign, @Field("type") int type);

    /**
     * 查詢贴士
     * @param mSign
     * @param issue 若传递，返回指定期贴士，不传默认最新一期
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getVipSingle")
    Observable<ResponseBody> getFootballPropVipSingle(@Field("sign") String mSign,@Field("type") String issue );

    /**
     *  查询赛事
     * @param mSign
     * @param type 不传默认今天之后的赛事，若为1为今日赛事，若为2为明日赛事，若为3为一周内赛事
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getVipWhole")
    Observable<ResponseBody> getFootballPropVipWhole(@Field("sign") String mSign,@Field("type") int type);

    /**
     * 用户道具余额
     * @param mSign
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getDiamo")
    Observable<ResponseBody> getFootballPropDiamo(@Field("sign") String mSign);

    /**
     * 钻石记录
     *
     * @param mSign
     * @param type  1->prop 后台赠送道具,2->ptp 智豆兑换直播币, 3->self 玩法购买扣除道具,4 购vip赠送;5 发单赠送6 活动奖励
     * @param day   查询日期 eg:09-28
     * @param page  page
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getDiamoDetailed")
    Observable<ResponseBody> getFootballDiamoDetailed(@Field("sign") String mSign, @Field("type") int type,
                                                      @Field("day") String day, @Field("page") int page);

    /**
     * 钻石记录  new
     *
     * @param mSign
     * @param type  1->prop 后台赠送道具,2->ptp 智豆兑换直播币, 3->self 玩法购买扣除道具,4 购vip赠送;5 发单赠送6 活动奖励7充值记录(真钱);8推荐好友送钻石9发单审核成功自动送对应等级的钻石
     * @param day   查询日期 eg:09-28
     * @param page  page
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getDiamoDetailedV2")
    Observable<ResponseBody> getFootballDiamoDetailedV2(@Field("sign") String mSign, @Field("type") int type,
                                                        @Field("year") String year,@Field("day") String day, @Field("page") int page);

    /**
     * 智豆充值类型
     *
     * @param mSign
     * @param type  1->微信,2->支付宝
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getCoinsPay")
    Observable<ResponseBody> getFootballCoinsPay(@Field("sign") String mSign, @Field("type") int type);


    /**
     * 智豆充值记录  简短版本
     *
     * @param mSign
     * @param type  1->微信,2->支付宝
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getCoins")
    Observable<ResponseBody> getFootballPropCoins(@Field("sign") String mSign, @Field("type") int type);


    /**
     * 智豆充值记录  详细版本
     *
     * @param mSign
     * @param type 1->pay 智豆充值，2->gift 商城兑换 ,3->排名奖励 4推荐好友送智豆
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getCoinsDetailed")
    Observable<ResponseBody> getFootballCoinsDetailed(@Field("sign") String mSign, @Field("type") int type,
                                                      @Field("year") String year,@Field("day") String day, @Field("page") int page);

    /**
     * 智豆充值记录  详细版本
     *
     * @param mSign
     * @param type 传此值时，返回指定活动类型记录
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/getCoinsV2")
    Observable<ResponseBody> getFootballPropCoinsV2(@Field("sign") String mSign, @Field("type") int type);


}
