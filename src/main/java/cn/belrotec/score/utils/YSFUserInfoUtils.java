/*
 * Prepares configuration for the Unicorn customer-service SDK and binds or unbinds the app's
 * logged-in user. options() builds the shared YSFOptions. login() sends the user's phone as the id
 * plus a JSON list of profile fields, then switches the right-side avatar to the user's head
 * image. logout() clears the user and restores the bundled avatar. Both read the static options
 * field directly, so options() must have run first.
 */
package cn.belrotec.score.utils;

import android.graphics.Color;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.text.ParseException;

public class YSFUserInfoUtils {

    private static YSFOptions options;

    /**
     * The object is created only once, but each call replaces the notification config and the UI
     * customization with fresh ones, so a head image set by login is reset to the bundled icon.
     */
    public static YSFOptions options() {
        if (options == null) {
            options = new YSFOptions();
        }
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.uiCustomization = new UICustomization();
        options.uiCustomization.statusBarColor = BaseApplication.getConText().getResources().getColor(R.color.bg_blue);
        options.uiCustomization.titleBackgroundColor = BaseApplication.getConText().getResources().getColor(R.color.bg_blue);
        options.uiCustomization.msgBackgroundColor = Color.parseColor("#EEEEEE");
        options.uiCustomization.titleCenter = true;
        options.uiCustomization.titleBarStyle = 1;
        options.uiCustomization.rightAvatar = "android.resource://" + BaseApplication.getConText().getPackageName() + "/" + R.mipmap.ysf_icon_right_avarta;
        return options;
    }

    /**
     * 传入用户信息比如用户id，用于关联用户的账户信息
     */
    public static void login() {
        // Does nothing when no user info has been loaded into DataManagerCenter.
        DataUserInfo dataUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
        if (dataUserInfo != null && dataUserInfo.getUserInfoDataBean() != null) {
            UserInfoDataBean data = dataUserInfo.getUserInfoDataBean();

            YSFUserInfo userInfo = new YSFUserInfo();
            // The phone number serves both as the user id and, below, as the account field.
            userInfo.userId = data.getPhone();
            if (TextUtils.isEmpty(userInfo.data)) {
                userInfo.data = userInfoData(data.getNick(), data.getPhone(), "", data.getHeadimg(), data.getPhone(), data.getReg_time()).toJSONString();// 用户的自定义其他信息，json 格式
            }

            Unicorn.setUserInfo(userInfo);

            options.uiCustomization.rightAvatar = data.getHeadimg();
            Unicorn.updateOptions(options);
        }
    }

    /**
     * Builds the profile list, with email always passed as an empty string from login. If the
     * registration time cannot be parsed, the reg_date item is skipped and the array holds five
     * items instead of six.
     */
    private static JSONArray userInfoData(String name, String mobile, String email, String avatar, String account, String regTime) {
        JSONArray array = new JSONArray();
        array.add(userInfoDataItem("real_name", name, false, -1, null, null));
        array.add(userInfoDataItem("mobile_phone", mobile, false, -1, null, null));
        array.add(userInfoDataItem("email", email, false, -1, null, null));
        array.add(userInfoDataItem("avatar",  avatar, false, -1, null, null));
        array.add(userInfoDataItem("account", account, false, 0, "账号", null));
        try {
            array.add(userInfoDataItem("reg_date", VeDate.getStringDate(regTime
                    , "yyyy-MM-dd"
            ), false, 5, "注册时间", null));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return array;
    }

    /**
     * Optional fields are written only when meaningful: index only if it is non-negative, label
     * and href only if non-empty, hidden only if true. For example, account with index 0 and a
     * label gives key, value, index 0 and label, while real_name with index -1 gives just key and
     * value.
     */
    private static JSONObject userInfoDataItem(String key, Object value, boolean hidden, int index, String label, String href) {
        JSONObject object = new JSONObject();
        object.put("key", key);
        object.put("value", value);
        if (hidden) {
            object.put("hidden", true);
        }
        if (index >= 0) {
            object.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            object.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            object.put("href", href);
        }
        return object;
    }

    /**
     * 退出登录。
     */
    public static void logout() {
        // Passing null unbinds the current user from the SDK.
        Unicorn.setUserInfo(null);

        options.uiCustomization.rightAvatar = "android.resource://" + BaseApplication.getConText().getPackageName() + "/" + R.mipmap.ysf_icon_right_avarta;
        Unicorn.updateOptions(options);
    }
}
