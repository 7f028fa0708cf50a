/*
 * Holds root addresses for the app's remote services as public static Strings. None of them is
 * final, so any code can reassign them at runtime.
 */
package cn.belrotec.score.network.netapi;

public class URLConstant {

    //天气WeatherApiAddress
    public static String BASE_URL = "http://wthrcdn.etouch.cn/";

    //足球比分Api
    public static String MATCH_URL = "https://score-api.example/";
    public static String MATCH_TESTURL = "https://staging-api.example/";
    public static String MATCHDETAIL_URL = "http://detail-feed.example";
    public static String MATCHPAY_URL = "https://www.score-api.example/";
    public static String SMZB_URL = "https://stream-partner.example";
    //基友赛事接口
    public static String BASKETBALL_MATCH_URL ="https://basketball-feed.example";
}
