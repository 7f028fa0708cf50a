package cn.belrotec.score.module.main.model.exponential.bean;

/**
 * One odds company offered for choosing: its id, its name and whether it is chosen.
 */
public class MatchCompanyBean {

    private String companyId;
    private String companyName;
    private boolean select;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
