/*
 * Serves one sign-in operation per instance, chosen by index. It unpacks the decoded argument
 * list, calls the matching SignInService method, and turns the Result callbacks into the success
 * or failure envelopes of ApiChannel.
 */
package signin;

import common.ApiChannel;

import java.util.List;
import java.util.function.Consumer;

public final class SignInCallHandler implements ApiChannel.MessageHandler {
    private final SignInService api;
    private final int index;

    public SignInCallHandler(SignInService api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        List args = (List) message;
        // Every operation that takes a Result replies only through this adapter, whenever it calls
        // back, which may be after onMessage has returned.
        SignInService.Result result = new SignInService.Result() {
            @Override
            public void success(Object value) {
                reply.accept(ApiChannel.success(value));
            }

            @Override
            public void error(Throwable error) {
                reply.accept(ApiChannel.failure(error));
            }
        };
        try {
            switch (index) {
                // init has no callback, so success(null) is sent as soon as it returns, and the
                // reply is [null].
                case 0: api.init((List<String>) args.get(0)); result.success(null); break;
                case 1: api.signInSilently(result); break;
                case 2: api.signIn(result); break;
                case 3: api.getAccessToken((String) args.get(0), (Boolean) args.get(1), result); break;
                case 4: api.signOut(result); break;
                case 5: api.disconnect(result); break;
                // isSignedIn answers at once with its Boolean, giving a reply such as [true].
                case 6: result.success(api.isSignedIn()); break;
                case 7: api.clearAuthCache((String) args.get(0), result); break;
                // Any index above 7, and any negative one, reaches requestScopes.
                default: api.requestScopes((List<String>) args.get(0), result); break;
            }
        } catch (Throwable e) {
            // A throw from the call itself, a bad cast or a missing argument all become a failure
            // reply, such as [IllegalArgumentException, init, null].
            result.error(e);
        }
    }
}
