package cn.belrotec.score.module.expert.model;

/**
 * Told by a list page whether its list is at rest (true) or scrolling (false), so the host can
 * slide its floating publish button back in or out of the way.
 */
public interface ExpertKingScrollInterFace {
    void setExpertKingScrollInterFace(boolean bUp);
}
