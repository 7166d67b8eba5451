/*
 * The test calls each callback that ToastAdListener can override. It has no assertions, so it
 * passes as long as none of them throws.
 */
package com.talranor.newcarlogoquiz;

import com.google.android.gms.ads.AdListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerTest {
	@Test
	public void everyCallbackDoesNothing() {
		AdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication());
		listener.onAdLoaded();
		listener.onAdFailedToLoad(0);
		listener.onAdOpened();
		listener.onAdClosed();
		listener.onAdLeftApplication();
	}
}
