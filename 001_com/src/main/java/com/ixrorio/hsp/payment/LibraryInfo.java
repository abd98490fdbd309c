/*
 * Reports a fixed release flag: isReleaseVersion returns true on every call.
 */
package com.ixrorio.hsp.payment;

public class LibraryInfo {
    public static boolean isReleaseVersion() {
        return true;
    }
}
