/*
 * Three shared g0_2 instances, built with the labels NULL, UNINITIALIZED and DONE.
 */
package app.coroutines.flow;

import fp.g0_2;

public abstract class FlowSentinels {
    public static final g0_2 NULL = new g0_2("NULL");
    public static final g0_2 UNINITIALIZED = new g0_2("UNINITIALIZED");
    public static final g0_2 DONE = new g0_2("DONE");
}
