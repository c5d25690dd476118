/*
 * Holds the root, avatar and title views of the top details section. getRoot returns the
 * constraint layout, so callers can place or show the section as one view.
 */
package app.include;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.goodwy.commons.views.MyTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included top section that shows a conversation's image and name.
 */
public final class TopDetailsBinding implements ViewBinding {
    /**
     * Stored only; nothing in this class reads it.
     */
    public final int kind;
    public final ConstraintLayout rootView;
    public final ImageView avatar;
    public final MyTextView title;

    public TopDetailsBinding(ConstraintLayout rootView, ImageView avatar, MyTextView title, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.avatar = avatar;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
