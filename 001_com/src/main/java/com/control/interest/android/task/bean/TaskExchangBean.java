/*
 * Holds one task-exchange row, filled field by field through setters. Through MultiItemEntity, a
 * multi-type list adapter reads getItemType to choose the layout for each row. Every other field
 * is a display string stored exactly as the caller passes it, null included.
 */
package com.control.interest.android.task.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the task-exchange lists; itemType picks the row layout (2 held, 3 past due). Java
 * because the Kotlin callers call the setters by name.
 */
public class TaskExchangBean implements MultiItemEntity {
    /**
     * Stays 0 until setItemType is called, and 0 is neither of the row types 2 and 3.
     */
    private int itemType;
    /**
     * Amounts, counts and periods are kept as text, so no parsing or number formatting happens in
     * this class.
     */
    private String revenueTotal;
    private String holdAtMost;
    private String activity;
    private String cycle;
    private String validityPeriod;
    private String everyDayEarnings;
    private String taskName;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRevenueTotal(String revenueTotal) {
        this.revenueTotal = revenueTotal;
    }

    public void setHoldAtMost(String holdAtMost) {
        this.holdAtMost = holdAtMost;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public void setEveryDayEarnings(String everyDayEarnings) {
        this.everyDayEarnings = everyDayEarnings;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
