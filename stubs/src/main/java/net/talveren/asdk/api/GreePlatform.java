// Stand-in for the GREE social SDK (net.talveren.asdk.api): SDK start-up. There is no GREE
// service, so there is nothing to set up; sign-in is refused (see Authorizer).
package net.talveren.asdk.api;

import android.content.Context;

import java.util.TreeMap;

public class GreePlatform {
    public static void initialize(Context context, int configurationResId, TreeMap<String, Object> options) {
    }
}
