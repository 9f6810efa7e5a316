// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.l0_2): a frame
// callback of the frame clock.
package A0;

public abstract class l0_2 implements android.view.Choreographer.FrameCallback {
}
