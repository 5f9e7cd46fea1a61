package pooled;

/** An object that is handed back to an ObjectPool for reuse instead of being dropped. */
public interface PooledObject {
}
