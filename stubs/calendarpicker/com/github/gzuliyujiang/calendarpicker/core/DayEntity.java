// Stand-in for CalendarPicker core (com.github.gzuliyujiang.calendarpicker.core), written from this app's calls; not the library's code.
package com.github.gzuliyujiang.calendarpicker.core;

import java.util.ArrayDeque;

/** One day cell's content and state; taken from a pool with obtain and given back with recycle. */
public final class DayEntity {
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_INVALID = 1;
    /** Strictly between the first and the last selected day. */
    public static final int STATUS_RANGE = 2;
    public static final int STATUS_START = 3;
    public static final int STATUS_END = 4;
    /** First and last selected day at once. */
    public static final int STATUS_SINGLE = 5;
    /** Today, not selected. */
    public static final int STATUS_STRESS = 6;

    private static final ArrayDeque<DayEntity> POOL = new ArrayDeque<>();

    private int status;
    private String value;
    private String desc;
    private String note;

    private DayEntity() {
    }

    public static DayEntity obtain(int status, String value, String desc, String note) {
        DayEntity entity;
        synchronized (POOL) {
            entity = POOL.poll();
        }
        if (entity == null) {
            entity = new DayEntity();
        }
        entity.status = status;
        entity.value = value;
        entity.desc = desc;
        entity.note = note;
        return entity;
    }

    public void recycle() {
        synchronized (POOL) {
            POOL.push(this);
        }
    }

    public int status() {
        return status;
    }

    public int valueStatus() {
        return status;
    }

    public int descStatus() {
        return status;
    }

    public String value() {
        return value;
    }

    public String desc() {
        return desc;
    }

    /** The text shown instead of desc on a selected day ("start", "end"). */
    public String note() {
        return note;
    }
}
