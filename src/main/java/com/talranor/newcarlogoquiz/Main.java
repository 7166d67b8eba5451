/*
 * Main passes the chosen type, 0 or 1, to Level inside a Bundle stored under the extra key
 * "PlayGuest". The listeners are set in onCreate only after setContentView, because findViewById
 * needs the inflated layout.
 */
package com.talranor.newcarlogoquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Launcher menu: one button for each seeded type, each opening the level picker for that type.
 */
public class Main extends Activity {
	Button btType0, btType1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		btType0 = findViewById(R.id.bttype0);
		btType1 = findViewById(R.id.bttype1);
		btType0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {startLevel(0);}
		});
		btType1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {startLevel(1);}
		});
	}
	/**
	 * The key names "PlayGuest" and "type" must match what Level reads, and LevelTest.open builds
	 * an intent of the same shape.
	 */
	private void startLevel(int type) {
		Intent iLevel = new Intent(this, Level.class);
		Bundle bundleLevel = new Bundle();
		bundleLevel.putInt("type", type);
		iLevel.putExtra("PlayGuest", bundleLevel);
		startActivity(iLevel);
	}
}
