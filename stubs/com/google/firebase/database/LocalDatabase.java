// Part of the Firebase Realtime Database stand-in (see FirebaseDatabase): the JSON tree, its reads,
// updates (with ServerValue.increment applied here) and value listeners. Not a Firebase class.
// See stubs/README.md.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class LocalDatabase {
  /** Key order of the Realtime Database: 32-bit integer keys first, numerically; then the rest as strings. */
  static final Comparator<String> KEY_ORDER = (a, b) -> {
    Integer ia = intKey(a);
    Integer ib = intKey(b);
    if (ia != null && ib != null) {
      return Integer.compare(ia, ib);
    }
    if (ia != null) {
      return -1;
    }
    if (ib != null) {
      return 1;
    }
    return a.compareTo(b);
  };

  static final Gson GSON = new Gson();

  private final File file;
  private TreeMap<String, Object> root;
  private final Map<ValueEventListener, Registration> listeners = new LinkedHashMap<>();

  private LocalDatabase(File file, TreeMap<String, Object> root) {
    this.file = file;
    this.root = root;
  }

  static LocalDatabase empty() {
    return new LocalDatabase(null, new TreeMap<>(KEY_ORDER));
  }

  static LocalDatabase fromFile(File file) throws IOException {
    if (!file.exists()) {
      return new LocalDatabase(file, new TreeMap<>(KEY_ORDER));
    }
    try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
      return new LocalDatabase(file, asRoot(fromJson(JsonParser.parseReader(reader))));
    }
  }

  static LocalDatabase fromStream(InputStream in) {
    Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
    return new LocalDatabase(null, asRoot(fromJson(JsonParser.parseReader(reader))));
  }

  static List<String> parsePath(String path) {
    List<String> parts = new ArrayList<>();
    if (path != null) {
      for (String part : path.split("/")) {
        if (part.isEmpty()) {
          continue;
        }
        for (char c : new char[] {'.', '#', '$', '[', ']'}) {
          if (part.indexOf(c) >= 0) {
            throw new DatabaseException("Invalid Firebase Database path: " + path
                + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
          }
        }
        parts.add(part);
      }
    }
    return Collections.unmodifiableList(parts);
  }

  // ---- reads ----

  /** A deep copy of the node at the path after the query's filters (null when there is nothing). */
  synchronized Object read(Query query) {
    Object node = root;
    for (String key : query.path) {
      if (!(node instanceof Map)) {
        return null;
      }
      node = ((Map<?, ?>) node).get(key);
    }
    node = copy(node);
    if (!query.hasFilters()) {
      return node;
    }
    if (!(node instanceof Map)) {
      return null;
    }
    TreeMap<String, Object> filtered = new TreeMap<>(KEY_ORDER);
    for (Map.Entry<String, Object> e : asRoot(node).entrySet()) {
      if (query.startKey != null) {
        int c = KEY_ORDER.compare(e.getKey(), query.startKey);
        if (c < 0 || (c == 0 && query.startExclusive)) {
          continue;
        }
      }
      if (query.limitToFirst != null && filtered.size() >= query.limitToFirst) {
        break;
      }
      filtered.put(e.getKey(), e.getValue());
    }
    return filtered.isEmpty() ? null : filtered;
  }

  // ---- writes ----

  synchronized void update(List<String> base, Map<String, Object> update) {
    for (Map.Entry<String, Object> e : update.entrySet()) {
      // A bad key throws here after earlier entries were already set, and save and notify are
      // skipped; Firebase validates the whole map before writing anything.
      List<String> path = FirebaseDatabase.join(base, e.getKey());
      Object value = e.getValue();
      Object delta = ServerValue.incrementOf(value);
      if (delta != null) {
        Object current = copy(nodeAt(path));
        value = add(current, (Number) delta);
      }
      set(path, toTree(value));
    }
    // If saving throws, the in-memory tree keeps the change but listeners are not told.
    save();
    notifyListeners();
  }

  private static Object add(Object current, Number delta) {
    if (current instanceof Long && delta instanceof Long) {
      return (Long) current + (Long) delta;
    }
    if (current instanceof Number) {
      return normalizeNumber(((Number) current).doubleValue() + delta.doubleValue());
    }
    return delta;
  }

  private Object nodeAt(List<String> path) {
    Object node = root;
    for (String key : path) {
      if (!(node instanceof Map)) {
        return null;
      }
      node = ((Map<?, ?>) node).get(key);
    }
    return node;
  }

  @SuppressWarnings("unchecked")
  private void set(List<String> path, Object value) {
    if (path.isEmpty()) {
      // A non-map value, null included, leaves an empty root, whereas Firebase can store a plain
      // value at the root.
      root = value instanceof Map ? (TreeMap<String, Object>) value : new TreeMap<>(KEY_ORDER);
      return;
    }
    if (value == null) {
      remove(root, path, 0);
      return;
    }
    TreeMap<String, Object> node = root;
    for (int i = 0; i < path.size() - 1; i++) {
      Object child = node.get(path.get(i));
      if (!(child instanceof TreeMap)) {
        child = new TreeMap<String, Object>(KEY_ORDER);
        node.put(path.get(i), child);
      }
      node = (TreeMap<String, Object>) child;
    }
    node.put(path.get(path.size() - 1), value);
  }

  /** Removes the node at path[index..] below node; drops maps left empty. */
  @SuppressWarnings("unchecked")
  private static void remove(TreeMap<String, Object> node, List<String> path, int index) {
    String key = path.get(index);
    if (index == path.size() - 1) {
      node.remove(key);
      return;
    }
    Object child = node.get(key);
    if (child instanceof TreeMap) {
      remove((TreeMap<String, Object>) child, path, index + 1);
      if (((TreeMap<String, Object>) child).isEmpty()) {
        node.remove(key);
      }
    }
  }

  private void save() {
    if (file == null) {
      return;
    }
    try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
      new GsonBuilder().setPrettyPrinting().create().toJson(toJson(root, false), writer);
    } catch (IOException e) {
      throw new DatabaseException("Could not save the database to " + file, e);
    }
  }

  // ---- value listeners ----

  synchronized void addListener(Query query, ValueEventListener listener) {
    Registration registration = new Registration(query);
    // Registrations are keyed by the listener alone, so adding one listener to a second query
    // replaces the first registration, and removeListener drops it whatever the query; Firebase
    // keeps registrations per query.
    listeners.put(listener, registration);
    deliver(listener, registration);
  }

  synchronized void removeListener(ValueEventListener listener) {
    listeners.remove(listener);
  }

  private void notifyListeners() {
    for (Map.Entry<ValueEventListener, Registration> e : listeners.entrySet()) {
      deliver(e.getKey(), e.getValue());
    }
  }

  /** Posts the query's current value to the listener if it changed since the last delivery. */
  private void deliver(ValueEventListener listener, Registration registration) {
    if (FirebaseDatabase.failReads) {
      // The listener stays registered, so each later update posts onCancelled again, and data may
      // resume once failReads is cleared; Firebase removes a listener after onCancelled.
      post(() -> listener.onCancelled(DatabaseError.offline()));
      return;
    }
    Object value = read(registration.query);
    if (registration.delivered && java.util.Objects.equals(value, registration.lastValue)) {
      return;
    }
    registration.delivered = true;
    registration.lastValue = value;
    DataSnapshot snapshot = new DataSnapshot(registration.query.getRef(), value);
    post(() -> {
      boolean stillRegistered;
      synchronized (this) {
        stillRegistered = listeners.get(listener) == registration;
      }
      if (stillRegistered) {
        listener.onDataChange(snapshot);
      }
    });
  }

  static void post(Runnable task) {
    new Handler(Looper.getMainLooper()).post(task);
  }

  private static final class Registration {
    final Query query;
    boolean delivered;
    Object lastValue;

    Registration(Query query) {
      this.query = query;
    }
  }

  // ---- conversions ----

  @SuppressWarnings("unchecked")
  private static TreeMap<String, Object> asRoot(Object node) {
    if (node instanceof TreeMap) {
      return (TreeMap<String, Object>) node;
    }
    return new TreeMap<>(KEY_ORDER);
  }

  /** JSON to tree: objects and arrays become key-ordered maps, numbers Long or Double; nulls are dropped. */
  static Object fromJson(JsonElement element) {
    if (element == null || element.isJsonNull()) {
      return null;
    }
    if (element.isJsonObject()) {
      TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
      for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
        Object child = fromJson(e.getValue());
        if (child != null) {
          map.put(e.getKey(), child);
        }
      }
      return map.isEmpty() ? null : map;
    }
    if (element.isJsonArray()) {
      TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
      JsonArray array = element.getAsJsonArray();
      for (int i = 0; i < array.size(); i++) {
        Object child = fromJson(array.get(i));
        if (child != null) {
          map.put(Integer.toString(i), child);
        }
      }
      return map.isEmpty() ? null : map;
    }
    JsonPrimitive p = element.getAsJsonPrimitive();
    if (p.isBoolean()) {
      return p.getAsBoolean();
    }
    if (p.isNumber()) {
      return normalizeNumber(p.getAsNumber());
    }
    return p.getAsString();
  }

  /** Any value a caller writes (maps, lists, arrays, boxed values, plain objects) to tree form. */
  static Object toTree(Object value) {
    if (value == null) {
      return null;
    }
    if (value instanceof String || value instanceof Boolean) {
      return value;
    }
    // Firebase's mapper rejects Character values; here they are stored as one-character strings.
    if (value instanceof Character) {
      return value.toString();
    }
    if (value instanceof Number) {
      return normalizeNumber((Number) value);
    }
    if (value instanceof Map) {
      TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
      for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
        Object child = toTree(e.getValue());
        if (child != null) {
          // Non-string keys become strings through String.valueOf, where Firebase rejects such
          // maps.
          map.put(String.valueOf(e.getKey()), child);
        }
      }
      return map.isEmpty() ? null : map;
    }
    // Arrays are accepted like lists here; Firebase's mapper refuses to serialize arrays.
    if (value instanceof Iterable || value.getClass().isArray()) {
      List<Object> items = new ArrayList<>();
      if (value instanceof Iterable) {
        for (Object item : (Iterable<?>) value) {
          items.add(item);
        }
      } else {
        for (int i = 0; i < Array.getLength(value); i++) {
          items.add(Array.get(value, i));
        }
      }
      TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
      for (int i = 0; i < items.size(); i++) {
        Object child = toTree(items.get(i));
        if (child != null) {
          map.put(Integer.toString(i), child);
        }
      }
      return map.isEmpty() ? null : map;
    }
    // Other objects go through Gson, which takes their fields, private ones too, and ignores
    // getters, @Exclude and @PropertyName, unlike Firebase's bean mapper.
    return fromJson(GSON.toJsonTree(value));
  }

  static Object normalizeNumber(Number n) {
    if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) {
      return n.longValue();
    }
    double d = n.doubleValue();
    if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15) {
      return (long) d;
    }
    return d;
  }

  @SuppressWarnings("unchecked")
  static Object copy(Object node) {
    if (node instanceof TreeMap) {
      TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
      for (Map.Entry<String, Object> e : ((TreeMap<String, Object>) node).entrySet()) {
        copy.put(e.getKey(), copy(e.getValue()));
      }
      return copy;
    }
    return node;
  }

  /** Tree to JSON; with arrays set, maps keyed 0..n-1 (densely enough) become JSON arrays. */
  static JsonElement toJson(Object node, boolean arrays) {
    if (node instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) node;
      if (arrays && isArrayLike(map)) {
        JsonArray array = new JsonArray();
        List<Object> list = asList(map);
        for (Object item : list) {
          array.add(toJson(item, true));
        }
        return array;
      }
      JsonObject object = new JsonObject();
      for (Map.Entry<?, ?> e : map.entrySet()) {
        object.add(String.valueOf(e.getKey()), toJson(e.getValue(), arrays));
      }
      return object;
    }
    if (node instanceof String) {
      return new JsonPrimitive((String) node);
    }
    if (node instanceof Boolean) {
      return new JsonPrimitive((Boolean) node);
    }
    if (node instanceof Number) {
      return new JsonPrimitive((Number) node);
    }
    return com.google.gson.JsonNull.INSTANCE;
  }

  /** Tree to plain Java values as Firebase hands them out: Map (or List for array-like maps), String, Long, Double, Boolean. */
  static Object toPlain(Object node) {
    if (node instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) node;
      if (isArrayLike(map)) {
        List<Object> list = new ArrayList<>();
        for (Object item : asList(map)) {
          list.add(toPlain(item));
        }
        return list;
      }
      Map<String, Object> plain = new HashMap<>();
      for (Map.Entry<?, ?> e : map.entrySet()) {
        plain.put(String.valueOf(e.getKey()), toPlain(e.getValue()));
      }
      return plain;
    }
    return node;
  }

  private static boolean isArrayLike(Map<?, ?> map) {
    int max = -1;
    for (Object key : map.keySet()) {
      Integer i = intKey(String.valueOf(key));
      if (i == null || i < 0) {
        return false;
      }
      max = Math.max(max, i);
    }
    return !map.isEmpty() && max < 2 * map.size();
  }

  private static List<Object> asList(Map<?, ?> map) {
    List<Object> list = new ArrayList<>();
    for (Map.Entry<?, ?> e : map.entrySet()) {
      int index = intKey(String.valueOf(e.getKey()));
      while (list.size() < index) {
        list.add(null);
      }
      list.add(e.getValue());
    }
    return list;
  }

  private static Integer intKey(String key) {
    if (key.isEmpty() || key.length() > 11) {
      return null;
    }
    int start = key.charAt(0) == '-' ? 1 : 0;
    if (start == key.length()) {
      return null;
    }
    if (key.charAt(start) == '0' && key.length() > start + 1) {
      return null;
    }
    if (start == 1 && key.equals("-0")) {
      return null;
    }
    for (int i = start; i < key.length(); i++) {
      if (!Character.isDigit(key.charAt(i))) {
        return null;
      }
    }
    long value = Long.parseLong(key);
    return value < Integer.MIN_VALUE || value > Integer.MAX_VALUE ? null : (int) value;
  }
}
