package com.sollario.lorvatia.event;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Button;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.TestServer;
import com.sollario.lorvatia.activity.CaiFutureNonFeilvActivity;
import com.sollario.stubserver.Catalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /** ServerApi.sendFeedback posts a BooleanHolder; the product page hears it and marks the button busy. */
    @Test
    public void feedbackAnswerReachesTheProductPage() throws Exception {
        TestServer.start();
        TestServer.login("13800000091");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaiFutureNonFeilvActivity.class)
                .putExtra("product", Catalog.products(8).get(1).toString());
        CaiFutureNonFeilvActivity page = Robolectric.buildActivity(CaiFutureNonFeilvActivity.class, intent).setup().get();

        Button feedback = (Button) page.findViewById(R.id.fankui_btn);
        feedback.performClick();
        TestServer.waitFor(() -> !feedback.isClickable());
        assertEquals("产品小哥正在加班整理中...", feedback.getText().toString());
    }
}
