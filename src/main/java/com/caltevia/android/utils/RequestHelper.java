package com.caltevia.android.utils;

import android.util.Log;

import com.caltevia.android.api.base.ApiRequest;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.api.base.PagedResult;
import com.caltevia.android.api.base.RequestBuilder;
import com.caltevia.android.api.base.UrlBuilder;
import com.squareup.a.aj;
import com.squareup.a.as;
import com.squareup.a.au;
import com.squareup.a.m;

import java.util.ArrayList;
import java.util.List;

public class RequestHelper {
    public static aj baseUrl = null;
    public static aj fallbackUrl = null;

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

    static au buildUrl(String url) {
        if (!url.startsWith("/")) {
            url = "/" + url;
        }
        au builder;
        if (baseUrl != null) {
            builder = new au().a(baseUrl + url);
        } else if (fallbackUrl != null) {
            builder = new au().a(fallbackUrl + url);
        } else {
            builder = new au().a("http://www.app.example/api/v1" + url);
        }
        return builder;
    }

    public static m request(ApiRequest request) {
        m call = buildRequest(request);
        if (request instanceof BaseAPI) {
            call.a((BaseAPI)request);
        }
        return call;
    }

    static m execute (au builder) {
        builder.a("app_version", String.valueOf(9));
        as request = builder.a();
        String urlString = request.c();
        if (urlString.contains("?")) {
            String[] splitUrl = urlString.split("\\?");
            requestLog.add(splitUrl[0]);
            requestLog.add(splitUrl[1]);
        } else {
            requestLog.add(urlString);
        }
        while(100 < requestLog.size()) {
            requestLog.remove(0);
        }
        Log.d("REQUEST:", maskAccessToken(urlString));
        return getHttpClient().a(request);
    }

    private static String maskAccessToken(String url) {
        return url.replaceAll("(access_token=)[^&]*", "$1***");
    }

    public static m buildRequest(ApiRequest request) {
        String urlString = request.getPath();
        if (request.isCacheable()) {
            String query = "access_token=" + AuthenticationHelper.getInstance().getAccessToken();
            if (urlString.contains("?")) {
                urlString = urlString + "&" + query;
            } else {
                urlString = urlString + "?" + query;
            }
        }
        if (urlString.contains("?")) {
            urlString += "&client=android";
        } else {
            urlString += "?client=android";
        }
        au builder = buildUrl(urlString);
        request.applyParams(builder);
        return execute(builder);
    }

    private static com.squareup.a.ap httpClient;
    /**
     * Simple singleton to share the HTTP client instance among all requests
     */
    private static com.squareup.a.ap getHttpClient() {
        if (httpClient == null) {
            synchronized (com.squareup.a.ap.class) {
                if(httpClient == null) httpClient = new com.squareup.a.ap();
            }
        }
        return httpClient;
    }
}
