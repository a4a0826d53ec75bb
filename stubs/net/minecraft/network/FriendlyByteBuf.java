// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer that packets are written to and read from.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/**
 * One write stream and one separate read stream, unlike the game's single buffer: nothing can be
 * read before flip, and writes made after flip are not seen until it is called again.
 */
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

	/**
	 * Strings use DataOutputStream.writeUTF, not the game's VarInt-prefixed UTF-8 with its length
	 * limit.
	 */
	public FriendlyByteBuf m_130070_(String v) {
		return io(() -> {
			out.writeUTF(v);
			return this;
		});
	}

	public String m_130277_() {
		return io(in::readUTF);
	}

	/**
	 * Only the plain text is sent, so a translated component comes back as a literal.
	 */
	public FriendlyByteBuf m_130083_(net.minecraft.network.chat.Component component) {
		return m_130070_(component.getString());
	}

	public net.minecraft.network.chat.Component m_130238_() {
		return net.minecraft.network.chat.Component.m_237113_(m_130277_());
	}

	/**
	 * Three ints, where the game packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		return io(() -> {
			writeValue(tag);
			return this;
		});
	}

	public CompoundTag m_130260_() {
		return io(() -> (CompoundTag) readValue());
	}

	/**
	 * A null tag and a Short both fall to the string branch, where the game writes an end tag for
	 * null and reads it back as null.
	 */
	private void writeValue(Object v) throws IOException {
		if (v instanceof CompoundTag t) {
			out.writeByte(10);
			out.writeInt(t.getAllKeys().size());
			for (String k : t.getAllKeys()) {
				out.writeUTF(k);
				writeValue(t.get(k));
			}
		} else if (v instanceof List<?> l) {
			out.writeByte(9);
			out.writeInt(l.size());
			for (Object o : l)
				writeValue(o);
		} else if (v instanceof Byte b) {
			out.writeByte(1);
			out.writeByte(b);
		} else if (v instanceof Integer i) {
			out.writeByte(3);
			out.writeInt(i);
		} else if (v instanceof Long l) {
			out.writeByte(4);
			out.writeLong(l);
		} else if (v instanceof Float f) {
			out.writeByte(5);
			out.writeFloat(f);
		} else if (v instanceof Double d) {
			out.writeByte(6);
			out.writeDouble(d);
		} else {
			out.writeByte(8);
			out.writeUTF(String.valueOf(v));
		}
	}

	private Object readValue() throws IOException {
		switch (in.readByte()) {
			case 10 -> {
				CompoundTag t = new CompoundTag();
				for (int n = in.readInt(); n > 0; n--)
					t.put(in.readUTF(), readValue());
				return t;
			}
			case 9 -> {
				List<Object> l = new ArrayList<>();
				for (int n = in.readInt(); n > 0; n--)
					l.add(readValue());
				return l;
			}
			case 1 -> {
				return in.readByte();
			}
			case 3 -> {
				return in.readInt();
			}
			case 4 -> {
				return in.readLong();
			}
			case 5 -> {
				return in.readFloat();
			}
			case 6 -> {
				return in.readDouble();
			}
			default -> {
				return in.readUTF();
			}
		}
	}
}
