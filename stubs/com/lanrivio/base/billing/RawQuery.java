// Stand-in for an AndroidX Room/SQLite internal (a plain SQL query without bind arguments), under the
// name the merged code calls.
package com.lanrivio.base.billing;

/** An SQL statement with no bind arguments. */
public final class RawQuery {
    public final String sql;

    public RawQuery(String sql) {
        this.sql = sql;
    }
}
