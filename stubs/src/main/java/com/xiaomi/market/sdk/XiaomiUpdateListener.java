// Stand-in for Xiaomi market's XiaomiUpdateListener (an update service, not served).
package com.xiaomi.market.sdk;

public interface XiaomiUpdateListener {
    void onUpdateReturned(int status, UpdateResponse response);
}
