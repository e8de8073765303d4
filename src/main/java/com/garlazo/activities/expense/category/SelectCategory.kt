/*
 * Lets the user pick a transaction category and returns its name to the caller. setupView loads
 * the category list from remote config JSON, choosing credit for any type other than -1 and debit
 * otherwise. If parsing the primary JSON throws, it falls back to a back-up key, and credit lists
 * also get a fixed first entry. The category version picks the layout: version 1 shows an inline
 * detail list and a three-column grid, while other versions use one column, a link to
 * CategoryDescriptionActivity and a one-time tooltip. A tap calls onCategorySelected, which
 * returns the name under "category" with RESULT_OK and finishes.
 */
package com.garlazo.activities.expense.category

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.garlazo.R
import com.garlazo.activities.expense.adapter.CategoryAdapter
import com.garlazo.activities.expense.adapter.CategoryDetailAdapter
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.expense.data.CategoryInfo
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivitySelectCategoryBinding
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TooltipBuilder
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import androidx.core.view.WindowInsetsControllerCompat

class SelectCategory : BaseActivity() {
    private lateinit var binding: ActivitySelectCategoryBinding
    /**
     * Assigned only when the intent carries TRANSACTION_TYPE, yet read when the adapter is built,
     * so callers must pass that extra or the lateinit read throws.
     */
    lateinit var categoriesToDisplay: ArrayList<Category>
    var transactionType = -1
    /**
     * Name of the currently chosen category, passed to CategoryAdapter; null when the caller sends
     * none.
     */
    var trxCategory: String? = null

    /** Lets the content draw behind the system bars, using the compat API. **/
    override fun setViewBinding() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySelectCategoryBinding.inflate(layoutInflater)
    }

    /**
     * position indexes categoriesToDisplay, the same list the adapter was built from, so the index
     * matches the tapped row.
     */
    internal fun onCategorySelected(position: Int) {
            val result = Intent()
            result.putExtra("category", categoriesToDisplay[position].categoryName)
            setResult(RESULT_OK, result)
            finish()
    }

    override fun setupView() {
        setContentView(binding.root)
        setupWindowInsets()
        setUpToolbarWithHomeUp(binding.toolbar)
        val gson = GsonBuilder().create()
        val type = object : TypeToken<List<Category>>() {}.type
        if (intent.hasExtra(TRANSACTION_TYPE)) {
            transactionType = intent.getIntExtra(TRANSACTION_TYPE, -1)
            if (transactionType != -1) {
                try {
                    // The primary JSON comes from RemoteConfigUtils.SelectCategory, and the
                    // back-up key is parsed only if Gson throws on it.
                    categoriesToDisplay = gson.fromJson(
                        RemoteConfigUtils.SelectCategory.creditNew,
                        type,
                    )
                } catch (ex: Exception) {
                    categoriesToDisplay =
                        gson.fromJson(RemoteConfigUtils.getString("category_transaction_credit_new_back_up"), type)
                }
                // Inserted after parsing, so it leads the credit list whichever JSON source was
                // used.
                categoriesToDisplay.add(0, Category("https://i.ibb.co/GJ32gQT/penjualan.webp", "Penjualan", 1))
            } else {
                try {
                    categoriesToDisplay = gson.fromJson(
                        RemoteConfigUtils.SelectCategory.debitNew,
                        type,
                    )
                } catch (ex: Exception) {
                    categoriesToDisplay =
                        gson.fromJson(RemoteConfigUtils.getString("category_transaction_debit_new_back_up"), type)
                }
            }
        }
        if (intent.hasExtra(TRANSACTION_CATEGORY)) {
            trxCategory = intent.getStringExtra(TRANSACTION_CATEGORY)
        }
        // Only type 1 gets the credit heading; every other value, including -1, gets the debit
        // heading.
        if (transactionType == 1) {
            binding.tvUst.text = getString(R.string.credit_transaction_category)
        } else {
            binding.tvUst.text = getString(R.string.debit_transaction_category)
        }
        val adapter = CategoryAdapter(categoriesToDisplay, trxCategory) { position -> onCategorySelected(position) }
        var categoriesJsonString: String
        // The detail JSON always comes from the original keys, not the _new ones, and it is only
        // parsed when the version is 1.
        if (transactionType != -1) {
            categoriesJsonString =
                RemoteConfigUtils.getString("category_transaction_credit_details")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvCategoryText.text = Html.fromHtml(getString(R.string.detail_kategori_pemasukan), Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvCategoryText.text = Html.fromHtml(getString(R.string.detail_kategori_pemasukan))
            }
        } else {
            categoriesJsonString =
                RemoteConfigUtils.getString("category_transaction_debit_details")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvCategoryText.text = Html.fromHtml(getString(R.string.detail_kategori_pengeluaran), Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvCategoryText.text = Html.fromHtml(getString(R.string.detail_kategori_pengeluaran))
            }
        }
        // Version 1 shows the detail list in rvCategories and the categories in a three-column
        // grid, and hides the description link. Other versions only set a single-column layout on
        // rvSubstories.
        if (RemoteConfigUtils.getCategoryVersion() == 1) {
            binding.rvCategories.visibility = View.VISIBLE
            binding.categoryDetailsLayout.visibility = View.VISIBLE
            binding.tvTrashIcon.visibility = View.GONE
            val type = object : TypeToken<List<CategoryInfo>>() {}.type
            // As on the description screen, a null Gson result or a parse exception leaves an
            // empty detail list.
            val categoryInfoList: List<CategoryInfo> = try {
                gson.fromJson<List<CategoryInfo>>(categoriesJsonString, type) ?: emptyList()
            } catch (ex: Exception) {
                emptyList()
            }
            val detailAdapter =
                CategoryDetailAdapter(categoryInfoList)
            val layoutManager = LinearLayoutManager(this)
            binding.rvCategories.layoutManager = layoutManager
            binding.rvCategories.adapter = detailAdapter
            val layoutManagerList = GridLayoutManager(this, 3)
            binding.rvSubstories.layoutManager = layoutManagerList
        } else {
            val layoutManagerList = LinearLayoutManager(this)
            binding.rvSubstories.layoutManager = layoutManagerList
        }
        binding.rvSubstories.adapter = adapter
        // Logs the explain-detail event before opening SelectCategoryInfo.
        binding.contentLayout.setOnClickListener {
            AppAnalytics.trackConditionalEvent(
                true,
                true,
                true,
                "click_category_explain_detail",
            )
            startActivity(
                Intent(
                    this@SelectCategory,
                    SelectCategoryInfo::class.java,
                ),
            )
        }
        // Passes transactionType on so the description screen shows the matching credit or debit
        // details.
        binding.tvTrashIcon.setOnClickListener { v: View? ->
            val intent = Intent(this, CategoryDescriptionActivity::class.java)
            intent.putExtra(TRANSACTION_TYPE, transactionType)
            startActivity(intent)
        }
        // Shown only under version 2, and at most once, because showCategoryRevampTooltip stores
        // the flag as true.
        if (!FeaturePrefManager.getInstance().preferences.getBoolean(
                "TXN_CATEGORY_REVAMP_TOOLTIP",
                false,
            ) && RemoteConfigUtils.getCategoryVersion() == 2
        ) {
            showCategoryRevampTooltip()
        }
    }

    /**
     * Pads the toolbar by the top inset and the root by the side and bottom insets, and returns
     * the insets unconsumed for child views.
     */
    private fun setupWindowInsets() {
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
    }

    override fun subscribeState() {}

    /**
     * The flag is saved with apply before the tooltip is built, so the tooltip is not offered
     * again even if showing it does not complete.
     */
    private fun showCategoryRevampTooltip() {
        val editor = FeaturePrefManager.getInstance().editor
        editor.putBoolean("TXN_CATEGORY_REVAMP_TOOLTIP", true)
        editor.apply()
        val builder = TooltipBuilder.create(this)
        builder.setAnchorView(binding.tvTrashIcon)
        builder.setText(getString(R.string.category_detail_tip))
        builder.setGravity(Gravity.BOTTOM)
        builder.build().show()
    }

    /**
     * Intent extra keys; TRANSACTION_TYPE is also what CategoryDescriptionActivity reads.
     */
    companion object {
        const val TRANSACTION_TYPE = "transaction_type"
        const val TRANSACTION_CATEGORY = "transaction_category"
    }
}
