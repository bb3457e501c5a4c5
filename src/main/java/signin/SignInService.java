/*
 * Operations behind the sign-in channel. All but init and isSignedIn answer later through a Result
 * callback, which gets either a value or an error.
 */
package signin;

import java.util.List;

public interface SignInService {
    void init(List<String> scopes);

    void signInSilently(Result<String> result);

    void signIn(Result<String> result);

    void getAccessToken(String email, Boolean shouldRecoverAuth, Result<String> result);

    void signOut(Result<Void> result);

    void disconnect(Result<Void> result);

    /**
     * Returns its answer directly rather than through a Result, so the handler replies at once.
     */
    Boolean isSignedIn();

    void clearAuthCache(String token, Result<Void> result);

    void requestScopes(List<String> scopes, Result<Boolean> result);

    interface Result<T> {
        void success(T result);

        void error(Throwable error);
    }
}
