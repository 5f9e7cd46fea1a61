/*
 * Builds UnsavedEditsBinding tasks: createTask wraps the int in a PoolSlot and pairs it with the
 * callback and the static executor that all created tasks share.
 */
package app.tasks4;

import pool.PoolSlot;

import app.task.UnsavedEditsBinding;

import policy.PolicyAdapter;

public abstract class TaskFactory {

    public static final PolicyAdapter executor = new PolicyAdapter(11);

    public static UnsavedEditsBinding createTask(int taskConfig, BannerPaidEventCallback callback) {

        PoolSlot config = new PoolSlot(taskConfig);
        return new UnsavedEditsBinding(21, config, callback, executor, false);
    }

}
