package app.reflect;

/**
 * Adds queries for function modifiers on top of ReflectCallable and c9.a_2.
 */
public interface ReflectFunction extends ReflectCallable, c9.a_2
{

    boolean isSuspend();

    boolean isInfix();

    boolean isInline();

    boolean isExternal();

    boolean isOperator();
}
