package com.telvinor.android.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One discount rule. Which of price, amount, percentage, product number and ID groups apply
 * depends on the type.
 */
public class Discount implements Serializable
{
    private static final long serialVersionUID = 288947699812152132L;

    /**
     * Types are compared as strings, not integers, so they must match these exact values.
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
    private String weekday;

    /**
     * Off by default, so a discount applies only once unless it is marked repeatable.
     */
    private boolean repeat = false;
    /**
     * On by default, so side dishes are counted unless this is turned off.
     */
    private boolean calculate_sidedishes = true;

    private BigDecimal minimumamount = null;

    /**
     * Default mode 2 is used until setDeliveryMode is called.
     */
    private int deliveryMode = 2;

    /**
     * Each inner list is one group of IDs. Starts empty rather than null, but setIDGroups can
     * store null.
     */
    private ArrayList<ArrayList<String>> id_groups = new ArrayList<ArrayList<String>>();


    /*****************************************************
     * Get the specific day of offer if exist.
     * @return Weekday of the offer
     *****************************************************/
    public String getWeekday()
    {
        return weekday;
    }
    
    
    /*****************************************************
     * Set the specific day of offer.
     * @param weekday Weekday of the offer
     *****************************************************/
    public void setWeekday(String weekday)
    {
        this.weekday = weekday;
    }
    
    /*****************************************************
     * Set discount type.
     *
     * @param t Discount type (one of the constants TYPE_...)
     *****************************************************/
    public void setType(String t)
    {
        type = t;
    }


    /*****************************************************
     * Get discount type.     
     *
     * @return Discount type (one of the constants TYPE_...)
     *****************************************************/
    public String getType()
    {
        return type;
    }


    /*****************************************************
     * Set the discount name
     *
     * @param n Name of the discount
     *****************************************************/
    public void setName(String n)
    {
        name = n;
    }


    /*****************************************************
     * Get the discont name
     *
     * @return Discount name
     *****************************************************/
    public String getName()
    {
        return name;
    }


    /*****************************************************
     * Set the discount description
     *
     * @param d Discount description
     *****************************************************/
    public void setDescription(String d)
    {
        description = d;
    }


    /*****************************************************
     * Get the discount description
     *
     * @return String - Discount description
     *****************************************************/
    public String getDescription()
    {
        return description;
    }


    /*****************************************************
     * Set the discount price
     *
     * @param p discount price
     *****************************************************/
    public void setPrice(BigDecimal p)
    {
        price = p;
    }


    /*****************************************************
     * Get the discount price
     *
     * @return discount price
     *****************************************************/
    public BigDecimal getPrice()
    {
        return price;
    }


    /*****************************************************
     * Set the discount amount
     *
     * @param a Discount amount
     *****************************************************/
    public void setAmount(BigDecimal a)
    {
        amount = a;
    }


    /*****************************************************
     * Get the discount amount
     *
     * @return Discount amount
     *****************************************************/
    public BigDecimal getAmount()
    {
        return amount;
    }


    /*****************************************************
     * Set discount percentage
     *
     * @param p Discount percentage
     *****************************************************/
    public void setPercentage(BigDecimal p)
    {
        percentage = p;
    }


    /*****************************************************
     * Get discount percentage
     * @return Discount percentage
     *****************************************************/
    public BigDecimal getPercentage()
    {
        return percentage;
    }


    /*****************************************************
     * Set product number if it refer to the specific product 
     * @param n Product number
     *****************************************************/
    public void setProductNumber(String n)
    {
        product_number = n;
    }


    /*****************************************************
     * Get product number
     * @return Product number
     *****************************************************/
    public String getProductNumber()
    {
        return product_number;
    }


    /*****************************************************
     * Set the repeat of the discount
     * @param r True if the same discount can be applied repeat.
     *****************************************************/
    public void setRepeat(boolean r)
    {
        repeat = r;
    }


    /*****************************************************
     * If the same discount can be repeat
     * @return boolean
     *****************************************************/
    public boolean repeat()
    {
        return repeat;
    }


    /*****************************************************
     * Set group of IDs that are in the discount
     *
     * @param g ArrayList of ArrayList of Strings
     *****************************************************/
    public void setIDGroups(ArrayList<ArrayList<String>> g)
    {
        // Stores the reference itself; later changes to the caller's lists show up here.
        id_groups = g;
    }


    /*****************************************************
     * Get all IDs of the discount
     *
     * @return ArrayList of ArrayList of Strings of Discount IDs
     *****************************************************/
    public ArrayList<ArrayList<String>> getIDGroups()
    {
        return id_groups;
    }


    /*****************************************************
     * Set if the discount should calculate also side dishes
     * @param c Calculate side dishes
     *****************************************************/
    public void setCalculateSideDishes(boolean c)
    {
        calculate_sidedishes = c;
    }


    /*****************************************************
     * Whether the discount should calculate side dishes.
     * @return boolean
     *****************************************************/
    public boolean calculateSideDishes()
    {
        return calculate_sidedishes;
    }


    /*****************************************************
     * Set the minimum amount for the discount
     * @param a Minimum amount for the discount
     *****************************************************/
    public void setMinimumAmount(BigDecimal a)
    {
        minimumamount = a;
    }


    /*****************************************************
     * Get the minimum amount for the discount
     *
     * @return Minimum amount for the discount
     *****************************************************/
    public BigDecimal getMinimumAmount()
    {
        return minimumamount;
    }

    /*****************************************************
     * Set the delivery mode
     * @param deliveryMethod Delivery mode as a numeric string
     *****************************************************/
    public void setDeliveryMode(String deliveryMethod)
    {
        // Integer.parseInt throws NumberFormatException for null or non-numeric input, and the
        // previous mode is kept.
        this.deliveryMode = Integer.parseInt(deliveryMethod);
    }


    /*****************************************************
     * Get the delivery mode.
     *
     * @return Delivery Mode
     *****************************************************/
    public int getDeliveryMode()
    {
        return deliveryMode;
    }


    /**
     * Compares name, type, description, weekday, amount, product number, percentage, price, both
     * flags and the ID groups. Two nulls count as equal; null and non-null do not.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o != null && o instanceof Discount)
        {
            Discount d = (Discount) o;

            // BigDecimal.equals also compares scale, so 1.0 and 1.00 make two discounts unequal.
            if (((d.getName() == null && name == null) || (d.getName() != null && name != null && d.getName().equals(name))) &&
                    ((d.getType() == null && type == null) || (d.getType() != null && type != null && d.getType().equals(type))) &&
                    ((d.getDescription() == null && description == null) || (d.getDescription() != null && description != null && d.getDescription().equals(description))) &&
                    ((d.getWeekday() == null && weekday == null) || (d.getWeekday() != null &&  weekday != null && d.getWeekday().equals(weekday))) &&
                    ((d.getAmount() == null && amount == null) || (d.getAmount() != null && amount != null && d.getAmount().equals(amount))) &&
                    ((d.getProductNumber() == null && product_number == null) || (d.getProductNumber() != null && product_number != null && d.getProductNumber().equals(product_number))) &&
                    ((d.getPercentage() == null && percentage == null) || (d.getPercentage() != null && percentage != null && d.getPercentage().equals(percentage))) &&
                    ((d.getPrice() == null && price == null) || (d.getPrice() != null && price != null && d.getPrice().equals(price))) &&
                    ((d.repeat() && repeat) || (!d.repeat() && !repeat)) &&
                    ((d.calculateSideDishes() && calculate_sidedishes) || (!d.calculateSideDishes() && !calculate_sidedishes)) &&
                    ((d.getIDGroups() == null && id_groups == null) || (d.getIDGroups() != null && id_groups != null && d.getIDGroups().equals(id_groups))))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }


    /**
     * Hashes the same fields that equals compares.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[] { name, type, description, weekday, amount, product_number,
                percentage, price, repeat, calculate_sidedishes, id_groups });
    }
}
