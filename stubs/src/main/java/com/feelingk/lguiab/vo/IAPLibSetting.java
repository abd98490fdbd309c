// Stand-in for the LG U+ in-app billing library (com.feelingk.lguiab): its settings. The stand-in
// has no billing server, so it keeps only the listener.
package com.feelingk.lguiab.vo;

import android.content.Context;

import com.feelingk.lguiab.LguIAPLib;

public class IAPLibSetting {
    public final LguIAPLib.OnClientListener clientListener;

    public IAPLibSetting(Context context, String appId, String bpIp, String bpPort, boolean serverType,
            LguIAPLib.OnClientListener clientListener) {
        this.clientListener = clientListener;
    }
}
