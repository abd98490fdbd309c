/*
 * Dispatches decoded server packets by command id: connection established, subscribe result,
 * unsubscribe result and push event. On connection, every known subscription is marked
 * unsuccessful, a subscribe-all request is sent and a state broadcast follows. The result handlers
 * update the subscriptions that share the transaction id and broadcast per service. On a nonzero
 * result code they post a single retry through a Handler after a delay from
 * getRandomAccessTimeInSec. Push events are rebroadcast with the service id as category and
 * acknowledged to the server. Subscription state lives in NPushConnectedData, and the service
 * Context comes from NPushNetworkController.
 */
package kr.ixrorio.android.npush.network;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NPushBaseRoutePacket implements NPushNetworkController.Routing{
	
	/**
	 * Created without a Looper argument, so it binds to the thread that builds this object; that
	 * thread must have a Looper, and the retries run on it.
	 */
	Handler retryHandler = new Handler();
	
	Runnable retrySubscribe = new Runnable() {
		public void run() {
			subscribeAll();
		}
	};
	
	Runnable retryUnsubscribe = new Runnable() {
		public void run() {
			unsubscribeAll();
		}
	};
	
	/**
	 * Command ids not listed are only logged. json must be non-null for every command, because the
	 * log line calls toString on it.
	 */
	@Override
	public void onRoutePacket(int commandId, int transId, JSONObject json) {
	    switch (commandId) {
	        case 36353:
	            // Success flags are reset before resubscribing, so they reflect only results for
	            // the new connection.
	            initSubscribe();
	            subscribeAll();
	            onNNIConnected();
	            break;
	            
	        case 36355:
	            onSubscribeResult(transId, json);
	        	break;
	        
	        case 36356:
	            onUnsubscribeResult(transId, json);
	        	break;
	        	
	        case 3589:
	            onNotiPushEvent(transId, json);
	            break;
	    }
	    NPushUtility.d("NPush", "NPushNetworkControlller.routePacket commandId: "+commandId+", json: "+json.toString());
	}

	/**
	 * Mutates each SubscribeInfo in place; the map itself is not changed.
	 */
	private void initSubscribe() {
		Map<String, NPushConnectedData.SubscribeInfo> subscribeMap = NPushConnectedData.getInstance().getSubscribeMap();
        Iterator<Map.Entry<String, NPushConnectedData.SubscribeInfo>> itor = subscribeMap.entrySet().iterator();
        while(itor.hasNext()) {
        	Map.Entry<String, NPushConnectedData.SubscribeInfo> pairs = itor.next();
        	NPushConnectedData.SubscribeInfo subscribeInfo = pairs.getValue();
        	subscribeInfo.setSuccess(false);
        }
	}
	
	/**
	 * A JSONException while building the request is printed rather than rethrown, so a retry run
	 * from the Handler does not propagate it.
	 */
	private void subscribeAll() {
		try {
			NPushRequestApi.subscribeAllService();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	private void unsubscribeAll() {
		try {
			NPushRequestApi.unsubscribeAllService();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Nothing is broadcast when the service context is not available.
	 */
	private void onNNIConnected() {
	    Context serviceContext = NPushNetworkController.getInstance().getServiceContext();
	    if (serviceContext != null) {
			Intent resultIntent = new Intent().setAction("kr.ixrorio.android.npush.intent.action.CURRENTSTATE"); 
			resultIntent.putExtra("state", "NNI Connected");
			serviceContext.sendBroadcast(resultIntent);
	    }
	}
	
    /**
     * The first element of "parameter" is the result code. With 0, every subscription sent under
     * this transId is marked successful and gets its own broadcast; for example, two entries for
     * transId 7 give two broadcasts. Any other code schedules subscribe-all again. Exceptions,
     * such as a missing "parameter" key, are swallowed.
     */
    private void onSubscribeResult(int transId, JSONObject jsonObj) {
	    Context serviceContext = NPushNetworkController.getInstance().getServiceContext();
	    NPushUtility.fd("NPush", NPushNetworkController.getInstance().getCurrentBatteryLevel()+"onSubscribeResult "+jsonObj.toString());

        try {
        	JSONArray parameterArray = jsonObj.getJSONArray("parameter");
	        int i = 0;
	    	int nResult = parameterArray.getInt(i++);

	        List<NPushConnectedData.SubscribeInfo> subscribeListByTransId = NPushConnectedData.getInstance().getSubscribeInfoListByTransId(transId);
        	if (nResult == 0) {
        		Iterator<NPushConnectedData.SubscribeInfo> itor = subscribeListByTransId.iterator();
        		while(itor.hasNext()) {
        			NPushConnectedData.SubscribeInfo subscribeInfo = itor.next();
        			
    	            // 모든 입력 처리가 정상이다.
    	            subscribeInfo.setSuccess(true);
    	            
    	    	    if (serviceContext != null) {
    	    			Intent resultIntent = new Intent().setAction("kr.ixrorio.android.npush.intent.action.CURRENTSTATE").addCategory(subscribeInfo.getServiceId());
    	    			resultIntent.putExtra("state", "NNI Subscribe Success");
    	    			serviceContext.sendBroadcast(resultIntent);
    	    	    }
        		}
        	} else {
                int afterConnSec = NPushNetworkController.getInstance().getRandomAccessTimeInSec();
                // Removing the pending retry first keeps at most one scheduled, so repeated
                // failures do not stack retries.
                retryHandler.removeCallbacks(retrySubscribe);
                retryHandler.postDelayed(retrySubscribe, afterConnSec*1000);
                
        		NPushUtility.d("NPush", "retry subscribe scheduled after "+ afterConnSec + " sec");
        	}
       	} catch(Exception e) {
       	}
    }
	
    /**
     * On success, each subscription under the transId is removed from the map by the key
     * serviceId_categoryId, for example "svc_3", and a broadcast is sent for each.
     */
    private void onUnsubscribeResult(int transId, JSONObject jsonObj) {
	    Context serviceContext = NPushNetworkController.getInstance().getServiceContext();
	    NPushUtility.fd("NPush", NPushNetworkController.getInstance().getCurrentBatteryLevel()+"onUnSubscribeResult "+jsonObj.toString());
	    
	    
        try {
        	JSONArray parameterArray = jsonObj.getJSONArray("parameter");
	        int i = 0;
	    	int nResult = parameterArray.getInt(i++);

	        List<NPushConnectedData.SubscribeInfo> subscribeListByTransId = NPushConnectedData.getInstance().getSubscribeInfoListByTransId(transId);
	        
	        if (nResult == 0) {
        		Iterator<NPushConnectedData.SubscribeInfo> itor = subscribeListByTransId.iterator();
        		while(itor.hasNext()) {
        			NPushConnectedData.SubscribeInfo subscribeInfo = itor.next();
	        	    subscribeInfo.setSuccess(true);
	        	    NPushConnectedData.getInstance().removeSubscribeInfo(subscribeInfo.getServiceId()+"_"+subscribeInfo.getCategoryId());
    	            
    	    	    if (serviceContext != null) {
    	    			Intent resultIntent = new Intent().setAction("kr.ixrorio.android.npush.intent.action.CURRENTSTATE").addCategory(subscribeInfo.getServiceId());
    	    			resultIntent.putExtra("state", "NNI Unsubscribe Success");
    	    			serviceContext.sendBroadcast(resultIntent);
    	    	    }
        		}

		        // 이 시점에서 모든 구독정보가 사라졌을 경우 서비스 종료한다.
		        if ((NPushConnectedData.getInstance().getSubscribeMap().size() == 0) && (serviceContext != null)) {
		        	Service service = (Service) serviceContext;
		        	service.stopSelf();
		        }
        	} else {
                int afterConnSec = NPushNetworkController.getInstance().getRandomAccessTimeInSec();
                retryHandler.removeCallbacks(retryUnsubscribe);
                retryHandler.postDelayed(retryUnsubscribe, afterConnSec*1000);

                NPushUtility.d("NPush", "retry unsubscribe scheduled after "+ afterConnSec + " sec");
        	}
       	} catch(Exception e) {
       	}
    }
	    
	/**
	 * "parameter" is an array of event arrays laid out as [int, eventId, serviceId, categoryId,
	 * from, message]. For example, [[1,"e9","svc",3,"a","hi"]] gives one broadcast with category
	 * "svc" and one acknowledgement. Without a service context nothing is broadcast or
	 * acknowledged. An exception in one entry stops the entries after it.
	 */
	private void onNotiPushEvent(int transId, JSONObject jsonObj) {
	    NPushUtility.fd("NPush", NPushNetworkController.getInstance().getCurrentBatteryLevel()+"onNotiPushEvent "+jsonObj.toString());

	    Context serviceContext = NPushNetworkController.getInstance().getServiceContext();
	    if (serviceContext == null) return;
	    
        try {
        	JSONArray parameterArray = jsonObj.getJSONArray("parameter");
	    	int paramLen = parameterArray.length();
	    	
	    	for (int j = 0; j < paramLen; j++) {
	    		JSONArray notiArray = parameterArray.getJSONArray(j);
		    	
		    	int i = 0;
		    	// The first value is read only to move past it, but getInt still throws if it is
		    	// not numeric.
		    	notiArray.getInt(i++); 
		    	String eventId = notiArray.getString(i++);
		    	String serviceId = notiArray.getString(i++);
		    	int categoryId = notiArray.getInt(i++);
		    	String from = notiArray.getString(i++);
		    	String message = notiArray.getString(i++);
		    	
				Intent notiIntent = new Intent().setAction("kr.ixrorio.android.npush.intent.action.RECEIVE").addCategory(serviceId); 
				notiIntent.putExtra("eventId",eventId);
				notiIntent.putExtra("serviceId",serviceId);
				notiIntent.putExtra("categoryId",categoryId);
				notiIntent.putExtra("from",from);
				notiIntent.putExtra("message",message);
				serviceContext.sendBroadcast(notiIntent);
				NPushUtility.d("NPush","sendBroadcast");
	
		    	// 서버에서 받은 값 그대로 이지만 내부에서 한번 저장한놈을 써야 하기 때문에 한번더 얻어 온다.
		    	String targetId = NPushConnectedData.getInstance().getServiceTargetId(serviceId);

		    	// Each event is acknowledged right after its broadcast, inside the loop, so events
		    	// before a malformed entry are still acknowledged.
		    	NPushRequestApi.responseNotiPushEvent(eventId, serviceId, categoryId, targetId);
	    	}
       	} catch(Exception e) {
       		e.printStackTrace();
       	}
	}

}
