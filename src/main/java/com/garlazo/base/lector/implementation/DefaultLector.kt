/*
 * Reads string resources through a context whose locale can change at runtime. The context starts
 * from LocaleManager.setLocale. changeLanguage swaps it for one built from a copied configuration
 * with the new locale, and also sets the JVM default locale. literate always reads from the latest
 * context.
 */
package com.garlazo.base.lector.implementation

import android.content.Context
import android.content.res.Configuration
import com.garlazo.base.lector.api.Lector
import com.garlazo.locale.LocaleManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DefaultLector @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : Lector {

    private var localeContext: Context = LocaleManager.setLocale(applicationContext)

    override fun changeLanguage(code: String) {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = applicationContext.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        localeContext = applicationContext.createConfigurationContext(config)
    }

    override fun literate(resId: Int, vararg args: Any): String {
        return if (args.isEmpty()) localeContext.getString(resId) else localeContext.getString(resId, *args)
    }
}
