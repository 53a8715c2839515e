// Stands in for the app's backend: the customer (contact) endpoints. Each
// user's contacts are kept with a server id and the time of their last change; every reply holds
// every contact changed since the request's timestamp (deletions with isdelete 1) and a new one.
package com.sollario.stubserver;

import static com.sollario.stubserver.StubServer.code;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ContactApi {
    /** Contacts by user id, then by contact id: {id, name, contact, isdelete, isfav, changed}. */
    final Map<Integer, Map<Long, JsonObject>> contacts = new HashMap<>();
    long lastId, lastTime;

    static void register(StubServer s) {
        ContactApi c = new ContactApi();
        s.on("sync_contacts", r -> c.reply(r.user(), r));
        s.on("add_contacts", r -> {
            State.User u = r.user();
            JsonArray names = r.list("names"), cards = r.list("contacts");
            for (int i = 0; i < names.size(); i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", ++c.lastId);
                o.addProperty("isfav", 0);
                c.change(u, o, names.get(i).getAsString(), cards.get(i).getAsString(), 0);
            }
            return c.reply(u, r);
        });
        s.on("update_contacts", r -> {
            State.User u = r.user();
            JsonArray ids = r.list("ids"), names = r.list("names"), cards = r.list("contacts");
            for (int i = 0; i < ids.size(); i++) {
                JsonObject o = c.of(u).get(ids.get(i).getAsLong());
                if (o != null && o.get("isdelete").getAsInt() == 0) {
                    o.addProperty("isfav", r.num("isfav", 0));
                    c.change(u, o, names.get(i).getAsString(), cards.get(i).getAsString(), 0);
                }
            }
            return c.reply(u, r);
        });
        s.on("delete_contacts", r -> {
            State.User u = r.user();
            for (JsonElement id : r.list("ids")) {
                JsonObject o = c.of(u).get(id.getAsLong());
                if (o != null) {
                    c.change(u, o, o.get("name").getAsString(), o.get("contact").getAsString(), 1);
                }
            }
            return c.reply(u, r);
        });
    }

    Map<Long, JsonObject> of(State.User u) {
        return contacts.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    void change(State.User u, JsonObject o, String name, String card, int deleted) {
        o.addProperty("name", name);
        o.addProperty("contact", card);
        o.addProperty("isdelete", deleted);
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        o.addProperty("changed", lastTime);
        of(u).put(o.get("id").getAsLong(), o);
    }

    JsonObject reply(State.User u, StubServer.Req r) {
        long since = r.num("timestamp", 0);
        JsonArray changed = new JsonArray();
        long now = since;
        for (JsonObject o : of(u).values()) {
            long t = o.get("changed").getAsLong();
            now = Math.max(now, t);
            if (t > since) {
                changed.add(o);
            }
        }
        JsonObject reply = code(0);
        reply.add("contacts", changed);
        reply.addProperty("timestamp", now);
        return reply;
    }
}
