// Stand-in for the game platform SDK: callback type of MobileIxrorio.sendPushNotification.
package com.ixrorio.hsp.mhg;

public interface HSPSendPushNotificationCB {
}
