/*
 * Declares no methods, and PlatformSdk is one class that implements it.
 */
package com.zensarel.game.ads;

public interface PlatformHost {
}
