/*
 * Operations behind the URL launcher channel. Each returns its answer directly, and closeWebView
 * returns nothing.
 */
package urllauncher;

import java.util.Map;

public interface UrlOpenApi {
    Boolean canLaunchUrl(String url);

    Boolean launchUrl(String url, Map<String, String> headers);

    Boolean openUrlInApp(String url, Boolean allowCustomTab, Map<String, String> headers);

    Boolean supportsCustomTabs();

    void closeWebView();
}
