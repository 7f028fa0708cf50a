package cn.belrotec.score.module.info.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A league of the data pages: its id, short name, type (1 league, 2 cup), the season shown and
 * the seasons it has data for. Serializable, so a page can hand it to the next one.
 */
public class HotDataBean implements Serializable {
    private String id;
    private String league_id;
    private String name_cn_short;
    private String type;
    private String curr_season;
    private List<String> match_season;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getName_cn_short() {
        return name_cn_short;
    }

    public void setName_cn_short(String name_cn_short) {
        this.name_cn_short = name_cn_short;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurr_season() {
        return curr_season;
    }

    public void setCurr_season(String curr_season) {
        this.curr_season = curr_season;
    }

    public List<String> getMatch_season() {
        return match_season;
    }

    public void setMatch_season(List<String> match_season) {
        this.match_season = match_season;
    }
}
