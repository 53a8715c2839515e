package com.sollario.lorvatia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.TestServer;
import com.sollario.stubserver.Catalog;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Products, the premium calculator, plan books and clause PDFs (jobs P1-P3, P5). */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("13800000090");
    }

    /** The product list's row for one catalogue product, as the list screens pass it on. */
    static String product(int company, int index) {
        return Catalog.products(company).get(index).toString();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void productWithoutRatesShowsItsDescriptionTakesFeedbackAndOpensItsClausePdf() throws Exception {
        CaiFutureNonFeilvActivity info = start(CaiFutureNonFeilvActivity.class, new Intent().putExtra("product", product(8, 1)));
        TextView content = (TextView) info.findViewById(R.id.tv_content);
        TestServer.waitFor(() -> content.getText().length() > 0);
        assertEquals("出行意外保障", content.getText().toString());
        Button feedback = (Button) info.findViewById(R.id.fankui_btn);
        feedback.performClick();
        TestServer.waitFor(() -> !feedback.isClickable());
        assertEquals("产品小哥正在加班整理中...", feedback.getText().toString());

        info.findViewById(R.id.cai_actionbar_right_chakan_btn).performClick();
        Intent clause = shadowOf(info).getNextStartedActivity();
        assertEquals(CaiFuturePdfActivity.class.getName(), clause.getComponent().getClassName());
        CaiFuturePdfActivity pdf = start(CaiFuturePdfActivity.class, clause);
        TestServer.waitFor(() -> pdf.findViewById(R.id.pdf_load_rela).getVisibility() == View.GONE);
        File saved = pdf.getExternalCacheDir().listFiles()[0];
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath()), "US-ASCII").startsWith("%PDF"));
    }
}
