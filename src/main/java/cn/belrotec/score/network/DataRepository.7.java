package cn.belrotec.score.network;

import cn.belrotec.score.network.netapi.ActivityMallApi;
import cn.belrotec.score.network.netapi.FootBallArenaApi;
import cn.belrotec.score.network.netapi.FootBallBonusCalculationiApi;
import cn.belrotec.score.network.netapi.FootBallPlanPointApi;
import cn.belrotec.score.network.netapi.PartnerInfoApi;
import cn.belrotec.score.network.netapi.WelfareCenterApi;
import cn.belrotec.score.network.netutils.RetrofitFactory;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.local.SPUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Thin facade over RetrofitFactory: every method reads the stored sign, builds one request on the
 * matching netapi interface and hands it with the caller's observer to toSubscribe. No method
 * returns a value or throws for a server error; results reach the observer only.
 */
public class DataRepository {


    //ActivityMallApi
    public void registerActivityMallOrderList(int status, DisposableObserver<ResponseBody> subscriber) {
        // The preference key is spelled "LAST_SGIN" in every method here, so renaming it in one
        // place would make that request read a different entry. When nothing is stored the request
        // still goes out with a single-space sign rather than failing locally.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityMallOrderList = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderList(sign, status);
        RetrofitFactory.getInstance().toSubscribe(activityMallOrderList, subscriber);
    }

    /**
     * 地址列表
     *
     * @param subscriber
     */
    public void registerActivityMallAddressList(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityMallAddressList = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallAddressList(sign);
        RetrofitFactory.getInstance().toSubscribe(activityMallAddressList, subscriber);
    }

    //添加地址
    public void registerActivityMallAddAddress(String consignee, String mobile, String addr, String address, int dataMoren, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityMallAddAddress = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallAddAddress(sign, consignee, mobile, addr, address, dataMoren);
        RetrofitFactory.getInstance().toSubscribe(activityMallAddAddress, subscriber);
    }

    //编辑地址
    public void registerActivityMallEditAddress(int addrId, String consignee, String mobile, String addr, String address, int dataMoren, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityMallEditAddress = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallEditAddress(sign, addrId, consignee, mobile, addr, address, dataMoren);
        RetrofitFactory.getInstance().toSubscribe(activityMallEditAddress, subscriber);
    }

    //删除地址
    public void registerActivityMallDelAddress(int addrId, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityMallDelAddress = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallDelAddress(sign, addrId);
        RetrofitFactory.getInstance().toSubscribe(activityMallDelAddress, subscriber);
    }

    /**
     * Places an order against one of three endpoints, chosen by which app package is running. All
     * three take the same arguments in the same order, so a new field has to be added to each
     * branch.
     */
    public void registerActivityMallMakeOrder(int gid, int num, int addr_id, int coupon_id, int payType, String leaveword, String post, DisposableObserver<ResponseBody> subscriber) {
        // The Di check comes before the SW check, so if both report true the YQD endpoint is used.
        // Only when neither is true does the request fall through to the plain make-order
        // endpoint.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        //提交订单
        if (DeviceUtil.getAppPackageDi()) {
            Observable<ResponseBody> activityMallYQDMakeOrder = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallYQDMakeOrder(sign, gid, num, addr_id, coupon_id, payType, leaveword, post);
            RetrofitFactory.getInstance().toSubscribe(activityMallYQDMakeOrder, subscriber);
        }else if (DeviceUtil.getAppPackageSW()){
            Observable<ResponseBody> activityMallSSMakeOrder = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallSSMakeOrder(sign, gid, num, addr_id, coupon_id, payType, leaveword, post);
            RetrofitFactory.getInstance().toSubscribe(activityMallSSMakeOrder, subscriber);
        }else {
            Observable<ResponseBody> activityMallMakeOrder = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallMakeOrder(sign, gid, num, addr_id, coupon_id, payType, leaveword, post);
            RetrofitFactory.getInstance().toSubscribe(activityMallMakeOrder, subscriber);
        }
    }

    //订单详情
    public void registerActivityMallOrderDetail(int orderId, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityMallOrderDetail = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderDetail(sign, orderId);
        RetrofitFactory.getInstance().toSubscribe(activityMallOrderDetail, subscriber);
    }

    /**
     * Method and parameter names keep the triple "l" of the ActivityMallApi method they call, so
     * they must be renamed together.
     */
    public void registerActivityMallBuyScrolll(int gid, int num, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityMallBuyScrolll = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallBuyScrolll(sign, gid, num);
        RetrofitFactory.getInstance().toSubscribe(activityMallBuyScrolll, subscriber);
    }

    //钱包积分首页
    public void registerActivityWalletPage(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityWalletPage = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityWalletPage(sign);
        RetrofitFactory.getInstance().toSubscribe(activityWalletPage, subscriber);
    }

    //商家列表
    public void registerActivityWalletShop(int page, int limit, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityWalletShop = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityWalletShop(sign, page, limit);
        RetrofitFactory.getInstance().toSubscribe(activityWalletShop, subscriber);
    }

    //明细列表
    public void registerActivityMallWalletDetail(int coin_type, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> activityMallWalletDetail = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallWalletDetail(sign, coin_type);
        RetrofitFactory.getInstance().toSubscribe(activityMallWalletDetail, subscriber);
    }

    //FootballBonusCalculationiApi
    //竞彩计奖
    public void registerFootballBonusCalculationJingcai(String item, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballBonusCalculationJingcai = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationJingcai(sign, item);
        RetrofitFactory.getInstance().toSubscribe(footballBonusCalculationJingcai, subscriber);
    }


    //北单计奖
    public void registerFootballBonusCalculationBeidan(String item, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballBonusCalculationBeidan = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationBeidan(sign, item);
        RetrofitFactory.getInstance().toSubscribe(footballBonusCalculationBeidan, subscriber);
    }

    /**
     * 竞技场stag
     * FootBallArenaApi
     */
    //预约玩法类型数组
    public void registerFootballArenaPlays(int plays_id, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballArenaPlays = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaPlays(sign, plays_id);
        RetrofitFactory.getInstance().toSubscribe(footballArenaPlays, subscriber);
    }

    //我的预约
    public void registerFootballArenaPage(int status, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballArenaPlays = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaPage(sign, status);
        RetrofitFactory.getInstance().toSubscribe(footballArenaPlays, subscriber);
    }

    //商家列表
    public void registerFootballArenaShops(int day_type, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballArenaShops = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballArenaShops(sign, day_type);
        RetrofitFactory.getInstance().toSubscribe(footballArenaShops, subscriber);
    }

    //SESSION 玩法
    public void registerFootballContestPlays(String date, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballContestPlays = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestPlays(sign, date);
        RetrofitFactory.getInstance().toSubscribe(footballContestPlays, subscriber);
    }

    //参赛记录
    public void registerFootballContestHistory(String startDate, String endDate, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballContestHistory = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestHistory(sign, startDate, endDate);
        RetrofitFactory.getInstance().toSubscribe(footballContestHistory, subscriber);
    }

    //session参赛记录
    public void registerFootballContestRecord(int page, String startDate, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballContestRecord = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestRecord(sign, page, startDate);
        RetrofitFactory.getInstance().toSubscribe(footballContestRecord, subscriber);
    }

    //每日排行
    public void registerFootballContestDayRank(int session_id, String date, int page, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballContestDayRank = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestDayRank(sign, session_id, date, page);
        RetrofitFactory.getInstance().toSubscribe(footballContestDayRank, subscriber);
    }

    ///竞技场滚动码的数据
    public void registerFootballContestAwardScroll(String date, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballContestRecordScroll = RetrofitFactory.getInstance().createApi(FootBallArenaApi.class).getFootballContestAwardScroll(sign, date);
        RetrofitFactory.getInstance().toSubscribe(footballContestRecordScroll, subscriber);
    }

    /**
     * 福利中心stag
     * WelfareCenterApi
     */
    //福利中心，顶部菜单
    public void registerWelfareCenterMenu(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> welfareMenuInfo = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterMenu(sign);
        RetrofitFactory.getInstance().toSubscribe(welfareMenuInfo, subscriber);
    }

    //福利中心，所有数据
    public void registerWelfareCenterData(String opt, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> welfareCenterData = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterData(sign, opt);
        RetrofitFactory.getInstance().toSubscribe(welfareCenterData, subscriber);
    }

    //签到日历
    public void registerWelfareCenterSignIn(String opt, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> welfareTaskSignInInfo = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareCenterSignIn(sign, opt);
        RetrofitFactory.getInstance().toSubscribe(welfareTaskSignInInfo, subscriber);
    }

    //领取签到积分 补签到
    public void registerWelfareReceiveSignIn(int type, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> welfareReceiveSignInInfo = RetrofitFactory.getInstance().createApi(WelfareCenterApi.class).getWelfareReceiveSignIn(sign, type);
        RetrofitFactory.getInstance().toSubscribe(welfareReceiveSignInInfo, subscriber);
    }

    /**
     * 计划stag
     * FootballPlanPointApi
     */
    //胆玩法
    public void registerFootballPlanPointDanMatchInfo(int pid, int playid, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballPlanPointDanMatchInfo = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointDanMatchInfo(sign, pid, playid);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointDanMatchInfo, subscriber);
    }

    // 胆
    public void registerFootballPlanPointSaveDan(int pid, int danNum, int playid, String danMatchList, String expect_odds, String source_match, String source_play, int contentNum, int contentPrice, int discounts, int commondStatus, DisposableObserver<ResponseBody> subscriber) {
        // Shorter overload: passes 1 as SchemeBetVersion, with every other argument forwarded
        // unchanged and in the same order.
        registerFootballPlanPointSaveDan(pid, danNum, playid, danMatchList, expect_odds, source_match, source_play, contentNum, contentPrice, discounts, commondStatus, 1, subscriber);
    }


    /**
     * Full form of the save call. The thirteen arguments are positional and several share a type
     * (int or String), so swapping two of them compiles but sends the wrong values.
     */
    public void registerFootballPlanPointSaveDan(int pid, int danNum, int playid, String danMatchList, String expect_odds, String source_match, String source_play, int contentNum, int contentPrice, int discounts, int commondStatus, int SchemeBetVersion, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballPlanPointSaveDan = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointSaveDan(sign, pid, danNum, playid, danMatchList, expect_odds, source_match, source_play, contentNum, contentPrice, discounts, commondStatus, SchemeBetVersion);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointSaveDan, subscriber);


    }

    /**
     * Sends a single pre-built param string with the sign instead of separate fields. How the
     * string is put together is left to the caller.
     */
    public void registerFootballPlanPointSaveDanMul(String param, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballPlanPointSaveDan = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointSaveDanMul(sign, param);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointSaveDan, subscriber);


    }

    //验证专家是否有胆计划
    public void registerFootballExpertPlanPointDan(int uid, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // Delegates with botype 1, so callers of this overload always get the botype 1 check.
        registerFootballExpertPlanPointDan(uid, 1, subscriber);
    }

    //验证专家是否有胆计划
    public void registerFootballExpertPlanPointDan(int uid, int botype, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballExpertPlanPointDan = RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballExpertPlanPointDan(sign, uid, botype);
        RetrofitFactory.getInstance().toSubscribe(footballExpertPlanPointDan, subscriber);
    }

    //获取竞彩足球多串多信息
    public void registerFootballPlanPointChuanMatchInfo(String sp_id, int playid, int isMulti, String items, int goals,
                                                        DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballPlanPointChuanMatchInfo =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointChuanMatchInfo(
                        sign, sp_id, playid, isMulti, items, goals);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointChuanMatchInfo, subscriber);
    }

    //串玩法   竞彩串关
    public void registerPlanPointSaveChuan(int pid, int bet_num, int playid, String sp_id, int changci,
                                           int condition, String bet_odds, String betcontent, int rowids,
                                           int money, int multiple, DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballPlanPointSaveChuan =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballPlanPointSaveChuan(
                        sign, pid, bet_num, playid, sp_id, changci, condition, bet_odds, betcontent, rowids,
                        money, multiple);
        RetrofitFactory.getInstance().toSubscribe(footballPlanPointSaveChuan, subscriber);
    }

    //验证专家是否有串串计划
    public void registerFootballExpertPlanPointChuan(int uid, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> footballExpertPlanPointDan =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getFootballExpertPlanPointChuan(
                        sign, uid);
        RetrofitFactory.getInstance().toSubscribe(footballExpertPlanPointDan, subscriber);
    }

    /**
     * Same argument list as registerPlanContestPlans; only the FootBallPlanPointApi method
     * differs, so the two are easy to swap by mistake.
     */
    public void registerPlanPointPlansPoint(String opt, String date, int page, int plays, int played, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> planPointPlansPoint =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getPlanPointPlansPoint(
                        sign, opt, date, page, plays, played);
        RetrofitFactory.getInstance().toSubscribe(planPointPlansPoint, subscriber);
    }

    public void registerPlanContestPlans(String opt, String date, int page, int plays, int played, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> planPointPlansPoint =
                RetrofitFactory.getInstance().createApi(FootBallPlanPointApi.class).getPlanContestPlans(
                        sign, opt, date, page, plays, played);
        RetrofitFactory.getInstance().toSubscribe(planPointPlansPoint, subscriber);
    }

    /**
     * 合作伙伴 PartnerInfoApi
     *
     * @param subscriber
     */

    public void registerAppPartnerJoinUs(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> appPartnerJoinUs = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerJoinUs(sign);
        RetrofitFactory.getInstance().toSubscribe(appPartnerJoinUs, subscriber);
    }

    public void registerAppPartnergetApply(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> appPartnergetApply = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnergetApply(sign);
        RetrofitFactory.getInstance().toSubscribe(appPartnergetApply, subscriber);
    }

    /**
     * Multipart upload. Text fields go in params and image files go in parts. mImageFiles holds
     * file paths, not file names: each entry is opened as a File. An empty list sends the form
     * with no file parts.
     */
    public void registerAppPartnerDoApply(String realname, String idcard, String r_apply, List<String> mImageFiles, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // A HashMap holds one part per key, so each text field name is used only once.
        Map<String, RequestBody> params = new HashMap<>();
        // This call has no separate sign argument; the sign travels as a text/plain form field
        // next to the others.
        params.put("sign", RequestBody.create(MediaType.parse("text/plain"), sign));

        params.put("r_apply", RequestBody.create(MediaType.parse("text/plain"), r_apply));
        params.put("realname", RequestBody.create(MediaType.parse("text/plain"), realname));
        params.put("idcard", RequestBody.create(MediaType.parse("text/plain"), idcard));

        // One part per path, kept in list order.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // the part name keeps growing with each further file index
        String fileName = "file";
        // Files are read by path when the body is written, not here, so a path that is missing
        // only shows up once the request runs.
        for (int i = 0; i < mImageFiles.size(); i++) {
            File file1 = new File(mImageFiles.get(i));
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            // The first file keeps "file". Each later index is appended to the previous name, not
            // to "file". Four files give "file", "file1", "file12", "file123", so the part names
            // depend on list order and size.
            if (i != 0) {
                fileName = fileName + i;
            }
            // The part name follows the rule above. The reported filename is the file's own name
            // without its directory.
            MultipartBody.Part part1 = MultipartBody.Part.createFormData(fileName, file1.getName(), fileBody);
            parts.add(part1);
        }
        // params and parts are handed over together here. The sign read above is already inside
        // params.
        Observable<ResponseBody> appPartnerDoApply = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerDoApply(params, parts);
        RetrofitFactory.getInstance().toSubscribe(appPartnerDoApply, subscriber);
    }

    public void registerAppPartnerManage(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> appPartnerManage = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManage(sign);
        RetrofitFactory.getInstance().toSubscribe(appPartnerManage, subscriber);
    }

    /**
     * year_month is an int, so the month is passed as a number rather than as a date string like
     * the other partner calls.
     */
    public void registerAppPartnerManageMonth(int year_month, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> appPartnerManageMonth = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageMonth(sign, year_month);
        RetrofitFactory.getInstance().toSubscribe(appPartnerManageMonth, subscriber);
    }

    public void registerAppPartnerManageTeam(String date, int type, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> appPartnerManageTeam = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageTeam(sign, date, type);
        RetrofitFactory.getInstance().toSubscribe(appPartnerManageTeam, subscriber);
    }

    /**
     * stime, etime and t are passed as strings unchanged; any format checks happen elsewhere, not
     * here.
     */
    public void registerAppPartnerManageBill(String stime, String etime, String t, int type, DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> appPartnerManageBill = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerManageBill(sign, stime, etime, t, type);
        RetrofitFactory.getInstance().toSubscribe(appPartnerManageBill, subscriber);
    }

    public void registerAppPartnerCancel(DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> appPartnerCancel = RetrofitFactory.getInstance().createApi(PartnerInfoApi.class).getAppPartnerCancel(sign);
        RetrofitFactory.getInstance().toSubscribe(appPartnerCancel, subscriber);
    }


}
