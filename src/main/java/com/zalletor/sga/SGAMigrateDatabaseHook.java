package com.zalletor.sga;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * Used for migrating encrypted SQLite databases created by an older version of SQLCipher
 * to the current format when they are opened.
 */
public class SGAMigrateDatabaseHook implements SQLiteDatabaseHook
{
	public SGAMigrateDatabaseHook ()
	{
	}

	@Override
	public void preKey (SQLiteDatabase db)
	{
	}

	/**
	 * Migration needs the database key, so it runs in postKey and preKey stays empty.
	 */
	@Override
	public void postKey (SQLiteDatabase db)
	{
		db.rawExecSQL("PRAGMA cipher_migrate;");
	}
}
