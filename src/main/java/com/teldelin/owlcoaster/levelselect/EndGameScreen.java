/*
 * Shows the game-over results: the end reason, the final score, the personal best, an optional
 * sign-in button and publishing status, plus a reminder to buy upgrades when one is affordable.
 * The constructor builds every label once, and render then works as a per-frame state machine. It
 * saves the best score on the first frame and submits the score and achievements while signed in.
 * It gates the back button on posting status and leaves for ModeSelectScreen once exitRequested is
 * set. RetryListener and SignInListener set this screen's package-private flags, and the services
 * call back into onScoresReceived, onResult and setActive.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teldelin.owlcoaster.ActivationListener;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.OwlCoasterGame;
import com.teldelin.owlcoaster.ResultCallback;
import com.teldelin.owlcoaster.ScoreCallback;
import com.teldelin.owlcoaster.ScoreEntry;
import com.teldelin.owlcoaster.Theme;
import com.teldelin.owlcoaster.Upgrades;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.MenuSprite;

import java.util.List;

public class EndGameScreen extends BaseScreen implements ResultCallback, ScoreCallback, ActivationListener {

	String endReason;

	private Label reasonLabel;
	private Label scoreLabel;
	private Label bestLabel;
	TextButton signInButton;
	private Label publishLabel;
	private Label buyUpgradesLabel;

	private boolean scorePosted;
	boolean exitRequested;
	private boolean interstitialShown;
	private float score;
	int level;
	boolean adPending;
	private boolean signInPrompted = true;
	private boolean scoreSaved = false;
	private boolean isEndless;

	public EndGameScreen(OwlCoasterGame gameApp, int level, float score, String reason, boolean isEndless) {
		super(gameApp);
		this.isEndless = isEndless;
		this.level = level;
		this.score = score;
		this.endReason = reason;

		float panelX = stage.i() * 0.55f;
		float panelY = stage.j() * 0.15f;
		addTitle(MenuSprite.GameOverTitle, panelX, panelY);

		Label.LabelStyle labelStyle = new Label.LabelStyle();
		labelStyle.a = Theme.captionFont;
		labelStyle.b = Theme.cornsilkColor;

		// An unrecognised reason code gives a null message.
		String reasonText = reasonMessage(endReason);
		reasonLabel = new Label(reasonText, labelStyle);
		reasonLabel.a(stage.i() * 0.5f - reasonLabel.k() / 2f, stage.j() * 0.7f);

		// The int cast truncates, so a score of 1350.7 is shown as 1350.
		scoreLabel = new Label("Score: " + System.lineSeparator() + (int) score, labelStyle);
		scoreLabel.a(stage.i() * 0.35f - scoreLabel.k() / 2f, stage.j() * 0.55f);

		// The stored best has not been raised yet, because render does that on its first frame.
		// When the new score beats it, the label shows the new score instead: stored 1200 and
		// score 1350.7 display "1350".
		if (!isEndless) {
			if (!isEndless && score <= GameHolder.game.bestScores.get(level)) {
				bestLabel = new Label("Personal Best: " + System.lineSeparator() + GameHolder.game.bestScores.get(level),
						labelStyle);
			} else {
				bestLabel = new Label("Personal Best: " + System.lineSeparator() + (int) score, labelStyle);
			}
		} else {
			if (score <= GameHolder.game.bestFreeStyleScore) {
				bestLabel = new Label("Personal Best: " + System.lineSeparator() + GameHolder.game.bestFreeStyleScore,
						labelStyle);
			} else {
				bestLabel = new Label("Personal Best: " + System.lineSeparator() + (int) score, labelStyle);
			}
		}

		bestLabel.a(stage.i() * 0.65f - bestLabel.k() / 2f, scoreLabel.j());

		Texture buttonUpRegion = AssetLibrary.getSprite(MenuSprite.ButtonUp);
		Texture buttonDownRegion = AssetLibrary.getSprite(MenuSprite.ButtonDown);

		TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
		buttonStyle.k = Theme.smallFont;
		buttonStyle.l = Theme.deepBlueColor;
		buttonStyle.a = new TextureRegionDrawable(new TextureRegion(buttonUpRegion));
		buttonStyle.b = new TextureRegionDrawable(new TextureRegion(buttonDownRegion));

		// The button exists only when signed out at construction. Render null-checks signInButton
		// for that reason.
		if (!gameApp.services.isSignedIn()) {
			signInButton = new TextButton("Sign In", buttonStyle);
			signInButton.a(stage.i() * 0.5f - stage.i() * 0.3f / 2f, stage.j() * 0.25f, stage.i() * 0.30f, stage.i() * 0.06f);
			signInButton.a(new SignInListener(this, gameApp));
			stage.b(signInButton);
		}

		// Retry goes through RetryListener, which sets either adPending or exitRequested on this
		// screen.
		backButton.a(new RetryListener(this));

		Label.LabelStyle messageStyle = new Label.LabelStyle();
		messageStyle.a = Theme.captionFont;
		messageStyle.b = Theme.cornsilkColor;

		// This text is chosen once here; onScoresReceived later replaces it with the outcome.
		String message = gameApp.services.isSignedIn() ? "Publishing..." : "Sign in to share your score with others.";
		publishLabel = new Label(message, messageStyle);
		publishLabel.a(stage.i()/2f - publishLabel.k() / 2f, stage.j() * 0.4f);

		if (Upgrades.hasAffordableUpgrade()) {
			buyUpgradesLabel = new Label("Remember to buy upgrades" + System.lineSeparator() + "with the money you earn!", messageStyle);
			buyUpgradesLabel.a(stage.i() / 2f - buyUpgradesLabel.k() / 2f, stage.j() * 0.25f);
			stage.b(buyUpgradesLabel);
		}

		stage.b(publishLabel);
		stage.b(reasonLabel);
		stage.b(scoreLabel);
		stage.b(bestLabel);
		stage.b(backButton);
	}

	/**
	 * Maps the reason codes set by GameScreen to display text. Any other code returns null, and a
	 * null reason throws at the first equals.
	 */
	private String reasonMessage(String reason) {
		if (reason.equals("reachedend"))
			return "The owls made it safely to darkness...";
		if (reason.equals("darkmatter"))
			return "Ran out of fuel...";
		if (reason.equals("owlsgone"))
			return "All the owls are gone...";
		if (reason.equals("owlsfried"))
			return "The owls did not make it...";
		if (reason.equals("traingone"))
			return "The daylight caught up...";
		return null;
	}

	@Override
	public void render(float delta) {
		super.render(delta);

		// Runs once, guarded by scoreSaved, so the best score is raised and the game state saved a
		// single time per visit.
		if (!scoreSaved) {
			if (!isEndless) {
				if (GameHolder.game.bestScores.get(level) < score)
					GameHolder.game.bestScores.put(level, (int) score);
			}
			else {
				if (GameHolder.game.bestFreeStyleScore < score)
					GameHolder.game.bestFreeStyleScore = (int) score;
			}
			GameHolder.game.save();
			scoreSaved = true;
		}

		if (!signInPrompted && !game.services.isSignedIn() && !game.services.isConnecting() && !GameHolder.game.signedOut) {
			signInPrompted = true;
			game.services.connect();
		}

		// After a sign-in that happens on this screen, signInButton.a(false) and
		// buyUpgradesLabel.a(true) are called. The else branch instead calls
		// buyUpgradesLabel.a(false) while signInButton.h() holds.
		if (signInButton != null && game.services.isSignedIn()) {
			signInButton.a(false);
			if (buyUpgradesLabel != null)
				buyUpgradesLabel.a(true);
		} else if (buyUpgradesLabel != null && signInButton != null && signInButton.h()) {
			buyUpgradesLabel.a(false);
		}

		// scorePosted is set only in onScoresReceived, so this block runs again on every frame
		// until that callback arrives.
		if (!scorePosted && game.services.isSignedIn()) {
			String id = null;
			if (!isEndless) {
				// Only levels 1 and 2 get a leaderboard id in normal mode; any other level leaves
				// id null.
				if (level == 1)
					id = "YOUR_SHORT_NORMAL_LEADERBOARD_ID";
				else if (level == 2)
					id = "YOUR_LONG_NORMAL_LEADERBOARD_ID";
			}
			else
				id = "YOUR_FREESTYLE_LEADERBOARD_ID";

			// This screen is the ScoreCallback, so the result lands in onScoresReceived.
			game.services.getLeaderboards().submitScore(id, new ScoreEntry(0, "", score), this);

			// Only these two end reasons report an achievement; the other three send nothing.
			if (endReason.equals("owlsfried"))
				game.services.getAchievements().onValue("YOUR_ACHIEVEMENT_ID_OWLS_FRIED", this);
			else if (endReason.equals("reachedend"))
				game.services.getAchievements().onValue("YOUR_ACHIEVEMENT_ID_REACHED_END", this);
		}
		// Back-button rule: when signed out with nothing posted it is enabled at once, and
		// otherwise only after both the save and the post have completed.
		if (!backButton.h() && !scorePosted && !game.services.isSignedIn()) {
			backButton.a(true);
		}
		else if (scoreSaved && scorePosted && !backButton.h()) {
			backButton.a(true);
		}

		// Set by RetryListener or by setActive. Returning here skips the interstitial check on the
		// frame the screen is left.
		if (exitRequested) {
			game.a(new ModeSelectScreen(game));
			return;
		}

		// adPending comes from RetryListener when the game is expired. interstitialShown keeps
		// showInterstitial to one call until setActive resets it.
		if (!interstitialShown) {
			if (adPending) {
				game.services.showInterstitial(this);
				interstitialShown = true;
			}
		}
	}

	@Override
	public void onResult(String statusCode, List data) {
		// Any status other than "Success" is only logged; the screen carries on.
		if (!statusCode.equals("Success")) {
			Gdx.app.log("EndGameScreen", "Failed unlocking achievement");
		}
	}

	@Override
	public void setActive(boolean wasActive) {
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		exitRequested = true;
		if (wasActive) {
			GameHolder.game.attempts = 0;
			GameHolder.game.elapsed = 0;
		}
		game.services.loadInterstitial();
		interstitialShown = false;
	}

	@Override
	public void onScoresReceived(String statusCode, List data) {
		// scorePosted is set on both success and failure, which ends the resubmission loop in
		// render and lets the back-button rule pass.
		if (!statusCode.equals("Success")) {
			Gdx.app.log("EndGameScreen", "Failed saving highscore:" + statusCode);
			publishLabel.a("Publishing score failed.");
		} else {
			publishLabel.a("Score published.");
		}
		scorePosted = true;
	}
}
