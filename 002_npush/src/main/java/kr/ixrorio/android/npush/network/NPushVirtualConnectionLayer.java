/*
 * Decides, for each status from the socket layer, whether it goes to the application or is
 * absorbed into a retry. connectRetryConut counts reconnects after statuses -1 and 4, and
 * waitingConnectConut counts status 2 events that each schedule a wait for the connect response;
 * both stop at MAX_RETRY_COUNT, where NPushNetworkController.onRetryConnectOver is called.
 * Statuses 0 and 5 are absorbed, and 3, 6 and unknown values pass through.
 */
package kr.ixrorio.android.npush.network;

public class NPushVirtualConnectionLayer {
	private static NPushVirtualConnectionLayer instance = null;
	
	private static final int MAX_RETRY_COUNT = 3; // 최대 재접속 시도 횟수 

	private NPushVirtualConnectionLayer() {
		
	}
	
	public static NPushVirtualConnectionLayer getInstance() {
		if (instance == null) {
			instance = new NPushVirtualConnectionLayer();
		}
		return instance;
	}
	
	private int connectRetryConut = 0;
	
	public void resetRetryCount() {
		connectRetryConut = 0;
	}

	private int waitingConnectConut = 0;
	
	public void resetWaitingConnectCount() {
		waitingConnectConut = 0;
		NPushUtility.d("NPush", "resetWaitingConnectCount : " + waitingConnectConut);
	}
	
	public boolean process(final int networkStatus) {
		
		boolean toApplication = false;
		
		switch (networkStatus) {
		case 0:
			break;
			
		case 3:
			toApplication = true;	
			break;
			
		case 5:
			break;
				
		case 2:
			{
				NPushNetworkController network = NPushNetworkController.getInstance();
				if (waitingConnectConut >= MAX_RETRY_COUNT) {
					
					NPushUtility.fd("NPush", "waitingConnectConut retry over");
					
					network.onRetryConnectOver();
					
				} else {
					++waitingConnectConut;
					network.scheduleWaitingResponseConnected();		
					NPushUtility.fd("NPush","retry Count : " + waitingConnectConut);
				}
				
				// After a connect reached through retries, the waiting count grows by the retry
				// count: with 2 retries and a waiting count of 0 it becomes 1 then 3, so the next
				// status 2 reaches the cap; only a connect with no retries is passed to the
				// application.
				if (connectRetryConut > 0) {
					waitingConnectConut += connectRetryConut;
				} else {
					toApplication = true;
				}	
			}
			break;
				
		case -1:
		case 4:
			// Counts 0 to 3 over the first three failures, each triggering a reconnect; the fourth
			// clears the count and reports the failure.
			if (connectRetryConut >= MAX_RETRY_COUNT) {
				connectRetryConut = 0;
				toApplication = true;
				
				NPushUtility.fd("NPush", "virtual conn layer refuse count over");
				NPushNetworkController network = NPushNetworkController.getInstance();
				network.onRetryConnectOver();
					
			} else {
				++connectRetryConut;
				
				NPushUtility.fd("NPush", String.format("virtual conn layer retry count = %d", connectRetryConut) );
				
				NPushNetworkController.getInstance().resetConnectNPushServer();
			}
			break;
				
		case 6:
			toApplication = true;
			break;

		default:
			toApplication = true;
			break;
		}
		
		return toApplication;
	}
}
