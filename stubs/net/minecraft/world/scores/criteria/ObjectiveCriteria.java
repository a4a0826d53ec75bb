// Stand-in for Minecraft's ObjectiveCriteria: what an objective counts; the stand-in has dummy only.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria("dummy");
	private final String name;

	private ObjectiveCriteria(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public enum RenderType {
		INTEGER, HEARTS
	}
}
