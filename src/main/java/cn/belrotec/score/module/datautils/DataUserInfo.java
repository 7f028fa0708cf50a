package cn.belrotec.score.module.datautils;

import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;

/**
 * The signed-in user for the whole app, kept under DataId.MatchDataId.user_infoData; null while
 * nobody is signed in.
 */
public class DataUserInfo {
    private static DataUserInfo instance;
    private UserInfoDataBean userInfoDataBean;

    public static synchronized DataUserInfo getInstance() {
        if (instance == null) {
            instance = new DataUserInfo();
        }
        return instance;
    }

    public UserInfoDataBean getUserInfoDataBean() {
        return userInfoDataBean;
    }

    public void setUserInfoDataBean(UserInfoDataBean userInfoDataBean) {
        this.userInfoDataBean = userInfoDataBean;
    }
}
