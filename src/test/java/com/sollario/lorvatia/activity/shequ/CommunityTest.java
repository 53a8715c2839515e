package com.sollario.lorvatia.activity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.sollario.lorvatia.R;
import com.sollario.lorvatia.TestServer;
import com.sollario.stubserver.State;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Opens the publish screen, picks one picture through the selector and types the text. */
    private static CaiFuturePublishNewMessageActivity compose(String text) throws Exception {
        CaiFuturePublishNewMessageActivity publish = Robolectric.buildActivity(CaiFuturePublishNewMessageActivity.class).setup().get();
        publish.findViewById(R.id.publish_message_add).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<String>();
        picked.add(file.getPath());
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
        ((EditText) publish.findViewById(R.id.publish_edit)).setText(text);
        return publish;
    }

    @Test
    public void aFailedPictureUploadLetsThePostBeSentAgain() throws Exception {
        TestServer.start();
        State.User user = TestServer.login("13900000001");
        CaiFuturePublishNewMessageActivity publish = compose("第一帖");
        user.token = "expired";
        publish.findViewById(R.id.cai_actionbar_publish_button).performClick();
        TestServer.waitFor(() -> "发表失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(publish.findViewById(R.id.cai_actionbar_publish_button).isClickable());
        assertTrue(!publish.isFinishing());
    }
}
