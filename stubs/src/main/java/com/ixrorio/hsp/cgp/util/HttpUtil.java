// Stand-in for the game platform SDK's cross-promotion HTTP helper; the game only creates one.
package com.ixrorio.hsp.cgp.util;

public class HttpUtil {
}
