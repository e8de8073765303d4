/*
 * Empty abstract base DialogFragment for the screen layer's dialogs.
 */
package com.garlazo.base.udf.api.screen

import androidx.fragment.app.DialogFragment

abstract class UdfDialogFragment : DialogFragment()
