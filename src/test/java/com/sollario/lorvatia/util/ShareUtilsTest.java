package com.sollario.lorvatia.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareUtilsTest {

    /** The WeChat thumbnail loop shrinks a square picture too, or it never ends. */
    @Test
    public void aSquarePictureIsScaledByItsWidth() {
        Bitmap square = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        assertEquals(200, ShareUtils.compressAndScale(square, 194.4f, 97.2f).getWidth());
    }
}
