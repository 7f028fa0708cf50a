/*
 * Adds display and payment fields to a mall goods row from MallMainShopBaseBean. It has only
 * getters, so its values come from outside the class only through reflection such as JSON parsing,
 * and it never changes them itself.
 */
package cn.belrotec.score.module.mall.bean;

public class MallMainWalletBaseBean extends MallMainShopBaseBean {
	private String styleType;
	private String shopLimitDesc;
	private String shopSendDesc;
	private String givePic;

	private String bubbleNum;
	private String bubbleStr;
	/**
	 * Flags such as this one are held as text, so callers must compare strings; a field that is
	 * never set stays null.
	 */
	private String isVip;
	private String isDirect;
	private String payType2;
	private String payPrice2;
	private String isRechargeCard;
	private String isSaleRecharge;

	public String getStyleType() {
		return styleType;
	}

	public String getShopLimitDesc() {
		return shopLimitDesc;
	}

	public String getShopSendDesc() {
		return shopSendDesc;
	}

	public String getGivePic() {
		return givePic;
	}

	public String getBubbleNum() {
		return bubbleNum;
	}

	public String getBubbleStr() {
		return bubbleStr;
	}

	public String getIsVip() {
		return isVip;
	}

	public String getIsDirect() {
		return isDirect;
	}

	public String getPayType2() {
		return payType2;
	}

	public String getPayPrice2() {
		return payPrice2;
	}

	public String getIsRechargeCard() {
		return isRechargeCard;
	}

	public String getIsSaleRecharge() {
		return isSaleRecharge;
	}
}
