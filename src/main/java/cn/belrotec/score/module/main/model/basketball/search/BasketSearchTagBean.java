package cn.belrotec.score.module.main.model.basketball.search;

/**
 * A hot search tag of the basketball search: a league to list the matches of.
 */
public class BasketSearchTagBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
