/*
 * Drives ParseContext by hand as a parser would: push a status and the container being filled, add
 * an entry, then call notifyPathMatchers. Matchers are expected to hear only non-null scalars on
 * paths they accept, and path() to name the newest entry of the innermost pushed container.
 */
package json.stream

import com.beust.klaxon.JsonArray
import com.beust.klaxon.JsonObject
import com.beust.klaxon.PathMatcher
import com.beust.klaxon.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ParseContextTest {

    private val heard = mutableListOf<String>()
    private val context = ParseContext(Status.INIT, listOf(object : PathMatcher {
        // Rejecting $.skip checks that pathMatches is asked before onMatch is called.
        override fun pathMatches(path: String) = path != "$.skip"
        override fun onMatch(path: String, value: Any) {
            heard.add("$path=$value")
        }
    }))

    @Test
    fun pathFollowsTheEntryBeingParsedAndMatchersHearScalars() {
        val root = JsonObject()
        context.pushStatus(Status.IN_OBJECT)
        context.pushValue(root)
        root["x"] = 1
        context.notifyPathMatchers()
        root["skip"] = 3
        context.notifyPathMatchers()
        root["b"] = 2
        context.notifyPathMatchers()
        root["n"] = null
        context.notifyPathMatchers()
        val array = JsonArray<Any?>()
        root["a"] = array
        context.notifyPathMatchers()
        root["o"] = JsonObject()
        context.notifyPathMatchers()
        assertEquals(listOf("$.x=1", "$.b=2"), heard)

        // Removing o leaves a as the root's newest entry, which the expected path $.a[0] relies
        // on.
        root.remove("o")
        context.pushStatus(Status.IN_ARRAY)
        context.pushValue(array)
        array.add(JsonObject(mutableMapOf("k" to "v")))
        assertEquals("$.a[0]", context.path())

        assertSame(Status.IN_ARRAY, context.popStatus())
        assertSame(array, context.popValue())
        assertSame(Status.IN_OBJECT, context.peekStatus)
        assertEquals("$.a", context.path())
    }
}
