/*
 * Declares the diamond-withdrawal endpoints: withdrawal password setup, check and change,
 * forgotten-password reset by ID card, real-name checks, bank-card binding and editing, rate
 * lookup, withdrawal, and exchanging diamonds for coins. Every call except getDiamoAddRealname is
 * a form-encoded POST that sends sign. getDiamoAddRealname is multipart and takes only a part map
 * and a list of file parts, so sign, holder and code must travel inside the map. Each file part
 * carries its own part name, because Retrofit's unnamed @Part needs ready-built MultipartBody.Part
 * values. Password, repassword and oldpassword go out exactly as the caller passes them.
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
 * The two getDiamoChangeMyBank overloads post to the same changeMyBank path and differ in argument
 * count. The seven-argument form sends id as an int. The eight-argument form adds an enable flag
 * before id and sends id as a String, which its comment ties to changing the default card on the
 * withdrawal screen. The diamond amount is sent as an int for withdrawal and coin exchange, but as
 * a String for the rate lookup, so callers convert it differently for each call.
 */
public interface FootBallDiamoApi {


    /**
     * 设置提现密码
     *
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("Diamo/setPassword")
    Observable<ResponseBody> getDiamoSetPassword(@Field("sign") String sign, @Field("password") String password,
                                                 @Field("repassword") String repassword);

    /*
    查询银行卡接口
    参数名	参数描述
    sign	加密秘钥
     */
    @FormUrlEncoded
    @POST("Diamo/getWithdrawBank")
    Observable<ResponseBody> getFootballWithdrawBank(@Field("sign") String sign);

    /**
     * 执行提现接口
     *
     * @param sign
     * @param password 提现密码
     * @param diamo
     * @param bank
     * @return
     */
    @FormUrlEncoded
    @POST("Diamo/doWithdraw")
    Observable<ResponseBody> getFootballDoWithDraw(@Field("sign") String sign, @Field("password") String password,
                                                   @Field("diamo") int diamo, @Field("bank") int bank);

    /*
    验证是否实名制认证接口
     */
    @FormUrlEncoded
    @POST("Diamo/checkRealname")
    Observable<ResponseBody> getDiamoCheckRealname(@Field("sign") String sign, @Field("code") String code);

    /*
    获取是否实名制
     */
    @FormUrlEncoded
    @POST("Diamo/getRealname")
    Observable<ResponseBody> getDiamoRealname(@Field("sign") String sign);

    /*
    添加实名制认证接口
    参数名	参数描述
    sign	加密秘钥
    formData.append('holder', '张三');
    formData.append('code', '213');
    formData.append('files', xxx); xxx为文件数组
     */
    @POST("Diamo/addRealname")
    @Multipart
    Observable<ResponseBody> getDiamoAddRealname(@PartMap() Map<String, RequestBody> maps,
                                                 @Part List<MultipartBody.Part> files);

    /*
    钻石提现比例接口
     */
    @FormUrlEncoded
    @POST("Diamo/getWithdrawRate")
    Observable<ResponseBody> getDiamoWithdrawRate(@Field("sign") String sign, @Field("diamo") String diamo);

    /*
    获取我的银行卡接口
     */
    @FormUrlEncoded
    @POST("Diamo/getMyBank")
    Observable<ResponseBody> getDiamoMyBank(@Field("sign") String sign);

    /*
    绑定银行卡接口
     */
    @FormUrlEncoded
    @POST("Diamo/addMyBank")
    Observable<ResponseBody> getDiamoAddMyBank(@Field("sign") String sign, @Field("code") String code,
                                               @Field("bank_holder") String bank_holder, @Field("bank_card") String bank_card,
                                               @Field("bank_info") String bank_info, @Field("bank_deposit") String bank_deposit);

    /*
    修改绑定银行卡接口
    参数名	参数描述
    sign	1
    id	1
    code	1
    bank_holder	1
    bank_card	1
    bank_info	1
    bank_deposit	1
     */
    @FormUrlEncoded
    @POST("Diamo/changeMyBank")
    Observable<ResponseBody> getDiamoChangeMyBank(@Field("sign") String sign, @Field("id") int id,
                                                  @Field("code") String code,
                                                  @Field("bank_holder") String bank_holder, @Field("bank_card") String bank_card,
                                                  @Field("bank_info") String bank_info, @Field("bank_deposit") String bank_deposit);

    /*
    修改绑定银行卡接口，提现界面改默认卡时带 enable 和银行卡 id
     */
    @FormUrlEncoded
    @POST("Diamo/changeMyBank")
    Observable<ResponseBody> getDiamoChangeMyBank(@Field("sign") String sign, @Field("enable") int enable, @Field("id") String id,
                                                  @Field("code") String code,
                                                  @Field("bank_holder") String bank_holder, @Field("bank_card") String bank_card,
                                                  @Field("bank_info") String bank_info, @Field("bank_deposit") String bank_deposit);

    /**
     * 验证身份证接口
     *
     * @param sign   加密秘钥 1
     * @param code   1
     * @param idcard 身份证号 1
     * @return
     */
    @FormUrlEncoded
    @POST("Diamo/checkForgetPassword")
    Observable<ResponseBody> getDiamoCheckForgetPassword(@Field("sign") String sign, @Field("code") String code,
                                                         @Field("idcard") String idcard);

    /*
    忘记登录密码修改接口
     */
    @FormUrlEncoded
    @POST("Diamo/forgetPassword")
    Observable<ResponseBody> getDiamoForgetPassword(@Field("sign") String sign, @Field("code") String code,
                                                    @Field("idcard") String idcard, @Field("password") String password,
                                                    @Field("repassword") String repassword);

    /*
    验证提现密码是否正确
     */
    @FormUrlEncoded
    @POST("Diamo/checkChangePassword")
    Observable<ResponseBody> getDiamoCheckChangePassword(@Field("sign") String sign, @Field("password") String password);

    /**
     * 修改密码接口
     *
     * @param sign 加密秘钥 1
     * @return
     */
    @FormUrlEncoded
    @POST("Diamo/changePassword")
    Observable<ResponseBody> getDiamoChangePassword(@Field("sign") String sign, @Field("oldpassword") String oldPassword,
                                                    @Field("password") String password,
                                                    @Field("repassword") String repassword);

    /**
     * 兑换代金券
     *
     * @param sign     加密秘钥 1
     * @param diamo    20
     * @param password 密码
     * @return
     */
    @FormUrlEncoded
    @POST("Prop/exchangeCoins")
    Observable<ResponseBody> getFootballPropExchangeCoins(@Field("sign") String sign, @Field("diamo") int diamo,
                                                          @Field("password") String password);
}
