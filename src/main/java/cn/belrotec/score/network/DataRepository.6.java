package cn.belrotec.score.network;

import cn.belrotec.score.network.netapi.ActivityMallApi;
import cn.belrotec.score.network.netapi.AppCoolApi;
import cn.belrotec.score.network.netapi.AppPlanFavApi;
import cn.belrotec.score.network.netapi.AppVideoApi;
import cn.belrotec.score.network.netapi.FootBallBonusCalculationiApi;
import cn.belrotec.score.network.netapi.FootBallCommentApi;
import cn.belrotec.score.network.netapi.FootBallMemoApi;
import cn.belrotec.score.network.netapi.FootBallPlanMarketApi;
import cn.belrotec.score.network.netapi.FootBallRopeApi;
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
 * description ：网络请求处理
 */

public class DataRepository {


    /**
     * 获取北单信息
     *
     */
    public void registerFootballRopeBeidan(final DisposableObserver<ResponseBody> subscriber){
        // The sign is read from SPUtils under the key "LAST_SGIN", spelled exactly as stored, on
        // every call. A value saved after this object exists is therefore used by the next
        // request. When nothing is stored the default is a single space, and the request is still
        // sent with it. The cast assumes whatever is stored under that key is a String.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidan(sign);
        // The response or error reaches the caller only through subscriber. This method returns
        // nothing, so stopping the request is done by disposing that observer.
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取北单赔率
     *
     */
    public void registerFootballRopeBeidanOdds(String matchId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // The last argument is always 1. Callers cannot choose it.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidanOdds(sign,matchId,1);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取北单胜负信息
     *
     */
    public void registerFootballRopeBeidanSf(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeBeidanSf(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取赛事详细
     *
     */
    public void registerFootballRopeMatchInfo(boolean bonusCalculation,String matchId,int type,int size,String keyWords,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // When bonusCalculation is true the request goes to FootBallBonusCalculationiApi and size
        // and keyWords are not sent. Only sign, matchId and type reach that endpoint.
        if(bonusCalculation){
            // The same sign is sent whichever branch is taken.
            Observable<ResponseBody> observableCalculation = RetrofitFactory.getInstance().createApi(FootBallBonusCalculationiApi.class).getFootballBonusCalculationMatchInfo(sign,matchId, type);
            RetrofitFactory.getInstance().toSubscribe(observableCalculation, subscriber);
        }
        else {
            Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballRopeMatchInfo(sign,matchId, type,size,keyWords);
            RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
        }
    }

    /**
     * Shorter overload with no scoreC or pubPeriod. It fills the API's three score slots as
     * scoreA, 0, scoreB, so scoreB lands in the third slot, and pubPeriod is sent as 0. For
     * example, scoreA=2 and scoreB=1 send 2, 0, 1. A caller moving to the longer overload must
     * pass its scoreB as scoreC, with 0 as scoreB, to keep the same request.
     */
    public void registerFootballRopePublish(int lotteryKind, int ropeType, int ropeSource, String title, String matchId,int scoreA,int scoreB,String content,int price,int ropeLevel,String signal, String playVal,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // The API takes the score triple and pubPeriod positionally, and both publish overloads
        // must stay in step with that order.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).
                getFootballRopePublish(sign, lotteryKind, ropeType, ropeSource, title, matchId,scoreA,0, scoreB,
                        content, price,ropeLevel, signal, playVal, 0);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Full overload: scoreA, scoreB, scoreC and pubPeriod are forwarded in the order given.
     */
    public void registerFootballRopePublish(int lotteryKind, int ropeType, int ropeSource, String title, String matchId,int scoreA,int scoreB, int scoreC,String content,int price,int ropeLevel,String signal, String playVal,int pubPeriod,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).
                getFootballRopePublish(sign, lotteryKind, ropeType, ropeSource, title, matchId,scoreA,scoreB, scoreC,
                        content, price,ropeLevel, signal, playVal, pubPeriod);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取方案详细
     *
     */
    public void registerFootballExpertRopeDetails(int ropeId,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallRopeApi.class).getFootballExpertRopeDetails(sign,ropeId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /********************方案超市开始***********************************************************************************************/
    public void registerFootballPlanMarketList(int lotteryType, int discountType, int currPageId, int pageSize,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        // currPageId and pageSize are forwarded unchanged. No bounds are checked here, so zero or
        // negative values reach the server as given.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallPlanMarketApi.class).getFootballPlanMarketList(sign,lotteryType,discountType,currPageId,pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************方案超市结束***********************************************************************************************/

    /********************方案开始***********************************************************************************************/
    public void registerFootballMemoSaveDan(int id , int lotteryType,int playType,String matchIds,String matchTeams,int currIssue,int kind,String playVals,String insTimes,String betResult,String prizeResultPer,final DisposableObserver<ResponseBody> subscriber){
        // insTimes is a String here but an int in registerFootballMemoSaveChuan, so values built
        // for one save call cannot be passed to the other unchanged.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoSaveDan(sign,id,lotteryType,playType,matchIds,matchTeams,currIssue,kind,playVals,insTimes,betResult,prizeResultPer);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Both insTimes and insTime are forwarded: insTimes before chuan, insTime last. Both are ints,
     * so swapping them still compiles but sends each value in the other's slot.
     */
    public void registerFootballMemoSaveChuan(int id, String matchIds,String matchTeams,int currIssue,int kind,String playVals,   int insTimes,int chuan,String betResult,String prizeResultPer,   int insTime,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoSaveChuan(sign,id,matchIds,matchTeams,currIssue,kind,playVals,insTimes,chuan,betResult,prizeResultPer,insTime);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerFootballMemoaRed(int id, String betResult, int code, String mac, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoaRed(sign,id,betResult,code,mac);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * lotteryType and currIssue are Strings here, while the save calls take lotteryType and
     * currIssue as ints, so callers convert before paging plans.
     */
    public void registerMemoPlans(String lotteryType, String currIssue, int currPage, int pageSize, final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoPlans(sign,lotteryType, currIssue, currPage, pageSize);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerFootballMemoChuan(int id,final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoChuan(sign,id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerFootballMemoDan(int id,final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDan(sign,id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerFootballMemoDanNew(int id,final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDanNew(sign,id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerFootballMemoDelete(int id,final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallMemoApi.class).getFootballMemoDelete(sign,id);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************方案结束***********************************************************************************************/



    /********************酷选开始***********************************************************************************************/
    public void registerAppCoolRecord(int page,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppCoolApi.class).getAppCoolRecord(sign,page);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************酷选结束***********************************************************************************************/

    /********************分享开始***********************************************************************************************/
    public void registerTaskShare(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppCoolApi.class).getTaskShare(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************分享结束***********************************************************************************************/



    /********************视频开始***********************************************************************************************/
    public void registerAppVideoMyFav(int page,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getAppVideoMyFav(sign,page);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerAppVideoMenu(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoMenu(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerAppVideoArticleList(int videoType, int videoSubType, final DisposableObserver<ResponseBody> subscriber){

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // videoType comes before videoSubType, both forwarded unchanged.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoArticleList(sign, videoType, videoSubType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerAppVideoFav(int articleId, int videoType, final DisposableObserver<ResponseBody> subscriber){

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // articleId comes before videoType, matching getFootballVideoFav.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoFav(sign, articleId, videoType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerAppVideoPlay(int articleId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getFootballVideoPlay(sign,articleId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /********************视频结束***********************************************************************************************/


    /********************方案收藏开始***********************************************************************************************/
    public void registerPlanFavMyFav(int page,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppPlanFavApi.class).getPlanFavMyFav(sign,page);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    public void registerPlanFavDoFav(int takeId, int sourceFlag,final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // takeId and sourceFlag are forwarded in that order with no checks.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppPlanFavApi.class).getPlanFavDoFav(sign,takeId,sourceFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    /********************方案收藏结束***********************************************************************************************/



    /********************视频评论开始***********************************************************************************************/
    //视频评论添加(视频评论)
    public void registerVideoAddComments(int sourceId, String commentVal, int type, int appFlag, final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // commentVal is forwarded as given, with no trimming or empty check here.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoAddComments(sign,sourceId,commentVal,type,appFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //视频评论列表
    public void registerVideoCommentsList(int sourceId, int appFlag, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsList(sign,sourceId,appFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //视频评论子列表(视频评论)
    public void registerVideoCommentsReplyList(int sourceId, int commentId, int appFlag, int type, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsReplyList(sign,sourceId,commentId,appFlag,type);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //删除评论(视频评论)
    public void registerVideoDelComment(int commentId, int appFlag, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoDelComment(sign,commentId,appFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论点赞(视频评论)
    public void registerVideoCommentLike(int commentId, int sourceId, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // commentId comes before sourceId, matching getVideoCommentLike. The two ints swap
        // silently if reordered.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentLike(sign,commentId,sourceId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论举报(视频评论)
    public void registerVideoReportComment(int commentId, int sourceId, String reportType, String reportMsg,List<String> filesPath, final DisposableObserver<ResponseBody> subscriber) {

        // The sign read here goes into the multipart map below rather than into
        // getVideoReportComment directly.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        //参数 key ，value
        Map<String, RequestBody> params = new HashMap<>();


        //参数 key ，value
        params.put("sign",
                RequestBody.create(MediaType.parse("text/plain"),sign));
        // Here the sign travels as a multipart text field alongside reportType and reportContent,
        // not as its own argument as in the other calls.
        params.put("reportType",
                RequestBody.create(MediaType.parse("text/plain"), reportType));
        // reportMsg is sent under the key "reportContent". The form field name differs from the
        // parameter name, so renaming one does not rename the other.
        params.put("reportContent",
                RequestBody.create(MediaType.parse("text/plain"), reportMsg));

        List<MultipartBody.Part>  parts = new ArrayList<>();
        String appendStr = "screenShot";
        // Builds one file part per path, but appendStr is never reset, so part names accumulate.
        // For three paths the names are "screenShot", "screenShot1" and "screenShot12". A fourth
        // path would be "screenShot123". With an empty list no parts are added and the request
        // still carries the three text fields. A null list throws NullPointerException on size().
        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            // The file is not read here. OkHttp reads it when the body is written, so a missing or
            // unreadable path fails the request at send time, not in this method.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The first file keeps the bare name. Each later index is appended to the previous
            // name, not to the bare "screenShot", so renumbering or reordering paths changes every
            // later name.
            if(i!=0){
                appendStr += i;
            }

            // file.getName() sends only the last path segment as the filename, never the full
            // local path.
            MultipartBody.Part part = MultipartBody.Part.createFormData(appendStr, file.getName(), body);

            parts.add(part);
        }

        // commentId and sourceId go as separate arguments. Only sign, reportType and reportContent
        // travel in the map.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoReportComment(commentId,sourceId,params,parts);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //通过评论id查询子评论(视频评论)
    public void registerVideoCommentByCommentId(int commentId, int sourceId, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // commentId comes before sourceId, matching getVideoCommentsByCommentId.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsByCommentId(sign,commentId,sourceId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //举报类型(视频评论)
    public void registerVideoCommentsReportType(final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoCommentsReportType(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //视频信息(视频评论)
    public void registerVideoInfo(int sourceId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(AppVideoApi.class).getVideoInfo(sign,sourceId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************视频评论结束***********************************************************************************************/



    /********************足彩评论开始***********************************************************************************************/
    //评论添加(足彩评论)
    public void registerAddComments(int lotteryType, String commentVal, int sourceId, int appFlag, int campType, final DisposableObserver<ResponseBody> subscriber) {
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // commentVal is forwarded as given, with no trimming or empty check here. Argument order
        // differs from the video version: lotteryType comes before commentVal and sourceId follows
        // it.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getAddComments(sign,lotteryType,commentVal,sourceId,appFlag,campType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论列表
    public void registerCommentsList(int lotteryType, int sourceId, int campType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentsList(sign,lotteryType,sourceId,campType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论子列表(足彩评论)
    public void registerCommentsReplyList(int lotteryType, int sourceId, int campType, int type, int appFlag, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentsReplyList(sign,lotteryType,sourceId,campType,type,appFlag);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //删除评论(足彩评论)
    public void registerDelComment(int lotteryType, int sourceId, int campType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getDelComment(sign,lotteryType,sourceId,campType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论点赞(足彩评论)
    public void registerCommentLike(int lotteryType, int sourceId, int campType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentLike(sign,lotteryType,sourceId,campType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //评论举报(足彩评论)
    public void registerReportComment(int lotteryType, int sourceId, String reportType, String reportMsg,List<String> filesPath, int campType, final DisposableObserver<ResponseBody> subscriber) {

        // The sign read here goes into the multipart map below rather than into getReportComment
        // directly.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        //参数 key ，value
        Map<String, RequestBody> params = new HashMap<>();


        //参数 key ，value
        params.put("sign",
                RequestBody.create(MediaType.parse("text/plain"),sign));
        // As in the video report, sign, reportType and reportContent are multipart text fields,
        // and reportMsg goes under "reportContent".
        params.put("reportType",
                RequestBody.create(MediaType.parse("text/plain"), reportType));
        params.put("reportContent",
                RequestBody.create(MediaType.parse("text/plain"), reportMsg));

        List<MultipartBody.Part>  parts = new ArrayList<>();
        String appendStr = "screenShot";
        // Same naming as the video report: names accumulate as "screenShot", "screenShot1",
        // "screenShot12". An empty list sends only the text fields, and a null list throws here.
        for (int i = 0; i < filesPath.size(); i++) {
            File file = new File(filesPath.get(i));
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            if(i!=0){
                appendStr += i;
            }

            MultipartBody.Part part = MultipartBody.Part.createFormData(appendStr, file.getName(), body);

            parts.add(part);
        }

        // campType is passed after the parts here, whereas the other comment calls pass it right
        // after sourceId. Keep this order when touching the API signature.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getReportComment(lotteryType,sourceId,params,parts,campType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //通过评论id查询子评论(足彩评论)
    public void registerCommentByCommentId(int lotteryType, int sourceId, int campType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentsByCommentId(sign,lotteryType,sourceId,campType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //举报类型(足彩评论)
    public void registerCommentsReportType(int lotteryType, int campType, final DisposableObserver<ResponseBody> subscriber) {

        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(FootBallCommentApi.class).getCommentsReportType(sign,lotteryType,campType);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************足彩评论结束***********************************************************************************************/



    /********************积分商城开始***********************************************************************************************/
    //兑换类型
    public void registerActivityMallOrderType(final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallOrderType(sign);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //商品列表
    public void registerActivityMallShop(int pageNo, int forumId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        // pageNo comes before forumId, matching getActivityMallShop.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallShop(sign,pageNo,forumId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }

    //商品详情
    public void registerActivityMallShopDetail(int shopId, final DisposableObserver<ResponseBody> subscriber){
        String sign = (String) SPUtils.get("LAST_SGIN", " ");

        Observable<ResponseBody> observable = RetrofitFactory.getInstance().createApi(ActivityMallApi.class).getActivityMallShopDetail(sign,shopId);
        RetrofitFactory.getInstance().toSubscribe(observable, subscriber);
    }
    /********************积分商城结束***********************************************************************************************/

}
