/*
 * A hover-icon node that reacts only to pointer types 3 and 4 and hands the chosen icon to the
 * pointer icon service found through the node's locals.
 */
package app.ui;

import node.HoverTarget;
import node.NodeUtils;

import platform.IconServiceImpl;
import platform.Locals;

public final class StylusHoverIcon extends HoverIconNode {

    @Override public final void applyIcon(PointerIconSpec value) {
        // With no service provided the call does nothing; a service that is not an IconServiceImpl
        // fails the cast.
        PointerIconService pointerIconService = (PointerIconService) NodeUtils.currentValueOf(this, Locals.pointerIconService);

        if (pointerIconService != null) {
            IconServiceImpl stylusPointerIconService = (IconServiceImpl) pointerIconService;
            stylusPointerIconService.icon = value;
        }
    }

    @Override public final boolean isRelevantType(int pointerButton) {
        return pointerButton == 3 || pointerButton == 4;
    }

    public StylusHoverIcon(PointerIcon androidPointerIcon, HoverTarget fallbackPointerIcon) {
        super(androidPointerIcon, fallbackPointerIcon);
    }

    @Override public final Object traverseKey() {
        // A fixed string, so every instance shares one traversal key.
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
