package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.ToggleButton;

import com.sollario.lorvatia.activity.CaiFutureSettingActivity;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.User;
import com.sollario.stubserver.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launcher, guide, login, main screen, home header, settings and logout (issue 7). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void logoutReturnsToTheLoggedOutUser() throws Exception {
        TestServer.start();
        State.User user = TestServer.login("13800000070");
        CaiFutureSettingActivity settings = Robolectric.buildActivity(CaiFutureSettingActivity.class).setup().get();
        settings.findViewById(R.id.logoutButton).performClick();
        TestServer.waitFor(settings::isFinishing);
        assertEquals(-1, Data.getUser().getUserid());
        assertNull("the server no longer knows the token", user.token);
    }

    @Test
    public void aTrackingToggleIsSavedOnTheServer() throws Exception {
        TestServer.start();
        State.User user = TestServer.login("13800000071");
        CaiFutureSettingActivity settings = Robolectric.buildActivity(CaiFutureSettingActivity.class).setup().get();
        ToggleButton trackNews = settings.findViewById(R.id.start_zhui_zong_news_tog);
        assertFalse(trackNews.isChecked());
        trackNews.performClick();
        // The server's copy of the user, read the way the app reads it at its next login.
        TestServer.waitFor(() -> new User(user.profile.toString()).settings.getTrackNews() == 1);
        assertEquals(0, new User(user.profile.toString()).settings.getTrackJihuashu());
    }
}
