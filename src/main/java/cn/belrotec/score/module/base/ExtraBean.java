/*
 * Serializable bag of parameters that describes a jump target: a url, type, id, page, and title,
 * plus an expiry, points, a play type, a target page and type, an h5 url, WeChat share data, and
 * nested VIP parameters. Several fields have getters but no setters, so only deserialization or
 * reflection can fill them. The nested VIP beans also implement Serializable, so the whole tree
 * can be passed as one serialized object.
 */
package cn.belrotec.score.module.base;

import cn.belrotec.score.module.mine.model.bean.WxShareBean;

import java.io.Serializable;

public class ExtraBean implements Serializable {
    /**
     * Shared by two pairs of accessors: setHref and getHref read and write this field, and getUrl
     * returns the same value.
     */
    private String url;
    private String type;
    private String id;
    private String page;
    private String pageTitle;
    /**
     * Expiry is kept as a raw string; nothing here parses or checks its format.
     */
    private String expire;
    private String point;
    /**
     * Primitive int, so it reads 0 when the source gives no value; the same holds for ctype.
     */
    private int play_type;
    private VipParamsBean vip_params;
    private int ctype;//跳转目标页面类型
    private String ctarget;  // 跳转目标页面
    private String h5url;

    /**
     * No setter exists for h5url, so it stays null unless deserialization fills it.
     */
    public String getH5url() {
        return h5url;
    }

    private WxShareBean wxShare;

    /**
     * Stores into url rather than a field of its own, so a later getUrl returns this href.
     */
    public void setHref(String href) {
        this.url = href;
    }

    public String getHref() {
        return url;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getExpire() {
        return expire;
    }


    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getPlay_type() {
        return play_type;
    }

    public WxShareBean getWxShare() {
        return wxShare;
    }

    public void setWxShare(WxShareBean wxShare) {
        this.wxShare = wxShare;
    }

    public VipParamsBean getVip_params() {
        return vip_params;
    }

    public void setVip_params(VipParamsBean vip_params) {
        this.vip_params = vip_params;
    }


    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getCtype() {
        return ctype;
    }

    /**
     * Groups the VIP-related values; the expiry time, tips, and total days are all plain strings,
     * and the model and discount are nested beans.
     */
    public static class VipParamsBean implements Serializable {

        private String vip_expire_time;
        private String vip_expire_tips;
        private VipModelBean vip_model;
        private VipDiscountBean vip_discount;
        private String vip_total_day;

        public String getVip_expire_tips() {
            return vip_expire_tips;
        }

        public void setVip_expire_tips(String vip_expire_tips) {
            this.vip_expire_tips = vip_expire_tips;
        }

        public String getVip_expire_time() {
            return vip_expire_time;
        }

        public void setVip_expire_time(String vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }

        public VipDiscountBean getVip_discount() {
            return vip_discount;
        }

        public void setVip_discount(VipDiscountBean vip_discount) {
            this.vip_discount = vip_discount;
        }

        public VipModelBean getVip_model() {
            return vip_model;
        }

        public void setVip_model(VipModelBean vip_model) {
            this.vip_model = vip_model;
        }

        public String getVip_total_day() {
            return vip_total_day;
        }

        public void setVip_total_day(String vip_total_day) {
            this.vip_total_day = vip_total_day;
        }

        /**
         * VipModelBean and VipDiscountBean have the same two string fields, content and match, but
         * are separate types, so one cannot be assigned where the other is expected.
         */
        public static class VipModelBean implements Serializable {
            private String content;
            private String match;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMatch() {
                return match;
            }

            public void setMatch(String match) {
                this.match = match;
            }
        }

        public static class VipDiscountBean implements Serializable {
            private String content;
            private String match;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMatch() {
                return match;
            }

            public void setMatch(String match) {
                this.match = match;
            }
        }
    }

    /**
     * Like pageTitle, expire, play_type, and h5url, ctarget has only a getter here.
     */
    public String getCtarget() {
        return ctarget;
    }
}
