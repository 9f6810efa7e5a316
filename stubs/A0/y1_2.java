// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.y1_2): the
// content a wrapped composition sets, which composes the wrapper's content.
package A0;

public final class y1_2 implements f6.e_2 {
    private final W.a_2 content;

    public y1_2(z1_2 wrapper, W.a_2 content, int kind) {
        this.content = content;
    }

    @Override
    public Object d(Object composer, Object changed) {
        return content.d(composer, changed);
    }
}
