/*
 * Builds a ground strip that keeps extending as the camera moves. Each update adds a point
 * whenever the cursor, held at offset from the camera, is more than spacing from the last recent
 * point. addSegments then trims old data, smooths the recent points, adds an EdgeShape fixture for
 * each new point and fits a CatmullRomSpline through them. It resamples that spline into points
 * and rebuilds the textured quads that draw renders. currentIndex and step track a position along
 * points that getPointAt and update advance.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.PolygonRegion;
import com.badlogic.gdx.graphics.g2d.PolygonSprite;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;
import com.badlogic.gdx.math.al;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.teldelin.owlcoaster.assets.AssetLibrary;
import com.teldelin.owlcoaster.assets.GameSprite;
import com.teldelin.owlcoaster.levelselect.GameScreen;

import java.util.ArrayList;
import java.util.List;

public class GroundTrack
{
	/**
	 * Sampled spline points: sampleSpline skips samples whose d is below the last stored one, and
	 * addSegments drops points more than 768 behind camera.a.a.
	 */
	public List points;
	private int segmentCount;
	private int interpolation;
	public CatmullRomSpline spline;	
	
	//box2d properties
	public float spacing;
	/**
	 * Reused batch for update: it holds one point per addSegments call and is cleared right after,
	 * which is harmless since addAll has already copied the references into recentPoints.
	 */
	List pending = new ArrayList();
	al cursor = new al();
	al gap = new al();
	FixtureDef bodyDef = new FixtureDef();
	private Body body;
	private TextureRegion sprite = new TextureRegion(AssetLibrary.getSprite(GameSprite.GroundEnd));
	/**
	 * Index-aligned with fixtures: entry i is the p0 copy for fixture i, and both lists are
	 * trimmed together from the front.
	 */
	private List<al> edgePoints;
	private List<Fixture> fixtures;
	/**
	 * Starts with segmentCount (45) slots; addSegments replaces it with a smaller array whenever
	 * pathList is shorter than its length.
	 */
	private al[] pathPoints;
	private List pathList;
	/**
	 * Raw points that the edges and spline are built from; trimmed at 768 behind the camera and
	 * smoothed once it holds more than 50.
	 */
	public List recentPoints = new ArrayList();
	public boolean ready;
	public al offset = new al(GameScreen.viewport.b() * 0.45f, GameScreen.viewport.c() * 0.f);
	
	private TextureRegion groundMesh;
	private List<PolygonSprite> meshes;
	private al anchor;
	private al another;
	private al previous;
	private EarClippingTriangulator triangulator;	
	/**
	 * addSegments decrements this for each point dropped from the front of points, so it keeps
	 * naming the same point.
	 */
	public int currentIndex;
	public al step;
	
	private float speed;
	float heightDelta;
	
	public float getSpeed() {
		return speed;
	}
	
	/**
	 * Clamps from below: with a limit of 5 for the current level, setSpeed(3) stores 5 while
	 * setSpeed(8) stores 8.
	 */
	public void setSpeed(float speed) {
		this.speed = speed;
		if(this.speed < SpeedLimits.getSpeedLimit(GameScreen.currentLevel))
			this.speed = SpeedLimits.getSpeedLimit(GameScreen.currentLevel);
	}

	public GroundTrack(World world, al startPoint, float rideWidth)
	{		
		// 45 sizes the first pathPoints array; interpolation 1 feeds the sample count in
		// sampleSpline.
		this.segmentCount = 45;
		this.interpolation = 1;
		spacing = 24f;
		edgePoints = new ArrayList<al>();
		fixtures = new ArrayList<Fixture>();
		pathList = new ArrayList();
		
		anchor = new al();
		another = new al();
		previous = new al();
		triangulator = new EarClippingTriangulator();		
		// findNearest needs the points list that initialize has just filled.
		initialize(world, startPoint, rideWidth);		
		findNearest(startPoint);		
	}
	
	/**
	 * Keeps the index with the smallest distance using a strict comparison, so the first of equal
	 * distances wins, then sets step from that point's b().
	 */
	private void findNearest(al center)
	{
		al target = new al(GameScreen.camera.a.a - center.d, GameScreen.camera.a.b - center.e);
		float smallest = Float.MAX_VALUE;
		int closest = -1;
			
		for(int i = 0; i < points.size(); ++i)
		{			
			float distance = ((al)points.get(i)).b().b(target).c();
			if(distance < smallest) {
				smallest = distance;
				closest = i;
			}
		}
		
		currentIndex = closest;
		step = ((al)points.get(currentIndex)).b();
	}
	
	// Advances currentIndex along the track points and returns the normalised, scaled horizontal offset
	public al getPointAt(float percentToward, float deltaTime)
	{		
		anchor.d = ((al)points.get(currentIndex)).d;
		another.d = anchor.d - step.d;			
		previous.d = another.d;			
		another.e().b(percentToward * deltaTime);			
		
		// The size()-2 bound keeps currentIndex+1 a valid index for update's lookup of the next
		// point.
		while(currentIndex < points.size() - 2 && (another.d < 0 || (previous.d <= another.d)))
		{
			currentIndex++;
			anchor.d = ((al)points.get(currentIndex)).d;
			another.d = anchor.d - step.d;				
			previous = another.b();				
			another.e().b(percentToward * deltaTime);				
		}
		
		return another.e();
	}
	
	public void update(float deltaTime)
	{
		// Multiplies the d of getPointAt's result by speed and deltaTime once more.
		float percentToward = getPointAt(speed, deltaTime).d * speed * deltaTime;
		
		// heightDelta is the e difference from step to the point after currentIndex; step takes
		// all of it in this update.
		heightDelta = ((al)points.get(currentIndex + 1)).e - step.e;
		step.d += percentToward;
		step.e += heightDelta;		
		
			
		//make sure the next point for Box2D is at least spacing away
		cursor.d = GameScreen.camera.a.a + offset.d;
		cursor.e = GameScreen.camera.a.b + offset.e;
		gap.d = cursor.d - ((al)recentPoints.get(recentPoints.size()-1)).d;
		gap.e = cursor.e - ((al)recentPoints.get(recentPoints.size()-1)).e;			

		// The threshold is spacing squared: 24 * 24 = 576.
		if(gap.d() > Math.pow(spacing, 2))
		{
			cursor.b().b(((al)recentPoints.get(recentPoints.size()-1)));
			pending.add(cursor.b());
			addSegments(pending);
			pending.clear();
		}			
	}	
	
	public void draw(Batch batch, ShapeRenderer shader)
	{
		batch.b();
		shader.a();
		for(PolygonSprite p : meshes) {			
			p.a(shader);
		}
		shader.b();
		batch.a();	

		// The end sprite sits 3 spacings, 72 units, before cursor.d.
		batch.a(sprite, cursor.d - spacing*3, cursor.e - sprite.x(), 0, 0, sprite.w(), sprite.x(), 1, 1, 0);		
	}		
	
	public void createBody(World world)
	{
		BodyDef def = new BodyDef();
		def.b_3.a(new al(0,0));
		body = world.a(def);
	}
	
	public void addSegments(List newSegments)
	{		
		// Fixtures are appended in order, so the oldest are at index 0; each is freed with its
		// edge point once that point lies more than 2048 behind camera.a.a.
		while(edgePoints.size() > 0 && edgePoints.get(0).d < GameScreen.camera.a.a - 2048)
		{
			body.a((Fixture)fixtures.get(0));
			fixtures.remove(0);
			edgePoints.remove(0);
		}	
		
		// The i-- after remove re-checks the element that shifted into slot i.
		for(int i = 0; i < recentPoints.size(); i++) {
			if(((al)recentPoints.get(i)).d < GameScreen.camera.a.a - 768f) {
				recentPoints.remove(i);
				i--;
			}
		}
		while(points.size() > 0 && ((al)points.get(0)).d < GameScreen.camera.a.a - 768f) {
			points.remove(0);
			currentIndex--;
		}
		
		recentPoints.addAll(newSegments);
		
		// Smoothing starts only past 50 points, with radius 4 and the last 5 points left as they
		// are.
		if(recentPoints.size() > 50) 
			smooth(recentPoints, 4, 5);

		// Only the newly appended points get edges: each joins the point before it, and the points
		// on either side are passed as tail and head neighbours when they are in range.
		for(int i = recentPoints.size() - newSegments.size(); i < recentPoints.size(); i++) {
		{
			if(i >=1) {
				al p1 = (al)recentPoints.get(i-1), p2 = null, p0 = (al)recentPoints.get(i), p3 = null;				
				if((i-2) >= 0) p2 = (al)recentPoints.get(i-2);
				if((i+1) < recentPoints.size()) p3 = (al)recentPoints.get(i+1);
				
				boolean tail = p2 !=null;
				boolean head = p3 != null;
				
				addEdge(p1, p0, tail , head, p2, p3);	
				}
			}
		}		
		// Pads the path by repeating the first and last recent points, so 40 recent points give 42
		// entries.
		pathList.clear();
		pathList.add(((al)recentPoints.get(0)));
		pathList.addAll(recentPoints);
		pathList.add(((al)recentPoints.get(recentPoints.size()-1)));
		// If pathList is shorter than the array, the array is replaced at that exact size;
		// otherwise only the newest entries are copied, e.g. 52 entries into 45 slots copies
		// indices 7 to 51.
		if(pathList.size()-pathPoints.length < 0) {			 
			pathPoints = new al[pathList.size()];
			for(int i = 0; i < pathList.size(); i++) {
				pathPoints[i] = ((al)pathList.get(i));
			}
		} else {
			int start = pathList.size()-pathPoints.length;
			for(int i = start; i < pathList.size(); i++) {
				pathPoints[i-start] = ((al)pathList.get(i));
			}	
		}
		spline.a(pathPoints, false);
		sampleSpline(spline);
		
		rebuildMeshes();
	}
	
	private void addEdge(al p1, al p0, boolean tail, boolean head, al p2, al p3) 
	{		
		EdgeShape shape = new EdgeShape();		
		shape.a(p1.b().b(0.0125f), p0.b().b(0.0125f));		
		
		shape.a(tail);
		shape.b(head);
		if(tail) shape.a(p2.b().b(0.0125f));
		if(head) shape.b(p3.b().b(0.0125f));

		bodyDef.a = shape;		
		bodyDef.c = 0f;
		bodyDef.b = 1f;
		bodyDef.d = .5f;
		
		// Stored at the same index as the fixture added next, keeping the two lists aligned for
		// trimming.
		edgePoints.add(p0.b());
		fixtures.add(body.a(bodyDef));

		shape.a();	
	}
	
	private void sampleSpline(CatmullRomSpline _spline) 
	{
		// With interpolation 1 and a 42-entry array, count is 42/4 = 10 and the parameter runs i/9
		// from 0 to 1.
		int count = (interpolation * ((al[])_spline.a).length)/4;
		for (int i = 0; i < count; i++) {
			al point = new al();
			_spline.a(point, i / (count - 1.0f));
			//do not add points that decrease in the x value	
			if(points.size() > 0 && point.d < ((al)points.get(points.size() - 1)).d) {
				continue;
			} else {
				points.add(point);
			}
		}			
	}
	
	private void initialize(World world, al start, float width)
	{		
		// createBody must run before addSegments, whose addEdge calls use body; the lists, spline
		// and pathPoints set up below are also needed there.
		createBody(world);		
		Texture texture = AssetLibrary.getSprite(GameSprite.Ground);	
		texture.setWrap(TextureWrap.Repeat, TextureWrap.Repeat);
		points = new ArrayList();
		groundMesh = new TextureRegion(texture);
		meshes = new ArrayList();
		spline = new CatmullRomSpline();		
		pathPoints = new al[segmentCount];
		
		List curve = new ArrayList();
		curve.add(new al(GameScreen.camera.a.a - (GameScreen.viewport.b() * .75f), GameScreen.camera.a.b));
		float endXPos = width/2f + ((GameScreen.viewport.b() * .75f) + offset.d);
		// Adds 39 points at i/40 of endXPos past the first, so the curve holds 40 points, all with
		// e at camera.a.b, the last at 39/40 of endXPos.
		for(int i = 1; i< 40f; i++) {
			curve.add(new al(((al)curve.get(0)).d + (((float)i/40f) * endXPos), GameScreen.camera.a.b));
		}		
		// cursor starts from the last curve point, which update measures against next.
		cursor = ((al)curve.get(curve.size()-1)).b();
		addSegments(curve);
	}
	
	public void smooth(List points, int smoothRadius, int ignoreAmount) 
	{
		// Sized so the last ignoreAmount points are never rewritten; the first smoothRadius
		// entries keep their own values.
		float[] sampled = new float[points.size() - ignoreAmount]; // approximate height of hill
		for(int i = 0; i < smoothRadius; i++) {
			sampled[i] = ((al)points.get(i)).e;
		}
	   	
		// Float.MIN_VALUE marks that no average has been taken yet.
		float next = Float.MIN_VALUE;
		for(int i = smoothRadius; i < sampled.length; i++) {
		    // Calculate the sum.
		    if(next == Float.MIN_VALUE) {
		        float sum = 0;
		        for(int j = i; j > i - smoothRadius; j--) {
		            sum += ((al)points.get(j)).e;
		        }
		        next = sum / smoothRadius;
		    } else {
		        // Running mean over the smoothRadius values ending at i: with radius 4, sampled[4]
		        // averages e of points 1 to 4 and sampled[5] adds (e5 - e1)/4. Averages read the
		        // original values, since nothing is written back until the loop ends.
		        next = next + (((al)points.get(i)).e - ((al)points.get(i - smoothRadius)).e) / smoothRadius;
		    }
		    sampled[i] = next;
		}
		// Write the smoothed heights back
		for (int i = 0; i < sampled.length; i++) {
			((al)points.get(i)).e = sampled[i];
		}
	}
		
	private void rebuildMeshes()
	{
		meshes.clear();
		// Every call rebuilds one quad per consecutive pair of points, with two corners offset in
		// e by 1.5 times viewport.c().
		for(int t = 0; t < points.size() - 1; t++)
		{
			float[] vertices = new float[] {
					(float)((al)points.get(t)).d, 
					(float)((al)points.get(t)).e, 
					(float)((al)points.get(t)).d, 
					(float)((al)points.get(t)).e - (GameScreen.viewport.c()*1.5f),
					(float)((al)points.get(t+1)).d, 
					(float)((al)points.get(t+1)).e  - (GameScreen.viewport.c()*1.5f),
					(float)((al)points.get(t+1)).d, 
					(float)((al)points.get(t+1)).e};	
			short[] indexes = triangulator.a(vertices).b();			
			PolygonRegion surface = new PolygonRegion(groundMesh, vertices, indexes);
			PolygonSprite polySprite = new PolygonSprite(surface);
						
			meshes.add(polySprite);
		}
	}
}
