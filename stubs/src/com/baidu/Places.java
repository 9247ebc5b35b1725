/*
 * Data of the Baidu SDK stand-in (not part of the real SDK): the places in
 * stubs/resources/com/baidu/places.txt, read once through the class loader. GeoCoder (reverse
 * geocode), PoiSearch (search in a city) and LocationClient (city and address of a fix) answer
 * from them.
 */
package com.baidu;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class Places {

    /** Places farther than this (metres) are not "near" a point, as a reverse geocode sees it. */
    public static final double NEAR_RADIUS = 3000;

    /** At most this many places in one answer, like the SDK's default page of results. */
    public static final int PAGE_CAPACITY = 10;

    private static List<PoiInfo> places;

    private Places() {
    }

    private static synchronized List<PoiInfo> all() {
        if (places != null) return places;
        List<PoiInfo> list = new ArrayList<>();
        try (InputStream in = Places.class.getResourceAsStream("places.txt")) {
            if (in == null) throw new IllegalStateException("com/baidu/places.txt is not on the class path");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                PoiInfo poi = new PoiInfo();
                poi.name = f[0];
                poi.address = f[1];
                poi.city = f[2];
                poi.location = new LatLng(Double.parseDouble(f[3]), Double.parseDouble(f[4]));
                list.add(poi);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read com/baidu/places.txt", e);
        }
        places = list;
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double r = 6371000;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The places within NEAR_RADIUS of the point, nearest first, at most PAGE_CAPACITY. */
    public static List<PoiInfo> near(final LatLng point) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo poi : all()) {
            if (distance(point, poi.location) <= NEAR_RADIUS) found.add(poi);
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(distance(point, a.location), distance(point, b.location));
            }
        });
        return found.size() > PAGE_CAPACITY ? new ArrayList<>(found.subList(0, PAGE_CAPACITY)) : found;
    }

    /**
     * The places whose name or address holds the keyword, in file order, at most PAGE_CAPACITY.
     * A city ("上海" or "上海市") keeps only the places of that city; null searches every city.
     */
    public static List<PoiInfo> search(String keyword, String city) {
        List<PoiInfo> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) return found;
        String key = keyword.trim();
        for (PoiInfo poi : all()) {
            if (found.size() == PAGE_CAPACITY) break;
            if (city != null && !city.isEmpty() && !poi.city.startsWith(city) && !city.startsWith(poi.city)) continue;
            if (poi.name.contains(key) || poi.address.contains(key)) found.add(poi);
        }
        return found;
    }
}
