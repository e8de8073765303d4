/*
 * Languages, each with a display name, a locale code and a numeric code. DEFAULT and INDONESIAN
 * share a name and locale but have different codes.
 */
package com.garlazo.enums;

public enum Language {
    DEFAULT("Indonesia", "in",-1),
    ENGLISH("English", "en",1),

    INDONESIAN("Indonesia", "in",12);

    private final String name;
    private final String locale;
    private final int langCd;

    Language(String name, String locale, int langCd) {
        this.name = name;
        this.locale = locale;
        this.langCd = langCd;
    }

    public int getLangCd() {
        return langCd;
    }

    public String getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public static String getLocaleByCd(int langCd) {
        // Only ENGLISH's code 1 gives "en". Any other code gives "in", for example -1, 12 or 99.
        String result = INDONESIAN.getLocale();
        if (ENGLISH.getLangCd() == langCd) {
            // default is INDONESIA
            result = ENGLISH.getLocale();
        }

        return result;
    }
}
