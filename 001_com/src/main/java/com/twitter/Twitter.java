/*
 * Declares an empty public class with no fields or methods.
 */
package com.twitter;

public class Twitter {
}
