package com.prilania.base.entity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.load.q.d.y;
import com.feitian.cslgsd.R;
import com.luck.picture.lib.l.c_2;

/**
 * Every loading method does nothing when c_2.a(context) returns false.
 */
public class ImageLoader implements com.luck.picture.lib.c.f {

    /**
     * The holder class is initialised on the first call, so the single instance is built lazily.
     * The JVM's class-init rules make this thread-safe.
     */
    public static ImageLoader getInstance() {
        return ImageLoader.SingletonHolder.INSTANCE;
    }

    @Override
    public void a(Context context) {
        if (c_2.a(context)) {
            b_2.s(context).v();
        }
    }

    @Override
    public void b(Context context, String url, ImageView imageView) {
        if (c_2.a(context)) {
            b_2.s(context).s(url).x0(imageView);
        }
    }

    @Override
    public void c(Context context) {
        if (c_2.a(context)) {
            b_2.s(context).w();
        }
    }

    @Override
    public void d(Context context, String url, ImageView imageView) {
        if (c_2.a(context)) {
            b_2.s(context).c().C0(url)
                    .V(180, 180)
                    .e0(0.5f)
                    .k0(new com.bumptech.glide.load.q.d.i(), new y(8))
                    .W(R.drawable.ps_image_placeholder)
                    .x0(imageView);
        }
    }

    @Override
    public void e(Context context, String url, ImageView imageView) {
        if (c_2.a(context)) {
            b_2.s(context).s(url).V(200, 200)
                    .c()
                    .W(R.drawable.ps_image_placeholder)
                    .x0(imageView);
        }
    }

    @Override
    public void f(Context context, ImageView imageView, String url, int width, int height) {
        if (c_2.a(context)) {
            b_2.s(context).s(url).V(width, height).x0(imageView);
        }
    }

    /**
     * Private so that getInstance is the only source of an instance.
     */
    private ImageLoader() {}

    private static final class SingletonHolder {
        static final ImageLoader INSTANCE = new ImageLoader();
    }
}
