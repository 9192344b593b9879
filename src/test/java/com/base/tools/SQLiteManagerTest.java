/*
 * Checks getAllFishList and getFishBeanWithID against the imported data: category 2's two fish
 * carry its name, an unknown cdid gives an empty list, and an unknown strid gives null.
 */
package com.base.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.base.app.AppTest;
import com.base.bean.FishBean;

import org.junit.Test;

public class SQLiteManagerTest extends AppTest {

    @Test
    public void aCategoryHoldsItsOwnFishAndUnknownKeysFindNothing() {
        for (FishBean fish : SQLiteManager.getAllFishList("2")) {
            assertEquals("海水鱼", fish.getCname());
        }
        assertEquals(2, SQLiteManager.getAllFishList("2").size());
        assertTrue(SQLiteManager.getAllFishList("9").isEmpty());
        assertNull(SQLiteManager.getFishBeanWithID("999"));
    }
}
