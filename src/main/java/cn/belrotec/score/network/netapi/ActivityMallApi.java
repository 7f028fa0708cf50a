package cn.belrotec.score.network.netapi;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit interface for the activity mall and the wallet shop. Each call is a form-encoded POST
 * whose path is resolved against the base URL. Each returns the raw ResponseBody, so the caller
 * parses the JSON itself. With the RxJava adapter, nothing is sent until the Observable is
 * subscribed.
 */
public interface ActivityMallApi {

    /**
     * 获取活动商品列表
     *
     * @param sign 1
     * @param bj   0.28
     * @param page 0-1
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/getShop")
    Observable<ResponseBody> getActivityMallShop(@Field("sign") String sign, @Field("type") int bj, @Field("page") int page);

    /**
     * 获取商品订单列表
     *
     * @param sign 1
     * @param page 0-1
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/getBuyScroll")
    Observable<ResponseBody> getActivityMallBuyScrolll(@Field("sign") String sign, @Field("isPage") int isPage, @Field("page") int page);


    /**
     * 获取订单类型
     *
     * @param sign 1
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/orderType")
    Observable<ResponseBody> getActivityMallOrderType(@Field("sign") String sign);

    /**
     * 获取订单列表
     *
     * @param sign 1
     * @param page 0-1
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/orderList")
    Observable<ResponseBody> getActivityMallOrderList(@Field("sign") String sign, @Field("page") int page);

    /**
     * 获取商品订单详情
     *
     * @param sign    1
     * @param orderId 1
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/orderDetail")
    Observable<ResponseBody> getActivityMallOrderDetail(@Field("sign") String sign, @Field("orderId") int orderId);

    /**
     * 获取商品详情
     *
     * @param sign   1
     * @param shopId 1
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/getShopDetail")
    Observable<ResponseBody> getActivityMallShopDetail(@Field("sign") String sign, @Field("shopId") int shopId);

    /**
     * 获取商品详情
     *
     * @param sign   1
     * @param shopId 1
     * @return
     */
    @FormUrlEncoded
    @POST("Wallet/getShopDetail")
    Observable<ResponseBody> getActivityMallWalletDetail(@Field("sign") String sign, @Field("shopId") int shopId);

    /**
     * 获取地址列表
     *
     * @param sign 1
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/getAddress")
    Observable<ResponseBody> getActivityMallAddressList(@Field("sign") String sign);

    /**
     * 添加收货地址
     *
     * @param sign     1
     * @param receiver 张三
     * @param phone
     * @param address1
     * @param address2 上海市浦东区
     * @param deafult  3
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/addAddress")
    Observable<ResponseBody> getActivityMallAddAddress(@Field("sign") String sign, @Field("receiver") String receiver,
                                                       @Field("phone") String phone, @Field("address1") String address1,
                                                       @Field("address2") String address2, @Field("default") int deafult);

    /**
     * 修改收货地址
     *
     * @param sign     1
     * @param id       1
     * @param receiver 张三
     * @param phone
     * @param address1
     * @param address2 上海市浦东区
     * @param deafult  3
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/editAddress")
    Observable<ResponseBody> getActivityMallEditAddress(@Field("sign") String sign, @Field("id") int id,
                                                        @Field("receiver") String receiver, @Field("phone") String phone, @Field("address1") String address1,
                                                        @Field("address2") String address2, @Field("default") int deafult);

    /**
     * 删除收货地址
     *
     * @param sign 1
     * @param id   1
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/delAddress")
    Observable<ResponseBody> getActivityMallDelAddress(@Field("sign") String sign, @Field("id") int id);

    /**
     * 提交订单
     *
     * @param sign         1
     * @param shopId       1
     * @param addressId    1
     * @param num          1
     * @param orderType    0
     * @param plat         5
     * @param phone
     * @param confirmPhone 0
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMall/makeOrder")
    Observable<ResponseBody> getActivityMallMakeOrder(@Field("sign") String sign, @Field("shopId") int shopId,
                                                      @Field("addressId") int addressId, @Field("num") int num, @Field("orderType") int orderType,
                                                      @Field("plat") int plat, @Field("phone") String phone, @Field("confirmPhone") String confirmPhone);

    /**
     * 提交球鞋狂魔订单
     *
     * @param sign         1
     * @param shopId       1
     * @param addressId    1
     * @param num          1
     * @param orderType    0
     * @param plat         5
     * @param phone
     * @param confirmPhone 0
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMallYQD/makeOrder")
    Observable<ResponseBody> getActivityMallYQDMakeOrder(@Field("sign") String sign, @Field("shopId") int shopId,
                                                         @Field("addressId") int addressId, @Field("num") int num, @Field("orderType") int orderType,
                                                         @Field("plat") int plat, @Field("phone") String phone, @Field("confirmPhone") String confirmPhone);

    /**
     * 提交足彩优购订单
     *
     * @param sign         1
     * @param shopId       1
     * @param addressId    1
     * @param num          1
     * @param orderType    0
     * @param plat         5
     * @param phone
     * @param confirmPhone 0
     * @return
     */
    @FormUrlEncoded
    @POST("ActivityMallSS/makeOrder")
    Observable<ResponseBody> getActivityMallSSMakeOrder(@Field("sign") String sign, @Field("shopId") int shopId,
                                                        @Field("addressId") int addressId, @Field("num") int num, @Field("orderType") int orderType,
                                                        @Field("plat") int plat, @Field("phone") String phone, @Field("confirmPhone") String confirmPhone);


    /**
     * 钱包商城获取类型
     *
     * @param sign 1
     * @return
     */
    @FormUrlEncoded
    @POST("Wallet/getPage")
    Observable<ResponseBody> getActivityWalletPage(@Field("sign") String sign);

    /**
     * 获取商品列表
     *
     * @param sign 1
     * @param bj   0.28
     * @param page 0-1
     * @return
     */
    @FormUrlEncoded
    @POST("Wallet/getShop")
    Observable<ResponseBody> getActivityWalletShop(@Field("sign") String sign, @Field("type") int bj, @Field("page") int page);

}
