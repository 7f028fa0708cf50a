/*
 * Carries a sign string, socket host and port, two follow counts, a display flag and nested
 * settings groups for ad banners, alert popups, app updates, a rules text and a payment rebate. It
 * has no logic of its own: each getter returns the stored field as is, and each setter replaces it
 * without copying or validation. The nested static classes give each group its own type, and
 * several of them hold BannerBean lists, so banners reached through ads or alerts share one
 * element shape. Object and list fields stay null, and int fields stay 0, until something sets
 * them, so readers must check before use.
 */
package cn.belrotec.score.module.base;

import cn.belrotec.score.module.mine.model.bean.WxShareBean;
import cn.belrotec.score.network.webscoket.bean.CheckUpdateBean;

import java.util.HashMap;
import java.util.List;

public class LoginSignBean{

    private String sign;
    private String socket_ip;
    /**
     * Kept as a String, like socket_ip, so whoever opens the socket must parse it into a number
     * and handle a null or non-numeric value.
     */
    private String socket_port;
    private int focuse_count;                   //关注数量
    private int basketball_focuse_count;                   //关注数量
    private int samsung_show;                         //三星优化升级
    private CfgAdsMulitBean cfg_ads_mulit;
    private CfgAlertMulitBean cfg_alert_mulit;
    private AppUpdateBean app_update;                           //app更新
    private PubRulesBean cfg_king_mulit;                        //平台预测规则说明
    private CfgPayRebateBean cfg_pay_rebate;

    /**
     * Groups the rebate switch, the amount template and the tip text; the three fields are set
     * independently, so an is_open of 0 leaves the map and tips as they were.
     */
    public static class CfgPayRebateBean {
        private int is_open;//是否开启返利
        private HashMap<String,Integer> rebate;//返利按钮金额模版
        private String tips;//提示文字

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        /**
         * Returns the stored map itself, so any change made through the returned reference is seen
         * by every later reader of this bean.
         */
        public HashMap<String, Integer> getRebate() {
            return rebate;
        }

        public void setRebate(HashMap rebate) {
            this.rebate = rebate;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
    /**
     * Wraps a single rules text; it is reached through the cfg_king_mulit field of the outer
     * class.
     */
    public static class PubRulesBean {
        private String pub_rules;

        public String getPub_rules() {
            return pub_rules;
        }
    }

    /**
     * Puts the update check data one level down, under green, so callers go through
     * getApp_update().getGreen() and must null-check both steps.
     */
    public static class AppUpdateBean {
        private CheckUpdateBean green;

        public CheckUpdateBean getGreen() {
            return green;
        }

        public void setGreen(CheckUpdateBean green) {
            this.green = green;
        }
    }

    /**
     * Holds one banner under match, whereas CfgAdsMulitBean keeps a list of banners under the same
     * name.
     */
    public static class CfgAdsBean{
        private BannerBean match;

        public BannerBean getMatch() {
            return match;
        }

        public void setMatch(BannerBean match) {
            this.match = match;
        }
    }

    /**
     * Holds three independent groups, two banner lists and the worldcup settings; either list may
     * be null or empty, so callers check both before reading entries.
     */
    public static class CfgAdsMulitBean {
        private List<BannerBean> match;
        private List<BannerBean> openimages;

        private WorldcupBean worldcup;

        public List<BannerBean> getMatch() {
            return match;
        }

        public void setMatch(List<BannerBean> match) {
            this.match = match;
        }

        public WorldcupBean getWorldcup() {
            return worldcup;
        }

        public void setWorldcup(WorldcupBean worldcup) {
            this.worldcup = worldcup;
        }

        public List<BannerBean> getOpenimages() {
            return openimages;
        }
    }

    /**
     * Two alert placements, match and superpage, share the MatchBean shape, each with its own
     * switch and its own banner list.
     */
    public static class CfgAlertMulitBean{
        private MatchBean match;

        private MatchBean superpage;

        /**
         * Pairs an int switch with the banners to show; the list is kept even when is_open is 0.
         */
        public static class MatchBean{
            private int is_open;
            private List<BannerBean> list;

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public List<BannerBean> getList() {
                return list;
            }

            public void setList(List<BannerBean> list) {
                this.list = list;
            }
        }

        public MatchBean getMatch() {
            return match;
        }

        public void setMatch(MatchBean match) {
            this.match = match;
        }

        public MatchBean getSuperpage() {
            return superpage;
        }

        public void setSuperpage(MatchBean superpage) {
            this.superpage = superpage;
        }
    }

    /**
     * Bundles a switch, a target url and share data; each may be set without the others.
     */
    public static class WorldcupBean{
        private int isopen;
        private String url;
        private WxShareBean wx_share;

        public int getIsopen() {
            return isopen;
        }

        public void setIsopen(int isopen) {
            this.isopen = isopen;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public WxShareBean getWx_share() {
            return wx_share;
        }

        public void setWx_share(WxShareBean wx_share) {
            this.wx_share = wx_share;
        }
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSocket_ip() {
        return socket_ip;
    }

    public void setSocket_ip(String socket_ip) {
        this.socket_ip = socket_ip;
    }

    public String getSocket_port() {
        return socket_port;
    }

    public void setSocket_port(String socket_port) {
        this.socket_port = socket_port;
    }

    public int getFocuse_count() {
        return focuse_count;
    }

    public void setFocuse_count(int focuse_count) {
        this.focuse_count = focuse_count;
    }

    public int getBasketball_focuse_count() {
        return basketball_focuse_count;
    }

    public void setBasketball_focuse_count(int basketball_focuse_count) {
        this.basketball_focuse_count = basketball_focuse_count;
    }

    /**
     * An int flag rather than a boolean, read as 0 whenever it was never set.
     */
    public int getSamsung_show() {
        return samsung_show;
    }

    public void setSamsung_show(int samsung_show) {
        this.samsung_show = samsung_show;
    }

    public CfgAdsMulitBean getCfg_ads_mulit() {
        return cfg_ads_mulit;
    }

    public void setCfg_ads_mulit(CfgAdsMulitBean cfg_ads_mulit) {
        this.cfg_ads_mulit = cfg_ads_mulit;
    }

    public CfgAlertMulitBean getCfg_alert_mulit() {
        return cfg_alert_mulit;
    }

    public void setCfg_alert_mulit(CfgAlertMulitBean cfg_alert_mulit) {
        this.cfg_alert_mulit = cfg_alert_mulit;
    }

    public AppUpdateBean getApp_update() {
        return app_update;
    }

    public void setApp_update(AppUpdateBean app_update) {
        this.app_update = app_update;
    }

    /**
     * The getter name follows the field name, but the value it returns is the PubRulesBean rules
     * wrapper.
     */
    public PubRulesBean getCfg_king_mulit() {
        return cfg_king_mulit;
    }

    public CfgPayRebateBean getCfg_pay_rebate() {
        return cfg_pay_rebate;
    }

    public void setCfg_pay_rebate(CfgPayRebateBean cfg_pay_rebate) {
        this.cfg_pay_rebate = cfg_pay_rebate;
    }
}
