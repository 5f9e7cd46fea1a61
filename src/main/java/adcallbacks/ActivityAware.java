package adcallbacks;

/**
 * Marks an ad manager that is driven from activity callbacks (created, started, paused, resumed).
 * No caller uses it on its own, so it declares nothing.
 */
public interface ActivityAware {
}
