package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Expert plans and rankings. In several places the key differs from the Java parameter name, and
 * only the key reaches the server. getMatchList sends all as "type", getRank sends orderby as
 * "tab" and page as "month", and getSilkbag sends both "order" and "orderBy".
 */
public interface FootBallExpertApi {

    /**
     * 专家方案
     *
     * @param sign
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getAttach")
    Observable<ResponseBody> getFootballExpertAttach(@Field("sign") String sign, @Field("page") int page);

    /**
     * 专家方案详情
     *
     * @param sign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getDetails")
    Observable<ResponseBody> getFootballExpertDetails(@Field("sign") String sign, @Field("id") int id);

    /**
     * 赛事方案
     * {"status": "200", "msg": "int", "data": [{"match_id": "id","user_id": "int","nickname":
     * "string","cuter_id": "string","cuter_headico": "string","match_info": "string","match_time":
     * "string","is_hot": "int","match_status": "int","looks_num": "int","capture_num":
     * "int","income_num": "int"}]}
     *
     * @param sign
     * @param id
     * @param orderby
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getSchedulePlan")
    Observable<ResponseBody> getFootballExpertSchedulePlan(@Field("sign") String sign,
            @Field("id") int id, @Field("orderby") int orderby);

    /**
     * 赛事观点
     *
     * @param sign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Special/getSchedulePlan")
    Observable<ResponseBody> getFootballSpecialSchedulePlan(@Field("sign") String sign, @Field("id") int id);

    /**
     * 赛事方案 bb-order
     *
     * @param sign
     * @return { "status": "200", "msg": "int", "data": [ { "nickname": "string", "profit": "int"}]
     * }
     */
    @FormUrlEncoded
    @POST("Expert/getRecordSpread")
    Observable<ResponseBody> getFootballExpertRecordSpread(@Field("sign") String sign,
            @Field("id") int id, @Field("orderby") int orderby);

    /**
     * 方案详情	getMatchPlan
     * 简介	通过对阵详情获取方案的单场比赛（第一条方案详情）
     *
     * @return {"status": "200", "msg": "int", "data": [ { "nickname": "string", "profit": "int"}]
     * }
     */

    @FormUrlEncoded
    @POST("Expert/getMatchPlan")
    Observable<ResponseBody> getFootballExpertMatchPlan(@Field("sign") String sign,
            @Field("id") int id, @Field("orderby") int orderby, @Field("getfb") int getfb);

    /**
     * 赛事方案列表	getMatchList
     * 简介	用于获取存在方案的列表
     *
     * @param sign
     * @param all
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getMatchList")
    Observable<ResponseBody> getFootballExpertMatchList(@Field("sign") String sign,
            @Field("type") int all);

    /**
     * 方案列表	getPlans
     * 简介	根据条件查询专家方案列表
     * 参数名	参数描述
     * id	按照专家查询
     *
     * @param sign
     */
    @FormUrlEncoded
    @POST("Expert/getPlans")
    Observable<ResponseBody> getFootballExpertPlans(@Field("sign") String sign,
            @Field("id") int id, @Field("type_v2") int type_v2, @Field("plan_type") int plan_type,
            @Field("page") int page);

    /**
     * 联赛分布	getLeagueDistribution
     * 简介	专家（用户）各联赛的方案战绩
     * 参数名	参数描述
     * id	专家（用户）id
     *
     * @param sign
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getLeagueDistribution")
    Observable<ResponseBody> getFootballExpertLeagueDistribution(@Field("sign") String sign,
            @Field("id") int id);

    /**
     * 专家排行 getVip
     *
     * @param orderby
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Rank/getVip")
    Observable<ResponseBody> getFootballExpertMember(@Field("sign") String sign,
            @Field("orderBy") int orderby, @Field("type") int type, @Field("page") int page);

    /**
     * 排行	用户排行榜	getKingHonours
     * 简介	用户冠军荣誉排行榜
     * 参数名	参数描述
     * tdate	日期	今日:0 昨日:1 一周内:2 一月:3 上季:4
     * tplay	赛事种类	全部:0 竞彩:1 北京单场:2 胜负彩:3 任选九(足彩):4 外围-可让球:5 外围-不可让球:6 任选九:7
     * orderBy	排行榜排序	0为中奖率排行 1为最准高手排行 2为命中率排行
     * orderWay	排行榜排行方式	0为倒序 1为正序，这里写死为0，用户不可修改
     * page	页码 从0开始
     *
     * @param sign
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Rank/getKingHonours")
    Observable<ResponseBody> getFootballExpertKingHonours(@Field("sign") String sign,
            @Field("tdate") String tdate, @Field("tplay") int tplay, @Field("orderBy") int orderBy,
            @Field("orderWay") int orderWay, @Field("page") int page);

    /**
     * 排行	专家排行榜  getSilkbag
     * 简介	专家排行榜
     * 参数名	参数描述
     * type	比赛类型	全部:0 竞彩:1 北京单场:2 胜负彩:3  任选九(足彩):4  外围:5  欧冠:6  世界杯:7  韩K联赛:8  欧罗巴:9  日职联:10
     * orderBy	排行榜排序 0为中奖率排行 1为最准高手排行 2为命中率排行
     * page	页码 从0开始
     *
     * @param page
     * @return
     */

    @FormUrlEncoded
    @POST("Rank/getSilkbag")
    Observable<ResponseBody> getFootballExpertSkilBag(@Field("sign") String sign,
            @Field("order") int order, @Field("orderBy") int orderBy, @Field("type") int type,
            @Field("page") int page);

    /**
     * 专家排行榜 getRank
     *
     * @param orderby
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getRank")
    Observable<ResponseBody> getFootballExpertRank(@Field("sign") String sign,
            @Field("tab") int orderby, @Field("type") int type, @Field("month") int page);

    /**
     * 粉丝排行 getRankFans
     *
     * @param sign
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getRankFans")
    Observable<ResponseBody> getFootballExpertRankFans(@Field("sign") String sign,
            @Field("page") int page);

    /**
     * 排行	专家排行榜 getRankRed
     * 参数名	参数描述
     * type	方案类型	全部方案:0,bb方案:1敬请期待,外围方案3
     * page	显示页码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getRankRed")
    Observable<ResponseBody> getFootballExpertRankRed(@Field("sign") String sign,
            @Field("play") int play, @Field("type") int type, @Field("month") int month,
            @Field("page") int page);


    /**
     *
     * @param sign
     * @param play 赛事种类	0 全部  1 竞彩 2 北京单场 3 胜负彩 4 任选九 5 外围-可让球 6 外围-不可让球
     * @param type 类型	0=论红单 1=论命中
     * @param page 页码
     * @return
     */
    @FormUrlEncoded
    @POST("Rank/getRed")
    Observable<ResponseBody> getFootballExpertRed(@Field("sign") String sign,
            @Field("play") int play, @Field("type") int type,
            @Field("page") int page);

    /**
     * 判断是否当前用户收藏了某个专家
     *
     * @param sign
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/setPush")
    Observable<ResponseBody> getFootballExpertPush(@Field("sign") String sign,
            @Field("uid") int uid);

    /**
     * 收藏/取消收藏专家 setAttach
     * 参数名	参数描述
     * uid	要收藏/取消的专家id
     * type	操作类型	1=收藏 2=取消
     *
     * @param sign
     * @param uid
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/setAttach")
    Observable<ResponseBody> getFootballExpertSetAttach(@Field("sign") String sign,
            @Field("uid") int uid, @Field("type") int type);

    /**
     * 回报排行	联赛回报排行
     * 简介	回报排行的联赛列表
     * 参数名	参数描述
     * play_type	赛事类型 胜平负:1 让球:2
     * rangeby	范围方式 0 统计所有 1 统计上月份
     *
     * @param sign
     * @param play_type
     * @param orderby
     * @param rangeby
     * @param page
     * @return
     */

    @FormUrlEncoded
    @POST("Rank/getPlanLeague")
    Observable<ResponseBody> getFootballRankPlanLeague(@Field("sign") String sign,
            @Field("play_type") int play_type, @Field("orderby") int orderby,
            @Field("rangeby") int rangeby, @Field("page") int page);

    /**
     * 回报排行	用户回报排行
     * 简介	回报排行-用户排行榜单
     *
     * @param sign
     * @param play_type
     * @param orderby
     * @param rangeby
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Rank/getPlanLeagueSingle")
    Observable<ResponseBody> getFootballRankPlanLeagueSingle(@Field("sign") String sign,
            @Field("league_id") int league_id, @Field("play_type") int play_type,
            @Field("orderby") int orderby, @Field("rangeby") int rangeby, @Field("page") int page);

    /**
     * 回报排行 getReturnRank
     *
     * @param sign
     * @param plan_type
     * @param type
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("Rank/getReturnRank")
    Observable<ResponseBody> getFootballExpertRankShendan(@Field("sign") String sign,
            @Field("plan_type") int plan_type, @Field("type") int type, @Field("page") int page);

    /**
     * 获取排行榜币信息
     *
     * @param rtype 1大赢家2消费3红单
     * @param tab 0日1月2总
     * @param order 0前多后胜1前胜后多
     * @param page
     * @return
     */

    @FormUrlEncoded
    @POST("Rank/getPointsWCup")
    Observable<ResponseBody> getFootballExpertRankPointsWCup(@Field("sign") String sign,
            @Field("rtype") int rtype, @Field("tab") int tab, @Field("order") int order,
            @Field("page") int page);

    /**
     * 获取排行榜币信息
     *
     * @param rtype 1大赢家2消费3红单
     * @param ttype 0全场1半场2单兑
     * @param tab 0日1月2总
     * @param order 0前多后胜1前胜后多
     * @param page
     * @return
     */

    @FormUrlEncoded
    @POST("Rank/getPointsCG")
    Observable<ResponseBody> getFootballExpertRankPointsCG(@Field("sign") String sign,
            @Field("rtype") int rtype, @Field("ttype") int ttype, @Field("tab") int tab,
            @Field("order") int order, @Field("page") int page);

    /**
     * Takes the same fields as getFootballExpertRankLotteryKing below plus ctab, but posts to
     * Rank/ rather than Expert/. In both calls, "month" carries the 0/1 selector documented below
     * rather than a month.
     */
    @FormUrlEncoded
    @POST("Rank/getLotteryKing")
    Observable<ResponseBody> getFootballRankLotteryKing(
            @Field("sign") String sign,
            @Field("tab") int tab,
            @Field("ctab") int ctab,
            @Field("type") int type,
            @Field("month") int month,
            @Field("getrule") int getrule,
            @Field("page") int page);

    /**
     * 擂主排行
     *
     * @param sign 加密
     * @param tab 日-0/月-1/总-2
     * @param type 竞彩-0/北单-1
     * @param month 0免单擂主,1乐盈擂主
     * @param getrule 0免单规则,1乐盈规则
     * @param page 0
     * @return
     */
    @FormUrlEncoded
    @POST("Expert/getRankLotteryKing")
    Observable<ResponseBody> getFootballExpertRankLotteryKing(@Field("sign") String sign,
            @Field("tab") int tab, @Field("type") int type, @Field("month") int month,
            @Field("getrule") int getrule, @Field("page") int page);
}
