/*
 * Declares a single string constant naming a C2D_MESSAGE permission.
 */
package com.nhncorp.SKSMILEPLANTS;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.talveren.sample.GreeHelloSample.permission.C2D_MESSAGE";
    }
}
