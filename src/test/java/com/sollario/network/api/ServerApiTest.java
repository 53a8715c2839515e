package com.sollario.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.R;
import com.sollario.lorvatia.TestServer;
import com.sollario.lorvatia.event.BooleanPair;
import com.sollario.lorvatia.event.BooleanStringWrapper;
import com.sollario.lorvatia.event.BooleanWrapper;
import com.sollario.lorvatia.model.Data;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    private BooleanStringWrapper login(String phone, boolean rightCode) throws Exception {
        server = TestServer.start();
        TestServer.Capture events = TestServer.capture();
        ServerApi.sendActiveCode(context, NTAccountApplication.mRequesQueue, phone, "null");
        TestServer.waitFor(() -> events.last(BooleanWrapper.class) != null);
        assertTrue("a new phone is asked for an invite code", events.last(BooleanWrapper.class).flag);
        String code = server.state.codes.get(phone);
        ServerApi.login(context, NTAccountApplication.mRequesQueue, phone, rightCode ? code : code + "1", "");
        TestServer.waitFor(() -> events.last(BooleanStringWrapper.class) != null);
        return events.last(BooleanStringWrapper.class);
    }

    @Test
    public void theIssuedCodeLogsInANewUser() throws Exception {
        assertTrue(login("13800000001", true).flag);
        State.User user = server.state.byPhone.get("13800000001");
        assertEquals(user.id, Data.getUser().getUserid());
        assertEquals(user.token, Data.getUser().getAcesstoken());
        assertEquals("13800000001", Data.getUser().getPhonenumber());
        assertEquals("a new user has yet to pick an identity", -1, Data.getUser().getCtype());
    }

    @Test
    public void aWrongCodeGivesTheActivationError() throws Exception {
        BooleanStringWrapper result = login("13800000002", false);
        assertFalse(result.flag);
        assertEquals(context.getString(R.string.activation_code_error), result.text);
    }

    @Test
    public void initFillsCompaniesProductsAndNewsTabs() throws Exception {
        TestServer.start();
        TestServer.Capture events = TestServer.capture();
        Data.isInit = false;
        ServerApi.initApp(context, "1");
        TestServer.waitFor(() -> events.last(BooleanPair.class) != null);
        assertTrue(events.last(BooleanPair.class).goodOrBad);
        assertTrue(Data.isInit);
        assertEquals(Arrays.asList(8, 3, 14, 27, 2, 7, 6, 1000), Data.mCompanyList);
        assertEquals("福寿定期", Data.mLocalProducts.get(3).get(0).name);
        assertEquals(Arrays.asList("推荐", "理念", "产品", "公司", "视频"), Arrays.asList(Data.newsTitleData.values().toArray()));
    }
}
