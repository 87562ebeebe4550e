// Stand-in for the Maps SDK's Marker: remove() takes it off the map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable remover;

    public Marker(Runnable remover) {
        this.remover = remover;
    }

    public void remove() {
        remover.run();
    }
}
