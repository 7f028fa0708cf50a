/*
 * Keeps one shared YSFOptions for the Unicorn SDK and ties the SDK's user identity and title-bar
 * avatar to the app's cached user. options(context) styles the shared instance and returns it.
 * login() turns the cached user info into a JSON profile and shows the user's head image.
 * logout(context) clears the user and restores the bundled avatar. login() and logout()
 * dereference the shared options with !!, so options(context) must run first or they throw.
 */
package cn.belrotec.score.thirdsdk.qykf

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import cn.belrotec.score.R
import cn.belrotec.score.core.dataManager.DataId
import cn.belrotec.score.core.dataManager.DataManagerCenter
import cn.belrotec.score.module.MainActivity
import cn.belrotec.score.module.datautils.DataUserInfo
import cn.belrotec.score.utils.VeDate
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import java.text.ParseException

object YSFUserInfoUtils {
    /**
     * Created at most once and then mutated in place, so every caller holds the same object.
     */
    private var options: YSFOptions? = null

    fun options(context: Context): YSFOptions? {
        // A repeat call keeps the object but replaces its notification config and UI
        // customization. This resets any avatar that login() had set.
        if (options == null) {
            options = YSFOptions()
        }
        //通知栏配置
        options!!.statusBarNotificationConfig = StatusBarNotificationConfig()
        // Tapping a customer-service notification opens MainActivity.
        options!!.statusBarNotificationConfig.notificationEntrance = MainActivity::class.java
        options!!.statusBarNotificationConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE

        options!!.uiCustomization = UICustomization()
        options!!.uiCustomization.statusBarColor = context.resources.getColor(R.color.bg_blue)
        options!!.uiCustomization.titleBackgroundColor = context.resources.getColor(R.color.bg_blue)
        options!!.uiCustomization.msgBackgroundColor = Color.parseColor("#EEEEEE")
        options!!.uiCustomization.titleCenter = true
        options!!.uiCustomization.titleBarStyle = 1

        //标题栏右边用户头像
        options!!.uiCustomization.rightAvatar = "android.resource://" + context.packageName + "/2131165277"
        return options
    }

    fun login() {
        // This cast throws if the stored value is null or is not a DataUserInfo.
        val info = DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData) as DataUserInfo
        if (info.userInfoDataBean != null) {
            val userInfoDataBean = info.userInfoDataBean

            val userInfo = YSFUserInfo()


            // The phone number is both the SDK user id and, further down, the "account" profile
            // value.
            userInfo.userId = userInfoDataBean!!.phone
            if (TextUtils.isEmpty(userInfo.data)) {
                // Email is passed as an empty string, so userInfoDataItem still writes an "email"
                // entry with that empty value.
                userInfo.data = userInfoData(userInfoDataBean.nick, userInfoDataBean.phone, "",
                        userInfoDataBean.headimg, userInfoDataBean.phone, userInfoDataBean.reg_time).toJSONString()
            }
            Unicorn.setUserInfo(userInfo)

            // The user's head image replaces the resource avatar; updateOptions applies the
            // change.
            options!!.uiCustomization.rightAvatar = userInfoDataBean.headimg
            Unicorn.updateOptions(options)
        }
    }

    /**
     * 用户的个人资料内容，JSON 数组，每个元素是一个资料项对象，
     * 包含 key、value，以及可选的 hidden、index、label、href。
     *
     * @param name
     * @param mobile
     * @param email
     * @param avatar
     * @param account
     * @param reg_date
     * @return
     */
    private fun userInfoData(name: String?, mobile: String?, email: String?, avatar: String?,
                             account: String?, reg_date: String): JSONArray {
        val array = JSONArray()
        // Passing hidden false and index -1 leaves only key and value. The account item instead
        // becomes {key:"account", value:phone, index:0, label:"账号"}.
        array.add(userInfoDataItem("real_name", name, false, -1, null, null))
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null))
        array.add(userInfoDataItem("email", email, false, -1, null, null))
        array.add(userInfoDataItem("avatar", avatar, false, -1, null, null))
        array.add(userInfoDataItem("account", account, false, 0, "账号", null))
        // If reg_time cannot be parsed, the reg_date item is skipped and the array holds five
        // items instead of six.
        try {
            array.add(userInfoDataItem("reg_date", VeDate.getStringDate(reg_date, "yyyy-MM-dd"), false, 5, "注册时间", null))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return array
    }

    private fun userInfoDataItem(key: String, value: Any?, hidden: Boolean, index: Int, label: String?, href: String?): JSONObject {
        val `object` = JSONObject()
        `object`["key"] = key
        // Value is always written, even when null. The other fields are added only when
        // meaningful.
        `object`["value"] = value
        if (hidden) {
            `object`["hidden"] = true
        }
        // A negative index means "no index field", which lets callers pass -1 to omit it.
        if (index >= 0) {
            `object`["index"] = index
        }
        if (!TextUtils.isEmpty(label)) {
            `object`["label"] = label
        }
        if (!TextUtils.isEmpty(href)) {
            `object`["href"] = href
        }
        return `object`
    }

    /**
     * Clears the SDK user and puts back the same resource avatar that options(context) sets.
     */
    fun logout(context: Context) {
        Unicorn.setUserInfo(null)
        options!!.uiCustomization.rightAvatar = "android.resource://" + context.packageName + "/2131165277"
        Unicorn.updateOptions(options)
    }
}
