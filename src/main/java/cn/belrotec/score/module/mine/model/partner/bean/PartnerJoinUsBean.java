package cn.belrotec.score.module.mine.model.partner.bean;

import java.util.List;

/**
 * Gson model of the partner programme's "join us" page: one entry per section in desc.
 */
public class PartnerJoinUsBean {
    private List<DescBean> desc;

    public List<DescBean> getDesc() {
        return desc;
    }

    /**
     * A section: its title tit and its pictures img (the first is shown).
     */
    public static class DescBean {
        private String tit;
        private List<String> img;

        public String getTit() {
            return tit;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
