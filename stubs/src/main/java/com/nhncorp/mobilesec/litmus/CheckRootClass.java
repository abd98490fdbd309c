// Stand-in for the litmus anti-tamper library (com.nhncorp.mobilesec.litmus): the rooting check.
// It finds no root; getVersion gives the library's version code.
package com.nhncorp.mobilesec.litmus;

public class CheckRootClass {
    private static final int VERSION = 1;

    public int getVersion() {
        return VERSION;
    }
}
