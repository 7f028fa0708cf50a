package cn.belrotec.score.network;

import cn.belrotec.score.network.netapi.FootBallDiamoApi;
import cn.belrotec.score.network.netapi.FootBallPayApi;
import cn.belrotec.score.network.netapi.FootBallPropApi;
import cn.belrotec.score.network.netapi.FootBallUserApi;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

/**
 * Each method reads the stored sign, builds the matching Retrofit API through RetrofitFactory, and
 * hands the request to toSubscribe with the caller's observer. No state is kept between calls, so
 * the methods can be called in any order and from any caller.
 */
public class DataRepository {

    //  验证用户旧密码
    public void registerUserCheckOldPassword(String old_password, DisposableObserver<ResponseBody> observer) {
        // The sign is read from preferences on every call rather than held in a field, so a sign
        // stored after login or removed on logout applies to the very next request. With nothing
        // stored the default is a single space, not null, so the request is still built and sent.
        // The cast throws ClassCastException if a non-String value was ever stored under
        // LAST_SGIN.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Observable is used as a raw type, so the compiler does not check that the API method
        // emits ResponseBody; a mismatch with the observer's type would show up only at run time.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userCheckOldPassword(sgin,old_password);
        // Nothing is returned. The response or failure reaches the caller only through observer,
        // so the caller owns that observer and must dispose it to drop a result it no longer
        // wants.
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  输入新密码
    public void registerUserSetNewPassword(String old_password, String password, String confirm, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The old password, new password and confirmation are all sent as given. Nothing here
        // checks that password equals confirm, so any such check has to happen before this call.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userSetNewPassword(sgin,old_password,password,confirm);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  输入新密码
    public void registerUserSetNewPasswordOnly(String password, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Only the new password is sent, with no old password, unlike registerUserSetNewPassword.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).userSetNewPasswordOnly(sgin,password);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的方案
    public void registerUserGetPlans(String type_user, String game_type, int current, int pageSize, int used, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // current, pageSize and used are passed through without any check for zero or negative
        // values.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetPlans(sgin,type_user,game_type,current,pageSize,used);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  开始付款按钮
    public void registerUserPlansPay(int id, int platform, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserPlansPay(sgin,id,platform);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的方案删除按钮
    public void registerUserPlansDelete(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserPlansDelete(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的粉丝
    public void registerUserGetFans(int level, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetFans(sgin,level);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的订单
    public void registerUserGetOrders(int type_user, String qs_code, String qs_code1, int current, int pageSize, DisposableObserver<ResponseBody> observer) {
        // type_user is an int here, while registerUserGetPlans takes a String under the same name.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGetOrders(sgin,type_user,qs_code,qs_code1,current,pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  联系客服
    public void registerUserCustomer(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserCustomer(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  关于我们
    public void registerUserAbouts(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserAboutUs(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的订单  彩种等
    public void registerUserLotteryKing(int qs_code,  DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserLotteryKing(sgin,qs_code);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  帮助中心
    public void registerHelpHotQuestion(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getHelpHotQuestion(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  帮助中心  内文
    public void registerHelpHotQuestionInfo(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getHelpHotQuestionInfo(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  银楮明细
    public void registerFootballSilkDetailed(int type, String date_start, String date_end, int current, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // date_start and date_end are sent as strings with no format or ordering check, so an end
        // before the start reaches the server unchanged.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSilkDetailed(sgin,type,date_start,date_end,current);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  彩票明细
    public void registerFootballTicketDetailed(int type, String date_start, String date_end, int current, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTicketDetailed(sgin,type,date_start,date_end,current);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  龙币明细
    public void registerFootballDragonDetailed(int type, String date_start, String date_end, int current, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballDragonDetailed(sgin,type,date_start,date_end,current);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  赚龙币
    public void registerFootballTask(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTask(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  签到赚龙币
    public void registerFootballSignIn(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballSignIn(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  任务列表
    public void registerFootballTaskList(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTaskList(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  领取任务
    public void registerFootballTaskReward(String id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getFootballTaskReward(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-优惠券
    public void registerUserCoupon(int status, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserCoupon(sgin,status,pageNum);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-道具
    public void registerUserProp(int category, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserProp(sgin,category);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  我的道具赠送
    public void registerUserGiveaway(int card_id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserGiveaway(sgin,card_id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  领取会员卡
    public void registerReceiveVip(int type, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getReceiveVip(sgin,type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-福包方式
    public void registerSilkbagWay(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getSilkbagWay(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-福包方式详情
    public void registerSilkbagDetail(int level, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getSilkbagDetail(sgin,level);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-签到或生日福利,领取签到礼品 - silkbag_type
    public void registerGiftbagReceive(int date_time, int type, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getGiftbagReceive(sgin,date_time,type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  福利中心-生日福包
    public void registerGiftbagReceiveBirthday( DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getGiftbagReceiveBirthday(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  用户黑名单
    public void registerUserBlackList(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserBlackList(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  移除黑名单
    public void registerUserDelBlackList(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserDelBlackList(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  加入黑名单
    public void registerUserSetBlackList(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserSetBlackList(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员-等级与特权
    public void registerUserVipLevel(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipLevel(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员-领礼包中心
    public void registerUserVipGiftCenter(int type, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipGiftCenter(sgin,type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员中心-领礼包中心详情
    public void registerUserVipGiftCenterDetail(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipGiftCenterDetail(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员-领群折扣劵
    public void registerUserVipReceiveCoupon(int id, int type, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipReceiveCoupon(sgin,id,type);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  会员-续费会员
    public void registerUserVipRenewal(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).getUserVipRenewal(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // 付款 购买龙贝
    public void registerFootballPropCoins(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropCoins(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // 付款 购买龙贝
    public void registerFootballPropCoinsV2(int id, DisposableObserver<ResponseBody> observer) {
        // This takes the same argument as registerFootballPropCoins but calls
        // getFootballPropCoinsV2. Which endpoint is hit depends only on which method the caller
        // picks; nothing here chooses between them.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropCoinsV2(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // 查询龙贝消费记录
    public void registerFootballCoinsDetailed(int type, String date_start, String date_end, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The page argument is named pageNum here, while the 银楮, 彩票 and 龙币 queries name it
        // current; both are passed straight through.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballCoinsDetailed(sgin,type,date_start,date_end,pageNum);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  麦粒信息页面
    public void registerFootballPropDiamo(DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropDiamo(sgin);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  麦粒兑换龙贝
    public void registerFootballPropExchangeCoins(int id, String coins, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Unlike the other 麦粒 calls, the exchange goes through FootBallDiamoApi rather than
        // FootBallPropApi. coins is sent as a String and is not parsed or range-checked here.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballPropExchangeCoins(sgin,id,coins);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  查询麦粒消费记录
    public void registerFootballDiamoDetailed(int type, String date_start, int current, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // This query takes only a start date and a current page, while
        // registerFootballDiamoDetailedV2 also takes date_end and a pageNum. They call different
        // API methods, so moving a caller from one to the other changes the request it sends.
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballDiamoDetailed(sgin,type,date_start,current);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  查询麦粒消费记录
    public void registerFootballDiamoDetailedV2(int type, String date_start, String date_end, int pageNum, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballDiamoDetailedV2(sgin,type,date_start,date_end,pageNum);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  龙贝支付功能
    public void registerFootballCoinsPay(int order_id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballCoinsPay(sgin,order_id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  单笔支付会员折扣
    public void registerFootballPaySingleVipDiscount(int id, String game_type, int cashback_model, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPaySingleVipDiscount(sgin,id,game_type,cashback_model);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    //  查询订单支付记录
    public void registerFootballMaskOrders(int current, String order_id, int used, int game_type, int status, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The package checks run in a fixed order. If both getAppPackageDi and getAppPackageSW
        // report true, the YQD endpoint wins and the SW branch is never reached.
        // registerFootballPayDoAlipay uses the same order, so an order listed here and paid there
        // hits the same endpoint family; change the two together.
        if(DeviceUtil.getAppPackageDi()){
            // order_id is a String on this path, so any conversion from a numeric id has to be
            // done by the caller, as registerFootballPayOrders does.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayYQDOrders(sgin,current,order_id,used,game_type,status);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }else if(DeviceUtil.getAppPackageSW()){
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPaySSOrders(sgin,current,order_id,used,game_type,status);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }else{
            // Any build that matches neither package check falls through to the plain orders
            // endpoint, so this is also the default branch.
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayOrders(sgin,current,order_id,used,game_type,status);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }
    }

    //  查询订单支付记录
    public void registerFootballPayOrders(int current, int order_id, int used, int game_type, DisposableObserver<ResponseBody> observer) {
        // The int order id becomes its decimal text, e.g. 42 becomes "42" and -7 becomes "-7".
        // Status is fixed at 0, so this overload can never ask for another status; callers that
        // need one must use registerFootballMaskOrders directly.
        this.registerFootballMaskOrders(current,""+order_id,used,game_type,0,observer);
    }

    //  支付宝支付订单
    public void registerFootballPayDoAlipay( String order_id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        // This uses the same three-way branch, in the same order, as registerFootballMaskOrders.
        // order_id is passed on unchanged, with no format check here.
        if(DeviceUtil.getAppPackageDi()){
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayYQDDoAlipay(sgin,order_id);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }else if(DeviceUtil.getAppPackageSW()){
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPaySSDoAlipay(sgin,order_id);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }else{
            Observable observable = RetrofitFactory.getInstance().createApi(FootBallPayApi.class).getFootballPayDoAlipay(sgin,order_id);
            RetrofitFactory.getInstance().toSubscribe(observable, observer);
        }
    }

    // 付款 购买vip单元
    public void registerFootballPropVip(int id, DisposableObserver<ResponseBody> observer) {
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropVip(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    // 付款 购买vip单元
    public void registerFootballPropVipWhole(int id, DisposableObserver<ResponseBody> observer) {
        // This takes the same argument as registerFootballPropVip but calls
        // getFootballPropVipWhole. The caller's choice of method alone decides the endpoint.
        String sgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable observable = RetrofitFactory.getInstance().createApi(FootBallPropApi.class).getFootballPropVipWhole(sgin,id);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

}
