/*
 * Subtype of ReflectCallable that declares no members of its own.
 */
package app.reflect;

public interface ReflectProperty extends ReflectCallable {

}
