// Stand-in for Google Play Games services, for running the game under Robolectric.
// Only the members the game's code uses are here.
package com.google.android.gms.common.api;

/** A permission scope that a GoogleApiClient asks for. */
public final class Scope {

    private final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return uri;
    }
}
