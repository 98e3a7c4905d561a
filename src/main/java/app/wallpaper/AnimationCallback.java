package app.wallpaper;

/**
 * Base with an empty hook. Subclasses override AnimationStopped to act when an animation ends.
 */
public class AnimationCallback {
	
	/**
	 * this function will call after animation stopped.
	 */
	public void AnimationStopped(){
	}
}
