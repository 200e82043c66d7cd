package com.mivorio.dev304875.app307705;

/**
 * A tag object whose shared instance is kept by ConstructorTagHolder.
 */
public final class ConstructorTag {

	private ConstructorTag() {
	}

	// Lets ConstructorTagHolder create the shared instance.
	ConstructorTag(final byte marker) {
		this();
	}
}
