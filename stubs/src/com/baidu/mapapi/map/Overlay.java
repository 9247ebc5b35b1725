/* Stand-in for the Baidu map SDK's Overlay: something added on top of the map (see Marker). */
package com.baidu.mapapi.map;

public abstract class Overlay {
}
