package com.telvinor.android.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Plain data holder for one selectable option of a product, with separate prices for delivery and
 * pickup orders.
 */
public class Choice implements Serializable
{
    private String choiceid;
    private String name;
    private BigDecimal deliveryPrice;
    private BigDecimal pickupPrice;
    private static final long serialVersionUID = 36240174949325516L;
    private boolean isExcludedFromMinimum;
    private FoodInformation foodInformation;

    
    /*****************************************************
     * Set the Choice-ID
     *
     * @param id ID of the Choice
     *****************************************************/
    public void setChoiceID(final String id)
    {
        choiceid = id;
    }


    /*****************************************************
     * Get the Choice-ID
     *
     * @return ChoiceID
     *****************************************************/
    public String getChoiceID()
    {
        return choiceid;
    }


    /*****************************************************
     * Set the Name of the Choice
     *
     * @param name Name of the choice
     *****************************************************/
    public void setName(final String name)
    {
        this.name = name;
    }


    /*****************************************************
     * Get the Name of the Choice
     *
     * @return Name of the choice
     *****************************************************/
    public String getName()
    {
        return name;
    }


    /*****************************************************
     * Set the delivery price of the choice.
     * @param price  Delivery price of the choice
     *****************************************************/
    public void setDeliveryPrice(final BigDecimal price)
    {
        deliveryPrice = price;
    }


    /*****************************************************
     * Get the delivery price of the choice.
     * @return delivery price
     *****************************************************/
    public BigDecimal getDeliveryPrice()
    {
        return deliveryPrice;
    }
    
    public BigDecimal getPickupPrice() {
        return pickupPrice;
    }
    
    public void setPickupPrice(BigDecimal pickupPrice) {
        this.pickupPrice = pickupPrice;
    }


    /**
     * Two choices are equal when their IDs match; name and prices are not compared.
     */
    @Override
    public boolean equals(final Object o)
    {

        // A null or non-Choice argument is never equal.
        if (o != null && o instanceof Choice)
        {
            Choice c = (Choice) o;

            return choiceid.equals(c.getChoiceID());
        }
        else
        {

            return false;
        }
    }


    /**
     * Hash code derived from the ID, consistent with equals.
     */
    @Override
    public int hashCode()
    {
        return choiceid == null ? 0 : choiceid.hashCode();
    }


    /*****************************************************
     * Get the price of the choice; mode 1 uses the
     * delivery price, any other mode the pickup price.
     * A missing price counts as zero.
     *
     * @param deliveryMode delivery mode
     * @return price for the given mode
     *****************************************************/
    public BigDecimal getPrice(int deliveryMode)
    {
        // Only mode 1 picks the delivery price. Every other value, including unknown modes, falls
        // back to the pickup price.
        if (deliveryMode == 1)
            return deliveryPrice == null ? BigDecimal.ZERO : deliveryPrice;
        else
            return pickupPrice == null ? BigDecimal.ZERO : pickupPrice;
    }


    /**
     * Tells whether this choice's price is kept out of the order-minimum total.
     */
    public boolean isExcludedFromMinimum()
    {
        return isExcludedFromMinimum;
    }


    public void setExcludedFromMinimum(boolean isExcludedFromMinimum)
    {
        this.isExcludedFromMinimum = isExcludedFromMinimum;
    }

    public FoodInformation getFoodInformation() {
        return foodInformation;
    }

    public void setFoodInformation(FoodInformation foodInformation) {
        this.foodInformation = foodInformation;
    }

    /**
     * True only when food information is set and holds nutrition facts, allergens or additives. An
     * empty FoodInformation object counts as none.
     */
    public boolean hasFoodInformation() {
        return foodInformation != null && foodInformation.hasFoodAInfo();
    }
}
