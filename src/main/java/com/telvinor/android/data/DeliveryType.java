package com.telvinor.android.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Delivery settings for one delivery type: the time windows for today and tomorrow, the meal
 * preparation time, and the open/closed and order-ahead values.
 */
public class DeliveryType implements Serializable
{
    /**
     * Stays null until set, so callers must tell "not set" apart from an empty list.
     */
    private ArrayList<DeliveryWindow> times_tomorrow = null;

    private ArrayList<DeliveryWindow> times_today = null;

    private int mealPrepTime;

    /**
     * Whether the delivery type is open or closed
     */
    private String openClosed;
    /**
     * How orders can be placed ahead of time
     */
    private String orderAhead;

    /*****************************************************
     * Get today delivery windows
     *
     * @return ArrayList of delivery windows or null if none were set
     *****************************************************/
    public ArrayList<DeliveryWindow> getTimes_today()
    {
        // Returns the stored list itself, so a caller that changes it changes this object.
        return times_today;
    }


    /*****************************************************
     * Set tomorrow delivery windows
     *
     * @param tomorrowWindows ArrayList of delivery windows
     *****************************************************/
    public void setTimes_tomorrow(ArrayList<DeliveryWindow> tomorrowWindows)
    {
        // Keeps the caller's list reference; no copy is taken.
        times_tomorrow = tomorrowWindows;
    }


    /*****************************************************
     * Open/Close global setup of delivery type
     *
     * @return String of the open/close type
     *****************************************************/
    public String getOpenClosed()
    {
        return openClosed;
    }


    /*****************************************************
     * Set the Open/Close of delivery type
     *
     * @param s String of the open/close type
     *****************************************************/
    public void setOpenClosed(String s)
    {
        this.openClosed = s;
    }


    /*****************************************************
     * Order ahead setting
     *
     * @return order ahead value
     *****************************************************/
    public String getOrderAhead()
    {
        return orderAhead;
    }

    /*****************************************************
     * Order ahead setting
     *
     * @param s order ahead value
     *****************************************************/
    public void setOrderAhead(String s)
    {
        this.orderAhead = s;
    }


    /*****************************************************
     * Set delivery time windows for TODAY
     *
     * @param times_today ArrayList of delivery time windows
     *****************************************************/
    public void setTimes_today(ArrayList<DeliveryWindow> times_today)
    {
        // Keeps the caller's list reference; no copy is taken.
        this.times_today = times_today;
    }


    /*****************************************************
     * Get tomorrow delivery windows
     *
     * @return ArrayList of delivery windows or null if none were set
     *****************************************************/
    public ArrayList<DeliveryWindow> getTimes_tomorrow()
    {
        return times_tomorrow;
    }

    /**
     * Defaults to 0 until a value is set.
     */
    public int getMealPrepTime() {
        return mealPrepTime;
    }

    public void setMealPrepTime(int mealPrepTime) {
        this.mealPrepTime = mealPrepTime;
    }
}
