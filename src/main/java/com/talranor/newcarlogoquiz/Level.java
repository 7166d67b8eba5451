/*
 * Shows the four levels of one quiz type and starts PlayGame for the level the player picks. The
 * type comes from the caller's bundle, and level n of that type maps to config id type*10+n. Each
 * level whose config value is exactly 1 has its overlay image hidden. Level 0 always opens; levels
 * 1 to 4 open only when their value is 1, and otherwise a lock dialog shows. onRestart reruns
 * LoadItem so the images reflect the current values.
 */
package com.talranor.newcarlogoquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class Level extends Activity {
	Button bt0, bt1, bt2, bt3, bt4;
	ImageView img1, img2, img3,img4;
	DatabaseHandler dbx;
	/**
	 * A scratch holder reused for each config lookup in LoadItem and startTopic.
	 */
	int check_level = 0;
	int itype;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
		try {
			setContentView(R.layout.level);
			// The caller must pass a "PlayGuest" bundle holding "type". If the bundle is missing,
			// the catch below turns the error into a toast and returns.
			Bundle bunGuest = getIntent().getBundleExtra("PlayGuest");
			itype = bunGuest.getInt("type");
			bt0 = findViewById(R.id.btplay0);
			bt1 = findViewById(R.id.btplay1);
			bt2 = findViewById(R.id.btplay2);
			bt3 = findViewById(R.id.btplay3);
			bt4 = findViewById(R.id.btplay4);
			img1 = findViewById(R.id.imglevel1);
			img2 = findViewById(R.id.imglevel2);
			img3 = findViewById(R.id.imglevel3);
			img4 = findViewById(R.id.imglevel4);
			
			LoadItem();
		} catch (Exception e) {
			Toast.makeText(getBaseContext(),
					getString(R.string.inf_error_caption) + e.getMessage(),
					Toast.LENGTH_LONG).show();
			// Returning here skips the listener setup, so after a failure the buttons do nothing.
			return;
		}
		
		bt0.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {startTopic(0);}
		});
		bt1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {startTopic(1);}
		});
		bt2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {startTopic(2);}
		});
		bt3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {startTopic(3);}
		});
		bt4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {startTopic(4);}
		});
		
	}
	// Back from PlayGame, a level passed there shows unlocked.
	@Override
	protected void onRestart() {
		super.onRestart();
		LoadItem();
	}
	/**
	 * For itype 1 this checks ids 11 to 14. A value of exactly 1 hides the matching image, and any
	 * other value leaves it as it is; nothing here makes an image visible again. It also sets dbx,
	 * which startTopic uses.
	 */
	void LoadItem() {
		try {
			dbx = new DatabaseHandler(this);
			check_level = dbx.checkID(itype*10+1);
			if (check_level == 1) {
				img1.setVisibility(View.GONE);
			}
			check_level = dbx.checkID(itype*10+2);
			if (check_level == 1) {
				img2.setVisibility(View.GONE);
			}
			check_level = dbx.checkID(itype*10+3);
			if (check_level == 1) {
				img3.setVisibility(View.GONE);
			}
			check_level = dbx.checkID(itype*10+4);
			if (check_level == 1) {
				img4.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			Toast.makeText(getBaseContext(),
					getString(R.string.inf_error_caption) + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
	private void startTopic(int itopic) {
		try {
			// For level 0 this looks up id itype*10, for example 10 for type 1, which has no
			// seeded row and so reads 0. The next line forces that case to 1 so level 0 is always
			// playable.
			check_level = dbx.checkID(itype*10+itopic);
			if (itopic == 0) check_level = 1;
			if (check_level == 1){
				Intent iGame = new Intent(this, PlayGame.class);
				Bundle bundleGame = new Bundle();
				// PlayGame receives the level and type in a bundle stored under "MySubject".
				bundleGame.putInt("level", itopic);
				bundleGame.putInt("type", itype);
			iGame.putExtra("MySubject", bundleGame);
				startActivity(iGame);
			} else {
				AlertDialog.Builder dialog_lock = new AlertDialog.Builder(this);
				dialog_lock.setTitle(getString(R.string.inf_caption));
				dialog_lock.setMessage(getString(R.string.inf_level_lock));
				// Because the dialog cannot be cancelled, only the OK button closes it. That
				// button's listener is empty, so closing has no other effect.
				dialog_lock.setCancelable(false);
				dialog_lock.setNegativeButton(getString(R.string.inf_ok),
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									int id) {
							}
						});
				dialog_lock.show();
			}
			
		} catch (Exception e) {
			// Unlike the toasts in onCreate and LoadItem, this one shows only the exception
			// message, without the error caption.
			Toast.makeText(getBaseContext(), e.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}
}
