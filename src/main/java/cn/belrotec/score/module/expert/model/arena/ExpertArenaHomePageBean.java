/*
 * Holds the arena home page data: four balances as strings plus four sections of one shared type,
 * each with a getter and setter. Nothing is computed here.
 */
package cn.belrotec.score.module.expert.model.arena;

/**
 * The balance fields match those in ExpertArenaHomeBean; here, four named sections take the place
 * of the play and contest lists.
 */
public class ExpertArenaHomePageBean {

    /**
     * Balances are stored as strings, so any arithmetic needs parsing first.
     */
    private String coins;
    private String diamo;
    private String silkbag;
    private String points;
    /**
     * skill, bounty, gift and help share one type, and each stays null until set.
     */
    private ExpertArenaHomePageBaseBean skill;
    private ExpertArenaHomePageBaseBean bounty;
    private ExpertArenaHomePageBaseBean gift;
    private ExpertArenaHomePageBaseBean help;

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getDiamo() {
        return diamo;
    }

    public void setDiamo(String diamo) {
        this.diamo = diamo;
    }

    public String getSilkbag() {
        return silkbag;
    }

    public void setSilkbag(String silkbag) {
        this.silkbag = silkbag;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public ExpertArenaHomePageBaseBean getSkill() {
        return skill;
    }

    public void setSkill(ExpertArenaHomePageBaseBean skill) {
        this.skill = skill;
    }

    public ExpertArenaHomePageBaseBean getBounty() {
        return bounty;
    }

    public void setBounty(ExpertArenaHomePageBaseBean bounty) {
        this.bounty = bounty;
    }

    public ExpertArenaHomePageBaseBean getGift() {
        return gift;
    }

    public void setGift(ExpertArenaHomePageBaseBean gift) {
        this.gift = gift;
    }

    public ExpertArenaHomePageBaseBean getHelp() {
        return help;
    }

    public void setHelp(ExpertArenaHomePageBaseBean help) {
        this.help = help;
    }
}
