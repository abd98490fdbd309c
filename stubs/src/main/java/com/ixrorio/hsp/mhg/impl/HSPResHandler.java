// Stand-in for the game platform SDK: callback type of the push registration calls of MobileIxrorio.
package com.ixrorio.hsp.mhg.impl;

public interface HSPResHandler {
}
