package cn.belrotec.score.module.main.bean;

/**
 * One event of a football match (goal, card, corner ...): kind is its type, happen_time the
 * minute it happened, if_home 1 for the home side.
 */
public class FootballScheduleEvent {
    private String id;
    private int kind;
    private int happen_time;
    private int if_home;

    public String getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getHappen_time() {
        return happen_time;
    }

    public void setHappen_time(int happen_time) {
        this.happen_time = happen_time;
    }

    public int getIf_home() {
        return if_home;
    }

    public void setIf_home(int if_home) {
        this.if_home = if_home;
    }
}
