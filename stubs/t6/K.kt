// Stand-in for kotlinx.coroutines.flow.StateFlowKt (renamed t6.K; MutableStateFlow(value) renamed b):
// hands on to kotlinx.coroutines.flow.MutableStateFlow and returns it as the renamed t6.V_2.
package t6

import kotlinx.coroutines.flow.MutableStateFlow

object K {
    @JvmStatic
    fun <T> b(value: T): V_2<T> = StateFlowBox(MutableStateFlow(value))
}

private class StateFlowBox<T>(private val flow: MutableStateFlow<T>) : V_2<T>, MutableStateFlow<T> by flow {
    override fun toString(): String = flow.toString()
}
