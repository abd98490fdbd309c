// Stand-in for the game platform SDK's billing service: whether bought items wait for delivery.
package com.ixrorio.hsp.payment.model;

public class CheckProductResponse {
	public int status;
}
