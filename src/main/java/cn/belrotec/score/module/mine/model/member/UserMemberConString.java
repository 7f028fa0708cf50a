/*
 * Static lookup tables that tie the VIP analysis features together. They map numeric feature ids
 * to display names for football and basketball, map display names back to ids, and map data keys
 * to short labels and proto names. Each table is a HashMap filled in an anonymous subclass's
 * instance initializer when the class loads. Callers share the public static fields.
 */
package cn.belrotec.score.module.mine.model.member;

import java.util.HashMap;

public class UserMemberConString {


    /**
     * Keys are ids stored as strings, so lookups must pass String values such as "20", not
     * Integer.
     */
    public static HashMap<String,String> mVipHashMap=new HashMap<String,String>(){
        {
            put("20","机构预测");
            put("21","超级身价");
            put("22","离散分析");
            put("23","同赔制导");
            put("24","专家分布");
            put("25","竞彩热度");
            put("26","独家盘路");
            put("27","假球预警");
            put("28","庄家盈亏");
            put("29","竞彩走势");
            put("30","竞彩同奖");
            put("31","战绩特征");
            put("32","极限反弹");
            put("33","静态预测");
            put("34","决策矩阵");
            put("34","泊松攻防");
            put("35","球队走势");
            put("36","凯利指数");
        }
    };
    public static HashMap<String,String> mVipBasketBallHashMap=new HashMap<String,String>(){
        {
            put("100","伤停信息");
        }
    };



    /**
     * Holds the same football pairs as mVipHashMap in the reverse direction, display name to id
     * text.
     */
    public static HashMap<String,String> mVipMenuMap=new HashMap<String,String>(){
        {
            put("机构预测","20");
            put("超级身价","21");
            put("离散分析","22");
            put("同赔制导","23");
            put("专家分布","24");
            put("竞彩热度","25");
            put("独家盘路","26");
            put("假球预警","27");
            put("庄家盈亏","28");
            put("竞彩走势","29");
            put("竞彩同奖","30");
            put("战绩特征","31");
            put("极限反弹","32");
            put("静态预测","33");
            put("决策矩阵","34");
            put("泊松攻防","34");
            put("球队走势","35");
            put("凯利指数","36");
        }
    };
    public static HashMap<String,String> mVipBasketBallMenuMap=new HashMap<String,String>(){
        {
            put("伤停信息","100");
        }
    };

    /**
     * Maps a data key such as getBaccara to the short label used for that feature.
     */
    public static HashMap<String, String> mPolicyHashMap = new HashMap<String, String>() {
        {
            put("getBaccara","独家盘路");
            put("getSameOdds","同赔");
            put("getPlayerValue","身价");
            put("getDiscrete","离散");
            put("getWarning","假球预警");
            put("getForecast","机构");
            put("getBetFa","盈亏");
            put("getTrade","热度");
            put("getJcSame","同奖");
            put("getFeature","战绩");
            put("getPlan","专家");
            put("getRebound","极限");
            put("getStaticPredict","静态");
            put("getAllPrototype","矩阵");
            put("getPoisson","攻防");
            put("getTeamTrend","赛势");
        }
    };

    /**
     * Maps a data key to a proto name; some keys map to themselves, while others map to a
     * shortened name, for example getPlayerValue to PlayerValue.
     */
    public static HashMap<String, String> mProtoHashMap = new HashMap<String, String>() {
        {
            put("getBaccara","getBaccara");
            put("getSameOdds","getSameOdds");
            put("getPlayerValue","PlayerValue");
            put("getDiscrete","GetDiscrete");
            put("getWarning","Warning");
            put("getForecast","Forecast");
            put("getBetFa","BetFa");
            put("getTrade","Trade");
            put("getJcSame","getJcSame");
            put("getFeature","getFeature");
            put("getPlan","getPlan");
            put("getStaticPredict","getStaticPredict");
            put("getRebound","getRebound");
            put("getAllPrototype","getAllPrototype");
        }
    };
    /**
     * Maps a display name straight to a proto name; where a feature also appears in mProtoHashMap,
     * both tables give the same name, for example 超级身价 and getPlayerValue both give PlayerValue.
     */
    public static HashMap<String, String> vipAllProtoHashMap = new HashMap<String, String>() {
        {
            put("独家盘路", "getBaccara");
            put("同赔制导", "getSameOdds");
            put("超级身价", "PlayerValue");
            put("离散分析", "GetDiscrete");
            put("假球预警", "Warning");
            put("机构预测", "Forecast");
            put("庄家盈亏", "BetFa");
            put("竞彩热度", "Trade");
            put("竞彩同奖", "getJcSame");
            put("战绩特征", "getFeature");
            put("静态预测","getStaticPredict");
            put("极限反弹", "getRebound");
            put("决策矩阵","getAllPrototype");
            put("泊松攻防","getPoisson");
            put("球队走势","getTeamTrend");
            put("专家分布", "getPlan");
            put("凯利指数", "getKelly");
        }
    };

}
