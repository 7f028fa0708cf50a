/*
 * Declares Retrofit endpoints that create purchase orders, fetch a single VIP discount and submit
 * Alipay receipts. Each one is a form-encoded POST with sign first, and each returns an Observable
 * of the raw ResponseBody. The Pay/, PaySS/ and PayYQD/ prefixes each expose makeOrder and
 * doAlipayPay with identical parameters.
 */
package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FootBallPayApi {
    /**
     * Creates an order under Pay/; plat, pay_type, coupon60_id and day are sent as decimal text,
     * and shopping_id is sent as given.
     */
    @FormUrlEncoded
    @POST("Pay/makeOrder")
    Observable<ResponseBody> getFootballPayOrders(@Field("sign") String mSign, @Field("plat") int plat,
                                                  @Field("shopping_id") String shopping_id, @Field("pay_type") int pay_type,
                                                  @Field("coupon60_id") int coupon60_id,@Field("day") int day);

    /**
     * Uses the same fields as getFootballPayOrders but posts to the PaySS/ order path.
     */
    @FormUrlEncoded
    @POST("PaySS/makeOrder")
    Observable<ResponseBody> getFootballPaySSOrders(@Field("sign") String mSign, @Field("plat") int plat,
                                                    @Field("shopping_id") String shopping_id, @Field("pay_type") int pay_type,
                                                    @Field("coupon60_id") int coupon60_id,@Field("day") int day);


    /**
     * Asks Pay/ for a discount keyed by type_product, shopping_id and day.
     */
    @FormUrlEncoded
    @POST("Pay/getSingleVipDiscount")
    Observable<ResponseBody> getFootballPaySingleVipDiscount(@Field("sign") String mSign, @Field("type_product") int type_product,
                                                             @Field("shopping_id") String shopping_id,@Field("day") int day);

    /**
     * Sends a receipt string to Pay/; a null receipt is left out of the form.
     */
    @FormUrlEncoded
    @POST("Pay/doAlipayPay")
    Observable<ResponseBody> getFootballPayDoAlipay(@Field("sign") String mSign, @Field("receipt") String receipt);

    /**
     * This is the PaySS/ counterpart of getFootballPayDoAlipay and takes the same two fields.
     */
    @FormUrlEncoded
    @POST("PaySS/doAlipayPay")
    Observable<ResponseBody> getFootballPaySSDoAlipay(@Field("sign") String mSign, @Field("receipt") String receipt);
    /*以红单*/
    @FormUrlEncoded
    @POST("PayYQD/makeOrder")
    Observable<ResponseBody> getFootballPayYQDOrders(@Field("sign") String mSign, @Field("plat") int plat,
                                                    @Field("shopping_id") String shopping_id, @Field("pay_type") int pay_type,
                                                    @Field("coupon60_id") int coupon60_id,@Field("day") int day);


    /**
     * This is the PayYQD/ receipt call, which pairs with getFootballPayYQDOrders through the
     * shared path prefix.
     */
    @FormUrlEncoded
    @POST("PayYQD/doAlipayPay")
    Observable<ResponseBody> getFootballPayYQDDoAlipay(@Field("sign") String mSign, @Field("receipt") String receipt);

}
