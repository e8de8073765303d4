/*
 * Dialog fragment that inflates the add-contact layout and gives it the AddContactViewModel,
 * itself and the view lifecycle owner. It closes the first time the view model's navigation stream
 * emits.
 */
package com.garlazo.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.garlazo.activities.homepage.view.TwoArgDispatcher
import com.garlazo.base_android.extensions.observeOnce
import com.garlazo.databinding.DialogAddContactBinding
import com.garlazo.dialogs.base.BaseDialogFragment
import com.garlazo.payments.viewmodels.AddContactViewModel

class AddContactDialog(
    source: String = "",
    val contactName: String = "",
    val callback: TwoArgDispatcher? = null
) : BaseDialogFragment() {
    /**
     * The factory is built from the dialog's context, so this dialog can only be attached while
     * an activity is present.
     */
    private val viewModel by viewModels<AddContactViewModel> {
        // Built lazily on first access, which happens in onCreateView when the binding is wired.
        PaymentsFactoryProvider(this, 0).invoke() as ViewModelProvider.Factory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DialogAddContactBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposing the dialog to the layout lets bound views call its methods, such as dismiss,
        // directly.
        binding.dialog = this

        // observeOnce reacts to a single navigation emission, so dismiss runs once per view even
        // if navigation emits again.
        viewModel.navigation.observeOnce(viewLifecycleOwner) {
            dismiss()
        }

        return binding.root
    }
}
