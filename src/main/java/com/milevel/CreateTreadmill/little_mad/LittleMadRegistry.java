/*
 * Registers the maid treadmill task with the mood registry, passing 1/1300 as its value.
 */
package com.milevel.CreateTreadmill.little_mad;

import com.milevel.CreateTreadmill.maid.treadmill.UseTreadmillTask;
import com.milevel.touhouLittleMad.util.TaskMoodRegistry;

public class LittleMadRegistry {

    public static void registry() {
        TaskMoodRegistry.registry(UseTreadmillTask.class, 1 / 1300f);
    }
}
