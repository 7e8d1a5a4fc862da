/*
 * Contract for a callable element: return classifier, parameters, positional or named invocation,
 * modifiers and visibility.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends ReflectElement
{

    ReflectClassifier getReturnType();

    List getTypeParameters();

    List getParameters();

    Object call(Object... args);

    Object callBy(Map args);

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    ReflectVisibility getVisibility();
}
