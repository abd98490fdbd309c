/*
 * Runs on a background thread after the store reports a completed purchase. It marks the current
 * order in the local payment database, asks the gateway server to confirm that order, and reports
 * success or failure through PaymentUtil. The order number comes from PaymentStateMachine and the
 * member number from the shared MobileIxrorioImpl, so both must be set before execute() is called.
 * Every path that gets past the null check ends by finishing the activity given to the
 * constructor.
 */
package com.ixrorio.hsp.payment.tstore.task;

import android.app.Activity;
import android.os.AsyncTask;

import com.ixrorio.hsp.mhg.impl.MHGContainer;
import com.ixrorio.hsp.mhg.impl.MobileIxrorioImpl;
import com.ixrorio.hsp.payment.db.PaymentDBManager;
import com.ixrorio.hsp.payment.impl.MHGPaymentContainer;
import com.ixrorio.hsp.payment.impl.MobileIxrorioPaymentImpl;
import com.ixrorio.hsp.payment.impl.PaymentStateMachine;
import com.ixrorio.hsp.payment.model.PurchaseData;
import com.ixrorio.hsp.payment.util.ActivityUtil;
import com.ixrorio.hsp.payment.util.PaymentUtil;
import com.ixrorio.hsp.payment.util.SecurityUtil;
import com.ixrorio.nomad.util.Log;
import com.ixrorio.nomad.util.StringUtil;

import java.util.Map;

public class TStoreConfirmOrder extends AsyncTask<Void, String, Void> {

	private final String TAG = TStoreConfirmOrder.class.getSimpleName();

	/**
	 * Both services are read from their containers once, when the task object is built; a null in
	 * either ends doInBackground early.
	 */
	private MobileIxrorioPaymentImpl mhgPayment = (MobileIxrorioPaymentImpl) MHGPaymentContainer
			.getInstance().getMobileIxrorioPayment();

	private MobileIxrorioImpl mobileIxrorio = MHGContainer.getInstance()
			.getMobileIxrorio();

	private String mProductId;

	private Activity mActivity;

	public TStoreConfirmOrder(Activity activity, String productId) {
		mActivity = activity;
		mProductId = productId;
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		try {
			if (mobileIxrorio == null || mhgPayment == null) {
				Log.e(TAG, "MHGPayment is null");
				mActivity.finish();
				return null;
			}

			// The current order number from PaymentStateMachine is used for the database row, the
			// hash and the server request alike.
			long orderSeq = PaymentStateMachine.getCurrentOrderSeq();
			long memberNo = mobileIxrorio.getMemberNo();

			// The order row is updated before the server call, so the local record changes even if
			// the confirm request then fails.
			PurchaseData pd = new PurchaseData(orderSeq, 2);
			PaymentDBManager.getInstance().update(mActivity.getApplicationContext(), pd);
			
			// The member number and order number are joined around a fixed string and hashed with
			// MD5; the digest, not the raw values, is sent as the request's extra info.
			String encData = memberNo + "SALT_PLACEHOLDER" + orderSeq;
			String requestStoreAddInfo = SecurityUtil.makeMD5(encData);
			Log.d(TAG, "Encrypted Data : " + requestStoreAddInfo);

			Map<String, Object> purchaseResultMap = mhgPayment.requestStoreGatewayServer(mhgPayment.getStoreId()
					.getValue(), orderSeq, requestStoreAddInfo, "/confirmOrder.nhn");
			if (purchaseResultMap == null) {
				// 데이터가 비정상
				throw new Exception("purchaseResultMap is null.");
			}

			// The status is cast to Long, so a missing key or another number type throws and ends
			// in the catch block with code 50001001.
			int status = ((Long) purchaseResultMap.get("status")).intValue();
			String errorMsg = (String) purchaseResultMap.get("msg");
			Log.d(TAG, "status : " + status);
			Log.d(TAG, "errorMsg : " + errorMsg);

			// Only status 0 counts as success; any other value shows the item-failure dialog and
			// passes the server's status and message on as the failure code.
			if (status == 0) {
				PaymentUtil.sendSuccessResponse(mProductId);
			} else {
				PaymentUtil.showErrorDialog(mhgPayment.getActivity(), StringUtil.getFormatString(mhgPayment
						.getActivity(), "payment_err_msg_give_item_fail"), status);
				PaymentUtil.sendFailResponse(mProductId, errorMsg, status);
			}

			
		} catch (Exception e) {
			PaymentUtil.showErrorDialog(mhgPayment.getActivity(), StringUtil.getFormatString(
					mhgPayment.getActivity(), "payment_err_msg_exception"), 50001001);
			PaymentUtil.sendFailResponse(mProductId, "TStore ConfirmOrder exception.",
					50001001, e);
		}

		// Reached after either branch and after the catch, so the activity closes once the result
		// has been reported.
		ActivityUtil.finishActivity(mActivity);
		return null;
	}
}
