/*
 * Holds one selectable option with a name, an id, separate delivery and pickup prices, and a flag
 * for exclusion from a minimum. It is Serializable with a fixed serialVersionUID, and equals and
 * hashCode cover all five fields, so copies compare by value.
 */
package com.telvinor.android.deprecateddata;

import com.telvinor.android.domain.ordermode.OrderMode;

import java.io.Serializable;
import java.math.BigDecimal;

public class Choice implements Serializable {
  /**
   * Kept fixed so serialized instances stay readable while the field set stays compatible.
   */
  private static final long serialVersionUID = 36240174949325516L;
  private String name = null;
  private String choiceid = null;
  private BigDecimal deliveryPrice = null;
  private BigDecimal pickupPrice = null;
  private boolean isExcludedFromMinimum = false;

  public void setChoiceID(String choiceid) {
    this.choiceid = choiceid;
  }

  public String getChoiceID() {
    return choiceid;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setDeliveryPrice(BigDecimal price) {
    this.deliveryPrice = price;
  }

  public BigDecimal getDeliveryPrice() {
    return deliveryPrice;
  }

  public BigDecimal getPickupPrice() {
    return pickupPrice;
  }

  public void setPickupPrice(BigDecimal pickupPrice) {
    this.pickupPrice = pickupPrice;
  }

  /**
   * Only DELIVERY picks deliveryPrice; every other mode, including null, uses pickupPrice. A
   * missing price counts as zero, so a choice whose pickupPrice is null costs BigDecimal.ZERO in
   * PICKUP mode instead of returning null.
   */
  public BigDecimal getPrice(OrderMode orderMode) {
    if (orderMode == OrderMode.DELIVERY) {
      return deliveryPrice == null ? BigDecimal.ZERO : deliveryPrice;
    } else {
      return pickupPrice == null ? BigDecimal.ZERO : pickupPrice;
    }
  }

  public boolean isExcludedFromMinimum() {
    return isExcludedFromMinimum;
  }

  public void setExcludedFromMinimum(boolean excludedFromMinimum) {
    isExcludedFromMinimum = excludedFromMinimum;
  }

  @SuppressWarnings("SimplifiableIfStatement")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Choice choice = (Choice) o;

    if (isExcludedFromMinimum != choice.isExcludedFromMinimum) return false;
    if (name != null ? !name.equals(choice.name) : choice.name != null) return false;
    if (choiceid != null ? !choiceid.equals(choice.choiceid) : choice.choiceid != null)
      return false;
    // BigDecimal.equals also compares scale, so prices of 1.0 and 1.00 make two choices unequal.
    if (deliveryPrice != null
        ? !deliveryPrice.equals(choice.deliveryPrice)
        : choice.deliveryPrice != null) return false;
    return pickupPrice != null ? pickupPrice.equals(choice.pickupPrice) : choice.pickupPrice == null;
  }

  @Override
  public int hashCode() {
    // Combines the same fields that equals checks, counting each null as 0, with the usual
    // multiplier 31, so equal choices share a hash.
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (choiceid != null ? choiceid.hashCode() : 0);
    result = 31 * result + (deliveryPrice != null ? deliveryPrice.hashCode() : 0);
    result = 31 * result + (pickupPrice != null ? pickupPrice.hashCode() : 0);
    result = 31 * result + (isExcludedFromMinimum ? 1 : 0);
    return result;
  }
}
