package cn.belrotec.score.module.expert.bean;

import cn.belrotec.score.module.medal.MedalBean;

import java.util.List;

/**
 * An expert's profile (Expert/getDetails). gz is the viewer's follow state: 1 followed, 0 not, -1
 * the viewer's own profile. z_07, z_15 and z_30 are the 7, 15 and 30 day figures; all, yp, spf and
 * cg the figures by play (all, goals, 胜平负, parlay), each split by frequency.
 */
public class ExpertPersionInfoBean {
    private UserBean user;
    private CountBean count;
    private int gz;
    private String share_url;
    private String vip_icon;
    private PeriodBean z_07;
    private PeriodBean z_15;
    private PeriodBean z_30;
    private PlanTypeBean all;
    private PlanTypeBean yp;
    private PlanTypeBean spf;
    private PlanTypeBean cg;
    private HonourlstBean honourlst;

    public UserBean getUser() {
        return user;
    }

    public CountBean getCount() {
        return count;
    }

    public int getGz() {
        return gz;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getVip_icon() {
        return vip_icon;
    }

    public PeriodBean getZ_07() {
        return z_07;
    }

    public PeriodBean getZ_15() {
        return z_15;
    }

    public PeriodBean getZ_30() {
        return z_30;
    }

    public PlanTypeBean getAll() {
        return all;
    }

    public PlanTypeBean getYp() {
        return yp;
    }

    public PlanTypeBean getSpf() {
        return spf;
    }

    public PlanTypeBean getCg() {
        return cg;
    }

    public HonourlstBean getHonourlst() {
        return honourlst;
    }

    /**
     * The expert: nickColor a hex colour for the name, frame_week and frame_month the champion
     * frames (0 none), honour the medals.
     */
    public static class UserBean {
        private String nick;
        private String profile;
        private String headimg;
        private String nickColor;
        private int frame_week;
        private int frame_month;
        private int is_vip;
        private List<MedalBean> honour;

        public String getNick() {
            return nick;
        }

        public String getProfile() {
            return profile;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickColor() {
            return nickColor;
        }

        public int getFrame_week() {
            return frame_week;
        }

        public int getFrame_month() {
            return frame_month;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public List<MedalBean> getHonour() {
            return honour;
        }
    }

    /**
     * Plans published, experts followed and fans.
     */
    public static class CountBean {
        private String c_plan;
        private String c_attach;
        private String c_fans;

        public String getC_plan() {
            return c_plan;
        }

        public String getC_attach() {
            return c_attach;
        }

        public String getC_fans() {
            return c_fans;
        }
    }

    /**
     * Hit rate, return rate and the longest run of hits over a period.
     */
    public static class PeriodBean {
        private String r_succ;
        private String r_return;
        private String t_succ;

        public String getR_succ() {
            return r_succ;
        }

        public String getR_return() {
            return r_return;
        }

        public String getT_succ() {
            return t_succ;
        }
    }

    /**
     * One play's figures for all plans, the high-frequency and the low-frequency ones.
     */
    public static class PlanTypeBean {
        private SpfOrYpBean all;
        private SpfOrYpBean high;
        private SpfOrYpBean low;

        public SpfOrYpBean getAll() {
            return all;
        }

        public SpfOrYpBean getHigh() {
            return high;
        }

        public SpfOrYpBean getLow() {
            return low;
        }
    }

    /**
     * 7 and 30 day figures and the last ten results ("红", "黑", "走"), newest first.
     */
    public static class SpfOrYpBean {
        private RateBean r7;
        private RateBean r30;
        private List<String> recent_ten;

        public RateBean getR7() {
            return r7;
        }

        public RateBean getR30() {
            return r30;
        }

        public List<String> getRecent_ten() {
            return recent_ten;
        }
    }

    /**
     * Hit rate, return rate and the longest run of hits (for parlays, the rate of single legs won).
     */
    public static class RateBean {
        private String c_succ;
        private String c_return;
        private String c_red;

        public String getC_succ() {
            return c_succ;
        }

        public String getC_return() {
            return c_return;
        }

        public String getC_red() {
            return c_red;
        }
    }

    /**
     * Honours: red the longest run of hits, king the titles won (a count and its name), recent the
     * hits among the last plans. Each is absent when the expert has none.
     */
    public static class HonourlstBean {
        private String red;
        private KingBean king;
        private String recent;

        public String getRed() {
            return red;
        }

        public KingBean getKing() {
            return king;
        }

        public String getRecent() {
            return recent;
        }

        public static class KingBean {
            private int a;
            private String b;

            public int getA() {
                return a;
            }

            public String getB() {
                return b;
            }
        }
    }
}
