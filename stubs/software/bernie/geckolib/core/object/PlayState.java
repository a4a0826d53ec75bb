// Stand-in for GeckoLib's PlayState: whether an animation handler keeps its controller playing or stops it.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}
