package cn.belrotec.score.module.mine.model.member.hitrate.bean;

import cn.belrotec.score.module.main.model.datail.member.common.bean.PredictAllBean;

import java.util.List;

/**
 * The 超级身价 hit-rate page of a day: the head and the matches, each with the model's reading
 * (playValue) when the user may see it.
 */
public class PlayValueAllBean extends UserHitBaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends UserHitListBaseBean {
        private PredictAllBean playValue;

        public PredictAllBean getPlayValue() {
            return playValue;
        }
    }
}
