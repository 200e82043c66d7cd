/*
 * One icon load: resourceId indexes the icon array, and target receives the drawable.
 */
package com.mivorio.dev304875.app307705;

/**
 * A request to load an icon.
 */

final class LoadRequest {
    private LoadRequest(IconLoader owner) {
        this.owner = owner;
    }

    LoadRequest(IconLoader owner, byte marker) {
        this(owner);
    }

    public int resourceId;
    public DrawableTarget target;
    final IconLoader owner;
}
