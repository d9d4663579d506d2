package androidx.room;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in: the served androidx.room has no static member beginTransaction(). Holds what
 * CallbackRunnable needs: beginTransaction() begins a transaction on the wrapped database.
 */
public class QueryInterceptorDatabase {
    private final SQLiteDatabase delegate;

    public QueryInterceptorDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public static void beginTransaction(QueryInterceptorDatabase database) {
        database.delegate.beginTransaction();
    }
}
