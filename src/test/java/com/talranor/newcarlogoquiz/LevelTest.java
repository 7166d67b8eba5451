/*
 * These tests drive Level through Robolectric with the same "PlayGuest" bundle that Main sends.
 * They check that the lock icons follow the stored values, that a click either starts PlayGame or
 * shows the lock dialog, and that a missing bundle ends in a toast instead of a crash.
 */
package com.talranor.newcarlogoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	/**
	 * setup runs the activity through create, start and resume, so its views reflect the database
	 * at that moment. The method is static so PlayGameTest can reuse it.
	 */
	static ActivityController<Level> open(int type) {
		Bundle guest = new Bundle();
		guest.putInt("type", type);
		Intent intent = new Intent().putExtra("PlayGuest", guest);
		return Robolectric.buildActivity(Level.class, intent).setup();
	}

	@Test
	public void onlyLevelsStoredAsOneLoseTheirLock() {
		// The first picker only supplies a Context for the write. A second picker is then opened
		// so the stored value is read on start.
		Level level = open(1).get();
		new DatabaseHandler(level).updateID(12, 1);
		level = open(1).get();
		// Row 12 is type 1, level 2, so only imglevel2, at index 1, is hidden. Level 0 has no lock
		// view here.
		int[] locks = {R.id.imglevel1, R.id.imglevel2, R.id.imglevel3, R.id.imglevel4};
		for (int i = 0; i < 4; i++)
			assertEquals(i == 1 ? View.GONE : View.VISIBLE, level.findViewById(locks[i]).getVisibility());
		// Type 0, level 2 is row 2, which is still 0, because rows are kept per type.
		assertEquals(View.VISIBLE, open(0).get().findViewById(R.id.imglevel2).getVisibility());
	}

	@Test
	public void levelZeroAndUnlockedLevelsStartPlayGame() {
		Level level = open(1).get();
		// Row 13 unlocks level 3 of type 1. Level 0 starts without any stored row.
		new DatabaseHandler(level).updateID(13, 1);
		for (int itopic : new int[] {0, 3}) {
			level.findViewById(itopic == 0 ? R.id.btplay0 : R.id.btplay3).performClick();
			// getNextStartedActivity removes the intent it returns, so each loop pass sees only
			// its own click.
			Intent started = shadowOf(level).getNextStartedActivity();
			assertEquals(PlayGame.class.getName(), started.getComponent().getClassName());
			assertEquals(itopic, started.getBundleExtra("MySubject").getInt("level"));
			assertEquals(1, started.getBundleExtra("MySubject").getInt("type"));
		}
	}

	@Test
	public void lockedLevelShowsDialogThatOnlyOkCloses() {
		Level level = open(0).get();
		level.findViewById(R.id.btplay1).performClick();
		// null means the locked click started no activity.
		assertEquals(null, shadowOf(level).getNextStartedActivity());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ShadowAlertDialog shadow = shadowOf(dialog);
		assertEquals(level.getString(R.string.inf_caption), shadow.getTitle());
		assertEquals(level.getString(R.string.inf_level_lock), shadow.getMessage());
		assertFalse(shadow.isCancelable());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The button click posts the dismissal to the main looper, so it is idled before isShowing
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void missingBundleShowsErrorToastWithoutCrash() {
		// The activity is built with no extras, so Level's catch must turn the null bundle into
		// the error toast.
		Level level = Robolectric.buildActivity(Level.class).setup().get();
		assertTrue(ShadowToast.getTextOfLatestToast()
				.startsWith(level.getString(R.string.inf_error_caption)));
	}
}
