package cn.belrotec.score.module.mall.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery address of the user; defaultX ("default" in the answer) is "1" for the default one.
 */
public class MallOderAddressBean {
	private String id;
	private String receiver;
	private String phone;
	private String address1;
	private String address2;
	private String address;
	@SerializedName("default")
	private String defaultX;

	public String getId() {
		return id;
	}

	public String getReceiver() {
		return receiver;
	}

	public String getPhone() {
		return phone;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getAddress() {
		return address;
	}

	public String getDefaultX() {
		return defaultX;
	}
}
