package com.teldelin.owlcoaster;

import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Starts the game in Robolectric (README: "Start the game"). System properties: taps, a comma
 * separated list of button texts or stage points x:y, and seconds, how long the game then runs.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Play.class);
		for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void play() {
		GameDriver driver = new GameDriver();
		driver.print = true;
		driver.run(0.5f);
		for (String tap : System.getProperty("taps", "").split(",")) {
			tap = tap.trim();
			if (tap.isEmpty()) continue;
			if (tap.matches("[0-9.]+:[0-9.]+")) {
				List<Stage> stages = driver.stages();
				String[] xy = tap.split(":");
				System.out.println("-- tap " + tap);
				driver.tap(stages.get(stages.size() - 1), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else {
				driver.find(tap);
				System.out.println("-- tap " + tap);
				driver.tap(tap);
			}
		}
		driver.run(Float.parseFloat(System.getProperty("seconds", "5")));
	}
}
