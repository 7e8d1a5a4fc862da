// Stand-in for the Firebase Realtime Database's DataSnapshot: an immutable copy of a node of the local
// JSON tree (see FirebaseDatabase). getValue(Class) maps it onto the class with Gson. See stubs/README.md.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
  private final DatabaseReference ref;
  private final Object node;

  DataSnapshot(DatabaseReference ref, Object node) {
    this.ref = ref;
    this.node = node;
  }

  public String getKey() {
    return ref.getKey();
  }

  public DatabaseReference getRef() {
    return ref;
  }

  public boolean exists() {
    return node != null;
  }

  /** Map (or List for keys 0..n-1), String, Long, Double or Boolean; null when there is no data. */
  public Object getValue() {
    return LocalDatabase.toPlain(node);
  }

  /** The data mapped onto the class (by Gson, field by field); null when there is no data. */
  public <T> T getValue(Class<T> valueType) {
    if (node == null) {
      return null;
    }
    if (valueType == Object.class) {
      return valueType.cast(getValue());
    }
    try {
      // Gson fills fields directly, so setters, @PropertyName and @Exclude are ignored and no
      // no-arg constructor is needed, unlike Firebase's own class mapper.
      return LocalDatabase.GSON.fromJson(LocalDatabase.toJson(node, true), valueType);
    } catch (RuntimeException e) {
      throw new DatabaseException("Failed to convert value at " + ref + " to type " + valueType.getName(), e);
    }
  }

  public DataSnapshot child(String path) {
    DatabaseReference childRef = ref.child(path);
    Object child = node;
    for (String key : LocalDatabase.parsePath(path)) {
      child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
    }
    return new DataSnapshot(childRef, child);
  }

  public boolean hasChild(String path) {
    return child(path).exists();
  }

  public boolean hasChildren() {
    return node instanceof Map && !((Map<?, ?>) node).isEmpty();
  }

  public long getChildrenCount() {
    return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
  }

  /** The children in key order. */
  public Iterable<DataSnapshot> getChildren() {
    List<DataSnapshot> children = new ArrayList<>();
    if (node instanceof Map) {
      for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
        String key = String.valueOf(e.getKey());
        children.add(new DataSnapshot(ref.child(key), e.getValue()));
      }
    }
    return children;
  }

  @Override
  public String toString() {
    return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
  }
}
