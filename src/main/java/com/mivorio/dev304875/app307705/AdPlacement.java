package com.mivorio.dev304875.app307705;

/**
 * Where a banner sits in its layout; UP and DOWN banners slide out that way after a while.
 */
public enum AdPlacement {
	NONE,
	UP,
	DOWN
}
