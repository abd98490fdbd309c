/*
 * Handlers from the Ixrorio UI get no context argument, so onLogin reaches the game through
 * SmilePlants.getInstans(), sets tap_t.login_ok to 1 and reports LoginSuccess through the static
 * GameSampleActivity.sendGameState. onLoginFailed reports LoginFail and leaves login_ok unchanged,
 * and onUserInteraction raises the static isUserInteraction flag on GameSampleActivity.
 */
package com.nhn.ixrorio;

import android.util.Log;

import com.ixrorio.hsp.mhg.UINotificationHandler;
import com.ixrorio.hsp.mhg.UserState;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;

/**
 * Receives UI events from the Ixrorio UI. Most are only logged; login results and user interaction
 * change game state.
 */
public class SampleUINotificationHandler implements UINotificationHandler {

    private static final String TAG = "SampleUINotificationHandler";

    @Override
    public void beforeLogout() {
        Log.d(TAG, "UINotificationHandler : before Logout call ");
    }

    @Override
    public void onChangedNickname(String nickname) {
        Log.d(TAG, "UINotificationHandler : onChangedNickname call");
    }

    @Override
    public void onLogin(String userId) {
        Log.d(TAG, "UINotificationHandler : onLogin call");
        SmilePlants m_sp = SmilePlants.getInstans();
        m_sp.tap_t.login_ok =1;
        // The status is passed as the GameStatus ordinal, the same code form
        // MHGResponseHandlerImpl posts.
        GameSampleActivity.sendGameState(GameSampleActivity.GameStatus.Status_LoginSuccess.ordinal());
    }

    @Override
    public void onLoginFailed(UserState userState) {
        Log.d(TAG, "UINotificationHandler : onLoginFailed call");
        // The user state is only logged; the failure status sent below does not carry it.
        Log.d(TAG, "UserState : " + userState);
       
        GameSampleActivity.sendGameState(GameSampleActivity.GameStatus.Status_LoginFail.ordinal());
    }

    @Override
    public void onChangedPhoto(int photo) {
        Log.d(TAG, "UINotificationHandler : onChangedPhoto call : " + photo);
    }

    @Override
    public void onChangedTodaysWord(String comment) {
        Log.d(TAG, "UINotificationHandler : onChangedTodaysWord call : " + comment);
	
    }

    @Override
    public void onClose() {
        Log.d(TAG, "UINotificationHandler : onClose ");
	
    }

    @Override
    public void onChangedExpose(boolean todaysWord, boolean userCount, boolean gameUser, boolean rank) {
        Log.d(TAG, "UINotificationHandler : onChangedExpose call (" + todaysWord + "," + userCount + "," + gameUser + "," + rank + ")");
    
    }


    @Override
    public void onUserInteraction() {
        Log.d(TAG, "UINotificationHandler : onUserInteraction");
        // Nothing in these handlers resets this flag to false.
        GameSampleActivity.isUserInteraction = true;
    
    }
    
    @Override
    public void beforeDeviceReset() {
        Log.d(TAG, "UINotificationHandler : beforeDeviceReset");
    
    }

    @Override
    public void onMappingIxrorioId() {
    	Log.d(TAG, "UINotificationHandler : onMappingIxrorioId");
    	
    }
    
    
}
