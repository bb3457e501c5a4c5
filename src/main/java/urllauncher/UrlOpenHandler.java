/*
 * Serves one URL launcher operation per instance, chosen by index. It calls the matching
 * UrlOpenApi method with arguments taken from the decoded list and always replies exactly once,
 * with a success or a failure envelope.
 */
package urllauncher;

import common.ApiChannel;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class UrlOpenHandler implements ApiChannel.MessageHandler {
    private final UrlOpenApi api;
    private final int index;

    public UrlOpenHandler(UrlOpenApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, Consumer<Object> reply) {
        List args = (List) message;
        Object value = null;
        try {
            switch (index) {
                case 0: value = api.canLaunchUrl((String) args.get(0)); break;
                case 1: value = api.launchUrl((String) args.get(0), (Map<String, String>) args.get(1)); break;
                case 2: value = api.openUrlInApp((String) args.get(0), (Boolean) args.get(1), (Map<String, String>) args.get(2)); break;
                case 3: value = api.supportsCustomTabs(); break;
                // Any index from 4 up, or below 0, runs closeWebView, which leaves value null, so
                // the reply is [null].
                default: api.closeWebView(); break;
            }
        } catch (Throwable e) {
            // A throw from the call or a bad cast becomes the failure envelope, and the return
            // skips the success reply.
            reply.accept(ApiChannel.failure(e));
            return;
        }
        // Replying after the try means an exception thrown by reply.accept itself is never turned
        // into a second, failure reply.
        reply.accept(ApiChannel.success(value));
    }
}
