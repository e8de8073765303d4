/*
 * Declares an activity that adds nothing to ComponentActivity.
 */
package com.garlazo.debug

import androidx.activity.ComponentActivity

class DevDebugActivity : ComponentActivity()
