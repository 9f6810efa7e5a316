// Stand-in for Compose's Recomposer.State (renamed O.o0_2), as the decompiled app/core/MultiLambda
// reads it.
package O;

public enum o0_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
