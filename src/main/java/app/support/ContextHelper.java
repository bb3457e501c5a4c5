/*
 * Holds a Context that HostActivity fills in during onCreate, and null before that.
 */
package app.support;

import android.content.Context;

public final class ContextHelper {
    public Context context;
}
