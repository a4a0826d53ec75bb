// Stand-in for Minecraft's CompoundTag: named values (doubles, ints, strings, booleans as bytes, nested tags) that store and return what was put.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void m_128405_(String key, int value) {
		values.put(key, value);
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public int m_128451_(String key) {
		return values.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Number n && n.byteValue() != 0;
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
	}

	public Object get(String key) {
		return values.get(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public void remove(String key) {
		values.remove(key);
	}

	/** Puts every value of another tag here, merging nested tags, as the game's CompoundTag.merge. */
	public CompoundTag merge(CompoundTag other) {
		for (Map.Entry<String, Object> e : other.values.entrySet()) {
			if (e.getValue() instanceof CompoundTag t && values.get(e.getKey()) instanceof CompoundTag mine)
				mine.merge(t);
			else
				values.put(e.getKey(), e.getValue());
		}
		return this;
	}

	/** The tag in SNBT, as the game prints it: {a:1.0d,b:"x",c:1b,d:5}. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':');
			Object v = e.getValue();
			if (v instanceof String s)
				sb.append('"').append(s.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
			else if (v instanceof Double)
				sb.append(v).append('d');
			else if (v instanceof Float)
				sb.append(v).append('f');
			else if (v instanceof Byte)
				sb.append(v).append('b');
			else if (v instanceof Long)
				sb.append(v).append('L');
			else
				sb.append(v);
		}
		return sb.append('}').toString();
	}
}
