// Stand-in for CalendarPicker core (com.github.gzuliyujiang.calendarpicker.core), written from this app's calls; not the library's code.
package com.github.gzuliyujiang.calendarpicker.core;

import android.graphics.Color;

/** The colours of a calendar: setters return the scheme, getters take no argument. */
public class ColorScheme {
    /**
     * Only four colours can be set in this stub, and the rest keep these defaults; the library's
     * scheme has a setter for each colour.
     */
    private int dayNormalTextColor = 0xFF333333;
    private int dayNormalBackgroundColor = Color.WHITE;
    private int dayInvalidTextColor = 0xFFCCCCCC;
    private int dayInvalidBackgroundColor = Color.WHITE;
    private int daySelectTextColor = Color.WHITE;
    private int daySelectBackgroundColor = 0xFF007AFF;
    private int dayStressTextColor = 0xFFFF6600;
    private int monthTitleTextColor = 0xFF333333;
    private int monthTitleBackgroundColor = 0xFFF5F5F5;

    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public ColorScheme monthTitleTextColor(int color) {
        monthTitleTextColor = color;
        return this;
    }

    public ColorScheme monthTitleBackgroundColor(int color) {
        monthTitleBackgroundColor = color;
        return this;
    }

    public int dayNormalTextColor() {
        return dayNormalTextColor;
    }

    public int dayNormalBackgroundColor() {
        return dayNormalBackgroundColor;
    }

    public int dayInvalidTextColor() {
        return dayInvalidTextColor;
    }

    public int dayInvalidBackgroundColor() {
        return dayInvalidBackgroundColor;
    }

    public int daySelectTextColor() {
        return daySelectTextColor;
    }

    public int daySelectBackgroundColor() {
        return daySelectBackgroundColor;
    }

    public int dayStressTextColor() {
        return dayStressTextColor;
    }

    public int monthTitleTextColor() {
        return monthTitleTextColor;
    }

    public int monthTitleBackgroundColor() {
        return monthTitleBackgroundColor;
    }
}
