/*
 * This test runs end to end. It opens the type 1 picker, plays level 0 from it, and passes. Then
 * it checks that only the next row changed and that the picker, once brought back to the front,
 * hides level 1's lock.
 */
package com.talranor.newcarlogoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayGameTest {
	@Test
	public void passingALevelUnlocksTheNextInThePicker() {
		ActivityController<Level> picker = LevelTest.open(1);
		picker.get().findViewById(R.id.btplay0).performClick();
		// The test reuses the intent Level actually sent, so PlayGame gets the real "MySubject"
		// bundle.
		Intent play = shadowOf(picker.get()).getNextStartedActivity();
		PlayGame game = Robolectric.buildActivity(PlayGame.class, play).setup().get();
		assertEquals(game.getString(R.string.play_info, 1, 0),
				((TextView) game.findViewById(R.id.txtplay)).getText().toString());
		game.findViewById(R.id.btpassed).performClick();
		assertTrue(game.isFinishing());
		// 1*10+0+1 gives row 11, and row 12 must stay 0.
		assertEquals(1, new DatabaseHandler(game).checkID(11));
		assertEquals(0, new DatabaseHandler(game).checkID(12));
		// Cycling the resumed picker as if returning from PlayGame makes it show the stored value
		// again.
		picker.pause().stop().restart().start().resume();
		assertEquals(View.GONE, picker.get().findViewById(R.id.imglevel1).getVisibility());
	}
}
