// Stand-in for the game platform SDK's billing service: an order's step as logged on the device.
package com.ixrorio.hsp.payment.model;

public class PurchaseData {
	public final long orderSeq;
	public final int step;

	public PurchaseData(long orderSeq, int step) {
		this.orderSeq = orderSeq;
		this.step = step;
	}
}
