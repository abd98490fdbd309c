// Stand-in for the olleh market (KT) in-app billing library: a reply of its server API. The
// stand-in has no server, so none is ever made.
package com.kt.olleh.inapp.net;

public class Response {
}
