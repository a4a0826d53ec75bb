// Stand-in for LWJGL's GLFW: the mouse buttons' state on the game window (the real library needs a native window and a display).
package org.lwjgl.glfw;

public class GLFW {
	public static final int GLFW_RELEASE = 0;
	public static final int GLFW_PRESS = 1;
	public static final int GLFW_MOUSE_BUTTON_LEFT = 0;
	public static final int GLFW_MOUSE_BUTTON_RIGHT = 1;
	public static final int GLFW_MOUSE_BUTTON_MIDDLE = 2;
	private static final boolean[] BUTTONS = new boolean[8];

	public static int glfwGetMouseButton(long window, int button) {
		return BUTTONS[button] ? GLFW_PRESS : GLFW_RELEASE;
	}

	/** Holds or lets go of a mouse button, as the player's hand on the mouse does. */
	public static void setMouseButton(int button, boolean down) {
		BUTTONS[button] = down;
	}
}
