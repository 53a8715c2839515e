/*
 * Runs ServerApi.initApp against the test server and checks that it ends in a successful
 * BooleanPair, sets Data.isInit, and fills Data with the company ids in the server's order,
 * company 3's first local product and the news tab titles in order.
 */
package com.sollario.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sollario.lorvatia.TestServer;
import com.sollario.lorvatia.event.BooleanPair;
import com.sollario.lorvatia.model.Data;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void initFillsCompaniesProductsAndNewsTabs() throws Exception {
        TestServer.start();
        // The capture starts before initApp so that its closing event can't be missed, and isInit
        // is cleared because static state lasts between tests.
        TestServer.Capture events = TestServer.capture();
        Data.isInit = false;
        ServerApi.initApp(context, "1");
        TestServer.waitFor(() -> events.last(BooleanPair.class) != null);
        assertTrue(events.last(BooleanPair.class).goodOrBad);
        assertTrue(Data.isInit);
        assertEquals(Arrays.asList(8, 3, 14, 27, 2, 7, 6, 1000), Data.mCompanyList);
        assertEquals("福寿定期", Data.mLocalProducts.get(3).get(0).name);
        // The values are compared as a list, so this check relies on newsTitleData iterating in
        // the server's tab order.
        assertEquals(Arrays.asList("推荐", "理念", "产品", "公司", "视频"), Arrays.asList(Data.newsTitleData.values().toArray()));
    }
}
