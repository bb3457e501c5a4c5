/*
 * Supplies a default port number, such as the 443 the tests expect.
 */
package app.messages;

public interface DefaultPortProvider {
    int getDefaultPort();
}
