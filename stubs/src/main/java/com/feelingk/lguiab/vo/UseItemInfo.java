// Stand-in for the LG U+ in-app billing library (com.feelingk.lguiab): an item's use count. The
// stand-in has no store, so none is ever made.
package com.feelingk.lguiab.vo;

public class UseItemInfo {
}
