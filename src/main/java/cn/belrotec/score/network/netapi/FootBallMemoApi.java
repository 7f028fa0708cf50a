/*
 * Declares Retrofit endpoints for the user's football memo: deleting an entry, setting a_red,
 * saving single (Dan) and parlay (Chuan) entries, reading them back, and listing saved plans over
 * an s_date to e_date range with paging. All of them are form-encoded POSTs under the Memo/ path
 * that send sign first and return an Observable of the raw ResponseBody, so decoding and closing
 * the body stays with the caller.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Multi-value inputs travel as single string fields. The ids field of getFootballMemoaRed and the
 * choselst field of getFootballMemoSaveChuan are each one form value, so any list must already be
 * joined into one string before the call. The odds types differ by method: getFootballMemoSaveDan
 * sends odds1 to odds3 as strings, while getFootballMemoSaveChuan sends odds1 and odds2 as ints
 * written as decimal text, so 2 becomes odds2=2. getFootballMemoDan and getFootballMemoDanNew take
 * the same sign and id but post to different paths.
 */
public interface FootBallMemoApi {

    /**
     * 删除我的备忘录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Memo/doDelete")
    Observable<ResponseBody> getFootballMemoDelete(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 我的备忘录 设置个人A红
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Memo/aRed")
    Observable<ResponseBody> getFootballMemoaRed(@Field("sign") String mSign, @Field("play_type") int play_type,
                                                 @Field("ids") String ids, @Field("a_red") int a_red,@Field("chose") String chose);

    /**
     * 我的备忘录 发布单关
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Memo/doSaveDan")
    Observable<ResponseBody> getFootballMemoSaveDan(@Field("sign") String mSign, @Field("id") int id, @Field("play_type") int play_type,
                                                    @Field("play_chose") int play_chose, @Field("title") String title, @Field("con") String con,
                                                    @Field("is_lock") int is_lock, @Field("prop_num") int prop_num, @Field("play_let") String play_let,
                                                    @Field("odds1") String odds1, @Field("odds2") String odds2, @Field("odds3") String odds3);

    /**
     * 我的备忘录 发布串关
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Memo/doSaveChuan")
    Observable<ResponseBody> getFootballMemoSaveChuan(@Field("sign") String mSign, @Field("play_type") int play_type,
                                                      @Field("title") String title, @Field("con") String con,
                                                      @Field("is_lock") int is_lock, @Field("prop_num") int prop_num,
                                                      @Field("play_let") String play_let, @Field("odds1") int odds1, @Field("odds2") int odds2,
                                                      @Field("choselst") String choselst, @Field("snow_flake_id") String snow_flake_id,
                                                      @Field("is_two_way") int is_two_way);

    /**
     * 我的备忘录 获取看单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Memo/getDan")
    Observable<ResponseBody> getFootballMemoDan(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 我的备忘录 获取看单
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Memo/getDanNew")
    Observable<ResponseBody> getFootballMemoDanNew(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 我的备忘录 获取串关
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Memo/getChuan")
    Observable<ResponseBody> getFootballMemoChuan(@Field("sign") String mSign, @Field("id") int id);

    /**
     * 我的备忘录 获取备忘录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Memo/getPlans")
    Observable<ResponseBody> getFootballMemoPlans(@Field("sign") String mSign, @Field("s_date") String sDate,
                                                  @Field("e_date") String eDate, @Field("page") int page, @Field("type") int type);
}
