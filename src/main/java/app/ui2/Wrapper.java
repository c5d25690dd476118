/*
 * Building an instance shows the dialog at once: the constructor inflates the layout, checks that
 * its two required child views exist, fills the holder with the release cards and spacers, and
 * passes the scroll view to DialogUtils with an OK button. No other methods exist, and the
 * activity kept in target is only used for the dialog calls.
 */
package app.ui2;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.goodwy.commons.views.MyTextView;
import com.goodwy.dalvilor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.Release;
import dialogs.DialogUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

/**
 * Combines several behaviours, chosen by kind. Kind 0 is the what's-new dialog: one card per
 * release, newest first, with its text as bullet lines. The other kinds are library behaviours,
 * left out of the build.
 */
public class Wrapper {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    /**
     * Holds the activity passed to the constructor.
     */
    public Object target;

    /**
     * Every item must be a Release, or the sort comparator throws ClassCastException; sortedWith
     * returns a new list, so items keeps its order.
     */
    public Wrapper(Activity activity, ArrayList items) {
        this.kind = 0;
        this.target = activity;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_whats_new, null, false);
        // i always holds the last id looked up, so if a lookup fails the exception at the end
        // names the view that is missing.
        int i = R.id.whats_new_disclaimer;
        MyTextView whatsNewDisclaimer = (MyTextView) ViewBindings.findChildViewById(root, i);
        if (whatsNewDisclaimer != null) {
            i = R.id.whats_new_holder;
            LinearLayout whatsNewHolder = (LinearLayout) ViewBindings.findChildViewById(root, i);
            if (whatsNewHolder != null) {
                // The layout's root view must be a ScrollView.
                ScrollView scrollView = (ScrollView) root;
                // Comparing b against a gives descending ids, so ids 3, 5, 4 become 5, 4, 3.
                List releases = CollectionsKt.sortedWith(items, (a, b) -> Integer.compare(((Release) b).id, ((Release) a).id));
                // Each card goes in at twice its index past this position, which pushes the
                // disclaimer down; with the disclaimer at 0 and three releases the holder ends as
                // card, spacer, card, spacer, card, disclaimer.
                int indexOfChild = whatsNewHolder.indexOfChild(whatsNewDisclaimer);
                Iterator it = releases.iterator();
                int index = 0;
                // One card per release, placed after the disclaimer and separated by spacers
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // index only goes negative after overflowing past Integer.MAX_VALUE, and then
                    // the loop throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Release release = (Release) next;
                    CardView cardView = new CardView(activity);
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(activity.getResources().getDimensionPixelSize(R.dimen.normal_margin), activity.getResources().getDimensionPixelSize(R.dimen.small_margin), activity.getResources().getDimensionPixelSize(R.dimen.normal_margin), activity.getResources().getDimensionPixelSize(R.dimen.small_margin));
                    cardView.setLayoutParams(layoutParams);
                    cardView.setCardElevation(activity.getResources().getDimension(R.dimen.zero));
                    cardView.setRadius(activity.getResources().getDimension(R.dimen.normal_margin));
                    cardView.setCardBackgroundColor(com.bumptech.glide.d_2.getBackgroundColor(activity));
                    LinearLayout content = new LinearLayout(activity);
                    content.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    content.setOrientation(LinearLayout.VERTICAL);
                    content.setPadding(activity.getResources().getDimensionPixelSize(R.dimen.activity_margin), activity.getResources().getDimensionPixelSize(R.dimen.ten_dpi), activity.getResources().getDimensionPixelSize(R.dimen.activity_margin), activity.getResources().getDimensionPixelSize(R.dimen.normal_margin));
                    int releaseId = release.id;
                    TextView titleView = new TextView(activity);
                    // The card title is the release id written as a number.
                    titleView.setText(String.valueOf(releaseId));
                    titleView.setTypeface(null, Typeface.BOLD);
                    titleView.setTextColor(com.bumptech.glide.d_2.getAccentColor(activity));
                    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    titleParams.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.small_margin);
                    titleView.setLayoutParams(titleParams);
                    content.addView(titleView);
                    TextView textView = new TextView(activity);
                    textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    String string = activity.getString(release.textId);
                    // Every line is trimmed, so lines holding only whitespace count as empty
                    // below.
                    Iterable<String> lines = StringsKt.split(string, new String[]{"\n"}, false, 0);
                    ArrayList strings = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines, 10));
                    for (String s : lines) {
                        strings.add(StringsKt.trim(s).toString());
                    }
                    Iterator<String> lineIterator = strings.iterator();
                    int lineIndex = 0;
                    while (true) {
                        if (!lineIterator.hasNext()) {
                            break;
                        }
                        String line = (String) lineIterator.next();
                        int nextLineIndex = lineIndex + 1;
                        if (lineIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Empty lines get no bullet, and a newline follows a line unless it is the
                        // last one after splitting, so "a\n\nb" gives two bullets on two lines,
                        // while "a\n" keeps a trailing newline.
                        if (line.length() > 0) {
                            spannableStringBuilder.append("• ".concat(line));
                            if (lineIndex < strings.size() - 1) {
                                spannableStringBuilder.append("\n");
                            }
                        }
                        lineIndex = nextLineIndex;
                    }
                    textView.setText(spannableStringBuilder);
                    textView.setTextColor(com.bumptech.glide.d_2.getPrimaryTextColor(activity));
                    textView.setLineSpacing(activity.getResources().getDimension(R.dimen.small_margin), 1.0f);
                    content.addView(textView);
                    cardView.addView(content);
                    whatsNewHolder.addView(cardView, (index * 2) + indexOfChild);
                    // Compared with equals, so any release equal to the last one also gets no
                    // spacer after it.
                    if (!release.equals(CollectionsKt.last(releases))) {
                        View view = new View(activity);
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelSize(R.dimen.medium_margin)));
                        whatsNewHolder.addView(view, (index * 2) + indexOfChild + 1);
                    }
                    index = nextIndex;
                }
                // With a null listener the OK button only dismisses the dialog.
                AlertDialog.Builder builder = DialogUtils.getAlertDialogBuilder((Activity) this.target).setPositiveButton(R.string.ok, null);
                DialogUtils.setupDialog((Activity) this.target, scrollView, builder, R.string.whats_new, null, false, null, 40);
                return;
            }
        }
        // Reached when either required view is missing, with the resource name of the id held in
        // i.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        throw null;
    }
}
