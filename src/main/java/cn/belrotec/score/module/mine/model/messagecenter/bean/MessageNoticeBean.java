package cn.belrotec.score.module.mine.model.messagecenter.bean;

/**
 * A row of the notice lists (Notice/getSysList, Notice/getUserList): id, title, summary, time and
 * whether the user has read it.
 */
public class MessageNoticeBean {

    private String id;
    private String n_title;
    private String n_desc;
    private String op_time;
    private int is_read;

    public String getId() {
        return id;
    }

    public String getN_title() {
        return n_title;
    }

    public String getN_desc() {
        return n_desc;
    }

    public String getOp_time() {
        return op_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
