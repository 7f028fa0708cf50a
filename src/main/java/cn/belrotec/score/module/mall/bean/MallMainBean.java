/*
 * Holds one mall menu entry, a type code and its display name; Gson fills them from type or id and
 * from typeName or type_name.
 */
package cn.belrotec.score.module.mall.bean;

import com.google.gson.annotations.SerializedName;

public class MallMainBean  {

	@SerializedName(value = "type", alternate = {"id"})
	private String type;
	@SerializedName(value = "typeName", alternate = {"type_name"})
	private String typeName;
	public String getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

}
