package com.telvinor.android.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/*
 * This class represents a product Size.
 * 
 * A product size contains all the Sidedishes that are used to modify its product into a new size.
 */
public class ProductSize implements Serializable {
	private String name;
	private String productDescription;
	private String deliveryMethod;
	private String sizeid;
	private BigDecimal deliveryPrice;
	private BigDecimal pickupPrice;
	private BigDecimal eachAmount;
	private ArrayList<Sidedish> sidedishesList;
	private boolean isExcludedFromMinimum;
	private FoodInformation foodInformation;
	

	public String getName() {
		// Never returns null: a missing or empty name gives an empty string.
		return (name != null && name.length()>0) ? name : "";
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getSizeid() {
		return sizeid;
	}
	
	public void setSizeid(String sizeid) {
		this.sizeid = sizeid;
	}
	
	public String getProductDescription() {
		return productDescription;
	}
	
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getDeliveryMethod() {
		return deliveryMethod;
	}

	public void setDeliveryMethod(String deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	public BigDecimal getDeliveryPrice() {
		return deliveryPrice;
	}

	public void setDeliveryPrice(BigDecimal deliveryPrice) {
		this.deliveryPrice = deliveryPrice;
	}

	public BigDecimal getPickupPrice() {
		return pickupPrice;
	}

	public void setPickupPrice(BigDecimal pickupPrice) {
		this.pickupPrice = pickupPrice;
	}

	/**
	 * Returns the price amount for the given delivery method.
	 * 
	 * @param deliveryMethod
	 *             1 for delivery or 3 for pickup.
	 * @return Amount associated to the {@code deliveryMethod}, zero for any other value
	 */
	public BigDecimal getPrice(int deliveryMethod) {
		// This zero is only kept for methods other than 1 or 3; for those two the stored price is
		// returned as is and may be null.
		BigDecimal price = new BigDecimal(0);
        if (deliveryMethod == 1) {
        	price = deliveryPrice;
        } else if (deliveryMethod == 3) {
        	price = pickupPrice;
        }
		return price;
	}

	/**
	 * Sets the price amount for the given delivery method.
	 * 
	 * @param deliveryMethod
	 *             1 for delivery or 3 for pickup.
	 * @param price
	 *             Price amount to be set for the given {@code deliveryMethod}.
	 */
	public void setPrice(int deliveryMethod, BigDecimal price) {
		// Any other method value is silently ignored.
		if (deliveryMethod == 1) {
        	deliveryPrice = price;
        } else if (deliveryMethod == 3) {
        	pickupPrice = price;
        }
	}

	public ArrayList<Sidedish> getSidedishesList() {
		// A missing list yields a new empty list each call, so items added to it are not stored.
		if (sidedishesList != null) {
			return sidedishesList;
		}
		return new ArrayList<Sidedish>();
	}

	public void setSidedishesList(ArrayList<Sidedish> sidedishesList) {
		this.sidedishesList = sidedishesList;
	}

	public BigDecimal getEachAmount() {
		return eachAmount;
	}

	public void setEachAmount(BigDecimal eachAmount) {
		this.eachAmount = eachAmount;
	}
	
	public boolean isExcludedFromMinimum() {
		return isExcludedFromMinimum;
	}
	
	public void setExcludedFromMinimum(boolean isExcludedFromMinimum) {
		this.isExcludedFromMinimum = isExcludedFromMinimum;
	}

	public FoodInformation getFoodInformation() {
		return foodInformation;
	}

	public void setFoodInformation(FoodInformation foodInformation) {
		this.foodInformation = foodInformation;
	}
	
	public boolean hasFoodInformation() {
		// Requires both an attached FoodInformation and that it reports content via hasFoodAInfo.
		return foodInformation != null && foodInformation.hasFoodAInfo(); 
	}
}
