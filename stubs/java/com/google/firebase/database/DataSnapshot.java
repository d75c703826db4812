package com.google.firebase.database;

import com.google.gson.JsonElement;

/** Stand-in for Firebase Realtime Database's DataSnapshot: a copy of one node of the JSON tree. */
public class DataSnapshot {
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The node mapped onto valueType with Gson, or null when the node is missing. */
    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : FirebaseDatabase.GSON.fromJson(value, valueType);
    }
}
