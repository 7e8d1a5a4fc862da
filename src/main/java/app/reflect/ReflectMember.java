package app.reflect;

import l9.p_2;

/**
 * Joins ReflectProperty with l9.p_2 and declares nothing of its own.
 */
public interface ReflectMember extends ReflectProperty, p_2 {
}
