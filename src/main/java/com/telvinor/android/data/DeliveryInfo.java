/*
 * Holds delivery windows for today and tomorrow, open/closed and order-ahead strings, and a meal
 * preparation time. Both list setters route through sortTimes, so the stored lists are ordered by
 * start time.
 */
package com.telvinor.android.data;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class DeliveryInfo implements Serializable {
    /**
     * Both lists stay null until their setters run. The getters return the stored list itself, so
     * a caller's changes alter this object.
     */
    private ArrayList<DeliveryWindow> times_today = null;
    private ArrayList<DeliveryWindow> times_tomorrow = null;
    private String openClosed;
    private String orderAhead;
    private int mealPrepTime;

    public ArrayList<DeliveryWindow> getTimes_today() {
        return times_today;
    }

    public void setTimes_tomorrow(ArrayList<DeliveryWindow> times_tomorrow) {
        // The list passed in is sorted in place and kept, so the caller's own list is reordered
        // too. A null list throws NullPointerException from Collections.sort.
        this.times_tomorrow = sortTimes(times_tomorrow);
    }

    public String getOpenClosed() {
        return openClosed;
    }

    public void setOpenClosed(String openClosed) {
        this.openClosed = openClosed;
    }

    public String getOrderAhead() {
        return orderAhead;
    }

    public void setOrderAhead(String orderAhead) {
        this.orderAhead = orderAhead;
    }

    public void setTimes_today(ArrayList<DeliveryWindow> times_today) {
        this.times_today = sortTimes(times_today);
    }

    public ArrayList<DeliveryWindow> getTimes_tomorrow() {
        return times_tomorrow;
    }

    public int getMealPrepTime() {
        return mealPrepTime;
    }

    public void setMealPrepTime(int mealPrepTime) {
        this.mealPrepTime = mealPrepTime;
    }

    // Sorts the windows in place by start time; unparsable times compare as equal.
    private ArrayList<DeliveryWindow> sortTimes(ArrayList<DeliveryWindow> times) {
        // A new formatter is made per call, so none is shared between calls. A start of 09:30
        // sorts ahead of 14:00 on the same day.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        Collections.sort(times, (s1, s2) -> {
            try {
                return sdf.parse(s1.getStartTime()).compareTo(sdf.parse(s2.getStartTime()));
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        });

        return times;
    }
}
