/*
 * Checks that three screens that make the status bar translucent still place their title view at
 * or below the bar's bottom edge. The test turns on Robolectric's simulated status bar through
 * reflection and builds each screen for a logged-in user. It then compares the title's y position
 * in the window with the top status-bar inset, and switches the bar off again in finally.
 */
package com.sollario.lorvatia;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowInsets;

import com.sollario.lorvatia.activity.CaiFutureMyOrderActivity;
import com.sollario.lorvatia.activity.InsNewDetailAcitivity3;
import com.sollario.lorvatia.activity.shequ.CaiFutureCommunityMainActivity;
import com.sollario.stubserver.Catalog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens that make the status bar translucent keep their action bar's title below it. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarTest {
    @Test
    public void translucentScreensKeepTheirTitlesBelowTheStatusBar() throws Exception {
        TestServer.start();
        TestServer.login("13800000096");
        statusBar("STANDARD_STATUS_BAR");
        try {
            titleBelowTheBar(CaiFutureCommunityMainActivity.class, new Intent(), R.id.community_real_social);
            // The detail screen needs a product, passed as JSON text taken from the catalogue.
            titleBelowTheBar(InsNewDetailAcitivity3.class, new Intent().putExtra("product", Catalog.products(8).get(2).toString()),
                    R.id.cai_actionbar_center_text);
            titleBelowTheBar(CaiFutureMyOrderActivity.class, new Intent(), R.id.cai_actionbar_center_text);
        } finally {
            // The bar setting belongs to the default display's system UI and outlives this test,
            // so it is switched off even when an assertion fails.
            statusBar("NO_STATUS_BAR");
        }
    }

    private static void titleBelowTheBar(Class<? extends Activity> type, Intent intent, int title) {
        // setClass gives the bare intent its component, so the built activity receives it along
        // with its extras.
        Activity a = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        int bar = a.getWindow().getDecorView().getRootWindowInsets().getInsets(WindowInsets.Type.statusBars()).top;
        int[] at = new int[2];
        View text = a.findViewById(title);
        text.getLocationInWindow(at);
        // bar > 0 proves that the status bar is really on; without it, any title position would
        // pass.
        assertTrue(type.getSimpleName() + ": title at " + at[1] + ", status bar " + bar, bar > 0 && at[1] >= bar);
    }

    /** The host's status bar, which Robolectric leaves out unless asked (its SystemUi is not public). */
    private static void statusBar(String behavior) throws Exception {
        // Looked up by name and made accessible below, because the class is not public.
        Class<?> ui = Class.forName("org.robolectric.shadows.SystemUi");
        Method display = ui.getDeclaredMethod("systemUiForDefaultDisplay");
        Field value = ui.getDeclaredField(behavior);
        Method set = ui.getDeclaredMethod("setStatusBarBehavior", Class.forName("org.robolectric.shadows.SystemUi$StatusBarBehavior"));
        display.setAccessible(true);
        value.setAccessible(true);
        set.setAccessible(true);
        // Both the display lookup and the enum constant are static, hence invoke(null) and
        // get(null).
        set.invoke(display.invoke(null), value.get(null));
    }
}
