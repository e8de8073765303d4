package id.lanvira.privypass_merchant_core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.a0_2

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    protected val disposables = CompositeDisposable()
    val stringLiveData = a0_2<String>()

    private val stateLiveData = a0_2<State>()

    /**
     * Runs once the owner is gone for good, so disposables are released here.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
