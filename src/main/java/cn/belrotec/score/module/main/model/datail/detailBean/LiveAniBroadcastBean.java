package cn.belrotec.score.module.main.model.datail.detailBean;

/**
 * Answer of getLiveBroadcast for an animation (type 2): the page to open and the play type with
 * the view size.
 */
public class LiveAniBroadcastBean {

    private String play_source;
    private int play_type;
    private int view_w;
    private int view_h;

    public String getPlay_source() {
        return play_source;
    }

    public int getPlay_type() {
        return play_type;
    }

    public int getView_w() {
        return view_w;
    }

    public int getView_h() {
        return view_h;
    }
}
