// Stand-in for Fresco's entry point (com.facebook.fresco): no served Fresco runs under
// Robolectric on SDK 35, so SimpleDraweeView here loads images itself and needs no set-up.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

/**
 * Fresco's own initialize sets up the shared image pipeline.
 */
public class Fresco {
    /** Nothing to start: the stand-in SimpleDraweeView keeps no shared pipeline. */
    public static void initialize(Context context) {
    }
}
