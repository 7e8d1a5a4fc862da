/*
 * Subtype of ReflectElement that declares no members of its own.
 */
package app.reflect;

public interface ReflectClassifier extends ReflectElement
{
}
