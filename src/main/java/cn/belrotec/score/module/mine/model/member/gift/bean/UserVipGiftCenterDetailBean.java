package cn.belrotec.score.module.mine.model.member.gift.bean;

import java.util.List;

import cn.belrotec.score.module.home.bean.HomePagePolicyBean;

/**
 * One VIP right (User/vipGiftCenterDetail): its banner card, the coupons it gives (right_receive),
 * its detail text, its explanation (with the decision models it unlocks, or the steps of a
 * birthday gift), who enjoys it (right_object) and what the user has received (right_record). A
 * part the right doesn't have is null.
 */
public class UserVipGiftCenterDetailBean {

    private RightBannerBean right_banner;
    private List<RightReceiveBean> right_receive;
    private RightDetailBean right_detail;
    private RightExplainBean right_explain;
    private List<RightObjectBean> right_object;
    private List<RightRecordBean> right_record;

    public RightBannerBean getRight_banner() {
        return right_banner;
    }

    public List<RightReceiveBean> getRight_receive() {
        return right_receive;
    }

    public RightDetailBean getRight_detail() {
        return right_detail;
    }

    public RightExplainBean getRight_explain() {
        return right_explain;
    }

    public List<RightObjectBean> getRight_object() {
        return right_object;
    }

    public List<RightRecordBean> getRight_record() {
        return right_record;
    }

    /**
     * The card of the right: is_unlock 1 when the user's level has it.
     */
    public static class RightBannerBean {
        private int id;
        private String icon;
        private String title;
        private String desc;
        private int is_unlock;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getIs_unlock() {
            return is_unlock;
        }
    }

    /**
     * The right's text; renewal is the link text to the VIP purchase appended to it.
     */
    public static class RightDetailBean {
        private String content;
        private String renewal;

        public String getContent() {
            return content;
        }

        public String getRenewal() {
            return renewal;
        }
    }

    /**
     * The explanation; match is the part of it that links on.
     */
    public static class RightExplainBean {
        private String content;
        private String match;
        private List<HomePagePolicyBean> viplst;
        private List<StepBean> step;

        public String getContent() {
            return content;
        }

        public String getMatch() {
            return match;
        }

        public List<HomePagePolicyBean> getViplst() {
            return viplst;
        }

        public List<StepBean> getStep() {
            return step;
        }

        /**
         * A step of claiming the gift: an image with its pixel size, and a title.
         */
        public static class StepBean {
            private String title;
            private String img;
            private String width;
            private String height;

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getWidth() {
                return width;
            }

            public String getHeight() {
                return height;
            }
        }
    }

    /**
     * A gift the user has received from this right, and when.
     */
    public static class RightRecordBean {
        private String title;
        private String add_time;

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
