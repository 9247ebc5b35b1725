/*
 * Builds, logs and sends OkHttp calls for ApiRequest objects, and hands out the form, query and
 * paged-result helpers. request calls buildRequest, which adds a token for cacheable requests and
 * a client marker to the path. It then resolves the path against baseUrl, fallbackUrl or a
 * built-in default, and lets the request apply its own parameters. execute adds a version header,
 * records the URL in requestLog, logs it with the token masked, and creates the call on one shared
 * client. Only BaseAPI requests are enqueued; others come back unsent.
 */
package com.caltevia.android.utils;

import android.util.Log;

import com.caltevia.android.api.base.ApiRequest;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.api.base.UrlBuilder;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Call;

import java.util.ArrayList;
import java.util.List;

public class RequestHelper {
    /**
     * Checked before fallbackUrl on each buildUrl call, so setting it redirects every later
     * request.
     */
    public static HttpUrl baseUrl = null;
    public static HttpUrl fallbackUrl = null;

    /**
     * Recently requested URLs; a URL with a query is stored as path and query entries
     */
    public static List requestLog = new ArrayList();

    public static PagedResult createListResultWithoutSize(int page, int total, List items) {
        return new ListResultImpl(page, total, 0, items);
    }

    public static PagedResult createListResult(int page, int total, int size, List items) {
        return new ListResultImpl(page, total, size, items);
    }

    public static RequestBuilder createFormBuilder() {
        return new FormBuilderImpl();
    }

    public static UrlBuilder createQueryBuilder() {
        return new QueryBuilderImpl();
    }

    static Request.Builder buildUrl(String url) {
        // The path is concatenated straight onto the base string, so it must begin with '/'.
        if (!url.startsWith("/")) {
            url = "/" + url;
        }
        Request.Builder builder;
        if (baseUrl != null) {
            builder = new Request.Builder().url(baseUrl + url);
        } else if (fallbackUrl != null) {
            builder = new Request.Builder().url(fallbackUrl + url);
        } else {
            builder = new Request.Builder().url("http://www.app.example/api/v1" + url);
        }
        return builder;
    }

    public static Call request(ApiRequest request) {
        Call call = buildRequest(request);
        // BaseAPI requests act as their own callback, and other request types are returned without
        // being started.
        if (request instanceof BaseAPI) {
            call.enqueue((BaseAPI)request);
        }
        return call;
    }

    static Call execute (Request.Builder builder) {
        builder.header("app_version", String.valueOf(9));
        Request request = builder.build();
        String urlString = request.urlString();
        // A URL with a query takes two log entries, the path and then the query, while a plain URL
        // takes one.
        if (urlString.contains("?")) {
            String[] splitUrl = urlString.split("\\?");
            requestLog.add(splitUrl[0]);
            requestLog.add(splitUrl[1]);
        } else {
            requestLog.add(urlString);
        }
        // Removes the oldest entries until at most 100 remain.
        while(100 < requestLog.size()) {
            requestLog.remove(0);
        }
        Log.d("REQUEST:", maskAccessToken(urlString));
        return getHttpClient().newCall(request);
    }

    private static String maskAccessToken(String url) {
        // Replaces each token value up to the next '&' but keeps the name, e.g.
        // 'access_token=abc&x=1' becomes 'access_token=***&x=1'.
        return url.replaceAll("(access_token=)[^&]*", "$1***");
    }

    public static Call buildRequest(ApiRequest request) {
        String urlString = request.getPath();
        // Only cacheable requests carry the access token in the URL.
        if (request.isCacheable()) {
            String query = "access_token=" + AuthenticationHelper.getInstance().getAccessToken();
            if (urlString.contains("?")) {
                urlString = urlString + "&" + query;
            } else {
                urlString = urlString + "?" + query;
            }
        }
        // The client marker goes after any token, joined by '&' or '?' depending on whether a
        // query exists, e.g. 'user?id=3' becomes 'user?id=3&client=android'.
        if (urlString.contains("?")) {
            urlString += "&client=android";
        } else {
            urlString += "?client=android";
        }
        Request.Builder builder = buildUrl(urlString);
        // The request gets the builder after its URL is set and before execute adds the header and
        // builds it.
        request.applyParams(builder);
        return execute(builder);
    }

    private static com.squareup.okhttp.OkHttpClient httpClient;
    /**
     * Simple singleton to share the HTTP client instance among all requests
     */
    private static com.squareup.okhttp.OkHttpClient getHttpClient() {
        // Creates the client on first use under a class lock, and later calls skip the lock once
        // the field is set.
        if (httpClient == null) {
            synchronized (com.squareup.okhttp.OkHttpClient.class) {
                if(httpClient == null) httpClient = new com.squareup.okhttp.OkHttpClient();
            }
        }
        return httpClient;
    }
}
