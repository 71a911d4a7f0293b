// Stand-in for BlurView's (com.github.Dimezis:BlurView) BlurViewFacade, what setupWith returns; the library
// is not served by the package registry.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
