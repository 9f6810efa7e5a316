// Stand-ins for kotlinx.coroutines.flow's Flow (renamed t6.h_2), StateFlow (t6.T_2), MutableStateFlow
// (t6.D_2) and StateFlowImpl (t6.V_2; updateState(expected, new) renamed h): thin sub-interfaces of the
// real ones. t6.K.b makes a V_2.
package t6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface h_2<T> : Flow<T>

interface T_2<T> : StateFlow<T>, h_2<T>

interface D_2<T> : MutableStateFlow<T>, T_2<T>

interface V_2<T> : D_2<T> {
    fun h(expected: T, update: T): Boolean = compareAndSet(expected, update)
}
