// Stand-in for BlurView's (com.github.Dimezis:BlurView) RenderScriptBlur; the library is not served by the
// package registry. A plain stand-in: it blurs nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }
}
