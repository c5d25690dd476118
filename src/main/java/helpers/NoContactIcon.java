package helpers;

import com.bumptech.glide.c_2;

/**
 * The contact icon of a number that a contact has, whose own photo or letter shows.
 */
public final class NoContactIcon extends c_2 {
    /**
     * The only instance, since the constructor is private; compare by identity.
     */
    public static final NoContactIcon INSTANCE = new NoContactIcon();

    private NoContactIcon() {
    }
}
