package com.garlazo.locale;

/**
 * A country the app is released in. code and countryCode are both the calling code with "+", as
 * the session stores it ("+62"); currency and currencySymbol are both the symbol amounts show.
 */
public class Country {
    public final String name;
    public final String code;
    public final String countryCode;
    public final String currency;
    public final String currencySymbol;

    public Country(String name, String code, String currencySymbol) {
        this.name = name;
        this.code = code;
        this.countryCode = code;
        this.currency = currencySymbol;
        this.currencySymbol = currencySymbol;
    }
}
