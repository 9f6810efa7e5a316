// Stand-in for SQLCipher's SQLiteDatabaseHook: told just before (preKey) and after (postKey) a
// database is keyed when opened. Here databases are not encrypted; the hook runs on opening all the same.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
