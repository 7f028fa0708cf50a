/*
 * Sends a tapped banner to where it leads, chosen by its openType. Type 1 opens the guess screen
 * or an in-app web page, type 3 maps a page key to a native screen or a main-screen switch, and
 * type 2 hands the href to a browser chooser. Before navigating, checkUserState opens
 * LoginActivity when the key's last dot-separated segment is "login" and the user-info data read
 * through getBaseData has no phone. Switch actions first run finishAllActivity and then post on a
 * LiveDataBus channel. An unknown openType, or an unmatched page key from a logged-in user, does
 * nothing.
 */
package cn.belrotec.score.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import cn.belrotec.score.core.ActivityCollector
import cn.belrotec.score.core.LiveDataBus
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.module.base.BannerBean
import cn.belrotec.score.module.base.ExtraBean
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.module.expert.ExpertPlanDetailActivity
import cn.belrotec.score.module.expert.ExpertRopePlanDetailActivity
import cn.belrotec.score.module.expert.model.arena.ExpertArenaMainActivity
import cn.belrotec.score.module.home.model.HomePublishHelpActivity
import cn.belrotec.score.module.home.model.HomeSilkBagDetailActivity
import cn.belrotec.score.module.mall.MallPointsActivity
import cn.belrotec.score.module.mall.MallPointsDetailActivity
import cn.belrotec.score.module.match.MatchMainActivity
import cn.belrotec.score.module.mine.model.MessageCenterActivity
import cn.belrotec.score.module.mine.model.UserMemberActivity
import cn.belrotec.score.module.mine.model.UserPartnerJoinUsActivity
import cn.belrotec.score.module.mine.model.UserReChargeMainActivity
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity
import cn.belrotec.score.module.mine.model.login.LoginActivity
import cn.belrotec.score.module.mine.model.messagecenter.MessageUserNoticeContenActivity
import cn.belrotec.score.module.mine.model.partner.UserPartnerApplyInfoActivity
import cn.belrotec.score.module.mine.model.partner.UserPartnerCenterInfoActivity
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity
import cn.belrotec.score.module.mine.model.signin.UserWelfareSignInDialog
import cn.belrotec.score.module.mine.model.userInfo.UpdateUserNameActivity
import cn.belrotec.score.module.mine.model.welfarecenter.UserWelfareCenterActivity
import cn.belrotec.score.webview.WebViewActivity

object OpenTypeUtils {
    @JvmStatic
    fun openType(bannerBean: BannerBean, activity: Activity) {
        when (bannerBean.openType) {
            1 -> {
                val extraBean = bannerBean.extraBean ?: return
                // These three guess keys open UserGuessMainActivity instead of a web page; every
                // other type 1 key goes to the web view path below.
                if ("activity.jc.h5" == extraBean.page || "activity.zp.h5.login" == extraBean.page || "activity.xsc.h5.login" == extraBean.page) {
                    if ("activity.jc.h5" == extraBean.page) {
                        // "activity.jc.h5" does not end in "login", so checkUserState returns true
                        // here without prompting; the phone test below is its real login gate.
                        if (!checkUserState(extraBean.page, activity, "UserGuessMainActivity")) {
                            return
                        }
                    } else if ("activity.zp.h5.login" == extraBean.page) {
                        // "activity.zp.h5.login" ends in "login", so a missing phone opens
                        // LoginActivity with this extraBean forwarded, and the phone test below
                        // then always passes.
                        if (!checkUserState(extraBean.page, activity, "UserGuessMainActivity", extraBean)) {
                            return
                        }
                    }
                    val userInfoData: DataUserInfo =
                        getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)!!
                    // "activity.xsc.h5.login" skips checkUserState entirely, so this test is its
                    // only gate, and its login gets no extraBean.
                    if (userInfoData.userInfoDataBean == null || TextUtils.isEmpty(userInfoData.userInfoDataBean.phone)) {
                        LoginActivity.start(activity, activity, "0", "UserGuessMainActivity")
                        return
                    }
                    if ("activity.jc.h5" == extraBean.page) {
                        UserGuessMainActivity.start(activity, activity)
                    } else if ("activity.zp.h5.login" == extraBean.page) {
                        UserGuessMainActivity.start(activity, activity, extraBean)
                    } else if ("activity.xsc.h5.login" == extraBean.page) {
                        UserGuessMainActivity.start(activity, activity, extraBean)
                    }
                    return
                }
                // A key without a "login" last segment, or an empty one, passes the check and goes
                // straight on to the href test.
                if (!checkUserState(extraBean.page, activity, "WebViewActivity", extraBean)) {
                    return
                }
                // When the check passes but there is no href, nothing opens.
                if (extraBean.href != null) {
                    WebViewActivity.start(activity, activity, extraBean.href, "", extraBean)
                }
            }

            // Type 3 maps a dotted page key to a native screen, a login prompt or a LiveDataBus
            // switch; a null page ends here.
            3 -> {
                val extraBean: ExtraBean = bannerBean.extraBean ?: return
                if (extraBean.page == null) {
                    return
                }
                // Keys ending in ".login" are gated here, so the gift-bag and "yichanghong"
                // branches below open with no other login check.
                if (!checkUserState(extraBean.page, activity)) {
                    return
                }
                // contains rather than equals, so "mall.giftbag.detail.login" also matches.
                if (extraBean.page.contains("mall.giftbag.detail")) {
                    HomeSilkBagDetailActivity.start(activity, activity, extraBean.id)
                    return
                }
                if (extraBean.page.contains("plan.jump.yichanghong")) {
                    ExpertArenaMainActivity.start(activity, activity, "2", "1", "unlimitedWin", "")
                    return
                }
                val userInfoData: DataUserInfo =
                    getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)!!
                // Every key that reaches this point still needs a stored phone, with or without
                // the suffix; without one, the else branch opens login.
                if (userInfoData.userInfoDataBean != null && !TextUtils.isEmpty(userInfoData.userInfoDataBean.phone)) {
                    var page = extraBean.page
                    // Strips the suffix so that both forms share one branch, e.g.
                    // "user.home.pay.vip.login" (length 23) becomes substring(0, 17) =
                    // "user.home.pay.vip".
                    if (page.endsWith(".login")) {
                        page = page.substring(0, page.length - ".login".length)
                    }
                    when (page) {
                        "user.new.signin" -> {
                            val userWelfareSignInDialog = UserWelfareSignInDialog()
                            userWelfareSignInDialog.setGravity(Gravity.CENTER)
                            // The cast needs the calling activity to be a FragmentActivity,
                            // because the dialog is shown through its supportFragmentManager.
                            userWelfareSignInDialog.show(activity, (activity as FragmentActivity).supportFragmentManager, "UserWelfareSignInDialog")
                        }

                        "user.all.signin", "user.new.signin.login" -> UserWelfareCenterSignInActivity.start(activity, activity)

                        "user.home.jump.wallet" -> if (TextUtils.isEmpty(extraBean.id)) {
                            // With no id the wallet opens with only its tag; otherwise the id is
                            // passed as well.
                            MallPointsActivity.start(activity, activity, "MALL_ACTIVITY_WALLET")
                        } else {
                            MallPointsActivity.start(activity, activity, extraBean.id, "MALL_ACTIVITY_WALLET")
                        }

                        "menu.wcup" -> {
                            // Finishing first leaves only MainActivity before "simple" is posted
                            // on "switchWorldCup"; this case uses postStickData, the switch cases
                            // below postData.
                            finishAllActivity()
                            LiveDataBus.with("switchWorldCup", String::class.java).postStickData("simple")
                        }

                        "user.home.jump.mall" -> if (TextUtils.isEmpty(extraBean.id)) {
                            MallPointsActivity.start(activity, activity, "MALL_ACTIVITY_SHOP")
                        } else {
                            MallPointsActivity.start(activity, activity, extraBean.id, "MALL_ACTIVITY_SHOP")
                        }

                        "user.home.jump.mall.detail" -> MallPointsDetailActivity.start(activity, activity, extraBean.id, "MALL_ACTIVITY_SHOP")
                        "user.home.setNick" -> UpdateUserNameActivity.start(activity, activity)
                        "user.home.pay.coin" -> UserReChargeMainActivity.start(activity, activity)
                        "user.home.pay.vip" -> UserMemberActivity.start(activity, activity)
                        "user.home.jump.welfareCenter" -> if (TextUtils.isEmpty(extraBean.id)) {
                            UserWelfareCenterActivity.start(activity, activity)
                        } else {
                            UserWelfareCenterActivity.start(activity, activity, extraBean.id)
                        }

                        "user.home.jump.partner.manage" -> {
                            // Missing partner data opens nothing. Otherwise state 0 opens the join
                            // page, state 1 the application info, and any other value the partner
                            // centre.
                            if (userInfoData.userInfoDataBean.parner == null) {
                                return
                            }
                            if (userInfoData.userInfoDataBean.parner.state == 0) {
                                UserPartnerJoinUsActivity.start(activity, activity)
                            } else if (userInfoData.userInfoDataBean.parner.state == 1) {
                                UserPartnerApplyInfoActivity.start(activity, activity)
                            } else {
                                UserPartnerCenterInfoActivity.start(activity, activity)
                            }
                        }

                        "rank.jump.LotteryKing" -> {
                            finishAllActivity()
                            // SWITCHFRAGMENT receives three ints. Here it is [3, id or 0, 1], so
                            // id "7" gives [3, 7, 1]. The two cases below send the fixed lists [3,
                            // 0, 3] and [3, 1, 2].
                            val list = ArrayList<Int>()
                            list.add(3)
                            list.add(if (TextUtils.isEmpty(extraBean.id)) 0 else extraBean.id.toInt())
                            list.add(1)
                            LiveDataBus.with("SWITCHFRAGMENT", MutableList::class.java).postData(list)
                        }

                        "arena.jump.Homepage" -> {
                            finishAllActivity()
                            val list = ArrayList<Int>()
                            list.add(3)
                            list.add(0)
                            list.add(3)
                            LiveDataBus.with("SWITCHFRAGMENT", MutableList::class.java).postData(list)
                        }

                        "user.home.jump.planMarket" -> {
                            finishAllActivity()
                            val list = ArrayList<Int>()
                            list.add(3)
                            list.add(1)
                            list.add(2)
                            LiveDataBus.with("SWITCHFRAGMENT", MutableList::class.java).postData(list)
                        }

                        "sys.notice" -> if (TextUtils.isEmpty(extraBean.id)) {
                            MessageCenterActivity.start(activity, activity)
                        } else {
                            MessageUserNoticeContenActivity.start(activity, activity, extraBean.id, "1")
                        }

                        "plan.jump.kinghigh" -> MatchMainActivity.start(activity, activity, "kinghigh")
                        "plan.jump.kinglow" -> MatchMainActivity.start(activity, activity, "kinglow")
                        "plan.jump.unlimitedWin" -> if (TextUtils.isEmpty(extraBean.id)) {
                            // With no id, "1" takes the id's place, whereas the "yichanghong" key
                            // above passes "2" and "1".
                            ExpertArenaMainActivity.start(activity, activity, "1", "0", "unlimitedWin", "")
                        } else {
                            ExpertArenaMainActivity.start(activity, activity, extraBean.id, "0", "unlimitedWin", "")
                        }

                        "activity.cw" -> HomePublishHelpActivity.start(activity, activity)
                        "user.plan" -> {
                            var playType = 0
                            try {
                                playType = extraBean.play_type
                            } catch (e: NumberFormatException) {
                            }
                            // A play_type above 5 opens the rope plan detail, and 0 through 5 the
                            // ordinary plan detail, e.g. 6 goes to ExpertRopePlanDetailActivity.
                            if (playType > 5) {
                                ExpertRopePlanDetailActivity.start(activity, activity, extraBean.id)
                            } else {
                                ExpertPlanDetailActivity.start(activity, activity, extraBean.id)
                            }
                        }
                    }
                } else {
                    // This login gets no loginFrom or extra data, unlike the one opened by
                    // checkUserState.
                    LoginActivity.start(activity, activity, "0")
                }
            }

            // Type 2 opens the href outside the app through a system chooser whose title asks the
            // user to pick a browser; any app that handles ACTION_VIEW for that URI may be
            // offered.
            2 -> {
                val extraBean = bannerBean.extraBean ?: return
                if (extraBean.href == null) {
                    return
                }
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(extraBean.href)
                val chooser = Intent.createChooser(intent, "请选择浏览器")
                activity.startActivity(chooser)
            }
        }
    }


    /**
     * Finishes each tracked activity that is not already finishing and whose simple class name is
     * not "MainActivity", so the next screen or LiveDataBus event meets only that screen. The
     * match is by simple name, so a class named MainActivity in any package is kept.
     */
    private fun finishAllActivity() {
        val activities = ActivityCollector.listWeakReference.get()!!
        for (act in activities) {
            if (!act.isFinishing && "MainActivity" != act.javaClass.simpleName) {
                act.finish()
            }
        }
    }

    /**
     * Returns true when no login is needed or a phone is stored, and false after opening
     * LoginActivity; loginFrom and loginData are only forwarded to that screen. E.g.
     * "user.home.pay.vip.login" needs login, "user.home.pay.vip" passes at once.
     */
    private fun checkUserState(pageStr: String, activity: Activity, loginFrom: String = "", loginData: ExtraBean? = null): Boolean {
        // An empty key needs no login.
        if (TextUtils.isEmpty(pageStr)) {
            return true
        }
        // Splits on a literal dot; a key with no dot gives one element, so the bare key "login"
        // also demands login.
        val pages = pageStr.split(Regex("\\.")).toTypedArray()
        if (pages[pages.size - 1] == "login") {//需要登陆的如果没有登陆就跳转到登陆页面
            val userInfoData: DataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo::class.java)!!
            if (userInfoData.userInfoDataBean == null || TextUtils.isEmpty(userInfoData.userInfoDataBean.phone)) {
                LoginActivity.start(activity, activity, "0", "", loginFrom, loginData)
                return false
            }
        }
        return true
    }

    /**
     * Reads the shared DataManagerCenter entry and returns it only when it is an instance of
     * clazz; a missing entry (isInstance(null) is false) or one of another type gives null.
     */
    private fun <T> getBaseData(dataId: String, clazz: Class<T>): T? {
        val data = DataManagerCenter.getInstance().GetData(dataId)
        return if (clazz.isInstance(data)) clazz.cast(data) else null
    }
}
