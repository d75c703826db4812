package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Realtime Database: one JSON tree in memory, read at first use from the file
 * named by the system property "firebase.database.file" (empty without it). Writes stay in memory.
 */
public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    private static FirebaseDatabase instance;

    private JsonObject root;
    private final List<DatabaseReference> watched = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();

    private FirebaseDatabase(JsonObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(readFile(System.getProperty("firebase.database.file")));
        }
        return instance;
    }

    private static JsonObject readFile(String file) {
        if (file == null) {
            return new JsonObject();
        }
        try (Reader reader = new FileReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.join("", path));
    }

    /** The node at path, or null when it is missing. */
    synchronized JsonElement get(String path) {
        JsonElement node = root;
        for (String key : segments(path)) {
            if (!node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
            if (node == null || node.isJsonNull()) {
                return null;
            }
        }
        return node.deepCopy();
    }

    /** Stores value at path (null removes the node), then tells every listener whose node changed. */
    synchronized void set(String path, JsonElement value) {
        String[] keys = segments(path);
        if (keys.length == 0) {
            // Writing at the root keeps only a JSON object here: any other value, or null, leaves
            // an empty tree, whereas the real database can hold a single value at its root.
            root = value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
        } else {
            JsonObject parent = root;
            for (int i = 0; i < keys.length - 1; i++) {
                JsonElement child = parent.get(keys[i]);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    parent.add(keys[i], child);
                }
                parent = child.getAsJsonObject();
            }
            if (value == null || value.isJsonNull()) {
                parent.remove(keys[keys.length - 1]);
            } else {
                parent.add(keys[keys.length - 1], value);
            }
        }
        // Listeners on the written node, on its ancestors (the root included) or on its
        // descendants get a fresh snapshot; onCancelled is never called in this stub, while the
        // real database calls it when access is denied.
        for (int i = 0; i < watched.size(); i++) {
            String watchedPath = watched.get(i).path;
            if (isAtOrUnder(path, watchedPath) || isAtOrUnder(watchedPath, path)) {
                watched.get(i).post(listeners.get(i));
            }
        }
    }

    synchronized void addListener(DatabaseReference ref, ValueEventListener listener) {
        watched.add(ref);
        listeners.add(listener);
    }

    private static boolean isAtOrUnder(String path, String node) {
        return node.isEmpty() || path.equals(node) || path.startsWith(node + "/");
    }

    private static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
