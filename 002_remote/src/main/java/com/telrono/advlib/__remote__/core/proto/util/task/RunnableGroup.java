/* Written for 002_remote (missing from the tree): a list of tasks run together. */
package com.telrono.advlib.__remote__.core.proto.util.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs its tasks in the order given; a failing task does not stop the ones after it.
 */
public class RunnableGroup implements Runnable {
    private final List<Runnable> tasks;

    public RunnableGroup(Runnable... tasks) {
        // The varargs array is copied, so later changes to it do not affect the group.
        this.tasks = new ArrayList<>(Arrays.asList(tasks));
    }

    @Override
    public void run() {
        for (Runnable task : tasks) {
            if (task == null) {
                continue;
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
