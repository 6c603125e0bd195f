/*
 * Gives process-wide access to one Session through an eagerly created singleton. Its accessors
 * forward each locale-related value to that Session, so writing through the helper and reading
 * through getSession see the same state. Utility keeps a reference obtained when it loads and uses
 * it to store and read the locale settings.
 */
package com.garvemex.pos.display.utility;

import com.garvemex.pos.display.model.Session;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class SessionHelper {
    /**
     * Created when the class initializes, which the JVM does once under its own lock, so
     * getInstance needs no synchronization.
     */
    private static final SessionHelper instance = new SessionHelper();

    /**
     * Final and never replaced; the same Session is returned for the life of this helper.
     */
    private final Session session;

    /* A private Constructor prevents any other class from instantiating.
     */
    private SessionHelper() {
        this.session = new Session();
        // Default quantity precision; Utility maps 3 to three decimal places.
        session.setQuantityDigits(3);
    }

    public static SessionHelper getInstance() {
        return instance;
    }

    /**
     * Returns the live Session, not a copy; it is the only route to the quantity digits and the
     * grid layout flag, which the helper does not forward.
     */
    public Session getSession(){
        return this.session;
    }

    public String getCurrency() {
        return session.getCurrency();
    }

    public void setCurrency(String currency) {
        session.setCurrency(currency);
    }

    public String getCurrencySymbol() {
        return session.getCurrencySymbol();
    }

    public void setCurrencySymbol(String currencySymbol) {
        session.setCurrencySymbol(currencySymbol);
    }

    public NumberFormat getCurrencyNumberFormat() {
        return session.getCurrencyNumberFormat();
    }

    public void setCurrencyNumberFormat(NumberFormat currencyNumberFormat) {
        session.setCurrencyNumberFormat(currencyNumberFormat);
    }

    public char getDecimalSeparatorSymbol() {
        return session.getDecimalSeparatorSymbol();
    }

    public void setDecimalSeparatorSymbol(char decimalSeparatorSymbol) {
        session.setDecimalSeparatorSymbol(decimalSeparatorSymbol);
    }

    public char getGroupingSeparatorSymbol() {
        return session.getGroupingSeparatorSymbol();
    }

    public void setGroupingSeparatorSymbol(char groupingSeparatorSymbol) {
        session.setGroupingSeparatorSymbol(groupingSeparatorSymbol);
    }

    /**
     * Stays null until a caller sets it, and Utility.setLocaleSettings reads it, so it must be set
     * first.
     */
    public Locale getLocale() {
        return session.getLocale();
    }

    public void setLocale(Locale locale) {
        session.setLocale(locale);
    }

    public DateFormat getDateFormatShort() {
        return session.getDateFormatShort();
    }

    public void setDateFormatShort(DateFormat dateFormatShort) {
        session.setDateFormatShort(dateFormatShort);
    }

    public DateFormat getDateFormatMedium() {
        return session.getDateFormatMedium();
    }

    public void setDateFormatMedium(DateFormat dateFormatMedium) {
        session.setDateFormatMedium(dateFormatMedium);
    }

    public DateFormat getDateFormatLong() {
        return session.getDateFormatLong();
    }

    public void setDateFormatLong(DateFormat dateFormatLong) {
        session.setDateFormatLong(dateFormatLong);
    }

    public DateFormat getTimeFormatShort() {
        return session.getTimeFormatShort();
    }

    public void setTimeFormatShort(DateFormat timeFormatShort) {
        session.setTimeFormatShort(timeFormatShort);
    }

    public DateFormat getTimeFormatMedium() {
        return session.getTimeFormatMedium();
    }

    public void setTimeFormatMedium(DateFormat timeFormatMedium) {
        session.setTimeFormatMedium(timeFormatMedium);
    }

    public DateFormat getTimeFormatLong() {
        return session.getTimeFormatLong();
    }

    public void setTimeFormatLong(DateFormat timeFormatLong) {
        session.setTimeFormatLong(timeFormatLong);
    }
}
