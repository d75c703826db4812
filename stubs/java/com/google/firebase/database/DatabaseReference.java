package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Firebase Realtime Database's DatabaseReference: a slash path into the JSON tree. */
public class DatabaseReference {
    private final FirebaseDatabase database;
    final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, join(path, pathString));
    }

    /** Listens to this node: its current value is posted at once and again after each change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        post(listener);
        return listener;
    }

    /** Stores value here, mapped to JSON with Gson; null removes the node. */
    public void setValue(Object value) {
        database.set(path, value == null ? null : FirebaseDatabase.GSON.toJsonTree(value));
    }

    void post(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(database.get(path));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    static String join(String base, String more) {
        StringBuilder out = new StringBuilder(base);
        for (String key : more.split("/")) {
            if (!key.isEmpty()) {
                out.append(out.length() == 0 ? "" : "/").append(key);
            }
        }
        return out.toString();
    }
}
