package cn.belrotec.score.module.main.model.datail.detailBean;

import java.util.List;

/**
 * Answer of getLiveBroadcast for a video (type 1): the play sources to try and the play type
 * with the view size.
 */
public class LiveVedioBroadcastBean {

    private List<PlaySourceBean> play_source;
    private int play_type;
    private int view_w;
    private int view_h;

    public List<PlaySourceBean> getPlay_source() {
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
