/*
 * Tracks sent requests by transaction id until a reply removes them, and 10 seconds after each
 * send decides whether to do nothing, resend, or reconnect. addAssureCheckPacket stores a request
 * and schedules its check on a shared Timer. resetConnectTimeOut acts only if the entry is still
 * stored. Once a reconnect has been started, later timeouts are ignored until
 * unsendRemainPacketSend resends every stored request, empties the history and clears the flag.
 * Every method that touches the history is synchronized on the single instance.
 */
package kr.ixrorio.android.npush.network;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class NPushAssureChecker {
	
	private static NPushAssureChecker instance = null;
	
	private HashMap<Integer, JSONObject> assureHistory = new HashMap<Integer, JSONObject>();
	
	/**
	 * One Timer thread runs every timeout task, one after another.
	 */
	private final Timer assureTimer = new Timer();
    /*
     *  retry 때문에 여러번 복사 되는것을 막는다
     */
	private boolean resetConnectFlag;
	/*
	 * 개체는 서비스 셧다운 하기전에는 살아 있어야한다.
	 */
	public static NPushAssureChecker getInstance() {
		if (instance == null) {
			instance = new NPushAssureChecker();
		}
		return instance;
	}
	
	private NPushAssureChecker() {
	}
	
    /*
     * 패킷을 보내고 10초후 받지 못한 패킷을 저장
     * 10초후에도 안받아 지면 다시 연결시도
     * 저장된 패킷을 검색해서 완료된 패킷은 삭제
     */
	
	public synchronized void addAssureCheckPacket(final int transId, final JSONObject json) {
		// A repeated transId replaces the stored request; the earlier timer still fires and then
		// sees the newer entry.
		assureHistory.put(transId, json);
		NPushUtility.d("NPush", String.format("[assure] add = %d (%s)", transId, json.toString()));
		
		TimerTask resetConnectTimeOutTask = new TimerTask(){
            @Override
            public void run() {
                resetConnectTimeOut(transId, json);
            }
        };
         
        assureTimer.schedule(resetConnectTimeOutTask, 10000); // setTimer 10 sec 
	}
	
	public synchronized void removeAssureCheckPacket(int transId) {
		if (assureHistory.containsKey(transId)) {
			NPushUtility.d("NPush", String.format("[assure] remove = %d", transId));
			assureHistory.remove(transId);
		}
	}

    /**
     * For status 3 nothing happens, for status 2 the stored json is resent, and any other status
     * starts a reconnect. In every branch the entry stays in the history.
     */
    private synchronized void resetConnectTimeOut(int transId, JSONObject json) {
    	if (!resetConnectFlag && assureHistory.containsKey(transId)) {
    		// 히스토리에 아직 있으면 전송 실패.
    		NPushNetworkController network = NPushNetworkController.getInstance();

    		int currentNetworkStatus = network.getCurrentNetworkStatus();
    		if (currentNetworkStatus == 3) {
    			// 이 상태에서는 아무것도 하지 않는다.
    		} else if (currentNetworkStatus == 2) {
    			network.requestApi(json);
    			NPushUtility.d("NPush", String.format("[assure] resend id = " + transId));
    		} else {
    			// The flag is set before reconnecting, so timeouts that fire during reconnection
    			// do not start another one.
    			resetConnectFlag = true;
    			network.resetConnectNPushServer();
    			NPushUtility.d("NPush", String.format("[assure] reconnect id = " + transId));
    		}
    	}
    } 
    
	// request failed packet resend (retry~!)
    public synchronized void unsendRemainPacketSend() {
	    NPushNetworkController network = NPushNetworkController.getInstance();
	    
	    NPushUtility.d("NPush", String.format("[assure] retryAssurePacket remainPackets count = %d", assureHistory.size()));
	    Iterator<Map.Entry<Integer, JSONObject>> iter = assureHistory.entrySet().iterator();
	   
	    while(iter.hasNext()) {
	        Map.Entry<Integer, JSONObject> pairs = iter.next();
	        int transId = pairs.getKey();
	        JSONObject json = pairs.getValue();
	        network.requestApi(json);
	    }
	    assureHistory.clear();
	    resetConnectFlag = false;
    }
}
