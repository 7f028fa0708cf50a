package cn.belrotec.score.module.main.model.datail.member.kellyindex;

import com.google.gson.annotations.SerializedName;

/**
 * Win, draw and loss figures at one moment, with the return rate where the row has one. The JSON
 * key "return" is a Java keyword, hence returnX.
 */
public class FirstBean {
    private String win;
    private String draw;
    private String loss;
    @SerializedName("return")
    private String returnX;

    public String getWin() {
        return win;
    }

    public String getDraw() {
        return draw;
    }

    public String getLoss() {
        return loss;
    }

    public String getReturnX() {
        return returnX;
    }
}
