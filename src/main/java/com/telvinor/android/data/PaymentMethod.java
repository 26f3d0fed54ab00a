/*
 * Serializable record of a single payment option: a string id plus fixed and percentage costs,
 * with integer constants naming the payment kinds. Only getters and setters follow, and no code
 * here links the id to the constants.
 */
package com.telvinor.android.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentMethod implements Serializable
{
    private static final long serialVersionUID = -4136451535640230517L;

    /**
     * The codes are neither consecutive nor in numeric order, so compare against these constants
     * rather than using them as positions.
     */
    public static final int PAYMENT_CASH = 0;
    public static final int PAYMENT_PIN_HOME = 2;
    public static final int PAYMENT_CC_HOME = 4;
    public static final int PAYMENT_IDEAL = 3;
    public static final int PAYMENT_VOUCHER = 13;
    public static final int PAYMENT_SOFORT = 15;
    public static final int PAYMENT_MRCASH = 16;
    public static final int PAYMENT_CREDITCARD = 6;
    public static final int PAYMENT_PAYPAL = 18;
    public static final int PAYMENT_BC_HOME = 20;
    public static final int PAYMENT_GOOGLE_PAY = 30;
    public static final int PAYMENT_PAYU = 31;
    public static final int PAYMENT_MOMO = 33;

    /**
     * The id is a String while the constants are ints, so a value must be converted before the two
     * can be compared.
     */
    private String id;
    /**
     * Both cost fields are null until they are set.
     */
    private BigDecimal fixedCosts;
    private BigDecimal percentageCosts;


    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public BigDecimal getFixedCosts() {
        return fixedCosts;
    }


    public void setFixedCosts(BigDecimal fixedCosts) {
        this.fixedCosts = fixedCosts;
    }


    public BigDecimal getPercentageCosts() {
        return percentageCosts;
    }


    public void setPercentageCosts(BigDecimal percentageCosts) {
        this.percentageCosts = percentageCosts;
    }

}
