// Stand-in for the game platform SDK's billing service: the answer to a purchase (status 0 paid,
// 9 cancelled, -1 failed).
package com.ixrorio.hsp.payment.model;

public class PurchaseResponse {
	public int status;
	private final String productId;

	public PurchaseResponse(int status) {
		this(status, null);
	}

	public PurchaseResponse(int status, String productId) {
		this.status = status;
		this.productId = productId;
	}

	public String getProductId() {
		return productId;
	}
}
