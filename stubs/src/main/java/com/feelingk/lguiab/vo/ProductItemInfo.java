// Stand-in for the LG U+ in-app billing library (com.feelingk.lguiab): a product's details. The
// stand-in has no store, so none is ever made.
package com.feelingk.lguiab.vo;

public class ProductItemInfo {
}
