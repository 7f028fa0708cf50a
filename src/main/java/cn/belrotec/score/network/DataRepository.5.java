package cn.belrotec.score.network;

import cn.belrotec.score.network.netapi.FootBallDataApi;
import cn.belrotec.score.network.netapi.FootBallDiamoApi;
import cn.belrotec.score.network.netapi.FootBallNoticeApi;
import cn.belrotec.score.network.netapi.FootBallPageApi;
import cn.belrotec.score.network.netapi.FootBallRopeApi;
import cn.belrotec.score.network.netapi.FootBallUniversityApi;
import cn.belrotec.score.network.netapi.ShanmaoZBApi;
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
 * Request methods for football data, pages, diamond account, university,
 * notices and rope services. Each method reads the stored sign value and sends
 * its request through the shared Retrofit factory.
 */
public class DataRepository {

    /**
     * Every request method here has the same shape: read the sign, build the call from the API
     * interface, then pass it to the shared factory with the caller's observer, whose callbacks
     * receive the raw response body.
     */
    public void registerFootballDataLeague(int gameid, DisposableObserver<ResponseBody> mDisposableObserver) {
        // The sign is read from storage on every call instead of being kept in a field, so a sign
        // saved after this object was created is used by the next request. When nothing is stored
        // under LAST_SGIN the request carries a single space, not null. A stored value that is not
        // a String makes this cast throw ClassCastException.
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeague(lastSgin, gameid);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballSearchList(String title, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The title is sent as given, with no trimming, so an empty or blank title reaches the
        // server unchanged.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballSearchList(lastSgin, title);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballDataFifaRanking(int year, int month, String currency, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataFifaRanking(lastSgin, year, month, currency);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballDataLeagueScore(int year, String type, int gameid, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueScore(lastSgin, year, type, gameid);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballDataLeagueMatch(int year, String type, int gameid, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueMatch(lastSgin, year, type, gameid);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballDataLeagueRankShoot(int year, String type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankShoot(lastSgin, year, type);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballDataLeagueRankAssist(int year, String type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankAssist(lastSgin, year, type);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballDataLeagueRankValue(int year, String type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballDataLeagueRankValue(lastSgin, year);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballSearchTagHot(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballSearchTagHot(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballSearchTagList(int tagid, String title, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDataApi.class).getFootballSearchTagList(lastSgin, tagid, title);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballPageWhole(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPageWhole(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballPageWholeV2(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPageWholeV2(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballPagePlan(int targetid, int type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePlan(lastSgin, targetid, type);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballPagePlanV2(int targetid, int type, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePlanV2(lastSgin, targetid, type);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    public void registerFootballPagePolicy(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPageApi.class).getFootballPagePolicy(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*闪猫直播间*/
    public void registerSmzb(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Both arguments are fixed, so every call sends the same request whoever the caller is.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(ShanmaoZBApi.class).getLiveRoom(371, 0);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*现金提现银行列表*/
    public void registerFootballWithdrawBank(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballWithdrawBank(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*提交钻石提现*/
    public void registerFootballDoWithDraw(String diamond, int bank, int ptype, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The diamond amount travels as text and is passed through as given; nothing here parses
        // it or checks its range.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getFootballDoWithDraw(lastSgin, diamond, bank, ptype);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*获取验证号*/
    public void registerDiamoCheckForgetPassword(String tusername, String verification, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckForgetPassword(lastSgin, tusername, verification);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*重置密码*/
    public void registerDiamoForgetPassword(String tusername, String verification, String tpwd, String cpwd, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Both passwords are forwarded. This method never compares tpwd with cpwd, so any match
        // check has to happen before the call or on the server.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoForgetPassword(lastSgin, tusername, verification, tpwd, cpwd);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*设置密码*/
    public void registerDiamoSetPassword(String tpwd, String cpwd, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // As with the reset above, tpwd and cpwd are sent without being compared here.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoSetPassword(lastSgin, tpwd, cpwd);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*检查修改密码验证码*/
    public void registerDiamoCheckChangePassword(String verification, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckChangePassword(lastSgin, verification);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*修改密码*/
    public void registerDiamoChangePassword(String tpwd, String cpwd, String verification, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoChangePassword(lastSgin, tpwd, cpwd, verification);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*实名认证*/
    public void registerDiamoAddRealname(String verification, String tname, String tsno, List<String> paths, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Text fields go into a map keyed by form field name, so each name is sent once. Putting
        // the same key twice would replace the earlier body.
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        // The body is built from the string right away, so a null verification, name or ID number
        // throws here, before anything is sent.
        RequestBody signbody = RequestBody.create(MediaType.parse("text/plain"), lastSgin);
        RequestBody codebody = RequestBody.create(MediaType.parse("text/plain"), verification);
        RequestBody namebody = RequestBody.create(MediaType.parse("text/plain"), tname);
        RequestBody snobody = RequestBody.create(MediaType.parse("text/plain"), tsno);
        map.put("sign", signbody);
        map.put("code", codebody);
        map.put("realname", namebody);
        map.put("idcard", snobody);
        List<MultipartBody.Part> partList = new ArrayList<MultipartBody.Part>();
        // Each key is built by appending the index to the previous key. For four paths the keys
        // are file, file1, file12 and file123. An empty list sends the text fields with no file
        // part, and a null list throws when its size is read.
        String key = "file";
        for (int i = 0; i < paths.size(); i++) {
            // The path is not checked here. OkHttp reads the file only when the body is written,
            // so a missing or unreadable file fails while the request is being sent, not at this
            // line.
            File file = new File(paths.get(i));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // the index is appended to the previous key, not to "file"
            if (i != 0) {
                key = key + i;
            }
            // The part's filename is only the last path segment. Two paths that end in the same
            // name upload under the same filename, but under different keys.
            partList.add(MultipartBody.Part.createFormData(key, file.getName(), requestBody));
        }
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoAddRealname(map, partList);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*实名认证查询*/
    public void registerDiamoRealname(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoRealname(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*实名认证检查验证码*/
    public void registerDiamoCheckRealname(String verification, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoCheckRealname(lastSgin, verification);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*添加银行卡*/
    public void registerDiamoAddMyBank(String bankCode, String cardNo, String opening, String branch, String tname, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoAddMyBank(lastSgin, bankCode, cardNo, opening, branch, tname);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*提现界面获取默认银行卡*/
    public void registerDiamoMyBank(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoMyBank(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*提现界面更改默认银行卡*/
    public void registerDiamoChangeMyBank(String id, int enable, String bankCode, String cardNo, String opening, String branch, String tname, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The API takes enable before id, the reverse of this method's parameter order. Keep these
        // two in this order when either signature changes.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoChangeMyBank(lastSgin, enable, id, bankCode, cardNo, opening, branch, tname);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*现金提现手续费与税率*/
    public void registerDiamoWithdrawRate(String ptype, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallDiamoApi.class).getDiamoWithdrawRate(lastSgin, ptype);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*上课上课1*/
    public void registerFootballUniversityMenu(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballUniversityMenu(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*上课上课1列表*/
    public void registerFootballUniversityArticleList(int id, int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The page number is forwarded unchanged. This class does not decide whether numbering
        // starts at 0 or 1.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballUniversityArticleList(lastSgin, id, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*资讯1*/
    public void registerFootballInformationMenu(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballInformationMenu(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*资讯列表*/
    public void registerFootballInformationArticleList(int cat, int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallUniversityApi.class).getFootballInformationArticleList(lastSgin, cat, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*消息股公告列表*/
    public void registerFootballNoticeSysList(int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeSysList(lastSgin, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*消息股公告*/
    public void registerFootballNoticeSysNotice(int id, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeSysNotice(lastSgin, id);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*通知列表*/
    public void registerFootballNoticeUserList(int type, int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeUserList(lastSgin, type, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*通知*/
    public void registerFootballNoticeUserRead(String annodes, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // This read call maps to the API method getFootballNoticeUserNotice, while
        // registerFootballNoticeUserNotice below maps to getFootballNoticeGetUserNotice. Match
        // wrappers to endpoints by the API method called, not by the wrapper's name.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeUserNotice(lastSgin, annodes);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*删除通知*/
    public void registerFootballDeleteUserNotice(String annodes, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballDeleteUserNotice(lastSgin, annodes);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*用户红点获取*/
    public void registerFootballNoticeUserNotice(int ver, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The ver value is forwarded as given. The red dot result comes from the API method
        // getFootballNoticeGetUserNotice.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballNoticeGetUserNotice(lastSgin, ver);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*竟彩通知*/
    public void registerFootballCommentsNotice(int type, int page, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballCommentsNotice(lastSgin, type, page);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*全部删除或者按类型删除*/
    public void registerFootballAllNoticeRead(String annodes, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballAllNoticeRead(lastSgin, annodes);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }


    /*标记竟彩通知已读*/
    public void registerFootballCommentsNoticeRead(int cannodes, int comment, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // Both ids are forwarded as separate arguments in the order cannodes, comment. Swapping
        // them still compiles, because both are int.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballCommentsNoticeRead(lastSgin, cannodes, comment);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*删除竟彩通知*/
    public void registerFootballdeleteCommentsNotice(int cid, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The cid is forwarded unchanged, and nothing here checks it for zero or a negative value.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallNoticeApi.class).getFootballdeleteCommentsNotice(lastSgin, cid);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*竟彩足球*/
    public void registerFootballRopeJingcai(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJingcai(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*足彩/竞彩*/
    public void registerFootballRopeJCTwoWay(DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJCTwoWay(lastSgin);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

    /*竟彩足球赔率*/
    public void registerFootballRopeJingcaiOdds(String sno, DisposableObserver<ResponseBody> mDisposableObserver) {
        String lastSgin = (String) SPUtils.get("LAST_SGIN", " ");
        // The last argument is always 1. Callers can only choose the sno.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeJingcaiOdds(lastSgin, sno, 1);
        RetrofitFactory.getInstance().toSubscribe(observable, mDisposableObserver);
    }

}
