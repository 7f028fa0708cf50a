package cn.belrotec.score.module.expert.model.arena;

/**
 * A record entry of the arena home; type is the play it belongs to, "hp", "ep" or "rope".
 */
public class ExpertArenaHomeRecordBean {
    private String type;

    public String getType() {
        return type;
    }
}
