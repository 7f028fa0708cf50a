package cn.belrotec.score.module.expert.bean;

/**
 * Param of an ExperEvent.EXPERTATTENREFRESH message: the expert whose follow changed and how
 * (type 1 followed, 2 unfollowed, as sent to Expert/setAttach).
 */
public class ExpertAttenObeverBean {

    private int uid;
    private int type;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
