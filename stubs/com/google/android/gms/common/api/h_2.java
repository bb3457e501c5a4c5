// Stand-in for Play services' client key.
package com.google.android.gms.common.api;

public final class h_2 {
}
