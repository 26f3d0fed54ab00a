/*
 * Adds a free-form type string to AreaLegacy, together with a set of integer type codes. This
 * class never links the codes to the string field or converts between them.
 */
package com.telvinor.android.repositories.deliveryarea.fallback;

public class TypedArea extends AreaLegacy {

	public static final int TYPE_NOT_SET = 0;
	public static final int TYPE_POSTCODE = 1;
	public static final int TYPE_REGION = 11;
	public static final int TYPE_STATE = 10;
	public static final int TYPE_POSTCODE_DELIVERY_AREA = 2;
	public static final int TYPE_CITY = 12;
	public static final int TYPE_DISTRICT = 13;
	public static final int TYPE_WARD = 14;
	public static final int TYPE_STREET = 15;

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
