package helpers;

import com.bumptech.glide.c_2;

/**
 * The contact icon of a number whose contact could not be looked up.
 */
public final class UnknownContactIcon extends c_2 {
    /**
     * The only instance, since the constructor is private; compare by identity.
     */
    public static final UnknownContactIcon INSTANCE = new UnknownContactIcon();

    private UnknownContactIcon() {
    }
}
