/*
 * Shows the upgrade shop: a coin counter, and a scrolling table with one row per upgrade holding
 * its name, its level label and a buy button whose text is the next level's cost. The buttons and
 * level labels are kept in two maps keyed by upgrade name, which PurchaseListener and the refresh
 * methods use to find them. Each render call rereads money and upgrade levels, then rewrites the
 * coin text, the enabled state and disabled image of each buy button, the button costs and the
 * level labels before drawing. The screen is also the ResultCallback passed with achievement
 * requests, and it logs only failures.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.OwlCoasterGame;
import com.teldelin.owlcoaster.ResultCallback;
import com.teldelin.owlcoaster.Theme;
import com.teldelin.owlcoaster.Upgrade;
import com.teldelin.owlcoaster.Upgrades;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.assets.MenuSprite;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopScreen extends BaseScreen implements ResultCallback{
	
	Label coinLabel;
	Image coinIcon;

	/**
	 * Shared drawables: each buildBuyButtonStyle call replaces them with new instances, and
	 * updateButtonStates reads the two disabled ones.
	 */
	Drawable buyButtonUp, buyButtonDown, buyButtonDisabledMax, buyButtonDisabledCost;
	
	/**
	 * Counts purchases made on this screen instance; PurchaseListener checks it for the value 2.
	 */
	int purchaseCount;
	/**
	 * Raw maps from upgrade name to its TextButton or level Label; entries are cast back at each
	 * use, and two upgrades with the same name would share one entry.
	 */
	Map upgradeButtons = new HashMap();
	Map upgradeLabels = new HashMap();
	
	Table table;
	ScrollPane scrollPane;
	
	public ShopScreen(final OwlCoasterGame game) {
	    super(game);
	    
	    float titleX = stage.getWidth() * 0.30f;
	    float titleY = stage.getHeight() * 0.15f;
		 
		addTitle(MenuSprite.ShopTitle, titleX, titleY);
		
		// Leaving the shop goes through ShopBackListener to a new main menu.
		backButton.addListener(new ShopBackListener(this, game));
			
	    // TABLE ELEMENTS
	    table = new Table();
	    table.f(false);

	    // UI ELEMENTS
	    buildBuyButtonStyle();
	    // coinLabel must exist before the first render, which writes to it each frame; buildTable
	    // fills both maps before the scroll pane wraps the table.
	    buildCoinDisplay();
	    buildTable(table);
	    
	    // STORE BACK
	    ScrollPaneStyle scrollPaneStyle = new ScrollPaneStyle();
	    // The store background image is set on the pane style before the pane is created.
	    scrollPaneStyle.a = new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(MenuSprite.StoreBack)));
	          
	    
	    // The pane takes the table as its scrolled content.
	    scrollPane = new ScrollPane(table, scrollPaneStyle);
	    
	    // SCROLL PANE SETUP
	    scrollPane.setHeight(stage.getHeight()*.55f);
	    // The pane is 85% of the stage wide, 55% high and centred; an 800x480 stage gives 680x264
	    // at (60, 108).
	    scrollPane.setWidth(stage.getWidth()*.85f);
	    scrollPane.setPosition(stage.getWidth() / 2 - scrollPane.getWidth() / 2,
	                         stage.getHeight() / 2 - scrollPane.getHeight() / 2);
	    scrollPane.d(false);
	    scrollPane.b(false, false);
	    scrollPane.c(false, true);
	    

	    stage.addActor(scrollPane);
	  }
	
	/**
	 * Adds three cells and a row for each entry of Upgrades.upgrades, registers the button and
	 * label in the maps under the upgrade's name, and then sets each button's enabled state once.
	 */
	private Table buildTable(Table table) {
		 
		LabelStyle style = new LabelStyle();
	    style.a = Theme.buttonFont;
	    style.b = Theme.midnightColor;
	    style.c = new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(MenuSprite.CellBack)));
	    /* 
	    * ADD CELLS TO SCROLLTABLE
	    */
	
		for (Upgrade upgrade : (List<Upgrade>) Upgrades.upgrades) {
			
			String name = Upgrades.getName(upgrade);
			
			// Add name label
			Label nameLabel = new Label(name, style);
		    nameLabel.setAlignment(1,16);
		    // Add level to label
		    Label levelLabel = new Label("", style);
		    levelLabel.setAlignment(1,16);   
		    // The button text is the cost of the next level, or "-" when getCost returns null for
		    // that level.
		    String label = (Upgrades.getCost(upgrade,Upgrades.getLevel(upgrade)+1)!=null)?Upgrades.getCost(upgrade,Upgrades.getLevel(upgrade)+1).toString():"-";
		    // Every row gets its own style object, so setting a disabled drawable on one row's
		    // style leaves the other rows unchanged.
		    TextButton buyButton = new TextButton(label, buildBuyButtonStyle());

		    upgradeButtons.put(name, buyButton);
		    upgradeLabels.put(name, levelLabel);
		    // The screen passes itself as the achievement callback.
		    buyButton.addListener(new PurchaseListener(this, name, upgrade, this));
		    
		    // Padding is 1% of stage height, with 2% for the extra padding value on the last row.
		    float cellPadHeight = stage.getHeight() * 0.01f; 
			float cellPadHeight2 = stage.getHeight() * 0.02f;
		    float cellPadWidth = stage.getWidth() * 0.01f;
		    float cellPadWidth2 = stage.getWidth() * 0.01f;
		    
		    // indexOf returns the first matching position, so this test picks the last row when
		    // that upgrade appears once in the list.
		    if (Upgrades.upgrades.indexOf(upgrade) == Upgrades.upgrades.size() - 1) {
	    	  table.add(nameLabel).c().c(3*cellPadWidth).b(cellPadHeight).d(cellPadHeight2);
	    	  table.add(levelLabel).a(stage.getWidth() * 0.12f).c(cellPadWidth).b(cellPadHeight).d(cellPadHeight2);
	    	  table.add(buyButton).a(stage.getWidth() * 0.21f).c(cellPadWidth).e(3*cellPadWidth2).b(cellPadHeight).d(cellPadHeight2);
		    } else {
		      table.add(nameLabel).c().c(3*cellPadWidth).b(cellPadHeight);
		      table.add(levelLabel).a(stage.getWidth() * 0.12f).c(cellPadWidth).b(cellPadHeight);
		      table.add(buyButton).a(stage.getWidth() * 0.21f).c(cellPadWidth).e(3*cellPadWidth2).b(cellPadHeight);
		    }
		    // Ends the row so the next upgrade starts on a new line.
		    table.row();
		  }
		  
		updateButtonStates(table);
	
		
		return table;
	  }
	
	/**
	 * Walks every Upgrade enum constant, not just the list, and returns true only when each one's
	 * level label equals MAX; a single miss makes the result false.
	 */
	final boolean addBackButton() {
		boolean allMaxed = true;
		for (Upgrade upgrade : Upgrade.values()) {
			String name = Upgrades.getName(upgrade);
			if (Upgrades.getName(upgrade).equals(name)) {
				if (!Upgrades.getLevelLabel(upgrade).equals("MAX")) {
					allMaxed = false;
				}
		    }
		}
		return allMaxed;
	}
	
	 /**
	  * The coin icon is a square 10% of stage height at 70% width and 80% height, and the label
	  * starts at its right edge, a quarter of the icon's height up; 800x480 gives a 48x48 icon at
	  * (560, 384) and a 200x24 label at (608, 396).
	  */
	 private void buildCoinDisplay() {
		float width = stage.getWidth() * 0.25f;
		float height = stage.getHeight() * 0.05f;
	    LabelStyle coinStyle = new LabelStyle();
	    coinStyle.a = Theme.smallFont;
	    coinStyle.b = Theme.cornsilkColor;

	    coinIcon = new Image(new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(GameSprite.GowldCoin))));
	    coinIcon.setSize(stage.getHeight() * .10f, stage.getHeight() * .10f);
	    coinIcon.setPosition(stage.getWidth() * 0.7f, stage.getHeight() * 0.8f);
	    
	    coinLabel = new Label("" + GameHolder.game.money, coinStyle);
	    coinLabel.setBounds(coinIcon.getX() + coinIcon.getWidth(), coinIcon.getY() + coinIcon.getHeight() * 0.25f,
	                         width, height);
	    stage.addActor(coinIcon);
	    stage.addActor(coinLabel);
	  }
	 
	 /**
	  * Creates fresh drawables on each call and stores them in the fields; only up and down go
	  * into the style, and updateButtonStates assigns the disabled ones per button.
	  */
	 private TextButtonStyle buildBuyButtonStyle() {
	    buyButtonUp = new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(MenuSprite.BuyButtonUp)));
	    buyButtonDown = new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(MenuSprite.BuyButtonDown)));
	    buyButtonDisabledMax = new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(MenuSprite.BuyButtonDisabledMax)));
	    buyButtonDisabledCost = new TextureRegionDrawable(new TextureRegion(AssetLibrary.getSprite(MenuSprite.BuyButtonDisabledCost)));
	    TextButtonStyle buttonStyle = new TextButtonStyle();
	    buttonStyle.k = Theme.buttonFont;
	    buttonStyle.l = Theme.midnightColor;
	    buttonStyle.a = buyButtonUp;
	    buttonStyle.b = buyButtonDown;
	    
	    return buttonStyle;
	 }

	@Override
	public void render(float delta) {
	    // Runs each frame before drawing, so the coin text and the buttons follow money changes
	    // made elsewhere, such as in PurchaseListener.
	    coinLabel.setText("" + GameHolder.game.money);
	    
	    updateButtonStates(table);
	    updateButtonLabels(table);
	    refreshLabels(table);
	    
	    super.render(delta);
	}
	
	// Update level labels
	public void refreshLabels(Table table) {
		for (Upgrade upgrade : Upgrade.values()) {
			String name = Upgrades.getName(upgrade);
		    if (Upgrades.getName(upgrade).equals(name)) {
		    	String levelLabel = Upgrades.getLevelLabel(upgrade);
		    	if (!levelLabel.equals("NA") && !levelLabel.equals("MAX")) {
		    		((Label)upgradeLabels.get(name)).setText("" + (Upgrades.getLevel(upgrade)+1));
		    	} else{
		    		((Label)upgradeLabels.get(name)).setText(levelLabel);
		    	}
		    }
		  }
	}
	
	@Override
	public void onResult(String result, List tokens) {
		  if (!result.equals("Success")) {
			  Gdx.app.log("ShopScreen",
		               "Failed unlocking achievement");
		  }
	}
	
	 /**
	  * Rewrites a button's text only when it differs from the next level's cost, writing the cost
	  * or "-" depending on the level label.
	  */
	 public void updateButtonLabels(Table table) {
		 for (Upgrade upgrade : Upgrade.values()) {
			 String name = Upgrades.getName(upgrade);
			 if (Upgrades.getName(upgrade).equals(name)) {
				 // String concatenation turns a null cost into the text "null".
				 String cost = Upgrades.getCost(upgrade,Upgrades.getLevel(upgrade)+1) + "";
				 
				 // Buttons that show "-" are skipped from then on, because nothing in this method
				 // writes a cost back to them.
				 if (!((TextButton)upgradeButtons.get(name)).getText().equals("-")) {
					 if (!((TextButton)upgradeButtons.get(name)).getText().equals(cost)) {
						 
						 String levelLabel = Upgrades.getLevelLabel(upgrade);
						 if (!levelLabel.equals("NA") && !levelLabel.equals("MAX")) {
							 ((TextButton)upgradeButtons.get(name)).setText(cost);
						 } else{
							 ((TextButton)upgradeButtons.get(name)).setText("-");
						 }
					 }
				 }
			 }
		 }
	 }
	 
	 public void updateButtonStates(Table table) {
		 for (Upgrade upgrade : Upgrade.values()) {
		      String name = Upgrades.getName(upgrade);
		      if (Upgrades.getName(upgrade).equals(name)) {
	    		String levelLabel = Upgrades.getLevelLabel(upgrade);
	    		if (!levelLabel.equals("NA") && !levelLabel.equals("MAX")) {
	    			// Unboxing the cost needs it to be non-null, and this branch runs only when
	    			// the label is neither NA nor MAX; with money 90 and a cost of 100, the button
	    			// is disabled with the cost image.
	    			if (GameHolder.game.money < Upgrades.getCost(upgrade,Upgrades.getLevel(upgrade)+1)) { 
	    				
	    				
	    				// Make button disabled
	    				ButtonStyle currentStyle = ((TextButton)upgradeButtons.get(name)).getStyle();
	    				// The style belongs to this row alone, so only this button's disabled
	    				// image changes.
	    				currentStyle.disabled = buyButtonDisabledCost;
	    				((TextButton)upgradeButtons.get(name)).setStyle(currentStyle);
	    				((TextButton)upgradeButtons.get(name)).setDisabled(true);
	    			}else{
	    				((TextButton)upgradeButtons.get(name)).setDisabled(false);
	    			}
	    		}else{
	    			// NA and MAX rows are always disabled and show the max image.
	    			ButtonStyle currentStyle = ((TextButton)upgradeButtons.get(name)).getStyle();
	    			currentStyle.disabled = buyButtonDisabledMax;
	    			((TextButton)upgradeButtons.get(name)).setStyle(currentStyle);
	    			((TextButton)upgradeButtons.get(name)).setDisabled(true);
	    		}
		      }
		 }
		 
	 }
}
