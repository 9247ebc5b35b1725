/*
 * Collects query parameters and appends them to a given URL. addParam keeps the call order and
 * skips empty names and null values. buildUrl encodes each key and value with Uri.encode, joins
 * the pairs with '&', and picks the separator from the URL's current form.
 */
package com.caltevia.android.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.caltevia.android.api.base.UrlBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class QueryBuilderImpl implements UrlBuilder {
    private List params;

    @Override
    public UrlBuilder addParam(String name, Object value) {
        if(TextUtils.isEmpty(name)) return this;
        if(value == null) return this;
        getParams().add(new KV(name, value.toString()));
        return this;
    }

    @Override
    public String buildUrl(String url) {
        List items = getParams();
        List<String> ls = new ArrayList<String>();
        for(Iterator it = items.iterator(); it.hasNext(); ) {
            KV kv = (KV)it.next();
            ls.add(Uri.encode(kv.key) + "=" + Uri.encode(kv.value));
        }
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        // A URL without '?' always gets one, even with no parameters, so 'a/b' with none becomes
        // 'a/b?'.
        if(!url.contains("?")) {
            builder.append("?");
        } else if(!ls.isEmpty() && !url.endsWith("?") && !url.endsWith("&")) {
            builder.append("&");
        }
        return builder.append(TextUtils.join("&", ls)).toString();
    }

    protected List getParams() {
        if(params == null) {
            params = new ArrayList();
        }
        return params;
    }
}
