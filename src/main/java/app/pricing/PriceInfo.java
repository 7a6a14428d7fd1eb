package app.pricing;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * A plan's price in units with its currency, and the discount in percent that the paywall shows
 * against it.
 */
public final class PriceInfo {
    public final float discount;
    public final float price;
    public final String currencyCode;
    public final String formattedPrice;

    private PriceInfo(float discount, float price, String currencyCode, String formattedPrice) {
        this.discount = discount;
        this.price = price;
        this.currencyCode = currencyCode;
        this.formattedPrice = formattedPrice;
    }

    public static PriceInfo create(float discount, float price, String currencyCode, String formattedPrice) {
        return new PriceInfo(discount, price, currencyCode, formattedPrice);
    }

    /**
     * Formats an amount in the plan's currency. Without a currency there is nothing to format it
     * in, so the store's own text is given back.
     */
    public String format(float amount) {
        if (currencyCode == null) {
            return formattedPrice;
        }
        // Uses the default locale's number style with the plan's currency; for example, 4.99 in
        // EUR under en-US gives €4.99.
        NumberFormat format = NumberFormat.getCurrencyInstance();
        // An unknown currency code makes getInstance throw IllegalArgumentException.
        format.setCurrency(Currency.getInstance(currencyCode));
        return format.format(amount);
    }
}
