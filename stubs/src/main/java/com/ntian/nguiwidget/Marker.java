// Stand-in for nguiwidget's Marker (not served): told when an item at a position is checked or
// unchecked; by default it does nothing.
package com.ntian.nguiwidget;

public class Marker {
    public void onMark(boolean checked, int position) {
    }
}
