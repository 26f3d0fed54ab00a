package com.telvinor.android.data;

import java.io.Serializable;

/**
 * A time range (start and end as the web service writes them), optionally for one weekday, in which a
 * restaurant delivers or a product or category is available.
 */
public class DeliveryWindow implements Serializable
{

    private String startTime;

    private String endTime;

    private String weekday;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
