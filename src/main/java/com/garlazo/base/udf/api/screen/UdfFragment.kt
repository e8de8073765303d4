/*
 * Abstract base Fragment that hands its layout resource to Fragment's constructor for inflation.
 */
package com.garlazo.base.udf.api.screen

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class UdfFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes)
