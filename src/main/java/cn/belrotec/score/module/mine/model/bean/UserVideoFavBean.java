package cn.belrotec.score.module.mine.model.bean;

/**
 * A video the user saved (Video/getMyFav): its id and kind, title, cover and when it was saved.
 */
public class UserVideoFavBean {

    private String id;
    private int video_type;
    private String title;
    private String cover;
    private String add_time;

    public String getId() {
        return id;
    }

    public int getVideo_type() {
        return video_type;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAdd_time() {
        return add_time;
    }
}
