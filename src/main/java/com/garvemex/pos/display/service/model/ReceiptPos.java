/*
 * Serializable receipt line with public fields; its two helpers render quantity and price through
 * Utility, so they depend on the session locale settings stored by Utility.setLocaleSettings.
 */
package com.garvemex.pos.display.service.model;

import com.garvemex.pos.display.utility.Utility;

import java.io.Serializable;

public class ReceiptPos implements Serializable {
    public long id;
    public double quantity;
    public int type;
    public int productType;
    public String shortDescription;
    public String name;
    public String imageEncodedString;
    public double price;
    public String discountName;
    public double discountPercentage;

    public String getReceiptQuantityAsString(){
        return Utility.getCuttedQuantityAsString(quantity);
    }
    public String getReceiptPriceAsString(){
        return Utility.getCurrencyFromValue(price);
    }
}
