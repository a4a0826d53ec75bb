// Stand-in for GeckoLib's CoreGeoBone: a named bone of a model whose rotation (radians) can be set.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	String getName();

	void setRotX(float rotation);

	void setRotY(float rotation);
}
