// Stand-in for GeckoLib's AnimationController: plays the animations its handler asks for, each once in order, and stops when they end.
package software.bernie.geckolib.core.animation;

import java.util.List;
import java.util.function.Function;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation currentRawAnimation;
	private int stageIndex;
	private double elapsedTicks;
	private State animationState = State.STOPPED;
	private boolean needsReset;
	private boolean justStarted;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	/** A different animation than the current one starts from its beginning; the same one keeps playing; null stops. */
	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.getAnimationStages().isEmpty())
			stop();
		else if (needsReset || !animation.equals(currentRawAnimation))
			start(animation);
	}

	public State getAnimationState() {
		return animationState;
	}

	/** The current animation restarts on the next process (or when the handler next sets it, the same one included). */
	public void forceAnimationReset() {
		needsReset = true;
	}

	/** The name of the stage being played, or null when nothing plays. */
	public String getCurrentAnimationName() {
		if (animationState == State.STOPPED || currentRawAnimation == null)
			return null;
		return currentRawAnimation.getAnimationStages().get(stageIndex).animationName();
	}

	/**
	 * Runs the handler with this controller set on the state, then advances the animation by ticks (an
	 * animation that started in this process starts at its beginning).
	 * lengthOfAnimationInTicks gives an animation's length by name, or null where the animation file lacks it.
	 */
	public void process(AnimationState<T> state, double ticks, Function<String, Double> lengthOfAnimationInTicks) {
		boolean resetDue = needsReset;
		justStarted = false;
		state.setController(this);
		if (handler.handle(state) == PlayState.STOP) {
			stop();
			return;
		}
		if (resetDue && needsReset && currentRawAnimation != null)
			start(currentRawAnimation);
		if (animationState != State.RUNNING)
			return;
		if (!justStarted)
			elapsedTicks += ticks;
		List<RawAnimation.Stage> stages = currentRawAnimation.getAnimationStages();
		while (true) {
			RawAnimation.Stage stage = stages.get(stageIndex);
			Double length = lengthOfAnimationInTicks.apply(stage.animationName());
			boolean last = stageIndex == stages.size() - 1;
			if (length != null) {
				if (elapsedTicks < length)
					return;
				elapsedTicks -= length;
			}
			if (last) {
				animationState = State.STOPPED;
				return;
			}
			stageIndex++;
		}
	}

	private void start(RawAnimation animation) {
		currentRawAnimation = animation;
		stageIndex = 0;
		elapsedTicks = 0;
		needsReset = false;
		justStarted = true;
		animationState = State.RUNNING;
	}

	private void stop() {
		currentRawAnimation = null;
		stageIndex = 0;
		elapsedTicks = 0;
		needsReset = false;
		animationState = State.STOPPED;
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}
}
