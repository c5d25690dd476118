/*
 * Configures a TextView for link text and then lays a UrlClickSpan over each URLSpan range. apply
 * sets colours, text from textProvider, size and LinkMovementMethod on the view it receives, then
 * calls DelayUtilsKt.m. It then rewrites the text of the stored textView field, which need not be
 * the same object as the argument.
 */
package app.ui.content;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import c2.DelayUtilsKt;

import ed.Unit;

import h3.SpTextSizer;

import o8.UrlClickSpan;

import s1.RectExtensions;

import sd.ComposableTextSetter;
import sd.Consumer2;

public final class LinkTextBinder implements ComposableTextSetter {
    public final long textColor;
    public final long linkColor;
    public final Consumer2 textProvider;
    public final long textSize;
    public final Context context;
    public final TextView textView;

    public LinkTextBinder(long textColor, long linkColor, Consumer2 textProvider, long textSize, Context context, TextView textView) {
        this.textColor = textColor;
        this.linkColor = linkColor;
        this.textProvider = textProvider;
        this.textSize = textSize;
        this.context = context;
        this.textView = textView;
    }

    @Override
    public final Object apply(Object obj) {
        TextView view = (TextView) obj;
        view.setTextColor(RectExtensions.x(this.textColor));
        view.setLinkTextColor(RectExtensions.x(this.linkColor));
        // The provider is read on every apply, so the view shows whatever text it returns at that
        // moment.
        view.setText((CharSequence) this.textProvider.a());
        view.setTextAlignment(2);
        view.setTextSize(SpTextSizer.c(this.textSize));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        DelayUtilsKt.m(this.context, view, null, false);
        TextView target = this.textView;
        // Building a SpannableString from spanned text copies its spans, so the URLSpans are found
        // here and stay beside the added click spans; with no URLSpans the loop does nothing and
        // the text is set back as it was.
        SpannableString spannable = new SpannableString(target.getText());
        Object[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        // Cover every URL span with a click span for the same URL
        for (URLSpan span : (URLSpan[]) spans) {
            String url = span.getURL();
            spannable.setSpan(new UrlClickSpan(url), spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }

        target.setText(spannable);
        return Unit.a;
    }
}
