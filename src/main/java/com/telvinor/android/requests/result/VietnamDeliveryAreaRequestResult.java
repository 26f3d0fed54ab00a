package com.telvinor.android.requests.result;

import com.telvinor.android.data.VietnamDeliveryArea;

import java.util.ArrayList;

/**
 * A request result containing a list of vietnam delivery area.
 * 
 */
public class VietnamDeliveryAreaRequestResult extends RequestResult {
	/**
	 * The list type of Vietnam delivery area.
	 */
	private String listType;

	/**
	 * The list of Vietnam delivery areas.
	 */
	private ArrayList<VietnamDeliveryArea> vietnamDeliveryAreaList;

	public VietnamDeliveryAreaRequestResult() { }

	/**
	 * Set from the "tp" element; null if the response has none.
	 */
	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	/**
	 * Null until an "ls" element closes; items missing an id, name or end node are left out.
	 */
	public ArrayList<VietnamDeliveryArea> getVietnamDeliveryAreaList() {
		return vietnamDeliveryAreaList;
	}

	public void setVietnamDeliveryAreaList(ArrayList<VietnamDeliveryArea> vietnamDeliveryAreaList) {
		this.vietnamDeliveryAreaList = vietnamDeliveryAreaList;
	}
}
