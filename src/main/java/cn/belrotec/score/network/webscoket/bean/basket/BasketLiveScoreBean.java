package cn.belrotec.score.network.webscoket.bean.basket;

/**
 * A basketball score push: the points (score) one side (if_home 1 = home) just made in match id,
 * and the time left in the period.
 */
public class BasketLiveScoreBean {
    private int id;
    private int if_home;
    private int score;
    private String remain_time;

    public int getId() {
        return id;
    }

    public int getIf_home() {
        return if_home;
    }

    public int getScore() {
        return score;
    }

    public String getRemain_time() {
        return remain_time;
    }
}
