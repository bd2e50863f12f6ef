/*
 * Each tick call lowers the count by one, and the action runs once the count reaches zero or
 * below, so a delay of 0 or 1 fires on the first call and true tells the scheduler to drop it.
 */
package com.example.fastswap.inventory;

public class DelayedTask {
    private int ticksRemaining;
    private final Runnable action;

    public DelayedTask(int delayTicks, Runnable action) {
        this.ticksRemaining = delayTicks;
        this.action = action;
    }

    public boolean tick() {
        ticksRemaining--;
        if (ticksRemaining <= 0) {
            action.run();
            return true;
        }
        return false;
    }
}
