// Stands in for the app's backend: the community's endpoints (server_api.md get_notices_count):
// the unread comments and likes on a user's posts, which the home header's badge counts.
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonObject;

public class CommunityApi {
    static void register(StubServer s) {
        s.on("get_notices_count", r -> {
            int[] n = r.state.notices.getOrDefault(r.user().id, new int[2]);
            JsonObject o = code(0);
            o.addProperty("got_comment", n[0]);
            o.addProperty("got_liked", n[1]);
            o.addProperty("count", n[0] + n[1]);
            return o;
        });
    }
}
