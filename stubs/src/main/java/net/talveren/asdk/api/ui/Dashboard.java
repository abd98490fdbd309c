// Stand-in for the GREE social SDK (net.talveren.asdk.api.ui): the GREE dashboard screens. Nobody
// is signed in (see Authorizer), so no dashboard opens and launch answers false.
package net.talveren.asdk.api.ui;

import android.content.Context;

import java.util.TreeMap;

public class Dashboard {
    public static boolean launch(Context context, int launchMode, TreeMap<String, Object> params) {
        return false;
    }
}
