/*
 * Navigation route whose only serialized property is a JSON string holding one of three invite
 * option variants, decoded back into options whenever the route is constructed. Build it through
 * create so the string matches what the decode expects.
 */
package world.respect.shared.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import world.respect.datalayer.school.model.PersonRoleEnum
import world.respect.datalayer.school.model.PersonRoleEnumSerializer

@Serializable
data class InvitePerson(
    val invitePersonOptionsStr: String
) : RespectAppRoute{

    // Options are carried in the route as a JSON string and decoded here
    @Transient
    val invitePersonOptions = Json.decodeFromString<InvitePersonOptions>(invitePersonOptionsStr)

    /**
     * Each variant's SerialName becomes the type discriminator in the JSON, so renaming one breaks
     * strings already encoded.
     */
    @Serializable
    sealed interface InvitePersonOptions

    @Serializable
    @SerialName("newuser")
    data class NewUserInviteOptions(
        @Serializable(PersonRoleEnumSerializer::class)
        val presetRole: PersonRoleEnum?
    ): InvitePersonOptions

    @Serializable
    @SerialName("family")
    data class FamilyInviteOptions(
        val personUid: String
    ): InvitePersonOptions

    @Serializable
    @SerialName("class")
    data class ClassInviteOptions(
        val inviteUid: String
    ): InvitePersonOptions

    companion object {

        fun create(
            invitePersonOptions: InvitePersonOptions
        ) : InvitePerson {
            // Encoding against the sealed interface type writes that discriminator, which the
            // constructor's decode needs to pick the variant.
            return InvitePerson(
                invitePersonOptionsStr = Json.encodeToString(invitePersonOptions),
            )
        }

    }

}
