/*
 * Describes a discount rule as a set of mutable properties: a type code, texts, price, amount,
 * percentage, a product number, a weekday, repeat and side-dish flags, a minimum amount, groups of
 * ids and the order mode it applies to. Values arrive through setters, with setOrderMode parsing a
 * numeric string. equals and hashCode cover all thirteen fields, so two rules match only when
 * every property does.
 */
package com.telvinor.android.deprecateddata;

import com.google.android.gms.common.util.CollectionUtils;
import com.telvinor.android.domain.ordermode.OrderMode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class Discount implements Serializable {

  private static final long serialVersionUID = 288947699812152132L;

  /**
   * Type codes are kept as numeric strings; the type field is a plain String, so setType accepts
   * any value, not only these four.
   */
  public static final String TYPE_PRODUCT = "1";
  public static final String TYPE_NTH_PRODUCT = "2";
  public static final String TYPE_COMBINATION = "3";
  public static final String TYPE_ORDER = "4";

  private String type = null;
  private String name = null;
  private String description = null;
  private BigDecimal price = null;
  private BigDecimal amount = null;
  private BigDecimal percentage = null;
  private String product_number = null;
  /**
   * Has no initializer, so it stays null until setWeekday runs.
   */
  private String weekday;
  private boolean repeat = false;
  /**
   * Defaults to true, while repeat defaults to false.
   */
  private boolean calculate_sidedishes = true;
  private BigDecimal minimumamount = null;

  /**
   * Starts as one list holding a single empty list, not as an empty outer list, so a fresh
   * discount has one id group with no ids.
   */
  private List<List<String>> id_groups = CollectionUtils.listOf(CollectionUtils.listOf());
  private OrderMode orderMode = OrderMode.DELIVERY_AND_PICKUP;

  public Discount() {}

  public String getWeekday() {
    return weekday;
  }

  public void setWeekday(String weekday) {
    this.weekday = weekday;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDescription() {
    return description;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public BigDecimal getAmount() {
    return amount;
  }

  public void setPercentage(BigDecimal percentage) {
    this.percentage = percentage;
  }

  public BigDecimal getPercentage() {
    return percentage;
  }

  public void setProductNumber(String product_number) {
    this.product_number = product_number;
  }

  public String getProductNumber() {
    return product_number;
  }

  public void setRepeat(boolean repeat) {
    this.repeat = repeat;
  }

  public boolean repeat() {
    return repeat;
  }

  public void setIDGroups(List<List<String>> id_groups) {
    this.id_groups = id_groups;
  }

  public List<List<String>> getIDGroups() {
    return id_groups;
  }

  public void setCalculateSideDishes(boolean calculate_sidedishes) {
    this.calculate_sidedishes = calculate_sidedishes;
  }

  public boolean calculateSideDishes() {
    return calculate_sidedishes;
  }

  public void setMinimumAmount(BigDecimal minimumamount) {
    this.minimumamount = minimumamount;
  }

  public BigDecimal getMinimumAmount() {
    return minimumamount;
  }

  /**
   * The string must parse as a decimal int: null or non-numeric input throws NumberFormatException
   * before OrderMode.getValue runs. DELIVERY_AND_PICKUP is passed to it as the fallback, matching
   * the field's default.
   */
  public void setOrderMode(String chars) {
    this.orderMode = OrderMode.getValue(Integer.parseInt(chars), OrderMode.DELIVERY_AND_PICKUP);
  }

  public OrderMode getOrderMode() {
    return orderMode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Discount discount = (Discount) o;
    // The id group lists compare element by element, and the BigDecimal fields also compare scale,
    // so 5.0 and 5.00 differ.
    return repeat == discount.repeat
        && calculate_sidedishes == discount.calculate_sidedishes
        && Objects.equals(id_groups, discount.id_groups)
        && Objects.equals(type, discount.type)
        && Objects.equals(name, discount.name)
        && Objects.equals(description, discount.description)
        && Objects.equals(price, discount.price)
        && Objects.equals(amount, discount.amount)
        && Objects.equals(percentage, discount.percentage)
        && Objects.equals(product_number, discount.product_number)
        && Objects.equals(minimumamount, discount.minimumamount)
        && Objects.equals(weekday, discount.weekday)
        && orderMode == discount.orderMode;
  }

  @Override
  public int hashCode() {
    // Hashes the same thirteen fields that equals compares, so equal discounts always get equal
    // hashes.
    return Objects.hash(
        id_groups,
        type,
        name,
        description,
        price,
        amount,
        percentage,
        product_number,
        repeat,
        calculate_sidedishes,
        minimumamount,
        weekday,
        orderMode);
  }
}
