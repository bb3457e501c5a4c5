/*
 * The shared MessageCodec instance for the URL launcher channels.
 */
package urllauncher;

import common.MessageCodec;

public final class UrlOpenCodec extends MessageCodec {
    public static final UrlOpenCodec INSTANCE = new UrlOpenCodec();
}
