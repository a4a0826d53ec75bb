// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer that packets are written to and read from.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	/** Turns what was written into what is read, as the bytes reach the other side. */
	public FriendlyByteBuf flip() {
		in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return this;
	}

	private interface Io<T> {
		T run() throws IOException;
	}

	private static <T> T io(Io<T> io) {
		try {
			return io.run();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int v) {
		return io(() -> {
			out.writeInt(v);
			return this;
		});
	}

	public int readInt() {
		return io(in::readInt);
	}

	public FriendlyByteBuf writeDouble(double v) {
		return io(() -> {
			out.writeDouble(v);
			return this;
		});
	}

	public double readDouble() {
		return io(in::readDouble);
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return io(() -> {
			out.writeBoolean(v);
			return this;
		});
	}

	public boolean readBoolean() {
		return io(in::readBoolean);
	}

	public FriendlyByteBuf m_130070_(String v) {
		return io(() -> {
			out.writeUTF(v);
			return this;
		});
	}

	public String m_130277_() {
		return io(in::readUTF);
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
