/*
 * Robolectric tests for the app's start: the launcher screen, the guide, login by code, the main
 * screen and its home header, settings and logout, run against a local stub server. Tests set the
 * static Data flags (isInit, the logged-in user) themselves so each screen starts in a known
 * state, then follow screen changes with next(), which ShareTest also uses. Native graphics and a
 * fixed 360×640 dp xhdpi screen let snap() draw real windows into PNG files. Helpers post() and
 * saved() act on the server directly, as another phone or a later login would.
 */
package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.sollario.lorvatia.activity.CaiFutureChooseCompanyActivity;
import com.sollario.lorvatia.activity.CaiFutureNewSettingsActivity;
import com.sollario.lorvatia.activity.CaiFutureSettingActivity;
import com.sollario.lorvatia.activity.CaiFutureWelcomeActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureNewRealRegisterActivity;
import com.sollario.lorvatia.activity.renzheng.CaiFutureRenZhengEditIDActivity;
import com.sollario.lorvatia.fragment.SplashNormalFragment;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.User;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;

import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launcher, guide, login, main screen, home header, settings and logout.
 * The first test is also the README's start command: it saves target/start-*.png of each screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Test
    public void aFirstRunGoesThroughTheGuideToTheMainScreen() throws Exception {
        TestServer.start();
        // Clearing isInit makes the launcher run, which is expected to finish itself and start the
        // guide.
        Data.isInit = false;
        CaiSplashActivity splash = Robolectric.buildActivity(CaiSplashActivity.class).setup().get();
        TestServer.waitFor(splash::isFinishing);
        Activity guide = next(splash, CaiFutureWelcomeActivity.class);
        snap(guide, "start-1-guide");
        ((ViewPager) guide.findViewById(R.id.welcome_pager)).setCurrentItem(3, false);
        snap(guide, "start-2-guide-last");
        guide.findViewById(R.id.just_to_see).performClick();
        MainActivity main = next(guide, MainActivity.class);
        // Leaving the guide with just_to_see lands on the main screen with its home fragment
        // visible.
        assertTrue(main.itemFragment.isVisible());
        snap(main, "start-3-main");
    }

    @Test
    public void theGuidesPagesKeepTheirPicturesAfterARotation() {
        // The guide's pages are fragments, so after recreate() each restored page that has a view
        // must still show its background picture.
        ActivityController<CaiFutureWelcomeActivity> c = Robolectric.buildActivity(CaiFutureWelcomeActivity.class).setup();
        c.recreate();
        int pages = 0;
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SplashNormalFragment && f.getView() != null) {
                assertNotNull(((ImageView) f.getView().findViewById(R.id.welcome_back_bg)).getDrawable());
                pages++;
            }
        }
        assertTrue(pages > 0);
    }

    @Test
    public void aNewUserLogsInWithTheIssuedCodeAndPicksAProfession() throws Exception {
        StubServer server = TestServer.start();
        // Logging out first makes sure the login screen is used by a user who is not yet logged
        // in.
        Data.userLogout();
        Intent fromGuide = new Intent().putExtra("isFromWelcome", true);
        CaiFutureLoginActivity login = Robolectric.buildActivity(CaiFutureLoginActivity.class, fromGuide).setup().get();
        ((EditText) login.findViewById(R.id.rela_one_edit)).setText("13800000072");
        login.findViewById(R.id.cai_getcode).performClick();
        // Requesting a code makes the server store it under the phone number, which the test reads
        // from server.state.codes.
        TestServer.waitFor(() -> server.state.codes.containsKey("13800000072"));
        login.findViewById(R.id.cai_register_check).performClick();
        ((EditText) login.findViewById(R.id.rela_two_edit)).setText("0000".equals(server.state.codes.get("13800000072")) ? "1111" : "0000");
        login.findViewById(R.id.yanzheng_register).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.activation_code_error), ShadowToast.getTextOfLatestToast());
        // A wrong code only shows the activation-code error toast and leaves the user logged out.
        assertFalse(Data.isUserLogin());
        ((EditText) login.findViewById(R.id.rela_two_edit)).setText(server.state.codes.get("13800000072"));
        login.findViewById(R.id.yanzheng_register).performClick();
        TestServer.waitFor(login::isFinishing);
        assertTrue(Data.isUserLogin());
        // A new user is taken from login to the real-name register screen.
        next(login, CaiFutureNewRealRegisterActivity.class);
    }

    @Test
    public void aUserLogsInFromTheMineTabAndSeesHimselfThere() throws Exception {
        StubServer server = TestServer.start();
        State.User user = server.state.newUser("13800000073");
        user.profile.addProperty("name", "王小明");
        // The name and ctype are set on the server profile before login, so the app gets them in
        // its login reply.
        user.profile.addProperty("ctype", 0);
        Data.userLogout();
        // isInit is set so the main screen does not hand over to the launcher, as the
        // uninitialised test shows it would.
        Data.isInit = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab of a logged-out user opens the login screen instead of showing the tab.
        main.findViewById(R.id.main_activity_bottom_rela_mine).performClick();
        CaiFutureLoginActivity login = next(main, CaiFutureLoginActivity.class);
        ((EditText) login.findViewById(R.id.rela_one_edit)).setText("13800000073");
        login.findViewById(R.id.cai_getcode).performClick();
        TestServer.waitFor(() -> server.state.codes.containsKey("13800000073"));
        ((EditText) login.findViewById(R.id.rela_two_edit)).setText(server.state.codes.get("13800000073"));
        login.findViewById(R.id.cai_register_check).performClick();
        login.findViewById(R.id.yanzheng_register).performClick();
        TestServer.waitFor(login::isFinishing);
        // After login the mine tab is clicked again and the looper idled so the tab shows the name
        // from the profile.
        main.findViewById(R.id.main_activity_bottom_rela_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王小明", ((TextView) main.findViewById(R.id.mine_fragment_mine_name)).getText().toString());
    }

    @Test
    public void anUninitialisedMainScreenHandsOverToTheLauncher() {
        Data.isInit = false;
        // Only create() runs, since the screen is expected to finish itself at once and start the
        // launcher.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertTrue(main.isFinishing());
        assertEquals(CaiSplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The launch counter in the caifuture preferences stays at zero, as the assertion message
        // states.
        assertEquals("no campaign request, no launch counted", 0,
                main.getSharedPreferences("caifuture", 0).getInt("openNum", 0));
    }

    @Test
    public void theCompanyPanelFadesTheHomeTabAndPicksACompanyById() throws Exception {
        TestServer.start();
        Data.isInit = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toogleSlidingPanel();
        // Advancing the clock by one second lets the panel's fade run to its end before the alphas
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(main.isPanelOpen());
        assertEquals(0f, main.findViewById(R.id.cover).getAlpha(), 0f);
        assertEquals(0f, main.itemFragment.getView().getAlpha(), 0f);
        GridView grid = main.findViewById(R.id.all_company_grid);
        grid.getAdapter().getView(1, null, grid).performClick();
        // Picking grid item 1 makes the second id in Data.mCompanyList the company shown; the cast
        // unboxes it for the compare.
        assertEquals((int) Data.mCompanyList.get(1), Data.getShowCompanyList());
        main.toogleSlidingPanel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Closing the panel brings the cover and the home fragment back to full opacity.
        assertEquals(1f, main.findViewById(R.id.cover).getAlpha(), 0f);
        assertEquals(1f, main.itemFragment.getView().getAlpha(), 0f);
    }

    @Test
    public void anUncertifiedUserIsAskedToCertify() throws Exception {
        TestServer.start();
        // A freshly logged-in user is not certified, and the main screen is expected to show a
        // dialog about it.
        TestServer.login("13800000074");
        Data.isInit = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ImageView picture = ShadowDialog.getLatestDialog().findViewById(R.id.hot_dialog_img);
        assertEquals("the server's campaign picture, downloaded", 120, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        // The dialog's bottom area opens the ID editing screen of the certification flow.
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_click_rela).performClick();
        assertEquals(CaiFutureRenZhengEditIDActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeHeaderShowsInitsBannersAndTheUsersNoticeCountAndOpensItsShortcuts() throws Exception {
        StubServer server = TestServer.start();
        State.User me = TestServer.login("13800000075"), other = server.state.newUser("13800000076");
        // The second user is logged in on the server too, so requests can be posted as that user.
        server.state.login(other);
        post("create_feed", me, "\"title\":\"早上好\"");
        // The other user's comment on feed 1, the first user's post, is what the header's notice
        // count is expected to show as 1.
        post("create_comment", other, "\"feedid\":1,\"content\":\"你好\"");
        // Running the launcher again makes the app load the init data that fills the banners.
        Data.isInit = false;
        CaiSplashActivity splash = Robolectric.buildActivity(CaiSplashActivity.class).setup().get();
        TestServer.waitFor(splash::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View header = main.itemFragment.getView();
        // The banner pager holds one page per promotion the server holds.
        assertEquals(server.state.promotes.size(), ((ViewPager) header.findViewById(R.id.main_banner_pager)).getAdapter().getCount());
        // The badge is the second child of the parent of the hello_shequ view.
        TextView badge = (TextView) ((ViewGroup) header.findViewById(R.id.hello_shequ).getParent()).getChildAt(1);
        TestServer.waitFor(() -> "1".equals(badge.getText().toString()));
        header.findViewById(R.id.first_fragment_zuhe_parent).performClick();
        assertEquals(CaiFutureChooseCompanyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void olderSettingsScreenShowsItsPreferencesUnderATintedStatusBar() {
        CaiFutureNewSettingsActivity settings = Robolectric.buildActivity(CaiFutureNewSettingsActivity.class).setup().get();
        // The screen sets the translucent status flag and adds a tint view as the decor's last
        // child, painted with the app's tint colour.
        assertTrue((settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        ViewGroup decor = (ViewGroup) settings.getWindow().getDecorView();
        View tint = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals(settings.getResources().getColor(R.color.sollario_activity_tint_color), ((ColorDrawable) tint.getBackground()).getColor());
        // The preference screen is expected to hold no preferences.
        assertEquals(0, settings.getPreferenceScreen().getPreferenceCount());
    }

    @Test
    public void logoutReturnsToTheLoggedOutUser() throws Exception {
        TestServer.start();
        State.User user = TestServer.login("13800000070");
        CaiFutureSettingActivity settings = Robolectric.buildActivity(CaiFutureSettingActivity.class).setup().get();
        settings.findViewById(R.id.logoutButton).performClick();
        TestServer.waitFor(settings::isFinishing);
        // After logout the app's user has the id -1, and the server has cleared the old token.
        assertEquals(-1, Data.getUser().getUserid());
        assertNull("the server no longer knows the token", user.token);
    }

    @Test
    public void aRefusedLogoutTakesTheLoadingDialogDownAndStaysOnSettings() throws Exception {
        TestServer.start();
        State.User user = TestServer.login("13800000077");
        CaiFutureSettingActivity settings = Robolectric.buildActivity(CaiFutureSettingActivity.class).setup().get();
        // Changing the token on the server makes the app's token stale, so the server refuses the
        // logout.
        user.token = "signed-in-elsewhere";
        settings.findViewById(R.id.logoutButton).performClick();
        // The loading dialog is up right after the click and must be taken down once the refusal
        // arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestServer.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(settings.isFinishing());
        // The refused logout leaves the settings screen open and the same user logged in.
        assertEquals(user.id, Data.getUser().getUserid());
    }

    @Test
    public void aTrackingToggleIsSavedOnTheServer() throws Exception {
        StubServer server = TestServer.start();
        State.User user = TestServer.login("13800000071");
        CaiFutureSettingActivity settings = Robolectric.buildActivity(CaiFutureSettingActivity.class).setup().get();
        ToggleButton trackNews = settings.findViewById(R.id.start_zhui_zong_news_tog);
        assertFalse(trackNews.isChecked());
        trackNews.performClick();
        // The toggle only counts as saved once the server's copy of the settings has trackNews set
        // to 1; the other tracking setting must stay 0.
        TestServer.waitFor(() -> saved(server, user).settings.getTrackNews() == 1);
        assertEquals(0, saved(server, user).settings.getTrackJihuashu());
    }

    /** The server's copy of the user, read between its requests the way the app reads it at its next login. */
    private static User saved(StubServer server, State.User user) {
        // The lock is on the server object while its profile JSON is read and parsed into the
        // app's User model.
        synchronized (server) {
            return new User(user.profile.toString());
        }
    }

    /** Sends a request to the server as that user, as another phone would. */
    private static void post(String endpoint, State.User user, String fields) throws Exception {
        // Plain HTTP to the stub server's host, with the endpoint as the path.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + StubServer.HOST + "/" + endpoint).openConnection();
        c.setDoOutput(true);
        // The body is JSON built by hand: userid, acesstoken and the given fields, which must be
        // complete JSON members without a leading or trailing comma.
        c.getOutputStream().write(("{\"userid\":" + user.id + ",\"acesstoken\":\"" + user.token + "\"," + fields + "}").getBytes("UTF-8"));
        // Any status other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
    }

    /** The screen the activity started last, checked to be of the given class, brought up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity also removes the intent from the shadow's queue, so each started
        // screen can be taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built with the started intent itself, so its extras reach the new
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Draws the activity's window into target/<name>.png. */
    static void snap(Activity activity, String name) throws Exception {
        // Idling first runs pending posted work, so the window is drawn in its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the fixed screen qualifiers of
        // this class set.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The file goes to target/, which has to exist when the test runs.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void aRefusedInitStillLeavesTheLauncher() throws Exception {
        StubServer server = TestServer.start();
        // The extra sets code 1 on the init reply, so the server refuses init.
        server.state.initExtras.add((u, o) -> o.addProperty("code", 1));
        Data.isInit = false;
        CaiSplashActivity splash = Robolectric.buildActivity(CaiSplashActivity.class).setup().get();
        TestServer.waitFor(splash::isFinishing);
        // The launcher still finishes after a refused init, shows the update_fail toast and starts
        // the guide.
        assertEquals(splash.getString(R.string.update_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(CaiFutureWelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
