package id.lanvira.privypass_merchant_core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2

import io.reactivex.disposables.a_2

abstract class BaseViewModel : ViewModel() {
    protected val disposables = a_2()
    val stringLiveData = a0_2<String>()

    private val stateLiveData = a0_2<State>()

    /**
     * Runs once the owner is gone for good, so disposables are released here.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }
}
