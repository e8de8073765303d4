/*
 * Wraps InputMethodManager to show or hide the soft keyboard for an activity, a context or a view.
 * It also offers sign helpers for Doubles and looks up dialling codes in a phone number against
 * Countries.getAll(). hideSoftKeyboard, showSoftKeyboard and hideKeyboardForView log and swallow
 * exceptions, whereas the two force-show methods have no catch.
 */
package com.garlazo.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.garlazo.locale.Countries;
import com.garlazo.locale.Country;

import java.util.ArrayList;

public class InputUtils {

    public static void hideSoftKeyboard(Activity activity) {
        try {
            // Check if no view has focus:
            View view = activity.getCurrentFocus();
            // Without a focused view there is no window token to hide against, so nothing happens.
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void hideKeyboardForActivity(Activity activity) {
        View view = activity.getCurrentFocus();
        // A new View is created so hideKeyboardForView receives a non-null view and does not
        // return early.
        if (view == null) {
            view = new View(activity);
        }
        hideKeyboardForView(activity, view);
    }

    public static void showSoftKeyboard(Context context) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput toggles, so a keyboard that is already showing may be hidden
            // instead.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void hideKeyboardForView(Context context, View view) {
        // A null view or context returns silently before the system service is looked up.
        if (view == null) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void forceShowKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void forceShowKeyboardForActivity(FragmentActivity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Zero counts as positive, so 0.0 gives 1 and NaN gives -1; a null num throws on unboxing.
     */
    public static int getSign (Double num) {
        return num >= 0 ? 1 : -1;
    }

    /** 1 above zero, 0 at zero, -1 below; a null num throws on unboxing. */
    public static int compareToZero(Double num) {
        return (int) Math.signum(num);
    }

    /**
     * Matches a code anywhere in the number, not only at the start; the first match in list order
     * wins, and no match gives null.
     */
    public static String findCountryCode(String msisdn) {
        //Get country codes
        ArrayList<Country> countries = (ArrayList<Country>) Countries.getAll();
        for (Country aCountry : countries) {
            if (msisdn.contains(aCountry.code)) {
                return aCountry.code;
            }
        }

        return null;
    }

    /**
     * Removes only the first code the number starts with, in list order; with no match the number
     * comes back unchanged.
     */
    public static String stripCountryCode(String msisdn) {
        //Get country codes
        ArrayList<Country> countries = (ArrayList<Country>) Countries.getAll();
        for (Country aCountry : countries) {
            if(msisdn.startsWith(aCountry.code)) {
                //Remove country code
                msisdn = msisdn.substring(aCountry.code.length());
                break;
            }
        }
        return msisdn;
    }
}
