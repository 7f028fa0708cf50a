package cn.belrotec.score.network;
import cn.belrotec.score.network.netapi.FootBallExpertApi;
import cn.belrotec.score.network.netapi.FootBallLoginApi;
import cn.belrotec.score.network.netapi.FootBallPlanApi;
import cn.belrotec.score.network.netapi.FootBallUserApi;
import cn.belrotec.score.network.netutils.RetrofitFactory;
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
 * Each method builds one Retrofit call from an API interface and passes it, with the caller's
 * observer, to RetrofitFactory.toSubscribe. The class has no fields, so one instance can serve any
 * number of calls.
 */
public class DataRepository {

    /**
     * Every method below follows the same three steps: read the sign, build the call, subscribe
     * the observer.
     */
    public void registerFootballExpertSetAttach(int expertId, int type, DisposableObserver<ResponseBody> disposableObserver) {
        // The sign is read again on every call rather than kept in a field, so a sign stored later
        // is used by the next request. When nothing is stored the default is a single space, not
        // null, so the request is still sent. The cast throws ClassCastException if a non-String
        // value was stored under this key.
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertSetAttach(userSign, expertId, type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);

    }

    public void registerFootballExpertPush(int expertId, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertPush(userSign, expertId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);

    }

    public void registerFootballExpertRank(int type, int lottery_id, int price_type, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRank(userSign, type, lottery_id, price_type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertRankLotteryKing(int type, int lottery_id, int price_type, int rank_id, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankLotteryKing(userSign, type, lottery_id, price_type, 1, rank_id);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballRankLotteryKing(int type, int lottery_id, int price_type, int lottery_gid, int rank_id, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballRankLotteryKing(userSign, type, lottery_id, price_type, lottery_gid, 1, rank_id);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertRankFans(int type, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankFans(userSign, type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertRankRed(int red, int type, int lottery_id, int price_type, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankRed(userSign, red, type, lottery_id, price_type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertRed(int type, int lottery_id, int price_type, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRed(userSign, type, lottery_id, price_type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertRankPointsCG(int type, int lottery_id, int price_type, int lottery_gid, int rank_id, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankPointsCG(userSign, type, lottery_id, price_type, lottery_gid, rank_id);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertRankPointsWCup(int type, int lottery_id, int lottery_gid, int rank_id, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankPointsWCup(userSign, type, lottery_id, lottery_gid, rank_id);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertRankShendan(int type, int price_type, int rank_id, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRankShendan(userSign, type, price_type, rank_id);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertKingHonours(String expert_id, int page_index, int page_size, int lottery_id, int lottery_gid, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // expert_id is a String here, unlike the int expertId used by the other expert calls, and
        // is passed through as given.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertKingHonours(userSign, expert_id, page_index, page_size, lottery_id, lottery_gid);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertSkilBag(int skill, int lottery_id, int rank_id, int type, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertSkilBag(userSign, skill, lottery_id, rank_id, type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballExpertMember(int type, int lottery_id, int rank_id, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertMember(userSign, type, lottery_id, rank_id);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballRankPlanLeague(int league, int is_pink, int lottery_id, int rank_id, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballRankPlanLeague(userSign, league, is_pink, lottery_id, rank_id);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    public void getFootballRankPlanLeagueSingle(int lottery_gid, int rank_id, int signle, int lottery_id, int league, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The parameter order starts with lottery_gid and is passed through unchanged. All five
        // are ints, so a mismatch with the API method would still compile.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballRankPlanLeagueSingle(userSign, lottery_gid, rank_id, signle, lottery_id, league);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:作者详情
     */
    public void registerFootballExpertDetail(int expertId, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertDetails(userSign, expertId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:作者方案列表
     */
    public void registerFootballExpertPlans(int expertId, int planType, int page, int limit, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertPlans(userSign, expertId, planType, page, limit);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:作者战绩详情
     */
    public void registerFootballExpertRecordSpread(int expertId, int schemeType, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertRecordSpread(userSign, expertId, schemeType);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:方案详情
     */
    public void registerFootballExpertPlanDetails(int planId, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballExpertPlanDetails(userSign, planId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:方案详情(新版)
     */
    public void registerFootballExpertPlanDetailsNew(int planId, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballExpertPlanDetailsNew(userSign, planId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:方案购买
     */
    public void registerFootballExpertPlanPay(int planId, int amount, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The amount is sent as given, and nothing here checks it against the plan.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballExpertPlanPay(userSign, planId, amount);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:赛程方案列表
     */
    public void registerFootballExpertSchedulePlan(int matchId, int matchFlag, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertSchedulePlan(userSign, matchId, matchFlag);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:赛程方案列表
     */
    public void registerFootballExpertMatchPlan(int matchId, int matchFlag, int type, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // This differs from registerFootballExpertSchedulePlan only by the extra type argument and
        // the API method it calls.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallExpertApi.class)
                .getFootballExpertMatchPlan(userSign, matchId, matchFlag, type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }


    /**
     * Desc:发单-最新的期次
     */
    public void registerFootballIssue(int lotteryId, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballIssue(userSign, lotteryId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:发单-赛事列表
     */
    public void registerFootballPlanMatchList(int lotteryId, String n, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // n is passed through as a String without parsing.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanMatchList(userSign, lotteryId, n);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:单场比赛详情
     */
    public void registerFootballPlanMatchInfo(int lotteryId, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanMatchInfo(userSign, lotteryId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:发布方案
     */
    public void registerFootballPlanPublish(int lotteryId, int type, int matchCount, int gids, int appGid, String isFree,
                                            String appContent, int visibility, int visibility2, int visibility3, String num,
                                            String odds, String matchPrice, String expertGids, int account, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // All arguments are positional and many share a type, so a swapped pair of ints or Strings
        // still compiles. Keep this order identical to getFootballPlanPublish.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballPlanPublish(userSign, lotteryId, type, matchCount, gids, appGid, isFree,
                        appContent, visibility, visibility2, visibility3, num, odds,
                        matchPrice, expertGids, account);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:VIP免费方案
     */
    public void registerFootballVipFreePlan(int expertId, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallPlanApi.class)
                .getFootballExpertVipFreePlan(userSign, expertId);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:发送验证码
     */
    public void registerFootballSmsSend(String phone, int type, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Login-side requests also carry the stored sign, so before any sign is stored they send
        // the single-space default.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballSmsSend(userSign, phone, type);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:标准登录接口
     */
    public void registerFootballLoginByCode(String phone, String code, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByCode(userSign, phone, code);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:标准登录接口
     */
    public void registerFootballLoginByPassword(String phone, String password, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByPassword(userSign, phone, password);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:重置密码
     */
    public void registerFootballLoginResetPassword(String phone, String code, String new_password, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginResetPassword(userSign, phone, code, new_password);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:用户设置密码
     */
    public void registerFootballLoginSetPassword(String phone, String code, String new_password, String repassword, String mtoken, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // new_password and repassword are sent separately, and they are not compared here.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginSetPassword(userSign, phone, code, new_password, repassword, mtoken);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:微信登录
     */
    public void registerFootballLoginByWechat(String uid, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginByWechat(userSign, uid);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:微信授权登录，绑定手机号
     */
    public void registerFootballLoginBindWechat(String uid, int user_type, String phone, String code, String mtoken, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginBindWechat(userSign, uid, user_type, phone, code, mtoken);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:注销接口
     */
    public void registerFootballLoginCancellation(DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The request carries nothing but the stored sign.
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallLoginApi.class)
                .getFootballLoginCancellation(userSign);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     * Desc:意见反馈
     */
    public void registerFootballHelpFeedback(int type, String content, List<String> filePathList, String contact, DisposableObserver<ResponseBody> disposableObserver) {
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // Unlike the other requests, the sign is sent as a multipart text field named "sign"
        // inside this map instead of as its own argument. The map keys must match the field names
        // the form expects.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        RequestBody userBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), userSign);
        requestBodyMap.put("sign", userBody);
        // RequestBody.create needs non-null text, so a null content or contact throws here and no
        // request is made.
        RequestBody contentBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), content);
        requestBodyMap.put("feedback", contentBody);
        RequestBody contactBody = RequestBody.create(okhttp3.MediaType.parse("text/plain"), contact);
        requestBodyMap.put("contact", contactBody);
        List<MultipartBody.Part> parts = new ArrayList<>();
        String key = "file";
        // A null list throws here before any request is built. An empty list sends the text fields
        // with no file parts.
        for (int i = 0; i < filePathList.size(); i++) {
            // Each path becomes a File as given, so relative paths resolve against the process
            // working directory.
            File file = new File(filePathList.get(i));
            //构建body
            RequestBody body = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
            //添加到parts中
            String name = i == 0 ? key : key + i;
            // getName keeps only the last path segment, so the directory part of the path is never
            // sent.
            MultipartBody.Part part = MultipartBody.Part.createFormData(name, file.getName(), body);
            parts.add(part);
        }
        Observable<ResponseBody> login = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getFootballHelpFeedback(type, requestBodyMap, parts);
        RetrofitFactory.getInstance().toSubscribe(login, disposableObserver);
    }

    /**
     *  Desc: 我的.
     *
     * @param sign
     * @param disposableObserver
     */
    public void registerGetUserData(String sign, DisposableObserver<ResponseBody> disposableObserver){

        // The sign comes from the caller here instead of from stored preferences, so the caller
        // decides which sign is sent.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .getUserData(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Desc: 更换头像.
     *
     * @param filePath
     * @param disposableObserver
     */
    public void registerPostUserHeadimg(String filePath, DisposableObserver<ResponseBody> disposableObserver){
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        // The upload goes as a single part named "file" with the file's own name. As with
        // feedback, a bad path fails only when the body is written.
        File file = new File(filePath);
        RequestBody fileRQ = RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class).postUserHeadimg(userSign, part);
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    /**
     * Desc: 修改昵称.
     *
     * @param nick
     * @param observer
     */
    public void registerSetUserNick(String nick, DisposableObserver<ResponseBody> observer){
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNick(userSign, nick);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc: 修改昵称.
     *
     * @param nick
     * @param observer
     */
    public void registerSetUserNickV2(String nick, DisposableObserver<ResponseBody> observer){
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickV2(userSign, nick);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc:  修改昵称卡.
     *
     * @param observer
     */
    public void registerGetUserNickCard(DisposableObserver<ResponseBody> observer){
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickCard(userSign);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc:  设置昵称颜色.
     *
     * @param colorId
     * @param observer
     */
    public void registerGetUserNickColor(int colorId, DisposableObserver<ResponseBody> observer){
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetUserNickColor(userSign, colorId);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc:用户个人简介.
     *
     * @param profile
     * @param observer
     */
    public void registerSetProfile(String profile, DisposableObserver<ResponseBody> observer){
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .postSetProfile(userSign, profile);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc: 校验原手机号.
     *
     * @param phone
     * @param code
     * @param observer
     */
    public void registerUserCheckOldPhone(String phone, String code, DisposableObserver<ResponseBody> observer){
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .userCheckOldPhone(userSign, phone, code);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * Desc: 设置新手机号.
     *
     * @param oldPhone
     * @param oldCode
     * @param newPhone
     * @param newCode
     * @param observer
     */
    public void registerUserSetNewPhone(String oldPhone, String oldCode, String newPhone, String newCode, DisposableObserver<ResponseBody> observer){
        String userSign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUserApi.class)
                .userSetNewPhone(userSign, oldPhone, oldCode, newPhone, newCode);
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

}
