/*
 * A process-wide switch that stays false until some code assigns it.
 */
package com.zensarel.game.mop.config;

public class Settings
{
	public static boolean usePlatformServices;
}
