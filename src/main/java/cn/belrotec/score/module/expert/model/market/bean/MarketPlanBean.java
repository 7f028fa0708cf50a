package cn.belrotec.score.module.expert.model.market.bean;

import cn.belrotec.score.module.home.bean.HomePagePlanBean;

import java.util.List;

/**
 * One page of the plan market (PlanMarket/getList): the plans, and the featured experts (sage)
 * shown in the header grid.
 */
public class MarketPlanBean {
    private List<HomePagePlanBean> list;
    private List<SageBean> sage;

    public List<HomePagePlanBean> getList() {
        return list;
    }

    public List<SageBean> getSage() {
        return sage;
    }

    /**
     * A featured expert: desc is the line under the name, icon an optional badge url.
     */
    public static class SageBean {
        private String user_id;
        private String nick;
        private String headimg;
        private String icon;
        private String desc;

        public String getUser_id() {
            return user_id;
        }

        public String getNick() {
            return nick;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }
    }
}
