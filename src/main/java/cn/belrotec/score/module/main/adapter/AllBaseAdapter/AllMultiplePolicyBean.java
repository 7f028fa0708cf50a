/*
 * Holds a VIP flag and a list of entries, each with win, draw and loss percentages as text, a
 * has-flag and a name.
 */
package cn.belrotec.score.module.main.adapter.AllBaseAdapter;

import java.util.List;

public class AllMultiplePolicyBean {
    /**
     * Stored as a primitive but exposed as Integer, so getIs_vip never returns null and
     * setIs_vip(null) fails on unboxing.
     */
    private int is_vip;
    private List<PolicyBaseBean> prototype;

    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public List<PolicyBaseBean> getPrototype() {
        return prototype;
    }

    public void setPrototype(List<PolicyBaseBean> prototype) {
        this.prototype = prototype;
    }

    /**
     * One entry of the prototype list; is_has and proto_name have getters but no setters here.
     */
    public static class PolicyBaseBean {

        private String win_per;
        private String draw_per;
        private String loss_per;
        private int is_has;
        private String proto_name;

        public String getWin_per() {
            return win_per;
        }

        public void setWin_per(String win_per) {
            this.win_per = win_per;
        }

        public String getDraw_per() {
            return draw_per;
        }

        public void setDraw_per(String draw_per) {
            this.draw_per = draw_per;
        }

        public String getLoss_per() {
            return loss_per;
        }

        public void setLoss_per(String loss_per) {
            this.loss_per = loss_per;
        }

        public int getIs_has() {
            return is_has;
        }

        public String getProto_name() {
            return proto_name;
        }
    }
}
