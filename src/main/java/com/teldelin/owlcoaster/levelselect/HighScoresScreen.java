/*
 * Shows an online leaderboard in a scrolling table, with check buttons that pick one of three
 * leaderboards and a Show Me toggle. The constructor lays out the widgets and ends with
 * showWaitMessage, which clears the four progress flags. render then advances one step per frame:
 * it requests a connection, then a score fetch, then builds rows once results are in.
 * onScoresReceived stores the list, sets loaded and may set status text, leaving the table work to
 * the next render call. The listener classes change leaderboardId or showMe and call
 * showWaitMessage, which restarts that sequence.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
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

public class HighScoresScreen extends BaseScreen implements ScoreCallback
{
	/**
	 * Passed to fetchScores and also picks the result count, 5 when set and 20 otherwise; toggled
	 * by ShowMeListener.
	 */
	boolean showMe;
	/**
	 * One label carries every status message; showWaitMessage replaces it with a new instance.
	 */
	Label statusLabel;
	/**
	 * Read only when a fetch starts, so a new value takes effect only after showWaitMessage clears
	 * fetching.
	 */
	String leaderboardId; // Show the short normal levels by default.

	/**
	 * Raw list from the callback; showScores sorts it in place, so its elements must be mutually
	 * comparable.
	 */
	private List scores;
	/**
	 * Progress flags read by render on each frame; showWaitMessage clears all four.
	 */
	private boolean loaded, connecting, fetching, scoresShown;
	private ButtonGroup modeGroup;
	/**
	 * Holds one row per score and is the content of panel.
	 */
	Table scoreTable;
	ScrollPane panel;

	public HighScoresScreen (OwlCoasterGame game, boolean showMeDefault, float delayLeft)
	{
		super(game);
		showMe = showMeDefault;

		float x = stage.i () * 0.55f;
		float y = stage.j () * 0.15f;

		addTitle(MenuSprite.HighScoresTitle, x, y);

		Texture upSprite = AssetLibrary.getSprite(MenuSprite.ButtonUp);
		Texture downSprite = AssetLibrary.getSprite(MenuSprite.ButtonDown);

		TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
		buttonStyle.k = Theme.smallFont;
		buttonStyle.l = Theme.deepBlueColor;
		buttonStyle.a = new TextureRegionDrawable(new TextureRegion(upSprite));
		buttonStyle.b = new TextureRegionDrawable(new TextureRegion(downSprite));

		backButton.a(new ReturnListener(this));

		scoreTable = new Table();
		scoreTable.f(false);

		ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
		scrollStyle.a = new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(MenuSprite.StoreBack)));

		panel = new ScrollPane(scoreTable, scrollStyle);
		panel.c(stage.j() * 0.42f);
		panel.b(stage.i() * 0.7f);
		panel.a(stage.i() / 2 - panel.k() / 2, stage.j() / 2 - panel.l() * 0.6f);

		panel.d(false);
		panel.b(false, false);
		panel.c(false, true);
		stage.b(panel);

		// addBackButton reads panel's values to place its labels and sets the default
		// leaderboardId, so it must run after panel is built and before the first render.
		addBackButton();
		// Creates the first statusLabel, which render uses on every branch, so it has to exist
		// before the screen is drawn.
		showWaitMessage();
	}

	/**
	 * Builds the Show Me toggle and the three leaderboard checks, placing each label from the
	 * widget before it so they form a chain, and selects Short Normal as the starting leaderboard.
	 */
	private void addBackButton ()
	{
		modeGroup = new ButtonGroup();

		Texture checked = AssetLibrary.getSprite(MenuSprite.ButtonChecked);
		Texture unchecked = AssetLibrary.getSprite(MenuSprite.ButtonUnchecked);

		Label.LabelStyle textStyle = new Label.LabelStyle();
		textStyle.a = Theme.scoreFont;
		textStyle.b = Theme.linenColor;

		Button.ButtonStyle checkStyle = new Button.ButtonStyle();
		checkStyle.d = new TextureRegionDrawable(new TextureRegion(checked));
		checkStyle.a = new TextureRegionDrawable(new TextureRegion(unchecked));

		// Add "Show Me" button
		float checkSize = stage.i () * 0.04f;
		float width = stage.i () * 0.2f;
		float height = stage.j () * 0.05f;

		// This local shadows the showMe field, which is why the check state below reads
		// this.showMe.
		Label showMe = new Label("Show Me", textStyle);
		showMe.a(panel.i() - width/4, panel.j() - height * 1.25f, width, height);
		stage.b(showMe);

		Button showMeCheck = new Button(checkStyle);
		showMeCheck.a(width + showMe.i(), showMe.j() + height/2 - checkSize/2, checkSize, checkSize);
		showMeCheck.a(new ShowMeListener(this));
		showMeCheck.d(this.showMe);
		stage.b(showMeCheck);

		// Add "short normal" button
		width = stage.i () * 0.21f;
		height = stage.j () * 0.05f;

		Label shortNormal = new Label("Short Normal", textStyle);
		shortNormal.a(panel.i() - width/4, panel.j() + panel.l() + height/2, width, height);
		stage.b(shortNormal);

		Button shortNormalCheck = new Button(checkStyle);
		shortNormalCheck.a(shortNormal.i() + width * 1.1f, shortNormal.j()+ height/2 - checkSize/2, checkSize, checkSize);
		shortNormalCheck.a(new ShortNormalListener(this));
		stage.b(shortNormalCheck);

		// Add "long normal" button
		width = stage.i () * 0.2f;
		height = stage.j () * 0.05f;

		Label longNormal = new Label("Long Normal", textStyle);
		longNormal.a(shortNormalCheck.i() + shortNormalCheck.k() * 1.5f, shortNormal.j(), width, height);
		stage.b(longNormal);

		Button longNormalCheck = new Button(checkStyle);
		longNormalCheck.a(longNormal.i() + width * 1.1f, longNormal.j()+ height/2 - checkSize/2, checkSize, checkSize);
		longNormalCheck.a(new LongNormalListener(this));
		stage.b(longNormalCheck);

		// Add "freestyle" button
		width = stage.i () * 0.15f;
		height = stage.j () * 0.05f;

		Label freestyle = new Label("Freestyle", textStyle);
		freestyle.a(longNormalCheck.i() + longNormalCheck.k() * 1.5f, longNormal.j(), width, height);
		stage.b(freestyle);

		Button freestyleCheck = new Button(checkStyle);
		freestyleCheck.a(freestyle.i() + width * 1.1f, freestyle.j()+ height/2 - checkSize/2, checkSize, checkSize);
		freestyleCheck.a(new FreestyleListener(this));
		stage.b(freestyleCheck);

		// Only the three leaderboard checks join the group; Show Me stays outside it and toggles
		// on its own.
		modeGroup.a(1);
		modeGroup.a(shortNormalCheck);
		modeGroup.a(longNormalCheck);
		modeGroup.a(freestyleCheck);

		leaderboardId = "YOUR_SHORT_NORMAL_LEADERBOARD_ID"; // Show the short normal levels by default.
		shortNormalCheck.d(true);
	}

	/**
	 * Resets the screen to its first state using the current leaderboardId and showMe; the
	 * listeners call it after changing either one.
	 */
	final void showWaitMessage ()
	{
		scoreTable.y();

		// Show status label
		Label.LabelStyle textStyle = new Label.LabelStyle();
		textStyle.a = Theme.labelFont;
		textStyle.b = Theme.oatColor;

		// statusLabel is null on the first call from the constructor; later calls act on the old
		// label before it is replaced.
		if (statusLabel != null)
		{
			statusLabel.a();
		}

		statusLabel = new Label("Please wait...", textStyle);
		statusLabel.a(stage.i () / 2 - statusLabel.k () / 2, stage.j () * 0.5f);
		stage.b(statusLabel);

		// With the service already connected, render skips the connect branch and fetches on the
		// next frame; otherwise it connects first.
		loaded = false;
		connecting = false;
		fetching = false;
		scoresShown = false;
	}

	/**
	 * Called once per load from render; setting scoresShown at the end keeps later frames from
	 * adding the rows again.
	 */
	private void showScores ()
	{
		// Keep the "No scores." message visible when the list is empty
		if (scores.size() > 0)
		{
			statusLabel.a();
		}

		// Sorts by ScoreEntry's natural ordering, in the same list the callback supplied.
		Collections.sort(scores);

		for (Iterator i = scores.iterator(); i.hasNext(); )
		{
			ScoreEntry entry = (ScoreEntry)i.next();

			Label.LabelStyle textStyle = new Label.LabelStyle();
			textStyle.a = Theme.labelFont;
			textStyle.b = Theme.oatColor;
			textStyle.c = new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(MenuSprite.CellBack)));

			// The int cast truncates the distance, so 1234.7 shows as 1234.
			Label entryLabel = new Label(entry.getTimestamp() + ". " + entry.getPlayerName() + " - " + (int)entry.getDistance(), textStyle);
			entryLabel.a(stage.i () / 2 - statusLabel.k () / 2, stage.j() * 0.60f);
			scoreTable.add(entryLabel).c();
			scoreTable.c_();
		}

		scoresShown = true;
	}

	/**
	 * Called from ReturnListener on touch-up; builds a new MainMenuScreen each time.
	 */
	final void returnToMenu ()
	{
		game.a(new MainMenuScreen(game));
	}

	@Override
	public void render (float delta)
	{
		super.render(delta);

		// The branches exclude each other, so at most one step starts per frame, and showing
		// loaded scores takes priority.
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

			// Results come back later through onScoresReceived on this object.
			game.services.getLeaderboards().fetchScores(leaderboardId, showMe, TimePeriod.ALLTIME, showMe ? 5 : 20, this);
			statusLabel.a("Fetching scores...");
		}

		// This runs after the branches above, so in the frame that sets fetching it is false and
		// the fetch message stays. Once connect ends without a connection, fetching stays false
		// and this sets the failure text on every frame until showWaitMessage clears connecting.
		if (!game.services.isConnecting() && connecting && !fetching)
		{
			// Connect failed... show failure message
			statusLabel.a("Could not connect...");
		}
	}

	/**
	 * Any callerId other than "Success" leaves loaded false, so render never builds rows for that
	 * request.
	 */
	@Override
	public void onScoresReceived (String callerId, List scores)
	{
		if (callerId.equals("Success"))
		{
			this.scores = scores;
			loaded = true;
			// An empty list still sets loaded, so showScores runs, adds no rows and leaves this
			// message on screen.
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
