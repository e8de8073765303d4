/*
 * Binds the customer list layout to a CustomerListViewModel. setViewModel, changes to the
 * viewState LiveData and invalidateAll each set a bit in mDirtyFlags and request a rebind, and
 * executeBindings later uses those bits to update the views. A full rebind attaches the listeners,
 * the list divider and the HTML title once. A view state change switches between search mode and
 * the hint, and moves focus and the soft keyboard to match. Clicks and text edits go back to the
 * view model through onViewClicked and onTextEdited, keyed by the ids passed to the listener
 * constructors.
 */
package com.garlazo.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.base_android.ui.setVisible
import com.garlazo.generated.callback.OnClickListener
import com.garlazo.generated.callback.OnTextChanged
import com.garlazo.payments.viewmodels.CustomerListViewModel

class ActivityCustomerListBindingImpl : ActivityCustomerListBinding, OnTextChanged.Listener,
    OnClickListener.Listener {
    /**
     * Starts with every bit set. The constructor's invalidateAll() then replaces this with only the
     * full-rebind bit 0x4.
     */
    var mDirtyFlags: Long = -1L

    /**
     * The superclass constructor does not take this view, so it is read from slot 1 of the mapped
     * array and kept here.
     */
    val searchBar: View
    val searchHint: TextView
    /**
     * Created with ids 2, 3 and 1. onViewClicked uses ids 1 and 3 to tell the search bar's click
     * from the search icon's.
     */
    val mSearchTextWatcher: OnTextChanged
    val mDisableSearchListener: OnClickListener
    val mEnableSearchListener: OnClickListener

    /**
     * Maps the inflated hierarchy into a 16-slot array: slots 0 to 6 come from tagged views and
     * slots 7 to 15 from the ids in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds))

    private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(
        component, view, os[15] as Group, os[10] as View, os[4] as ImageView, os[3] as EditText,
        os[5] as RecyclerView, os[9] as View, os[7] as Toolbar, os[6] as TextView
    ) {
        searchIcon.tag = null
        searchInput.tag = null
        (os[0] as ConstraintLayout).tag = null
        searchBar = os[1] as View
        searchBar.tag = null
        searchHint = os[2] as TextView
        searchHint.tag = null
        customerList.tag = null
        titleText.tag = null
        setRootTag(view)
        mSearchTextWatcher = OnTextChanged(this, 2)
        mDisableSearchListener = OnClickListener(this, 3)
        mEnableSearchListener = OnClickListener(this, 1)
        // This call must come after the listener fields are created, because the first full rebind
        // attaches them.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are read and cleared under the lock. A change that arrives during binding then
        // sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var searchEnabled: Boolean = false
        var searchDisabled: Boolean = false
        val viewModel = viewModel
        // Bit 0: view state changed, bit 1: view model set, bit 2: full rebind
        val dirtyFlagsForViewState = 0x7L and dirtyFlags
        var viewStateValue: CustomerListViewModel.ViewState? = null
        if (dirtyFlagsForViewState != 0L) {
            val viewState = viewModel?.viewState
            // Registers viewState as local field 0, so its changes come back through onFieldChange
            // with that id.
            updateLiveDataRegistration(0, viewState)
            viewStateValue = viewState?.value
        }
        if ((dirtyFlagsForViewState != 0L)) {
            // A missing view model or state value counts as search off. Example: before
            // setViewModel the flags are 0x4, the 0x7 mask gives 0x4, and the screen shows the
            // hint with an empty, unfocused input.
            searchEnabled = viewStateValue?.isSearchEnabled ?: false
            searchDisabled = !searchEnabled
        }
        // Listeners, divider and title are set only on a full rebind, so addItemDecoration runs
        // once per invalidateAll() and not on every state change.
        if ((0x4L and dirtyFlags) != 0L) {
            searchIcon.setOnClickListener(mDisableSearchListener)
            TextViewBindingAdapter.setTextWatcher(searchInput, null, mSearchTextWatcher, null, null)
            searchBar.setOnClickListener(mEnableSearchListener)
            val customerListView = customerList
            // The !! throws if the drawable cannot be loaded.
            val drawable: Drawable = AppCompatResources.getDrawable(customerListView.context, R.drawable.customer_list_binding_icon)!!
            val decoration = DividerItemDecoration(customerListView.context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(drawable)
            customerListView.addItemDecoration(decoration)
            val titleTextView = titleText
            val string = titleTextView.resources.getString(R.string.customer_list_binding_string)
            if (string != null) {
                // The overload that takes flags needs API 24, so older devices use the
                // one-argument form.
                titleTextView.text = if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(string)
            }
        }
        if ((dirtyFlagsForViewState != 0L)) {
            setVisible(searchIcon, searchEnabled)
            // INVISIBLE rather than GONE keeps the input's space in the layout while search is
            // off.
            searchInput.visibility = if (searchEnabled) View.VISIBLE else View.INVISIBLE
            val searchInputView = searchInput
            val searchInputContext = searchInputView.context
            val imgr = searchInputContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Leaving search mode empties the query text.
            if (searchDisabled) {
                searchInputView.text.clear()
            }
            // Entering search focuses the field and asks for the keyboard. Leaving search drops
            // focus and hides the keyboard through the field's window token.
            if (searchEnabled) {
                searchInputView.requestFocus()
                imgr.showSoftInput(searchInputView, 0)
            } else {
                searchInputView.clearFocus()
                imgr.hideSoftInputFromWindow(searchInputView.windowToken, 0)
            }
            setVisible(searchHint, searchDisabled)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns the flags rather than ORing them. Bit 0x4 is enough on its own because
            // it is inside the 0x7 mask, so view state is refreshed too.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * True while any change is still waiting for executeBindings().
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Field 0 is the viewState registered in executeBindings. Returning true lets the base class
     * schedule a rebind, and any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val viewState = `object` as MutableLiveData<*>?
        when (localFieldId) {
            0 -> return onChangeViewModelViewState(viewState)
        }
        return false
    }

    /**
     * No variable id is accepted, so the view model can only arrive through setViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    private fun onChangeViewModelViewState(
        viewState: MutableLiveData<*>?
    ): Boolean {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * ORs in 0x2 so that a pending full rebind is kept. The next pass registers the new view
     * model's viewState.
     */
    override fun setViewModel(viewModel: CustomerListViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    /**
     * Only one text watcher exists, so viewId is not checked. Edits made while no view model is
     * set are dropped.
     */
    override fun onTextEdited(viewId: Int, s: CharSequence?): Unit {
        val viewModel = viewModel
        if (viewModel != null && s != null) {
            viewModel.onSearchQueryChanged(s)
        }
    }

    /**
     * Id 1 comes from the search bar and turns search on; id 3 comes from the search icon and
     * turns it off. Both do nothing without a view model.
     */
    override fun onViewClicked(viewId: Int): Unit {
        when (viewId) {
            1 -> {
                val viewModel = viewModel
                viewModel?.enableSearch()
            }
            3 -> {
                val viewModel = viewModel
                viewModel?.disableSearch()
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Views found by id rather than by binding tag get fixed slots 7 to 15 in the mapped
         * array.
         */
        init {
            sViewsWithIds.put(R.id.toolbar_customer_list, 7)
            sViewsWithIds.put(R.id.status_bar_top, 8)
            sViewsWithIds.put(R.id.loader_view, 9)
            sViewsWithIds.put(R.id.view2_2, 10)
            sViewsWithIds.put(R.id.toolbar_divider, 11)
            sViewsWithIds.put(R.id.toolbar_heading_container, 12)
            sViewsWithIds.put(R.id.view_7, 13)
            sViewsWithIds.put(R.id.status_bar_bottom, 14)
            sViewsWithIds.put(R.id.content_empty, 15)
        }
    }
}
