/*
 * Turns payment results into game actions on the SmilePlants activity that is passed in as
 * context. purchaseRes routes a status to the success, cancel or fail handler: success asks the
 * store scene to finish the purchase, and failure shows an alert built from the error code. The
 * undelivered-product callbacks post their work to the UI thread, where they either reward each
 * returned item or map a purchase sequence to a store tier or garden unlock. The activity and
 * failMessage fields are written by some handlers and read by others.
 */
package com.ixrorio.hsp.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.prinedex.config.LogUtil;
import com.flurry.android.FlurryAgent;
import com.ixrorio.hsp.payment.model.CheckProductResponse;
import com.ixrorio.hsp.payment.model.PurchaseResponse;
import com.ixrorio.hsp.payment.model.RequestProductResponse;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import java.util.List;

public class MHGPaymentResponseHandlerImpl implements MHGPaymentResponseHandler{

	/**
	 * Set by onPurchaseCancel and checkUndeliveredProductRes; the latter builds its dialogs on it
	 * when its Runnable runs.
	 */
	private SmilePlants activity;
	/**
	 * Holds the message from the last onPurchaseFail call. purchaseRes hands that stored value
	 * back for status -1, so it is null until some failure has been recorded.
	 */
	private String failMessage;
	
	//구현된 결제 처리
	@Override
	public void purchaseRes(Object context, PurchaseResponse response) {
		if(response == null) {
			LogUtil.debug("response null.");
		} else {
			LogUtil.debug("status : " + response.status);
			LogUtil.debug("Product ID : " + response.getProductId());
			// Every status branch below relies on context being the SmilePlants activity; any
			// other type throws ClassCastException here.
			SmilePlants sp = (SmilePlants)context;
			// 0: success, 9: cancel, -1: fail
			switch(response.status){
			case 0:
				int seq = sp.m_purchaseIdMapRe.get(response.getProductId());
				onPurchaseSuccess(context, seq);
				break;
			
			case 9:
				onPurchaseCancel(context, 0);
				break;
				
			case -1:
				// The status itself (-1) is passed as the error code, and it matches none of the
				// codes that onPurchaseFail lists.
				onPurchaseFail(context, failMessage, response.status);
				break;
				
			default:
				LogUtil.debug("결제 실패 - errCode : " + response.status);
				break;
			}
		}
	}

	/**
	 * seq is only logged; Buy_request on the store scene does the work.
	 */
	public void onPurchaseSuccess(Object context, int seq) {
		LogUtil.debug("결제 성공");
		
		((SmilePlants)context).m_store_scene.Buy_request();

		Log.i("pay", "seq : "+seq);
	
		Log.i(null, "seq : " + seq);
		
	}
	
	
	public void onPurchaseFail(Object context, String message, int seq) {
		LogUtil.debug("결제 실패");
		
		failMessage = message;
		Log.i(null, "seq : " + seq);
		Log.i(null, "message : " + message);
		String errerStr = null;
		
		// Maps a server error code to user text with the code appended: for example, 50002001
		// yields the account message ending in (50002001). Many codes share the temporary-error
		// text, and unlisted codes leave errerStr null.
		switch(seq){
			case 50000002:
			case 50002002:
			case 50010001:
				errerStr = "시스템 점검 중 입니다. 잠시 후 이용해주세요.("+seq+")";
				break;
				
			case 50001001:
				errerStr = "일시적인 오류가 발생했습니다. 잠시 후 다시 이용해주세요.("+seq+")";
				break;
				
			case 50001002:
			case 50001003:
			case 50001004:
				errerStr = "일시적인 오류가 발생했습니다. 잠시 후 다시 이용해주세요.("+seq+")";
				break;
				
			case 50002001:
				errerStr = "계정이 비정상적으로 연결되어 결제를 진행할 수 없습니다. 앱을 완전히 종료 후 다시 시도해주세요.("+seq+")";
				break;
				
			case 50003001:
				errerStr = "일시적인 오류가 발생했습니다. 잠시 후 다시 이용해주세요.("+seq+")";
				break;
				
			case 50004001:
			case 50004002:
				errerStr = "일시적인 오류가 발생했습니다. 잠시 후 다시 이용해주세요.("+seq+")";
				break;
				
			case 50005001:
				errerStr = "일시적인 오류가 발생했습니다. 잠시 후 다시 이용해주세요.("+seq+")";
				break;
				
			case 50006001:
				errerStr = "일시적인 오류가 발생했습니다. 잠시 후 다시 이용해주세요.("+seq+")";
				break;
				
			case 50006002:
				errerStr = "아이템 지급에 오류가 발생했습니다. 고객센터에 문의해주세요.("+seq+")";
				break;
				
			case 50000001:
			case 50009001:
				errerStr ="접속 상태가 고르지 못합니다. 잠시 후 다시 시도해주세요.("+seq+")";
				break;
				
			case 50011001:
			case 50011002:
				errerStr ="일시적인 오류가 발생했습니다. 잠시 후 다시 이용해주세요.("+seq+")";
				break;
				
		}
		
		// The dialog is shown even if errerStr stayed null.
		AlertDialog.Builder alert = new AlertDialog.Builder((SmilePlants)context);
		alert.setTitle("에러");
		alert.setMessage(errerStr);
		alert.setPositiveButton("확인", null);
		alert.show();
	}

	public void onPurchaseCancel(Object context, int seq) {
		LogUtil.debug("결제 취소");
		// Cancellation only records the activity; this handler gives the user no feedback.
		activity = (SmilePlants)context;
	}

	@Override
	public void checkUndeliveredProductsRes(Object context,
			CheckProductResponse response) {
	}

	@Override
	public void requestUndeliveredProductsRes(final Object context,
			RequestProductResponse status) {
		LogUtil.debug("requestUndeliveredProductRes 호출");
		Log.i("pay", "requestUndeliveredProductRes 호출");
		Log.i("pay", "requestUndeliveredProductRes 호출"+status);
		// Copied to a final local so the Runnable can capture it.
		final RequestProductResponse m_status=status;
		try { 
			final SmilePlants sp = (SmilePlants)context;
			
			// The body runs later on the UI thread, so the surrounding catch covers only the cast
			// and the posting, not failures inside run.
			sp.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					
					// Only status 0 with a non-empty list rewards anything. Each item id is passed
					// in order to purchaseReward, so two ids give two rewards.
					if(m_status.status == 0 && m_status.getItemIdList().size()>0) {
						for(int i=0; i<m_status.getItemIdList().size(); i++)
						{
							Log.i("pay","itemList:"+m_status.getItemIdList().get(i));
							sp.purchaseReward((String)m_status.getItemIdList().get(i));
						}
						return;
					}
				} 
			});
		} catch(Exception e) {
			LogUtil.error("requestUndeliveredProductRes error.");
		}
		
	}

	/**
	 * Shows one of three dialogs on the UI thread, for status 0, for status -1, or for any other
	 * code, which appears in the text: for example, 5 gives Status Error - Code : 5.
	 */
	public void checkUndeliveredProductRes(Object context, int status) {
		LogUtil.debug("checkUndeliveredProductRes 호출");
		try { 
			activity = (SmilePlants)context;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(status == 0) {
						AlertDialog aDialog = new AlertDialog.Builder(activity)
						.setTitle("상품배송")
						.setMessage("이부분에 실제 클라이언트에서 배송요청을 하면 됩니다.")  
						.setPositiveButton("확인", new DialogInterface.OnClickListener(){
									public void onClick(DialogInterface dialog, int whichButton){
										dialog.dismiss();
									}
								}).create();
						aDialog.show();
						
					} else if(status == -1) {
						AlertDialog aDialog = new AlertDialog.Builder(activity)
						.setTitle("상품배송")
						.setMessage("배송할 상품이 없습니다.")  
						.setPositiveButton("확인", new DialogInterface.OnClickListener(){
									public void onClick(DialogInterface dialog, int whichButton){
										dialog.dismiss();
									}
								}).create();
						aDialog.show();
						
					} else {
						AlertDialog aDialog = new AlertDialog.Builder(activity)
						.setTitle("상품배송")
						.setMessage("Status Error - Code : " + status)  
						.setPositiveButton("확인", new DialogInterface.OnClickListener(){
									public void onClick(DialogInterface dialog, int whichButton){
										dialog.dismiss();
									}
								}).create();
						aDialog.show();
					}
				} 
			});
		} catch(Exception e) {
			LogUtil.error("checkUndeliveredProductRes error.");
		}
	}

	public void requestUndeliveredProductRes(final Object context, final int status,
			final List<String> itemIdList) {
		LogUtil.debug("requestUndeliveredProductRes 호출");
		Log.i("pay", "requestUndeliveredProductRes 호출");
		Log.i("pay", "requestUndeliveredProductRes 호출"+status);
		try { 
			final SmilePlants sp = (SmilePlants)context;
			sp.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if(status == 0 && itemIdList.size()>0) {					
						// The lookup key is the whole list's toString text rather than any single
						// element.
						int seq = sp.m_purchaseIdMapRe.get(itemIdList.toString());
						
						// Sequences are compared against purchaseId ordinals. coin100 to coin20000
						// give Buy_Ok tiers 1 to 5, buynow also gives tier 1, and a sequence that
						// matches no ordinal does nothing.
						if(seq== SmilePlants.purchaseId.coin100.ordinal())
						{
							sp.m_store_scene.Buy_Ok(1);
						}else if(seq== SmilePlants.purchaseId.coin400.ordinal())
						{
							sp.m_store_scene.Buy_Ok(2);
						}else if(seq== SmilePlants.purchaseId.coin1500.ordinal())
						{
							sp.m_store_scene.Buy_Ok(3);
						}else if(seq== SmilePlants.purchaseId.coin5000.ordinal())
						{
							sp.m_store_scene.Buy_Ok(4);
						}else if(seq== SmilePlants.purchaseId.coin20000.ordinal())
						{
							sp.m_store_scene.Buy_Ok(5);
						}else if(seq== SmilePlants.purchaseId.buynow.ordinal())
						{
							sp.m_store_scene.Buy_Ok(1);
						}else if(seq== SmilePlants.purchaseId.vegetable.ordinal())
						{
							// Each garden unlock logs its Flurry event first, then calls
							// Open_Bontu with 1, 2 or 3.
							FlurryAgent.logEvent("BUY GARDEN_2");
							sp.m_menu_scene.Open_Bontu(1);
						}else if(seq== SmilePlants.purchaseId.fruit.ordinal())
						{
							FlurryAgent.logEvent("BUY GARDEN_3");
							sp.m_menu_scene.Open_Bontu(2);
						}else if(seq== SmilePlants.purchaseId.beanstalk.ordinal())
						{
							FlurryAgent.logEvent("BUY GARDEN_BEANS");
							sp.m_menu_scene.Open_Bontu(3);
						}
					}
				} 
			});
		} catch(Exception e) {
			LogUtil.error("requestUndeliveredProductRes error.");
		}
	}


}
