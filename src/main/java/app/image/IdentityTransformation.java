/*
 * Image transformation that returns the given resource unchanged, whatever the context and size,
 * and adds nothing to the disk cache key; a single shared INSTANCE is provided.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
