// Stand-in for BlurView (com.github.Dimezis:BlurView), which the package registry does not serve.
// A plain FrameLayout: it lays out its children and shows what lies behind it unblurred.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        return new NoOpController();
    }
}
