/*
 * Immutable pairing of a field name with a map of properties, with value-based equality and
 * factory methods. of() gives an empty property map, while builder() and asProto() both start a
 * DescriptorBuilder for the name. equals and hashCode both use name and properties, so two
 * descriptors match only when both agree.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

import app.encoding.DescriptorBuilder;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  public static builders.DescriptorBuilder builder(String name) {
    return asProto(name);
  }

  public static DescriptorBuilder asProto(String name) {
    return new DescriptorBuilder(name, 2);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof FieldDescriptor)) {
      return false;
    } else {
      FieldDescriptor that = (FieldDescriptor) o;
      return this.name.equals(that.name) && this.properties.equals(that.properties);
    }
  }

  @Override
  public int hashCode() {
    int result = this.name.hashCode();
    result = 31 * result + this.properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Only the map's values are printed, so keys do not appear.
    return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
  }
}
