/*
 * Plain holder of per-level tuning values; GameWorld reads spawnScale, spawnPosition, cameraSpeed,
 * cameraFollowFactor and alternateSpawn. Only spawnScale and cameraFollowFactor have defaults, and
 * the rest keep Java defaults until set.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.math.Vector2;

public class LevelSettings {
	
	public float spawnScale = 0.06f;
	public float gapSize;
	public Vector2 controlPointA, controlPointB;
	public Vector2 startPoint, endPoint;
	public float turnRate;
	public float lookAhead;
	public float minSpeed, maxSpeed;
	public float dragFactor;
	public float brakeFactor, boostAmount;
	public float jumpImpulse;
	public int maxSegments;
	public com.badlogic.gdx.math.al spawnPosition;
	public float cameraSpeed;
	public float cameraFollowFactor = 10;
	public int levelIndex;
	public boolean alternateSpawn;
	
	public LevelSettings(){
		
	}
}
