package com.sollario.lorvatia.activity.shequ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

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
    public void thePreviewTakesAPickedPictureOffThePost() throws Exception {
        TestServer.start();
        TestServer.login("13900000001");
        CaiFuturePublishNewMessageActivity publish = compose("第一帖");
        GridView grid = (GridView) publish.findViewById(R.id.publish_new_message_grid);
        grid.performItemClick(null, 0, 0);
        Intent open = shadowOf(publish).getNextStartedActivity();
        CaiFuturePreViewActivity preview = Robolectric.buildActivity(CaiFuturePreViewActivity.class, open).setup().get();
        ImageView image = (ImageView) preview.findViewById(R.id.activity_preview_image);
        TestServer.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        preview.findViewById(R.id.cai_actionbar_right_chakan_btn).performClick();
        assertTrue(preview.isFinishing());
        shadowOf(publish).receiveResult(open, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertEquals(0, grid.getAdapter().getCount());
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
