// Stand-in for the game platform SDK's billing service: buying an item and fetching bought items.
package com.ixrorio.hsp.payment;

import android.app.Activity;

public interface MobileIxrorioPayment {
	boolean purchase(Activity activity, String productId);

	boolean requestUndeliveredProducts(Activity activity);
}
