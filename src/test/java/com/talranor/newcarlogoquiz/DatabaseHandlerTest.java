/*
 * These tests check the real SQLite table under Robolectric. They confirm that the seeded rows
 * start at 0 and take updates, that other ids stay untouched, and that onUpgrade resets every
 * seed.
 */
package com.talranor.newcarlogoquiz;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {
	static final int[] SEEDED = {1, 2, 3, 4, 11, 12, 13, 14};
	DatabaseHandler dbx = new DatabaseHandler(RuntimeEnvironment.getApplication());

	@Test
	public void seededRowsStartAtZeroAndOnlyThoseUpdate() {
		for (int id : SEEDED) {
			assertEquals(0, dbx.checkID(id));
			dbx.updateID(id, 1);
			assertEquals(1, dbx.checkID(id));
		}
		// Id 5 has no row, so the update changes nothing and checkID still gives 0.
		dbx.updateID(5, 1);
		assertEquals(0, dbx.checkID(5));
	}

	@Test
	public void upgradeMakesTheTableAnewWithSeedsAtZero() {
		for (int id : SEEDED) dbx.updateID(id, 1);
		dbx.onUpgrade(dbx.getWritableDatabase(), 1, 2);
		for (int id : SEEDED) assertEquals(0, dbx.checkID(id));
	}
}
