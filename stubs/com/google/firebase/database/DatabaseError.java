// Stand-in for the Firebase Realtime Database's DatabaseError (a code, a message, details); see stubs/README.md.
package com.google.firebase.database;

public final class DatabaseError {
  public static final int DISCONNECTED = -4;
  public static final int UNAVAILABLE = -10;

  private final int code;
  private final String message;
  private final String details;

  private DatabaseError(int code, String message, String details) {
    this.code = code;
    this.message = message;
    this.details = details;
  }

  /**
   * This is the private constructor's only caller, so UNAVAILABLE is the only error produced here.
   */
  static DatabaseError offline() {
    return new DatabaseError(UNAVAILABLE, "Client is offline", "FirebaseDatabase.failReads is set");
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public String getDetails() {
    return details;
  }

  public DatabaseException toException() {
    return new DatabaseException("Firebase Database error: " + message);
  }

  @Override
  public String toString() {
    return "DatabaseError: " + message;
  }
}
