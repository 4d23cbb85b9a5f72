/*
 * Formats integer prices with US-style thousands separators, optionally followed by the currency
 * suffix or wrapped in parentheses; every method shares one static NumberFormat.
 */
package ir.braderix.robinfood.utilities;

import java.text.NumberFormat;
import java.util.Locale;

public class PriceFormat {

    private static NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);

    /**
     * For example, 12500 becomes "12,500" followed by the currency suffix.
     */
    public String getPrice(int price){
        return numberFormat.format(price) + " تومان";
    }

    /**
     * Same text as getPrice, wrapped in parentheses.
     */
    public String getPrice(int price,boolean parentes){
        return "(" +numberFormat.format(price) + " تومان)";
    }

    public String getPrice2(int price){
        return numberFormat.format(price);
    }

    public String getPrice2(long price){
        return numberFormat.format(price);
    }

    public static String formatPrice(int price) {
        return numberFormat.format(price) + " تومان";
    }

    public static String formatPrice2(int price) {
        // Uses a shorter currency suffix.
        return numberFormat.format(price) + " ت";
    }


}
