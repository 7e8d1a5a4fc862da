// Stand-in for the Firebase Realtime Database: a small working replacement over a JSON tree held in
// memory. The tree comes from the file named by the system property "firebase.database.file" (writes
// are saved back to that file); without it, from the app's asset "database.json" (writes then stay in
// memory). No network work. Test switch: failReads. See stubs/README.md.
package com.google.firebase.database;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class FirebaseDatabase {
  /** System property naming the JSON file that holds the database. */
  public static final String FILE_PROPERTY = "firebase.database.file";
  /** Asset read when the property is not set. */
  public static final String ASSET_PATH = "database.json";

  /** Test switch: reads fail as when the client is offline (get() fails, listeners get onCancelled). */
  public static volatile boolean failReads;

  private static FirebaseDatabase instance;
  private static Object instanceSource;

  final LocalDatabase store;

  private FirebaseDatabase(LocalDatabase store) {
    this.store = store;
  }

  /**
   * The database for the current setting. A new one is read when the property's value or the running
   * Application changes (so each Robolectric test starts from the file or asset as it is).
   */
  public static synchronized FirebaseDatabase getInstance() {
    String file = System.getProperty(FILE_PROPERTY);
    Context app = file == null ? currentApplication() : null;
    Object source = file != null ? (Object) ("file:" + file) : app;
    // A new instance brings a new store, so listeners on the old one stop seeing writes and writes
    // held only in memory are lost; the real SDK keeps one instance.
    if (instance == null || !Objects.equals(source, instanceSource)) {
      instance = new FirebaseDatabase(open(file, app));
      instanceSource = source;
    }
    return instance;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, Collections.emptyList());
  }

  public DatabaseReference getReference(String path) {
    return new DatabaseReference(this, LocalDatabase.parsePath(path));
  }

  private static LocalDatabase open(String file, Context app) {
    try {
      if (file != null) {
        return LocalDatabase.fromFile(new File(file));
      }
      if (app != null) {
        try (InputStream in = app.getAssets().open(ASSET_PATH)) {
          return LocalDatabase.fromStream(in);
        } catch (FileNotFoundException e) {
          // no bundled database: start empty (below)
        }
      }
    } catch (Exception e) {
      throw new DatabaseException("Could not read the database " + (file != null ? file : "asset " + ASSET_PATH), e);
    }
    Log.w("FirebaseDatabase", "No database file or asset: starting empty");
    return LocalDatabase.empty();
  }

  private static Context currentApplication() {
    try {
      return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (Throwable t) {
      return null;
    }
  }

  static List<String> join(List<String> base, String path) {
    List<String> more = LocalDatabase.parsePath(path);
    String[] all = new String[base.size() + more.size()];
    for (int i = 0; i < base.size(); i++) {
      all[i] = base.get(i);
    }
    for (int i = 0; i < more.size(); i++) {
      all[base.size() + i] = more.get(i);
    }
    return Collections.unmodifiableList(Arrays.asList(all));
  }
}
