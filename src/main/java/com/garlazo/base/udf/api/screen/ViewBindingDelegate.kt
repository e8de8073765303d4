/*
 * Declares reified viewBinding extension functions for Fragment, DialogFragment and
 * FragmentActivity, each returning a read-only property delegate typed to its host.
 */
package com.garlazo.base.udf.api.screen

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    TODO()

inline fun <reified T : ViewBinding> DialogFragment.viewBinding(): ReadOnlyProperty<DialogFragment, T> =
    TODO()

inline fun <reified T : ViewBinding> FragmentActivity.viewBinding(): ReadOnlyProperty<FragmentActivity, T> =
    TODO()
