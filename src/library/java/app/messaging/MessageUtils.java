/*
 * Static helpers for a messaging UI. They fill EditorInfo extras for input methods (surrounding
 * text, stylus flag), pick themed colors inside a composer, place text-selection handles, copy
 * styled text to the clipboard as annotated plain text, measure text bounds, and cover small
 * database, bundle and vector-icon tasks. Most methods stand alone: resolveColor and
 * resolveDimmedColor fall back to resolveDefaultColor, setSurroundingText writes through
 * putSurroundingTextExtras, and createSelectionHandles resolves each handle through
 * getHandlePosition. The only shared state is the cached policy icon. Subclasses supply createView
 * and isVisible and may override the empty hooks.
 */
package app.messaging;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.lifecycle.v_2;

import backpress.BackCallback;
import backpress.BackCancelAction;
import backpress.BackCancellable;
import backpress.BackDispatcher;

import app.dispatch.CoroutineChecks;
import checks.ParcelWriter;
import checks.Strings;

import clipboard.ClipContent;

import collections.EmptyItemList;

import com.goodwy.dalvilor.receivers.ScheduledMessageReceiver;

import common.Equality;

import container.AppContainer;

import core.ArrayIter;
import core.CoreUtils;
import core.LazyValue;
import core.ThreadMode;

import font.FontSlant;
import font.FontSynthesisMode;
import font.WeightSpec;

import functions.ComposableFunction2;
import functions.ComposableTextSetter;

import graphics.Config;
import graphics.RectExtensions;
import graphics.ShadowStyle;
import graphics.SolidFill;

import helpers.TextChangeWatcher;
import helpers.Utils;

import imecompat.EditorInfoApi30;

import iteration.GeneratorState;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import layouts.LayoutSpec;

import models.ScheduledMessage;

import paths.PathSketch;

import ranges.Clamping;

import registry.Registrations;

import runtime.Composer;

import selectable.ContextualTask;

import selection.AnchorInitializer;
import selection.BoundaryMode;
import selection.HandleCrossing;
import selection.HandlePair;
import selection.LineIndexInitializer;
import selection.SelectionAnchor;

import selectionlayout.HandleLayout;

import sqlite.SupportCursor;
import sqlite.SupportDatabase;

import strings.TextOps;

import stylus.StylusCompat;

import support.DatabaseBuilder;
import app.util.ViewHelper;

import text.RangeConstants;
import text.RangePacker;
import text.SpanStyleData;
import text.StyledRange;
import text.StyledText;
import text.TextLayout;

import textstyle.BaselineOffset;
import textstyle.ForegroundStyle;
import textstyle.TextDecorationMask;
import textstyle.TextDirection;
import textstyle.TextTransform;

import textutil.TextHelpers;

import theme.ColorPalette;
import theme.ThemeLocals;

import units.ConstraintsMath;
import units.SpTextSizer;

import vector.MoveNode;
import vector.PathDefaults;
import vector.RelativeArcNode;
import vector.RelativeLineNode;
import vector.VectorIcon;
import vector.VectorIconBuilder;

public abstract class MessageUtils {
   /**
    * Cache for getPolicyIcon: null until the first call builds the icon, after which calls return
    * this same instance.
    */
   public static VectorIcon _policyIcon;

   /**
    * True only when the luminance computed from the packed value is above 0.5; exactly 0.5 counts
    * as not over.
    */
   public static boolean isOverHalf(long intSize) {
      return RectExtensions.luminance(intSize) > 0.5F;
   }

   /**
    * holder goes in as both of the first two arguments to createCoroutine, and the resulting
    * coroutine is stored in holder.nextStep before the holder is returned.
    */
   public static GeneratorState newStateHolder(ComposableFunction2 block) {
      GeneratorState holder = new GeneratorState();
      holder.nextStep = Utils.createCoroutine(holder, holder, block);
      return holder;
   }

   public static final void addTextChangedCallback(EditText editText, ComposableTextSetter block) {
      editText.addTextChangedListener(new TextChangeWatcher(block));
   }

   /**
    * Each branch opens its own group with a distinct key, and the single endGroup after the branch
    * closes it, so starts and ends stay balanced whichever branch runs; sent messages take the
    * palette accent, others use resolveDefaultColor.
    */
   public static final long resolveColor(boolean isSent, Composer composer) {
      long color;
      if (isSent) {
         composer.startGroup(1017099607);
         color = ((ColorPalette) composer.consume(ThemeLocals.palette)).accent;
      } else {
         composer.startGroup(1017100095);
         color = resolveDefaultColor(composer);
      }

      composer.endGroup(false);
      return color;
   }

   public static final long resolveDimmedColor(boolean isSent, Composer composer) {
      long color;
      if (isSent) {
         composer.startGroup(1397127555);
         // Same accent as resolveColor at alpha 0.6; the non-sent branch is not dimmed.
         color = Config.withAlpha(((ColorPalette) composer.consume(ThemeLocals.palette)).accent, 0.6F);
      } else {
         composer.startGroup(1397128322);
         color = resolveDefaultColor(composer);
      }

      composer.endGroup(false);
      return color;
   }

   /**
    * On API 30+ the platform call is used; otherwise the text goes into the extras through
    * putSurroundingTextExtras, either whole, cut to a 2048-char window, or as null when the
    * selection is out of range or the field is a password type.
    */
   public static void setSurroundingText(EditorInfo editorInfo, CharSequence s) {
      if (Build.VERSION.SDK_INT >= 30) {
         EditorInfoApi30.setSurroundingText(editorInfo, s);
      } else {
         if (Build.VERSION.SDK_INT >= 30) {
            EditorInfoApi30.setSurroundingText(editorInfo, s);
         } else {
            int initialSelStart = editorInfo.initialSelStart;
            int initialSelEnd = editorInfo.initialSelEnd;
            int selection = initialSelStart;
            if (initialSelStart > initialSelEnd) {
               selection = initialSelEnd;
            }

            int n = initialSelStart;
            if (initialSelStart <= initialSelEnd) {
               n = initialSelEnd;
            }

            int length = s.length();
            if (selection >= 0 && n <= length) {
               // Keeps the low twelve bits of inputType, the class and variation, so the three
               // checked values pick out password-style fields.
               int variation = editorInfo.inputType & 4095;
               // password variations never expose their text
               if (variation != 129 && variation != 225 && variation != 18) {
                  if (length <= 2048) {
                     putSurroundingTextExtras(editorInfo, s, selection, n);
                     return;
                  }

                  // long texts are cut to at most 2048 chars around the selection
                  int selectionLength = n - selection;
                  // A selection longer than 1024 chars is left out of the window (removedLength 0)
                  // so it does not use up the budget; a shorter one stays in.
                  int removedLength = selectionLength;
                  if (selectionLength > 1024) {
                     removedLength = 0;
                  }

                  int textAfter = s.length() - n;
                  int budget = 2048 - removedLength;
                  // The before-text may take up to 80% of the budget and the after-text gets what
                  // is left. Example: 5000 chars, cursor at 3000: budget 2048, before share
                  // min(3000, 1638) = 1638, after = min(2000, 410) = 410, before = 1638, start =
                  // 1362, so chars 1362..3410 are sent with the cursor at 1638.
                  int afterLength = Math.min(textAfter, budget - Math.min(selection, (int) (budget * 0.8)));
                  int beforeLength = Math.min(selection, budget - afterLength);
                  int start = selection - beforeLength;
                  // Skipping a leading low surrogate keeps the window from starting inside a
                  // surrogate pair; the before length shrinks by one to match.
                  if (Character.isLowSurrogate(s.charAt(start))) {
                     ++start;
                     --beforeLength;
                  }

                  // A trailing high surrogate is dropped so the window never ends halfway through
                  // a pair.
                  if (Character.isHighSurrogate(s.charAt(n + afterLength - 1))) {
                     --afterLength;
                  }

                  int newSelEnd = beforeLength + removedLength;
                  int total = newSelEnd + afterLength;
                  // When the selection was left out, the before and after pieces are joined and
                  // head and end both equal beforeLength, a collapsed cursor where the selection
                  // was. Example: selection 100..2000 in 10000 chars gives s[0,100) + s[2000,3948)
                  // with head and end 100. Otherwise one contiguous slice is sent.
                  putSurroundingTextExtras(editorInfo, removedLength != selectionLength
                          ? TextUtils.concat(s.subSequence(start, start + beforeLength),
                          s.subSequence(n, afterLength + n))
                          : s.subSequence(start, total + start), beforeLength, newSelEnd);
                  return;
               }

               // Password-type fields get null text with selection 0/0.
               putSurroundingTextExtras(editorInfo, null, 0, 0);
               return;
            }

            // Reached when the selection start is negative or its end lies past the text length.
            putSurroundingTextExtras(editorInfo, null, 0, 0);
         }
      }
   }

   /**
    * On API 35+ the platform setting is applied as well; the boolean extra is written on every
    * version.
    */
   public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
      if (Build.VERSION.SDK_INT >= 35) {
         StylusCompat.setHandwritingEnabled(editorInfo, enabled);
      }

      if (editorInfo.extras == null) {
         editorInfo.extras = new Bundle();
      }

      editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled);
   }

   /**
    * Creates the extras bundle if it is absent. Non-null text is copied into a
    * SpannableStringBuilder, which keeps its spans; null stores a null entry.
    */
   public static void putSurroundingTextExtras(EditorInfo editorInfo, CharSequence text, int selectionHead, int selectionEnd) {
      if (editorInfo.extras == null) {
         editorInfo.extras = new Bundle();
      }

      CharSequence surroundingText;
      if (text != null) {
         surroundingText = new SpannableStringBuilder(text);
      } else {
         surroundingText = null;
      }

      editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
      editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
      editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
   }

   /**
    * Virtual machine errors, ThreadDeath and LinkageError are rethrown; any other throwable
    * returns normally for the caller to handle.
    */
   public static void rethrowIfFatal(Throwable t) {
      if (t instanceof VirtualMachineError) {
         throw (VirtualMachineError) t;
      } else if (t instanceof ThreadDeath) {
         throw (ThreadDeath) t;
      } else if (t instanceof LinkageError) {
         throw (LinkageError) t;
      }
   }

   /**
    * With a null or empty span list the plain text goes to the clipboard unchanged. Otherwise each
    * span style becomes an Annotation over its range holding a parcel of tagged fields: a tag
    * byte, then the value, with unset fields skipped.
    */
   public static final ClipContent toClipData(StyledText styledText) {
      List spans = styledText.spanStyles;
      EmptyItemList empty = EmptyItemList.INSTANCE;
      List list = spans == null ? empty : spans;
      CharSequence text = styledText.text;
      if (!list.isEmpty()) {
         // each span style is written to a parcel and attached as a Base64 annotation
         SpannableString annotatedString = new SpannableString(text);
         ParcelWriter writer = new ParcelWriter(16, false);
         writer.parcel = Parcel.obtain();
         if (spans == null) {
            spans = empty;
         }

         int size = spans.size();

         for (int index = 0; index < size; ++index) {
            StyledRange range = (StyledRange) spans.get(index);
            SpanStyleData style = (SpanStyleData) range.item;
            int start = range.start;
            int end = range.end;
            ((Parcel) writer.parcel).recycle();
            writer.parcel = Parcel.obtain();
            ForegroundStyle foreground = style.foreground;
            long background = style.background;
            long letterSpacing = style.letterSpacing;
            long fontSize = style.fontSize;
            long color = foreground.color();
            long unset = Config.UNSET_COLOR;
            // Tag 1: foreground color as a long, only when it differs from the unset color; tag 10
            // below uses the same test for the background.
            if (!Config.sameColor(color, unset)) {
               writer.writeByte((byte) 1);
               long foregroundColor = style.foreground.color();
               ((Parcel) writer.parcel).writeLong(foregroundColor);
            }

            long unspecified = SpTextSizer.UNSPECIFIED;
            boolean sameSize = SpTextSizer.same(fontSize, unspecified);
            int code = 2;
            if (!sameSize) {
               // Tag 2: font size, written only when it is specified.
               writer.writeByte((byte) 2);
               writer.writeUnit(fontSize);
            }

            WeightSpec weight = style.weight;
            if (weight != null) {
               writer.writeByte((byte) 3);
               int weightValue = weight.value;
               ((Parcel) writer.parcel).writeInt(weightValue);
            }

            FontSlant fontStyle = style.fontStyle;
            if (fontStyle != null) {
               int value = fontStyle.value;
               writer.writeByte((byte) 4);
               // Tag 4 writes 1 only for style value 1; every other value writes 0.
               writer.writeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
            }

            FontSynthesisMode synthesis = style.synthesis;
            if (synthesis != null) {
               int value = synthesis.value;
               writer.writeByte((byte) 5);
               // Synthesis values map to codes: 0 gives 0, 65535 gives 1, 1 keeps the initial 2, 2
               // gives 3, and anything else gives 0.
               if (value != 0) {
                  if (value == 65535) {
                     code = 1;
                  } else if (value != 1) {
                     if (value == 2) {
                        code = 3;
                     } else {
                        code = 0;
                     }
                  }
               } else {
                  code = 0;
               }

               writer.writeByte((byte) code);
            }

            String featureSettings = style.featureSettings;
            if (featureSettings != null) {
               writer.writeByte((byte) 6);
               ((Parcel) writer.parcel).writeString(featureSettings);
            }

            // Tag 7: letter spacing, with the same unspecified test as font size.
            if (!SpTextSizer.same(letterSpacing, unspecified)) {
               writer.writeByte((byte) 7);
               writer.writeUnit(letterSpacing);
            }

            BaselineOffset baselineShift = style.baselineShift;
            if (baselineShift != null) {
               float amount = baselineShift.amount;
               writer.writeByte((byte) 8);
               writer.writeFloat(amount);
            }

            TextTransform transform = style.transform;
            if (transform != null) {
               // Tag 9 writes scale, then skew.
               writer.writeByte((byte) 9);
               writer.writeFloat(transform.scale);
               writer.writeFloat(transform.skew);
            }

            if (!Config.sameColor(background, unset)) {
               writer.writeByte((byte) 10);
               ((Parcel) writer.parcel).writeLong(background);
            }

            TextDecorationMask decoration = style.decoration;
            if (decoration != null) {
               writer.writeByte((byte) 11);
               int mask = decoration.mask;
               ((Parcel) writer.parcel).writeInt(mask);
            }

            ShadowStyle shadow = style.shadow;
            if (shadow != null) {
               // Tag 12: color, then the floats held in the high and low 32 bits of the offset
               // (the layout packFloats produces), then blur.
               writer.writeByte((byte) 12);
               long shadowColor = shadow.color;
               ((Parcel) writer.parcel).writeLong(shadowColor);
               long offset = shadow.offset;
               writer.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
               writer.writeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
               writer.writeFloat(shadow.blur);
            }

            // Base64 flag 0 is DEFAULT; flag 33 on setSpan is SPAN_EXCLUSIVE_EXCLUSIVE.
            String encoded = Base64.encodeToString(((Parcel) writer.parcel).marshall(), 0);
            annotatedString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
         }

         text = annotatedString;
      }

      ClipData data = ClipData.newPlainText("plain text", text);
      return new ClipContent(data);
   }

   /**
    * val1's raw bits fill the high 32 bits and val2's the low 32. The mask stops a negative val2
    * from sign-extending over val1. Example: packFloats(1f, 2f) = 0x3F80000040000000.
    */
   public static final long packFloats(float val1, float val2) {
      long high = Float.floatToRawIntBits(val1);
      return Float.floatToRawIntBits(val2) & 4294967295L | high << 32;
   }

   /**
    * Handles count as crossed only for CROSSED; COLLAPSED and NOT_CROSSED both pass false, and
    * both handles are resolved with that same flag.
    */
   public static final HandlePair createSelectionHandles(HandleLayout layout, BoundaryMode direction) {
      HandleCrossing crossing = layout.crossing();
      ContextualTask info = (ContextualTask) layout.info;
      boolean crossed;
      if (crossing == HandleCrossing.CROSSED) {
         crossed = true;
      } else {
         crossed = false;
      }

      return new HandlePair(getHandlePosition(info, crossed, true, direction), getHandlePosition(info, crossed, false, direction), crossed);
   }

   /**
    * Decides where a dragged handle's anchor goes. The current line index and the adjusted anchor
    * are lazy, so each is computed only on the paths that return or test it. An anchor whose
    * selectableId is not 1 gets the adjusted anchor, an unmoved handle keeps the given anchor, and
    * a move to another line gets the adjusted anchor.
    */
   public static final SelectionAnchor adjustOffset(HandleLayout layout, ContextualTask value, SelectionAnchor offset) {
      int end = value.endOffset;
      int start = value.startOffset;
      boolean isStartHandle = layout.startHandle;
      int current;
      if (isStartHandle) {
         current = start;
      } else {
         current = end;
      }

      TextLayout textLayout = (TextLayout) value.layout;
      int previous = value.previousOffset;
      LineIndexInitializer lineInitializer = new LineIndexInitializer(value, current);
      ThreadMode mode = ThreadMode.NONE;
      LazyValue currentLine = CoreUtils.lazy(mode, lineInitializer);
      int other = isStartHandle ? end : start;
      LazyValue adjusted = CoreUtils.lazy(mode, new AnchorInitializer(value, current, other, layout, currentLine));
      if (1L != offset.selectableId) {
         return (SelectionAnchor) adjusted.getValue();
      }

      if (current == previous) {
         return offset;
      }

      int previousLine = textLayout.paragraphs.lineOf(previous);
      if (((Number) currentLine.getValue()).intValue() != previousLine) {
         return (SelectionAnchor) adjusted.getValue();
      }

      int anchorOffset = offset.offset;
      long wordRange = textLayout.wordRange(anchorOffset);
      if (previous != -1) {
         if (current == previous) {
            return value.anchorAt(current);
         }

         HandleCrossing crossed = HandleCrossing.CROSSED;
         // keep the raw offset while the handle moves away from the previous position
         if ((start < end ? HandleCrossing.NOT_CROSSED : start > end ? crossed : HandleCrossing.COLLAPSED) == crossed ^ isStartHandle ? current >= previous : current <= previous) {
            return value.anchorAt(current);
         }
      }

      int rangeBase = RangeConstants.zero;
      // An anchor strictly inside its word, matching neither half of the word range, keeps the raw
      // current offset; one at a word edge gets the adjusted anchor.
      if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (4294967295L & wordRange)) {
         return value.anchorAt(current);
      }

      return (SelectionAnchor) adjusted.getValue();
   }

   /**
    * With a lifecycle owner the dispatcher registers the callback through it. Without one, a
    * cancellable is stored on the callback and added to the host's listeners so the registration
    * can later be removed.
    */
   public static void addBackCallback(BackDispatcher dispatcher, v_2 owner, ComposableTextSetter block) {
      BackCallback callback = new BackCallback(block);
      if (owner != null) {
         dispatcher.addCallback(owner, callback);
         return;
      }

      BackCancelAction cancelAction = new BackCancelAction(null, callback);
      BackCancellable cancellable = new BackCancellable(callback, cancelAction);
      callback.cancellables.add(cancellable);
      Registrations.add(dispatcher.host().listeners, cancellable);
   }

   public static final SelectionAnchor getHandlePosition(ContextualTask info, boolean areHandlesCrossed, boolean isStartHandle, BoundaryMode direction) {
      int offset;
      if (isStartHandle) {
         offset = info.startOffset;
      } else {
         offset = info.endOffset;
      }

      long range;
      // Kind 0 takes the break positions before and after offset in the layout's text; every other
      // kind uses the layout's word range.
      switch (direction.kind) {
         case 0: {
            String text = ((TextLayout) info.layout).input.annotatedText.text;
            range = RangePacker.rangeOf(TextHelpers.previousBreak(offset, text), TextHelpers.nextBreak(offset, text));
            break;
         }
         default:
            range = ((TextLayout) info.layout).wordRange(offset);
            break;
      }

      long boundary;
      // The XOR takes the high 32 bits for an uncrossed start handle or a crossed end handle, and
      // the low 32 bits otherwise.
      if (areHandlesCrossed ^ isStartHandle) {
         int rangeBase = RangeConstants.zero;
         boundary = range >> 32;
      } else {
         int rangeBase = RangeConstants.zero;
         boundary = 4294967295L & range;
      }

      return info.anchorAt((int) boundary);
   }

   /**
    * Keeps the selectable id and re-reads the text direction at the new index.
    */
   public static final SelectionAnchor withCharIndex(SelectionAnchor anchor, ContextualTask value, int charIndex) {
      TextDirection direction = ((TextLayout) value.layout).directionAt(charIndex);
      long selectableId = anchor.selectableId;
      return new SelectionAnchor(direction, charIndex, selectableId);
   }

   /**
    * The same reference, including two nulls, gives 0 without calling compareTo; null orders
    * before any non-null value.
    */
   public static int compareNullable(Comparable a, Comparable b) {
      if (a == b) {
         return 0;
      } else if (a == null) {
         return -1;
      } else if (b == null) {
         return 1;
      } else {
         return a.compareTo(b);
      }
   }

   /**
    * Blank names and ":memory:" go to CoroutineChecks.fail; null comes back only if fail returns.
    */
   public static final DatabaseBuilder buildDatabase(Context context, Class klass, String name) {
      if (!TextOps.isBlank(name)) {
         if (!name.equals(":memory:")) {
            return new DatabaseBuilder(context, klass, name);
         }

         CoroutineChecks.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
      } else {
         CoroutineChecks.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
      }

      return null;
   }

   /**
    * A max width applies only when measuring width or for units 2, 4 and 5, and only if the
    * constraints have one; otherwise the limit is Integer.MAX_VALUE. Equal min and max widths fix
    * the width; otherwise the rounded value is clamped. Example: 120.6 with min 0 and max 100
    * rounds to 121 and clamps to 100. The width goes to e_2.s with 0 and the constraints' max
    * height.
    */
   public static final long constrainSize(float value, int unit, long constraints, boolean isWidth) {
      int maxWidth;
      if (!isWidth && unit != 2 && unit != 4 && unit != 5 || !ConstraintsMath.hasMaxWidth(constraints)) {
         maxWidth = Integer.MAX_VALUE;
      } else {
         maxWidth = ConstraintsMath.maxWidth(constraints);
      }

      return com.bumptech.glide.e_2.s(0, ConstraintsMath.minWidth(constraints) != maxWidth
              ? Clamping.clamp(TextHelpers.round(value), ConstraintsMath.minWidth(constraints), maxWidth)
              : maxWidth, 0, ConstraintsMath.maxHeight(constraints));
   }

   // bit 0: bold, bit 1: italic
   public static final int getStyleBits(WeightSpec weight, int fontStyle) {
      WeightSpec bold = WeightSpec.BOLD;
      int isBold;
      // Bold means any weight comparing at or above WeightSpec.BOLD; italic means style 1 only.
      // Example: a bold italic style returns 3.
      if (Equality.compare(weight.value, bold.value) >= 0) {
         isBold = 1;
      } else {
         isBold = 0;
      }

      int isItalic;
      if (fontStyle == 1) {
         isItalic = 1;
      } else {
         isItalic = 0;
      }

      if (isItalic != 0 && isBold != 0) {
         return 3;
      }

      if (isBold != 0) {
         return 1;
      }

      if (isItalic != 0) {
         return 2;
      }

      return 0;
   }

   public static final Rect measureTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
      boolean plain;
      // Searching from start - 1 also catches a metric span that begins exactly at start; if the
      // first transition is end, nothing changes metrics and the paint measures the range
      // directly.
      if (text instanceof Spanned && ((Spanned) text).nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
         plain = false;
      } else {
         plain = true;
      }

      if (plain) {
         Rect rect = new Rect();
         // Below API 29 getTextBounds needs a String, so the text is converted first.
         if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(text, start, end, rect);
         } else {
            String string = text.toString();
            textPaint.getTextBounds(string, start, end, rect);
         }

         return rect;
      } else {
         Spanned spanned = (Spanned) text;
         Rect rect = new Rect();
         Rect bounds = new Rect();
         TextPaint paint = new TextPaint();
         int it = start;

         // Each pass measures one run with constant metric spans. The paint is reset to textPaint,
         // each non-empty span updates it, the run's width is added to right, and top and bottom
         // widen. The rect starts at zero, so left stays 0, top ≤ 0 and bottom ≥ 0. Example: runs
         // 30 and 50 wide give right = 80.
         while (it < end) {
            int nextMetricSpan = spanned.nextSpanTransition(it, end, MetricAffectingSpan.class);
            MetricAffectingSpan[] spans = spanned.getSpans(it, nextMetricSpan, MetricAffectingSpan.class);
            paint.set(textPaint);
            ArrayIter iterator = Equality.iterate(spans);

            while (iterator.hasNext()) {
               MetricAffectingSpan span = (MetricAffectingSpan) iterator.next();
               if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                  span.updateMeasureState(paint);
               }
            }

            if (Build.VERSION.SDK_INT >= 29) {
               paint.getTextBounds(text, it, nextMetricSpan, bounds);
            } else {
               paint.getTextBounds(text.toString(), it, nextMetricSpan, bounds);
            }

            rect.right += bounds.width();
            rect.top = Math.min(rect.top, bounds.top);
            rect.bottom = Math.max(rect.bottom, bounds.bottom);
            it = nextMetricSpan;
         }

         return rect;
      }
   }

   public static final AppContainer provideContainer(Context context) {
      // The container gets the application context rather than the passed one, which may be an
      // activity.
      Context applicationContext = context.getApplicationContext();
      return new AppContainer(applicationContext);
   }

   /**
    * Each branch opens and closes its own group; when B0 is true the dark default is chosen
    * without checking the theme.
    */
   public static final long resolveDefaultColor(Composer composer) {
      boolean useDark;
      if (com.bumptech.glide.c_2.B0(composer)) {
         composer.startGroup(1627477504);
         composer.endGroup(false);
         useDark = true;
      } else {
         composer.startGroup(468142031);
         useDark = ViewHelper.isDarkTheme(composer);
         composer.endGroup(false);
      }

      if (useDark) {
         return Config.DARK_DEFAULT_COLOR;
      }

      return Config.LIGHT_DEFAULT_COLOR;
   }

   public static final long resolveContentColor(Composer composer) {
      if (ViewHelper.isDarkTheme(composer)) {
         return Config.DARK_CONTENT_COLOR;
      }

      return Config.BASE_COLOR;
   }

   public static final VectorIcon getPolicyIcon() {
      VectorIcon icon = _policyIcon;
      if (icon != null) {
         return icon;
      }

      // A 24×24 icon with one fill color. The first path draws the outer outline as curves and
      // lines with relative coordinates and closes it.
      VectorIconBuilder builder = new VectorIconBuilder("Rounded.Policy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = PathDefaults.fillType;
      long fillColor;
      SolidFill fill = new SolidFill(fillColor = Config.BASE_COLOR);
      PathSketch path = new PathSketch(6);
      path.moveTo(21.0F, 6.3F);
      path.relativeCurveTo(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
      path.relativeLineTo(-7.0F, -3.11F);
      path.relativeCurveTo(-0.52F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
      path.relativeLineTo(-7.0F, 3.11F);
      path.curveTo(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
      path.verticalLineTo(11.0F);
      path.relativeCurveTo(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
      path.relativeCurveTo(2.3F, -0.56F, 4.33F, -1.9F, 5.88F, -3.71F);
      path.relativeLineTo(-3.12F, -3.12F);
      path.relativeCurveTo(-1.94F, 1.29F, -4.58F, 1.07F, -6.29F, -0.64F);
      path.relativeCurveTo(-1.95F, -1.95F, -1.95F, -5.12F, 0.0F, -7.07F);
      path.relativeCurveTo(1.95F, -1.95F, 5.12F, -1.95F, 7.07F, 0.0F);
      path.relativeCurveTo(1.71F, 1.71F, 1.92F, 4.35F, 0.64F, 6.29F);
      path.relativeLineTo(2.9F, 2.9F);
      path.curveTo(20.29F, 15.69F, 21.0F, 13.38F, 21.0F, 11.0F);
      path.verticalLineTo(6.3F);
      path.close();
      VectorIconBuilder.addPath(builder, path.nodes, fill);
      SolidFill stroke = new SolidFill(fillColor);
      // From (12,12) a line goes to (9,12), then two radius-3 arcs run to (15,12) and back, making
      // a full circle of radius 3 around (12,12) in the same color.
      ArrayList list = new ArrayList<>(32);
      list.add(new MoveNode(12.0F, 12.0F));
      list.add(new RelativeLineNode(-3.0F, 0.0F));
      list.add(new RelativeArcNode(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
      list.add(new RelativeArcNode(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
      VectorIconBuilder.addPath(builder, list, stroke);
      return _policyIcon = builder.build();
   }

   /**
    * Returns the nested bundle under key; a missing or wrong-typed value goes to fail, and null
    * comes back only if fail returns.
    */
   public static final Bundle getRequiredBundle(String key, Bundle bundle) {
      Bundle savedBundle = bundle.getBundle(key);
      if (savedBundle != null) {
         return savedBundle;
      }

      CoroutineChecks.fail(Strings.join("No valid saved state was found for the key '", key,
              "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
      return null;
   }

   /**
    * SQLite's changes() gives the rows altered by the latest INSERT, UPDATE or DELETE on this
    * connection. On failure the cursor and exception go to d_2.o before the rethrow; on success
    * d_2.o gets the cursor with null. The long is narrowed to int.
    */
   public static final int countChanges(SupportDatabase db) {
      SupportCursor cursor = db.prepare("SELECT changes()");
      long changes;
      try {
         cursor.step();
         changes = cursor.getLong(0);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            com.bumptech.glide.d_2.o(cursor, e);
         }
      }

      com.bumptech.glide.d_2.o(cursor, null);
      return (int) changes;
   }

   public static final String getTrimmedText(EditText editText) {
      // Returns the editor's current text with TextOps.trim applied, as a String.
      return TextOps.trim(editText.getText().toString()).toString();
   }

   /**
    * Reads the 5-bit field at shift. Example: extractBits(352, 5) = 11.
    */
   public static final int extractBits(int from, int shift) {
      return from >> shift & 31;
   }

   /**
    * Empty hooks for subclasses to override; createView and isVisible have no default.
    */
   public void onReset() {
   }

   public void onAttach(LayoutSpec layoutParams) {
   }

   public void onCommitText(int flags, CharSequence newText) {
   }

   public abstract View createView(int viewType);

   public abstract boolean isVisible();
}
