// Stand-in for androidx.room:room-rxjava3's androidx.room.rxjava3.EmptyResultSetException (not served in this build's registry), thrown by Room's generated code when a Single query finds no row.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
