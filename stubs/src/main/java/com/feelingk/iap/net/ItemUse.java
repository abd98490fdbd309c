// Stand-in for the T store in-app billing library (com.feelingk.iap): a query result. The stand-in
// has no store, so none is ever made.
package com.feelingk.iap.net;

public class ItemUse {
}
