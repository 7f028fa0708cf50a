/*
 * Keeps one process-wide copy of configuration pieces taken from a LoginSignBean, plus two
 * counters that are set from outside. setMatchBanerInfo is the only writer of the banner, alert,
 * worldcup, open-image, rules and rebate values, partly through private setters. The getters
 * return whatever was stored last, or null until then. Storing the worldcup value also posts true
 * on the REFRESHWORLDCUP LiveDataBus channel so listeners can read it again.
 */
package cn.belrotec.score.utils;

import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.base.LoginSignBean;

import java.util.List;

public class MatchBannerInfoUtils {

    private static MatchBannerInfoUtils instance;

    public static MatchBannerInfoUtils getInstance() {
        if (instance == null) {
            synchronized (MatchinfoUtils.class) {
                if (instance == null) {
                    instance = new MatchBannerInfoUtils();
                }
            }
        }
        return instance;
    }

    private List<BannerBean> bannerBean;
    private LoginSignBean.CfgAlertMulitBean alertMulitBean;
    private List<BannerBean> imageBean;
    private LoginSignBean.WorldcupBean worldcupBean;
    /**
     * Both focus counts are written only through their public setters, never by setMatchBanerInfo.
     */
    private int focuse_count;
    private int basketball_focuse_count;
    private LoginSignBean.AppUpdateBean appUpdateBean;
    private LoginSignBean.PubRulesBean pubRulesBean;
    private LoginSignBean.CfgPayRebateBean cfgPayRebateBean;

    public void setMatchBanerInfo(LoginSignBean bean) {
        // bean must not be null. This block runs only when cfg_ads_mulit is present, and then it
        // overwrites every one of its values, nulls included, even though the alert and rules
        // values are read from bean itself. When cfg_ads_mulit is absent, all of them keep their
        // previous values.
        if (bean.getCfg_ads_mulit() != null) {
            setBanerInfo(bean.getCfg_ads_mulit().getMatch());
            setAlertMulitBean(bean.getCfg_alert_mulit());
            setWorldcupBean(bean.getCfg_ads_mulit().getWorldcup());
            setImageBanerInfo(bean.getCfg_ads_mulit().getOpenimages());
            pubRulesBean = bean.getCfg_king_mulit();
        }
        // A null rebate keeps the previous rebate rather than clearing it.
        if (bean.getCfg_pay_rebate() != null) {
            cfgPayRebateBean = bean.getCfg_pay_rebate();
        }
    }


    private void setBanerInfo(List<BannerBean> bannerBean) {
        this.bannerBean = bannerBean;
    }

    public List<BannerBean> getBanerInfo() {
        return bannerBean;
    }

    public LoginSignBean.CfgAlertMulitBean getAlertMulitBean() {
        return alertMulitBean;
    }

    private void setAlertMulitBean(LoginSignBean.CfgAlertMulitBean alertMulitBean) {
        this.alertMulitBean = alertMulitBean;
    }


    public void setFocuse_count(int focuse_count) {
        this.focuse_count = focuse_count;
    }

    public int getFocuse_count() {
        return focuse_count;
    }


    public int getBasket_focuse_count() {
        return basketball_focuse_count;
    }

    public void setBasket_focuse_count(int basketball_focuse_count) {
        this.basketball_focuse_count = basketball_focuse_count;
    }

    private void setWorldcupBean(LoginSignBean.WorldcupBean worldcupBean) {
        this.worldcupBean = worldcupBean;
        // Posted on every call, whether or not the new value is null.
        LiveDataBus.INSTANCE.with("REFRESHWORLDCUP", Boolean.class).postData(true);
    }

    public LoginSignBean.WorldcupBean getWorldcupBean() {
        return worldcupBean;
    }

    private void setImageBanerInfo(List<BannerBean> imageBean) {
        this.imageBean = imageBean;
    }

    public List<BannerBean> getImageBanerInfo() {
        return imageBean;
    }

    public void setAppUpdateBean(LoginSignBean.AppUpdateBean appUpdateBean) {
        this.appUpdateBean = appUpdateBean;
    }

    public LoginSignBean.AppUpdateBean getAppUpdateBean() {
        return appUpdateBean;
    }


    public LoginSignBean.PubRulesBean getPubRulesBean() {
        return pubRulesBean;
    }

    public LoginSignBean.CfgPayRebateBean getCfgPayRebateBean() {
        return cfgPayRebateBean;
    }
}
