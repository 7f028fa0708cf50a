/*
 * Carries the data for the mall main page: a PropBean of five text values, the menu entries as
 * MallMainBean items, and a rule string. The prop and menu fields can also be replaced through
 * setters after parsing, while rule is read-only here.
 */
package cn.belrotec.score.module.mall.bean;

import java.util.List;

/**
 * 商城首页菜单
 */
public class MallWalletMainBean {

	private PropBean prop;
	private List<MallMainBean> menu;
	private String rule;

	public PropBean getProp() {
		return prop;
	}

	public void setProp(PropBean prop) {
		this.prop = prop;
	}

	public List<MallMainBean> getMenu() {
		return menu;
	}

	public void setMenu(List<MallMainBean> menu) {
		this.menu = menu;
	}

	public String getRule() {
		return rule;
	}

	/**
	 * Every value here is a String, so a caller that needs a number must parse it and handle null
	 * or non-numeric text.
	 */
	public static class PropBean {
		private String points;
		private String diamo;

		private String ticket;
		private String coins;
		private String dragon;

		public String getPoints() {
			return points;
		}

		public void setPoints(String points) {
			this.points = points;
		}

		public String getDiamo() {
			return diamo;
		}

		public void setDiamo(String diamo) {
			this.diamo = diamo;
		}

		public String getTicket() {
			return ticket;
		}

		public void setTicket(String ticket) {
			this.ticket = ticket;
		}

		public String getCoins() {
			return coins;
		}

		public void setCoins(String coins) {
			this.coins = coins;
		}

		public String getDragon() {
			return dragon;
		}

		public void setDragon(String dragon) {
			this.dragon = dragon;
		}
	}

}
