// Compile-only stand-in for a renamed navigation-compose state holder (Z1.i_2), only cast to by a dead
// branch of app/core/MultiLambda.
package Z1;

public class i_2 {
}
