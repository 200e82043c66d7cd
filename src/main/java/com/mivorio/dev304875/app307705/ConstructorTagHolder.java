package com.mivorio.dev304875.app307705;

/**
 * Holds a constructor tag.
 */
final class ConstructorTagHolder {
	public static final ConstructorTag defaultConstructorTag = new ConstructorTag((byte) 0);
}
