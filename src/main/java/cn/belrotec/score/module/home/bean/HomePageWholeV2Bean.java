package cn.belrotec.score.module.home.bean;

import java.util.List;

import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.module.match.bean.ContestMatchTypeBean;

/**
 * The home page in one answer: banners (their covers under bannerUrl), the notice ticker (yqkb),
 * the contests, the hot matches, the pop-ups (cfg_alert_mulit), the floating entry and the user's
 * VIP state (vip: 0 none, 1 ends within a day, 2 expired).
 */
public class HomePageWholeV2Bean {
    private List<BannerBean> banner;
    private String bannerUrl;
    private List<BroadcastBean> yqkb;
    private List<ContestMatchTypeBean> contest;
    private List<MatchBean> match;
    private CfgAlertMulitDTO cfg_alert_mulit;
    private FloatingLayerBean floating_layer;
    private int vip;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public List<BroadcastBean> getYqkb() {
        return yqkb;
    }

    public List<ContestMatchTypeBean> getContest() {
        return contest;
    }

    public List<MatchBean> getMatch() {
        return match;
    }

    public CfgAlertMulitDTO getCfg_alert_mulit() {
        return cfg_alert_mulit;
    }

    public FloatingLayerBean getFloating_layer() {
        return floating_layer;
    }

    public int getVip() {
        return vip;
    }

    /**
     * A line of the notice ticker: type 1 is a notice (公告), any other an article (资讯) at url;
     * a_expert above 0 names the expert it is about.
     */
    public static class BroadcastBean {
        private String id;
        private int type;
        private String title;
        private String url;
        private int a_expert;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public int getA_expert() {
            return a_expert;
        }
    }

    /**
     * A hot match: league, teams, kick-off (epoch seconds), state, score and how many plans it
     * has.
     */
    public static class MatchBean {
        private String id;
        private String league_id;
        private String home_id;
        private String away_id;
        private String match_time;
        private String match_state;
        private String home_score;
        private String away_score;
        private String plan_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLeague_id() {
            return league_id;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getAway_id() {
            return away_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getHome_score() {
            return home_score;
        }

        public String getAway_score() {
            return away_score;
        }

        public String getPlan_num() {
            return plan_num;
        }
    }

    /**
     * The pop-ups shown over the home page while is_open is above 0.
     */
    public static class CfgAlertMulitDTO {
        private int is_open;
        private List<BannerBean> list;

        public int getIs_open() {
            return is_open;
        }

        public List<BannerBean> getList() {
            return list;
        }
    }

    /**
     * The floating entry (a gift bag) shown while is_open is above 0; its extra expire gives the
     * end of its countdown.
     */
    public static class FloatingLayerBean {
        private int is_open;
        private BannerBean list;

        public int getIs_open() {
            return is_open;
        }

        public BannerBean getList() {
            return list;
        }
    }
}
