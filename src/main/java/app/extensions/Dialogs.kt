package app.extensions

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import dialogs.DialogUtils

/** A dialog builder for the activity. */
fun Activity.dialogBuilder(): AlertDialog.Builder = DialogUtils.getAlertDialogBuilder(this)

/**
 * With a null listener, AlertDialog still dismisses itself when the button is clicked.
 */
fun AlertDialog.Builder.positiveButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialog.Builder =
    setPositiveButton(textId, listener)

fun AlertDialog.Builder.negativeButton(textId: Int, listener: DialogInterface.OnClickListener?): AlertDialog.Builder =
    setNegativeButton(textId, listener)

/** Shows the view in a dialog of the builder, titled by titleId or titleText, and hands the shown dialog to the callback. */
fun Activity.setupDialog(view: View, dialog: AlertDialog.Builder, titleId: Int = 0, titleText: String? = null,
    cancelOnTouchOutside: Boolean = true, callback: ((AlertDialog) -> Unit)? = null) {
    // The typed callback is wrapped to take Any? and cast it to AlertDialog. A null callback stays
    // null.
    DialogUtils.setupDialog(this, view, dialog, titleId, titleText, cancelOnTouchOutside, callback?.let { { shown: Any? -> it(shown as AlertDialog) } }, 0)
}
