package com.norlalio.alberich;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlberichAppTest {
    @Test
    public void appStartsWithItsApplicationClass() {
        assertEquals(AlberichApp.class, RuntimeEnvironment.getApplication().getClass());
    }
}
