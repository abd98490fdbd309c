// Stand-in for the game platform SDK: a reply the game receives by type only.
package com.ixrorio.hsp.mhg.response;

public class LaunchingServerInfoMap extends Response {
}
