/*
 * Declares an empty final class with no members or behaviour.
 */
package com.mivorio.dev304875.app307705;

public final class Placeholder { }
