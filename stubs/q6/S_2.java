// Stand-in for kotlinx.coroutines.Incomplete (renamed q6.S_2): the state of a job that has not
// finished.
package q6;

public interface S_2 {
}
