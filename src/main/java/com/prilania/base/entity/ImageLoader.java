/*
 * Glide-backed implementation of the picture selector library's ImageEngine, reached through one
 * shared instance. Each method either starts a Glide load into the given ImageView, or pauses or
 * resumes the Glide requests tied to the context.
 */
package com.prilania.base.entity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.feitian.cslgsd.R;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Every loading method does nothing when ActivityCompatHelper.assertValidRequest(context) returns false.
 */
public class ImageLoader implements com.luck.picture.lib.engine.ImageEngine {

    /**
     * Uses the lazy holder idiom: the JVM creates INSTANCE when SingletonHolder is first loaded,
     * which happens on the first call here. Class initialisation rules make that creation
     * thread-safe.
     */
    public static ImageLoader getInstance() {
        return ImageLoader.SingletonHolder.INSTANCE;
    }

    @Override
    public void pauseRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Album covers decode as a still bitmap sized 180x180 and scaled by 0.5, which gives
            // about 90x90 pixels. The image is centre-cropped before the 8px corner rounding, so
            // the rounding cuts the cropped square.
            Glide.with(context).asBitmap().load(url)
                    .override(180, 180)
                    .sizeMultiplier(0.5f)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(8))
                    .placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells use a fixed 200x200 decode with a centre crop, and the placeholder shows
            // until the load finishes.
            Glide.with(context).load(url).override(200, 200)
                    .centerCrop()
                    .placeholder(R.drawable.ps_image_placeholder)
                    .into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(width, height).into(imageView);
        }
    }

    private ImageLoader() {}

    private static final class SingletonHolder {
        static final ImageLoader INSTANCE = new ImageLoader();
    }
}
