package cn.belrotec.score.module.home.bean;

/**
 * One member (VIP) decision model of a list: its type and name, icon, monthly price, whether the
 * user has it (isvip) and the days left or the buyers (dayleft), and two figures, tl and tr.
 */
public class HomePagePolicyBean {
    private String type;
    private String typecn;
    private String icon;
    private String price;
    private String desc;
    private int isvip;
    private int dayleft;
    private FigureBean tl;
    private FigureBean tr;
    /**
     * Ticked on the client to buy several models at once.
     */
    private boolean cbCheckShop;

    public String getType() {
        return type;
    }

    public String getTypecn() {
        return typecn;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsvip() {
        return isvip;
    }

    public int getDayleft() {
        return dayleft;
    }

    public FigureBean getTl() {
        return tl;
    }

    public FigureBean getTr() {
        return tr;
    }

    public boolean isCbCheckShop() {
        return cbCheckShop;
    }

    public void setCbCheckShop(boolean cbCheckShop) {
        this.cbCheckShop = cbCheckShop;
    }

    /**
     * A figure of the model's card: the value c over its caption t.
     */
    public static class FigureBean {
        private String c;
        private String t;

        public String getC() {
            return c;
        }

        public String getT() {
            return t;
        }
    }
}
