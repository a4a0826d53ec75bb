// Stand-in for Forge's @OnlyIn: marks client-only members; the stand-in runs the client, so it has no effect.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnlyIn {
	Dist value();
}
