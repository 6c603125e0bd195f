/*
 * Holds per-process settings in plain fields: a quantity digit count, a grid layout flag and a set
 * of locale-derived values. SessionHelper creates one instance and forwards most accessors to it.
 * Utility.setLocaleSettings fills every locale-derived field from locale, so locale has to be set
 * first. Nothing here validates or derives values; each getter returns whatever was last set, or
 * the Java default (null, zero, false or the zero char) before that.
 */
package com.garvemex.pos.display.model;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A session is as long as the application is active.
 * Can be used as an cache especially for the locale stuff
 */
public class Session {
    // General
    private int mQuantityDigits;
    /**
     * Only stored here; SessionHelper has no delegate for it, so callers reach it through
     * getSession.
     */
    private boolean productGridAlternativeLayout;

    // Locale stuff
    String currency;
    String currencySymbol;
    /**
     * Used by Utility.getCurrencyFromValue, which fails with a NullPointerException if this was
     * never set.
     */
    NumberFormat currencyNumberFormat;
    char decimalSeparatorSymbol;
    /**
     * Utility strips this character out of formatted quantities and values before swapping commas
     * for dots.
     */
    char groupingSeparatorSymbol;
    /**
     * Source for Utility.setLocaleSettings; Currency.getInstance needs a locale with a country, or
     * it throws.
     */
    Locale locale;
    DateFormat dateFormatShort;
    DateFormat dateFormatMedium;
    DateFormat dateFormatLong;
    DateFormat timeFormatShort;
    DateFormat timeFormatMedium;
    DateFormat timeFormatLong;

    /**
     * SessionHelper starts this at 3; Utility formats quantities with 3 or 4 decimals for those
     * values and with 2 for any other.
     */
    public int getQuantityDigits() {
        return this.mQuantityDigits;
    }

    public void setQuantityDigits(int digits){
        this.mQuantityDigits = digits;
    }

    public boolean getProductGridAlternativeLayout() {
        return productGridAlternativeLayout;
    }

    public void setProductGridAlternativeLayout(boolean productGridAlternativeLayout) {
        this.productGridAlternativeLayout = productGridAlternativeLayout;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public NumberFormat getCurrencyNumberFormat() {
        return currencyNumberFormat;
    }

    public void setCurrencyNumberFormat(NumberFormat currencyNumberFormat) {
        this.currencyNumberFormat = currencyNumberFormat;
    }

    public char getDecimalSeparatorSymbol() {
        return decimalSeparatorSymbol;
    }

    public void setDecimalSeparatorSymbol(char decimalSeparatorSymbol) {
        this.decimalSeparatorSymbol = decimalSeparatorSymbol;
    }

    public char getGroupingSeparatorSymbol() {
        return groupingSeparatorSymbol;
    }

    public void setGroupingSeparatorSymbol(char groupingSeparatorSymbol) {
        this.groupingSeparatorSymbol = groupingSeparatorSymbol;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public DateFormat getDateFormatShort() {
        return dateFormatShort;
    }

    public void setDateFormatShort(DateFormat dateFormatShort) {
        this.dateFormatShort = dateFormatShort;
    }

    public DateFormat getDateFormatMedium() {
        return dateFormatMedium;
    }

    public void setDateFormatMedium(DateFormat dateFormatMedium) {
        this.dateFormatMedium = dateFormatMedium;
    }

    public DateFormat getDateFormatLong() {
        return dateFormatLong;
    }

    public void setDateFormatLong(DateFormat dateFormatLong) {
        this.dateFormatLong = dateFormatLong;
    }

    public DateFormat getTimeFormatShort() {
        return timeFormatShort;
    }

    public void setTimeFormatShort(DateFormat timeFormatShort) {
        this.timeFormatShort = timeFormatShort;
    }

    public DateFormat getTimeFormatMedium() {
        return timeFormatMedium;
    }

    public void setTimeFormatMedium(DateFormat timeFormatMedium) {
        this.timeFormatMedium = timeFormatMedium;
    }

    public DateFormat getTimeFormatLong() {
        return timeFormatLong;
    }

    public void setTimeFormatLong(DateFormat timeFormatLong) {
        this.timeFormatLong = timeFormatLong;
    }
}
