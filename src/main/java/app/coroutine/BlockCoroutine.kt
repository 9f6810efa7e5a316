@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

//BlockCoroutine 封装了 suspend lambda 块和它的参数值，这样就可以像协程一样运行它的状态机
//SuspendLambda 的 invoke 方法被实现为协程调用
//block: 是挂起高阶函数的block的参数，封装了高阶函数挂起函数 Lambda
//value：是挂起高阶函数的参数

class BlockCoroutine(
    val block: suspend (Any?) -> Any?,
    val value: Any?, // 该value 为block的参数
    completion: Continuation<Any?>?
) : SuspendLambda(2,completion),(Any?,Any?)->Any?  {

    // 状态机标签：0 为首次执行，1 为 block 挂起后恢复
    var label = 0

    // 用传入的 Continuation 创建新实例，并以 Unit 开始执行状态机
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation, or the cast throws.
        return (create(p1, p2 as Continuation<*>) as BlockCoroutine).invokeSuspend(Result.success(Unit))
    }

    // 用同一个 block 和 value 创建新的实例
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; every copy keeps this instance's value.
        return BlockCoroutine(block, this.value, completion as Continuation<Any?>)
                as Continuation<Unit>
    }

    // 状态机：首次执行时调用 block，恢复时返回 block 的结果
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when(label) {
            0->{
                // 0 表示首次执行
                result.throwOnFailure()
                // Set before calling block, so a resume after block suspends lands in branch 1
                // instead of calling block again.
                label = 1
                (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(value,this)
            }

            // A failed result is rethrown to the caller.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
