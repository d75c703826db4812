package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's DatabaseError: why a listener was cancelled. */
public class DatabaseError {
    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(e.getMessage());
    }

    public String getMessage() {
        return message;
    }
}
