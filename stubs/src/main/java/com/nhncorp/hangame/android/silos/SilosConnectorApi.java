// Stand-in for the Silos connector (com.nhncorp.hangame.android.silos), the platform's shared
// sign-in session on the device. There is no Silos service, so no session is ever held: logout
// has nothing to end.
package com.nhncorp.hangame.android.silos;

import android.content.Context;
import android.util.Log;

public class SilosConnectorApi {
    private static final String TAG = "SilosConnectorApi";

    private final int gameNo;

    public SilosConnectorApi(Context context, int gameNo, String deviceId) {
        this.gameNo = gameNo;
    }

    public void logout() {
        Log.i(TAG, "logout game " + gameNo + ": no session");
    }

    public void destroy() {
        Log.i(TAG, "destroy game " + gameNo);
    }
}
