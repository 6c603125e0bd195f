/*
 * Static helpers for colors, locale-aware formatting, HTML tag detection, receipt discount types,
 * dialogs, QR bitmaps, SHA-256 hashing and unit conversion. The locale section works as a
 * pipeline: a caller sets the locale on SessionHelper, calls setLocaleSettings, and the formatting
 * helpers then read the currency format, separators and locale stored in the shared Session.
 * Before that setup the formatting helpers have no locale or format to work with, so
 * setLocaleSettings must run first.
 */
package com.garvemex.pos.display.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.garvemex.pos.display.R;
import com.garvemex.pos.display.service.model.ReceiptPos;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.garvemex.pos.display.utility.ConstantsKt.*;

public class Utility {

    //<editor-fold desc="Private fields">
    private static final SessionHelper sessionHelper = SessionHelper.getInstance();
    //</editor-fold>

    //<editor-fold desc="Colors and design">
    public static String toHexStringNoAlpha(@ColorInt final int color) {
        // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six uppercase digits, e.g.
        // 0x80FF0000 gives #FF0000 and 0xFF0000FF gives #0000FF.
        return String.format("#%06X", (0xFFFFFF & color));
    }

    public static GradientDrawable createGradientFromColors(@ColorInt int topColor, @ColorInt int bottomColor, GradientDrawable.Orientation orientation) {
        int[] colors = new int[]{topColor, bottomColor};
        GradientDrawable gd = new GradientDrawable(orientation, colors);
        // Corner radius is in pixels, so the rounding looks smaller on denser screens.
        gd.setCornerRadius(5);
        return gd;
    }

    /**
     * The String overloads convert through Color.parseColor, which throws IllegalArgumentException
     * for text it cannot parse.
     */
    public static GradientDrawable createGradientFromColors(String topColor, String bottomColor, GradientDrawable.Orientation orientation) {
        return createGradientFromColors(Color.parseColor(topColor), Color.parseColor(bottomColor), orientation);
    }

    public static GradientDrawable createGradientFromColors(@ColorInt int topColor, String bottomColor, GradientDrawable.Orientation orientation) {
        return createGradientFromColors(topColor, Color.parseColor(bottomColor), orientation);
    }

    public static GradientDrawable createGradientFromColors(String topColor, @ColorInt int bottomColor, GradientDrawable.Orientation orientation) {
        return createGradientFromColors(Color.parseColor(topColor), bottomColor, orientation);
    }
    //</editor-fold>

    //<editor-fold desc="Locale stuff (Global info for e.g. Formatting)">

    /**
     * Sets the locale settings, e.g. currency, date and time format for the whole library.
     * CAN ONLY BE USED AFTER THE LOCALE WAS SUCCESSFULLY SET!
     */
    public static void setLocaleSettings() {
        /* Set the currency and also the currency symbol */
        setCurrency();

        /* Set the symbols, needed for the parsing */
        setSymbols();

        /* Set the date and time format */
        setDateTimeFormat();
    }

    /**
     * Sets the currency code, currency symbol and currency number format
     */
    private static void setCurrency() {
        // Currency.getInstance throws IllegalArgumentException when the locale has no supported
        // country, such as a language-only locale, and setLocaleSettings then stops before the
        // symbol and date steps.
        Currency currency = Currency.getInstance(sessionHelper.getLocale());
        sessionHelper.setCurrency(currency.getCurrencyCode());
        sessionHelper.setCurrencySymbol(currency.getSymbol());
        // This is the formatter getCurrencyFromValue uses, so prices come out in the locale's
        // currency style and symbol.
        sessionHelper.setCurrencyNumberFormat(NumberFormat.getCurrencyInstance(sessionHelper.getLocale()));
    }

    private static void setSymbols() {
        NumberFormat numberFormat = NumberFormat.getInstance(sessionHelper.getLocale());
        // When getInstance returns a DecimalFormat, its symbols give the locale's separators, e.g.
        // ',' as decimal and '.' as grouping for a German locale.
        if (numberFormat instanceof DecimalFormat) {
            DecimalFormatSymbols decimalFormatSymbols =
                    ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
            sessionHelper.setDecimalSeparatorSymbol(decimalFormatSymbols.getDecimalSeparator());
            sessionHelper.setGroupingSeparatorSymbol(decimalFormatSymbols.getGroupingSeparator());
        } else /* Fallback */
        {
            sessionHelper.setDecimalSeparatorSymbol('.');
            sessionHelper.setGroupingSeparatorSymbol('.');
        }
    }

    private static void setDateTimeFormat() {
        // Each format is created once here and cached in the session; all six read the same
        // locale.
        sessionHelper.setDateFormatShort(DateFormat.getDateInstance(DateFormat.SHORT,
                sessionHelper.getLocale()));
        sessionHelper.setDateFormatMedium(DateFormat.getDateInstance(DateFormat.MEDIUM,
                sessionHelper.getLocale()));
        sessionHelper.setDateFormatLong(DateFormat.getDateInstance(DateFormat.LONG,
                sessionHelper.getLocale()));
        sessionHelper.setTimeFormatShort(DateFormat.getTimeInstance(DateFormat.SHORT,
                sessionHelper.getLocale()));
        sessionHelper.setTimeFormatMedium(DateFormat.getTimeInstance(DateFormat.MEDIUM,
                sessionHelper.getLocale()));
        sessionHelper.setTimeFormatLong(DateFormat.getTimeInstance(DateFormat.LONG,
                sessionHelper.getLocale()));
    }
    //</editor-fold>

    //<editor-fold desc="Formatting Utility">
    public static synchronized String getCuttedQuantityAsString(double quantity) {

        // The digit count picks the pattern: 3 gives three decimals, 4 gives four, and anything
        // else gives two.
        int quantityFormatDigits = sessionHelper.getSession().getQuantityDigits();

        DecimalFormat decimalFormat;

        if(quantityFormatDigits == 3)
            decimalFormat = new DecimalFormat("#,###0.000",new DecimalFormatSymbols(sessionHelper.getLocale()));
        else if (quantityFormatDigits == 4)
            decimalFormat = new DecimalFormat("#,####0.0000",new DecimalFormatSymbols(sessionHelper.getLocale()));
        else
            decimalFormat = new DecimalFormat("#,##0.00",new DecimalFormatSymbols(sessionHelper.getLocale()));

        // The cast truncates toward zero, giving the whole part used in the integer case.
        int temp = (int) quantity;
        // The decimal branch removes the session grouping symbol and then turns commas into dots,
        // so 2.5 with 3 digits formats as 2,500 in a German locale and ends as 2.500.
        String value;
        // Whole numbers skip the decimals: 2.0 % 2 is 0, giving "2". For magnitudes below 1, temp
        // is 0 and the remainder is NaN, which is not 0, so 0.5 still takes the decimal branch;
        // zero itself gives "0".
        if (quantity % temp != 0 && quantity != 0)
            value = decimalFormat.format(quantity).replace(String.valueOf(sessionHelper.getGroupingSeparatorSymbol()), "").replace(",", ".");
        else value = Integer.toString(temp);
        return value;

    }

    /**
     * Same whole-number and decimal branches as the quantity helper but with a fixed two-decimal
     * pattern, e.g. 3.14159 gives 3.14 and 7.0 gives 7.
     */
    public static String getCuttedDoubleValueAsString(double value) {
        DecimalFormat decimalFormat = new DecimalFormat( "#,##0.00", new DecimalFormatSymbols( sessionHelper.getLocale() ) );
        int temp = (int) value;
        String formattedValue;
        if (value % temp != 0 && value != 0)
            formattedValue = decimalFormat.format(value).replace(String.valueOf(sessionHelper.getGroupingSeparatorSymbol()), "").replace(",", ".");
        else
            formattedValue = Integer.toString(temp);
        return formattedValue;
    }

    public static String getCurrencyFromValue(double value)
    {
        // Needs setCurrency to have stored a format first; with a US locale, 9.5 gives $9.50.
        return sessionHelper.getCurrencyNumberFormat().format(value);
    }
    //</editor-fold>

    // <editor-fold desc="HTML handling">

    private static final String HTML_TAG_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";

    static Pattern htmlValidator;
    static {
        htmlValidator = TextUtils.isEmpty(HTML_TAG_PATTERN) ? null : Pattern.compile(HTML_TAG_PATTERN);
    }

    public static boolean validateHtml(String input){
        if(htmlValidator != null){
            // find succeeds if any substring looks like a tag: a '<', then quoted runs or
            // characters other than quotes and '>', then '>'; "a <b> c" returns true, "a < b"
            // returns false.
            Matcher matcher = htmlValidator.matcher(input);
            return matcher.find();
        }
        return false;
    }
    // </editor-fold>

    //<editor-fold desc="Other helper methods">
    public static boolean isDiscount(ReceiptPos pos){
        // True for the eight receipt, customer, product and category discount types, percentage or
        // absolute; the two methods below split them into those halves.
        return pos.type == RECEIPT_TYPE_RECEIPT_DISCOUNT_PERCENTAGE || pos.type == RECEIPT_TYPE_RECEIPT_DISCOUNT_ABSOLUTE ||
                pos.type == RECEIPT_TYPE_CUSTOMER_DISCOUNT_PERCENTAGE || pos.type == RECEIPT_TYPE_CUSTOMER_DISCOUNT_ABSOLUTE ||
                pos.type == RECEIPT_TYPE_PRODUCT_DISCOUNT_PERCENTAGE || pos.type == RECEIPT_TYPE_PRODUCT_DISCOUNT_ABSOLUTE ||
                pos.type == RECEIPT_TYPE_CATEGORY_DISCOUNT_PERCENTAGE || pos.type == RECEIPT_TYPE_CATEGORY_DISCOUNT_ABSOLUTE;
    }
    public static boolean isDiscountAbsolute(ReceiptPos pos){return pos.type == RECEIPT_TYPE_RECEIPT_DISCOUNT_ABSOLUTE || pos.type == RECEIPT_TYPE_CUSTOMER_DISCOUNT_ABSOLUTE || pos.type == RECEIPT_TYPE_PRODUCT_DISCOUNT_ABSOLUTE || pos.type == RECEIPT_TYPE_CATEGORY_DISCOUNT_ABSOLUTE;}
    public static boolean isDiscountPercentage(ReceiptPos pos){return pos.type == RECEIPT_TYPE_RECEIPT_DISCOUNT_PERCENTAGE || pos.type == RECEIPT_TYPE_CUSTOMER_DISCOUNT_PERCENTAGE || pos.type == RECEIPT_TYPE_PRODUCT_DISCOUNT_PERCENTAGE || pos.type == RECEIPT_TYPE_CATEGORY_DISCOUNT_PERCENTAGE;}
    //</editor-fold>

    //<editor-fold desc="UI handling">
    public static void showShortDescription(final Activity activity, String title, String description)
    {
        // Does nothing for a null or empty description; otherwise the dialog closes on OK or on a
        // touch outside it.
        if(!Strings.isNullOrEmpty(description)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(description);
            builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    //</editor-fold>

    //<editor-fold desc="QR Code">
    public static Bitmap createQRCode(String Value, int
            width, int
                                              height) {
        // Stays null and is returned as null when the writer throws WriterException.
        Bitmap bitmap = null;
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix bitMatrix = new QRCodeWriter().encode(Value, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major ARGB buffer: set modules become opaque black and the rest opaque white;
            // with width 200, point (3, 1) is index 1*200+3 = 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }

            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    //</editor-fold>

    //<editor-fold desc="Hash functions">

    @SuppressWarnings("all")
    public static synchronized String stringToHashSHA256(String data) {

        StringBuffer hexString = null;
        try {
            // Hashes data.getBytes() in the platform default charset; each of the 32 digest bytes
            // becomes two lowercase hex digits, with 0x0A padded from "a" to "0a", so the result
            // has 64 characters.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(data.getBytes());
            byte byteData[] = md.digest();

            hexString = new StringBuffer();


            for (int i = 0; i < byteData.length; i++) {
                String hex = Integer.toHexString(0xff & byteData[i]);
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

        } catch (NoSuchAlgorithmException e) {
        }

        return hexString.toString();
    }

    //</editor-fold>

    //<editor-fold desc="Value converts">
    public static synchronized int convertDpToPixels(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // applyDimension multiplies by the display density and the cast truncates, e.g. 10.5 dp at
        // density 1.5 is 15.75, returned as 15.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public static synchronized float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Divides by densityDpi over the 160 dpi baseline, e.g. 48 px at 320 dpi gives 24 dp.
        return px / (metrics.densityDpi / 160f);
    }
    //</editor-fold>

    //<editor-fold desc="Conversions">
    public static int boolToInt(boolean value){return value ? 1 : 0;}
    /**
     * Any value of 1 or more reads as true, and 0 and negatives read as false, so boolToInt
     * round-trips both booleans.
     */
    public static boolean intToBool(int i){return i >= 1;}
    //</editor-fold>
}
