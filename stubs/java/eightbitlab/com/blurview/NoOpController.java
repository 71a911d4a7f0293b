// Stand-in for BlurView's (com.github.Dimezis:BlurView) NoOpController; the library is not served by the
// package registry. The renderer that draws no blur: settings are accepted and change nothing.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

class NoOpController implements BlurViewFacade {

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        return this;
    }
}
