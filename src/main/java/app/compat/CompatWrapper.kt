package app.compat

import android.app.Activity
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import app.dialogs.CancelClickListener
import app.dialogs.DialogCallback
import app.dialogs.GrantClickListener
import app.dialogs.MessageDialogBinding
import app.extensions.dialogBuilder
import app.extensions.negativeButton
import app.extensions.positiveButton
import app.extensions.setupDialog
import com.goodwy.commons.views.MyTextView
import com.goodwy.dalvilor.R

/**
 * One class serves many roles; kind selects which role target plays. Kind 29 is the
 * permission-required dialog, with the callback of its Grant button in target and the shown
 * dialog in dialog. The other roles are library ones, left out of the build.
 */
open class CompatWrapper {
    val kind: Int
    var target: Any? = null
    var dialog: AlertDialog? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * target holds the callback; this wrapper is handed to the grant, cancel and dialog listeners,
     * so they reach it through target.
     */
    constructor(activity: Activity, message: Int, callback: () -> Unit) {
        kind = 29
        target = callback
        val binding = MessageDialogBinding.inflate(activity.layoutInflater)
        (binding.messageView as MyTextView).text = activity.getString(message)
        val dialog = activity.dialogBuilder()
        .positiveButton(R.string.grant_permission, GrantClickListener(3, this))
        .negativeButton(R.string.cancel, CancelClickListener(this))
        val root = binding.root as ScrollView
        val title = activity.getString(R.string.permission_required)
        val dialogCallback = DialogCallback(28, this)
        activity.setupDialog(root, dialog, titleText = title, callback = dialogCallback)
    }

}
