/*
 * SecurityAwarenessDialog fills the whole screen with a translucent black layer and centers the
 * content card on it. Both callbacks pass straight through to the card, where the close icon calls
 * onDismiss and the button calls onAction. Neither composable holds state, so showing or hiding
 * the pop-up is up to the caller, and the callbacks' return values are dropped.
 */
package com.garlazo.home.security

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garlazo.R

/**
 * The security awareness pop-up that SecurityAwarenessDialogHelper overlays on the home screen: a dimmed
 * full-screen box holding the content. SecurityAwarenessDialogLambda restarts both composables by these names.
 */
@Composable
fun SecurityAwarenessDialog(onAction: () -> Any?, onDismiss: () -> Any?) {
    // Color 0x99000000 is black at alpha 0x99 (153 of 255, about 60%), so the screen beneath stays
    // faintly visible across the full size.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x99000000)),
        contentAlignment = Alignment.Center
    ) {
        SecurityAwarenessDialogContent(onAction, onDismiss)
    }
}

/** The close icon (dismiss) on a dark strip, the message and the button that opens the security center. */
@Composable
fun SecurityAwarenessDialogContent(onAction: () -> Any?, onDismiss: () -> Any?) {
    // Padding comes before background, so the 24dp margin stays dimmed and only the inner area
    // turns white; on a 360dp-wide screen the card is 312dp wide.
    Column(
        modifier = Modifier.padding(24.dp).fillMaxWidth().background(Color.White),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth().background(Color(0xFF0A6CBD))) {
            IconButton(onClick = { onDismiss() }, modifier = Modifier.align(Alignment.TopEnd)) {
                SecurityAwarenessDialogSingletons.closeIcon()
            }
        }
        Text(
            text = stringResource(R.string.securityCenter),
            color = Color(0xFF222222),
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The yellow fill is set through buttonColors, and the label composable is taken from
        // SecurityAwarenessDialogSingletons.
        Button(
            onClick = { onAction() },
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFFC627)),
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            content = SecurityAwarenessDialogSingletons.buttonLabel
        )
    }
}
