/*
 * Base activity that passes its base context through LocaleManager.setLocale before attaching it,
 * so subclasses run with the returned context.
 */
package com.garlazo.base.udf.api.screen

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.garlazo.locale.LocaleManager

abstract class UdfActivity : AppCompatActivity() {
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(LocaleManager.setLocale(context))
    }
}
