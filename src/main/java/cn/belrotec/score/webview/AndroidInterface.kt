/*
 * Bridges JavaScript in a WebView to native screens and data; Android invokes each
 * @JavascriptInterface method on a WebView background thread, not the main thread. Most methods
 * start an activity, passing the held FragmentActivity twice, and they skip the call when the id
 * or url is null or empty. Other methods send an integer code or a JSON array to the optional
 * JsInterfaceListener. Getter methods return strings built from the device UUID, the stored
 * LAST_SGIN value and the constructor's matchId. jumpSaveCupImageController downloads an image
 * into a fixed file and, on success, adds it to the gallery.
 */
package cn.belrotec.score.webview

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.core.net.toFile
import androidx.fragment.app.FragmentActivity

import cn.belrotec.score.R
import cn.belrotec.score.app.BaseApplication
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.module.examples.MemberExamplesActivity
import cn.belrotec.score.module.home.model.HomePublishHelpActivity
import cn.belrotec.score.module.main.model.basketball.detail.MatchBasketBallDetailActivity
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.mine.model.UserCoinDetailActivity
import cn.belrotec.score.module.mine.model.UserCouponActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserReChangePointsActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.UserSkilBagDetailActivity
import cn.belrotec.score.module.mine.model.footballinfo.UserRealInfoDetailActivity
import cn.belrotec.score.module.mine.model.partner.UserPartnerCenterInfoActivity
import cn.belrotec.score.module.mine.model.point.UserPointsActivity
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity
import cn.belrotec.score.module.mine.model.ticket.UserTicketActivity
import cn.belrotec.score.module.mine.model.ticket.UserTicketDetailActivity
import cn.belrotec.score.module.mine.model.university.UserUniversityDetailActivity
import cn.belrotec.score.utils.DeviceUtil
import cn.belrotec.score.utils.GsonUtils
import cn.belrotec.score.utils.PictureUtils
import cn.belrotec.score.utils.local.SPUtils

import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn

import java.io.File
import java.io.FileNotFoundException

/**
 * Only memberGetDjplInfo and getBonusOptParams read matchId. When jsInterfaceListener is null,
 * every route that depends on the listener does nothing.
 */
class AndroidInterface(
    private var requireActivity: FragmentActivity,
    private var jsInterfaceListener: JsInterfaceListener?,
    private var matchId: String? = null
) {

    /**
     * 返回设备标识、登录签名与渠道信息，以 @@ 分隔
     */
    @JavascriptInterface
    fun interfaceGetSign(text: String?): String {
        // The parts are always joined in the same order: device UUID, stored LAST_SGIN value,
        // application meta type. The result looks like <uuid>@@<sign>@@<meta>, and the page splits
        // it on @@. The text argument is not read.
        val stringBuilder = StringBuilder(DeviceUtil.getUUID(requireActivity))
        stringBuilder.append("@@").append(SPUtils.get("LAST_SGIN", " ") as String?).append("@@")
            .append(DeviceUtil.getApplicationMetaType(requireActivity))
        return stringBuilder.toString()
    }

    /**
     * 跳转足球分析
     */
    @JavascriptInterface
    fun jumpMatchAnalysisController(id: String?) {
        // TextUtils.isEmpty is true for both null and "", so either value makes this call a no-op.
        // Several routes share MatchDetailActivity and differ only in the tab string, which is "2"
        // here.
        if (!TextUtils.isEmpty(id)) {
            MatchDetailActivity.start(requireActivity, requireActivity, id, "2")
        }
    }

    /**
     * 跳转足球盘路
     */
    @JavascriptInterface
    fun jumpMatchController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            MatchDetailActivity.start(requireActivity, requireActivity, id, "0")
        }
    }

    /**
     * 跳转足球盘路
     */
    @JavascriptInterface
    fun jumpMatchController(id: String?, live: Int) {
        if (!TextUtils.isEmpty(id)) {
            // Works like the one-argument overload but also forwards live, with an empty string
            // filling the parameter before it.
            MatchDetailActivity.start(requireActivity, requireActivity, id, "0", "", live)
        }
    }

    /**
     * 跳转篮球分析
     */
    @JavascriptInterface
    fun jumpMatchBSKAnalysisController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            // Mirrors jumpMatchAnalysisController but opens the basketball detail activity, using
            // the same tab string "2".
            MatchBasketBallDetailActivity.start(requireActivity, requireActivity, id, "2")
        }
    }

    /**
     * 跳转篮球盘路
     */
    @JavascriptInterface
    fun jumpMatchBSKController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            MatchBasketBallDetailActivity.start(requireActivity, requireActivity, id, "0")
        }
    }

    /**
     * 跳转篮球盘路
     */
    @JavascriptInterface
    fun jumpMatchBSKController(id: String?, live: Int) {
        if (!TextUtils.isEmpty(id)) {
            MatchBasketBallDetailActivity.start(requireActivity, requireActivity, id, "0", "", live)
        }
    }

    /**
     * 跳转积分兑换商品
     */
    @JavascriptInterface
    fun jumpPointsToShopController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            // After the isEmpty check the let always runs; its only job is to give Kotlin a
            // non-null id.
            id?.let {
                MallPointsDetailActivity.start(
                    requireActivity,
                    requireActivity,
                    it,
                    "MALL_ACTIVITY_SHOP"
                )
            }

        }
    }

    /**
     * 跳转积分商城
     */
    @JavascriptInterface
    fun jumpPointsShopController() {
        // The shop and wallet routes share MallPointsActivity and differ only in the mode string
        // passed last. Their id overloads insert the id just before that mode string.
        MallPointsActivity.start(requireActivity, requireActivity, "MALL_ACTIVITY_SHOP")
    }

    /**
     * 携带id跳转积分商城
     */
    @JavascriptInterface
    fun jumpPointsShopController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            id?.let { MallPointsActivity.start(requireActivity, requireActivity, it, "MALL_ACTIVITY_SHOP") }
        }
    }

    /**
     * 跳转积分钱包
     */
    @JavascriptInterface
    fun jumpPointsWalletController() {
        MallPointsActivity.start(requireActivity, requireActivity, "MALL_ACTIVITY_WALLET")
    }

    /**
     * 携带id跳转积分钱包
     */
    @JavascriptInterface
    fun jumpPointsWalletController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            id?.let {
                MallPointsActivity.start(
                    requireActivity,
                    requireActivity,
                    it,
                    "MALL_ACTIVITY_WALLET"
                )
            }
        }
    }

    /**
     * 跳转购买会员
     */
    @JavascriptInterface
    fun jumpBuyVipController() {
        UserMemberActivity.start(requireActivity, requireActivity)
    }

    /**
     * 携带参数跳转购买会员
     */
    @JavascriptInterface
    fun jumpBuyVipController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            // An empty string comes before the id, so the id is passed as the fourth argument.
            UserMemberActivity.start(requireActivity, requireActivity, "", id)
        }
    }

    /**
     * 跳转购买球币
     */
    @JavascriptInterface
    fun jumpBuyCoinsController() {
        UserReChargeMainActivity.start(requireActivity, requireActivity)
    }

    /**
     * 跳转方案市场
     */
    @JavascriptInterface
    fun jumpPlanMarketController() {
        // Listener codes sent from this class: 0 for login, 1 for plan market, 2 for both world
        // cup ranking routes, 5 for arena.
        jsInterfaceListener?.jsPullUpMethod(1)
    }

    /**
     * 跳转兑换积分
     */
    @JavascriptInterface
    fun jumpExChangePointController() {
        UserReChangePointsActivity.start(requireActivity, requireActivity)
    }

    /**
     * 跳转登录
     */
    @JavascriptInterface
    fun jumpLoginController() {
        jsInterfaceListener?.jsPullUpMethod(0)
    }

    /**
     * html调用客户端
     */
    @JavascriptInterface
    fun getClient(str: String) {
        // Only writes the string to the log; nothing is returned to the page and no screen opens.
        Log.i("ansen", "html调用客户端:$str")
    }

    /**
     * 返回设备标识、登录签名与渠道信息，以 @@ 分隔
     */
    @JavascriptInterface
    fun universityGetDevid(text: String?): String {
        // Builds exactly the same string as interfaceGetSign, so the page gets the same result
        // from either name.
        val stringBuilder = StringBuilder(DeviceUtil.getUUID(requireActivity))
        stringBuilder.append("@@").append(SPUtils.get("LAST_SGIN", " ") as String?).append("@@")
            .append(DeviceUtil.getApplicationMetaType(requireActivity))
        return stringBuilder.toString()
    }

    /**
     * 方案市场内嵌跳转方案详情
     */
    @JavascriptInterface
    fun jumpPlanDetails(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            MatchDetailActivity.start(requireActivity, requireActivity, id, "3")
        }
    }

    /**
     * 跳转优惠券列表
     */
    @JavascriptInterface
    fun jumpCouponController() {
        UserCouponActivity.start(requireActivity, requireActivity, 1)
    }

    /**
     * 跳转优惠券列表 携带优惠券id
     */
    @JavascriptInterface
    fun jumpCouponController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            // id must be a decimal integer string, because toInt throws NumberFormatException for
            // anything else. The leading 1 matches the no-id overload.
            id?.let { UserCouponActivity.start(requireActivity, requireActivity, 1, it.toInt()) }
        }
    }


    /**
     * 跳转锦囊详情
     */
    @JavascriptInterface
    fun jumpSilkBagController() {
        UserSkilBagDetailActivity.start(requireActivity, requireActivity)
    }

    /**
     * 跳转球票详情
     */
    @JavascriptInterface
    fun jumpTickController() {
        UserTicketDetailActivity.start(requireActivity, requireActivity)
    }

    /**
     * 跳转球币明细
     */
    @JavascriptInterface
    fun jumpBallCoinController() {
        UserCoinDetailActivity.start(requireActivity, requireActivity)
    }

    /**
     *  跳转比赛详情的专属同赔
     */
    @JavascriptInterface
    fun jumpMatchVipSameOddsController(id: String?) {
        if (!TextUtils.isEmpty(id)) {
            id?.let {
                // The fixed value getSameOdds is posted on the JUMPMEMBERTONGPEI channel before
                // the activity starts with tab "4", so the post always happens first.
                LiveDataBus.with("JUMPMEMBERTONGPEI", String::class.java).postStickData("getSameOdds")
                MatchDetailActivity.start(requireActivity, requireActivity, it, "4")
            }

        }
    }

    // 内嵌跳转根据类型显示专属实例
    @JavascriptInterface
    fun jumpVipExampleController(tab: String?) {
        when (tab) {
            "Forecast" -> {

            }
            "BetFa" -> {

            }
            "Trade" -> {

            }
            "Warning" -> {

            }
            "GetDiscrete" -> {

            }
            "PlayerValue" -> {

            }
            "getBaccara" -> {

            }
            "getFeature" -> {

            }
            "getSameOdds" -> {

            }
            "getStaticPredict" -> {

            }
            "getRebound" -> {

            }
            "getJcSame" -> {

            }
        }
        MemberExamplesActivity.start(requireActivity, requireActivity, tab.toString())
    }

    /**
     * 跳转比赛详情的会员专属页
     * @param tab 要显示的会员功能类型
     */
    @JavascriptInterface
    fun jumpMatchVipController(id: String?, tab: String?) {
        if (!TextUtils.isEmpty(id)) {
            id?.let {
                // A null tab posts nothing, but the activity still opens with tab "4". Any
                // non-null tab, even an empty one, is posted on the channel first.
                tab?.let { it1 -> LiveDataBus.with("JUMPMEMBERTONGPEI", String::class.java).postStickData(it1) }
                MatchDetailActivity.start(requireActivity, requireActivity, it, "4")
            }

        }
    }

    // 跳转排行榜世界杯专属
    @JavascriptInterface
    fun jumpRankWcupController() {
        jsInterfaceListener?.jsPullUpMethod(2)
    }
    // 跳转排行榜世界杯参赛国家详情
    @JavascriptInterface
    fun jumpRankWcupCGController() {
        // Sends the same code 2 as jumpRankWcupController, so the listener receives identical
        // input from both calls.
        jsInterfaceListener?.jsPullUpMethod(2)
    }

    // 跳转发布帮助
    @JavascriptInterface
    fun jumpColorfulKingController() {
        HomePublishHelpActivity.start(requireActivity,requireActivity)
    }

    // 跳转竞技场
    @JavascriptInterface
    fun jumpToArenaController() {
        jsInterfaceListener?.jsPullUpMethod(5)
    }

    // 跳转签到
    @JavascriptInterface
    fun jumpToSignInController() {
        UserWelfareCenterSignInActivity.start(requireActivity,requireActivity)
    }

    //启用七鱼客服接口
    @JavascriptInterface
    fun jumpQykf() {
        // The title is the app name plus a suffix. It serves as the window title and is also
        // placed in the ConsultSource passed to Unicorn.
        val title = requireActivity.getString(R.string.app_name)+"客服"
        val source = ConsultSource("https://www.sports-app.example/",title,"custom information string")
        Unicorn.openServiceActivity(requireActivity,title,source);
    }

    //返回登录签名，有比赛id时以 @@ 拼接
    @JavascriptInterface
    fun memberGetDjplInfo(): String {
        // The stored value is cast with as String before use. With matchId "123" the result is
        // <sign>@@123; with no matchId it is the sign alone.
        val lastSign : String=SPUtils.get("LAST_SGIN", " ") as String
        val sb = StringBuilder(lastSign)
        if(matchId!= null){
            sb.append("@@")
            sb.append(matchId)
        }
        return sb.toString()
    }

    //奖金优化参数
    @JavascriptInterface
    fun getBonusOptParams(): String? {
        // Returns the constructor's matchId unchanged, or null when none was given.
        return matchId
    }

    //奖金优化跳转  以json数组传递方案参数
    @JavascriptInterface
    fun jumpBonusOptController(planId: String?,planZhuShu: String?,planMaxBouns: String?,planMinBouns: String?) {
        // Sends a four-element JSON array in the order plan id, count, max bonus, min bonus.
        // jumpBonusOptLstController uses the same listener method.
        jsInterfaceListener?.jsPullUpActivity(GsonUtils.toJson(listOf(planId,planZhuShu,planMaxBouns,planMinBouns)))
    }

    //奖金优化列表跳转  以json数组传递选择列表与方案参数
    @JavascriptInterface
    fun jumpBonusOptLstController(snowFlakeId: String?,totalZhu: String?,maxYuPrice: String?,minYuPrice: String?,choselst: String?,playType: String?) {
        // Unlike jumpBonusOptController, this checks the listener explicitly and logs five of the
        // six values before sending.
        if (jsInterfaceListener!=null){
            Log.e("jsInterfaceListener","$snowFlakeId$totalZhu$maxYuPrice$minYuPrice$choselst")
            // This six-element array puts choselst first and playType last, as in [choselst, id,
            // total, max, min, playType]. It differs from jumpBonusOptController's four-element
            // array in both length and order.
            jsInterfaceListener!!.jsPullUpActivity(
                GsonUtils.toJson(
                    listOf(
                        choselst,
                        snowFlakeId,
                        totalZhu,
                        maxYuPrice,
                        minYuPrice,
                        playType
                    )
                )
            )
        }
    }

    /**
     * 跳转合作伙伴详情页
     */
    @JavascriptInterface
    fun jumpPartnerManageController() {
        UserPartnerCenterInfoActivity.start(requireActivity,requireActivity)
    }

    /**
     * 跳转用户积分详情页
     */
    @JavascriptInterface
    fun jumpUserPointsController() {
        UserPointsActivity.start(requireActivity,requireActivity)
    }

    /**
     * 跳转用户球票
     */
    @JavascriptInterface
    fun jumpUserTicketController() {
        UserTicketActivity.start(requireActivity,requireActivity)
    }

    /**
     * 跳转资讯文章
     */
    @JavascriptInterface
    fun jumpInformationArticleController(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // The url string is passed to the detail activity as is; only a null or empty value is
            // rejected.
            url?.let { UserRealInfoDetailActivity.start(requireActivity,requireActivity, it) }
        }
    }

    /**
     * 跳转大学文章
     */
    @JavascriptInterface
    fun jumpUniversityArticleController(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            // Follows the same rule as jumpInformationArticleController but opens the university
            // detail activity.
            url?.let { UserUniversityDetailActivity.start(requireActivity,requireActivity, it) }
        }
    }

    /**
     * 保存图片到本地
     */
    @JavascriptInterface
    fun jumpSaveCupImageController(imageUrl: String?) {
        if (!TextUtils.isEmpty(imageUrl)){
            // The target is always cup.jpg in the root directory, so each save replaces the
            // previous image.
            val file =  File(PictureUtils.getMyRootDirectory(),"cup.jpg");
            try {
                // The old file is deleted and recreated before the download. If that fails, the
                // error is only printed and the download is still queued.
                if (file.exists()){
                    file.delete()
                }
                file.createNewFile();
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DownloadImpl.with(BaseApplication.getConText())
                .target(file)
                .url(imageUrl!!)
                .enqueue(object : DownloadListenerAdapter() {

                    override fun onProgress(
                        url: String,
                        downloaded: Long,
                        length: Long,
                        usedTime: Long
                    ) {
                        super.onProgress(url, downloaded, length, usedTime)
                    }

                    override fun onResult(
                        throwable: Throwable?,
                        path: Uri,
                        url: String?,
                        extra: Extra?
                    ): Boolean {
                        Log.i(
                            "downloaded",
                            "downloaded onResult isSuccess:" + (throwable == null) + " url:" + url
                                    + " Thread:" + Thread.currentThread().name + " uri:" + path
                        )
                        // On a download error, nothing is inserted or broadcast and no toast
                        // appears; the adapter's default result is returned.
                        if (throwable != null) {
                            return super.onResult(throwable, path, url, extra)
                        }

                        try {
                            // insertImage copies the downloaded file into MediaStore. If it throws
                            // FileNotFoundException, the error is printed and the scan broadcast
                            // and toast still follow.
                            MediaStore.Images.Media.insertImage(requireActivity.contentResolver,
                                path.path, "cup.jpg", null)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }

                        // 最后通知图库更新
                        val uri: Uri = Uri.fromFile(path.toFile())
                        requireActivity.sendBroadcast(Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri
                        ))
                        Toast.makeText(requireActivity,"图片下载成功，请去相册查看",Toast.LENGTH_SHORT).show()

                        // The success path also returns the adapter's default result, so both
                        // paths end the same way.
                        return super.onResult(throwable, path, url, extra)
                    }
                })
        }

    }
}
