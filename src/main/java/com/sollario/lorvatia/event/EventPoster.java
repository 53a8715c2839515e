/*
 * Static helpers that build an IntEvent and post it on the default EventBus. postCodeAfterEmpty
 * posts an EmptyEvent first, so subscribers see it ahead of the IntEvent.
 */
package com.sollario.lorvatia.event;

import de.greenrobot.event.EventBus;

public class EventPoster {
    public static void postCode(int i) {
        IntEvent sEvent = new IntEvent(i);
        EventBus.getDefault().post(sEvent);
    }

    // Posts an EmptyEvent first, then an IntEvent
    public static void postCodeAfterEmpty(int i) {
        EventBus.getDefault().post(new EmptyEvent());
        IntEvent sEvent = new IntEvent(i);
        EventBus.getDefault().post(sEvent);
    }

    /**
     * Delegates straight to postCodeAfterEmpty, so the posted events are the same.
     */
    public static void postSecondaryCode(int i) {
        postCodeAfterEmpty(i);
    }
}
