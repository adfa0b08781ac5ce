/*
 * Fakes sign-in failures at startup through the stubbed GoogleApiClient and checks how the game
 * recovers: by starting a resolution activity with request code 1001, by showing an error dialog,
 * or by disconnecting on close. Each failNextConnect call sets up a failure for the next connect
 * attempt only, so a test arms it again before a retry.
 */
package com.teldelin.owlcoaster.levelselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.api.GoogleApiClient;
import com.teldelin.owlcoaster.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTroubleTest {
	@Test
	public void aFailedSignInWithAResolutionStartsItAndItsResultRetries() {
		// Error code 4 with a resolution makes the game start that resolution for a result.
		GoogleApiClient.failNextConnect(4, true);
		GameDriver driver = new GameDriver();
		driver.find("Start Game");
		assertFalse(driver.game().services.isConnected());
		ShadowActivity.IntentForResult resolution = shadowOf(driver.activity).getNextStartedActivityForResult();
		assertEquals(1001, resolution.requestCode);

		// Returning RESULT_OK for request 1001 makes the game retry; 0.2 s lets the retry finish
		// signing in.
		shadowOf(driver.activity).receiveResult(resolution.intent, Activity.RESULT_OK, null);
		driver.run(0.2f);
		assertTrue(driver.game().services.isSignedIn());
	}

	@Test
	public void aFailedSignInWithoutAResolutionShowsTheErrorDialogAndItsDismissalLetsTheNextFailureResolve() {
		// Error code 2 without a resolution leaves only the error dialog, and the menu offers Sign
		// In.
		GoogleApiClient.failNextConnect(2, false);
		GameDriver driver = new GameDriver();
		driver.tap("Start Game");
		driver.runUntil(MainMenuScreen.class, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog != null && dialog.isShowing());
		assertTrue(driver.texts().contains("Sign In"));

		// After the dialog is dismissed, a second failure that has a resolution starts it again
		// with code 1001, so the first failure no longer blocks resolving.
		dialog.dismiss();
		GoogleApiClient.failNextConnect(4, true);
		driver.tap("Sign In");
		driver.run(0.2f);
		ShadowActivity.IntentForResult resolution = shadowOf(driver.activity).getNextStartedActivityForResult();
		assertTrue(resolution != null && resolution.requestCode == 1001);
	}

	@Test
	public void closingTheGameDisconnects() {
		GameDriver driver = GameDriver.atMainMenu();
		assertTrue(driver.game().services.isConnected());
		driver.close();
		assertFalse(driver.game().services.isConnected());
	}
}
