package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's ValueEventListener: told of a node's value. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
