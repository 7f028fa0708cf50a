package cn.belrotec.score.module.mine.model.university.bean;

/**
 * A sub-menu of an article menu; select marks the one chosen on screen.
 */
public class UserUniversitySubBean {

    private String id;
    private String m_title;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getM_title() {
        return m_title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
