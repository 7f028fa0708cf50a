package cn.belrotec.score.module.mine.model.partner.bean;

/**
 * One figure of the partner centre, made on the client: its title and value.
 */
public class PartnerCenterInfoItemBean {
    private String title;
    private String info;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
