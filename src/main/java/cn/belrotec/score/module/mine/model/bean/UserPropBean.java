/*
 * Plain holder for one user prop. Every field is a string, including flags and timestamps.
 * UserPropAdapter reads pType to choose colour and unit, pHas for the amount, where "-1" means
 * permanent, pUse to switch between the use button and the used state, and pEndtime to show or
 * hide the end time. Getter casing is mixed, such as getPType next to getpHas, and several fields
 * have no setter.
 */
package cn.belrotec.score.module.mine.model.bean;

public class UserPropBean {

    private String id;
    private String pTitle;
    /**
     * Type code such as "1" to "9". The adapter maps it to colours and units.
     */
    private String pType;
    /**
     * "-1" is the permanent marker, and anything else is shown as text.
     */
    private String pHas;
    /**
     * "0" or "1" as a string. The adapter calls equals on it, so it must not be null when bound.
     */
    private String pUse;
    private String pAddtime;
    private String originPrice;
    private String shopId;
    private String userId;
    /**
     * Null or empty hides the end-time view in the adapter.
     */
    private String pEndtime;
    private String pDesc;
    private String pUsetime;
    private String pIcon;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPTitle() {
        return pTitle;
    }

    public void setPTitle(String pTitle) {
        this.pTitle = pTitle;
    }

    public String getpEndtime() {
        return pEndtime;
    }

    public String getPType() {
        return pType;
    }

    public void setPType(String pType) {
        this.pType = pType;
    }

    public String getPUse() {
        return pUse;
    }

    public void setPUse(String pUse) {
        this.pUse = pUse;
    }

    public String getPAddtime() {
        return pAddtime;
    }

    public void setPAddtime(String pAddtime) {
        this.pAddtime = pAddtime;
    }

    public String getPUsetime() {
        return pUsetime;
    }

    public void setPUsetime(String pUsetime) {
        this.pUsetime = pUsetime;
    }

    public String getOriginPrice() {
        return originPrice;
    }


    public String getpHas() {
        return pHas;
    }

    public String getpIcon() {
        return pIcon;
    }

    public String getShopId() {
        return shopId;
    }

    public String getpDesc() {
        return pDesc;
    }
}
