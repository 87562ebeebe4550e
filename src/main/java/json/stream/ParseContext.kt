package json.stream

import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import com.beust.klaxon.PathMatcher
import com.beust.klaxon.Status
import java.util.LinkedList

internal class ParseContext(var status: Status, private val pathMatchers: List<PathMatcher>) {
    var current: Any? = null
    var depth = 0

    private val statusStack = LinkedList<Status>()
    private val valueStack = LinkedList<Any>()

    fun path(): String {
        val result = mutableListOf("$") //$ as root

        // The stack's top sits at the front, so reversing walks from the root down; an object
        // stands at its last key, the entry being parsed; e.g. front [array of size 3,
        // {"x": 1, "a": ...}] gives "$.a[2]".
        val list = if (valueStack.size <= 1) valueStack.toList() else valueStack.reversed()

        list.forEach {
            when (it) {
                is JsonObject -> if (it.isNotEmpty()) result.add(".${it.keys.last()}")
                is JsonArray<*> -> result.add("[${it.size - 1}]")
                else -> result.add(".$it")
            }
        }
        return result.joinToString(separator = "")
    }

    //当前json path 如果命中pathMatcher，则将对应的value通知给它
    fun notifyPathMatchers() {
        // Fires only when the innermost object's last entry, the one just parsed, holds a scalar;
        // null, array and object values never notify.
        val firstValue = valueStack.peekFirst()
        if (firstValue is JsonObject && firstValue.isNotEmpty()) {
            val value = firstValue.values.last()
            if (value != null && value !is JsonArray<*> && value !is JsonObject) {
                pathMatchers.filter { it.pathMatches(path()) }
                    .forEach { it.onMatch(path(), value) }
            }
        }
    }

    //获取当前数组
    val currentArray get() = valueStack.first as JsonArray<Any?>
    //获取当前对象
    val currentObject get() = valueStack.first as JsonObject

    /**
     * LinkedList.get(0) throws when the stack is empty.
     */
    val peekStatus: Status get() = statusStack[0]
    fun popStatus(): Status = statusStack.removeFirst()
    fun popValue(): Any = valueStack.removeFirst()
    fun pushStatus(status: Status) = statusStack.addFirst(status)
    fun pushValue(value: Any) = valueStack.addFirst(value)
    var container = JsonObject()
}
