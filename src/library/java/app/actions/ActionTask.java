/*
 * Bundles many small no-argument callbacks into one function-reference class: the kind fixed at
 * construction picks the branch that invoke runs, and receiver is the object that branch casts and
 * acts on. The branches do the following: start a content-capture session for a view, tear down a
 * lifecycle owner's coroutine scope and database connections, flush queued focus events, refresh a
 * fast-scroller thumb, and close dialogs or screens. Most remaining branches serve the about
 * screen, sharing the app, opening links and launching the license, contributors and purchase
 * screens with forwarded extras. Every branch but kind 0 returns Unit.INSTANCE, and a receiver of
 * the wrong type for its kind fails with ClassCastException.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.goodwy.commons.activities.AboutActivity;
import com.goodwy.commons.activities.ContributorsActivity;
import com.goodwy.commons.activities.FAQActivity;
import com.goodwy.commons.activities.LicenseActivity;
import com.goodwy.commons.activities.ManageBlockedNumbersActivity;
import com.goodwy.commons.activities.PurchaseActivity;
import com.goodwy.dalvilor.R;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.ConnectionManager;
import app.util.LifecycleOwner;
import capture.CaptureSessionWrapper;
import checks.StateChecks;
import collection.HashSetTable;
import core.Unit;
import coroutines.CoroutineKt;
import dialogs.DialogState;
import extensions.DelayUtilsKt;
import focus.FocusEventNode;
import focus.FocusInvalidator;
import focus.FocusMode;
import focus.FocusOwner;
import functions.Consumer2;
import helpers.Utils;
import layout.NodeList;
import layout.NodeUtils;
import layout.TailNode;
import layout.TreeNode;
import modifier.ChainNode;
import pool.ConnectionPool;
import reflect.DelegatedProperty;
import runtime.Checks;
import runtime.FunctionRef;
import scopes.ScopeImpl;
import settings.AppSettings;
import sqlite.OpenHelper;
import tasks.DelayedTask;
import text.StringExtensions;
import viewapi29.ViewApi29;
import viewapi30.ViewApi30;

public final class ActionTask extends FunctionRef implements Consumer2 {
    /**
     * Set once per instance, so a given object always runs the same branch of invoke.
     */
    public final int kind;

    public ActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                View view = (View) this.receiver;
                // On API 30 and up, content capture is enabled before the session is read; on API
                // 29 only the session lookup runs, and below 29 the result is always null.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    ViewApi30.enableContentCapture(view);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ViewApi29.getContentCaptureSession(view);
                    // A view without a session also yields null, so callers must accept a missing
                    // wrapper.
                    if (session != null) {
                        return new CaptureSessionWrapper(session, view);
                    }
                }
                return null;
            }
            case 1: {
                // The teardown order is fixed: cancel the coroutine scope, stop tracking, then
                // close the connection pool before the optional open helper.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.receiver;
                ScopeImpl scope = lifecycleOwner.coroutineScope;
                // If throwUninitialized ever returns, throw null still ends the branch, so a null
                // scope or manager is never used.
                if (scope == null) {
                    Checks.throwUninitialized("coroutineScope");
                    throw null;
                }
                CoroutineKt.cancel(scope, null);
                lifecycleOwner.stopTracking();
                ConnectionManager manager = lifecycleOwner.connectionManager;
                if (manager == null) {
                    Checks.throwUninitialized("connectionManager");
                    throw null;
                }
                // Any Throwable from closing is rethrown unchanged through sneakyThrow, checked or
                // not; if the pool close throws, the open helper is left open.
                try {
                    ((ConnectionPool) manager.pool).close();
                    Closeable openHelper = (OpenHelper) manager.openHelper;
                    if (openHelper != null) {
                        openHelper.close();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
                return Unit.INSTANCE;
            }
            // Cases 2, 3 and 4 make the same call with false; they differ only in the kind value
            // the caller chose.
            case 2:
                ((DialogState) this.receiver).update(false);
                return Unit.INSTANCE;
            case 3:
                ((DialogState) this.receiver).update(false);
                return Unit.INSTANCE;
            case 4:
                ((DialogState) this.receiver).update(false);
                return Unit.INSTANCE;
            case 5: {
                // Flushes queued focus work: targetNodes holds nodes whose focus must be
                // recomputed, and eventNodes holds nodes still owed a focus event; both are
                // emptied at the end.
                FocusInvalidator state = (FocusInvalidator) this.receiver;
                HashSetTable forgetting = state.targetNodes;
                HashSetTable needsDispatchedEvent = state.eventNodes;
                FocusOwner owner = state.owner;
                // With no active node, every node still waiting for an event is told it is
                // Inactive.
                if (owner.activeNode == null) {
                    Object[] elements = needsDispatchedEvent.elements;
                    long[] metadata = needsDispatchedEvent.metadata;
                    // The metadata keeps one byte per slot, eight slots per long; lastIndex is the
                    // last word scanned, and with fewer than two words the scan is skipped.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // Only words that pass this mask test are scanned slot by slot; the
                            // rest are skipped whole.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Example: with lastIndex 3, at index 2 the expression ~(-1) is 0,
                                // so the shift gives 0 and count is 8; at index 3, ~0 is -1, the
                                // shift gives 1 and count is 7.
                                int count = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte under 128 marks a slot holding an element, found
                                    // at index * 8 + slot; the shift by 8 then brings the next
                                    // slot's byte down.
                                    if ((255 & word) < 128) {
                                        ((FocusEventNode) elements[(index << 3) + slot]).onFocusEvent(FocusMode.Inactive);
                                    }
                                    word >>= 8;
                                }
                                // Only the last word gets a count of 7, so this exits right after
                                // scanning it.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                } else if (owner.activeNode.isAttached) {
                    if (forgetting.contains(owner.activeNode)) {
                        owner.activeNode.invalidateFocus();
                    }
                    FocusMode currentUpstreamState = owner.activeNode.getFocusState();
                    if (!owner.activeNode.node.isAttached) {
                        StateChecks.fail("visitAncestors called on an unattached node");
                    }
                    // Walks from the active node's own modifier node up its chain, then through
                    // each parent layout node's chain from tail to head, acting only on nodes
                    // whose kindSet has bit 1024 or 4096 (5120 is their sum).
                    ChainNode current = owner.activeNode.node;
                    TreeNode layoutNode = NodeUtils.requireTreeNode(owner.activeNode);
                    int ancestorCount = 0;
                    while (layoutNode != null) {
                        // The head's aggregateKinds is tested first; if it has neither bit, the
                        // chain walk for that layout node is skipped.
                        if (((((ChainNode) layoutNode.nodes.head).aggregateKinds & 5120) != 0)) {
                            while (current != null) {
                                if (((current.kindSet & 5120) != 0)) {
                                    // ancestorCount counts nodes carrying bit 1024 seen so far,
                                    // including the starting node if it has that bit.
                                    if (((current.kindSet & 1024) != 0)) {
                                        ancestorCount++;
                                    }
                                    if ((current instanceof FocusEventNode) && needsDispatchedEvent.contains(current)) {
                                        // A node reached while the count is 0 or 1 gets the active
                                        // node's own state; later ones get ActiveParent. Example:
                                        // a starting node with bit 1024 makes the count 1 and gets
                                        // the state, and the next such ancestor makes it 2 and
                                        // gets ActiveParent.
                                        if (ancestorCount <= 1) {
                                            ((FocusEventNode) current).onFocusEvent(currentUpstreamState);
                                        } else {
                                            ((FocusEventNode) current).onFocusEvent(FocusMode.ActiveParent);
                                        }
                                        // Removing a dispatched node keeps the final scan from
                                        // also sending it Inactive.
                                        needsDispatchedEvent.remove(current);
                                    }
                                }
                                current = current.parent;
                            }
                        }
                        layoutNode = layoutNode.getParentNode();
                        // If a parent has no node list, current becomes null and that layout
                        // node's chain is skipped; past the root, layoutNode is null and the walk
                        // ends.
                        if (layoutNode != null) {
                            NodeList nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = (TailNode) nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    // Event nodes not reached among the active node's ancestors get Inactive from
                    // the same slot scan as above.
                    Object[] elements = needsDispatchedEvent.elements;
                    long[] metadata = needsDispatchedEvent.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                int count = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((255 & word) < 128) {
                                        ((FocusEventNode) elements[(index << 3) + slot]).onFocusEvent(FocusMode.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                }
                // This check runs after both dispatch paths, so events for the old state are sent
                // before resetFocus.
                if (owner.activeNode == null || owner.rootNode.getFocusState() == FocusMode.Inactive) {
                    owner.resetFocus();
                }
                // Both sets are cleared whether or not nodes were left in them, and resetting
                // scheduled marks this pass done.
                forgetting.clear();
                needsDispatchedEvent.clear();
                state.scheduled = false;
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6 to 10 all make the same p() call on the thumb view.
                DelegatedProperty[] properties = FastScrollerThumbView.H;
                ((FastScrollerThumbView) this.receiver).p();
                return Unit.INSTANCE;
            }
            case 7: {
                DelegatedProperty[] properties = FastScrollerThumbView.H;
                ((FastScrollerThumbView) this.receiver).p();
                return Unit.INSTANCE;
            }
            case 8: {
                DelegatedProperty[] properties = FastScrollerThumbView.H;
                ((FastScrollerThumbView) this.receiver).p();
                return Unit.INSTANCE;
            }
            case 9: {
                DelegatedProperty[] properties = FastScrollerThumbView.H;
                ((FastScrollerThumbView) this.receiver).p();
                return Unit.INSTANCE;
            }
            case 10: {
                DelegatedProperty[] properties = FastScrollerThumbView.H;
                ((FastScrollerThumbView) this.receiver).p();
                return Unit.INSTANCE;
            }
            case 11:
                ((AboutActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 12: {
                // Builds a plain-text share chooser. A missing flavor extra counts as "gplay". The
                // flavor "foss" shares the repository URL, one other flavor string builds a second
                // store page from the package name, and any other value builds the default store
                // page; the last two strip ".debug" from the package name first.
                AboutActivity aboutActivity = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                String stringExtra = aboutActivity.getIntent().getStringExtra("app_flavor_name");
                if (stringExtra == null) {
                    stringExtra = "gplay";
                }
                String storeLink = stringExtra.equals("foss") ? aboutActivity.getRepositoryUrl() : stringExtra.equals("rustore") ? "https://www.rustore.ru/catalog/app/".concat(StringExtensions.removeSuffix(aboutActivity.getPackageName(), ".debug")) : "https://play.google.com/store/apps/details?id=".concat(StringExtensions.removeSuffix(aboutActivity.getPackageName(), ".debug"));
                String string = aboutActivity.getString(R.string.share_text);
                String appName = aboutActivity.getIntent().getStringExtra("app_name");
                // share_text is formatted with the app name, empty if absent, first and the store
                // link second.
                Object[] formatArgs = new Object[2];
                formatArgs[0] = appName == null ? "" : appName;
                formatArgs[1] = storeLink;
                String format = String.format(string, Arrays.copyOf(formatArgs, 2));
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                String subject = aboutActivity.getIntent().getStringExtra("app_name");
                intent2.putExtra("android.intent.extra.SUBJECT", subject != null ? subject : "");
                intent2.putExtra("android.intent.extra.TEXT", format);
                intent2.setType("text/plain");
                intent2.addFlags(268435456);
                aboutActivity.startActivity(Intent.createChooser(intent2, aboutActivity.getString(R.string.invite_via)));
                return Unit.INSTANCE;
            }
            case 13: {
                AboutActivity aboutActivity2 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                Utils.openUrl(aboutActivity2, aboutActivity2.getRepositoryUrl().concat("/issues?q=is:open+is:issue+label:bug"));
                return Unit.INSTANCE;
            }
            case 14: {
                AboutActivity aboutActivity3 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                // Forwards icon ids, launcher name and licenses value from this screen's intent,
                // with an empty list, an empty string and 0 standing in for missing extras.
                Intent intent3 = new Intent(aboutActivity3.getApplicationContext(), LicenseActivity.class);
                ArrayList<Integer> integerArrayListExtra = aboutActivity3.getIntent().getIntegerArrayListExtra("app_icon_ids");
                if (integerArrayListExtra == null) {
                    integerArrayListExtra = new ArrayList();
                }
                intent3.putExtra("app_icon_ids", integerArrayListExtra);
                String stringExtra2 = aboutActivity3.getIntent().getStringExtra("app_launcher_name");
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                intent3.putExtra("app_launcher_name", stringExtra2);
                intent3.putExtra("app_licenses", aboutActivity3.getIntent().getLongExtra("app_licenses", 0L));
                aboutActivity3.startActivity(intent3);
                return Unit.INSTANCE;
            }
            case 15: {
                Context context = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                context.startActivity(new Intent(context.getApplicationContext(), ContributorsActivity.class));
                return Unit.INSTANCE;
            }
            case 16: {
                AboutActivity aboutActivity4 = (AboutActivity) this.receiver;
                // Only the first tap of a run records the time and posts a DelayedTask 8000 ms
                // later on the main looper. The seventh tap shows the hello string, and the tenth
                // or later shows the version and resets both fields. Example: taps 1 to 6 only
                // count, tap 7 shows a toast, taps 8 and 9 count, and tap 10 shows the version and
                // restarts the run.
                if (aboutActivity4.firstClickTime == 0) {
                    aboutActivity4.firstClickTime = System.currentTimeMillis();
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(1, aboutActivity4), 8000);
                }
                aboutActivity4.clickCount++;
                if (aboutActivity4.clickCount == 7) {
                    DelayUtilsKt.showToast(aboutActivity4, R.string.hello, 0);
                } else if (aboutActivity4.clickCount >= 10) {
                    String versionName = aboutActivity4.getIntent().getStringExtra("app_version_name");
                    DelayUtilsKt.showToastText(0, aboutActivity4, "Version: ".concat(versionName != null ? versionName : ""));
                    aboutActivity4.firstClickTime = 0;
                    aboutActivity4.clickCount = 0;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Activity aboutActivity7 = (AboutActivity) this.receiver;
                String flavorName = aboutActivity7.getIntent().getStringExtra("app_flavor_name");
                // A missing flavor uses the same "gplay" default as the share action.
                Utils.openStorePage(aboutActivity7, flavorName != null ? flavorName : "gplay");
                return Unit.INSTANCE;
            }
            case 18: {
                AboutActivity aboutActivity8 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                // Prefixes are stripped in order, then the suffix: "com.goodwy.dalvilor.debug"
                // becomes "goodwy.dalvilor". A "dev." prefix is removed only after "com.".
                String appKey = StringExtensions.removeSuffix(StringExtensions.removePrefix(StringExtensions.removePrefix(new AppSettings(aboutActivity8).getAppId(), "com."), "dev."), ".debug");
                String policyUrl;
                // The two variants match different keys for the messages and dialer apps, so a key
                // found in only one table opens that variant's general policy page in the other.
                if (!DelayUtilsKt.isAltVariant(aboutActivity8)) {
                    switch (appKey) {
                        case "goodwy.contacts":
                            policyUrl = "https://sites.google.com/view/devstudio/about/privacy-policy-right-contacts";
                            break;
                        case "goodwy.dalvilor":
                            policyUrl = "https://sites.google.com/view/devstudio/about/privacy-policy-right-messages";
                            break;
                        case "goodwy.calendar":
                            policyUrl = "https://sites.google.com/view/devstudio/about/privacy-policy-right-calendar";
                            break;
                        case "goodwy.gallery":
                            policyUrl = "https://sites.google.com/view/devstudio/about/privacy-policy-right-gallery";
                            break;
                        case "goodwy.voicerecorder":
                            policyUrl = "https://sites.google.com/view/devstudio/about/privacy-policy-right-voice-recorder";
                            break;
                        case "goodwy.filemanager":
                            policyUrl = "https://sites.google.com/view/devstudio/about/privacy-policy-right-files";
                            break;
                        case "goodwy.dialer":
                            policyUrl = "https://sites.google.com/view/devstudio/about/privacy-policy-right-dialer";
                            break;
                        default:
                            policyUrl = "https://sites.google.com/view/devstudio/about/privacy-policy";
                            break;
                    }
                } else {
                    switch (appKey) {
                        case "goodwy.contacts":
                            policyUrl = "https://www.devstudio.example/privacy-policy/privacy-policy-alright-contacts";
                            break;
                        case "goodwy.messages":
                            policyUrl = "https://www.devstudio.example/privacy-policy/privacy-policy-alright-messages";
                            break;
                        case "goodwy.calendar":
                            policyUrl = "https://www.devstudio.example/privacy-policy/privacy-policy-alright-calendar";
                            break;
                        case "goodwy.gallery":
                            policyUrl = "https://www.devstudio.example/privacy-policy/privacy-policy-alright-gallery";
                            break;
                        case "goodwy.phone":
                            policyUrl = "https://www.devstudio.example/privacy-policy/privacy-policy-right-dialer";
                            break;
                        case "goodwy.voicerecorder":
                            policyUrl = "https://www.devstudio.example/privacy-policy/privacy-policy-alright-voice-recorder";
                            break;
                        case "goodwy.filemanager":
                            policyUrl = "https://www.devstudio.example/privacy-policy/privacy-policy-alright-files";
                            break;
                        default:
                            policyUrl = "https://www.devstudio.example/privacy-policy";
                            break;
                    }
                }
                Utils.openUrl(aboutActivity8, policyUrl);
                return Unit.INSTANCE;
            }
            case 19: {
                AboutActivity aboutActivity12 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                aboutActivity12.performClickAction();
                return Unit.INSTANCE;
            }
            case 20: {
                AboutActivity aboutActivity9 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                // Copies the purchase-screen extras from this screen's intent. Missing strings
                // become empty strings, each missing id list is replaced by the result of passing
                // three empty strings to d, and the two booleans come from resources.
                Intent intent4 = new Intent(aboutActivity9.getApplicationContext(), PurchaseActivity.class);
                ArrayList<Integer> integerArrayListExtra2 = aboutActivity9.getIntent().getIntegerArrayListExtra("app_icon_ids");
                if (integerArrayListExtra2 == null) {
                    integerArrayListExtra2 = new ArrayList();
                }
                intent4.putExtra("app_icon_ids", integerArrayListExtra2);
                String stringExtra3 = aboutActivity9.getIntent().getStringExtra("app_launcher_name");
                if (stringExtra3 == null) {
                    stringExtra3 = "";
                }
                intent4.putExtra("app_launcher_name", stringExtra3);
                String stringExtra4 = aboutActivity9.getIntent().getStringExtra("app_name");
                if (stringExtra4 == null) {
                    stringExtra4 = "";
                }
                intent4.putExtra("app_name", stringExtra4);
                ArrayList<String> stringArrayListExtra = aboutActivity9.getIntent().getStringArrayListExtra("product_id_list");
                if (stringArrayListExtra == null) {
                    stringArrayListExtra = com.bumptech.glide.d_2.d(new String[]{"", "", ""});
                }
                intent4.putExtra("product_id_list", stringArrayListExtra);
                ArrayList<String> stringArrayListExtra2 = aboutActivity9.getIntent().getStringArrayListExtra("product_id_list_ru");
                if (stringArrayListExtra2 == null) {
                    stringArrayListExtra2 = com.bumptech.glide.d_2.d(new String[]{"", "", ""});
                }
                intent4.putExtra("product_id_list_ru", stringArrayListExtra2);
                ArrayList<String> stringArrayListExtra3 = aboutActivity9.getIntent().getStringArrayListExtra("subscription_id_list");
                if (stringArrayListExtra3 == null) {
                    stringArrayListExtra3 = com.bumptech.glide.d_2.d(new String[]{"", "", ""});
                }
                intent4.putExtra("subscription_id_list", stringArrayListExtra3);
                ArrayList<String> stringArrayListExtra4 = aboutActivity9.getIntent().getStringArrayListExtra("subscription_id_list_ru");
                if (stringArrayListExtra4 == null) {
                    stringArrayListExtra4 = com.bumptech.glide.d_2.d(new String[]{"", "", ""});
                }
                intent4.putExtra("subscription_id_list_ru", stringArrayListExtra4);
                ArrayList<String> stringArrayListExtra5 = aboutActivity9.getIntent().getStringArrayListExtra("subscription_year_id_list");
                if (stringArrayListExtra5 == null) {
                    stringArrayListExtra5 = com.bumptech.glide.d_2.d(new String[]{"", "", ""});
                }
                intent4.putExtra("subscription_year_id_list", stringArrayListExtra5);
                ArrayList<String> stringArrayListExtra6 = aboutActivity9.getIntent().getStringArrayListExtra("subscription_year_id_list_ru");
                if (stringArrayListExtra6 == null) {
                    stringArrayListExtra6 = com.bumptech.glide.d_2.d(new String[]{"", "", ""});
                }
                intent4.putExtra("subscription_year_id_list_ru", stringArrayListExtra6);
                intent4.putExtra("show_lifebuoy", aboutActivity9.getResources().getBoolean(R.bool.show_lifebuoy));
                intent4.putExtra("show_collection", aboutActivity9.getResources().getBoolean(R.bool.show_collection));
                aboutActivity9.startActivity(intent4);
                return Unit.INSTANCE;
            }
            case 21: {
                AboutActivity activity2 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                Utils.openUrl(activity2, activity2.getRepositoryUrl());
                return Unit.INSTANCE;
            }
            case 22: {
                AboutActivity activity3 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                Utils.openUrl(activity3, "https://www.patreon.com/cw/devstudio");
                return Unit.INSTANCE;
            }
            case 23: {
                AboutActivity aboutActivity10 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                Utils.openUrl(aboutActivity10, "https://buymeacoffee.com/devstudio");
                return Unit.INSTANCE;
            }
            case 24: {
                AboutActivity aboutActivity11 = (AboutActivity) this.receiver;
                int screenId = AboutActivity.SCREEN_ID;
                String string2 = aboutActivity11.getString(R.string.my_website);
                Utils.openUrl(aboutActivity11, string2);
                return Unit.INSTANCE;
            }
            case 25:
                ((DialogState) this.receiver).reset();
                return Unit.INSTANCE;
            case 26:
                ((ContributorsActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 27:
                ((FAQActivity) this.receiver).finish();
                return Unit.INSTANCE;
            case 28:
                ((LicenseActivity) this.receiver).finish();
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 lands here, so its receiver must be a
            // ManageBlockedNumbersActivity.
            default:
                ((ManageBlockedNumbersActivity) this.receiver).finish();
                return Unit.INSTANCE;
        }
    }

    // Rethrows checked exceptions from close() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is and nothing is ever
        // returned; callers write throw sneakyThrow(...) only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
