package helpers;

import com.bumptech.glide.c_2;

/**
 * The contact icon of a number that no contact has.
 */
public final class DefaultContactIcon extends c_2 {
    /**
     * The only instance, since the constructor is private; compare by identity.
     */
    public static final DefaultContactIcon INSTANCE = new DefaultContactIcon();

    private DefaultContactIcon() {
    }
}
