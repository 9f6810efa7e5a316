// Stand-in for Compose animation's AnimationSpec (renamed x.c0_2): the stand-in does not animate.
package x;

public class c0_2 {
}
