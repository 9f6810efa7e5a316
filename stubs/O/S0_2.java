// Stand-in for Compose's State (renamed O.S0_2).
package O;

public interface S0_2 {
    Object getValue();
}
