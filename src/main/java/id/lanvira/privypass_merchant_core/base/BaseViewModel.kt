/*
 * Base ViewModel with a CompositeDisposable for subclass Rx subscriptions and public string
 * LiveData; onCleared disposes every subscription added to it.
 */
package id.lanvira.privypass_merchant_core.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    protected val disposables = CompositeDisposable()
    val stringLiveData = MutableLiveData<String>()

    private val stateLiveData = MutableLiveData<State>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
