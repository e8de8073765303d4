/*
 * Binds the add contact dialog layout to an AddContactDialog and an AddContactViewModel. The
 * setters, changes to the viewState LiveData and invalidateAll set bits in mDirtyFlags and request
 * a rebind; executeBindings clears the bits and applies them. A full rebind attaches the cancel
 * and save click listeners and the name and phone text watchers. A view state change updates the
 * error shown on phoneLayout. Cancel dismisses the dialog, save calls saveCustomer, and every edit
 * passes the current text to the view model.
 */
package com.garlazo.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.garlazo.R
import com.garlazo.generated.callback.OnClickListener
import com.garlazo.generated.callback.OnTextChanged
import com.garlazo.payments.AddContactDialog
import com.garlazo.payments.viewmodels.AddContactViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DialogAddContactBindingImpl : DialogAddContactBinding, OnClickListener.Listener,
    OnTextChanged.Listener {
    /**
     * Bits are 0x1 for view state changed, 0x2 for dialog set, 0x4 for view model set and 0x8 for
     * full rebind. All bits start set, until the constructor's invalidateAll() leaves only 0x8.
     */
    var mDirtyFlags: Long = -1L

    val mDismissListener: OnClickListener
    val mSaveListener: OnClickListener
    val mNameTextWatcher: OnTextChanged
    val mPhoneTextWatcher: OnTextChanged

    /**
     * Maps 8 slots: 0 to 5 come from tagged views, and 6 and 7 come from the ids in sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

    private constructor(
        component: DataBindingComponent?,
        view: View,
        os: Array<Any?>
    ) : super(
        component, view, os[4] as MaterialButton, os[5] as MaterialButton, os[2] as TextInputEditText,
        os[3] as TextInputEditText, os[1] as TextInputLayout
    ) {
        cancelButton.tag = null
        saveButton.tag = null
        nameInput.tag = null
        phoneInput.tag = null
        phoneLayout.tag = null
        (os[0] as FrameLayout).tag = null
        setRootTag(view)
        mDismissListener = OnClickListener(this, 3)
        mSaveListener = OnClickListener(this, 4)
        mNameTextWatcher = OnTextChanged(this, 1)
        mPhoneTextWatcher = OnTextChanged(this, 2)
        // This call must follow the four listener fields, because the first full rebind attaches
        // them.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are read and cleared under the lock, so a change that arrives during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var showNameError: Boolean = false
        var nameError: Int = 0
        val viewModel = viewModel
        // Bit 0: view state changed, bit 2: view model set, bit 3: full rebind
        val dirtyFlagsForViewState = 0xdL and dirtyFlags
        // The 0xd mask leaves out 0x2. For example, setDialog alone gives 0xd and 0x2 = 0, so no
        // view state work is done, and the dialog is read only when cancel is clicked.
        var viewStateValue: AddContactViewModel.ViewState? = null
        if (dirtyFlagsForViewState != 0L) {
            val viewState = viewModel?.viewState
            updateLiveDataRegistration(0, viewState)
            viewStateValue = viewState?.value
            // With no view model or state value, the error stays hidden and no resource id is
            // used.
            showNameError = viewStateValue?.showNameError ?: false
            nameError = viewStateValue?.nameError ?: 0
        }
        // Listeners and watchers are attached only on a full rebind, so each is set once per
        // invalidateAll().
        if ((0x8L and dirtyFlags) != 0L) {
            cancelButton.setOnClickListener(mDismissListener)
            saveButton.setOnClickListener(mSaveListener)
            TextViewBindingAdapter.setTextWatcher(nameInput, null, mNameTextWatcher, null, null)
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, mPhoneTextWatcher, null, null)
        }
        if ((dirtyFlagsForViewState != 0L)) {
            val phoneLayoutView = phoneLayout
            val phoneLayoutViewContext = phoneLayoutView.context
            val phoneLayoutViewContextResources = phoneLayoutViewContext.resources
            // nameError is a string resource id, and 0 gives no text. Example: showNameError true
            // with nameError 0 turns the error on with null text.
            val errorText = if (nameError != 0) phoneLayoutViewContextResources.getString(nameError) else null
            phoneLayoutView.error = if (!showNameError) null else errorText
            phoneLayoutView.isErrorEnabled = showNameError
            // The error icon is removed on every view state pass.
            phoneLayoutView.setErrorIconDrawable(null)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This overwrites any pending bits with 0x8. The 0xd mask includes 0x8, so view state
            // is still read.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Field 0 is the viewState registered in executeBindings. Returning true marks it dirty, and
     * any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val viewState = `object` as MutableLiveData<*>?
        when (localFieldId) {
            0 -> return onChangeViewModelViewState(viewState)
        }
        return false
    }

    /**
     * No variable id is accepted, so the dialog and view model arrive only through their setters.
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
     * The dialog is used only by the cancel click. Until it is set, cancel does nothing.
     */
    override fun setDialog(dialog: AddContactDialog?) {
        this.dialog = dialog
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * 0x4 is inside the 0xd mask, so the next pass registers the new view model's viewState and
     * refreshes the error.
     */
    override fun setViewModel(viewModel: AddContactViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    /**
     * Id 1 is the name watcher and id 2 the phone watcher. Text is passed as a String, and edits
     * made while no view model is set are dropped.
     */
    override fun onTextEdited(viewId: Int, s: CharSequence?): Unit {
        when (viewId) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null && s != null) {
                    viewModel.onNameTextChanged(s.toString())
                }
            }
            2 -> {
                val viewModel = viewModel
                if (viewModel != null && s != null) {
                    viewModel.onPhoneTextChanged(s.toString())
                }
            }
        }
    }

    /**
     * Id 3 comes from the cancel button and id 4 from the save button. Each does nothing while its
     * target is null.
     */
    override fun onViewClicked(viewId: Int): Unit {
        when (viewId) {
            3 -> {
                val dialog = dialog
                dialog?.dismiss()
            }
            4 -> {
                val viewModel = viewModel
                viewModel?.saveCustomer()
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * These layouts are found by id rather than by tag, and are placed in slots 6 and 7.
         */
        init {
            sViewsWithIds.put(R.id.name_layout, 6)
            sViewsWithIds.put(R.id.phone_layout, 7)
        }
    }
}
