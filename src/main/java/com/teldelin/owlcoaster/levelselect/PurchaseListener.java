/*
 * Handles a release on one shop buy button, bound to a single upgrade and its name key in the
 * shop's maps. A purchase goes ahead only when the scroll pane's Q() is false, the button is
 * enabled, and the upgrade's level label is neither NA nor MAX. It counts the purchase for an
 * achievement, raises the level, charges the cost, updates the level label and saves.
 */
package com.teldelin.owlcoaster.levelselect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.teldelin.owlcoaster.GameHolder;
import com.teldelin.owlcoaster.ResultCallback;
import com.teldelin.owlcoaster.Upgrade;
import com.teldelin.owlcoaster.Upgrades;

class PurchaseListener extends ClickListener {
	final ShopScreen owner;
	private final String upgradeKey;
	private final Upgrade upgrade;
	private final ResultCallback achievementSink;

	PurchaseListener(ShopScreen owner, String upgradeKey, Upgrade upgrade, ResultCallback achievementSink) {
		this.owner = owner;
		this.upgradeKey = upgradeKey;
		this.upgrade = upgrade;
		this.achievementSink = achievementSink;
	}


	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if (owner.scrollPane.Q() == false) {
			 if (!((TextButton)owner.upgradeButtons.get(upgradeKey)).isDisabled()) {
			
			      String levelLabel = Upgrades.getLevelLabel(upgrade);
			      if (!levelLabel.equals("NA") && !levelLabel.equals("MAX")) {
			    	  owner.purchaseCount++;
			    	  // Uses an equality test, so the second-purchase achievement request is sent
			    	  // once per ShopScreen instance, whose purchaseCount starts at zero.
			    	  if (owner.purchaseCount == 2) {
			    		    if (owner.game.services.isSignedIn()) {
			    		      // Unlock the achievement for the second purchase.
			    		      owner.game.services.getAchievements().onValue(
			    		              "YOUR_ACHIEVEMENT_ID_1", achievementSink);
			    		    }}
				      Upgrades.increaseLevel(upgrade);
				      // The cost is looked up after increaseLevel, so it is the price of the level
				      // just bought, which the button showed as the cost of level plus one.
				      GameHolder.game.money -= Upgrades.getCost(upgrade,Upgrades.getLevel(upgrade)).intValue();
				      
				      ((Label)owner.upgradeLabels.get(upgradeKey)).setText("" + (Upgrades.getLevel(upgrade)+1));
				      
				      // addBackButton returns true when every upgrade's level label reads MAX.
				      if (owner.addBackButton()) {
				    	    if (owner.game.services.isSignedIn()) {
				    		      // Unlock the achievement for maxing out every upgrade.
				    		      owner.game.services.getAchievements().onValue(
				    		              "YOUR_ACHIEVEMENT_ID_2", achievementSink);
				    		    }}
				      try {
				    	  GameHolder.game.save();
				      }catch (Exception e) {
				    	  Gdx.app.log("ShopScreen.touchUp", e.getMessage());
				      }
				 }
			      
			 }
		}
	}
}
