/*
 * Unchecked exception that carries a message and the ClassCastException behind it.
 */
package app.descriptor;

public final class CastFailureException extends RuntimeException {
  public CastFailureException(String message, ClassCastException e) {
    super(message, e);
  }
}
