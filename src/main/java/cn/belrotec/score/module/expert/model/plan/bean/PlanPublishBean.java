package cn.belrotec.score.module.expert.model.plan.bean;

/**
 * The answer to publishing or saving a plan: the user's tickets and points after what it cost.
 * Callers only copy a value that is not empty onto the cached user.
 */
public class PlanPublishBean {
    private String ticket;
    private String points;

    public String getTicket() {
        return ticket;
    }

    public String getPoints() {
        return points;
    }
}
