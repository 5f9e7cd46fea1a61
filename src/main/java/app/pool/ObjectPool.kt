/*
 * Keeps up to a fixed number of reusable objects in a stack-like array: release pushes at size and
 * acquire pops the top, so the last object released is the first handed out. A full pool drops a
 * released object without notice, and an empty pool returns null.
 */
package app.pool

import pooled.PooledObject

class ObjectPool {
    val pool: Array<Any?>
    var size = 0

    constructor() {
        pool = arrayOfNulls(256)
    }

    constructor(maxSize: Int) {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    fun acquire() : Any? {
        if (size > 0) {
            size--
            val res = pool[size]
            pool[size] = null
            return res
        }
        return null
    }

    fun release(instance: PooledObject) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    fun releaseUnique(instance: Any) : Boolean  {
        for (i in 0..<size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }
}
