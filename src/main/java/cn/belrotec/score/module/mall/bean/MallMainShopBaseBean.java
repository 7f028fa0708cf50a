package cn.belrotec.score.module.mall.bean;

import java.util.Map;

/**
 * A good of the points mall or the wallet, and of an order of it. payType is a bit set: 1 paid in
 * points, 2 in coins or money, 4 and 8 used at once. Every value stays the string received.
 */
public class MallMainShopBaseBean {
	private String shopId;
	private String orderId;
	private String title;
	private String icon;
	/**
	 * One picture url, or a list of them (the first is shown).
	 */
	private Object img;
	private String points;
	private String price;
	private String originPrice;
	private String payType;
	private String shopProp;
	private String status;
	private String orderType;
	private String orderStatus;
	private String isWaybill;
	private String height;
	private String width;
	private String discountType;
	private String dayLimit;
	private String limit;
	private String num;
	private String sendType;
	private Map<String, String> propInfo;
	private Map<String, String> exchangeInfo;
	private Map<String, String> useInfo;
	private Map<String, String> rightInfo;

	public String getShopId() {
		return shopId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getTitle() {
		return title;
	}

	public String getIcon() {
		return icon;
	}

	public Object getImg() {
		return img;
	}

	public String getPoints() {
		return points;
	}

	public String getPrice() {
		return price;
	}

	public String getOriginPrice() {
		return originPrice;
	}

	public String getPayType() {
		return payType;
	}

	public String getShopProp() {
		return shopProp;
	}

	public String getStatus() {
		return status;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public String getIsWaybill() {
		return isWaybill;
	}

	public String getHeight() {
		return height;
	}

	public String getWidth() {
		return width;
	}

	public String getDiscountType() {
		return discountType;
	}

	public String getDayLimit() {
		return dayLimit;
	}

	public String getLimit() {
		return limit;
	}

	public String getNum() {
		return num;
	}

	public String getSendType() {
		return sendType;
	}

	public Map<String, String> getPropInfo() {
		return propInfo;
	}

	public Map<String, String> getExchangeInfo() {
		return exchangeInfo;
	}

	public Map<String, String> getUseInfo() {
		return useInfo;
	}

	public Map<String, String> getRightInfo() {
		return rightInfo;
	}
}
