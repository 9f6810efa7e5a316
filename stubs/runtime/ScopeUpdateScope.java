// Stand-in for Compose's restart scope (renamed runtime.ScopeUpdateScope): the stand-in recomposes
// from the root, so endRestartGroup never hands one out and block is never run.
package runtime;

public class ScopeUpdateScope {
    public Object block;
}
