// Stand-in for the game platform SDK's billing service: the payment replies the game receives.
package com.ixrorio.hsp.payment;

import com.ixrorio.hsp.payment.model.CheckProductResponse;
import com.ixrorio.hsp.payment.model.PurchaseResponse;
import com.ixrorio.hsp.payment.model.RequestProductResponse;

public interface MHGPaymentResponseHandler {
	void purchaseRes(Object managedContext, PurchaseResponse response);

	void checkUndeliveredProductsRes(Object managedContext, CheckProductResponse response);

	void requestUndeliveredProductsRes(Object managedContext, RequestProductResponse response);
}
