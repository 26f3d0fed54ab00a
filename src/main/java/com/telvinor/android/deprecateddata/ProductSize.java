/*
 * Holds one size of a product: its id, a numeric delivery-method code, delivery and pickup prices,
 * and side dishes. Product reads prices from it per order mode and filters sizes by the code.
 * equals and hashCode cover every field.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.domain.ordermode.OrderMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class ProductSize implements Serializable {

	private String name;
	private String sizeid;
	private String productDescription;
	/**
	 * Numeric text of an OrderMode type. getOrderMode and Product.getProductSizesByMethod parse it
	 * with Integer.parseInt, so a non-numeric value, or null in getOrderMode, throws
	 * NumberFormatException.
	 */
	private String deliveryMethod;
	private BigDecimal deliveryPrice;
	private BigDecimal pickupPrice;
	private BigDecimal eachAmount;
	private ArrayList<Sidedish> sidedishesList;
	private boolean isExcludedFromMinimum;

	public String getName() {
		// Null and empty names both come back as "", so callers never receive null.
		return name != null && name.length() > 0 ? name : "";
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

	/**
	 * Passes the parsed code to OrderMode.getValue, with DELIVERY_AND_PICKUP as the fallback
	 * argument.
	 */
	public OrderMode getOrderMode() {
		return OrderMode.getValue(Integer.parseInt(deliveryMethod), OrderMode.DELIVERY_AND_PICKUP);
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
	 * Returns the stored price as is, possibly null, for DELIVERY and for PICKUP or DINE_IN; any
	 * other mode gets zero. A null orderMode throws in the isOneOf call.
	 */
	public BigDecimal getPrice(OrderMode orderMode) {
		if(orderMode == OrderMode.DELIVERY) {
			return deliveryPrice;
		} else if(orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
			return pickupPrice;
		}
		return new BigDecimal(0);
	}

	public ArrayList<Sidedish> getSidedishesList() {
		// A missing list comes back as a new empty list that is not stored, so adding to the
		// returned list does not change this size.
		return sidedishesList != null ? sidedishesList : new ArrayList<Sidedish>();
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

	public void setExcludedFromMinimum(boolean excludedFromMinimum) {
		isExcludedFromMinimum = excludedFromMinimum;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ProductSize that = (ProductSize) o;

		if (isExcludedFromMinimum != that.isExcludedFromMinimum) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		if (sizeid != null ? !sizeid.equals(that.sizeid) : that.sizeid != null) return false;
		if (productDescription != null ? !productDescription.equals(that.productDescription) : that.productDescription != null)
			return false;
		if (deliveryMethod != null ? !deliveryMethod.equals(that.deliveryMethod) : that.deliveryMethod != null)
			return false;
		// BigDecimal equality counts scale, so amounts such as 1.0 and 1.00 make two sizes
		// unequal; the same holds for both prices below.
		if (eachAmount != null ? !eachAmount.equals(that.eachAmount) : that.eachAmount != null) return false;
		if (deliveryPrice != null ? !deliveryPrice.equals(that.deliveryPrice) : that.deliveryPrice != null)
			return false;
		if (pickupPrice != null ? !pickupPrice.equals(that.pickupPrice) : that.pickupPrice != null)
			return false;
		return sidedishesList != null ? sidedishesList.equals(that.sidedishesList) : that.sidedishesList == null;

	}

	/**
	 * Hashes the same fields as equals, each folded in as 31 * result plus its hash, with 0 for
	 * null, so equal sizes hash equally.
	 */
	@Override
	public int hashCode() {
		int result = name != null ? name.hashCode() : 0;
		result = 31 * result + (sizeid != null ? sizeid.hashCode() : 0);
		result = 31 * result + (productDescription != null ? productDescription.hashCode() : 0);
		result = 31 * result + (deliveryMethod != null ? deliveryMethod.hashCode() : 0);
		result = 31 * result + (eachAmount != null ? eachAmount.hashCode() : 0);
		result = 31 * result + (deliveryPrice != null ? deliveryPrice.hashCode() : 0);
		result = 31 * result + (pickupPrice != null ? pickupPrice.hashCode() : 0);
		result = 31 * result + (sidedishesList != null ? sidedishesList.hashCode() : 0);
		result = 31 * result + (isExcludedFromMinimum ? 1 : 0);
		return result;
	}
}
