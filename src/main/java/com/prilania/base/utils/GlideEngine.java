/*
 * Adapts Glide to the image-loading interface of the EasyPhotos library, routing each request type
 * to a matching Glide call. One shared instance is created lazily through getInstance. Three
 * methods load asynchronously into an ImageView. getCacheBitmap instead blocks until a bitmap is
 * ready.
 */
package com.prilania.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    /**
     * The private constructor makes getInstance the only way to get an engine.
     */
    private GlideEngine() {

    }

    private static GlideEngine instance;

    /**
     * Checks once without the lock and again inside it, so concurrent first calls still create
     * only one engine.
     */
    public static GlideEngine getInstance() {

        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }

        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        // get() blocks until Glide decodes the bitmap at the requested size, and any load failure
        // is thrown to the caller. Glide rejects this blocking call on the main thread, so callers
        // must run it elsewhere.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Decodes the Uri as an animated GIF and cross-fades it into the view.
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Decoding as a bitmap shows a still frame instead of an animation.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // Lets Glide pick the decoder for the Uri and cross-fades the result in.
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

}
