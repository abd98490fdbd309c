package com.ixrorio.hsp.mhg;

import android.app.Activity;

import com.ixrorio.hsp.mhg.impl.HSPResHandler;

import java.util.List;
import java.util.Map;

public interface MobileIxrorio {
	
	/**
	 * 관계 타입
	 *
	 */
	public static enum RelationsType {
	    /**
	     * 친구
	     */
		RELATIONS_TYPE_FRIEND		(((byte)0x01)),	
	    /**
	     * 차단
	     */
		RELATIONS_TYPE_BLOCKING		(((byte)0x02)), 
	    /**
	     * 팔로워
	     */
		RELATIONS_TYPE_FOLLOWER		(((byte)0x03));

	    public byte value;
	    
	    private RelationsType(byte value){
	    	this.value = value;
	    }
	};
	
	/**
	 * HSP GNB
	 *
	 */
	public static enum HSP_GNB {
		
		/**
		 * 내정보
		 */
		MHG_MY_PROFILE		(((byte)0x01)),
		
		/**
		 * 친구
		 */
		MHG_FRIENDS		(((byte)0x02)),
		
		/**
		 * 쪽지
		 */
		MHG_MESSAGE		(((byte)0x03)),
		
		/**
		 * 게임플러스
		 */
		MHG_GAMEPLUS	(((byte)0x04));

	    public byte value;
	    
	    private HSP_GNB(byte value){
	    	this.value = value;
	    }
	};
	
	/**
	 * Mobile Ixrorio 초기화 한다.
	 * 
	 * @param managedContext
	 * @return 성공 True, 이외 false
	 */
	public boolean initialize(Object managedContext);
	
	/**
	 * 버전을 반환한다.
	 * 
	 * @return version
	 */
	public String getVersion();
	
	/**
	 * 게임을 terminate 한다.
	 * 
	 * @param managedContext
	 */
	public void terminate(Object managedContext);
	
	/**
	 * Mobile Ixrorio Account로 로그인 한다.
	 *
	 * @param managedContext
	 * @return 성공 True, 이외 false
	 */
	public boolean login(Object managedContext);
	
	/**
	 * 자동 로그인을 시도한다.
	 * 
	 * @param managedContext
	 * @return 성공 True, 이외 false
	 */
	public boolean tryAutoLogin(Object managedContext);
	
	
	
	/**
	 * 업적을 달성 처리한다.
	 * 
	 * @param managedContext
	 * @param itemName
	 * @return 성공 True, 이외 false
	 */
	public boolean unlockAchievement(Object managedContext, String itemName);
	
	/**
	 * Mobile Ixrorio Account에 로그인한 사용자의 Ticket을 반환한다.
	 * 
	 * @return ticket
	 */
	public String getTicket();
	
	/**
	 * Mobile Ixrorio Account에 로그인한 사용자의 회원번호를 반환한다.
	 * 
	 * @return memberNo
	 */
	public long getMemberNo();
	
	
	/**
	 * HSP의 기타상태 값을 변경한다.
	 * 
	 * @return 성공 True, 이외 false
	 */
	public boolean reportConnectedInfo();
	
	/**
	 * HSP의 게임 상태 정보를 변경한다.
	 * 
	 * @param gameStatus
	 * @param statusExternalInfo
	 * @return 성공 True, 이외 false
	 */
	public boolean reportGameMetaInfo(String gameStatus, Map<String, String> statusExternalInfo);
	
	/**
	 * 단계를 보고한다.</br> 
	 * 명시적으로 사용자의 단계별 현황을 리포팅하기 위해서 사용한다 </br>
	 * @param step
	 * @return 성공 True, 이외 false
	 */
	public boolean reportInflowStep(int step);
	
	
	/**
	 * HSP가 패킷을 전송한다.</br> 
	 * 
	 * @param managedContext
	 * @param receiverNo
	 * @param packetType
	 * @param packetData
	 * @return 성공 True, 이외 false
	 */
	public boolean sendPacket(Object managedContext, long receiverNo, int packetType, byte[] packetData);
	
	/**
	 * HSP가 Mashup 패킷을 전송한다.</br> 
	 * 
	 * @param activity
	 * @param managedContext
	 * @param packetData
	 * @param hspResHandler
	 */
	public void sendMashupPacket(Activity activity, Object managedContext, byte[] packetData, HSPResHandler hspResHandler);
	
	

	
	/**
	 * 랭킹에 자신의 점수를 등록한다.</br> 
	 * 
	 * @param managedContext
	 * @param rankingNo
	 * @param score
	 * @return 성공 True, 이외 false
	 */
	public boolean postRankingScore(Object managedContext, int rankingNo, double score);
	
	/**
	 * 게임 재개를 HSP에 알린다. </br>
	 * @param managedContext
	 * @return 성공 True, 이외 false
	 */
	public boolean resume(Object managedContext);
	
	/**
	 * 게임 일시정지를 HSP에 알린다. </br>
	 * @param managedContext
	 * @return 성공 True, 이외 false
	 */
	public boolean suspend(Object managedContext);
	
	
	/**
	 * NMAD CS 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchCustomerCenterPage(Activity activity);
	
	/**
	 * NMAD FAQ 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchFAQPage(Activity activity);
	
	/**
	 * NMAD 공지사항 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchNoticePage(Activity activity);
	
	
	/**
	 * NMAD 랭킹 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchRankingsPage(Activity activity);
	
	
	/**
	 * NMAD 업적 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchAchievementsPage(Activity activity);
	
	/**
	 * NMAD 나의정보 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchMyInfoPage(Activity activity);
	
	/**
	 * NMAD 추천친구 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchRecommendFriendsPage(Activity activity);
	
	/**
	 * NMAD 친구초대 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchAddFriendsPage(Activity activity);
	
	
	/**
	 * NMAD 친구목록 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchFriendsPage(Activity activity);
	
	/**
	 * NMAD 쪽지함 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchMessagesPage(Activity activity);
	
	/**
	 * NMAD 게임플러스 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchGamePlusPage(Activity activity);
	
	/**
	 * 게임톡 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @return 성공 True, 이외 false
	 */
	public boolean launchNomadUI(Activity activity);

	/**
	 * 게임톡 화면을 선택된 HSP_GNB상태로 띄운다.</br> 
	 * 
	 * @param activity
	 * @param selectedHspGNB
	 * @return 성공 True, 이외 false
	 */
	public boolean launchNomadUI(Activity activity, HSP_GNB selectedHspGNB);

	
	
	/**
	 * 회원정보 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @param memberNo
	 * @return 성공 True, 이외 false
	 */
	public boolean launchUserInfoPage(Activity activity, long memberNo);
	
	/**
	 * 웹뷰 화면을 띄운다.</br> 
	 * 
	 * @param activity
	 * @param url
	 * @param title
	 * @return 성공 True, 이외 false
	 */
	public boolean launchWebView(Activity activity, String url, String title);
	
	/**
	 * Push Device Token을 등록한다.
	 * 
	 * @param managedContext
	 * @param pushClientId
	 * @return 성공 True, 이외 false
	 */
	public boolean registerDeviceToken(Object managedContext, String pushClientId);
	
	/**
	 * 푸쉬 클라이언트를 등록합니다. 결과는 handler로 전달됩니다.
	 * 
	 * @param activity
	 * @param managedContext
	 * @param senderId
	 * @param handler
	 * @return 성공 True, 이외 false
	 */
	public boolean registerPushClient(Activity activity, Object managedContext, String senderId, HSPResHandler handler);
	
	/**
	 * 푸쉬 클라이언트 등록을 해제합니다. 결과는 handler로 전달됩니다.
	 * 
	 * @param activity
	 * @param managedContext
	 * @param handler
	 * @return 성공 True, 이외 false
	 */
	public boolean unregisterPushClient(Activity activity, Object managedContext, HSPResHandler handler);

	/**
	 * 푸쉬 디바이스를 등록합니다. 결과는 handler로 전달됩니다.
	 * 
	 * @param activity
	 * @param managedContext
	 * @param handler
	 * @return 성공 True, 이외 false
	 */
	public boolean registerPushDevice(Activity activity, Object managedContext, HSPResHandler handler);
	
	/**
	 * 푸쉬 디바이스 등록을 해제합니다. 결과는 handler로 전달됩니다.
	 * 
	 * @param activity
	 * @param managedContext
	 * @param handler
	 * @return 성공 True, 이외 false
	 */
	public boolean unregisterPushDevice(Activity activity, Object managedContext, HSPResHandler handler);
	
	/**
	 * 특정회원에게 푸시를 전송한다.
	 * 
	 * @param activity
	 * @param toUserNo
	 * @param msg
	 * @param params
	 * @param callback
	 */
	public void sendPushNotification(Activity activity, long toUserNo, 
			String msg, Map<String, String> params, HSPSendPushNotificationCB callback);
	
	
	/**
	 * 사용자 정보를 리턴합니다. 
	 * 
	 * @return UserState
	 */
	public UserState getUserState();
	
	/**
	 * 디바이스의 고유한 Unique ID값을 리턴합니다.
	 * 
	 * @return Unique ID값
	 */
	public String getDeviceUniqueId();
	
	/**
	 * 
	 * 사용자 번호(memberNo)를 친구, 차단, 팔로워 관계에 추가한다.</br>
	 *  
	 * @param managedContext
	 * @param relationsType
	 * @param memberNoList
	 * @return 성공 True, 이외 false
	 */
	public boolean addUserListToRelations(Object managedContext, RelationsType relationsType, List<Long> memberNoList);
	
	
	
	
	/**
	 * 디바이스 변조 여부를 알려준다.</br>
	 *  
	 * @return true if device is cracked, false otherwise.
	 */
	public boolean isCracked();
	
	/**
	 * 사용자의 나이 구분 값을 반환한다.</br>
	 *  
	 * @return 나이 구분 값
	 */
	public int getMemberAge();
	
	/**
	 * 
	 * 게임 오브젝트 변조 여부를 알려준다.</br>
	 *  
	 * @return true if game object was cheated, false otherwise.
	 */
	public boolean isCheated();
	
	
}
