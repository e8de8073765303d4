/*
 * Keeps the dialog's close icon (white, 24 dp) and bold 16 sp button label as object fields, so
 * the same lambda instances are reused on every composition.
 */
package com.garlazo.home.security

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garlazo.R

/**
 * Composable lambdas used by the security awareness dialog.
 */
object SecurityAwarenessDialogSingletons {
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
    }
    /**
     * The RowScope receiver lets this lambda be passed directly as a Row-based content slot, such
     * as a button's content.
     */
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.securityCenter), 
            color = Color(0xFF222222), 
            fontSize = 16.sp, 
            fontWeight = FontWeight.Bold
        )
    }
}
