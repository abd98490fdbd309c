/*
 * Forwards push broadcasts to HSPPushHandler. The intent action selects msg.what, the intent
 * extras become the message data, and the application context travels in msg.obj, so the handler
 * does the actual work after onReceive returns.
 */
package com.ixrorio.hsp.mhg.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import kr.ixrorio.android.npush.common.NPushIntent;

public class HSPPushReceiver extends BroadcastReceiver{
    public static final String TAG = "HSPPushReceiver";
    
    public HSPPushReceiver() {  }
    
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.i(TAG, "onReceive 2 : " + action);
        Bundle bundle = intent.getExtras();
        
        Message msg = HSPPushHandler.obtainMessage();
        // The application context is passed because the handler uses it after onReceive has
        // returned, when the receiver's own context is no longer valid.
        msg.obj = context.getApplicationContext();
        msg.setData(bundle);
        boolean isNeedWork = true;
        
        // msg.what: 0 = notification, 1 = subscribe, 2 = unsubscribe, 3 = other
        if (action.equals(NPushIntent.RESPONSE_SUBSCRIBE_INTENT)) {
        	msg.what = 1;
        } else if (action.equals(NPushIntent.RESPONSE_UNSUBSCRIBE_INTENT)) {
        	msg.what = 2;
        } else if (action.equals(NPushIntent.NOTIFICATION_RECEIVE_INTENT)) {
        	msg.what = 0;
        } else {
        	// Unrecognised actions still reach the handler as code 3; their serviceID extra is
        	// only logged.
        	msg.what = 3;
        	
        	String serviceId = null;
        	if(bundle != null){
        		serviceId = bundle.getString("serviceID");
        	}
        	Log.i(TAG, "serviceId : " + serviceId);
        }

        if (isNeedWork) {
        	HSPPushHandler.sendMessage(msg);	
        }
    }
}
