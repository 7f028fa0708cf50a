package cn.belrotec.score.module.mine.model.partner.bean;

import cn.belrotec.score.module.base.ExtraBean;

/**
 * The partner's four invitation slots (p1 to p4): what each shares and the page it opens.
 */
public class PromotionPosterBean {
    private P1Bean p1;
    private P1Bean p2;
    private P1Bean p3;
    private P1Bean p4;

    public P1Bean getP1() {
        return p1;
    }

    public P1Bean getP2() {
        return p2;
    }

    public P1Bean getP3() {
        return p3;
    }

    public P1Bean getP4() {
        return p4;
    }

    /**
     * A slot: the share card (title, desc, cover, url) and the page its open button shows (click).
     */
    public static class P1Bean {
        private String title;
        private String desc;
        private String cover;
        private String url;
        private ExtraBean click;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }

        public ExtraBean getClick() {
            return click;
        }
    }
}
