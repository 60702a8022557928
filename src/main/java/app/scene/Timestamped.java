/*
 * Keeps a GameScreen reference and a lastRain time that starts at 0.
 */
package app.scene;

public class Timestamped {
	
	public long lastRain = 0;
	public GameScreen owner;
	
	public Timestamped(GameScreen owner){
		this.owner = owner;
	}

}
