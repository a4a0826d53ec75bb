// Stand-in for Minecraft's GsonHelper: reads JSON text (objects, arrays, strings, numbers, booleans, null) into maps and lists.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GsonHelper {
	private final String s;
	private int i;

	private GsonHelper(String s) {
		this.s = s;
	}

	public static Object parse(String json) {
		GsonHelper p = new GsonHelper(json);
		Object v = p.value();
		p.ws();
		if (p.i != json.length())
			throw p.error("Trailing data");
		return v;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> parseObject(String json) {
		if (parse(json) instanceof Map<?, ?> m)
			return (Map<String, Object>) m;
		throw new IllegalArgumentException("Expected a JSON object");
	}

	private IllegalArgumentException error(String what) {
		return new IllegalArgumentException(what + " at " + i + " in JSON");
	}

	private void ws() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i)))
			i++;
	}

	private Object value() {
		ws();
		if (i >= s.length())
			throw error("Unexpected end");
		char c = s.charAt(i);
		if (c == '{') {
			Map<String, Object> m = new LinkedHashMap<>();
			i++;
			ws();
			if (s.charAt(i) == '}') {
				i++;
				return m;
			}
			while (true) {
				ws();
				String k = string();
				ws();
				if (s.charAt(i++) != ':')
					throw error("Expected ':'");
				m.put(k, value());
				ws();
				char d = s.charAt(i++);
				if (d == '}')
					return m;
				if (d != ',')
					throw error("Expected ',' or '}'");
			}
		}
		if (c == '[') {
			List<Object> l = new ArrayList<>();
			i++;
			ws();
			if (s.charAt(i) == ']') {
				i++;
				return l;
			}
			while (true) {
				l.add(value());
				ws();
				char d = s.charAt(i++);
				if (d == ']')
					return l;
				if (d != ',')
					throw error("Expected ',' or ']'");
			}
		}
		if (c == '"')
			return string();
		for (String word : new String[] {"true", "false", "null"})
			if (s.startsWith(word, i)) {
				i += word.length();
				return word.equals("null") ? null : Boolean.valueOf(word);
			}
		int start = i;
		while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0)
			i++;
		if (start == i)
			throw error("Unexpected character '" + c + "'");
		// Every number comes back as a Double here (3 reads as 3.0), where the real helper gives
		// Gson's JsonElement tree, not maps and lists.
		return Double.parseDouble(s.substring(start, i));
	}

	private String string() {
		if (i >= s.length() || s.charAt(i) != '"')
			throw error("Expected string");
		i++;
		StringBuilder sb = new StringBuilder();
		while (true) {
			if (i >= s.length())
				throw error("Unterminated string");
			char c = s.charAt(i++);
			if (c == '"')
				return sb.toString();
			if (c == '\\') {
				char e = s.charAt(i++);
				// Only the n, t and u escapes are decoded; \r, \b and \f give the bare letter,
				// where JSON makes them control characters.
				switch (e) {
					case 'n' -> sb.append('\n');
					case 't' -> sb.append('\t');
					case 'u' -> {
						sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
						i += 4;
					}
					default -> sb.append(e);
				}
			} else
				sb.append(c);
		}
	}
}
