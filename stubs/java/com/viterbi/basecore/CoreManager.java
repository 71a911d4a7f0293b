// Stand-in for the maker's core services (com.viterbi.basecore), not served by any registry:
// the ad service, not rebuilt here; every call shows no ad.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /** Would place a banner ad in container; shows none. */
    public void showInContainer(Activity activity, ViewGroup container) {
    }

    /** Would show an interstitial ad; shows none. */
    public void showForActivity(Activity activity) {
    }

    /** Would attach the ad service to the activity; nothing to attach. */
    public void attachActivity(Activity activity) {
    }
}
