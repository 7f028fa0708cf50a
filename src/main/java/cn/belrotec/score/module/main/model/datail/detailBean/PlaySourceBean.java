package cn.belrotec.score.module.main.model.datail.detailBean;

/**
 * One play source of a live broadcast: its label shown in the clarity picker and its source text
 * ("url##mode[##playType[##width##height]]" for the live_sp entries, a plain url otherwise).
 */
public class PlaySourceBean {

    //信号名称
    private String type;
    //播放地址
    private String source;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
