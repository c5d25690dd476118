/*
 * Holds the five packed long colors of a context menu item, for the enabled and disabled states,
 * and treats them as one value. equals requires the same type and compares each color through
 * Config.equal in field order. hashCode folds all five longs with a factor of 31, so instances
 * built from the same five longs compare equal and hash alike. toString names every field.
 */
package app.menu;

import graphics.Config;

import util.CodeUtils;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(
            long backgroundColor,
            long textColor,
            long iconColor,
            long disabledTextColor,
            long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors otherLightDarkColor = (ContextMenuColors) other;
        // Comparison stops at the first differing color, in the order background, text, icon,
        // disabled text, disabled icon.
        if (!Config.equal(this.backgroundColor, otherLightDarkColor.backgroundColor)) {
            return false;
        }
        if (!Config.equal(this.textColor, otherLightDarkColor.textColor)) {
            return false;
        }
        if (!Config.equal(this.iconColor, otherLightDarkColor.iconColor)) {
            return false;
        }
        if (!Config.equal(this.disabledTextColor, otherLightDarkColor.disabledTextColor)) {
            return false;
        } else return Config.equal(this.disabledIconColor, otherLightDarkColor.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int token = Config.token;
        // The hash starts from the background hash times 31 and folds text, icon and disabled text
        // through CodeUtils.hashLong with factor 31. The plain hash of the disabled icon color is
        // then added last.
        return Long.hashCode(this.disabledIconColor) + CodeUtils
                .hashLong(
                        this.disabledTextColor,
                        CodeUtils.hashLong(
                                this.iconColor,
                                CodeUtils.hashLong(this.textColor, Long.hashCode(this.backgroundColor) * 31, 31),
                                31),
                        31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one color and then the label of the next field. The last
        // color is therefore written by hand with Config.describe before the closing parenthesis.
        CodeUtils.appendColor(this.backgroundColor, sb, ", textColor=");
        CodeUtils.appendColor(this.textColor, sb, ", iconColor=");
        CodeUtils.appendColor(this.iconColor, sb, ", disabledTextColor=");
        CodeUtils.appendColor(this.disabledTextColor, sb, ", disabledIconColor=");
        sb.append((Object) Config.describe(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
