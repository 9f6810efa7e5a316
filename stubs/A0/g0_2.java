// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.g0_2): component
// callbacks registered on the application context.
package A0;

public abstract class g0_2 implements android.content.ComponentCallbacks2 {
}
