/*
 * Runs delayed actions on the client thread: schedule queues tasks, and onTick, run at each end of
 * client tick, activates them and ticks each active task, dropping those that have fired.
 */
package com.example.fastswap.inventory;

import java.util.ArrayList;
import java.util.List;

public class TickScheduler {
    private static final List<DelayedTask> activeTasks = new ArrayList<>();
    /**
     * An action that schedules from inside removeIf only touches this list, so activeTasks is not
     * changed during iteration, and the new task starts counting on the next tick.
     */
    private static final List<DelayedTask> tasksToAdd = new ArrayList<>();

    public static synchronized void schedule(int delayTicks, Runnable action) {
        if (action == null || delayTicks < 0) return;
        tasksToAdd.add(new DelayedTask(delayTicks, action));
    }

    public static synchronized void onTick() {
        if (!tasksToAdd.isEmpty()) {
            activeTasks.addAll(tasksToAdd);
            tasksToAdd.clear();
        }

        activeTasks.removeIf(DelayedTask::tick);
    }
}
