// Stand-in for the Firebase Realtime Database's DatabaseReference: a path in the local JSON tree (see
// FirebaseDatabase). updateChildren applies at once (ServerValue.increment is added to the stored
// number) and gives an already completed Task. See stubs/README.md.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
  DatabaseReference(FirebaseDatabase database, List<String> path) {
    super(database, path, false, null, false, null);
  }

  public DatabaseReference child(String pathString) {
    if (pathString == null) {
      throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
    }
    return new DatabaseReference(database, FirebaseDatabase.join(path, pathString));
  }

  /** The last part of the path; null for the root. */
  public String getKey() {
    return path.isEmpty() ? null : path.get(path.size() - 1);
  }

  /** Writes each value at its (relative) path; a null value deletes. */
  public Task<Void> updateChildren(Map<String, Object> update) {
    // Entries apply in map order with no check for overlapping paths, which Firebase rejects; a
    // later entry wins.
    database.store.update(path, update);
    return Tasks.forResult(null);
  }

  @Override
  public String toString() {
    return "local-database:/" + String.join("/", path);
  }
}
