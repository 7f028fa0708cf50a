package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import java.util.List;

/**
 * Goals of the two teams by 15-minute stage (six stages) over the last 30 (g1) and 50 (g2)
 * matches.
 */
public class GoalTimesBean {

    private List<BaseBean> g1;
    private List<BaseBean> g2;

    public List<BaseBean> getG1() {
        return g1;
    }

    public List<BaseBean> getG2() {
        return g2;
    }

    public static class BaseBean {

        private String home_goal;
        private String away_goal;

        public String getHome_goal() {
            return home_goal;
        }

        public String getAway_goal() {
            return away_goal;
        }
    }
}
