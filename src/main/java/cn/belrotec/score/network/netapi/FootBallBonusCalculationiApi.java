package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both bonus calls post their selection under the key "data", and getBeidan sends its ids
 * parameter under that key too. The documented values are joined with '+'. getMatchInfo sends type
 * under the key "play_type".
 */
public interface FootBallBonusCalculationiApi {

    /**
     * 奖金计算
     *
     * @param sign
     * @param data 奖金计算'+'
     * @return
     */
    @FormUrlEncoded
    @POST("BonusCalculation/getJingcai")
    Observable<ResponseBody> getFootballBonusCalculationJingcai(@Field("sign") String sign, @Field("data") String data);

    /**
     * 北单奖金 计算
     *
     * @param sign
     * @param ids  '+'
     * @return
     */
    @FormUrlEncoded
    @POST("BonusCalculation/getBeidan")
    Observable<ResponseBody> getFootballBonusCalculationBeidan(@Field("sign") String sign, @Field("data") String ids);

    /**
     * 奖金计算 外围列表
     *
     * @param sign
     * @param ids  2274971
     * @param type 3
     * @return
     */
    @FormUrlEncoded
    @POST("BonusCalculation/getMatchInfo")
    Observable<ResponseBody> getFootballBonusCalculationMatchInfo(@Field("sign") String sign, @Field("ids") String ids, @Field("play_type") int type);

}
