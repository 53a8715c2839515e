// Stand-in for Xiaomi market's UpdateResponse (an update service, not served): the stand-in
// agent never finds an update, so there is nothing to describe.
package com.xiaomi.market.sdk;

public class UpdateResponse {
}
