/*
 * Sends purchase results back to the game's response handler and records them. The success,
 * failure and cancel paths each read the current order from PaymentStateMachine. Unless the store
 * is KOREA_NHN_BILLING, each updates that order's saved PurchaseState through PaymentDBManager and
 * passes it to processSendState. Each then stops the progress dialog and posts a PurchaseResponse
 * to the UI thread through runResponseHandlerOnUiThread. Each returns false, after logging, when
 * the payment service is missing or any step throws.
 */
package com.ixrorio.hsp.payment.util;

import android.app.Activity;

import com.ixrorio.hsp.payment.MHGPaymentResponseHandler;
import com.ixrorio.hsp.payment.constant.ClientState;
import com.ixrorio.hsp.payment.constant.StoreId;
import com.ixrorio.hsp.payment.db.PaymentDBManager;
import com.ixrorio.hsp.payment.impl.MHGPaymentContainer;
import com.ixrorio.hsp.payment.impl.MobileIxrorioPaymentImpl;
import com.ixrorio.hsp.payment.impl.PaymentStateMachine;
import com.ixrorio.hsp.payment.model.CheckProductResponse;
import com.ixrorio.hsp.payment.model.PurchaseResponse;
import com.ixrorio.hsp.payment.model.PurchaseState;
import com.ixrorio.hsp.payment.model.RequestProductResponse;
import com.ixrorio.nomad.util.AlertUtil;
import com.ixrorio.nomad.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class PaymentUtil {

	/**
	 * 로그용 태그
	 */
	private static final String TAG = "PaymentUtil";

	public static boolean sendSuccessResponse(String productId) {
		boolean ret = false;

		try {
			// The state is set before the null check, so the purchase activity's onDestroy sees
			// SUCCESS and sends no cancel, even if this method fails afterwards.
			PaymentStateMachine.setPaymentState(PaymentStateMachine.PaymentState.SUCCESS);

			final MobileIxrorioPaymentImpl mhgPayment = (MobileIxrorioPaymentImpl) MHGPaymentContainer
					.getInstance().getMobileIxrorioPayment();
			if (mhgPayment == null) {
				throw new Exception("MobileIxrorioPayment is null.");
			}

			long orderSeq = PaymentStateMachine.getCurrentOrderSeq();
			PurchaseState ps = PaymentStateMachine
					.getPurchaseStateByOrderSeq(orderSeq);

			// The record is only touched when a PurchaseState exists for the current order number;
			// a null skips both the database update and the state report.
			if (mhgPayment.getStoreId() != StoreId.KOREA_NHN_BILLING
					&& ps != null) {
				ps.setTxLevel(ClientState.COMPLETE_TRANSACTION.getValue());
				ps.setAddInfo("Success");

				PaymentDBManager
						.getInstance()
						.updatePurchaseState(mhgPayment.getActivity(), ps,
								ClientState.NONE.getValue(), false);
				mhgPayment.processSendState(ps);
			}

			PaymentStateMachine.stopProgressDialog(mhgPayment.getActivity());

			Log.d(TAG, "Purchase success 호출!!!!!!!.");

			// The success response carries status 0 and the product id.
			PurchaseResponse purchaseRes = new PurchaseResponse(0, productId);
			PaymentUtil.runResponseHandlerOnUiThread(mhgPayment.getActivity(),
					mhgPayment.getResponseHandler(), purchaseRes);

			ret = true;
		} catch (Exception e) {
			Log.e(TAG, e.getLocalizedMessage(), e);
		}

		return ret;

	}

	public static boolean sendFailResponse(String productId, String errMsg,
			int errorCode) {
		// Both shorter overloads report the error to the server, because they pass needToReport as
		// true.
		return sendFailResponse(productId, errMsg, errorCode, null, true);
	}

	public static boolean sendFailResponse(String productId, String errMsg,
			int errorCode, Throwable t) {
		return sendFailResponse(productId, errMsg, errorCode, t, true);
	}

	public static boolean sendFailResponse(String productId, String errMsg,
			int errorCode, Throwable t, boolean needToReport) {
		boolean ret = false;
		try {
			// FAIL is recorded first, before anything that can throw, so the purchase activity's
			// onDestroy will not add a cancel response.
			PaymentStateMachine.setPaymentState(PaymentStateMachine.PaymentState.FAIL);

			final MobileIxrorioPaymentImpl mhgPayment = (MobileIxrorioPaymentImpl) MHGPaymentContainer
					.getInstance().getMobileIxrorioPayment();
			if (mhgPayment == null) {
				throw new Exception("MobileIxrorioPayment is null.");
			}

			PaymentStateMachine.stopProgressDialog(mhgPayment.getActivity());

			String reportErrorMsg = null;
			if (t == null) {
				// Example: code 50001001 with message "orderSeq is 0" gives " - 50001001 :
				// orderSeq is 0". With a throwable, the stack trace follows on a new line.
				reportErrorMsg = " - " + errorCode + " : " + errMsg;
				Log.e(TAG, reportErrorMsg);
			} else {
				reportErrorMsg = new StringBuilder().append(" - ")
						.append(errorCode).append(" : ").append(errMsg)
						.append("\n").append(getStackTrace(t)).toString();
				Log.e(TAG, reportErrorMsg , t);
			}

			long orderSeq = PaymentStateMachine.getCurrentOrderSeq();
			PurchaseState ps = PaymentStateMachine
					.getPurchaseStateByOrderSeq(orderSeq);

			if (mhgPayment.getStoreId() != StoreId.KOREA_NHN_BILLING
					&& ps != null) {
				ps.setTxLevel(ClientState.CLIENT_FAIL.getValue());
				// The saved add-info becomes "Fail" followed by that text, for example "Fail -
				// 50001001 : orderSeq is 0".
				ps.setAddInfo("Fail" + reportErrorMsg);

				PaymentDBManager
						.getInstance()
						.updatePurchaseState(mhgPayment.getActivity(), ps,
								ClientState.NONE.getValue(), false);
				mhgPayment.processSendState(ps);
			}

			if (needToReport) {
				mhgPayment.reportPaymentErrorInfo(errorCode, reportErrorMsg);
			}

			// The failure response carries status -1.
			PurchaseResponse purchaseRes = new PurchaseResponse(-1);
			PaymentUtil.runResponseHandlerOnUiThread(mhgPayment.getActivity(),
					mhgPayment.getResponseHandler(), purchaseRes);

			ret = true;
		} catch (Exception e) {
			Log.e(TAG, e.getLocalizedMessage(), e);
		}

		return ret;
	}

	public static void showErrorDialog(final Activity activity,
			final String message, final int code) {
		// The alert is posted to the UI thread, so this may be called from a background task. The
		// text is the message followed by the code in parentheses, for example
		// "message(50001001)".
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				StringBuffer sb = new StringBuffer();
				sb.append(message).append("(").append(code).append(")");
				AlertUtil.openAlert(activity, sb.toString());
			}
		});
	}

	/**
	 * Function : sendCancelResponse(String productId) purchase 취소 처리
	 * 
	 * @param productId
	 */
	public static boolean sendCancelResponse(String productId) {
		// Unlike the other two paths, this neither changes the PaymentStateMachine state nor
		// reports an error to the server; the response status is 9.
		boolean ret = false;
		try {
			final MobileIxrorioPaymentImpl mhgPayment = (MobileIxrorioPaymentImpl) MHGPaymentContainer
					.getInstance().getMobileIxrorioPayment();
			if (mhgPayment == null) {
				throw new Exception("MobileIxrorioPayment is null.");
			}

			long orderSeq = PaymentStateMachine.getCurrentOrderSeq();
			PurchaseState ps = PaymentStateMachine
					.getPurchaseStateByOrderSeq(orderSeq);

			if (mhgPayment.getStoreId() != StoreId.KOREA_NHN_BILLING
					&& ps != null) {
				ps.setTxLevel(ClientState.USER_CANCELED.getValue());
				ps.setAddInfo("User Canceled");
				PaymentDBManager
						.getInstance()
						.updatePurchaseState(mhgPayment.getActivity(), ps,
								ClientState.NONE.getValue(), false);
				mhgPayment.processSendState(ps);
			}

			PaymentStateMachine.stopProgressDialog(mhgPayment.getActivity());

			PurchaseResponse purchaseRes = new PurchaseResponse(
					9,
					productId);
			PaymentUtil.runResponseHandlerOnUiThread(mhgPayment.getActivity(),
					mhgPayment.getResponseHandler(), purchaseRes);

			ret = true;
		} catch (Exception e) {
			Log.e(TAG, e.getLocalizedMessage(), e);
		}

		return ret;
	}

	public static void runResponseHandlerOnUiThread(final Activity activity,
			final MHGPaymentResponseHandler responseHandler,
			final Object response) {
		// The handler runs on the activity's UI thread. The response's runtime type picks which
		// handler method is called, and any other type is dropped without a call.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (response instanceof PurchaseResponse) {
					Log.d(TAG,
							"purchaseRes 호출 status : "
									+ ((PurchaseResponse) response).status);
					responseHandler.purchaseRes(activity,
							(PurchaseResponse) response);
				} else if (response instanceof CheckProductResponse) {
					Log.d(TAG,
							"checkUndeliveredProductsRes 호출 status : "
									+ ((CheckProductResponse) response).status);
					responseHandler
							.checkUndeliveredProductsRes(activity,
									(CheckProductResponse) response);
				} else if (response instanceof RequestProductResponse) {
					Log.d(TAG,
							"requestUndeliveredProductsRes 호출 status : "
									+ ((RequestProductResponse) response).status);
					responseHandler
							.requestUndeliveredProductsRes(activity,
									(RequestProductResponse) response);
				}
			}
		});
	}

	/**
	 * Renders the full stack trace, including any causes, into a string for the failure report.
	 */
	public static String getStackTrace(Throwable aThrowable) {
		final Writer result = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(result);
		aThrowable.printStackTrace(printWriter);
		return result.toString();
	}

}
