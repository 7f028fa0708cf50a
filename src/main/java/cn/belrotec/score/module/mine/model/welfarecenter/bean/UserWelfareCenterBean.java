package cn.belrotec.score.module.mine.model.welfarecenter.bean;

/**
 * A tab of the welfare centre: its name and icon, its type (which page it shows) and how many
 * rewards wait to be received there (has).
 */
public class UserWelfareCenterBean {
    private String name;
    private String icon;
    private String type;
    private int has;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }

    public int getHas() {
        return has;
    }
}
