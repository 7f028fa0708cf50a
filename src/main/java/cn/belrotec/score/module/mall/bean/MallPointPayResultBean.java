package cn.belrotec.score.module.mall.bean;

/**
 * The answer to an order paid from the user's balances: the order, and the points, coins and
 * diamonds left.
 */
public class MallPointPayResultBean {
	private String orderId;
	private String points;
	private String coins;
	private String diamo;

	public String getOrderId() {
		return orderId;
	}

	public String getPoints() {
		return points;
	}

	public String getCoins() {
		return coins;
	}

	public String getDiamo() {
		return diamo;
	}
}
