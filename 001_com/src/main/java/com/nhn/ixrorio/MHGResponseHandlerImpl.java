/*
 * Receives results of platform calls that carry the game object as context. Resume and suspend
 * answers and the outcome of initialization are passed on as GameStatus ordinals, posted with a 50
 * ms delay to the refreshGameState handler of the activity held by SmilePlants. initializeRes also
 * reads the launching server state and, by its value, starts login, shows update dialogs on the UI
 * thread, opens a maintenance page or marks the platform unusable through tap_t.no_ixrorio. The
 * remaining callbacks have empty bodies.
 */
package com.nhn.ixrorio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;

import com.ixrorio.hsp.mhg.MHGResponseHandler;
import com.ixrorio.hsp.mhg.UserState;
import com.ixrorio.hsp.mhg.impl.MHGContainer;
import com.ixrorio.hsp.mhg.response.Login;
import com.ixrorio.hsp.mhg.response.Packet;
import com.ixrorio.hsp.mhg.response.Response;
import com.ixrorio.hsp.mhg.response.UserList;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import java.util.Map;

public class MHGResponseHandlerImpl implements MHGResponseHandler {
    private static final String TAG = "MHGResponseHandlerImpl";

    @Override
    public void receivePacket(Packet packet) {
    }

    @Override
    public void registerDeviceTokenRes(Object arg0, Response arg1) {
    }

    @Override
    public void resumeRes(Object arg0, Login loginResponse, UserState userState) {
        Log.d(TAG, "MHGResponseHandler resumeRes call ");

        final SmilePlants m_sp = (SmilePlants)arg0;
        GameSampleActivity g = m_sp.m_plantsIxrorio;
        // Only the enum ordinal travels as the message code, so the handler behind
        // refreshGameState must map it back using the same GameStatus order.
        g.refreshGameState.sendEmptyMessageDelayed(GameSampleActivity.GameStatus.Status_ResumeRes.ordinal(), 50);
       
   
    }

    @Override
    public void suspendRes(Object arg0, Response suspendResponse) {
        Log.d(TAG, "MHGResponseHandler suspendRes call ");

        final SmilePlants m_sp = (SmilePlants)arg0;
        GameSampleActivity g = m_sp.m_plantsIxrorio;
        g.refreshGameState.sendEmptyMessageDelayed(GameSampleActivity.GameStatus.Status_SuspendRes.ordinal(), 50);
       
   
    }

    @Override
    public void postRankingScoreRes(Object arg0, Response arg1) {
    }

    @Override
    public void unlockAchievementRes(Object arg0, Response arg1) {
    }

    @Override
    public void sendPacketRes(Object arg0, Response arg1) {
    }

    @Override
    public void addUserListToRelationsRes(Object arg0,
            UserList addUserListToRelationsResponse) {
    }
    
    /**
     * Branches on the launching state. A missing map or an unlisted code shows an alert and sets
     * no_ixrorio. "00" starts login, "02" and "03" offer the download url, and "04", "08" and "10"
     * open the maintenance page. The other listed codes are only logged.
     */
    @Override
    public void initializeRes(Object arg0, boolean arg1) {
    	
    	final SmilePlants m_sp = (SmilePlants)arg0;
        // A null map takes the same path as an unknown state: an alert and no_ixrorio set to 1.
        Map<String, Object> serverInfo = MHGContainer.getInstance().getLaunchingServerInfoMap(null, false);
        String strUrl;
        if(serverInfo == null){  	       
        	m_sp.AlertDialogInfo("알림", "한게임 서버에 접속할 수 없습니다");
        	m_sp.tap_t.no_ixrorio=1;
        }else{
        String state = (String) serverInfo.get("state");
        if ("00".equals(state)) {
            // 정상   
        	m_sp.m_plantsIxrorio.onLoginClick(null);
        	m_sp.m_title_scene.isIxrorioLogin = true;
        	m_sp.tap_t.ixrorio_alert_status=0;
        } else if ("01".equals(state)) {
            Log.i("serverInfo.state", "Server connection is restirected (launching service code : "+state);
        } else if ("02".equals(state)) {
	       final String downloadUrl = (String) serverInfo.get("downloadUrl");
	       	// 강제 업데이트
               m_sp.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {

                	AlertDialog.Builder bld = new AlertDialog.Builder(m_sp);
                    bld.setTitle("업데이트");
                    bld.setMessage("업데이트가 필요합니다. 지금 업데이트 하시겠습니까?");
                    
                    bld.setPositiveButton("확인", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which) {

                        	m_sp.tap_t.no_ixrorio=1;
                    		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                            m_sp.startActivity(i);
                            
                            // The process exits right after starting the download page; no_ixrorio
                            // is set first.
                            System.exit(0);

                    }});
                    
                    AlertDialog dd = bld.create();
                    // The key listener consumes every key, back included, so this dialog can be
                    // closed only through its single button, which exits the process.
                    dd.setOnKeyListener(new AlertDialog.OnKeyListener() {

						@Override
						public boolean onKey(DialogInterface dialog,
								int keyCode, KeyEvent event) {
							return true;
						}
    				});
                    dd.show();
			}
		});
                
               
        } else if ("03".equals(state)) {
	      final String downloadUrl = (String) serverInfo.get("downloadUrl");
	  		// 선택적 업데이트
               m_sp.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
               
                	AlertDialog.Builder bld = new AlertDialog.Builder(m_sp);
                    bld.setTitle("업데이트");
                    bld.setMessage("새로운 버전이 있습니다. 다운받으시겠습니까?");
                    
                    bld.setPositiveButton("확인", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog, int which) {
                        	m_sp.tap_t.no_ixrorio=1;
                    		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
                            m_sp.startActivity(i);
                            
                            System.exit(0);

                    }});
                    
                    // A null listener on the cancel button just dismisses the dialog and leaves
                    // the game running.
                    bld.setNegativeButton("취소", null);
                    bld.show();
			}
		});
        	
        } else if ("04".equals(state) ||  "08".equals(state) ||  "10".equals(state)) {
	        	
	        	strUrl = (String) serverInfo.get("maintenanceInfoUrl");
	        	
	    	    // The page opens only when the map has a maintenanceInfoUrl; the alert status
	    	    // below is set either way.
	    	    if(strUrl!=null){
		        	Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl) ); //이동할 url 설정
		        	m_sp.startActivity(i); //인터넷 엑티비티 호출
	    	    }
	        	
	        	// 33 is written only over 0, so another pending alert status is kept.
	        	if(m_sp.tap_t.ixrorio_alert_status==0){
	        		m_sp.tap_t.ixrorio_alert_status=33;
	        	}
        	
        } else if ("5b".equals(state)) {
        	Log.i("serverInfo.state", "Server connection is restirected (launching service code : "+state);
        } else if ("5c".equals(state)) {
        	Log.i("serverInfo.state", "Server connection is restirected (launching service code : "+state);
        } else if ("63".equals(state)) {
        	Log.i("serverInfo.state", "Server connection is restirected (launching service code : "+state);
        } else if ("ff".equals(state)) {
        	Log.i("serverInfo.state", "Server connection is restirected (launching service code : "+state);
        } else {
        	m_sp.AlertDialogInfo("알림", "한게임 서버에 접속할 수 없습니다");
        	m_sp.tap_t.no_ixrorio=1;
        }
        	// These lines sit inside the non-null branch: when the map is null, isMHGInitialize
        	// keeps its previous value and no initialize status is posted. arg1 alone picks
        	// success or failure, whatever the state code was.
        	GameSampleActivity.isMHGInitialize = arg1; 
        	GameSampleActivity g = m_sp.m_plantsIxrorio;
    		if (arg1) {
    		    g.refreshGameState.sendEmptyMessageDelayed(GameSampleActivity.GameStatus.Status_InitializeSuccess.ordinal(), 50);
    		} else {
    		    g.refreshGameState.sendEmptyMessageDelayed(GameSampleActivity.GameStatus.Status_InitializeFail.ordinal(), 50);
    		}

        }

    }

}
