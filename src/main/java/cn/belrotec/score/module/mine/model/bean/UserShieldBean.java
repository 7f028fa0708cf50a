package cn.belrotec.score.module.mine.model.bean;

/**
 * A user this one has shielded (User/blackList): their comments and plans are hidden.
 */
public class UserShieldBean {

    private String id;
    private String nick;
    private String headimg;

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getHeadimg() {
        return headimg;
    }
}
