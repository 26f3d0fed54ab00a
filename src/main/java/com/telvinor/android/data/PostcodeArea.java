/*
 * Serializable description of one delivery area: its postcode list, polygon areas, delivery costs
 * and minimum order amount. Every field starts as null, and each setter stores the reference it is
 * given, so the getters return null until a setter has run.
 */
package com.telvinor.android.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class PostcodeArea implements Serializable
{
	private static final long serialVersionUID = -251821018296923288L;
	
	private ArrayList<String> postcodeList = null;
	private ArrayList<PolygonArea> polygonAreas = null;
	private ArrayList<DeliveryCosts> deliveryCosts = null;
	/**
	 * The minimum amount stays null rather than zero when it is not set, so callers must check for
	 * null before comparing amounts.
	 */
	private BigDecimal minimumAmount = null;

	
	public ArrayList<String> getPostcodeList()
	{
		return postcodeList;
	}
	
	
	public ArrayList<PolygonArea> getPolygonAreas()
	{
		return polygonAreas;
	}

	
	public ArrayList<DeliveryCosts> getDeliveryCosts()
	{
		return deliveryCosts;
	}
	
	
	public BigDecimal getMinimumAmount()
	{
		return minimumAmount;
	}
	

	public void setPostcodeList(ArrayList<String> al)
	{
		postcodeList = al;
	}
	
	public void setPolygonAreas(ArrayList<PolygonArea> al)
	{
		polygonAreas = al;
	}
	
	
	public void setDeliveryCosts(ArrayList<DeliveryCosts> al)
	{
		deliveryCosts = al;
	}
	
	
	public void setMinimumAmount(BigDecimal a)
	{
		minimumAmount = a;
	}
}
