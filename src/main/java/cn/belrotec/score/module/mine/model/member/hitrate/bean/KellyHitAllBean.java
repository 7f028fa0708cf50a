package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.kellyindex.KellyIndexPredictBean;

import java.util.List;

/**
 * The 凯利指数 hit-rate page of a day: the head and the matches, each with the model's reading
 * (kelly) when the user may see it.
 */
public class KellyHitAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private KellyIndexPredictBean kelly;

        public KellyIndexPredictBean getKelly() {
            return kelly;
        }
    }
}
