/*
 * Holds the data for publishing a parlay plan: its matches, deadline, rule, price choices, tip-bag
 * balances and bonus optimization figures. Only match, proplst and silkbag have setters; every
 * other field is only read here, so it stays null unless the bean is filled from data. The
 * single-plan preview builds one with only the match list set, so there all other getters return
 * null.
 */
package cn.belrotec.score.module.expert.model.plan.bean;

import java.io.Serializable;
import java.util.List;

import cn.belrotec.score.module.expert.model.plan.choose.bean.RopeJingcaiBaseBean;
import cn.belrotec.score.module.expert.model.plan.popwindow.PointPricePayBean;

/**
 * 串关方案发布信息：所选比赛、截止时间、价格列表、规则、锦囊，以及奖金优化（snow_flake_id 和优化后的注数、奖金）。
 * Same role for a parlay as PointReleaseInfoBean for a single plan; service_fee and points_min
 * take its shapes.
 */
public class RopeReleaseInfoBean implements Serializable {
    private String deadline;
    private String rule;
    private String bonus_opt_url;
    private String bonus_opt_desc_url;
    private String snow_flake_id;
    /**
     * The bonus optimization figures are kept as text, so a caller must parse total_zhu or the two
     * prices before doing arithmetic.
     */
    private String total_zhu;
    private String max_yu_price;
    private String min_yu_price;
    /**
     * The chosen matches. The preview reads only index 0 and closes itself when this list is null
     * or empty.
     */
    private List<RopeJingcaiBaseBean> match;
    /**
     * The price choices, settable so a caller can replace the whole list.
     */
    private List<PointPricePayBean> proplst;
    private SilkbagDTO silkbag;
    private TemTipBean tem_tip;
    private PointReleaseInfoBean.SilkbagInfo.UseHpBean points_min;
    private PointReleaseInfoBean.ServiceFeeBean service_fee;
    private ContestCfgBean contest_cfg;

    public String getDeadline() {
        return deadline;
    }

    public String getRule() {
        return rule;
    }

    public String getBonus_opt_url() {
        return bonus_opt_url;
    }

    public String getBonus_opt_desc_url() {
        return bonus_opt_desc_url;
    }

    public String getSnow_flake_id() {
        return snow_flake_id;
    }

    public String getTotal_zhu() {
        return total_zhu;
    }

    public String getMax_yu_price() {
        return max_yu_price;
    }

    public String getMin_yu_price() {
        return min_yu_price;
    }

    public List<RopeJingcaiBaseBean> getMatch() {
        return match;
    }

    public void setMatch(List<RopeJingcaiBaseBean> match) {
        this.match = match;
    }

    public List<PointPricePayBean> getProplst() {
        return proplst;
    }

    public void setProplst(List<PointPricePayBean> proplst) {
        this.proplst = proplst;
    }

    public SilkbagDTO getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(SilkbagDTO silkbag) {
        this.silkbag = silkbag;
    }

    public TemTipBean getTem_tip() {
        return tem_tip;
    }

    public PointReleaseInfoBean.SilkbagInfo.UseHpBean getPoints_min() {
        return points_min;
    }

    public PointReleaseInfoBean.ServiceFeeBean getService_fee() {
        return service_fee;
    }

    public ContestCfgBean getContest_cfg() {
        return contest_cfg;
    }

    /**
     * 锦囊：has 排名赛、has_low 达标赛的余额，use_rope 每周的消耗，tips_rope 是否提示（1 提示）。
     */
    public static class SilkbagDTO implements Serializable {
        /**
         * Both balances are text, so callers parse them before comparing.
         */
        private String has;
        private String has_low;
        private UseRopeBean use_rope;
        private TipsRopeBean tips_rope;

        public String getHas() {
            return has;
        }

        public void setHas(String has) {
            this.has = has;
        }

        public String getHas_low() {
            return has_low;
        }

        public void setHas_low(String has_low) {
            this.has_low = has_low;
        }

        public UseRopeBean getUse_rope() {
            return use_rope;
        }

        public TipsRopeBean getTips_rope() {
            return tips_rope;
        }

        /**
         * Unset ints read as 0, so a missing weekly use cannot be told apart from zero.
         */
        public static class UseRopeBean implements Serializable {
            private int low;
            private int high;

            public int getLow() {
                return low;
            }

            public int getHigh() {
                return high;
            }
        }

        /**
         * Each int is 0 when unset, which under the 1-means-tip rule in the class comment reads as
         * no tip.
         */
        public static class TipsRopeBean implements Serializable {
            private int vip;
            private int low;
            private int high;

            public int getVip() {
                return vip;
            }

            public int getLow() {
                return low;
            }

            public int getHigh() {
                return high;
            }
        }
    }

    /**
     * 临时收费资格的提示文字。
     */
    public static class TemTipBean implements Serializable {
        /**
         * null when the data gave no tip text.
         */
        private String rope;

        public String getRope() {
            return rope;
        }
    }
}
