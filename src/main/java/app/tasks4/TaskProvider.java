/*
 * Single-method interface for any object able to supply a BannerPaidEventListener on request.
 */
package app.tasks4;

public interface TaskProvider {

    BannerPaidEventListener getTask();
}
