// Stand-in for the Firebase Realtime Database's Query: key-ordered, paged reads of the local JSON tree
// (see FirebaseDatabase). startAt/startAfter compare child keys. Callbacks are posted on the main
// looper; get() gives an already completed Task. See stubs/README.md.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class Query {
  final FirebaseDatabase database;
  final List<String> path;
  final boolean orderByKey;
  final String startKey;
  final boolean startExclusive;
  final Integer limitToFirst;

  Query(FirebaseDatabase database, List<String> path, boolean orderByKey, String startKey, boolean startExclusive, Integer limitToFirst) {
    this.database = database;
    this.path = path;
    this.orderByKey = orderByKey;
    this.startKey = startKey;
    this.startExclusive = startExclusive;
    this.limitToFirst = limitToFirst;
  }

  boolean hasFilters() {
    return startKey != null || limitToFirst != null;
  }

  /**
   * Never rejects a second ordering call, whereas Firebase throws IllegalArgumentException when an
   * orderBy was already set on the query.
   */
  public Query orderByKey() {
    return new Query(database, path, true, startKey, startExclusive, limitToFirst);
  }

  /** Children whose key is at or after the given key. */
  public Query startAt(String key) {
    checkNoStart();
    return new Query(database, path, orderByKey, key, false, limitToFirst);
  }

  /** Children whose key is after the given key. */
  public Query startAfter(String key) {
    checkNoStart();
    return new Query(database, path, orderByKey, key, true, limitToFirst);
  }

  public Query limitToFirst(int limit) {
    if (limit <= 0) {
      throw new IllegalArgumentException("Limit must be a positive integer!");
    }
    if (limitToFirst != null) {
      throw new IllegalArgumentException("Can't call limitToFirst on query with previously set limit!");
    }
    return new Query(database, path, orderByKey, startKey, startExclusive, limit);
  }

  public DatabaseReference getRef() {
    return new DatabaseReference(database, path);
  }

  /** The current value, as an already completed Task (failed when FirebaseDatabase.failReads is set). */
  public Task<DataSnapshot> get() {
    if (FirebaseDatabase.failReads) {
      return Tasks.forException(DatabaseError.offline().toException());
    }
    return Tasks.forResult(new DataSnapshot(getRef(), database.store.read(this)));
  }

  /** Posts the current value once on the main looper. */
  public void addListenerForSingleValueEvent(ValueEventListener listener) {
    if (FirebaseDatabase.failReads) {
      LocalDatabase.post(() -> listener.onCancelled(DatabaseError.offline()));
      return;
    }
    DataSnapshot snapshot = new DataSnapshot(getRef(), database.store.read(this));
    LocalDatabase.post(() -> listener.onDataChange(snapshot));
  }

  /** Posts the current value on the main looper, and again after each write that changes it. */
  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    database.store.addListener(this, listener);
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) {
    database.store.removeListener(listener);
  }

  private void checkNoStart() {
    if (startKey != null) {
      throw new IllegalArgumentException("Start point was already set (by another call to startAt or startAfter)");
    }
  }
}
