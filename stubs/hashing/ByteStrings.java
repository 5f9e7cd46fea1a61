package hashing;

/** Stand-in for a Compose internal lock object (SynchronizedObject), under the merged name the code casts to. */
public final class ByteStrings {
}
