// Stand-in for the game platform SDK's billing service: the state of one order.
package com.ixrorio.hsp.payment.model;

public class PurchaseState {
	public final long orderSeq;
	public final String productId;
	private int txLevel;
	private String addInfo;

	public PurchaseState(long orderSeq, String productId) {
		this.orderSeq = orderSeq;
		this.productId = productId;
	}

	public void setTxLevel(int txLevel) {
		this.txLevel = txLevel;
	}

	public int getTxLevel() {
		return txLevel;
	}

	public void setAddInfo(String addInfo) {
		this.addInfo = addInfo;
	}

	public String getAddInfo() {
		return addInfo;
	}
}
