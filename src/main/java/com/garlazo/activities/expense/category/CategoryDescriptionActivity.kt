/*
 * Shows a read-only list of category descriptions for either credit or debit transactions. The
 * binding is assigned in setViewBinding, so setupView depends on it having run first. setupView
 * sets the content, pads the toolbar and root by the system-bar insets, and picks the title and
 * the remote config key from the transaction type extra. The category version chooses between the
 * original keys and the _new keys. The JSON is parsed with Gson into CategoryInfo items and shown
 * by a CategoryDetailAdapter in a vertical list.
 */
package com.garlazo.activities.expense.category

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlazo.R
import com.garlazo.activities.expense.adapter.CategoryDetailAdapter
import com.garlazo.activities.expense.data.CategoryInfo
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.databinding.ActivityCategoryDescriptionBinding
import com.garlazo.utils.RemoteConfigUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import androidx.core.view.WindowInsetsControllerCompat

class CategoryDescriptionActivity : BaseActivity() {
    private lateinit var binding: ActivityCategoryDescriptionBinding
    /**
     * Stays -1 (debit) when no extra is passed; any other value selects the credit title and keys.
     */
    var transactionType = -1

    /** Lets the content draw behind the system bars, using the compat API. **/
    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityCategoryDescriptionBinding.inflate(layoutInflater)
    }

    override fun subscribeState() {}

    override fun setupView() {
        setContentView(binding.root)
        setUpToolbarWithHomeUp(binding.toolbar)
        // The toolbar takes the top inset so it sits below the status bar, and the root takes the
        // side and bottom insets. The insets are returned unconsumed, so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets = windowInsets
                .getInsets(
                    WindowInsetsCompat.Type.systemBars(),
                )
            binding.toolbar.updatePadding(top = insets.top)
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
            binding.root.updatePadding(left = insets.left, right = insets.right, bottom = insets.bottom)
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightNavigationBars(true)
            windowInsets
        }
        val gson = GsonBuilder().create()
        if (intent.hasExtra(SelectCategory.TRANSACTION_TYPE)) {
            transactionType = intent.getIntExtra(SelectCategory.TRANSACTION_TYPE, -1)
        }
        // Example: an extra of 1 gives the credit title, and a missing extra or -1 gives the debit
        // title.
        if (transactionType == -1) {
            binding.titleText.text = getString(R.string.debit_transaction_category_details)
        } else {
            binding.titleText.text = getString(R.string.credit_transaction_category_details)
        }
        // Version 1 reads the original keys and any other version reads the _new keys; for
        // example, type 1 with version 2 reads category_transaction_credit_details_new.
        val categoriesJsonString =
            if (transactionType != -1) {
                if (RemoteConfigUtils.getCategoryVersion() == 1) {
                    RemoteConfigUtils.getString("category_transaction_credit_details")
                } else {
                    RemoteConfigUtils.getString("category_transaction_credit_details_new")
                }
            } else {
                if (RemoteConfigUtils.getCategoryVersion() == 1) {
                    RemoteConfigUtils.getString("category_transaction_debit_details")
                } else {
                    RemoteConfigUtils.getString("category_transaction_debit_details_new")
                }
            }
        // The TypeToken keeps the List<CategoryInfo> element type, which Gson needs to build
        // CategoryInfo items rather than generic maps.
        val type = object : TypeToken<List<CategoryInfo>>() {}.type
        // Empty or malformed JSON from remote config gives an empty list.
        val categoryInfoList: List<CategoryInfo> = try {
            gson.fromJson<List<CategoryInfo>>(categoriesJsonString, type) ?: emptyList()
        } catch (ex: Exception) {
            emptyList()
        }
        val adapter = CategoryDetailAdapter(categoryInfoList)
        val layoutManager = LinearLayoutManager(this)
        binding.descriptionList.layoutManager = layoutManager
        binding.descriptionList.adapter = adapter
    }
}
