// Stand-in for Play services' API descriptor.
package com.google.android.gms.common.api;

import app.clients.MultiClientBuilder;

public final class i_2 {
    public final MultiClientBuilder builder;

    /**
     * Name and key are dropped here; Play services' Api keeps both.
     */
    public i_2(String name, MultiClientBuilder builder, h_2 key) {
        this.builder = builder;
    }
}
