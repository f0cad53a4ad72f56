package unnamed

/**
 * How a contact import goes: a new contact (CREATE), one already on the radio (UPDATE), no room
 * left (FULL), or the radio's limit is not known (UNKNOWN).
 */
enum class ImportPlan { CREATE, UPDATE, FULL, UNKNOWN }
