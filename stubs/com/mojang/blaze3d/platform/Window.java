// Stand-in for Blaze3D's Window: the game window, known to GLFW by its handle.
package com.mojang.blaze3d.platform;

public class Window {
	private final long handle = 1L;

	public long m_85439_() {
		return handle;
	}

	public int m_85445_() {
		return 427;
	}

	public int m_85446_() {
		return 240;
	}
}
