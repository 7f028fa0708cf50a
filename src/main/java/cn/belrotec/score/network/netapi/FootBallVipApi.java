/*
 * Declares the Retrofit service for the VIP data screens. Most methods take one of two shapes.
 * List calls post sign, date and sort to a module endpoint such as Trade, Discrete, Kelly or
 * Poisson. Per-match calls under Vip/ post sign and an int id, and some add page, type, companyId
 * or companyIds. Filter settings come from Data/filterPrototype and company lists from
 * Data/getCompany, and both are keyed by an int type. Each method is a form-encoded POST whose
 * path resolves against the Retrofit base URL, returning the raw body in an RxJava Observable.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Each subscription sends a fresh POST, and the subscriber must read or close the returned
 * ResponseBody. getFootballSameOddsSameOddsInfo identifies a match by String scheduleId and
 * companyId, while the Vip/ calls use an int id. getFootballVipAvgOddsChg and
 * getFootballVipDiscreteChg page by sending page before companyIds. getFootballVipSameMomentList
 * sends type, page and companyId. The path decides the data: getFootballVipWhole posts to
 * Vip/getMenu, and getFootballVipClickMenu takes a type rather than an id. Both
 * Lottery/getSameInfo and Vip/getJcSame take an id plus an oddstype String. A null String here is
 * left out of the form.
 */
public interface FootBallVipApi {

    /**
     * 盘路
     */
    @FormUrlEncoded
    @POST("Trade/getTradeList")
    Observable<ResponseBody> getFootballTradeTradeList(@Field("sign") String sign,
                                                          @Field("date") String date,
                                                          @Field("sort") String sort);


    /**
     * 配置相关
     */
    @FormUrlEncoded
    @POST("Data/filterPrototype")
    Observable<ResponseBody> getFootballDataFilterPrototype(@Field("sign") String sign, @Field("type") int type);


    /**
     * 欧指
     */
    @FormUrlEncoded
    @POST("Discrete/getDiscreteList")
    Observable<ResponseBody> getFootballDiscreteDiscreteList(@Field("sign") String sign,
                                                                @Field("date") String date,
                                                                @Field("sort") String sort);



    /**
     * 必发
     */
    @FormUrlEncoded
    @POST("betFa/getBetFaList")
    Observable<ResponseBody> getFootballBetFaBetFaList(@Field("sign") String sign,
                                                          @Field("date") String date,
                                                          @Field("sort") String sort);



    /**
     * 高阶数据- 同心圆-返回上一页
     */
    @FormUrlEncoded
    @POST("SameOdds/getSameOddsList")
    Observable<ResponseBody> getFootballSameOddsSameOddsList(@Field("sign") String sign,
                                                                @Field("date") String date,
                                                                @Field("sort") String sort);


    /**
     * 高阶数据- 同心圆-查看详情
     */
    @FormUrlEncoded
    @POST("SameOdds/sameOddsInfo")
    Observable<ResponseBody> getFootballSameOddsSameOddsInfo(@Field("sign") String sign,
                                                                @Field("scheduleId") String scheduleId,
                                                                @Field("companyId") String companyId);


    /**
     * 获取单步赔率
     */
    @FormUrlEncoded
    @POST("Rebound/getReboundList")
    Observable<ResponseBody> getFootballReboundList(@Field("sign") String sign,
                                                       @Field("date") String date,
                                                       @Field("sort") String sort);



    /**
     * 高阶数据-赢盘率曲线图
     */
    @FormUrlEncoded
    @POST("PlayValue/getPlayValueList")
    Observable<ResponseBody> getFootballPlayValuePlayValueList(@Field("sign") String sign,
                                                                  @Field("date") String date,
                                                                  @Field("sort") String sort);


    /**
     * 竞彩相同赔率查看详情
     */
    @FormUrlEncoded
    @POST("Lottery/getSameInfo")
    Observable<ResponseBody> getFootballLotterySameInfo(@Field("sign") String sign,
                                                           @Field("id") int id,
                                                           @Field("oddstype") String oddstype);


    /**
     * 竞彩相同赔率列表
     */
    @FormUrlEncoded
    @POST("Lottery/getSameList")
    Observable<ResponseBody> getFootballLotterySameList(@Field("sign") String sign,
                                                           @Field("date") String date,
                                                           @Field("sort") String sort);


    /**
     * 高阶数据-胜平负剧本（同泊松）
     */
    @FormUrlEncoded
    @POST("Poisson/getPoissonList")
    Observable<ResponseBody> getFootballPoissonList(@Field("sign") String sign,
                                                       @Field("date") String date,
                                                       @Field("sort") String sort);

    /**
     * 高阶数据-专家分布
     */
    @FormUrlEncoded
    @POST("ExpertDistribution/getPolicyList")
    Observable<ResponseBody> getFootballExpertDistributionPolicyList(@Field("sign") String sign,
                                                                        @Field("date") String date,
                                                                        @Field("sort") String sort);


    /**
     * 高阶数据-特征列表
     */
    @FormUrlEncoded
    @POST("Feature/getFeatureList")
    Observable<ResponseBody> getFootballFeatureFeatureList(@Field("sign") String sign,
                                                              @Field("date") String date,
                                                              @Field("sort") String sort);


    /**
     * 高阶数据-预测策略列表
     */
    @FormUrlEncoded
    @POST("Forecast/getPolicyList")
    Observable<ResponseBody> getFootballForecastPolicyList(@Field("sign") String sign,
                                                              @Field("date") String date,
                                                              @Field("sort") String sort);


    /**
     * 高阶数据-凯利指数列表
     */
    @FormUrlEncoded
    @POST("Kelly/getKellyList")
    Observable<ResponseBody> getFootballKellyList(@Field("sign") String sign,
                                                     @Field("date") String date,
                                                     @Field("sort") String sort);


    /**
     * 高阶数据-静态预测列表
     */
    @FormUrlEncoded
    @POST("StaticPredict/getStaticPredictList")
    Observable<ResponseBody> getFootballStaticPredictList(@Field("sign") String sign,
                                                             @Field("date") String date,
                                                             @Field("sort") String sort);


    /**
     * 高阶数据-球队走势列表
     */
    @FormUrlEncoded
    @POST("TeamTrend/getTeamTrendList")
    Observable<ResponseBody> getFootballTeamTrendList(@Field("sign") String sign,
                                                         @Field("date") String date,
                                                         @Field("sort") String sort);



    /**
     * 预警独赢
     */
    @FormUrlEncoded
    @POST("Warning/getPolicyList")
    Observable<ResponseBody> getFootballWarningPolicyList(@Field("sign") String sign,
                                                             @Field("date") String date,
                                                             @Field("sort") String sort);


    /**
     * Vip-常用
     */
    @FormUrlEncoded
    @POST("Vip/clickMenu")
    Observable<ResponseBody> getFootballVipClickMenu(@Field("sign") String sign,
                                                        @Field("type") int type);


    /**
     * 公司列表
     */
    @FormUrlEncoded
    @POST("Data/getCompany")
    Observable<ResponseBody> getFootballVipCompany(@Field("sign") String sign,
                                                      @Field("type") int type);


    /**
     * Vip-整体分析详细-对攻/变盘迹象/误导分析/对赌分析
     */
    @FormUrlEncoded
    @POST("Vip/getRebound")
    Observable<ResponseBody> getFootballVipRebound(@Field("sign") String sign,
                                                      @Field("id") int id);


    /**
     * Vip-平均赔率-获取盘口变化趋势详情
     */
    @FormUrlEncoded
    @POST("Vip/getTrendOddsInfo")
    Observable<ResponseBody> getFootballVipTrendOddsInfo(@Field("sign") String sign,
                                                            @Field("id") int id);



    /**
     * Vip-盘路-战绩
     */
    @FormUrlEncoded
    @POST("Vip/getTrade")
    Observable<ResponseBody> getFootballVipTrade(@Field("sign") String sign,
                                                    @Field("id") int id);


    /**
     * Vip-高级数据-走势图
     */
    @FormUrlEncoded
    @POST("Vip/getStaticPredict")
    Observable<ResponseBody> getFootballVipStaticPredict(@Field("sign") String sign,
                                                            @Field("id") int id);


    /**
     * Vip-欧赔同赔
     */
    @FormUrlEncoded
    @POST("Vip/getSameOdds")
    Observable<ResponseBody> getFootballVipSameOdds(@Field("sign") String sign,
                                                       @Field("id") int id,
                                                       @Field("companyId") String companyId);


    /**
     * Vip-点击进入整体分析
     */
    @FormUrlEncoded
    @POST("Vip/getMenu")
    Observable<ResponseBody> getFootballVipWhole(@Field("sign") String sign,
                                                    @Field("id") int id);


    /**
     * VIP-赛事详情-整体分析-平均赔率列表(分页)
     */
    @FormUrlEncoded
    @POST("Vip/getAvgOddsChg")
    Observable<ResponseBody> getFootballVipAvgOddsChg(@Field("sign") String sign,
                                                         @Field("id") int id,
                                                         @Field("page") int page,
                                                         @Field("companyIds") String companyIds);


    /**
     * VIP-必发、凯利指数
     */
    @FormUrlEncoded
    @POST("Vip/getBetFa")
    Observable<ResponseBody> getFootballVipBetFa(@Field("sign") String sign,
                                                    @Field("id") int id);


    /**
     * Vip-泊松历史命中率
     */
    @FormUrlEncoded
    @POST("Vip/getPoisson")
    Observable<ResponseBody> getFootballVipPoisson(@Field("sign") String sign,
                                                      @Field("id") int id);

    /**
     * VIP-高阶数据-走势图-所有数据接口
     */
    @FormUrlEncoded
    @POST("Vip/getAllPrototype")
    Observable<ResponseBody> getFootballVipAllPrototype(@Field("sign") String sign,
                                                           @Field("id") int id);


    /**
     * V-预警独赢
     */
    @FormUrlEncoded
    @POST("Vip/getWarning")
    Observable<ResponseBody> getFootballVipWarning(@Field("sign") String sign,
                                                      @Field("id") int id);


    /**
     * VIP-胜平负剧本(同泊松)
     */
    @FormUrlEncoded
    @POST("Vip/getForecast")
    Observable<ResponseBody> getFootballVipForecast(@Field("sign") String sign,
                                                       @Field("id") int id);


    /**
     * VIP-同心圆-查看详情
     */
    @FormUrlEncoded
    @POST("Vip/getSameMomentList")
    Observable<ResponseBody> getFootballVipSameMomentList(@Field("sign") String sign,
                                                             @Field("id") int id,
                                                             @Field("type") int type,
                                                             @Field("page") int page,
                                                             @Field("companyId") String companyId);


    /**
     * VIP-整体分析详细-专家分布
     */
    @FormUrlEncoded
    @POST("Vip/getFeature")
    Observable<ResponseBody> getFootballVipFeature(@Field("sign") String sign,
                                                      @Field("id") int id);


    /**
     * VIP-整体分析详细-策略预测（返回上一页）
     */
    @FormUrlEncoded
    @POST("Vip/getPlayerValue")
    Observable<ResponseBody> getFootballVipPlayerValue(@Field("sign") String sign,
                                                          @Field("id") int id);


    /**
     * VIP-熟悉数据-历史命中率接口
     */
    @FormUrlEncoded
    @POST("Vip/getKelly")
    Observable<ResponseBody> getFootballVipKelly(@Field("sign") String sign,
                                                    @Field("id") int id);


    /**
     * VIP-整体分析详细-队战积分
     */
    @FormUrlEncoded
    @POST("Vip/getTeamTrend")
    Observable<ResponseBody> getFootballVipTeamTrend(@Field("sign") String sign,
                                                        @Field("id") int id);


    /**
     * VIP-同心圆
     */
    @FormUrlEncoded
    @POST("Vip/getDiscrete")
    Observable<ResponseBody> getFootballVipDiscrete(@Field("sign") String sign,
                                                       @Field("id") int id,
                                                       @Field("companyIds") String companyIds);


    /**
     * VIP-欧指变化详情
     */
    @FormUrlEncoded
    @POST("Vip/getDiscreteChg")
    Observable<ResponseBody> getFootballVipDiscreteChg(@Field("sign") String sign,
                                                          @Field("id") int id,
                                                          @Field("page") int page,
                                                          @Field("companyIds") String companyIds);


    /**
     * VIP-经典赔率
     */
    @FormUrlEncoded
    @POST("Vip/getJcSame")
    Observable<ResponseBody> getFootballVipJcSame(@Field("sign") String sign,
                                                     @Field("id") int id,
                                                     @Field("oddstype") String oddstype);

}
