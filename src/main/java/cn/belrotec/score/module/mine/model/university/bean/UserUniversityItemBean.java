package cn.belrotec.score.module.mine.model.university.bean;

/**
 * One article of the university or news lists: title, summary, cover image, the page it opens
 * (a_href) and when it was added (epoch seconds).
 */
public class UserUniversityItemBean {

    private String id;
    private String a_title;
    private String a_desc;
    private String a_cover;
    private String a_href;
    private String add_time;

    public String getId() {
        return id;
    }

    public String getA_title() {
        return a_title;
    }

    public String getA_desc() {
        return a_desc;
    }

    public String getA_cover() {
        return a_cover;
    }

    public String getA_href() {
        return a_href;
    }

    public String getAdd_time() {
        return add_time;
    }
}
