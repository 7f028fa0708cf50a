/*
 * Holds one page of mall goods as parsed data: a total count, a page number and the goods rows.
 */
package cn.belrotec.score.module.mall.bean;

import java.util.List;

/**
 * 钱包首页商城商品列表data
 */

public class MallMainShopBean {

	private int count;
	private int page;
	private List<MallMainWalletBaseBean> data;


	public int getCount() {
		return count;
	}

	public List<MallMainWalletBaseBean> getData() {
		return data;
	}


}
