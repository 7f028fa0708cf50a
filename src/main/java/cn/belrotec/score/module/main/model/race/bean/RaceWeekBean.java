package cn.belrotec.score.module.main.model.race.bean;

/**
 * One cell of the filter grids (RaceWeekAdapter). weekName is the label shown, type the value or
 * group the cell stands for, select whether it is chosen. showType: 0 a plain row label, 1 an
 * empty spacer cell, 2 a cell that can be chosen.
 */
public class RaceWeekBean {

    private String weekName;
    private String type;
    private boolean select;
    private int showType;

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
