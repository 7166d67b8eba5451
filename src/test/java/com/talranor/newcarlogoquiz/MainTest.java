/*
 * The test finds the launcher through the package manager's launch intent instead of naming Main.
 * This also checks that the manifest's launcher entry has both type buttons and that each button
 * opens Level with its index under "PlayGuest".
 */
package com.talranor.newcarlogoquiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	@SuppressWarnings("unchecked")
	public void launcherOpensLevelPickerForEachType() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
		// Class.forName returns Class<?>, hence the unchecked cast covered by the annotation.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(
				launch.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(launcher, launch).setup().get();
		for (int type = 0; type < 2; type++) {
			main.findViewById(type == 0 ? R.id.bttype0 : R.id.bttype1).performClick();
			// Taking the started intent removes it, so the next loop pass sees only its own click.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(Level.class.getName(), started.getComponent().getClassName());
			assertEquals(type, started.getBundleExtra("PlayGuest").getInt("type"));
		}
	}
}
