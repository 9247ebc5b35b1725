/*
 * Part of the stand-in for the app's own backend (see StubServer): one request, with its path,
 * its query and form parameters (the app sends form-encoded bodies), the multipart parts of an
 * upload, and the signed-in user that its access_token names.
 */
package com.caltevia.stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

class Req {
    final String method;
    /** Decoded path without the optional /api/v1 prefix, doubled or trailing slashes. */
    final String path;
    final Map<String, String> params = new HashMap<>();
    /** Multipart fields (name to text) and the uploaded file, when the body is multipart. */
    final Map<String, String> fields = new HashMap<>();
    byte[] file;
    String fileName;
    Matcher matcher;
    Store.User user;

    Req(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        String p = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (p.startsWith("/api/v1")) {
            p = p.substring("/api/v1".length());
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        path = p.isEmpty() ? "/" : p;
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", ""));
        }
    }

    /** A path group of the route's pattern. */
    String group(int i) {
        return matcher.group(i);
    }

    /** A parameter, or null when absent or empty. */
    String param(String name) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    Integer intParam(String name) {
        Double d = doubleParam(name);
        return d == null ? null : d.intValue();
    }

    Double doubleParam(String name) {
        String v = param(name);
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A one-based page index; 0 or absent means the first page. */
    int index() {
        Integer i = intParam("index");
        return i == null || i < 1 ? 1 : i;
    }

    int size() {
        Integer s = intParam("size");
        return s == null || s < 1 ? 10 : s;
    }

    /** The position the request gives, else the one the signed-in user last reported. */
    double[] position() {
        Double lat = doubleParam("latitude");
        Double lng = doubleParam("longitude");
        if (lat != null && lng != null) {
            return new double[]{lat, lng};
        }
        return user == null || user.latitude == null ? null : new double[]{user.latitude, user.longitude};
    }

    String required(String name) throws StubServer.ApiException {
        String v = param(name);
        if (v == null) {
            throw new StubServer.ApiException(10004, "缺少参数: " + name);
        }
        return v;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // a repeated name keeps its first value, as a servlet's getParameter answers
            params.putIfAbsent(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body into its text fields and its one file part. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2; // skip CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2); // CRLF before delim
            String name = headerValue(head, "name");
            String filename = headerValue(head, "filename");
            if (filename != null) {
                file = content;
                fileName = filename;
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String head, String key) {
        Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
