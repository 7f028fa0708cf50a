package cn.belrotec.score.module.main.model.datail.detailAdapter;

/**
 * One entry of the member-tab menu editor: its title and whether it sits in the common grid
 * (bRemove true: tapping removes it) or in the other grid (false: tapping adds it).
 */
public class MatchDetailMenuBean {

    private String menuStr;
    private boolean bRemove;

    public String getMenuStr() {
        return menuStr;
    }

    public void setMenuStr(String menuStr) {
        this.menuStr = menuStr;
    }

    public boolean isbRemove() {
        return bRemove;
    }

    public void setbRemove(boolean bRemove) {
        this.bRemove = bRemove;
    }
}
