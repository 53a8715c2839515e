package com.sollario.lorvatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollario.lorvatia.activity.CaiFutureBaiChuanFeedBackActivity;
import com.sollario.lorvatia.activity.CaiFutureEditTextIofoActivity;
import com.sollario.lorvatia.activity.CaiFutureMessageBoxActivity;
import com.sollario.lorvatia.activity.CaiFuturePickListIofoActivity;
import com.sollario.lorvatia.activity.jifen.CaiFutureMineNewPointActivity;
import com.sollario.lorvatia.activity.withdraw.CaiFutureWithDrawActivity;
import com.sollario.lorvatia.event.IntPairHolder;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.MessageInfo;
import com.sollario.lorvatia.model.User;
import com.sollario.stubserver.State;

import cn.com.duiba.credits.CreditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private State.User login() throws Exception {
        TestServer.start();
        return TestServer.login("13900000001");
    }

    private static <T extends android.app.Activity> T start(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editingTheNameAndPickingAProvinceReachTheServer() throws Exception {
        State.User user = login();
        CaiFutureEditTextIofoActivity edit = start(CaiFutureEditTextIofoActivity.class, "type", "username");
        ((EditText) edit.findViewById(R.id.text_editor)).setText("张三");
        edit.findViewById(R.id.cai_actionbar_save_button).performClick();
        TestServer.waitFor(edit::isFinishing);

        CaiFuturePickListIofoActivity pick = start(CaiFuturePickListIofoActivity.class, "type", "province");
        ListView list = pick.findViewById(R.id.list);
        int zhejiang = Data.getProvinceList().indexOf("浙江省");
        list.getAdapter().getView(zhejiang, null, list).performClick();
        TestServer.waitFor(pick::isFinishing);

        assertEquals("张三", user.profile.get("name").getAsString());
        assertEquals(Data.getProvinceIDFromProviceName("浙江省"), user.profile.get("province").getAsString());
        assertEquals("张三", Data.getUser().getName());
        assertEquals("浙江省", Data.getProvinceNameFromProviceID(Data.getUser().getProvince()));
    }

    @Test
    public void anEmptyNameIsNotSent() throws Exception {
        State.User user = login();
        user.profile.addProperty("name", "李四");
        CaiFutureEditTextIofoActivity edit = start(CaiFutureEditTextIofoActivity.class, "type", "username");
        ((EditText) edit.findViewById(R.id.text_editor)).setText("  ");
        edit.findViewById(R.id.cai_actionbar_save_button).performClick();
        idle();
        assertFalse(edit.isFinishing());
        assertEquals("李四", user.profile.get("name").getAsString());
    }

    @Test
    public void pointsPageOpensTheMallThroughTheRedirect() throws Exception {
        State.User user = login();
        CaiFutureMineNewPointActivity points = start(CaiFutureMineNewPointActivity.class, null, null);
        WebView web = (WebView) ((ViewGroup) points.findViewById(R.id.web)).getChildAt(0);
        assertEquals(Data.urlPrefix + "jifen_info2?userid=" + user.id + "&acesstoken=" + user.token,
                shadowOf(web).getLastLoadedUrl());

        ((CaiFutureMineNewPointActivity.ExchangeBridge) shadowOf(web).getJavascriptInterface("Android")).exchange();
        TestServer.waitFor(() -> shadowOf(points).peekNextStartedActivity() != null);
        Intent mall = shadowOf(points).getNextStartedActivity();
        assertEquals(CreditActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("http://points.example:8080/duiba2/mall?uid=" + user.id + "&points=0", mall.getStringExtra("url"));
    }

    @Test
    public void backClosesTheTopPointsPageOnly() throws Exception {
        login();
        CaiFutureMineNewPointActivity points = start(CaiFutureMineNewPointActivity.class, null, null);
        WebView web = (WebView) ((ViewGroup) points.findViewById(R.id.web)).getChildAt(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Data.urlPrefix + "jifen_records?userid=1");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Data.urlPrefix + "jifen_records?userid=2");
        idle();
        Fragment lower = points.getSupportFragmentManager().getFragments().get(0);
        Fragment top = points.getSupportFragmentManager().getFragments().get(1);

        points.onBackPressed();
        idle();
        assertTrue(top.isHidden());
        assertFalse(lower.isHidden());
        points.onBackPressed();
        points.onBackPressed();
        assertTrue(points.isFinishing());
    }

    @Test
    public void messageBoxListsNoticesAndClosingMarksThemRead() throws Exception {
        login();
        ActivityController<CaiFutureMessageBoxActivity> box = Robolectric.buildActivity(CaiFutureMessageBoxActivity.class).setup();
        ListView list = box.get().findViewById(R.id.message_list_view);
        TestServer.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(1, ((MessageInfo) list.getAdapter().getItem(0)).getStatus());

        TestServer.Capture events = TestServer.capture();
        box.pause().stop().destroy();
        TestServer.waitFor(() -> events.last(IntPairHolder.class) != null);
        assertEquals(0, events.last(IntPairHolder.class).first);
        ListView again = Robolectric.buildActivity(CaiFutureMessageBoxActivity.class).setup().get().findViewById(R.id.message_list_view);
        TestServer.waitFor(() -> again.getAdapter().getCount() == 3);
        assertEquals(2, ((MessageInfo) again.getAdapter().getItem(0)).getStatus());
    }

    @Test
    public void feedbackShowsTheFormAndBalanceTheAccount() throws Exception {
        State.User user = login();
        CaiFutureBaiChuanFeedBackActivity feedback = start(CaiFutureBaiChuanFeedBackActivity.class, null, null);
        assertTrue(feedback.getSupportFragmentManager().findFragmentById(R.id.new_feedback_container).isAdded());

        user.profile.addProperty("zhanghuyue", 12.5);
        Data.setUser(new User(user.profile.toString()));
        CaiFutureWithDrawActivity balance = start(CaiFutureWithDrawActivity.class, null, null);
        assertEquals("¥12.50", ((TextView) balance.findViewById(R.id.withdraw_balance)).getText().toString());
    }
}
