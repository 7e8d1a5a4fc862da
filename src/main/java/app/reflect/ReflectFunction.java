package app.reflect;

/**
 * Adds queries for function modifiers on top of ReflectCallable and kotlin.Function.
 */
public interface ReflectFunction extends ReflectCallable, kotlin.Function
{

    boolean isSuspend();

    boolean isInfix();

    boolean isInline();

    boolean isExternal();

    boolean isOperator();
}
