/*
 * Base class for the app's activities. Before attaching, the context is replaced by the one
 * returned by LocaleManager.setLocale. onCreate then runs three abstract hooks in a fixed order.
 * setUpToolbarWithHomeUp routes a toolbar's navigation click to onHomeUpClicked, which hides the
 * soft keyboard before going back.
 */
package com.garlazo.activities.superclasses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.garlazo.locale.LocaleManager
import com.garlazo.utils.InputUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    var TAG: String? = null

    abstract fun setViewBinding()
    abstract fun setupView()
    abstract fun subscribeState()

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleManager.setLocale(newBase))
    }

    /**
     * Overrides must call super, because the three hooks run only from here: binding first, then
     * setupView, then subscribeState, so each hook can rely on the ones before it.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()
        setupView()
        subscribeState()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    fun setUpToolbarWithHomeUp(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(::onHomeUpClicked)
    }

    internal fun onHomeUpClicked(view: View) {
        InputUtils.hideSoftKeyboard(this)
        onBackPressed()
    }

}
