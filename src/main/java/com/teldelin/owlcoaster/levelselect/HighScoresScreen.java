package com.teldelin.owlcoaster.levelselect;

import com.teldelin.owlcoaster.OwlCoasterGame;
import com.teldelin.owlcoaster.ScoreCallback;
import com.teldelin.owlcoaster.ScoreEntry;
import com.teldelin.owlcoaster.TimePeriod;
import com.teldelin.owlcoaster.Theme;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.MenuSprite;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Screen that connects to the score service, fetches one leaderboard and lists its entries. Each
 * step is driven from a(), and this object receives the results as the ScoreCallback.
 */
public class HighScoresScreen extends BaseScreen implements ScoreCallback
{
	boolean showMe;
	com.badlogic.gdx.f.a.a.g statusLabel;
	String leaderboardId; // Show the short normal levels by default.

	private List scores;
	/**
	 * These four flags form a one-pass progression. showWaitMessage clears all of them to start it
	 * over.
	 */
	private boolean loaded, connecting, fetching, scoresShown;
	private com.badlogic.gdx.f.a.a.d modeGroup;
	com.badlogic.gdx.f.a.a.z scoreTable;
	com.badlogic.gdx.f.a.a.k panel;

	public HighScoresScreen (OwlCoasterGame game, boolean showMeDefault, float delayLeft)
	{
		super(game);
		showMe = showMeDefault;

		float x = stage.i () * 0.55f;
		float y = stage.j () * 0.15f;

		addTitle(MenuSprite.HighScoresTitle, x, y);

		com.badlogic.gdx.graphics.r upSprite = AssetLibrary.getSprite(MenuSprite.ButtonUp);
		com.badlogic.gdx.graphics.r downSprite = AssetLibrary.getSprite(MenuSprite.ButtonDown);

		com.badlogic.gdx.f.a.a.ai buttonStyle = new com.badlogic.gdx.f.a.a.ai();
		buttonStyle.k = Theme.smallFont;
		buttonStyle.l = Theme.deepBlueColor;
		buttonStyle.a = new com.badlogic.gdx.f.a.b.r(new com.badlogic.gdx.graphics.g2d.am(upSprite));
		buttonStyle.b = new com.badlogic.gdx.f.a.b.r(new com.badlogic.gdx.graphics.g2d.am(downSprite));

		backButton.a(new ReturnListener(this));

		scoreTable = new com.badlogic.gdx.f.a.a.z();
		scoreTable.f(false);

		com.badlogic.gdx.f.a.a.o scrollStyle = new com.badlogic.gdx.f.a.a.o();
		scrollStyle.a = new com.badlogic.gdx.f.a.b.r(new com.badlogic.gdx.graphics.g2d.am(AssetLibrary.getSprite(MenuSprite.StoreBack)));

		panel = new com.badlogic.gdx.f.a.a.k(scoreTable, scrollStyle);
		panel.c(stage.j() * 0.42f);
		panel.b(stage.i() * 0.7f);
		panel.a(stage.i() / 2 - panel.k() / 2, stage.j() / 2 - panel.l() * 0.6f);

		panel.d(false);
		panel.b(false, false);
		panel.c(false, true);
		stage.b(panel);

		addBackButton();
		showWaitMessage();
	}

	private void addBackButton ()
	{
		modeGroup = new com.badlogic.gdx.f.a.a.d();

		com.badlogic.gdx.graphics.r checked = AssetLibrary.getSprite(MenuSprite.ButtonChecked);
		com.badlogic.gdx.graphics.r unchecked = AssetLibrary.getSprite(MenuSprite.ButtonUnchecked);

		com.badlogic.gdx.f.a.a.h textStyle = new com.badlogic.gdx.f.a.a.h();
		textStyle.a = Theme.scoreFont;
		textStyle.b = Theme.linenColor;

		com.badlogic.gdx.f.a.a.c checkStyle = new com.badlogic.gdx.f.a.a.c();
		checkStyle.d = new com.badlogic.gdx.f.a.b.r(new com.badlogic.gdx.graphics.g2d.am(checked));
		checkStyle.a = new com.badlogic.gdx.f.a.b.r(new com.badlogic.gdx.graphics.g2d.am(unchecked));

		// Add "Show Me" button
		float checkSize = stage.i () * 0.04f;
		float width = stage.i () * 0.2f;
		float height = stage.j () * 0.05f;

		com.badlogic.gdx.f.a.a.g showMe = new com.badlogic.gdx.f.a.a.g("Show Me", textStyle);
		showMe.a(panel.i() - width/4, panel.j() - height * 1.25f, width, height);
		stage.b(showMe);

		com.badlogic.gdx.f.a.a.a showMeCheck = new com.badlogic.gdx.f.a.a.a(checkStyle);
		showMeCheck.a(width + showMe.i(), showMe.j() + height/2 - checkSize/2, checkSize, checkSize);
		showMeCheck.a(new ShowMeListener(this));
		showMeCheck.d(this.showMe);
		stage.b(showMeCheck);

		// Add "short normal" button
		width = stage.i () * 0.21f;
		height = stage.j () * 0.05f;

		com.badlogic.gdx.f.a.a.g shortNormal = new com.badlogic.gdx.f.a.a.g("Short Normal", textStyle);
		shortNormal.a(panel.i() - width/4, panel.j() + panel.l() + height/2, width, height);
		stage.b(shortNormal);

		com.badlogic.gdx.f.a.a.a shortNormalCheck = new com.badlogic.gdx.f.a.a.a(checkStyle);
		shortNormalCheck.a(shortNormal.i() + width * 1.1f, shortNormal.j()+ height/2 - checkSize/2, checkSize, checkSize);
		shortNormalCheck.a(new ShortNormalListener(this));
		stage.b(shortNormalCheck);

		// Add "long normal" button
		width = stage.i () * 0.2f;
		height = stage.j () * 0.05f;

		com.badlogic.gdx.f.a.a.g longNormal = new com.badlogic.gdx.f.a.a.g("Long Normal", textStyle);
		longNormal.a(shortNormalCheck.i() + shortNormalCheck.k() * 1.5f, shortNormal.j(), width, height);
		stage.b(longNormal);

		com.badlogic.gdx.f.a.a.a longNormalCheck = new com.badlogic.gdx.f.a.a.a(checkStyle);
		longNormalCheck.a(longNormal.i() + width * 1.1f, longNormal.j()+ height/2 - checkSize/2, checkSize, checkSize);
		longNormalCheck.a(new LongNormalListener(this));
		stage.b(longNormalCheck);

		// Add "freestyle" button
		width = stage.i () * 0.15f;
		height = stage.j () * 0.05f;

		com.badlogic.gdx.f.a.a.g freestyle = new com.badlogic.gdx.f.a.a.g("Freestyle", textStyle);
		freestyle.a(longNormalCheck.i() + longNormalCheck.k() * 1.5f, longNormal.j(), width, height);
		stage.b(freestyle);

		com.badlogic.gdx.f.a.a.a freestyleCheck = new com.badlogic.gdx.f.a.a.a(checkStyle);
		freestyleCheck.a(freestyle.i() + width * 1.1f, freestyle.j()+ height/2 - checkSize/2, checkSize, checkSize);
		freestyleCheck.a(new FreestyleListener(this));
		stage.b(freestyleCheck);

		modeGroup.a(1);
		modeGroup.a(shortNormalCheck);
		modeGroup.a(longNormalCheck);
		modeGroup.a(freestyleCheck);

		// Must match the id ShortNormalListener sets, because the short normal box is the one
		// checked below.
		leaderboardId = "YOUR_SHORT_NORMAL_LEADERBOARD_ID"; // Show the short normal levels by default.
		shortNormalCheck.d(true);
	}

	/**
	 * Returns the screen to its waiting state. The next a() call then connects if needed and
	 * fetches again with the current showMe and leaderboardId.
	 */
	final void showWaitMessage ()
	{
		scoreTable.y();

		// Show status label
		com.badlogic.gdx.f.a.a.h textStyle = new com.badlogic.gdx.f.a.a.h();
		textStyle.a = Theme.labelFont;
		textStyle.b = Theme.oatColor;

		// Null only on the first call, from the constructor. The old label is dropped so only one
		// status label sits on the stage.
		if (statusLabel != null)
		{
			statusLabel.a();
		}

		statusLabel = new com.badlogic.gdx.f.a.a.g("Please wait...", textStyle);
		statusLabel.a(stage.i () / 2 - statusLabel.k () / 2, stage.j () * 0.5f);
		stage.b(statusLabel);

		loaded = false;
		connecting = false;
		fetching = false;
		scoresShown = false;
	}

	private void showScores ()
	{
		// Keep the "No scores." message visible when the list is empty
		if (scores.size() > 0)
		{
			statusLabel.a();
		}

		// Sorts the received list in place by ScoreEntry's natural order, so the entries must be
		// mutually Comparable.
		Collections.sort(scores);

		for (Iterator i = scores.iterator(); i.hasNext(); )
		{
			ScoreEntry entry = (ScoreEntry)i.next();

			com.badlogic.gdx.f.a.a.h textStyle = new com.badlogic.gdx.f.a.a.h();
			textStyle.a = Theme.labelFont;
			textStyle.b = Theme.oatColor;
			textStyle.c = new com.badlogic.gdx.f.a.b.r(new com.badlogic.gdx.graphics.g2d.am(AssetLibrary.getSprite(MenuSprite.CellBack)));

			// The cast truncates the distance, so 123.9 shows as 123.
			com.badlogic.gdx.f.a.a.g entryLabel = new com.badlogic.gdx.f.a.a.g(entry.getTimestamp() + ". " + entry.getPlayerName() + " - " + (int)entry.getDistance(), textStyle);
			entryLabel.a(stage.i () / 2 - statusLabel.k () / 2, stage.j() * 0.60f);
			scoreTable.d(entryLabel).c();
			scoreTable.c_();
		}

		scoresShown = true;
	}

	final void returnToMenu ()
	{
		game.a(new MainMenuScreen(game));
	}

	@Override
	public void a (float delta)
	{
		super.a(delta);

		// Branch order matters. Once loaded, nothing else runs. A connect is tried only while
		// neither connected nor connecting, and the fetch starts only once connected. The flags
		// keep each call to once per pass.
		if (loaded && !scoresShown)
		{
			// Show list of high scores;
			showScores();
		}
		else if (!connecting && !game.services.isConnected() && !game.services.isConnecting())
		{
			// Connect to the score service
			connecting = true;
			game.services.connect();

			statusLabel.a("Connecting...");
		}
		else if (!fetching && game.services.isConnected())
		{
			// Fetch scores asynchronously
			fetching = true;

			// Requests 5 entries when showMe is set, 20 otherwise.
			game.services.getLeaderboards().fetchScores(leaderboardId, showMe, TimePeriod.ALLTIME, showMe ? 5 : 20, this);
			statusLabel.a("Fetching scores...");
		}

		// True only after this screen called connect, the service is no longer connecting, and no
		// fetch has started, meaning the connection did not come up.
		if (!game.services.isConnecting() && connecting && !fetching)
		{
			// Connect failed... show failure message
			statusLabel.a("Could not connect...");
		}
	}

	@Override
	public void onScoresReceived (String callerId, List scores)
	{
		// Any callerId other than "Success" counts as failure. loaded stays false, so no list is
		// drawn.
		if (callerId.equals("Success"))
		{
			this.scores = scores;
			loaded = true;
			// An empty result still sets loaded, and showScores keeps this message visible.
			if (scores.size() == 0)
			{
				statusLabel.a	("No scores.");
			}
		}
		else
		{
			// Fetch failed. Show failure message
			statusLabel.a("Fetching scores failed.");
		}
	}
}
