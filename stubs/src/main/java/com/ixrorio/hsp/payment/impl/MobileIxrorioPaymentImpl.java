// Stand-in for the game platform SDK's billing service. It answers unpaid: a purchase opens an
// order and answers through the game's own PaymentUtil cancel path (status 9), and the bought items
// waiting for delivery stay an empty list, so nothing is granted. Nothing in the program makes it
// pay; only test code can (it fills the package-visible undelivered list and takes PaymentUtil's
// success path). There is no store gateway to confirm an order with, so that call answers a
// failure status.
package com.ixrorio.hsp.payment.impl;

import android.app.Activity;
import android.util.Log;

import com.ixrorio.hsp.mhg.GameData;
import com.ixrorio.hsp.mhg.UINotificationHandler;
import com.ixrorio.hsp.payment.MHGPaymentResponseHandler;
import com.ixrorio.hsp.payment.MobileIxrorioPayment;
import com.ixrorio.hsp.payment.constant.StoreId;
import com.ixrorio.hsp.payment.model.PurchaseState;
import com.ixrorio.hsp.payment.model.RequestProductResponse;
import com.ixrorio.hsp.payment.util.PaymentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobileIxrorioPaymentImpl implements MobileIxrorioPayment {
	private static final String TAG = "MobileIxrorioPayment";

	private final MHGPaymentResponseHandler responseHandler;
	private final UINotificationHandler uiNotificationHandler;
	private final StoreId storeId;
	private Activity activity;
	/** Items bought but not yet handed to the game. */
	final List<String> undelivered = new ArrayList<String>();

	public MobileIxrorioPaymentImpl(GameData gameData, MHGPaymentResponseHandler responseHandler,
			UINotificationHandler uiNotificationHandler, StoreId storeId) {
		this.responseHandler = responseHandler;
		this.uiNotificationHandler = uiNotificationHandler;
		this.storeId = storeId;
		MHGPaymentContainer.getInstance().setMobileIxrorioPayment(this);
	}

	void openOrder(Activity activity, String productId) {
		this.activity = activity;
		PaymentStateMachine.startOrder(productId);
	}

	public boolean purchase(Activity activity, String productId) {
		openOrder(activity, productId);
		return PaymentUtil.sendCancelResponse(productId);
	}

	public boolean requestUndeliveredProducts(Activity activity) {
		this.activity = activity;
		List<String> items = new ArrayList<String>(undelivered);
		undelivered.clear();
		PaymentUtil.runResponseHandlerOnUiThread(activity, responseHandler, new RequestProductResponse(0, items));
		return true;
	}

	public StoreId getStoreId() {
		return storeId;
	}

	public Activity getActivity() {
		return activity;
	}

	public MHGPaymentResponseHandler getResponseHandler() {
		return responseHandler;
	}

	public UINotificationHandler getUiNotificationHandler() {
		return uiNotificationHandler;
	}

	public void processSendState(PurchaseState state) {
		Log.i(TAG, "order " + state.orderSeq + " state " + state.getTxLevel() + " (no billing server to send it to)");
	}

	public void reportPaymentErrorInfo(int errorCode, String message) {
		Log.e(TAG, "payment error " + errorCode + message);
	}

	public Map<String, Object> requestStoreGatewayServer(int storeId, long orderSeq, String addInfo, String path) {
		Map<String, Object> result = new HashMap<String, Object>();
		result.put("status", Long.valueOf(-1));
		result.put("msg", "no store gateway");
		return result;
	}
}
