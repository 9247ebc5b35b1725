/*
 * Collects form parameters as name and value pairs and turns them into a URL-encoded OkHttp
 * request body. addParam appends to a list created on first use, and build replays that list in
 * insertion order, so duplicate names are all sent.
 */
package com.caltevia.android.utils;

import android.text.TextUtils;

import com.caltevia.android.api.base.RequestBuilder;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FormBuilderImpl implements RequestBuilder {
    private List items;

    @Override
    public RequestBuilder addParam(String name, Object value) {
        // Empty names and null values are dropped silently, and any other value is stored as its
        // toString text.
        if(TextUtils.isEmpty(name)) return this;
        if(value == null) return this;
        getItems().add(new KV(name, value.toString()));
        return this;
    }

    @Override
    public RequestBody build() {
        List items = getItems();
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for(Iterator it = items.iterator(); it.hasNext(); ) {
            KV kv = (KV)it.next();
            builder.add(kv.key, kv.value);
        }
        return builder.build();
    }

    protected List getItems() {
        if(items == null) {
            items = new ArrayList();
        }
        return items;
    }
}
