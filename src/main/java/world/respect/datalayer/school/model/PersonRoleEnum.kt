package world.respect.datalayer.school.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*

/** The role that a new-user invite presets. */
enum class PersonRoleEnum { STUDENT, TEACHER, PARENT }

/** A role as its lower-case name. */
object PersonRoleEnumSerializer : KSerializer<PersonRoleEnum> {
    override val descriptor = PrimitiveSerialDescriptor("PersonRoleEnum", PrimitiveKind.STRING)

    /**
     * Roles are stored as their lower-case names, so TEACHER is written as "teacher".
     */
    override fun serialize(encoder: Encoder, value: PersonRoleEnum) = encoder.encodeString(value.name.lowercase())

    /**
     * A name with no matching role, such as "pilot", makes valueOf throw IllegalArgumentException.
     */
    override fun deserialize(decoder: Decoder) = PersonRoleEnum.valueOf(decoder.decodeString().uppercase())
}
