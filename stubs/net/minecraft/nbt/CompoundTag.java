// Stand-in for Minecraft's CompoundTag: named values (doubles, ints, strings, booleans as bytes, nested tags) that store and return what was put.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Values are kept as plain Java objects (Double, Integer, Byte, String, List, nested tags) rather
 * than Tag instances as in the game, and put accepts any object.
 */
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
		// Unlike the game's output, keys are never quoted, a Short gets no s suffix, and a list
		// prints through List.toString, with spaces and unquoted strings.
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

	/** Reads SNBT text, as the game's TagParser: {key:value,...} with nested tags, lists, quoted strings and suffixed numbers. */
	public static CompoundTag parse(String snbt) {
		int[] at = {0};
		Object v = value(snbt, at);
		skip(snbt, at);
		// Errors are IllegalArgumentException here, where the game's TagParser throws
		// CommandSyntaxException; text ending inside a tag or list fails with
		// StringIndexOutOfBoundsException.
		if (!(v instanceof CompoundTag t) || at[0] != snbt.length())
			throw new IllegalArgumentException("Invalid NBT: expected a compound at position " + at[0]);
		return t;
	}

	private static void skip(String s, int[] at) {
		while (at[0] < s.length() && Character.isWhitespace(s.charAt(at[0])))
			at[0]++;
	}

	/**
	 * Looser than TagParser: commas may be left out or trailing, lists may mix types, and a typed
	 * array such as [I;1,2] is not recognised.
	 */
	private static Object value(String s, int[] at) {
		skip(s, at);
		if (at[0] >= s.length())
			throw new IllegalArgumentException("Invalid NBT: unexpected end");
		char c = s.charAt(at[0]);
		if (c == '{') {
			CompoundTag t = new CompoundTag();
			at[0]++;
			skip(s, at);
			while (s.charAt(at[0]) != '}') {
				String key = c(s, at) == '"' || c(s, at) == '\'' ? quoted(s, at) : word(s, at);
				skip(s, at);
				if (s.charAt(at[0]++) != ':')
					throw new IllegalArgumentException("Invalid NBT: expected ':' at position " + (at[0] - 1));
				t.put(key, value(s, at));
				skip(s, at);
				if (s.charAt(at[0]) == ',')
					at[0]++;
				skip(s, at);
			}
			at[0]++;
			return t;
		}
		if (c == '[') {
			java.util.List<Object> l = new java.util.ArrayList<>();
			at[0]++;
			skip(s, at);
			while (s.charAt(at[0]) != ']') {
				l.add(value(s, at));
				skip(s, at);
				if (s.charAt(at[0]) == ',')
					at[0]++;
				skip(s, at);
			}
			at[0]++;
			return l;
		}
		if (c == '"' || c == '\'')
			return quoted(s, at);
		String w = word(s, at);
		if (w.equals("true") || w.equals("false"))
			return (byte) (w.equals("true") ? 1 : 0);
		try {
			char suffix = Character.toLowerCase(w.charAt(w.length() - 1));
			String n = w.substring(0, w.length() - 1);
			switch (suffix) {
				case 'b':
					return Byte.parseByte(n);
				case 's':
					return Short.parseShort(n);
				case 'l':
					return Long.parseLong(n);
				case 'f':
					return Float.parseFloat(n);
				case 'd':
					return Double.parseDouble(n);
				default:
					return w.contains(".") ? Double.parseDouble(w) : Integer.parseInt(w);
			}
		} catch (NumberFormatException e) {
			return w;
		}
	}

	private static char c(String s, int[] at) {
		return s.charAt(at[0]);
	}

	private static String word(String s, int[] at) {
		int start = at[0];
		while (at[0] < s.length() && "{}[],:\"' ".indexOf(s.charAt(at[0])) < 0)
			at[0]++;
		if (start == at[0])
			throw new IllegalArgumentException("Invalid NBT: expected a value at position " + start);
		return s.substring(start, at[0]);
	}

	private static String quoted(String s, int[] at) {
		char q = s.charAt(at[0]++);
		StringBuilder sb = new StringBuilder();
		while (at[0] < s.length() && s.charAt(at[0]) != q) {
			char ch = s.charAt(at[0]++);
			sb.append(ch == '\\' && at[0] < s.length() ? s.charAt(at[0]++) : ch);
		}
		if (at[0]++ >= s.length())
			throw new IllegalArgumentException("Invalid NBT: unclosed string");
		return sb.toString();
	}
}
