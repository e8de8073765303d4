/*
 * Empty state-list drawable subclass that adds no states or behaviour of its own.
 */
package com.talsano.surveys.presentation.theming;

import android.graphics.drawable.StateListDrawable;

public class TalsanoButtonDrawable extends StateListDrawable {
}
