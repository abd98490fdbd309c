// Stand-in for the game platform SDK: the UI events the platform reports to the game.
package com.ixrorio.hsp.mhg;

public interface UINotificationHandler {
	void beforeLogout();

	void onChangedNickname(String nickname);

	void onLogin(String userId);

	void onLoginFailed(UserState userState);

	void onChangedPhoto(int photo);

	void onChangedTodaysWord(String comment);

	void onClose();

	void onChangedExpose(boolean todaysWord, boolean userCount, boolean gameUser, boolean rank);

	void onUserInteraction();

	void beforeDeviceReset();

	void onMappingIxrorioId();
}
