package cn.belrotec.score.module.medal;

import java.io.Serializable;

/**
 * One medal of a user or expert: img its picture, type which kind (it picks the badge view and
 * the tab a tap opens), tips the caption, rank the place shown on it when is_paint is 1.
 */
public class MedalBean implements Serializable {
    private String img;
    private int type;
    private String tips;
    private String rank;
    private int is_paint;

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public String getTips() {
        return tips;
    }

    public String getRank() {
        return rank;
    }

    public int is_paint() {
        return is_paint;
    }
}
