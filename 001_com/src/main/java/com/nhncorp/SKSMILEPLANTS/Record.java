/*
 * Declares an empty public class with no fields or methods.
 */
package com.nhncorp.SKSMILEPLANTS;

public class Record {
}
