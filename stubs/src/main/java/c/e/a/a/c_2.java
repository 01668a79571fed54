package c.e.a.a;

/**
 * Stand-in for AppUpdater's AppUpdaterUtils library listener, which hands the task's result to the
 * update listener. With no update ever found, it has nothing to hand on.
 */
public class c_2 {

    public c_2(d_2 updater) {
    }
}
