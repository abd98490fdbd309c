// Stand-in for the GREE social SDK (net.talveren.asdk.api.auth): sign-in. There is no GREE
// service, so nobody is ever signed in and every sign-in answers onError.
package net.talveren.asdk.api.auth;

import android.app.Activity;

public class Authorizer {
    public interface AuthorizeListener {
        void onAuthorized();

        void onCancel();

        void onError();
    }

    public interface UpdatedLocalUserListener {
        void onUpdateLocalUser();
    }

    public static boolean isAuthorized() {
        return false;
    }

    public static void authorize(Activity activity, AuthorizeListener listener,
            UpdatedLocalUserListener updatedLocalUserListener) {
        if (listener != null)
            listener.onError();
    }
}
