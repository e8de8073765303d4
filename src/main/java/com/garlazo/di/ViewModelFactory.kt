/*
 * Returns the ViewModel held by an injected Dagger Lazy, ignoring modelClass and casting to the
 * requested type.
 */
package com.garlazo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import javax.inject.Inject

class ViewModelFactory <T : ViewModel> @Inject constructor(
    val viewModelLazy : Lazy<T>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelLazy.get() as T
}
