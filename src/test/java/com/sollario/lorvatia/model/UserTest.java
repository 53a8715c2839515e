package com.sollario.lorvatia.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTest {
    @Test
    public void theLoggedOutUserIsParsedWhole() {
        Data.userLogout();
        // The default user says "yuyue":false; the keys after it (settings...) must still be read.
        assertEquals(-1, Data.getUser().getUserid());
        assertFalse(Data.getUser().mYuyue);
        assertNotNull(Data.getUser().settings);
        assertEquals(-1, new User(Data.getUser().toString()).getUserid());
    }
}
