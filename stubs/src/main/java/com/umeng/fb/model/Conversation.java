// Stand-in for Umeng feedback's Conversation (a feedback service, not served): no feedback
// service is reached, so a sync finds no new replies.
package com.umeng.fb.model;

import java.util.Collections;
import java.util.List;

public class Conversation {
    public interface SyncListener {
        void onReceiveDevReply(List<String> replies);

        void onSendUserReply(List<String> replies);
    }

    public void sync(SyncListener listener) {
        listener.onReceiveDevReply(Collections.<String>emptyList());
        listener.onSendUserReply(Collections.<String>emptyList());
    }
}
