/*
 * Passes inTransaction true to Room's coroutine execute, so the callable runs in one transaction
 * while the caller suspends until it returns.
 */
package storage

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs database work inside a Room transaction, off the caller's thread. */
object Transactions {
    /**
     * Lets Java call execute as a static method.
     */
    @JvmStatic
    suspend fun <R> execute(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)
}
