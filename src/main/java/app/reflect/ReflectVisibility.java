/*
 * Four constants; ordinal() follows the declaration order, from PUBLIC at 0 to PRIVATE at 3.
 */
package app.reflect;

/**
 * The visibility of a callable, as ReflectCallable.getVisibility reports it.
 */
public enum ReflectVisibility
{
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
