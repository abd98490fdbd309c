/*
 * Handles the results of CGP requests for the SmilePlants game. requestPromotionRes turns the
 * response into a GameSampleActivity.CGPStatus ordinal and posts it to the activity's
 * refreshCGPState handler after 50 ms. requestSingleGameRewardCompletedRes either adds the reward
 * to the play scene and saves it, or shows a failure dialog.
 */
package com.ixrorio.hsp.cgp;

import android.app.AlertDialog;
import android.util.Log;

import com.ixrorio.hsp.cgp.response.CGPConnectInfo;
import com.ixrorio.hsp.mhg.response.Response;
import com.nhn.ixrorio.GameSampleActivity;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;

public class MHGCGPResponseHandlerImpl implements MHGCGPResponseHandler {

	@Override
	public void requestPromotionRes(Object userdata, CGPConnectInfo response) {
		// userdata must be the SmilePlants instance passed with the request, or this cast throws
		// ClassCastException.
		SmilePlants sp = (SmilePlants) userdata; 
		GameSampleActivity activity = sp.m_plantsIxrorio;
		// A null response and any non-zero status both post the failure state.
		if(response == null || response.status != 0){
			activity.refreshCGPState.sendEmptyMessageDelayed(GameSampleActivity.CGPStatus.Status_RequestPromotionFail.ordinal(), 50);
		}else{
			// The reward check is tested before the promotion check, so when both are true only
			// the reward state is posted.
			if(response.isRewardCheck() == true) {
				activity.refreshCGPState.sendEmptyMessageDelayed(GameSampleActivity.CGPStatus.Status_RequestPromotionSuccess_Reward.ordinal(), 50);
			}else if(response.isPromotionCheck() == true) {
				activity.refreshCGPState.sendEmptyMessageDelayed(GameSampleActivity.CGPStatus.Status_RequestPromotionSuccess_Promotion.ordinal(), 50);
			}else {
				activity.refreshCGPState.sendEmptyMessageDelayed(GameSampleActivity.CGPStatus.Status_RequestPromotionSuccess_None.ordinal(), 50);
			}
			
		}
	}

	@Override
	public void requestSingleGameRewardCompletedRes(Object userdata, Response response) {
		final SmilePlants sp = (SmilePlants) userdata; 
		// A reward amount of zero returns at once, without logging, crediting or showing a dialog.
		if(sp.tap_t.info_money == 0) return;
		Log.i(null,"보상완료요청 :" + response.status);
		if (response.status == 0) {
			// Adds the reward to the current value, for example 300 + 50 sets 350.
			sp.m_play_scene.set_m(sp.m_play_scene.get_m() + sp.tap_t.info_money);
			// 식물 정보 저장
			sp.m_garden_scene.Data_Save("newgarden_plants_num.sav", sp.tap_t.money);
		} else{
			// runOnUiThread posts the dialog to the main thread, where Android requires dialogs to
			// be shown.
			sp.runOnUiThread(new Runnable() {
		          @Override
		          public void run() {
		        	  Log.i(null,"보상완료요청 실패");
		        	  new AlertDialog.Builder(sp).setTitle("보상완료요청 실패").setPositiveButton("OK", null).show();
		          }
			});
		}
	}
}
