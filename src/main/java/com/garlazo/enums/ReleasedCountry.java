/*
 * Countries, each with a name, a two-letter code and a phone prefix without the plus sign. DEFAULT
 * and INDONESIAN hold the same values, so they can be told apart only by identity.
 */
package com.garlazo.enums;

public enum ReleasedCountry {

    DEFAULT("Indonesia", "id","62"),
    SINGAPORE("Singapore","sg","65"),
    INDONESIAN("Indonesia", "id","62");

    private final String code;
    private final String name;
    private final String phoneCd;


    ReleasedCountry(String name, String code, String phoneCd) {
        this.name = name;
        this.code = code;
        this.phoneCd = phoneCd;
    }


    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


    public String getPhoneCd() {
        return phoneCd;
    }


}
