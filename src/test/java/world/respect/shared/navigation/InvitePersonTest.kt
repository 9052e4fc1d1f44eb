/*
 * Tests that an InvitePerson route carries its invite options as a JSON string and reads them
 * back. Each test builds a route with either create or the constructor, then checks the parsed
 * invitePersonOptions or the stored invitePersonOptionsStr.
 */
package world.respect.shared.navigation

import kotlinx.serialization.json.Json
import world.respect.datalayer.school.model.PersonRoleEnum.TEACHER
import world.respect.shared.navigation.InvitePerson.*
import kotlin.test.*

class InvitePersonTest {
    @Test
    fun createsEachKind() {
        for (options in listOf(NewUserInviteOptions(null), FamilyInviteOptions("p"), ClassInviteOptions("c")))
            assertEquals(options, InvitePerson.create(options).invitePersonOptions)
    }

    @Test
    fun carriesAsNavigation() {
        // The options sit as escaped JSON text inside invitePersonOptionsStr, and re-encoding must
        // reproduce that exact text.
        val str = """{"invitePersonOptionsStr":"{\"type\":\"class\",\"inviteUid\":\"c\"}"}"""
        val route = Json.decodeFromString<InvitePerson>(str)
        assertEquals(ClassInviteOptions("c"), route.invitePersonOptions)
        assertEquals(str, Json.encodeToString(route))
    }

    @Test
    fun malformedThrows() {
        // Empty text, an unterminated object and the unknown type "x" must each fail in the
        // constructor.
        for (str in listOf("", """{"type":"class"""", """{"type":"x"}"""))
            assertFailsWith<IllegalArgumentException> { InvitePerson(str) }
    }

    @Test
    fun presetsRole() {
        val route = InvitePerson.create(NewUserInviteOptions(TEACHER))
        assertEquals("""{"type":"newuser","presetRole":"teacher"}""", route.invitePersonOptionsStr)
        assertEquals(NewUserInviteOptions(TEACHER), route.invitePersonOptions)
        // "pilot" uppercases to PILOT, which PersonRoleEnum.valueOf rejects with
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { InvitePerson("""{"type":"newuser","presetRole":"pilot"}""") }
    }
}
