package app.reflect;

import kotlin.jvm.functions.Function2;

/**
 * Joins ReflectProperty with Function2 and declares nothing of its own.
 */
public interface ReflectMember extends ReflectProperty, Function2 {
}
