/*
 * Holds one mutable record of thirteen fields, each with a getter and a setter. No method
 * validates, converts, defaults or copies anything, so each getter returns exactly what its setter
 * last stored.
 */
package cn.belrotec.score.module.main.model.datail.viewpoint.Bean;

import java.util.List;

public class ViewPointBean {
    private String nick;
    private String headimg;
    /**
     * This string and the ten list are set separately, and nothing here keeps them consistent with
     * each other.
     */
    private String recent_ten;//最近十场战绩
    private List<String> ten;//十场战绩
    private String succ;
    /**
     * The Integer fields frame_week, frame_month and is_vip stay null until they are set, so
     * unboxing them before that throws NullPointerException.
     */
    private Integer frame_week;
    private Integer frame_month;
    private Integer is_vip;
    private String add_time;
    private String total_read;
    private String con;
    private String guess_succ;
    /**
     * A primitive, so it reads false until it is set, unlike the object fields, which read null.
     */
    private boolean show_more;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getRecent_ten() {
        return recent_ten;
    }

    public void setRecent_ten(String recent_ten) {
        this.recent_ten = recent_ten;
    }

    public List<String> getTen() {
        return ten;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show through
     * getTen.
     */
    public void setTen(List<String> ten) {
        this.ten = ten;
    }

    public String getSucc() {
        return succ;
    }

    public void setSucc(String succ) {
        this.succ = succ;
    }

    public Integer getFrame_week() {
        return frame_week;
    }

    public void setFrame_week(Integer frame_week) {
        this.frame_week = frame_week;
    }

    public Integer getFrame_month() {
        return frame_month;
    }

    public void setFrame_month(Integer frame_month) {
        this.frame_month = frame_month;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getTotal_read() {
        return total_read;
    }

    public void setTotal_read(String total_read) {
        this.total_read = total_read;
    }

    public String getCon() {
        return con;
    }

    public void setCon(String con) {
        this.con = con;
    }

    public String getGuess_succ() {
        return guess_succ;
    }

    public void setGuess_succ(String guess_succ) {
        this.guess_succ = guess_succ;
    }

    public boolean isShow_more() {
        return show_more;
    }

    public void setShow_more(boolean show_more) {
        this.show_more = show_more;
    }
}
