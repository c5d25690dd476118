/*
 * Bundles fifteen numbered no-argument callbacks and a default into one class. caseId selects the
 * branch, and arg1 and arg2 hold what that branch captured, cast back to the types the branch
 * expects. A mismatched capture therefore fails with ClassCastException only when invoke runs. The
 * branches cover collecting semantics over a modifier node chain, child placement bookkeeping for
 * a layout pass, accessibility updates after a scroll, placing a text-field drag handle and
 * styling fast-scroller views from TypedArray attributes. The rest are one-line forwards. Most
 * branches return Unit; the others return a computed value, or null when a lookup fails.
 */
package app.ui;

import accessibility.NodeInfo;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.KeyEvent;

import channels.MessageChannel;

import collections.EmptyMap;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import core.Unit;

import app.dispatch.CoroutineChecks;

import focus.FocusTarget;

import foundation.LocalReaderNode;
import foundation.OutlineNode;

import functions.Consumer2;

import geometry.Box;
import geometry.Timestamp;

import graphics.OutlineShape;

import input.SourceNode;
import input.TargetNode;

import internal.ObjectRef;
import internal.SuspendFunction1;

import locals.InputLocals;

import me.thanel.swipeactionview.SwipeActionView;

import modifier.ModifierNode;

import node.AlignmentLines;
import node.DelegatingNode;
import node.DrawScopeNode;
import node.LayoutDelegate;
import node.LayoutNode;
import node.LayoutScopeNode;
import node.LookaheadDelegate;
import node.MeasurePassDelegate;
import node.NodeChain;
import node.NodeCoordinator;
import node.NodeUtils;
import node.SemanticsProvider;
import node.TailNode;
import node.UsageByParent;

import overlay.OverlayHost;
import overlay.OverlayItem;

import platform.AccessibilityDelegate;
import platform.ComposeHostView;
import platform.ScrollObservation;

import ranges.Ranges;

import selection.HandleWhenMappings;
import selection.TextFieldSelection;

import semantics.NodeEntry;
import semantics.ScrollAxisRange;
import semantics.SemanticsConfig;
import semantics.SemanticsNode;

import state.StateHolder;

import styles.TypedArrays;

import text.AnnotatedText;
import text.LayoutResult;
import text.Paragraphs;

import textfield.Handle;
import textfield.LayoutResultProxy;
import textfield.TextFieldState;

import units.PixelSize;

import util.Utils;

import vector.ObjectVector;
import vector.VectorList;

import widget.KeyedHandler;

public final class MultiCaseLambda extends SuspendFunction1 implements Consumer2 {

    public final int caseId;
    public final Object arg1;
    public final Object arg2;

    public MultiCaseLambda(int caseId, Object arg1, Object arg2) {
        super(0);
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override public final Object invoke() {
        int id = caseId;

        Object result = null;
        // index starts at 0 and is used only as the counter of the last loop in case 3.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        // Every branch reads its captures only through these two locals and recasts them to its
        // own types.
        Object pointerInputScope = arg2;
        Object sendPointerEvent = arg1;

        switch (id) {
            case 0: {
                NodeDispatcher sliderLayoutNode = (NodeDispatcher) sendPointerEvent;

                // Passes the captured modifier node to the dispatcher and returns Unit.
                sliderLayoutNode.dispatchTo((ModifierNode) pointerInputScope);
                return unit;
            }

            case 1: {
                SourceNode keyEvent = (SourceNode) sendPointerEvent;

                // Builds the handler from the two captures with an empty map.
                return new KeyedHandler(keyEvent, EmptyMap.INSTANCE, (TargetNode) pointerInputScope);
            }

            case 2: {
                NodeChain nodes = ((LayoutNode) sendPointerEvent).nodes;
                ObjectRef semanticsOwner = (ObjectRef) pointerInputScope;

                // visits every node of kind 8, descending into delegates with an explicit stack
                if ((((ModifierNode) nodes.head).aggregateKinds & 8) != 0) {
                    // aggregateKinds on the head summarises the whole chain, so the walk is
                    // skipped when no node carries bit 8. Otherwise each chain entry is tested
                    // against its own kinds while following child links.
                    for (ModifierNode current = (TailNode) nodes.first; current != null; current = current.child) {
                        if ((current.kinds & 8) != 0) {
                            ModifierNode node = current;
                            ObjectVector stack = null;
                            while (node != null) {
                                if (node instanceof SemanticsProvider) {
                                    SemanticsProvider provider = (SemanticsProvider) node;
                                    // A provider that clears descendants puts a fresh
                                    // SemanticsConfig into the shared ObjectRef, so it and later
                                    // providers write there. The merging flag goes on whatever
                                    // config the ref holds, so the ref must already hold one
                                    // unless this provider cleared.
                                    if (provider.clearsDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        semanticsOwner.element = config;
                                        config.clearing = true;
                                    }
                                    if (provider.mergesDescendants()) {
                                        ((SemanticsConfig) semanticsOwner.element).merging = true;
                                    }
                                    provider.applyTo((SemanticsConfig) semanticsOwner.element);
                                } else if ((node.kinds & 8) != 0 && node instanceof DelegatingNode) {
                                    // Matching delegates are counted. The first becomes the next
                                    // node directly. From the second onward, the pending node and
                                    // each further match are pushed onto a 16-slot stack that is
                                    // created only when needed. For example, with delegates A and
                                    // B both matching, node is first A, then the stack holds A and
                                    // B and node is null.
                                    int count = 0;
                                    for (ModifierNode child = ((DelegatingNode) node).delegate; child != null; child = child.sibling) {
                                        if ((child.kinds & 8) != 0) {
                                            count++;
                                            if (count == 1) {
                                                node = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ObjectVector(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(child);
                                            }
                                        }
                                    }
                                    // With exactly one matching delegate the walk moves straight
                                    // to it without touching the stack.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached after a provider, a non-matching node, or a delegate
                                // with zero or several matches; the loop ends once pop gives null.
                                node = NodeUtils.pop(stack);
                            }
                        }
                    }
                }
                return unit;
            }

            case 3: {
                // Runs one placement pass over this node's children: it saves and resets each
                // child's place order, lets the measure result place the children, then marks as
                // unplaced those that did not get a new order.
                MeasurePassDelegate nodeLayoutDelegate = (MeasurePassDelegate) sendPointerEvent;

                LayoutDelegate lookaheadPassDelegate = nodeLayoutDelegate.layoutDelegate;
                // The layout delegate's pending count is zeroed before any child is placed in this
                // pass.
                lookaheadPassDelegate.pendingCount = 0;

                // Integer.MAX_VALUE marks a child as not placed in this pass
                ObjectVector children = lookaheadPassDelegate.layoutNode.childVector();
                Object[] content = children.content;
                int size = children.size;
                for (int i = 0; i < size; i++) {
                    MeasurePassDelegate child = ((LayoutNode) content[i]).layoutDelegate.measurePass;
                    // The old order is kept for the check after placement. A child with order 2
                    // gets MAX_VALUE here; if placement gives it no new order, 2 differs from
                    // MAX_VALUE and it is marked unplaced.
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    if (child.measuredByParent == UsageByParent.InLayoutBlock) {
                        child.measuredByParent = UsageByParent.NotUsed;
                    }
                }
                LayoutNode layoutNode = lookaheadPassDelegate.layoutNode;

                children = layoutNode.childVector();
                content = children.content;
                size = children.size;
                for (int i = 0; i < size; i++) {
                    MeasurePassDelegate child = ((LayoutNode) content[i]).layoutDelegate.measurePass;
                    // Cleared so that only alignment lines read during this placement count as
                    // used; the last loop copies the result into previouslyUsedInLayout.
                    child.alignmentLines.usedInLayout = false;
                }

                LookaheadDelegate lookahead = nodeLayoutDelegate.innerCoordinator().lookaheadDelegate;
                if (lookahead != null) {
                    // When this node's lookahead is placing for alignment, each child lookahead
                    // gets the same flag while placeChildren runs, and the loop after placement
                    // sets it back to false.
                    boolean skipPlacement = lookahead.placingForAlignment;

                    VectorList list = (VectorList) layoutNode.childList();
                    int count = list.vector.size;
                    for (int i = 0; i < count; i++) {
                        LookaheadDelegate childLookahead = ((NodeCoordinator) ((LayoutNode) list.get(i)).nodes.coordinator).lookaheadOrNull();
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = skipPlacement;
                        }
                    }
                }

                ((LayoutScopeNode) pointerInputScope).measureResult().placeChildren();

                // The inner coordinator's lookahead is read again after placement, and the
                // children's flags are cleared only when it is present.
                if (nodeLayoutDelegate.innerCoordinator().lookaheadDelegate != null) {
                    VectorList list = (VectorList) layoutNode.childList();
                    int count = list.vector.size;
                    for (int i = 0; i < count; i++) {
                        LookaheadDelegate childLookahead = ((NodeCoordinator) ((LayoutNode) list.get(i)).nodes.coordinator).lookaheadOrNull();
                        if (childLookahead != null) {
                            childLookahead.placingForAlignment = false;
                        }
                    }
                }

                children = layoutNode.childVector();
                content = children.content;
                size = children.size;
                for (int i = 0; i < size; i++) {
                    MeasurePassDelegate child = ((LayoutNode) content[i]).layoutDelegate.measurePass;

                    int previousOrder = child.previousPlaceOrder;
                    int currentOrder = child.placeOrder;
                    // A child whose order was already MAX_VALUE before this pass is not marked
                    // again, because both values are equal.
                    if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                        child.markUnplaced(true);
                    }
                }

                children = layoutNode.childVector();
                content = children.content;
                size = children.size;
                // Uses the index declared at the top, starting at 0, so each child keeps this
                // pass's usage for comparison on the next pass.
                for (; index < size; index++) {
                    MeasurePassDelegate child = ((LayoutNode) content[index]).layoutDelegate.measurePass;

                    AlignmentLines lines = child.alignmentLines;
                    lines.previouslyUsedInLayout = lines.usedInLayout;
                }
                return unit;
            }

            case 4: {
                ComposeHostView compositionClearer = (ComposeHostView) sendPointerEvent;
                KeyEvent keyEvent = (KeyEvent) pointerInputScope;

                // Returns whatever the host view's static key handler returns for this event.
                return ComposeHostView.handleKeyEvent(compositionClearer, keyEvent);
            }

            case 5: {
                // After a scroll observation, works out how far each axis moved since the last
                // recorded value. If either axis moved, it refreshes the screen bounds of the
                // focused and accessibility-focused nodes, invalidates the view, stores the scroll
                // ranges for the observed node and reports that node's subtree as changed.
                AccessibilityDelegate semanticsNodeMap = (AccessibilityDelegate) pointerInputScope;
                ScrollObservation accessibilityController = (ScrollObservation) sendPointerEvent;

                float leftOffset;
                float topOffset;

                ScrollAxisRange startBubbleHandle = accessibilityController.horizontalRange;
                ScrollAxisRange endBubbleHandle = accessibilityController.verticalRange;

                Float previousStartBubbleOffset = accessibilityController.previousX;
                Float previousEndBubbleOffset = accessibilityController.previousY;
                // A missing range or a missing previous value counts as no movement on that axis.
                // For example, previousX 40 and a current value of 55 give leftOffset 15.
                if (startBubbleHandle == null || previousStartBubbleOffset == null) {
                    leftOffset = 0.0F;
                } else {
                    float currentOffset = ((Number) ((Consumer2) startBubbleHandle.value).invoke()).floatValue();
                    leftOffset = currentOffset - previousStartBubbleOffset.floatValue();
                }

                if (endBubbleHandle == null || previousEndBubbleOffset == null) {
                    topOffset = 0.0F;
                } else {
                    float currentOffset = ((Number) ((Consumer2) endBubbleHandle.value).invoke()).floatValue();
                    topOffset = currentOffset - previousEndBubbleOffset.floatValue();
                }
                if (leftOffset != 0.0F || topOffset != 0.0F) {
                    int pid = semanticsNodeMap.toVirtualViewId(accessibilityController.semanticsNodeId);
                    NodeEntry previousBubbleOwner = (NodeEntry) semanticsNodeMap.currentNodes().get(semanticsNodeMap.focusedNodeId);
                    if (previousBubbleOwner != null) {
                        // An IllegalStateException while computing or setting bounds is dropped,
                        // leaving the old bounds and letting the remaining steps run.
                        try {
                            NodeInfo dragIntaract = semanticsNodeMap.focusedNodeInfo;
                            if (dragIntaract != null) {
                                Rect selectionService = semanticsNodeMap.boundsInScreen(previousBubbleOwner);
                                dragIntaract.info.setBoundsInScreen(selectionService);
                            }
                        } catch (IllegalStateException e) {

                        }
                    }
                    previousBubbleOwner = (NodeEntry) semanticsNodeMap.currentNodes().get(semanticsNodeMap.accessibilityFocusedNodeId);
                    if (previousBubbleOwner != null) {
                        try {
                            NodeInfo dragIntaract = semanticsNodeMap.accessibilityFocusedNodeInfo;
                            if (dragIntaract != null) {
                                Rect selectionService = semanticsNodeMap.boundsInScreen(previousBubbleOwner);
                                dragIntaract.info.setBoundsInScreen(selectionService);
                            }
                        } catch (IllegalStateException e) {

                        }
                    }
                    semanticsNodeMap.view.invalidate();
                    previousBubbleOwner = (NodeEntry) semanticsNodeMap.currentNodes().get(pid);
                    if (previousBubbleOwner != null) {
                        SemanticsNode semanticsNode = previousBubbleOwner.node;
                        if (semanticsNode != null) {
                            LayoutNode invalidationCallback = semanticsNode.layoutNode;
                            if (invalidationCallback != null) {
                                // Ranges are stored under the virtual view id pid, and only when
                                // the node entry, its semantics node and its layout node all
                                // exist.
                                if (startBubbleHandle != null) {
                                    semanticsNodeMap.pendingHorizontalScrolls.set(pid, startBubbleHandle);
                                }

                                if (endBubbleHandle != null) {
                                    semanticsNodeMap.pendingVerticalScrolls.set(pid, endBubbleHandle);
                                }

                                semanticsNodeMap.notifySubtreeChanged(invalidationCallback);
                            }
                        }
                    }
                }
                // Current values are recorded even when nothing moved, so the next call measures
                // from here. The provider is invoked again and its result cast to Float, whereas
                // the delta above accepted any Number.
                if (startBubbleHandle != null) {
                    accessibilityController.previousX = (Float) ((Consumer2) startBubbleHandle.value).invoke();
                }
                if (endBubbleHandle != null) {
                    accessibilityController.previousY = (Float) ((Consumer2) endBubbleHandle.value).invoke();
                }
                return unit;
            }

            case 6: {
                // Places the dragged selection handle: x is the drag position clamped to the
                // horizontal extent of the line that holds the handle's text offset, and y is that
                // line's vertical middle. Any missing piece (no drag position, no state, empty
                // text, no handle or no layout) falls through to the value set after the block.
                TextFieldSelection selectionManager = (TextFieldSelection) sendPointerEvent;
                long previousSize = ((PixelSize) ((StateHolder) pointerInputScope).getValue()).packed;

                Timestamp nearestLine = selectionManager.dragPosition();
                long rawOffset;
                found: {
                    if (nearestLine != null) {
                        long position = nearestLine.packed;
                        TextFieldState fieldState = selectionManager.state;
                        AnnotatedText selectionInfo;
                        if (fieldState != null) {
                            selectionInfo = fieldState.textDelegate.text;
                        } else {
                            selectionInfo = null;
                        }
                        if (selectionInfo != null && selectionInfo.text.length() != 0) {
                            Handle lineCenter = (Handle) selectionManager.draggingHandle.getValue();

                            int ordinal;
                            if (lineCenter == null) {
                                ordinal = -1;
                            } else {
                                // The mapped ordinal picks a half of the packed selection: 1 and 2
                                // take the high 32 bits, 3 takes the low 32 bits, and any other
                                // value is reported as unreachable before returning null.
                                ordinal = HandleWhenMappings.HANDLE_ORDINALS[lineCenter.ordinal()];
                            }

                            if (ordinal != -1) {
                                long selectionBound;
                                if (ordinal != 1 && ordinal != 2) {
                                    if (ordinal != 3) {
                                        CoroutineChecks.reportUnreachable();
                                        return result;
                                    }
                                    long range = selectionManager.currentValue().selection;
                                    selectionBound = range & 0xffffffffL;
                                } else {
                                    long range = selectionManager.currentValue().selection;
                                    selectionBound = range >> 32;
                                }
                                int offset = (int) selectionBound;

                                TextFieldState text = selectionManager.state;
                                if (text != null) {
                                    LayoutResultProxy layoutCache = text.layoutResult();
                                    if (layoutCache != null) {
                                        TextFieldState currentState = selectionManager.state;
                                        if (currentState != null) {
                                            AnnotatedText currentText = currentState.textDelegate.text;
                                            if (currentText != null) {
                                                // The offset is mapped into transformed text and
                                                // clamped to [0, length]; with length 10, a
                                                // transformed offset of 12 becomes 10.
                                                int clampedOffset = Ranges.clampInt(selectionManager.offsetMapping.toTransformed(offset), 0, currentText.text.length());
                                                // Only the high 32 bits of the local position are
                                                // used, read back as a float.
                                                float handleOffset = Float.intBitsToFloat((int) (layoutCache.toLocal(position) >> 32));

                                                LayoutResult textLayoutResult = layoutCache.value;
                                                Paragraphs paragraphs = textLayoutResult.paragraphs;
                                                int line = paragraphs.lineForOffset(clampedOffset);

                                                float top = textLayoutResult.lineLeft(line);
                                                float bottom = textLayoutResult.lineRight(line);

                                                // lineLeft and lineRight are ordered with min and
                                                // max before clamping. For example, x 130 on a line
                                                // spanning 20 to 100 clamps to 100.
                                                float adjustedOffsetX = Ranges.clampFloat(handleOffset, Math.min(top, bottom), Math.max(top, bottom));
                                                // A packed size of zero skips the distance test.
                                                // Otherwise the clamp may move x by at most half the
                                                // high 32 bits of the stored size, using integer
                                                // division: a value of 24 allows 12, so moving from
                                                // 130 to 100 fails and the result is the fallback.
                                                if (PixelSize.samePacked(previousSize, 0L)
                                                        || !(Math.abs(handleOffset - adjustedOffsetX) > (int) (previousSize >> 32) / 2)) {
                                                    float lineStart = paragraphs.lineTop(line);
                                                    // y is halfway between lineTop and lineBottom; a top
                                                    // of 40 and a bottom of 60 give 50.
                                                    float lineCenterAdjusted = (paragraphs.lineBottom(line) - lineStart) / 2 + lineStart;
                                                    // x in the high, y in the low 32 bits
                                                    rawOffset = (long) Float.floatToRawIntBits(adjustedOffsetX) << 32
                                                            | Float.floatToRawIntBits(lineCenterAdjusted) & 0xffffffffL;
                                                    break found;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // both coordinates NaN
                    rawOffset = 9205357640488583168L;
                }
                result = new Timestamp(rawOffset);
                return result;
            }

            case 7: {
                OverlayHost textAreMaxHeightDetector = (OverlayHost) sendPointerEvent;

                // Hands the captured item to the host's onItem callback.
                textAreMaxHeightDetector.onItem.invoke((OverlayItem) pointerInputScope);
                return unit;
            }

            case 8: {
                Consumer2 pressOffsetProvider = (Consumer2) sendPointerEvent;

                // A non-null result from the provider wins. Otherwise the coordinator's measured
                // size gives a rectangle at offset 0, and a detached coordinator gives null.
                if (pressOffsetProvider != null) {
                    Box pressOffset = (Box) pressOffsetProvider.invoke();
                    if (pressOffset != null) {
                        return pressOffset;
                    }
                }
                NodeCoordinator layoutNodeWrapper = (NodeCoordinator) pointerInputScope;
                if (!layoutNodeWrapper.node().attached) {
                    layoutNodeWrapper = null;
                }
                if (layoutNodeWrapper != null) {
                    result = Ranges.rectOf(0L, Utils.toSize(layoutNodeWrapper.measuredSize));
                }
                return result;
            }

            case 9: {
                ObjectRef fullPath = (ObjectRef) sendPointerEvent;
                FocusTarget nextEntry = (FocusTarget) pointerInputScope;

                // Stores the focus target's fetched properties in the shared ref for the caller to
                // read.
                fullPath.element = nextEntry.fetchProperties();
                return unit;
            }

            case 10: {
                MessageChannel provider = (MessageChannel) sendPointerEvent;

                // Offers the second capture to the channel and ignores the offer's outcome.
                provider.offer(pointerInputScope);
                return unit;
            }

            case 11: {
                FastScrollerThumbView thumbView = (FastScrollerThumbView) sendPointerEvent;
                TypedArray attributes = (TypedArray) pointerInputScope;

                // Each attribute index is checked before it is read. If index 3 holds no color
                // state list, nothing else is applied and the result stays null unless reportError
                // throws.
                TypedArrays.checkHasValue(attributes, 3);
                ColorStateList thumbColor = attributes.getColorStateList(3);
                if (thumbColor != null) {
                    thumbView.setThumbColor(thumbColor);

                    TypedArrays.checkHasValue(attributes, 2);
                    thumbView.setIconColor(attributes.getColor(2, 0));

                    TypedArrays.checkHasValue(attributes, 0);
                    thumbView.setTextAppearanceRes(attributes.getResourceId(0, 0));

                    TypedArrays.checkHasValue(attributes, 1);
                    thumbView.setTextColor(attributes.getColor(1, 0));

                    result = unit;
                } else {
                    CoroutineChecks.reportError("Attribute value was not a color or color state list.");
                }
                return result;
            }

            case 12: {
                FastScrollerView scrollerView = (FastScrollerView) sendPointerEvent;
                TypedArray array = (TypedArray) pointerInputScope;

                // Follows the same pattern with two color lists. If only the list at index 1 is
                // missing, the icon color and text appearance have already been set on the view.
                TypedArrays.checkHasValue(array, 2);
                ColorStateList iconColor = array.getColorStateList(2);
                if (iconColor != null) {
                    scrollerView.setIconColor(iconColor);

                    TypedArrays.checkHasValue(array, 0);
                    scrollerView.setTextAppearanceRes(array.getResourceId(0, 0));

                    TypedArrays.checkHasValue(array, 1);
                    ColorStateList colorStateList = array.getColorStateList(1);

                    if (colorStateList != null) {
                        scrollerView.setTextColor(colorStateList);

                        TypedArrays.checkHasValue(array, 3);
                        scrollerView.setTextPadding(array.getDimension(3, 0.0F));

                        result = unit;
                    } else {
                        CoroutineChecks.reportError("Attribute value was not a color or color state list.");
                    }
                } else {
                    CoroutineChecks.reportError("Attribute value was not a color or color state list.");
                }
                return result;
            }

            case 13: {
                ((SwipeActionView) sendPointerEvent).v = true;
                ((Consumer2) pointerInputScope).invoke();
                return unit;
            }

            case 14: {
                OutlineNode layout = (OutlineNode) sendPointerEvent;
                OutlineShape shape = layout.shape;
                DrawScopeNode constraints = (DrawScopeNode) pointerInputScope;

                // The outline is rebuilt from the shape using the current draw size and layout
                // direction, with the scope itself as the third argument.
                layout.outline = shape.createOutline(constraints.drawScope.size(), constraints.getLayoutDirection(), constraints);
                return unit;
            }

            default: {
                ObjectRef partialPath = (ObjectRef) sendPointerEvent;

                // Any caseId outside 0 to 14 stores the node's current value for
                // InputLocals.localKey in the ref.
                partialPath.element = NodeUtils.currentValueOf((LocalReaderNode) pointerInputScope, InputLocals.localKey);
                return unit;
            }
        }
    }
}
