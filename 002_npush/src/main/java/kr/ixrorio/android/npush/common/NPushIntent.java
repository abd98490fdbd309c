package kr.ixrorio.android.npush.common;

/**
 * Actions of the intents npush broadcasts to the application.
 */
public class NPushIntent {
	/** A push; category serviceId, extras eventId, serviceId, categoryId (int), from and message. */
	public static final String NOTIFICATION_RECEIVE_INTENT = "kr.ixrorio.android.npush.intent.action.RECEIVE";
	public static final String RESPONSE_SUBSCRIBE_INTENT = "kr.ixrorio.android.npush.intent.action.RESPONSE_SUBSCRIBE";
	public static final String RESPONSE_UNSUBSCRIBE_INTENT = "kr.ixrorio.android.npush.intent.action.RESPONSE_UNSUBSCRIBE";
}
