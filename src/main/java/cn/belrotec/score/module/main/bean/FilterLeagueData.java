package cn.belrotec.score.module.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One league of the match filter: its id and short name, the ids of the listed matches that
 * belong to it, and whether it is ticked.
 */
public class FilterLeagueData {
    private String league_id;
    private String league_name;
    private List<String> matchids = new ArrayList<>();
    private boolean select;

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public List<String> getMatchids() {
        return matchids;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
