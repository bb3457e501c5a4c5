/*
 * The shared MessageCodec instance for the sign-in channels.
 */
package signin;

import common.MessageCodec;

public final class SignInMessageCodec extends MessageCodec {
    public static final SignInMessageCodec INSTANCE = new SignInMessageCodec();
}
