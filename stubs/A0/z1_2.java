// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.z1_2): a
// composition wrapped to follow a lifecycle; s disposed, t the lifecycle, u the last content, r the
// composition the content is set on (j sets it; the stand-in's compositions live in ComposeView).
package A0;

public class z1_2 implements androidx.lifecycle.LifecycleObserver {
    public boolean s;
    public androidx.lifecycle.Lifecycle t;
    public W.a_2 u;
    public z1_2 r = this;

    public void j(W.a_2 content) {
        u = content;
    }
}
