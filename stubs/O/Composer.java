// Stand-in for Compose's Composer interface (renamed O.Composer): same as O.l_2.
package O;

public interface Composer extends l_2 {
}
