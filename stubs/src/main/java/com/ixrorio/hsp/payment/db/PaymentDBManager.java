// Stand-in for the game platform SDK's billing service: its on-device purchase log, kept as log
// lines.
package com.ixrorio.hsp.payment.db;

import android.content.Context;
import android.util.Log;

import com.ixrorio.hsp.payment.model.PurchaseData;
import com.ixrorio.hsp.payment.model.PurchaseState;

/**
 * Stores nothing: both updates only write a log line, ignoring clientState and sent.
 */
public class PaymentDBManager {
	private static final String TAG = "PaymentDB";
	private static final PaymentDBManager instance = new PaymentDBManager();

	public static PaymentDBManager getInstance() {
		return instance;
	}

	public void updatePurchaseState(Context context, PurchaseState state, int clientState, boolean sent) {
		Log.i(TAG, "order " + state.orderSeq + " " + state.productId + ": level " + state.getTxLevel() + ", "
				+ state.getAddInfo());
	}

	public void update(Context context, PurchaseData data) {
		Log.i(TAG, "order " + data.orderSeq + ": step " + data.step);
	}
}
