/* Stand-in for the Baidu search SDK's PoiCitySearchOption: keyword and city of a place search. */
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {

    String keyword;

    String city;

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }
}
