// Stand-in for the maker's core services (com.viterbi.basecore), not served by any registry:
// the sign-in service, not rebuilt here; the user counts as signed in.
package com.viterbi.basecore;

import android.app.Activity;

public class LoginChecker {
    private static final LoginChecker INSTANCE = new LoginChecker();

    public interface LoginCallback {
        void onLoggedIn();
    }

    public static LoginChecker getInstance() {
        return INSTANCE;
    }

    /** Would register the activity for sign-in results; there is no sign-in flow. */
    public void register(Activity activity) {
    }

    /** Runs callback at once, as for a signed-in user. */
    public void checkLogin(Activity activity, LoginCallback callback) {
        callback.onLoggedIn();
    }
}
