package cn.belrotec.score.module.mine.model.bean;

/**
 * A follower of the user (User/getFans): profile, champion frames (frame_week, frame_month: 0
 * none, 1-3 the place) and whether the user follows back (is_each 1).
 */
public class UserFansBean {

    private String id;
    private String nick;
    private String headimg;
    private String profile;
    private int frame_week;
    private int frame_month;
    private int is_each;

    public String getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getProfile() {
        return profile;
    }

    public int getFrame_week() {
        return frame_week;
    }

    public int getFrame_month() {
        return frame_month;
    }

    public int getIs_each() {
        return is_each;
    }

    public void setIs_each(int is_each) {
        this.is_each = is_each;
    }
}
