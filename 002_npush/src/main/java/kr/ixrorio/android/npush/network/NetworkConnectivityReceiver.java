/*
 * Reacts to connectivity broadcasts by reconnecting to the push server when a mobile, Wi-Fi or
 * WiMAX network becomes usable, and disconnecting when no network is. Each reconnect first clears
 * the retry count in NPushVirtualConnectionLayer so a new network gets the full retry budget, then
 * goes through NPushNetworkController.
 */
package kr.ixrorio.android.npush.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectivityReceiver extends BroadcastReceiver {
	
	/**
	 * The first connected-and-available broadcast after construction only sets this flag and
	 * starts no reconnect.
	 */
	private boolean initializeEvent = false;				
	
	public NetworkConnectivityReceiver() {
		initializeEvent = false;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

		if (networkInfo == null) {
			return;
		}

		if (networkInfo.isConnected() && networkInfo.isAvailable()) {
			
			if (initializeEvent == false) {
				initializeEvent = true;
				return;
			}
			
			NPushUtility.d("NPush", "network info = " + networkInfo.toString());

			switch (networkInfo.getType()) {
			case ConnectivityManager.TYPE_MOBILE:
			case ConnectivityManager.TYPE_WIFI:
			case ConnectivityManager.TYPE_WIMAX:
				switch (networkInfo.getType()) {
				case ConnectivityManager.TYPE_WIMAX:
					NPushUtility.fd("NPush", NPushNetworkController.getInstance().getCurrentBatteryLevel() + "Available to WiMax");
					break;
				case ConnectivityManager.TYPE_MOBILE:
					NPushUtility.fd("NPush", NPushNetworkController.getInstance().getCurrentBatteryLevel() + "Available to 3G");
					break;
				case ConnectivityManager.TYPE_WIFI:
					NPushUtility.fd("NPush", NPushNetworkController.getInstance().getCurrentBatteryLevel() + "Available to WIFI");
					break;
				default:
					break;
				}
					
				NPushVirtualConnectionLayer.getInstance().resetRetryCount();
				
				resetConnectNPushServer();
				break;
			
			default:
				break;
			}
		} else {
			
			// This broadcast's network is down, but another may be active; in that case it
			// reconnects unless the status is already 2.
			ConnectivityManager cm = (ConnectivityManager)NPushNetworkController.getInstance().getServiceContext().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			
			if (netInfo != null &&  netInfo.isConnected() && netInfo.isAvailable()) {
				int networkStatus = NPushNetworkController.getInstance().getCurrentNetworkStatus();
				if (networkStatus == 2) {	
					NPushUtility.d("NPush", "already connected");
					return;
				}
				
				NPushVirtualConnectionLayer.getInstance().resetRetryCount();
				resetConnectNPushServer();
				return;
			}
			
			NPushUtility.fd("NPush", 
				NPushNetworkController.getInstance().getCurrentBatteryLevel() +
				String.format("networkInfo.isConnected()->%b, networkInfo.isAvailable()->%b",  networkInfo.isConnected(), networkInfo.isAvailable())
			);
			
			// Disconnect
			NPushNetworkController nPushRequestApi = NPushNetworkController.getInstance();
			// Reached only when no active network is connected.
			nPushRequestApi.disconnectNPushServer();
		}
	}	
	
	/**
	 * Reconnects through the controller whatever the current status is.
	 */
	private void resetConnectNPushServer() {
		NPushNetworkController networkController = NPushNetworkController.getInstance();
		networkController.getCurrentNetworkStatus();
		networkController.resetConnectNPushServer();
	}
}
