// Stand-in for the game platform SDK's billing service: the current order, its outcome and the
// progress dialog shown while it runs.
package com.ixrorio.hsp.payment.impl;

import android.app.Activity;
import android.app.ProgressDialog;

import com.ixrorio.hsp.payment.model.PurchaseState;

public class PaymentStateMachine {
	public static enum PaymentState {
		NONE, SUCCESS, FAIL
	}

	private static PaymentState paymentState = PaymentState.NONE;
	private static PurchaseState current;
	private static long lastOrderSeq;
	private static ProgressDialog progressDialog;

	/**
	 * Keeps only the latest order, numbered from 1 (0 means none). A new order replaces it, so an
	 * older order number looks up as null.
	 */
	static synchronized void startOrder(String productId) {
		current = new PurchaseState(++lastOrderSeq, productId);
		paymentState = PaymentState.NONE;
	}

	public static synchronized void setPaymentState(PaymentState state) {
		paymentState = state;
	}

	public static synchronized PaymentState getPaymentState() {
		return paymentState;
	}

	public static synchronized long getCurrentOrderSeq() {
		return current == null ? 0 : current.orderSeq;
	}

	public static synchronized String getCurrentProductId() {
		return current == null ? null : current.productId;
	}

	public static synchronized PurchaseState getPurchaseStateByOrderSeq(long orderSeq) {
		return current != null && current.orderSeq == orderSeq ? current : null;
	}

	public static void showProgressDialog(final Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				progressDialog = ProgressDialog.show(activity, null, message);
			}
		});
	}

	public static void stopProgressDialog(Activity activity) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (progressDialog != null) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
		});
	}
}
