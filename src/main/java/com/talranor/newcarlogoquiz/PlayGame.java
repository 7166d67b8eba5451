/*
 * PlayGame reads level and type from the "MySubject" bundle that Level sends and shows them in the
 * info text. The pass button writes the unlock through DatabaseHandler, then finish returns to the
 * picker, which shows the new lock state once it is back in front.
 */
package com.talranor.newcarlogoquiz;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Plays one level of one type. Passing it stores 1 for the next level of that type, row
 * type*10 + level + 1, which unlocks it in the level picker. Level 4 is the last: its next id has
 * no row, so nothing changes then.
 */
public class PlayGame extends Activity {
	TextView txtPlay;
	Button btPassed;
	int ilevel, itype;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any failure during setup is caught and shown as a toast, and the activity stays open.
		// For example, a missing "MySubject" bundle gives null from getBundleExtra, so getInt
		// throws.
		try {
			setContentView(R.layout.play_game);
			Bundle bunSubject = getIntent().getBundleExtra("MySubject");
			ilevel = bunSubject.getInt("level");
			itype = bunSubject.getInt("type");
			txtPlay = findViewById(R.id.txtplay);
			btPassed = findViewById(R.id.btpassed);
			txtPlay.setText(getString(R.string.play_info, itype, ilevel));
			btPassed.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// For example, type 1 at level 2 writes row 13, and type 0 at level 3 writes
					// row 4.
					new DatabaseHandler(PlayGame.this).updateID(itype*10+ilevel+1, 1);
					finish();
				}
			});
		} catch (Exception e) {
			Toast.makeText(getBaseContext(),
					getString(R.string.inf_error_caption) + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
}
