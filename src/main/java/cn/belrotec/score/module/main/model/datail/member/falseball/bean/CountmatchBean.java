package cn.belrotec.score.module.main.model.datail.member.falseball.bean;

/**
 * The teams' summaries over all their past matches (all) and over those of the same kind as this
 * one (same).
 */
public class CountmatchBean {
    private CountmatchBaseBean all;
    private CountmatchBaseBean same;

    public CountmatchBaseBean getAll() {
        return all;
    }

    public CountmatchBaseBean getSame() {
        return same;
    }

    public static class CountmatchBaseBean {
        private CountmatchSimpleBaseBean home;
        private CountmatchSimpleBaseBean away;

        public CountmatchSimpleBaseBean getHome() {
            return home;
        }

        public CountmatchSimpleBaseBean getAway() {
            return away;
        }
    }
}
