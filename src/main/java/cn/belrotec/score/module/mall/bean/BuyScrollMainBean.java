package cn.belrotec.score.module.mall.bean;

import java.util.List;

/**
 * The mall's feed of recent exchanges: who (nick, head image) got what (buyMsg).
 */
public class BuyScrollMainBean {
	private List<ListBean> list;

	public List<ListBean> getList() {
		return list;
	}

	public static class ListBean {
		private String nick;
		private String headimg;
		private String buyMsg;

		public String getNick() {
			return nick;
		}

		public String getHeadimg() {
			return headimg;
		}

		public String getBuyMsg() {
			return buyMsg;
		}
	}
}
