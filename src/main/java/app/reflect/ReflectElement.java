/*
 * Gives annotations as a raw List, so callers cast each element themselves.
 */
package app.reflect;

import java.util.List;

/**
 * An element that can carry annotations.
 */
public interface ReflectElement
{
    List getAnnotations();
}
