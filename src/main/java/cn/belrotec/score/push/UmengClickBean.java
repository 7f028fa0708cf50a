/*
 * Models the JSON of a tapped push message: message id, display type and a Body whose custom
 * ExtraBean drives routing in UmengClickActivity.
 */
package cn.belrotec.score.push;

import cn.belrotec.score.module.base.ExtraBean;

public class UmengClickBean {

    private String msg_id;
    private String display_type;
    private Body body;

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Inner rather than static, so each Body belongs to an enclosing bean; only custom has a
     * getter.
     */
    public class Body {

        private String after_open;
        private String ticker;
        private ExtraBean custom;
        private String title;
        private String text;

        public ExtraBean getCustom() {
            return custom;
        }
    } // end Body
}
