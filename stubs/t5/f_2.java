// Stand-in for Gson's SqlTypesSupport (renamed t5.f_2): a tells whether java.sql types are there,
// b is the java.sql.Date type and c the java.sql.Timestamp type (null without java.sql).
package t5;

import com.google.gson.internal.sql.SqlTypesSupport;

public final class f_2 {
    public static final boolean a = SqlTypesSupport.SUPPORTS_SQL_TYPES;
    public static final q5.f_2 b = a ? new q5.f_2(java.sql.Date.class, SqlTypesSupport.DATE_DATE_TYPE) : null;
    public static final q5.f_2 c = a ? new q5.f_2(java.sql.Timestamp.class, SqlTypesSupport.TIMESTAMP_DATE_TYPE) : null;

    private f_2() {
    }
}
