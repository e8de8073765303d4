package com.garlazo.locale;

import com.garlazo.enums.ReleasedCountry;
import com.garlazo.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

/** The countries the app is released in, Indonesia first. */
public class Countries {
    private static final ArrayList<Country> COUNTRIES = new ArrayList<>();

    static {
        COUNTRIES.add(new Country(ReleasedCountry.INDONESIAN.getName(), "+" + ReleasedCountry.INDONESIAN.getPhoneCd(), "Rp"));
        COUNTRIES.add(new Country(ReleasedCountry.SINGAPORE.getName(), "+" + ReleasedCountry.SINGAPORE.getPhoneCd(), "S$"));
    }

    public static ArrayList<Country> getCountries() {
        return COUNTRIES;
    }

    public static List<Country> getAll() {
        return COUNTRIES;
    }

    public static List<Country> getCountryList() {
        return COUNTRIES;
    }

    /** The index of the session's country in getCountries, Indonesia's (0) when it is not listed. */
    public static int getCurrentCountryKey() {
        String code = SessionManager.getInstance().getCountryCode();
        for (int i = 0; i < COUNTRIES.size(); i++) {
            if (COUNTRIES.get(i).code.equals(code)) return i;
        }
        return 0;
    }
}
