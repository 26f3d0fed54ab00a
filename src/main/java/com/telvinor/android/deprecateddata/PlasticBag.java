package com.telvinor.android.deprecateddata;

import com.telvinor.android.domain.ordermode.OrderMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/** Plastic bag data. */
public class PlasticBag implements Serializable {
  /** Description. */
  private String description;

  /** identifier. */
  private String id;

  /** name. */
  private String name;

  /** Delivery price. */
  private BigDecimal deliveryPrice;

  /** Pick up price. */
  private BigDecimal pickupPrice;

  private String deliveryMethod;

  /**
   * Placeholder token kept as a constant so every use matches the same text.
   */
  public static final String PLASTIC_BAG = "{plasticBag}";

  /** Amount in order for a plastic bag */
  private BigDecimal eachAmount = null;

  /**
   * Getter of delivery method.
   *
   * @return String
   */
  public String getDeliveryMethod() {
    return deliveryMethod;
  }

  /**
   * Setter of the delivery method
   *
   * @param deliveryMethod String
   */
  public void setDeliveryMethod(String deliveryMethod) {
    this.deliveryMethod = deliveryMethod;
  }

  /**
   * Getter of delivery price.
   *
   * @return BigDecimal
   */
  public BigDecimal getDeliveryPrice() {
    return deliveryPrice;
  }

  /**
   * Setter of the delivery price
   *
   * @param deliveryPrice BigDecimal
   */
  public void setDeliveryPrice(BigDecimal deliveryPrice) {
    this.deliveryPrice = deliveryPrice;
  }

  /**
   * Getter of the pick up price.
   *
   * @return BigDecimal
   */
  public BigDecimal getPickupPrice() {
    return pickupPrice;
  }

  /**
   * Setter of the pickup price
   *
   * @param pickupPrice BigDecimal
   */
  public void setPickupPrice(BigDecimal pickupPrice) {
    this.pickupPrice = pickupPrice;
  }

  /**
   * Getter description
   *
   * @return string
   */
  public String getDescription() {
    return description;
  }

  /**
   * Setter of the description
   *
   * @param description String
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Getter of the name
   *
   * @return String
   */
  public String getName() {
    return name;
  }

  /**
   * Setter of the name
   *
   * @param name String
   */
  public void setName(String name) {
    this.name = name;
  }

  /** @return the id */
  public String getId() {
    return id;
  }

  /** @param id the id to set */
  public void setId(String id) {
    this.id = id;
  }

  /** @return the eachAmount */
  public BigDecimal getEachAmount() {
    return eachAmount;
  }

  /** @param eachAmount the eachAmount to set */
  public void setEachAmount(BigDecimal eachAmount) {
    this.eachAmount = eachAmount;
  }

  /**
   * Without numberOfPS the count rounds down; with numberOfPS of 1 or more it rounds up, with a
   * minimum of one bag. Example: total 25, eachAmount 10 gives 2 bags, or 3 when numberOfPS is 1
   * or more.
   */
  public int getNumberOfBags(BigDecimal totalAmount, int numberOfPS) {
    int numberOfBags = 0;
    // A zero or negative eachAmount leaves the count at zero instead of dividing by it.
    if (eachAmount.compareTo(BigDecimal.ZERO) > 0) {
      numberOfBags = totalAmount.divide(eachAmount, 0, RoundingMode.DOWN).intValue();
    }
    // A total below one eachAmount still yields one bag when numberOfPS is at least 1.
    if (numberOfPS >= 1 && numberOfBags == 0) {
      numberOfBags = 1;
    } else if (numberOfPS >= 1) {
      numberOfBags = totalAmount.divide(eachAmount, 0, RoundingMode.CEILING).intValue();
    }
    return numberOfBags;
  }

  public BigDecimal getBagsPrice(OrderMode orderMode, int numberOfBags) {
    MathContext m = new MathContext(2);
    // Pickup and dine-in orders use the pickup price; every other mode uses the delivery price.
    // Example: 3 bags at 0.10 cost 0.30.
    if (orderMode.isOneOf(OrderMode.PICKUP, OrderMode.DINE_IN)) {
      return pickupPrice.multiply(new BigDecimal(numberOfBags));
    } else {
      return deliveryPrice.multiply(new BigDecimal(numberOfBags));
    }
  }
}
