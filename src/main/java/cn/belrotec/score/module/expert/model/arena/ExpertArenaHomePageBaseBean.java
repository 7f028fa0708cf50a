package cn.belrotec.score.module.expert.model.arena;

import cn.belrotec.score.module.match.bean.ContestMatchTypeBean;

import java.util.List;

/**
 * One section of the arena page: its title and the play cards shown in its grid. play is null
 * when the section has no cards.
 */
public class ExpertArenaHomePageBaseBean {
    private String tit;
    private List<ContestMatchTypeBean> play;

    public String getTit() {
        return tit;
    }

    public List<ContestMatchTypeBean> getPlay() {
        return play;
    }
}
