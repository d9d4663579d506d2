package androidx.room;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in: the served androidx.room has no static member c(). Holds what CallbackRunnable needs:
 * c() begins a transaction on the wrapped database.
 */
public class QueryInterceptorDatabase {
    private final SQLiteDatabase delegate;

    public QueryInterceptorDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    public static void c(QueryInterceptorDatabase database) {
        database.delegate.beginTransaction();
    }
}
