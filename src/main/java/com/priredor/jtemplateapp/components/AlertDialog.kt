/*
 * Shows a modal dialog with a title, an optional message and one Dismiss button, where every way
 * of closing it reports through the same caller-supplied callback.
 */
package com.priredor.jtemplateapp.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun DeadCellsAlertDialog(
    title: String,
    message: String?,
    onClick: () -> Unit
) {
    // A null message renders as empty text, and tapping outside, pressing back or pressing the
    // button all call onClick, so the caller must stop composing the dialog to hide it.
    AlertDialog(
        onDismissRequest = onClick,
        buttons = {
            Button(
                onClick = onClick
            )
            {
                Text("Dismiss")
            }
        },
        title = {
            Text(title)
        },
        text = {
            Text(message ?: "")
        }
    )
}
