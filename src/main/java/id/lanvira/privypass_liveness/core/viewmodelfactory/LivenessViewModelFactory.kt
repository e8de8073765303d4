/*
 * Creates the liveness view model for ViewModelProvider, giving each new instance its own fresh
 * LivenessRepository. A requested class that LivenessViewModel cannot be assigned to fails with
 * IllegalArgumentException.
 */
package id.lanvira.privypass_liveness.core.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import id.lanvira.privypass_liveness.core.datasource.repository.LivenessRepository
import id.lanvira.privypass_liveness.feature.viewmodel.LivenessViewModel

class LivenessViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(LivenessViewModel::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        }

        return LivenessViewModel(LivenessRepository()) as T
    }
}
