/*
 * Builds a context whose configuration uses the session's app language and also makes that
 * language the default locale for the process.
 */
package com.garlazo.locale;

import android.content.Context;
import android.content.res.Configuration;

import com.garlazo.enums.Language;
import com.garlazo.session.SessionManager;

import java.util.Locale;

/** Applies the language the user chose (SessionManager's app language) to a context. */
public class LocaleManager {
    public static Context setLocale(Context context) {
        Locale locale = new Locale(Language.getLocaleByCd(SessionManager.getInstance().getAppLanguage()));
        Locale.setDefault(locale);
        // The configuration is copied first so the passed context stays unchanged; callers must
        // use the returned context.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
