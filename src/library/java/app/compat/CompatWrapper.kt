/*
 * One open class plays many unrelated roles: kind, fixed by whichever constructor ran, says which
 * role applies, and target holds the object that role delegates to. Most role methods cast target
 * to the type their role expects, so a method called on a wrapper of another kind fails at that
 * cast. The roles are a platform ContentInfo view, keyboard and insets control chosen by SDK
 * level, a depth-ordered node set, a slot array for date parts, adapter range notifications and
 * item comparison over a DiffInput, a Flow over either a SourceFlow or a suspend block, hover
 * scheduling for a cascading popup, and logging of profile-install results.
 */
package app.compat

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.autofill.AutofillManager
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import app.accessibility.NodeInfo
import app.accessibility.NodeProvider
import app.dates.DateErrors
import app.dates.DateParts
import app.dialogs.CancelClickListener
import app.dialogs.DialogCallback
import app.dialogs.GrantClickListener
import app.dialogs.MessageDialogBinding
import app.extensions.dialogBuilder
import app.extensions.setupDialog
import app.flow.ForwardingCollector
import app.flow.ScopedCollector
import app.flow.SourceFlow
import app.flow.stateOf
import app.gms.ConnectionFailureListener
import app.gms.ConnectionProgressCallbacks
import app.gms.ConnectionStatus
import app.list.DiffInput
import app.list.ItemCallback
import app.list.ListUpdateListener
import app.list.AdapterCallback
import app.menu.CascadingPopup
import app.menu.MenuEntry
import app.menu.MenuHoverListener
import app.menu.MenuTree
import app.menu.OpenMenuInfo
import app.node.NodeComparators
import app.node.NodeTreeSet
import app.node.TreeNode
import app.profile.InstallDiagnostics
import app.util.failPrecondition
import com.goodwy.commons.views.MyTextView
import com.goodwy.dalvilor.R
import java.text.NumberFormat
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class CompatWrapper : ContentInfoSource, InstallDiagnostics, ConnectionProgressCallbacks, Flow<Any?>,
    ListUpdateListener, MenuHoverListener {
    /**
     * Role selector, set once in every constructor; toString and collect branch on it, and the
     * other methods rely on it only through their casts of target.
     */
    val kind: Int
    /**
     * Delegate for the current role; its runtime type must match what that role's methods cast it
     * to.
     */
    var target: Any? = null

    /**
     * Generic constructor: the caller picks both role and delegate and must keep them consistent,
     * as the View constructor does with its kind-1 wrapper around the view.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the delegate for a few kinds; the Byte is never read and only tells this overload
     * apart from the (Int, Any?) one, and any other kind leaves target null.
     */
    constructor(kind: Int, unused: Byte) {
        this.kind = kind
        when (kind) {
            // Locale.ROOT keeps the output independent of the device locale, and one to six
            // fraction digits are shown, so 2 formats as 2.0 and 1/3 as 0.333333.
            24 -> {
                val formatter = NumberFormat.getNumberInstance(Locale.ROOT)
                this.target = formatter
                formatter.maximumFractionDigits = 6
                formatter.minimumFractionDigits = 1
            }
            8 -> this.target = NodeProvider(this)
            // addNode and removeNode work on this set, which NodeComparators.depthOrder keeps
            // ordered.
            7 -> this.target = NodeTreeSet(NodeComparators.depthOrder)
            // Eight slots, all null at first; setMonth writes slot 1, setDayOfMonth writes slot 2,
            // and buildDate checks slots 0 to 5.
            23 -> this.target = arrayOfNulls<Int?>(8)
        }
    }

    /**
     * Kind 2: from API 30 target is a SoftKeyboardApi30 for view, and below 30 it is a kind-1
     * wrapper whose target is the view itself, the form hideKeyboard and requestFocusIfNeeded cast
     * target to.
     */
    constructor(view: View) {
        kind = 2
        target = if (Build.VERSION.SDK_INT >= 30) {
            SoftKeyboardApi30(1, view).apply { targetView = view }
        } else {
            CompatWrapper(1, view)
        }
    }

    /**
     * Kind 3: the controller class is picked by SDK level (35 and up, 30 to 34, below 30), and
     * each is given the window and a kind-2 wrapper built for view.
     */
    constructor(view: View, window: Window) {
        kind = 3
        val compat = CompatWrapper(view)
        val sdk = Build.VERSION.SDK_INT
        target = when {
            sdk >= 35 -> InsetsControllerApi35(window, compat)
            sdk >= 30 -> InsetsControllerApi30(window, compat)
            else -> InsetsControllerBase(window, compat)
        }
    }

    /**
     * Kind 13: collect later runs block with a scoped collector as its receiver.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        kind = 13
        target = block
    }

    /**
     * Kind 0: feeds the four ContentInfo getters and toString.
     */
    constructor(info: ContentInfo) {
        kind = 0
        target = info
    }

    /**
     * Kind 21: target is what stateOf returns for a zero-filled IntArray of length n.
     */
    constructor(n: Int) {
        kind = 21
        target = stateOf(IntArray(n))
    }

    /**
     * Does nothing below API 27; from 27 on, target must be an AutofillManager.
     */
    fun notifyViewVisibilityChanged2(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Status code 0 calls f on the client with null and the client's w; any other code goes to the
     * ConnectionFailureListener held as the target of client.o, and is dropped when o is null.
     */
    override fun onConnectionResult(result: ConnectionStatus) {
        if (result.statusCode == 0) {
            val client  = target as com.google.android.gms.common.internal.a_2
            client.f(null, client.w)
        } else {
            val client = target as com.google.android.gms.common.internal.a_2
            val listener = client.o
            if (listener != null) {
                (listener.target as ConnectionFailureListener).onConnectionFailed(result)
            }
        }
    }

    /**
     * This hook and the two node getters below do nothing or return null here; subclasses override
     * them.
     */
    open fun onSessionEvent(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {
    }

    open fun getNodeAt(index: Int): NodeInfo? {
        return null
    }

    open fun getChildNode(index: Int): NodeInfo? {
        return null
    }

    /**
     * Only 1 to 31 is accepted, with no link to the month, so day 31 is stored even next to month
     * 2; a null day throws NullPointerException at the !!.
     */
    fun setDayOfMonth(day: Int?) {
        if (day!! < 1 || day > 31) {
            throw DateErrors.create(37, "Date", 1, 31)
        }
        val components = target as Array<Int?>
        components[2] = day
    }

    /**
     * Does nothing when target is null; otherwise it hides the keyboard for the view's window
     * token with flags 0.
     */
    fun hideKeyboard() {
        (target as View?)?.let { view ->
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The node must be attached; failPrecondition is called otherwise, before the set is touched.
     */
    open fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            failPrecondition("DepthSortedSet.add called on an unattached node")
        }
        (target as NodeTreeSet).add(node)
    }

    /**
     * Returns whether the depth-ordered set held node.
     */
    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            failPrecondition("DepthSortedSet.remove called on an unattached node")
        }
        return (target as NodeTreeSet).remove(node)
    }

    /**
     * An editor view, or one in edit mode, requests focus itself; otherwise the root's current
     * focus is used, and failing that the root's content view.
     */
    open fun requestFocusIfNeeded() {
        val targetView = target as View? ?: return
        val toFocus = if (targetView.isInEditMode || targetView.onCheckIsTextEditor()) {
            targetView.requestFocus()
            targetView
        } else {
            targetView.rootView.findFocus()
        }
            ?: targetView.rootView.findViewById<View>(android.R.id.content)
        // The focus step is posted rather than run now, and only when the chosen view's window has
        // focus.
        if (toFocus != null && toFocus.hasWindowFocus()) {
            toFocus.post(FocusRunnable(toFocus, 0))
        }
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Same scheme as setDayOfMonth, for slot 1 with range 1 to 12.
     */
    fun setMonth(month: Int?) {
        if (month!! < 1 || month > 12) {
            throw DateErrors.create(37, "Month", 1, 12)
        }
        val components = target as Array<Int?>
        components[1] = month
    }

    /**
     * Rejects a gap in the middle: slots 0 and 2 set with slot 1 null throws error 38, and slots 3
     * and 5 set with slot 4 null throws error 39; any other pattern, all-null included, reaches
     * DateParts.
     */
    fun buildDate(): DateParts {
        val components  = target as Array<Int?>
        if (components[0] != null && components[1] == null && components[2] != null) {
            throw DateErrors.create(38)
        }
        if (components[3] != null && components[4] == null && components[5] != null) {
            throw DateErrors.create(39)
        }
        return DateParts(components)
    }

    /**
     * Kind 7 prints the node set, kind 0 wraps the ContentInfo's text, and other kinds fall back
     * to the default toString.
     */
    override fun toString(): String {
        return when (kind) {
            7 -> target.toString()
            0 -> "ContentInfoCompat{${target as ContentInfo}}"
            else -> super.toString()
        }
    }

    /**
     * The four getters need kind 0 and read straight from the wrapped ContentInfo.
     */
    override fun getClip2(): ClipData {
        return (target as ContentInfo).clip
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    override fun getSource2(): Int {
        return (target as ContentInfo).source
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * Diff updates go to the adapter of an AdapterCallback target with positions unchanged; range
     * changes carry a null payload.
     */
    override fun notifyRangeInserted(positionStart: Int, itemCount: Int) {
        (target as AdapterCallback).adapter.notifyItemRangeInserted( positionStart,itemCount)
    }

    override fun notifyRangeRemoved(positionStart: Int, itemCount: Int) {
        (target as AdapterCallback).adapter.notifyItemRangeRemoved( positionStart,itemCount)
    }

    override fun notifyRangeChanged(positionStart: Int, itemCount: Int) {
        (target as AdapterCallback).adapter.notifyItemRangeChanged( positionStart,itemCount, /* payload= */ null)
    }

    override fun notifyRangeMoved(fromPosition: Int, toPosition: Int) {
        (target as AdapterCallback).adapter.notifyItemMoved( fromPosition,toPosition)
    }

    fun checkItemPair(oldItemPosition: Int, newItemPosition: Int) {
        val helper = target as DiffInput
        val oldItem = helper.oldList[oldItemPosition]
        val newItem = helper.newList[newItemPosition]
        // Either item being null throws AssertionError.
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        val itemCallback = helper.differ.config.itemCallback
    }

    /**
     * Kind 12 passes collection to a SourceFlow through a ForwardingCollector; any other kind runs
     * target as a suspend block against a ScopedCollector built from the caller's coroutine
     * context.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            12 -> {
                val forwarding = ForwardingCollector(0, collector)
                (target as SourceFlow).collect(forwarding)
            }
            else -> {
                val completion = ScopedCollector(collector, coroutineContext)
                // release sits in finally, so it runs on normal completion, on exception and on
                // cancellation.
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(completion)
                } finally {
                    completion.release()
                }
            }
        }
    }

    /**
     * Drops only callbacks posted with token, such as the one scheduleNext posts.
     */
    override fun cancelPending(token: MenuTree, item: MenuItem) {
        val wrapper = target as CascadingPopup
        wrapper.handler.removeCallbacksAndMessages(token)
    }

    override fun scheduleNext(token: MenuTree, next: MenuEntry) {
        val wrapper = target as CascadingPopup
        val handler: Handler = wrapper.handler
        // Every pending callback is cleared first, so at most one hover action is queued
        // afterwards.
        handler.removeCallbacksAndMessages(null)
        val queue = wrapper.openMenus
        var index = -1
        // Finds by identity the open-menu entry whose menu is token; without a match nothing is
        // posted.
        for (i in queue.indices) {
            if (token === (queue[i] as OpenMenuInfo).menu) {
                index = i
                break
            }
        }
        if (index == -1) {
            return
        }
        // The entry after token's, or null when token's menu is last; with three open menus and
        // token at index 1, item is queue[2].
        val item = if (index + 1 < queue.size) queue[index + 1] as OpenMenuInfo else null
        // Runs 200 ms later, posted under token so that cancelPending with the same token can
        // remove it.
        handler.postAtTime(HoverRunnable(this, item,  next,token), token, SystemClock.uptimeMillis() + 200L)
    }

    override fun reportResult(resultCode: Int, payload: Any?) {
        // Code 9 and unknown codes give an empty message.
        val message = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log as errors with payload as the throwable, so payload must then be a
        // Throwable or null; all others log at debug.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, payload as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        // Every path reaches this, so the receiver always gets the code after logging.
        val receiver = target as ProfileInstallReceiver
        receiver.setResultCode(resultCode)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Two non-null items go to the config's ItemCallback, two nulls count as the same, and exactly
     * one null throws AssertionError.
     */
    fun areItemsSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val helper = target as DiffInput
        val oldItem = helper.oldList[oldItemPosition]
        val newItem = helper.newList[newItemPosition]
        if (oldItem != null && newItem != null) {
            val config =  helper.differ.config
            val itemCallback = config.itemCallback as ItemCallback
            return itemCallback.areItemsSame(oldItem, newItem)
        }
        if (oldItem != null || newItem != null) {
            throw AssertionError()
        }
        return true
    }

    /**
     * Unlike areItemsSame, a single null gives false instead of throwing, and two nulls give true.
     */
    fun areContentsSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val helper = target as DiffInput
        val oldItem = helper.oldList[oldItemPosition]
        val newItem = helper.newList[newItemPosition]
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null
        }
        val config = helper.differ.config
        val itemCallback = config.itemCallback as ItemCallback
        return itemCallback.areContentsSame(oldItem, newItem)
    }
}
