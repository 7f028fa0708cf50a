/*
 * Pairs an int id with a String chose in a mutable bean that, unlike OverEndedBaseBean, does not
 * implement Serializable.
 */
package cn.belrotec.score.module.expert.model.plan.choose.bean;

public class RopePublicBaseBean {
	private int id;
	private String chose;

	public void setId(int id) {
		this.id = id;
	}

	public String getChose() {
		return chose;
	}

	public int getId() {
		return id;
	}

	public void setChose(String chose) {
		this.chose = chose;
	}

}
