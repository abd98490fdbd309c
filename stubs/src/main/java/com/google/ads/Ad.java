// Stand-in for the old AdMob SDK (com.google.ads): an ad unit, as handed to AdListener.
package com.google.ads;

public interface Ad {
}
