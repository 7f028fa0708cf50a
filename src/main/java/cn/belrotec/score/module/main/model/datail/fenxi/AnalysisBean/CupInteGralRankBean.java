package cn.belrotec.score.module.main.model.datail.fenxi.AnalysisBean;

import cn.belrotec.score.module.info.adapter.TotalScoreBean;

import java.util.List;

/**
 * Cup tables (积分排名 of a cup): the group tables (cup) and, where the teams also play a league,
 * their league rows (sub), with the league and season.
 */
public class CupInteGralRankBean {

    private List<CupBean> cup;
    private LeagueIntegralRankBean sub;
    private ScoreRankDataParams dataParams;

    public List<CupBean> getCup() {
        return cup;
    }

    public LeagueIntegralRankBean getSub() {
        return sub;
    }

    public ScoreRankDataParams getDataParams() {
        return dataParams;
    }

    public static class CupBean {

        private String league_group;
        private List<TotalScoreBean> scores;

        public String getLeague_group() {
            return league_group;
        }

        public List<TotalScoreBean> getScores() {
            return scores;
        }
    }
}
