package com.telvinor.android.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Bag offered with an order, priced separately for delivery and pickup.
 */
public class PlasticBag implements Serializable
{

    private String id;

    private String name;

    private String description;

    private String deliveryMethod;

    private BigDecimal deliveryPrice;

    private BigDecimal pickupPrice;

    /**
     * Null until set, and getNumberOfBags reads it without a null check.
     */
    private BigDecimal eachAmount = null;

    /**
     * Placeholder token; it is a public, non-final static field.
     */
    public static String plasticBag = "{plasticBag}";

    
    public String getDeliveryMethod()
    {
        return deliveryMethod;
    }


    public void setDeliveryMethod(String dliveryMethod)
    {
        this.deliveryMethod = dliveryMethod;
    }


    public BigDecimal getDeliveryPrice()
    {
        return deliveryPrice;
    }


    public void setDeliveryPrice(BigDecimal price)
    {
        this.deliveryPrice = price;
    }

    public BigDecimal getPickupPrice()
    {
        return pickupPrice;
    }


    public void setPickupPrice(BigDecimal price)
    {
        this.pickupPrice = price;
    }

    public String getDescription()
    {
        return description;
    }


    public void setDescription(String description)
    {
        this.description = description;
    }


    public String getName()
    {
        return name;
    }


    public void setName(String name)
    {
        this.name = name;
    }


    public String getId()
    {
        return id;
    }


    public void setId(String id)
    {
        this.id = id;
    }


    public BigDecimal getEachAmount()
    {
        return eachAmount;
    }


    public void setEachAmount(BigDecimal eachAmount)
    {
        this.eachAmount = eachAmount;
    }


    /*****************************************************
     * Number of bags needed for the given amount; at least
     * one bag as soon as quantity is one or more.
     *
     * @param amount total amount
     * @param quantity number of products
     * @return number of bags
     *****************************************************/
    public int getNumberOfBags(BigDecimal amount, int quantity)
    {
        int bags_needed = 0;

        // A zero or negative eachAmount skips the division and leaves 0, so quantity 1 or more
        // then gives one bag.
        if (eachAmount.compareTo(BigDecimal.ZERO) > 0)
        {
            // eachAmount is defined - multiple bags allowed
            bags_needed = amount.divide(eachAmount, MathContext.DECIMAL64).intValue();
        }

        // A quantity of 0 or less always gives 0 bags, whatever the amount.
        if (quantity >= 1 && bags_needed == 0)
        {
            // only one bag needed
            bags_needed = 1;
        }
        else if (quantity >= 1)
        {
            // a remainder still needs one more bag
            bags_needed = (int)Math.ceil(amount.divide(eachAmount, MathContext.DECIMAL64).doubleValue());
        }
        else
        {
            // no products, no bags
            bags_needed = 0;
        }

        return bags_needed;
    }


    /*****************************************************
     * Price of the bags; delivery mode 3 uses the pickup
     * price, any other mode the delivery price.
     *
     * @param deliverymode delivery mode
     * @param quantity number of bags
     * @return total price of the bags
     *****************************************************/
    public BigDecimal getBagsPrice(int deliverymode, int quantity)
    {
        MathContext mathContext = new MathContext(2);

        // Only mode 3 uses the pickup price. Every other mode, including unknown ones, uses the
        // delivery price.
        if (deliverymode == 3)
        {
            return pickupPrice.multiply(new BigDecimal(quantity));
        }
        
        return deliveryPrice.multiply(new BigDecimal(quantity));
    }

}
