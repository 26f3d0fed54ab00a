/*
 * Serializable holder for a delivery area's postcodes, polygon areas, delivery cost entries and
 * minimum amount. Every field starts as null and the setters store the given references as they
 * are, so callers must null-check what the getters return.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class PostcodeArea implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible class changes.
	 * Changing it makes older serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long	serialVersionUID	= -251821018296923288L;

	private ArrayList<String> postcodeList = null;
	private ArrayList<PolygonArea> polygonAreas = null;
	private ArrayList<DeliveryCosts> deliveryCosts = null;
	/**
	 * BigDecimal keeps the minimum amount exact and avoids binary floating-point rounding.
	 */
	private BigDecimal minimumAmount = null;


	public ArrayList<String> getPostcodeList() {

		return postcodeList;
	}


	public ArrayList<PolygonArea> getPolygonAreas() {

		return polygonAreas;
	}


	public ArrayList<DeliveryCosts> getDeliveryCosts() {

		return deliveryCosts;
	}


	public BigDecimal getMinimumAmount() {

		return minimumAmount;
	}


	public void setPostcodeList(ArrayList<String> postcodeList) {

		this.postcodeList = postcodeList;
	}


	public void setPolygonAreas(ArrayList<PolygonArea> polygonAreas) {

		this.polygonAreas = polygonAreas;
	}


	public void setDeliveryCosts(ArrayList<DeliveryCosts> deliveryCosts) {

		this.deliveryCosts = deliveryCosts;
	}


	public void setMinimumAmount(BigDecimal minimumAmount) {

		this.minimumAmount = minimumAmount;
	}
}
