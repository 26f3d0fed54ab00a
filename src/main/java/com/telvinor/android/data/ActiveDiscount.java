/*
 * Pairs a Discount with the price that results from it, and defines equality over both parts: the
 * discounts must be both null or equal, and the prices must be numerically equal.
 */
package com.telvinor.android.data;

import java.math.BigDecimal;

public class ActiveDiscount {

    private Discount discount;
    private BigDecimal discount_price;

    public ActiveDiscount(Discount discount, BigDecimal discount_price){
        this.discount = discount;
        this.discount_price = discount_price;
    }

    public Discount getDiscount() {
        return discount;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public BigDecimal getDiscountPrice() {
        return discount_price;
    }

    public void setDiscountPrice(BigDecimal discount_price) {
        this.discount_price = discount_price;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null || !(obj instanceof ActiveDiscount)){
            return false;
        }
        ActiveDiscount other = (ActiveDiscount) obj;
        if (!(other.getDiscount() == null && this.discount == null ||
                other.getDiscount() != null && this.discount != null && this.discount.equals(other.getDiscount()))){
            return false;
        }
        // compareTo ignores scale, so prices of 2.5 and 2.50 count as equal where
        // BigDecimal.equals would not. Both prices must be non-null, or this line throws.
        if(discount_price.compareTo(other.getDiscountPrice()) != 0){
            return false;
        }
        return true;
    }
}
