/*
 * Declares Retrofit calls for sign-in and account actions. Each method posts form fields and
 * returns an Observable of the raw ResponseBody, whose parsing is left to the caller. Parameters
 * such as newPassword and userType map to snake_case keys through @Field, so the Java names are
 * not what the server receives.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sign-in: the launch sign check, SMS codes, code/password/WeChat login, passwords, account cancellation.
 */
public interface FootBallLoginApi {
    /**
     * Besides sign, the check sends the device's udid, a version String and an int type.
     */
    @FormUrlEncoded
    @POST("Login/check")
    Observable<ResponseBody> getFootballLoginCheck(@Field("sign") String sign, @Field("udid") String udid, @Field("version") String version, @Field("type") int type);

    /**
     * Sends a code to phone; byCode, resetPassword, setPassword and bindWechat each take the phone
     * and code back as separate fields.
     */
    @FormUrlEncoded
    @POST("Sms/send")
    Observable<ResponseBody> getFootballSmsSend(@Field("sign") String sign, @Field("phone") String phone, @Field("type") int type);

    @FormUrlEncoded
    @POST("Login/byCode")
    Observable<ResponseBody> getFootballLoginByCode(@Field("sign") String sign, @Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("Login/byPassword")
    Observable<ResponseBody> getFootballLoginByPassword(@Field("sign") String sign, @Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("Login/resetPassword")
    Observable<ResponseBody> getFootballLoginResetPassword(@Field("sign") String sign, @Field("phone") String phone, @Field("code") String code, @Field("new_password") String newPassword);

    /**
     * The new password goes twice, as new_password and repassword, along with mtoken.
     */
    @FormUrlEncoded
    @POST("Login/setPassword")
    Observable<ResponseBody> getFootballLoginSetPassword(@Field("sign") String sign, @Field("phone") String phone, @Field("code") String code, @Field("new_password") String newPassword, @Field("repassword") String repassword, @Field("mtoken") String mtoken);

    @FormUrlEncoded
    @POST("Login/byWechat")
    Observable<ResponseBody> getFootballLoginByWechat(@Field("sign") String sign, @Field("uid") String uid);

    /**
     * Binding sends the WeChat uid with user_type, phone, code and mtoken in one request.
     */
    @FormUrlEncoded
    @POST("Login/bindWechat")
    Observable<ResponseBody> getFootballLoginBindWechat(@Field("sign") String sign, @Field("uid") String uid, @Field("user_type") int userType, @Field("phone") String phone, @Field("code") String code, @Field("mtoken") String mtoken);

    @FormUrlEncoded
    @POST("Login/cancellation")
    Observable<ResponseBody> getFootballLoginCancellation(@Field("sign") String sign);
}
